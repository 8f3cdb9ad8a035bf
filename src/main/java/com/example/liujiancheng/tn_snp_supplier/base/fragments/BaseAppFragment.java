/*
 * Abstract base for app fragments: onCreateView inflates the subclass's layout, then runs
 * initView, onChange, onFirst, onHidden, showProgress and hideProgress in that fixed order, each
 * an empty hook here. register runs once the view exists and unRegister after it is destroyed, so
 * services follow the view's lifetime. Clicks on views wired to this fragment are forwarded to
 * viewClick.
 */
package com.example.liujiancheng.tn_snp_supplier.base.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.liujiancheng.tn_snp_supplier.base.interfaces.IFragment;
import com.example.liujiancheng.tn_snp_supplier.base.interfaces.IServer;

public abstract class BaseAppFragment extends Fragment implements IFragment, IServer, View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false lets the fragment manager attach the view to the container itself.
        // getLayoutResId has no body here, so each concrete subclass must supply it.
        View view = inflater.inflate(getLayoutResId(), container, false);
        initView(view, savedInstanceState);

        onChange();

        onFirst();

        onHidden();

        showProgress();
        hideProgress();
        return view;
    }

    @Override
    public void onClick(View v) {
        viewClick(v);
    }


    @Override
    public void hideProgress() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }


    @Override
    public void onChange() {

    }


    @Override
    public void onFirst() {

    }

    @Override
    public void onHidden() {

    }

    @Override
    public void showProgress() {

    }


    @Override
    public void viewClick(View view) {

    }


    @Override
    public void register() {

    }

    @Override
    public void unRegister() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        register();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unRegister();
    }
}

/*
 * Shows one text value for editing: the toolbar title comes from the "msg" extra and the field is
 * prefilled from the "message" extra. Submit returns the edited text with RESULT_OK, under a key
 * equal to msg, and closes the screen.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ViewInPutActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edit_repair_set)
    MaterialEditText edit_repair_set;
    /**
     * Serves as both the title and the result key, so the caller reads the answer back under the
     * same string it passed as "msg".
     */
    String msg = null;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_view_in_put;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        msg = getIntent().getStringExtra("msg");
        mToolbar.setTitle(msg);
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());
        String message = getIntent().getStringExtra("message");
        edit_repair_set.setText(message);
    }

    @OnClick(R.id.submit)
    void resultClick(){
        Intent intent = new Intent();
        // If the "msg" extra was absent, getStringExtra returned null, so the key is null too.
        intent.putExtra(msg,edit_repair_set.getText().toString());
        setResult(RESULT_OK,intent);
        finish();

    }

}

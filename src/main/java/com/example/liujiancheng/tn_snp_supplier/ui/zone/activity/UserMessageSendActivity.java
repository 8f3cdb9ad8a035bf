/*
 * Shows a feedback form whose toolbar has a back arrow; pressing the send control shows a toast
 * and closes the screen.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.zone.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;

/**
 * Function: 个人反馈
 */
public class UserMessageSendActivity extends BaseActivity {
    @BindView(R.id.ediText_setting_abouts)
    EditText mEditText;
    @BindView(R.id.toolbar)
    Toolbar mToolbarl;
    public final String TAG = UserMessageSendActivity.class.getSimpleName();


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UserMessageSendActivity.class));
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_message_send;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbarl.setTitle(R.string.message_help);
        mToolbarl.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        // Tapping the navigation icon finishes this activity, the same end state as the send
        // control.
        mToolbarl.setNavigationOnClickListener(view -> this.finish());
    }

    /**
     * Reached through the click listener attached during view binding, which drops rapid repeat
     * taps.
     */
    @OnClick(R.id.setting_abouts)
    void settingAboutLayout() {
        ToastUtils.shortToast("反馈成功");
        activity.finish();
    }
}

/*
 * Login screen. A button tap reads the trimmed account and password and refuses empty ones with a
 * toast. Otherwise it sends both, with an MD5 signature and the push registration id, through
 * Retrofit. The request runs on an IO thread and its answer is handled on the main thread. Status
 * 0 stores user and permission in preferences, then opens MainActivity and closes this screen. Any
 * other status or a failed request only shows a toast. The subscription is handed to
 * addSubscription.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.main.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.consts.TnSapConst;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;

import java.math.BigInteger;
import java.security.MessageDigest;

import cn.jpush.android.api.JPushInterface;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录界面: 账号、密码验签登录, 成功后保存账号和角色并进入主界面
 */
public class LoginActivity extends BaseActivity {

    private EditText mUser;
    private EditText mPwd;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(R.string.app_name);
        mUser = findViewById(R.id.login_user);
        mPwd = findViewById(R.id.login_pwd);
        findViewById(R.id.login_button).setOnClickListener(v -> login());
    }

    private void login() {
        String user = mUser.getText().toString().trim();
        String pwd = mPwd.getText().toString().trim();
        // Trimming first means an entry of only spaces counts as empty.
        if (DataUtil.isEmpty(user) || DataUtil.isEmpty(pwd)) {
            ToastUtils.shortToast("请输入账号和密码");
            return;
        }
        // The signed text is the account, password and the constant joined with no separator.
        addSubscription(RetrofitHelper.queryListInfo()
                .supplierGetLoginListInfo(user, pwd, sign(user + pwd + TnSapConst.TNSAP2017),
                        JPushInterface.getRegistrationID(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getStatus() == 0) {
                        // Stored before MainActivity starts, so the login is already saved when
                        // the next screen comes up.
                        PreferenceUtil.putString(TnSapConst.USER, bean.getData().getUser());
                        PreferenceUtil.putString(TnSapConst.PERMISSION, bean.getData().getPermission());
                        MainActivity.start(activity);
                        // Finishing takes the login screen off the back stack, so Back from the
                        // main screen does not return here.
                        finish();
                    } else {
                        ToastUtils.shortToast("登录失败," + bean.getMessage());
                    }
                }, throwable -> ToastUtils.shortToast("登录异常," + throwable.getMessage())));
    }

    /**
     * 验签: MD5(账号 + 密码 + 验签密钥), 小写十六进制
     */
    static String sign(String text) {
        // The digest is read as a positive BigInteger (signum 1). "%032x" pads it to 32 lowercase
        // hex digits, so a digest starting with byte 0x0a keeps its leading "0a". MD5 and UTF-8
        // are always present on the platform, so the wrapped exception is not expected in
        // practice.
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

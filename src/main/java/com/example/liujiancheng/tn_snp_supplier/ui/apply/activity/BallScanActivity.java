/*
 * Scans a QR code with the camera, returns the decoded text as the "QRSCAN" extra with RESULT_OK,
 * then finishes. onStart opens the preview, onStop stops it and onDestroy releases the scan view,
 * while startSpot begins recognition. A non-empty result vibrates, stops the camera and finishes;
 * an empty result shows a toast and restarts recognition. A camera-open error requests the camera
 * permission, and the reply restarts preview and recognition.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;

/**
 * 二维码扫描
 */
public class BallScanActivity extends BaseActivity implements QRCodeView.Delegate {
    public final String TAG = BallScanActivity.class.getSimpleName();
    /**
     * Request code that matches the camera permission reply in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_CAMERA = 999;

    @BindView(R.id.zxingview)
    QRCodeView mQRCodeView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Request code the caller's onActivityResult checks for the "QRSCAN" result.
     */
    public static final int REQUEST_CODE_QRSCAN = 998;

    /**
     * Launches for a result, so the RESULT_OK and "QRSCAN" extra set on success reach the caller.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, BallScanActivity.class), REQUEST_CODE_QRSCAN);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle("二维码扫描");
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        // Back navigation releases the camera and the scan view before finishing.
        mToolbar.setNavigationOnClickListener(view -> {
            mQRCodeView.stopCamera();
            mQRCodeView.onDestroy();
            activity.finish();
        });

        mQRCodeView.setDelegate(this);
        Log.e(TAG, "扫描:onCreate初始化开始");
        // Requests recognition here; the camera preview itself is opened in onStart.
        mQRCodeView.startSpot();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 打开后置摄像头开始预览，但是并未开始识别
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        Log.e(TAG, "扫描:相机开始");
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
        Log.e(TAG, "扫描:stop");

    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();  // 销毁二维码扫描控件
        super.onDestroy();
        Log.e(TAG,"扫描:mQRCodeView销毁啦");
    }

    /**
     * 扫码成功后振动提示
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // Vibrates for 100 milliseconds.
        vibrator.vibrate(100);
        Log.e(TAG,"扫码:振动器start work");
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);
        vibrate();
        // Recognition stops before the result is checked, so one result is handled at a time; the
        // empty branch restarts it.
        mQRCodeView.stopSpot();

        if (!TextUtils.isEmpty(result)) {
            mQRCodeView.stopCamera();
            mQRCodeView.onDestroy();

            Intent intent = new Intent();
            intent.putExtra("QRSCAN", result);
            setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            ToastUtils.shortToast("链接无效,请重新扫描");
            mQRCodeView.startSpot();
        }
        Log.e(TAG,"扫码:扫码结果已经显示");
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "无相机权限,打开相机出错");
        // request camera permissions
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        Log.e(TAG,"扫码:相机权限出错，正在请求");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.open_flashlight:
                mQRCodeView.openFlashlight(); // 打开闪光灯
                break;
            case R.id.close_flashlight:
                mQRCodeView.closeFlashlight(); // 关闭闪光灯
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // A grant of the camera request restarts preview and recognition; a refusal leaves them off.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mQRCodeView.startCamera();  // 打开后置摄像头开始预览，但是并未开始识别
            mQRCodeView.startSpot();    // 显示扫描框，并开始识别
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ball_scan;
    }
}

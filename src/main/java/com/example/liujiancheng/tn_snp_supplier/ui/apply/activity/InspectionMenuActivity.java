/*
 * Lets the user enter an inspection result and a pass/fail verdict for one inspection batch, then
 * submit both. start puts the batch and id into the launching intent, and upload reads them back
 * from it. menuClick sends the three buttons to one of three actions: a reset, the upload, or a
 * single-choice dialog that writes the chosen verdict into the determine TextView. upload reads
 * that TextView's text as the verdict, so the "请选择" placeholder is what marks "nothing chosen
 * yet".
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.trello.rxlifecycle.RxLifecycle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InspectionMenuActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.inspection_home_result)
    EditText inspection_home_result;

    @BindView(R.id.inspection_home_determine)
    TextView inspection_home_determine;

    //提示对话框
    private AlertDialog dialog;

    //对话框选项
    private String[] name = new String[]{"合格", "不合格"};

    //启动页面并传入检验批次和检验ID
    public static void start(Activity activity, String inspectionBatch, String inspectionId){
        // The extra keys "inspectionBatch" and "inspectionId" must match the getStringExtra calls
        // in upload, or null is sent to the server.
        activity.startActivity(new Intent(activity,InspectionMenuActivity.class).putExtra("inspectionBatch",inspectionBatch).putExtra("inspectionId",inspectionId));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setTitle("结果录入");
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_inspection_menu;
    }

    @OnClick({
            R.id.inspection_again_test,
            R.id.inspection_again_upload,
            R.id.inspection_home_determine
    })
    void menuClick(View view){
        switch (view.getId()){
            case R.id.inspection_again_test:
                inspection_home_result.setText("");
                // Restores the exact placeholder that upload compares against; any other text here
                // would let an unchosen verdict pass validation.
                inspection_home_determine.setText("请选择");
                ToastUtils.shortToast("已重置检验选项");
                break;
            case R.id.inspection_again_upload:
                upload();
                break;
            case R.id.inspection_home_determine:
                // Index 0 ("合格") is only pre-highlighted; the TextView changes only when an item
                // is actually tapped, and tapping also closes the dialog.
                dialog = new AlertDialog.Builder(activity)
                        .setSingleChoiceItems(name, 0, (dialog, which) -> {
                            inspection_home_determine.setText(name[which]);
                            //关闭
                            dialog.dismiss();
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            default:
                break;
        }
    }

    private void upload() {
        // The result text is checked before the verdict; each failed check shows a toast and
        // returns before any dialog or network call.
        if (DataUtil.isEmpty(inspection_home_result.getText().toString())){
            ToastUtils.shortToast("请填写检验结果再提交");
            return;
        }
        if (inspection_home_determine.getText().toString().equals("请选择")){
            ToastUtils.shortToast("请选择单项判定再提交");
            return;
        }
        //对话框
        final ProgressDialog dialog = ProgressDialog.show(activity,"","正在提交...",false,false);
        // Sends the stored user (empty string if none was saved), batch, id, the typed result and
        // the verdict label. The request runs on the io scheduler and the reply is handled on the
        // main thread.
        RetrofitHelper.upLoadListInfo().inspectionBatchDecision(
                PreferenceUtil.getString("user",""),
                getIntent().getStringExtra("inspectionBatch"),
                getIntent().getStringExtra("inspectionId"),
                inspection_home_result.getText().toString(),
                inspection_home_determine.getText().toString())
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Status 0 counts as success and closes the page; any other status keeps the
                    // page open and shows getData as the failure reason.
                    if (bean.getStatus() == 0){
                        ToastUtils.shortToast("提交数据成功");
                        dialog.dismiss();
                        activity.finish();
                    }else {
                        dialog.dismiss();
                        ToastUtils.shortToast("提交数据失败,"+bean.getData());
                    }
                }, throwable -> {
                    ToastUtils.shortToast("提交数据异常,"+throwable.getMessage());
                    dialog.dismiss();
                });
    }
}

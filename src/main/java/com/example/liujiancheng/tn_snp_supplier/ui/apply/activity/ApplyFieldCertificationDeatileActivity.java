package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.trello.rxlifecycle.RxLifecycle;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 实地认证详情: shows the certification picked in ApplyFieldCertificationActivity. The three site
 * items record a video in ApplyMediaPlayActivity and show the status it returns; the five photo
 * items pick a picture and upload it. Both are stored against the credit code (rowId).
 */
public class ApplyFieldCertificationDeatileActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.apply_feild_credit_code)
    TextView apply_feild_credit_code;
    @BindView(R.id.apply_feild_company_name)
    TextView apply_feild_company_name;
    @BindView(R.id.apply_feild_address_place)
    TextView apply_feild_address_place;
    @BindView(R.id.apply_feild_certification_time)
    TextView apply_feild_certification_time;
    @BindView(R.id.apply_feild_work_splace)
    TextView apply_feild_work_splace;
    @BindView(R.id.apply_feild_work_shop)
    TextView apply_feild_work_shop;
    @BindView(R.id.apply_feild_house_product)
    TextView apply_feild_house_product;
    @BindView(R.id.feild_work_splace)
    TextView feild_work_splace;
    @BindView(R.id.feild_work_shop)
    TextView feild_work_shop;
    @BindView(R.id.feild_house_product)
    TextView feild_house_product;
    @BindView(R.id.apply_feild_phone_one)
    TextView apply_feild_phone_one;
    @BindView(R.id.apply_feild_phone_two)
    TextView apply_feild_phone_two;
    @BindView(R.id.apply_feild_phone_three)
    TextView apply_feild_phone_three;
    @BindView(R.id.apply_feild_phone_four)
    TextView apply_feild_phone_four;
    @BindView(R.id.apply_feild_phone_five)
    TextView apply_feild_phone_five;

    // 请求码: the three videos, then the photo picker
    private static final int WORK_SPLACE = 1;
    private static final int WORK_SHOP = 2;
    private static final int HOUSE_PRODUCT = 3;
    private static final int PICK_PHOTO = 4;
    /**
     * checkType of the photo item whose picture is being picked.
     */
    private String photoType;

    public static void start(Activity activity, String code, String name, String address, String busiRange, String remark1, String sceneState) {
        activity.startActivity(new Intent(activity, ApplyFieldCertificationDeatileActivity.class)
                .putExtra("code", code).putExtra("name", name).putExtra("address", address)
                .putExtra("busiRange", busiRange).putExtra("remark1", remark1).putExtra("sceneState", sceneState));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_field_certification_deatile;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Intent intent = getIntent();
        mToolbar.setTitle(intent.getStringExtra("name"));
        mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        mToolbar.setNavigationOnClickListener(view -> finish());
        apply_feild_credit_code.setText(intent.getStringExtra("code"));
        apply_feild_company_name.setText(intent.getStringExtra("name"));
        apply_feild_address_place.setText(intent.getStringExtra("address"));
        apply_feild_certification_time.setText(intent.getStringExtra("busiRange") + "\n" + intent.getStringExtra("remark1")
                + "\n" + ("1".equals(intent.getStringExtra("sceneState")) ? "已认证" : "未认证"));
    }

    public void setOnApplyOnClick(View view) {
        String rowId = getIntent().getStringExtra("code");
        switch (view.getId()) {
            case R.id.apply_feild_work_splace:
                IntentResult("work_splace", rowId, ApplyMediaPlayActivity.class, WORK_SPLACE);
                break;
            case R.id.apply_feild_work_shop:
                IntentResult("work_shop", rowId, ApplyMediaPlayActivity.class, WORK_SHOP);
                break;
            case R.id.apply_feild_house_product:
                IntentResult("house_product", rowId, ApplyMediaPlayActivity.class, HOUSE_PRODUCT);
                break;
            case R.id.apply_feild_phone_one:
                pickPhoto("phone_one");
                break;
            case R.id.apply_feild_phone_two:
                pickPhoto("phone_two");
                break;
            case R.id.apply_feild_phone_three:
                pickPhoto("phone_three");
                break;
            case R.id.apply_feild_phone_four:
                pickPhoto("phone_four");
                break;
            case R.id.apply_feild_phone_five:
                pickPhoto("phone_five");
                break;
            default:
                break;
        }
    }

    private void pickPhoto(String checkType) {
        photoType = checkType;
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case WORK_SPLACE:
                feild_work_splace.setText(data.getStringExtra("status"));
                break;
            case WORK_SHOP:
                feild_work_shop.setText(data.getStringExtra("status"));
                break;
            case HOUSE_PRODUCT:
                feild_house_product.setText(data.getStringExtra("status"));
                break;
            case PICK_PHOTO:
                upload(data.getData());
                break;
            default:
                break;
        }
    }

    // 上传现场照片
    private void upload(Uri uri) {
        byte[] photo;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            photo = Okio.buffer(Okio.source(in)).readByteArray();
        } catch (IOException e) {
            ToastUtils.shortToast("读取照片失败," + e.getMessage());
            return;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), photo);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", photoType + ".jpg", requestBody);
        RetrofitHelper.upLoadListInfo().SceneAttestUpFile(PreferenceUtil.getString("user", ""),
                getIntent().getStringExtra("code"), photoType, body)
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> ToastUtils.shortToast(bean.getStatus() == 0
                                ? bean.getData() : "上传失败," + bean.getData()),
                        throwable -> ToastUtils.shortToast("上传异常," + throwable.getMessage()));
    }
}

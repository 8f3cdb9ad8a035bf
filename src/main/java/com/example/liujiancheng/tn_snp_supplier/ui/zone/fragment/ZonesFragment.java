/*
 * Shows the user's profile page: name and permission text read from preferences, a blurred banner
 * and a round avatar drawn from the same bundled head image, and six menu views that open other
 * screens or show a message. initView marks the fragment prepared and tries lazyLoad. lazyLoad
 * fills the views only when both inherited flags, isPrepared and isVisible, are set, and then
 * clears isPrepared so the filling happens once for each time the fragment is prepared. All menu
 * clicks arrive in setOnClick, which dispatches by view id.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.zone.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseFragment;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.OrderHistoryActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.activity.PendTreatmentActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.main.activity.SettingActivity;
import com.example.liujiancheng.tn_snp_supplier.ui.zone.activity.UserMessageSendActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.tencent.bugly.beta.Beta;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ZonesFragment extends BaseFragment {

    @BindView(R.id.iv_blur)
    ImageView blurImageView;

    @BindView(R.id.iv_avatar)
    ImageView avatarImageView;

    @BindView(R.id.user_name)
    TextView user_name;

    @BindView(R.id.user_val)
    TextView user_val;

    /**
     * Each call returns a new fragment with no arguments set.
     */
    public static ZonesFragment getInstance() {
        return new ZonesFragment();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Setting the flag before calling lazyLoad means the views are filled now if the fragment
        // is already visible; otherwise lazyLoad returns and a later call made once it is visible
        // does the work.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        } else {
            // The empty default makes a missing preference show as blank text instead of failing.
            user_name.setText(PreferenceUtil.getString("user", ""));
            user_val.setText(PreferenceUtil.getString("permission", ""));
            // Blur radius 25 followed by a centre crop, so the banner is a blurred, cropped fill
            // of the same image that the avatar shows as a circle.
            Glide.with(activity)
                    .load(R.drawable.head)
                    .bitmapTransform(new BlurTransformation(activity, 25), new CenterCrop(activity))
                    .into(blurImageView);

            Glide.with(activity)
                    .load(R.drawable.head)
                    .bitmapTransform(new CropCircleTransformation(activity))
                    .into(avatarImageView);

            // Once cleared, further visibility changes do not reload anything; only another
            // initView sets the flag again.
            isPrepared = false;
        }
    }

    /**
     * One handler serves all six ids listed here, and the switch picks the action by the clicked
     * view's id.
     */
    @OnClick({R.id.zones_setting, R.id.user_my_order, R.id.user_my_history, R.id.user_my_data, R.id.user_my_pwd, R.id.user_my_smart})
    void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.user_my_data:
                // This row only shows a short toast and opens nothing.
                ToastUtils.shortToast("数据缓存暂时无法查询");
                break;
            case R.id.user_my_order:
                PendTreatmentActivity.start(activity);
                break;
            case R.id.user_my_history:
                OrderHistoryActivity.start(activity);
                break;
            case R.id.user_my_smart:
                UserMessageSendActivity.start(activity);
                break;
            case R.id.user_my_pwd:
                // This row starts a Bugly upgrade check instead of opening a screen.
                Beta.checkUpgrade();
                break;
            case R.id.zones_setting:
                SettingActivity.start(activity);
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        // The ids bound to this fragment's fields and clicks are looked up in this layout.
        return R.layout.activity_zones_fragment;
    }
}

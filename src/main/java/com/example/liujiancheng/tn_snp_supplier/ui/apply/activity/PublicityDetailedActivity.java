/*
 * Shows one published notice. The notice number comes from the "rid" extra. initView fetches that
 * notice's content and writes the first returned entry into a single TextView; a failed status, an
 * empty result or an error shows a toast instead.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.trello.rxlifecycle.RxLifecycle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发布详情
 */

public class PublicityDetailedActivity extends BaseActivity {

    /**
     * The number is passed under the "rid" extra; initView loads that notice.
     */
    public static void start(Activity activity, String no) {
        activity.startActivity(new Intent(activity, PublicityDetailedActivity.class)
                .putExtra("rid", no));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_publicity_detailed;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.the_publicity_notice);
        toolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
        // The back arrow simply closes the screen.
        toolbar.setNavigationOnClickListener(view -> finish());
        TextView content = findViewById(R.id.publicity_detailed_content);
        // The request runs on the IO scheduler, delivers on the main thread and is bound to
        // destroyEvent, so it is dropped when the activity is destroyed.
        RetrofitHelper.queryListInfo().applyGetNoticeContentListInfo(getIntent().getStringExtra("rid")).compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noticeBean -> {
                    // Only the first entry is shown, laid out as "title\ncategory
                    // created\n\ntype" across one text view.
                    if (noticeBean.getStatus() == 0 && !noticeBean.getData().isEmpty()) {
                        ApplyNoticeBean.ApplyBean notice = noticeBean.getData().get(0);
                        content.setText(notice.getNotice_title() + "\n" + notice.getNotice_ggfl_info() + "  " + notice.getCreated()
                                + "\n\n" + notice.getNotice_gglx_info());
                    } else {
                        ToastUtils.shortToast("公告请求失败," + noticeBean.getMessage());
                    }
                }, throwable -> ToastUtils.shortToast("请求失败，" + throwable.getMessage()));
    }
}

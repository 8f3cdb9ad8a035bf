/*
 * Declares one form-encoded POST that sends the user to getVerisionCode and emits the reply as an
 * ApplyDetailedBean.
 */
package com.example.liujiancheng.tn_snp_supplier.api;

import com.example.liujiancheng.tn_snp_supplier.bean.ApplyDetailedBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UpdateVersionInterface {
    @FormUrlEncoded
    @POST("getVerisionCode")
    Observable<ApplyDetailedBean> appGetVersionCodeListInfo(@Field("user") String user);
}

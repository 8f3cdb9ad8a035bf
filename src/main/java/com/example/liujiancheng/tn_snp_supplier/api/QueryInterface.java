/*
 * Declares the read-only calls to the supplier backend as a Retrofit service interface. Each
 * method is a form-encoded POST: Retrofit sends each @Field argument as one name=value pair in the
 * body, posts it to the relative path in @POST, and hands back an RxJava 1 Observable. The
 * Observable emits the response converted into the declared bean. With the usual RxJava call
 * adapter, no request is sent until something subscribes. Many list endpoints share
 * ApplyNoticeBean as their response type, so a change to that bean affects all of them.
 */
package com.example.liujiancheng.tn_snp_supplier.api;

import com.example.liujiancheng.tn_snp_supplier.bean.ApplyCountBean;
import com.example.liujiancheng.tn_snp_supplier.bean.ApplyNoticeBean;
import com.example.liujiancheng.tn_snp_supplier.bean.InspectionListBean;
import com.example.liujiancheng.tn_snp_supplier.bean.LocationListBean;
import com.example.liujiancheng.tn_snp_supplier.bean.ProductListBean;
import com.example.liujiancheng.tn_snp_supplier.bean.ScanningListBean;
import com.example.liujiancheng.tn_snp_supplier.bean.SupplierLoginBean;
import com.example.liujiancheng.tn_snp_supplier.bean.UnitListBean;
import com.example.liujiancheng.tn_snp_supplier.bean.fieldListBean;
import com.example.liujiancheng.tn_snp_supplier.bean.inventoryLocationListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface QueryInterface {
    @FormUrlEncoded
    @POST("login")
    Observable<SupplierLoginBean> supplierGetLoginListInfo(@Field("user") String user, @Field("pwd") String pwd,@Field("sign") String sign,@Field("clientid") String clientid);
    /**
     * This call and the QR lookup below send one identifying value and no user field.
     */
    @FormUrlEncoded
    @POST("queryFactoryInventory")
    Observable<LocationListBean> queryLocationInfo(@Field("factoryId") String factoryId);
    @FormUrlEncoded
    @POST("queryDeliveryByQR")
    Observable<ScanningListBean> scanningCodeGetListInfo(@Field("qr") String qr);
    @FormUrlEncoded
    @POST("queryOrderCount")
    Observable<ApplyCountBean> applyQueryOrderCountListInfo(@Field("user") String user);
    /*デリバリー*/
    @FormUrlEncoded
    @POST("queryDeliveryOrderList")
    Observable<ApplyNoticeBean> deliveryGetNoteListInfo(@Field("user") String user, @Field("attr1") String attr1, @Field("attr8") String attr8);
    /**
     * Has the same user/attr1 shape as the list call above but posts to the detail path. Callers
     * tell the two apart only by endpoint, since both return ApplyNoticeBean.
     */
    @FormUrlEncoded
    @POST("queryDeliveryOrderDetail")
    Observable<ApplyNoticeBean> deliveryGetOrderDetailListInfo(@Field("user") String user, @Field("attr1") String attr1);
    @FormUrlEncoded
    @POST("queryDeliveryAuditList")
    Observable<ApplyNoticeBean> deliveryGetAudioListInfo(@Field("user") String user, @Field("attr1") String attr1, @Field("attr11") String attr11);
    @FormUrlEncoded
    @POST("queryDeliveryConfirmList")
    Observable<ApplyNoticeBean> deliveryGetConfirmListInfo(@Field("user") String user, @Field("attr1") String attr1, @Field("attr2") String attr2, @Field("attr7") String attr7, @Field("attr11") String attr11);
    @FormUrlEncoded
    @POST("queryDeliveryConfirmDetail")
    Observable<ApplyNoticeBean> deliveryGetConfirmDetailListInfo(@Field("user") String user, @Field("attr1") String attr1, @Field("attr11") String attr11);
    /*待处理*/
    @FormUrlEncoded
    @POST("queryUntreatedList")
    Observable<ApplyNoticeBean> applyGetPendTreatmentListInfo(@Field("user") String user, @Field("attr1") String attr1, @Field("attr2") String attr2, @Field("attr7") String attr7, @Field("attr11") String attr11);
    /**
     * Identifies the caller with a login field instead of the user field used by the other
     * queries.
     */
    @FormUrlEncoded
    @POST("noticeList")
    Observable<ApplyNoticeBean> applyGetNoticeListInfo(@Field("login") String login);
    /**
     * Fetches a single notice by its rid.
     */
    @FormUrlEncoded
    @POST("noticeDetail")
    Observable<ApplyNoticeBean> applyGetNoticeContentListInfo(@Field("rid") String rid);
    @FormUrlEncoded
    @POST("queryHistoryOrderList")
    Observable<ApplyNoticeBean> historyGetOrderDetailedListInfo(@Field("user") String user, @Field("attr1") String attr1, @Field("attr2") String attr2, @Field("attr7") String attr7, @Field("attr11") String attr11);
    /**
     * Has the same user/attr7/attr9 parameters as the next method. Only the endpoint path differs,
     * so the server decides which record list is returned.
     */
    @FormUrlEncoded
    @POST("queryDeliveryRecordList")
    Observable<ApplyNoticeBean> historyOrderGetDetailedListInfo(@Field("user") String user, @Field("attr7") String attr7, @Field("attr9") String attr9);
    @FormUrlEncoded
    @POST("queryDeliveryRecord2List")
    Observable<ApplyNoticeBean> queryDeliveryRecord2List(@Field("user") String user, @Field("attr7") String attr7, @Field("attr9") String attr9);
    @FormUrlEncoded
    @POST("queryUnit")
    Observable<UnitListBean> queryUnitInfo(@Field("er") String er);
    @FormUrlEncoded
    @POST("queryPreStorageList")
    Observable<ApplyNoticeBean> queryPreStorageList(@Field("user") String user, @Field("attr1") String attr1);
    /**
     * Returns inventoryLocationListBean, not the ApplyNoticeBean used by the order queries.
     */
    @FormUrlEncoded
    @POST("queryInventoryLocation")
    Observable<inventoryLocationListBean> queryInventoryLocation(@Field("user") String user, @Field("attr7") String attr7);
    @FormUrlEncoded
    @POST("queryAllInspection")
    Observable<InspectionListBean> queryAllInspection(@Field("user") String user);
    /**
     * Uses the same endpoint family as queryAllInspection but adds an inspectionBatch field.
     */
    @FormUrlEncoded
    @POST("queryAllInspection2")
    Observable<InspectionListBean> queryAllInspection2(@Field("user") String user, @Field("inspectionBatch") String inspectionBatch);
    /**
     * For the same user and batch fields, returns ProductListBean rather than InspectionListBean.
     */
    @FormUrlEncoded
    @POST("queryInspectionByBatch")
    Observable<ProductListBean> queryInspectionByBatch(@Field("user") String user, @Field("inspectionBatch") String inspectionBatch);
    /**
     * The response is parsed into fieldListBean.
     */
    @FormUrlEncoded
    @POST("SupplierSceneAttestPhone")
    Observable<fieldListBean> SupplierSceneAttestPhone(@Field("user") String user, @Field("attr1") String attr1);
}

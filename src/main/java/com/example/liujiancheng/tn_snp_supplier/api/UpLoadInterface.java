/*
 * Declares the calls that change server-side state: delivery audits, builds, cancellations,
 * storage, inspections and on-site attest uploads. Every method returns an Observable of
 * ApplyDetailedBean, so callers check the outcome through that one bean type. Most methods are
 * form-encoded and send @Field values. The upload methods are multipart and send each @Part as its
 * own body section, with the file carried as a prebuilt MultipartBody.Part.
 */
package com.example.liujiancheng.tn_snp_supplier.api;

import com.example.liujiancheng.tn_snp_supplier.bean.ApplyDetailedBean;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface UpLoadInterface {
    /**
     * ids is a single String field, so any group of ids must already be combined into that one
     * value.
     */
    @FormUrlEncoded
    @POST("auditDelivery")
    Observable<ApplyDetailedBean> applyAudioDeliveryListInfo(@Field("ids") String ids);
    @FormUrlEncoded
    @POST("buildDelivery")
    Observable<ApplyDetailedBean> applyBuildDeliveryListInfo(@Field("user") String user, @Field("ids") String ids,@Field("deliveryDate") String deliveryDate);
    /**
     * The body carries attr2 before attr1. Order within a form body does not change which value
     * goes with which key.
     */
    @FormUrlEncoded
    @POST("calAvailableQuantity")
    Observable<ApplyDetailedBean> applyCalAvailableQuantityInfo(@Field("user") String user, @Field("attr2") String attr2, @Field("attr1") String attr1, @Field("attr11") String attr11);
    @FormUrlEncoded
    @POST("cancelDeliveryPlans")
    Observable<ApplyDetailedBean> applyCancelDeliveryPlansListInfo(@Field("ids") String ids);
    @FormUrlEncoded
    @POST("cancelDeliveryOrder")
    Observable<ApplyDetailedBean> applyUpLoadCancelListInfo(@Field("delivOrderNo") String delivOrderNo);
    @FormUrlEncoded
    @POST("updateDelivery")
    Observable<ApplyDetailedBean> applyUpDateDeliveryListInfo(@Field("ids") String ids, @Field("delivOrderNo") String delivOrderNo);
    /**
     * Up to three delivery date/count pairs travel as Strings. A null argument is left out of the
     * form, so a plan with fewer deliveries can pass null for the unused pairs.
     */
    @FormUrlEncoded
    @POST("deliveryPlansAdd")
    Observable<ApplyDetailedBean> applyUploadListInfo(@Field("user") String user, @Field("purVouchNo") String purVouchNo, @Field("vouchItemNo")String vouchItemNo,
                                                      @Field("firstDeliveryDate")String firstDeliveryDate, @Field("firstDeliveryCount")String firstDeliveryCount, @Field("secondDeliveryDate")String secondDeliveryDate,
                                                      @Field("secondDeliveryCount")String secondDeliveryCount, @Field("thirdDeliveryDate")String thirdDeliveryDate, @Field("thirdDeliveryCount")String thirdDeliveryCount);
    @FormUrlEncoded
    @POST("putStorage")
    Observable<ApplyDetailedBean> applyScanningUpLoadInfo(@Field("user") String user, @Field("item") String item);
    @FormUrlEncoded
    @POST("removeInventory")
    Observable<ApplyDetailedBean> removeInventory(@Field("ids") String ids);
    @FormUrlEncoded
    @POST("createInspection")
    Observable<ApplyDetailedBean> createInspection(@Field("user") String user, @Field("ids") String ids);
    /**
     * decision and judgment go out with both the batch and the inspectionId.
     */
    @FormUrlEncoded
    @POST("inspectionBatchDecision")
    Observable<ApplyDetailedBean> inspectionBatchDecision(@Field("user") String user, @Field("inspectionBatch") String inspectionBatch,@Field("inspectionId") String inspectionId,
                                                          @Field("decision") String decision, @Field("judgment") String judgment);
    /**
     * checkNum and failNum are Strings, so the caller formats the numbers before sending.
     */
    @FormUrlEncoded
    @POST("inspectionBatchSubmit")
    Observable<ApplyDetailedBean> inspectionBatchSubmit(@Field("inspectionBatch") String inspectionBatch, @Field("qualityInspectionResults") String qualityInspectionResults, @Field("usingDecision") String usingDecision, @Field("checkNum") String checkNum,@Field("failNum") String failNum);
    /**
     * The file part has no name in its annotation. Retrofit requires this for a
     * MultipartBody.Part, whose form name and filename come from the part itself.
     */
    @Multipart
    @POST("inspectionFileUpload")
    Observable<ApplyDetailedBean> inspectionFileUpload(@Part("inspectionBatch") String inspectionBatch, @Part MultipartBody.Part file);
    /**
     * Has the same parameters as SceneAttestUpVideo. Only the endpoint path decides whether the
     * file is handled as an image or a video upload.
     */
    @Multipart
    @POST("SceneAttestUpFile")
    Observable<ApplyDetailedBean> SceneAttestUpFile(@Part("user") String user,@Part("rowId") String rowId,@Part("checkType") String checkType ,@Part MultipartBody.Part file);
    @Multipart
    @POST("SceneAttestUpVideo")
    Observable<ApplyDetailedBean> SceneAttestUpVideo(@Part("user") String user,@Part("rowId") String rowId,@Part("checkType") String checkType ,@Part MultipartBody.Part file);
    /**
     * A form-encoded single attest that sends supWarp and supWeft along with attr3 and user.
     */
    @FormUrlEncoded
    @POST("SceneAttestSingle")
    Observable<ApplyDetailedBean> SceneAttestSingle(@Field("attr3") String attr3, @Field("user") String user, @Field("supWarp") String supWarp, @Field("supWeft") String supWeft);
}

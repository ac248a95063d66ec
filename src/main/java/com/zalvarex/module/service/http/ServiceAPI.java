/*
 * Declares the Retrofit endpoints for the service module: transaction and complaint records, road
 * rescue, wallet withdrawal, blacklist relief, OBU card-tag change, account cancellation,
 * invoices, warranty and ETC order queries. Each method maps one relative path to a typed
 * response, and the base URL comes from whichever Retrofit instance builds the interface. Request
 * data reaches the server in one of four ways: query parameters on GET calls, URL-encoded form
 * fields where @FormUrlEncoded is present, a JSON-style @Body converted by the configured
 * converter, or a @Path segment. Every call returns a Flowable wrapping ResponseData, so no
 * request is made until a subscriber attaches. Methods carrying the URL_MODULE:1 header send that
 * literal header with the request.
 */
package com.zalvarex.module.service.http;

import com.base.library.http.model.ListData;
import com.base.library.http.model.ResponseData;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.bean.PayServiceV2;
import com.zalvarex.module.service.bean.AfterOrderBean;
import com.zalvarex.module.service.bean.AgentSignStatus;
import com.zalvarex.module.service.bean.CancelConfigBean;
import com.zalvarex.module.service.bean.CancelReasonBean;
import com.zalvarex.module.service.bean.CancellationRecordBean;
import com.zalvarex.module.service.bean.CarPlateNumber;
import com.zalvarex.module.service.bean.ChangeCardtagBean;
import com.zalvarex.module.service.bean.EtcOrder;
import com.zalvarex.module.service.bean.InvoiceOrderBean;
import com.zalvarex.module.service.bean.InvoicePreviewBean;
import com.zalvarex.module.service.bean.InvoiceRecordBean;
import com.zalvarex.module.service.bean.InvoiceTypeBean;
import com.zalvarex.module.service.bean.PaymentInfo;
import com.zalvarex.module.service.bean.QueryEtcDetailsRes;
import com.zalvarex.module.service.bean.QuestionInfo;
import com.zalvarex.module.service.bean.QuestionsInfo;
import com.zalvarex.module.service.bean.ResponseMsg;
import com.zalvarex.module.service.bean.RoadRescueInfo;
import com.zalvarex.module.service.bean.ServiceConfigBean;
import com.zalvarex.module.service.bean.TrafficRecordInfo;
import com.zalvarex.module.service.bean.WalletInfo;
import com.zalvarex.module.service.bean.WithdrawalRecord;
import com.zalvarex.module.service.bean.WorkOrderBean;
import com.zalvarex.module.service.bean.ZSObuChangeIssue;
import com.zalvarex.module.service.bean.request.ApplyInvoiceRequest;
import com.zalvarex.module.service.bean.request.ChangePlateNumberRequest;
import com.zalvarex.module.service.bean.request.ReceiveRightRequest;
import com.zalvarex.module.service.res.BlackListDataRes;
import com.zalvarex.module.service.res.RelieveBlackListRes;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ServiceAPI {
    //交易记录
    @GET("transaction/queryUserTruckTransactionPage")
    Flowable<ResponseData<List<TrafficRecordInfo>>> queryUserTruckTransaction(@Query("etcNo") String etcNo, @Query("plateNumber") String plateNumber, @Query("color") String color, @Query("page") int page, @Query("pageSize") int pageSize);
    //交易记录
    @GET("transaction/queryUserTransactionHistoryPage")
    Flowable<ResponseData<List<TrafficRecordInfo>>> queryUserTruckTransactionHistory(@Query("etcNo") String etcNo, @Query("plateNumber") String plateNumber, @Query("color") String color, @Query("page") int page, @Query("pageSize") int pageSize);

    //道路救援
    @Headers({"URL_MODULE:1"})
    @GET("equity/road/roadInfo")
    Flowable<ResponseData<RoadRescueInfo>> queryRoadRescue(@Query("plateNumber") String plateNumber);

    /**
     * The ten arguments are sent as URL-encoded form fields under the names in the annotations.
     * The imgUrls array is expanded into one repeated imgUrls field per element, so an empty array
     * sends no imgUrls field at all. Like the rescue info query above, this carries the
     * URL_MODULE:1 header, which the two plain wallet calls below do not.
     */
    @Headers({"URL_MODULE:1"})
    @FormUrlEncoded
    @POST("equity/road/createRoadOrder")
    Flowable<ResponseData<Object>> submitRoadRescue(@Field("contactPerson") String contactPerson, @Field("contactMobile") String contactMobile,@Field("orderArea") String orderArea,
                                                    @Field("orderAddress") String orderAddress,@Field("idcard") String idcard, @Field("bankAccount") String bankAccount,@Field("bank") String bank,
                                                    @Field("orderDesc") String orderDesc, @Field("plateNumber") String plateNumber, @Field("imgUrls") String[] imgUrls);

    //领取权益
    @Headers({"URL_MODULE:1"})
    @POST("cancel/right/record/receive")
    Flowable<ResponseData<Object>> receiveRight(@Body ReceiveRightRequest request);

    //售后订单列表
    @GET("app/etcAfterSaleOrder/queryWalletAccountRecordPage")
    Flowable<ResponseData<List<AfterOrderBean>>> querySalesOrder(@Query("page") int page, @Query("pageSize") int pageSize);

    //钱包信息
    @GET("walletAccount/queryWalletAccountInfo")
    Flowable<ResponseData<WalletInfo>> queryWalletAccountInfo();

    //钱包提现
    @POST("refundRecord/userApplyRefund")
    Flowable<ResponseData<Object>> submitWithdrawalApply(@Body Map<String, String> parames);

    //提现记录
    @GET("refundRecord/queryRefundRecordList")
    Flowable<ResponseData<List<WithdrawalRecord>>> queryRefundRecordList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Fetches one withdrawal record by orderNo, decoded into the same WithdrawalRecord type that
     * the paged list above returns, so list rows and the detail view share one bean.
     */
    @GET("refundRecord/queryRefundRecordInfo")
    Flowable<ResponseData<WithdrawalRecord>> queryRefundRecordInfo(@Query("orderNo") String orderNo);

    //黑名单
    @GET("self/afterSales/bill/detail")
    Flowable<ResponseData<BlackListDataRes>> queryBlackData(@Query("id") String id, @Query("etcNo") String etcNo, @Query("color") String color, @Query("plateNumber") String plateNumber);

    //黑名单解除
    @GET("self/afterSales/blacklist/relieve/{etcNo}")
    Flowable<ResponseData<RelieveBlackListRes>> relieveBlacklist(@Path("etcNo") String etcNo);

    //换签
    @GET("app/etcObuChange/details")
    Flowable<ResponseData<ChangeCardtagBean>> queryChangeCardtagDetails(@Query("id") String id);

    /**
     * Sends the change identifier as the form field changeId, whereas the details query above
     * passes it as the query parameter id. A caller holding one value must supply it under each
     * name.
     */
    @FormUrlEncoded
    @POST("app/etcObuChange/applyCancel")
    Flowable<ResponseData<Object>> cancelChangeCardtag(@Field("changeId") String changeId);

    //查询换签支付费用
    @POST("app/etcObuChange/getPayment")
    Flowable<ResponseData<String>> queryChangetagPayment(@Body Map<String, String> params);

    //提交换签
    @POST("app/etcObuChange/applySubmit")
    Flowable<ResponseData<ChangeCardtagBean>> submitChangeCardtag(@Body Map<String, String> params);


    /**
     * etcTypeIds is sent as a single query value. If several type ids are needed, the caller must
     * join them into that one string before the call.
     */
    @GET("app/etcObuChange/recordList")
    Flowable<ResponseData<List<ChangeCardtagBean>>> queryChangeCardtagRecord(@Query("etcTypeIds") String etcTypeIds);

    /**
     * Takes the same single etcTypeIds string as the record list, but calls the userCarList path,
     * so both return ChangeCardtagBean lists from different server sources.
     */
    @GET("app/etcObuChange/userCarList")
    Flowable<ResponseData<List<ChangeCardtagBean>>> queryChangeCardtagList(@Query("etcTypeIds") String etcTypeIds);

    /**
     * Overloads the next method on the same check path. Java picks the version by the static type
     * of the argument: here the whole bean is serialized by the converter.
     */
    @POST("app/etcObuChange/check")
    Flowable<ResponseData<Object>> checkChangeCardtag(@Body ChangeCardtagBean bean);

    /**
     * Map overload of the check call. Only the keys placed in the map are sent, whereas the bean
     * overload sends the bean's serialized fields.
     */
    @POST("app/etcObuChange/check")
    Flowable<ResponseData<Object>> checkChangeCardtag(@Body Map<String, String> params);

    //工单
    @GET("complaint/complaintOrder/selectProgress")
    Flowable<ResponseData<WorkOrderBean>> queryLatelyWorkOrder();

    /**
     * Unlike the other paged endpoints here, which decode straight into a List, this one decodes
     * into a ListData wrapper, so callers read the work orders through that wrapper.
     */
    @GET("complaint/complaintOrder/selectProgressDetails")
    Flowable<ResponseData<ListData<WorkOrderBean>>> queryWorkOrderList(@Query("page") int page, @Query("pageSize") int pageSize);

    //工单处理
    @FormUrlEncoded
    @POST("complaint/resolve")
    Flowable<ResponseData<Object>> resolveQuestions(@Field("id") String id);

    /**
     * Submits complaint text with the id and content form fields. The next method sends the same
     * two fields to the submit/agen path.
     */
    @FormUrlEncoded
    @POST("complaint/submit")
    Flowable<ResponseData<Object>> submitQuestions(@Field("id") String id, @Field("content") String content);

    /**
     * Same form fields as submitQuestions but posted to the submit/agen path. Callers pick the
     * path, and the interface applies no rule about which one to use.
     */
    @FormUrlEncoded
    @POST("complaint/submit/agen")
    Flowable<ResponseData<Object>> submitQuestionsAgen(@Field("id") String id, @Field("content") String content);

    /**
     * Posts only the work-order id as a form field to the remind path.
     */
    @FormUrlEncoded
    @POST("complaint/complaintOrder/remind")
    Flowable<ResponseData<Object>> remindWorkOrder(@Field("id") String id);

    /**
     * The body map holds Object values, so the converter serializes each value by its runtime type
     * rather than as a string.
     */
    @POST("complaint/complaintOrder/userConfirm")
    Flowable<ResponseData<Object>> uploadCredentials(@Body Map<String, Object> params);

    /**
     * The record for a complaint id decodes into TrafficRecordInfo, the same bean the transaction
     * list calls at the top return.
     */
    @GET("complaint/record")
    Flowable<ResponseData<TrafficRecordInfo>> getQuestionsRecord(@Query("id") String id);

    /**
     * Returns the log entries for the complaint id as a list of QuestionsInfo, a different bean
     * from the single QuestionInfo used by the question configuration list.
     */
    @GET("complaint/recordlog")
    Flowable<ResponseData<List<QuestionsInfo>>> getQuestionsRecordlog(@Query("id") String id);

    //广告详情
    @GET("ad/selectListByApp")
    Flowable<ResponseData<List<AdvertInfo>>> getAdvert(@Query("showApp") String showApp,@Query("toType") String itemType,@Query("type") int itemNo);

    //注销原因
    @GET("cancel/all/getReason")
    Flowable<ResponseData<List<CancelReasonBean>>> queryCancelReason(@Query("etcTypeId") String etcTypeId);

    /**
     * Both this call and cancelLogoutV2 send the same string map as the body, to the cancel/all
     * and app/logout path families respectively.
     */
    @POST("cancel/all/cancelLogout")
    Flowable<ResponseData<Object>> cancelLogout(@Body() Map<String, String> parames);

    /**
     * Same map body as cancelLogout, posted to the app/logout/cancelApply path instead.
     */
    @POST("app/logout/cancelApply")
    Flowable<ResponseData<Object>> cancelLogoutV2(@Body() Map<String, String> parames);

    //用户注销查询状态
    @GET("cancel/all/checkStatus")
    Flowable<ResponseData<CancellationRecordBean>> checkCancellationStatus(@Query("id") String id);

    //业务办理页列表
    @GET("app/cataloguePageConfig/queryPageConfigList")
    Flowable<ResponseData<List<ServiceConfigBean>>> queryPageConfigList(@Query("serviceTypeList") String serviceName);

    //问题配置列表
    @GET("app/questionConfig/queryQuestionConfigList")
    Flowable<ResponseData<List<QuestionInfo>>> queryQuestionConfigList(@Query("serviceTypeList") String serviceName);

    /**
     * The value is sent under the bizCode key.
     */
    @GET("pay/payMethod/getPayMethod")
    Flowable<ResponseData<List<PayServiceV2>>> queryPayServiceByCode(@Query("bizCode") String bizCode);

    /**
     * Loads a cancellation record by id from the getSubmitAgain path, using the same
     * CancellationRecordBean that the submit methods below send as their body.
     */
    @GET("cancel/all/getSubmitAgain")
    Flowable<ResponseData<CancellationRecordBean>> queryCancellationDetails(@Query("id") String id);

    /**
     * Sends the whole CancellationRecordBean as the body and decodes the reply as a
     * string-to-string map rather than a bean.
     */
    @POST("cancel/all/submit")
    Flowable<ResponseData<Map<String,String>>> subCancellationRecord(@Body CancellationRecordBean bean);

    /**
     * Same body and reply shape as subCancellationRecord but posted to app/logout/apply.
     */
    @POST("app/logout/apply")
    Flowable<ResponseData<Map<String,String>>> subCancellationRecordV2(@Body CancellationRecordBean bean);

    //用户注销再次提交
    @POST("cancel/all/afresh/submit")
    Flowable<ResponseData<Object>> cancelReSubmit(@Body Map<String, String> parames);

    //用户注销查询支付费用
    @GET("cancel/all/getCancelCfg/after")
    Flowable<ResponseData<CancelConfigBean>> queryDepositCancellationFee(@Query("id") String id);

    /**
     * Overloads the fee query above. The one-argument version looks up an existing record by id at
     * getCancelCfg/after, while this version identifies the card by etcNo, plateNumber and type at
     * getCancelCfg.
     */
    @GET("cancel/all/getCancelCfg")
    Flowable<ResponseData<CancelConfigBean>> queryDepositCancellationFee(@Query("etcNo") String etcNo, @Query("plateNumber") String plateNumber, @Query("type") String type);

    //钱包支付注销费用
    @FormUrlEncoded
    @POST("cancel/all/pay/wallet")
    Flowable<ResponseData<CancellationRecordBean>> payForWallet(@Field("id") String id);

    //钱包部分抵扣注销费用
    @FormUrlEncoded
    @POST("cancel/all/pay/wallet/partial")
    Flowable<ResponseData<Object>> subCancellationWalletDeduction(@Field("id") String id, @Field("amount") int amount);

    //注销费用支付宝/微信支付
    @FormUrlEncoded
    @POST("app/afterSaleOrderPayRecord/aliOrWxCreatCancellationPayOrder")
    Flowable<ResponseData<Map<String, String>>> createCancelPayAliOrder(@Field("etcCancellationId") String etcCancellationId, @Field("channelCode") String channelCode, @Field("payMethod") String payMethod);


    /**
     * This history paginates with pageNum rather than the page parameter used by the transaction
     * and withdrawal lists. time and costType go out as raw strings.
     */
    @GET("app/invoice/V2/getInvoiceHistoryList")
    Flowable<ResponseData<List<InvoiceRecordBean>>> queryInvoiceRecord(@Query("time") String time, @Query("pageNum") int pageNum, @Query("costType") String costType, @Query("pageSize") int pageSize);

    /**
     * Loads one invoice history item by id, decoded into the same InvoiceRecordBean used for the
     * history list rows.
     */
    @GET("app/invoice/V2/getInvoiceHistoryItemById")
    Flowable<ResponseData<InvoiceRecordBean>> queryInvoiceRecordDetails(@Query("id") String id);

    /**
     * Uses the non-V2 invoice path, unlike the neighbouring invoice calls.
     */
    @GET("app/invoice/invoicePreviewById")
    Flowable<ResponseData<InvoicePreviewBean>> queryInvoicePreview(@Query("id") String id);

    /**
     * ableStatus is sent as an int query value, so zero is always sent and cannot be left out the
     * way a null String would be.
     */
    @GET("app/invoice/V2/getInvoiceType")
    Flowable<ResponseData<List<InvoiceTypeBean>>> queryInvoiceType(@Query("ableStatus") int ableStatus);

    /**
     * The ApplyInvoiceRequest is serialized whole as the body, and the reply payload is decoded as
     * a plain Object.
     */
    @POST("app/invoice/V2/invoiceCommit")
    Flowable<ResponseData<Object>> subInvoiceCommit(@Body ApplyInvoiceRequest request);

    /**
     * The first argument is sent as startTime and the second as endTime.
     */
    @GET("app/invoice/V2/getCannotInvoiceList")
    Flowable<ResponseData<List<InvoiceOrderBean>>> queryCannotInvoiceList(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("costType") String costType, @Query("plateNumber") String plateNumber);

    /**
     * Each element of the list becomes a repeated invoiceId form field in list order. An empty
     * list therefore posts no invoiceId field.
     */
    @FormUrlEncoded
    @POST("app/invoice/verifyIfIsRefundInvoice")
    Flowable<ResponseData<List<InvoiceOrderBean>>> queryfilterNonInvoicable(@Field("invoiceId") List<String> invoiceId);

    /**
     * Takes the same six parameters in the same order as queryCannotInvoiceList, but reads the
     * invoicable list from the getInvoiceList path.
     */
    @GET("app/invoice/V2/getInvoiceList")
    Flowable<ResponseData<List<InvoiceOrderBean>>> queryUnInvoiceList(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("costType") String costType, @Query("plateNumber") String plateNumber);

    //河南通行记录查询
    @FormUrlEncoded
    @POST("etc/issue/find/hnsb/order-url")
    Flowable<ResponseData<Map<String, String>>> queryHeNanTrafficRecord(@Field("mobilePhone") String mobilePhone, @Field("etcTypeId") String etcTypeId);

    //车牌变更
    @POST("app/invoice/changeCarPlateNumber")
    Flowable<ResponseData<ResponseMsg>> changeCarPlateNumber(@Body() ChangePlateNumberRequest parames);

    /**
     * Looks up plate numbers by the mobileNo query value and returns a list of CarPlateNumber,
     * which can hold several entries for one number.
     */
    @GET("app/invoice/getCarPlateNumber")
    Flowable<ResponseData<List<CarPlateNumber>>> getCarPlateNumber(@Query("mobileNo") String mobileNo);

    /**
     * userId is substituted into the path segment and URL-encoded by Retrofit. A null userId fails
     * while the request is being built, before anything is sent.
     */
    @GET("app/invoice/getAgentSignStatus/{userId}")
    Flowable<ResponseData<AgentSignStatus>> queryAgentSignStatus(@Path("userId") String userId);

    //获取质保费用
    @GET("warranty/getFeeByEtcTypeId")
    Flowable<ResponseData<Map<String, String>>> queryWarrantyFeeByEtcTypeId(@Query("etcTypeId") String etcTypeId);
    //获取质保费率
    @GET("warranty/getFeeByCarType")
    Flowable<ResponseData<Map<String, String>>> queryWarrantyFee(@Query("carType") String carType);
    //查询质保订单状态
    @GET("warranty/getOrderStatus")
    Flowable<ResponseData<Map<String, String>>> queryWarrantyOrderStatus(@Query("thirdTradeNo") String thirdTradeNo);

    //是否可以办理质保
    @FormUrlEncoded
    @POST("warranty/queryIsAllowed")
    Flowable<ResponseData<Boolean>> queryIsWarranty(@Field("etcOderId") String etcOrderId, @Field("etcTypeId") String etcTypeId, @Field("carType") String carType);

    //创建质保订单
    @POST("warranty/build/order")
    Flowable<ResponseData<Map<String, String>>> createWarrantyOrderV2(@Body Map<String, String> params);

    //创建质保订单
    @POST("warranty/createOrder")
    Flowable<ResponseData<Map<String, String>>> createWarrantyOrder(@Body Map<String, String> params);


    //质保支付宝/微信支付
    @POST("warranty/aliOrWxPayOrder")
    Flowable<ResponseData<Map<String, String>>> createWarrantyPayAliOrder(@Body Map<String, String> parames);

    //查询套餐
    @GET("app/etcAfterSaleOrder/queryActivationCarList")
    Flowable<ResponseData<List<EtcOrder>>> queryActivationCarList(@Query("queryType") int queryType);

    //已开通套餐信息
    @GET("app/etc-order/queryUserEtcOrder")
    Flowable<ResponseData<List<EtcOrder>>> queryActivationCarListForButOut();

    //查询套餐
    @GET("user/v1.0/zsprepay-vehicle-list")
    Flowable<ResponseData<List<EtcOrder>>> queryActivationCarListForAdv(@Query("dataType") String dataType);

    //查询激活订单信息
    @GET("app/etcAfterSaleOrder/queryActivationOrderInfo")
    Flowable<ResponseData<EtcOrder>> queryActivationOrderInfo(@Query("etcOrderId") String etcOrderId, @Query("etcTypeId") String etcTypeId);

    //ETC订单详情
    @FormUrlEncoded
    @POST("etc/issue/order-info")
    Flowable<ResponseData<QueryEtcDetailsRes>> queryEtcDetails(@Field("etcOrderId") String etcOrderId, @Field("etcTypeId") String etcTypeId);

    //货车ETC订单详情
    @FormUrlEncoded
    @POST("etc/issue/order-info")
    Flowable<ResponseData<QueryEtcDetailsRes>> queryTruckEtcDetails(@Field("etcOrderId") String etcOrderId, @Field("etcTypeId") String etcTypeId);

    //货车订单查询
    @FormUrlEncoded
    @POST("truck/truck-etc-order/get-order-info")
    Flowable<ResponseData<QueryEtcDetailsRes>> queryZSTruckEtcDetails(@Field("truckEtcOrderId") String truckEtcOrderId, @Field("currStatus") String currStatus);

    //车辆ETC订单查询
    @GET("zsjj/etc/get-order-info")
    Flowable<ResponseData<QueryEtcDetailsRes>> queryCarEtcDetails(@Query("truckEtcOrderId") String truckEtcOrderId, @Query("currStatus") String currStatus);

    //车主信息查询
    @GET("app/truck-dep-etc/queryOwnerInfo")
    Flowable<ResponseData<QueryEtcDetailsRes>> querySTEtcDetails(@Query("userOrderId") String truckEtcOrderId);

    //添加订单提醒
    @GET("app/orderReminderRecord/addReminder")
    Flowable<ResponseData<Object>> addReminder(@Query("orderNo") String orderNo);

    //页面显示配置
    @GET("sysConfig/appDisplay")
    Flowable<ResponseData<Map<String, String>>> querySelectTabDisplay();

    //查询卡签信息
    @POST("app/etcObuChange/queryCardObuInfo")
    Flowable<ResponseData<ZSObuChangeIssue>> queryCardObuInfo(@Body Map<String, String> params);

    //发送注销验证码
    @POST("send/sendCancellationVerifyCode")
    Flowable<ResponseData<Map<String, String>>> verifyCodeMsg(@Body Map<String, String> params);

    //创建主动销户订单
    @POST("cancelPay/build/order")
    Flowable<ResponseData<Map<String, String>>> createCancelPayOrder(@Body Map<String, String> params);

    //创建换签订单
    @POST("card/replace/build/order")
    Flowable<ResponseData<PaymentInfo>> createChangeCardtagPayment(@Body Map<String, String> params);

    //创建充值订单
    @POST("wallet/recharge/build/order")
    Flowable<ResponseData<PaymentInfo>> createPaymentInfo(@Body Map<String, Object> params);

    //换签支付宝/微信支付
    @FormUrlEncoded
    @POST("app/etcObuChange/aliOrWxPay")
    Flowable<ResponseData<Map<String, String>>> createChangeCardtagPayAliOrder(@Field("changeId") String changeId, @Field("channelCode") String channelCode, @Field("payMethod") String payMethod);

    //确认注销
    @POST("app/logout/confirm")
    Flowable<ResponseData<Map<String, String>>> subCancellationConfirm(@Body() Map<String, String> parames);

    /**
     * Posts the change id and the return tracking number as form fields. changeId uses the same
     * field name as cancelChangeCardtag and createChangeCardtagPayAliOrder.
     */
    @FormUrlEncoded
    @POST("app/etcObuChange/updateExpress")
    Flowable<ResponseData<Object>> updateExpress(@Field("changeId") String changeId, @Field("returnNumber") String returnNumber);

}

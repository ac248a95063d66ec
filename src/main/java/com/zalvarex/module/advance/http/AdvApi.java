/*
 * Declares a set of HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation, and each method turns its arguments into one request and parses the reply body
 * into a ResponseData of the declared type. Arguments travel in one of three ways: as url-encoded
 * form fields, as a body serialized by the Retrofit instance's converter, or as query and path
 * values. Relative paths resolve against that instance's base URL. Each call returns an RxJava
 * Flowable or Observable that sends its request when subscribed, so subscribing twice sends it
 * twice. No state is shared between calls, and several paths are declared more than once with a
 * different stream or result type.
 */
package com.zalvarex.module.advance.http;

import com.base.library.http.model.ListData;
import com.base.library.http.model.ResponseData;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.bean.PayServiceV2;
import com.zalvarex.common.bean.SysConfig;
import com.zalvarex.module.advance.bean.AdvCardInfo;
import com.zalvarex.module.advance.bean.AdvEtcOrder;
import com.zalvarex.module.advance.bean.AdvTrafficRecordInfo;
import com.zalvarex.module.advance.bean.AdvWithholdingCardInfo;
import com.zalvarex.module.advance.bean.ApplyRefundInfo;
import com.zalvarex.module.advance.bean.ConversionBuyoutInfo;
import com.zalvarex.module.advance.bean.CreateOrder;
import com.zalvarex.module.advance.bean.DeduMethodBean;
import com.zalvarex.module.advance.bean.ETCAfterSalesOrderBean;
import com.zalvarex.module.advance.bean.EtcChannelBean;
import com.zalvarex.module.advance.bean.EtcDetailsInfo;
import com.zalvarex.module.advance.bean.FollowUpRecord;
import com.zalvarex.module.advance.bean.GZCmd;
import com.zalvarex.module.advance.bean.IdentifyResult;
import com.zalvarex.module.advance.bean.IssueStateRes;
import com.zalvarex.module.advance.bean.OrderExamineForGZ;
import com.zalvarex.module.advance.bean.PayService;
import com.zalvarex.module.advance.bean.PaymentInfo;
import com.zalvarex.module.advance.bean.PostalInfo;
import com.zalvarex.module.advance.bean.PreorderInfo;
import com.zalvarex.module.advance.bean.QueryWalletPayRes;
import com.zalvarex.module.advance.bean.QuestionInfo;
import com.zalvarex.module.advance.bean.RepaymentDetailsInfo;
import com.zalvarex.module.advance.bean.ThirdWithholdEtcBean;
import com.zalvarex.module.advance.bean.TransferETCCarBean;
import com.zalvarex.module.advance.bean.TransferETCNotice;
import com.zalvarex.module.advance.bean.TransferETCOrderDetails;
import com.zalvarex.module.advance.bean.TransferETCRecord;
import com.zalvarex.module.advance.bean.TransferEtcPreOrder;
import com.zalvarex.module.advance.bean.UserSignBank;
import com.zalvarex.module.advance.bean.WalletETCInfo;
import com.zalvarex.module.advance.bean.WalletInfo;
import com.zalvarex.module.advance.bean.WalletRecordInfo;
import com.zalvarex.module.advance.bean.WarningSummary;
import com.zalvarex.module.advance.bean.ZsIssueStateRes;
import com.zalvarex.module.advance.bean.request.BuildOrderRequest;
import com.zalvarex.module.advance.res.AfterOrderExamineResGZ;
import com.zalvarex.module.advance.res.EtcRiskStatusRes;
import com.zalvarex.module.advance.res.ObuChangeInfoRes;
import com.zalvarex.module.advance.res.OrderWalletPayRes;
import com.zalvarex.module.advance.res.PackageSwitchSignRes;
import com.zalvarex.module.advance.res.QueryAllVehicleRes;
import com.zalvarex.module.advance.res.QueryEtcDetailsRes;
import com.zalvarex.module.advance.res.SSQApplyBean;
import com.zalvarex.module.advance.res.SSQQueryBean;
import com.zalvarex.module.advance.res.SwitchPackageRes;
import com.zalvarex.module.advance.res.WithholdingSignConfigVehicleRes;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Holds no fields and no default methods, so every behaviour comes from the annotations. A
 * Flowable and an Observable are not interchangeable at call sites, so changing a method's stream
 * type means changing every caller that chains it.
 */
public interface AdvApi {

    /**
     * Both ints are sent as decimal text in a form body, so page 2 with pageSize 20 posts
     * page=2&pageSize=20. Primitive ints can never be null, so both fields are always present.
     */
    @FormUrlEncoded
    @POST("zsjj/etc/prepay-orders")
    Flowable<ResponseData<List<AdvEtcOrder>>> getEtcOrderList(@Field("page") int page,
                                                              @Field("pageSize") int pageSize);

    //查询钱包账户信息
    @GET("walletAccount/queryWalletAccountInfo")
    Flowable<ResponseData<WalletInfo>> queryWalletAccountInfo();

    //查询钱包流水信息列表
    @GET("walletAccountRecord/queryWalletAccountRecordPage")
    Flowable<ResponseData<List<WalletRecordInfo>>> queryWalletAccountRecordPage(@Query("operateTypeList") String operateTypeList,
                                                                                @Query("page") int page,
                                                                                @Query("pageSize") int pageSize);

    //查询钱包流水详情
    @GET("walletAccountRecord/queryWalletAccountRecordInfo")
    Flowable<ResponseData<WalletRecordInfo>> queryWalletAccountRecordInfo(@Query("orderNo") String orderNo);

    //查询日还详情
    @GET("walletAccountRecord/queryDeduRepaymentList")
    Flowable<ResponseData<RepaymentDetailsInfo>> queryDeduRepaymentList();

    //查询ETC账单信息
    @GET("parwaning/queryCarParwaning")
    Flowable<ResponseData<List<WalletETCInfo>>> queryCarParwaning(@Query("walletNo") String walletNo,
                                                                  @Query("page") int page,
                                                                  @Query("pageSize") int pageSize);

    //支付宝充值
    @FormUrlEncoded
    @POST("walletAccountRecord/createAliPayRechargeOrder")
    Flowable<ResponseData<Map<String, String>>> creatZFBPayOrder(@Field("rechargeAmount") String payPrice,
                                                           @Field("repayServiceFee") int repayServiceFee,
                                                           @Field("periodicFee") int periodicFee);

    //微信支付
    @FormUrlEncoded
    @POST("walletAccountRecord/createWXPayOrder")
    Flowable<ResponseData<Map<String, String>>> advCreateWxPayOrder(@Field("rechargeAmount") String payPrice,
                                                                   @Field("repayServiceFee") int repayServiceFee,
                                                                   @Field("periodicFee") int periodicFee);

    //农行支付
    @FormUrlEncoded
    @POST("walletAccountRecord/createAppAbcPayOrder")
    Flowable<ResponseData<Map<String, String>>> advCreateAppAbcPayOrder(@Field("rechargeAmount") String payPrice,
                                                                   @Field("repayServiceFee") int repayServiceFee,
                                                                   @Field("periodicFee") int periodicFee);


    //查询商品支付类型
    @GET("pay/payMethod/getPayMethod")
    Flowable<ResponseData<List<PayServiceV2>>> queryPayServiceByCode(@Query("bizCode") String bizCode);


    //查询详情-普货
    @FormUrlEncoded
    @POST("etc/issue/order-info")
    Flowable<ResponseData<QueryEtcDetailsRes>> queryTruckEtcDetails(@Field("etcOrderId") String etcOrderId,
                                                                    @Field("etcTypeId") String etcTypeId);


    /**
     * All three values are query parameters. Retrofit leaves a null showApp or toType out of the
     * URL. The primitive type is always sent, for example type=0 when the caller passes zero.
     */
    @GET("ad/selectListByApp")
    Flowable<ResponseData<List<AdvertInfo>>> getAdvert(@Query("showApp") String showApp,
                                                       @Query("toType") String toType,
                                                       @Query("type") int type);

    //查询服务费
    @FormUrlEncoded
    @POST("walletAccount/queryPayService")
    Flowable<ResponseData<List<PayService>>> queryPayService(@Field("amount") String amount);

    //保存支付方式
    @FormUrlEncoded
    @POST("deduMethodSet/saveMethod")
    Flowable<ResponseData<Map<String, String>>> saveMethod(@Field("walletNo") String walletNo,
                                                      @Field("deduMethod") int deduMethod,
                                                      @Field("serviceFee") int serviceFee);

    //查询支付方式
    @POST("deduMethodSet/queryMethods")
    Flowable<ResponseData<List<DeduMethodBean>>> queryMethods();


    //查询首次充值
    @GET("etc/issue/get-wallet-pay")
    Flowable<ResponseData<QueryWalletPayRes>> queryFirstWallet(@Query("etcTypeId") String etcTypeId,@Query("userId") String userId);

    //首次充值结果
    @GET("zsjj/etc/order-wallet-pay")
    Flowable<ResponseData<OrderWalletPayRes>> queryFirstWalletStatus(@Query("etcOrderId") String etcOrderId,@Query("etcTypeId") String etcTypeId);

    //发放短信
    @FormUrlEncoded
    @POST("send/sendMobileVerifyCode")
    Flowable<ResponseData<Object>> verifyCodeMsg(@Field("bizEnum") String bizEnum,
                                                 @Field("mobile") String mobile,
                                                 @Field("etcTypeId") String etcTypeId);

    //校验短信
    @POST("send/verificationCode")
    Flowable<ResponseData<Object>> verifyCodeConfim(@Body Map<String,String> map);


    //查询要上传的照片字段
    @FormUrlEncoded
    @POST("sysConfig/queryIsExcuteService")
    Flowable<ResponseData<Map<String,String>>> queryIsExcuteService(@Field("etcTypeId") String etcTypeId,@Field("type") String type);

    //查询邮寄信息
    @FormUrlEncoded
    @POST("etcOnline/queryMailInfoByEtcOrderId")
    Flowable<ResponseData<Map<String,String>>> queryMailInfoByEtcOrderId(@Field("etcOrderId") String etcOrderId);

    //查询邮寄地址
    @GET("em/address/getLatestUse")
    Flowable<ResponseData<PostalInfo>> queryPostalAddress(@Query("bizType") String bizType,@Query("rspEmpId") String rspEmpId);

    //写卡片人员信息指令
    @POST("etc/issue/write-cardperson-cmd")
    Observable<ResponseData<Map<String,String>>> writeCardPersonCmd(@Body Map<String,String> map);

    //写卡片系统信息指令
    @POST("etc/issue/write-cardsys-cmd")
    Observable<ResponseData<Map<String,String>>> writeCardSysCmd(@Body Map<String,String> map);


    //写卡片系统信息确认
    @POST("etc/issue/write-obu-result")
    Observable<ResponseData<Map<String,String>>> writeCardConfirm(@Body Map<String,String> map);

    //写OBU系统信息指令
    @POST("etc/issue/write-sys-cmd")
    Observable<ResponseData<Map<String,String>>> writeOBUSysCmd(@Body Map<String,String> map);

    //写OBU车辆信息指令
    @POST("etc/issue/write-vhicle-cmd")
    Observable<ResponseData<Map<String,String>>> writeOBUVhicleCmd(@Body Map<String,String> map);

    //写OBU系统信息确认
    @POST("etc/issue/write-obu-confirm")
    Observable<ResponseData<Map<String,String>>> writeObuConfirm(@Body Map<String,String> map);

    //签约状态查询
    @POST("etc/issue/query-issue-state")
    Flowable<ResponseData<IssueStateRes>> getIssueStateForDefault(@Body Map<String,String> map);

    //放弃签约
    @FormUrlEncoded
    @POST("zsjj/etc/abandon-sign")
    Flowable<ResponseData<Object>> abandonSign(@Field("etcOrderId") String etcOrderId);


    //首次支付
    @FormUrlEncoded
    @POST("zsjj/etc/first-wallet-aliOrWxPay")
    Flowable<ResponseData<Map<String,String>>> createPayFirst(@Field("etcTypeId") String etcTypeId,
                                                      @Field("etcOrderId") String etcOrderId,
                                                      @Field("channelCode") String channelCode,
                                                      @Field("payMethod") String payMethod,
                                                      @Field("serviceFeeId") String serviceFeeId,
                                                      @Field("redirectUrl") String redirectUrl);

    //订单列表
    @POST("pre/order/list")
    Flowable<ResponseData<PreorderInfo>> queryPreorder(@Body Map<String, Object> params);


    //修改快递单号
    @POST("pre/order/updateTrack")
    Flowable<ResponseData<Object>> editTrackNo(@Body HashMap<String, String> params);

    //退款
    @POST("pre/order/refund/apply")
    Flowable<ResponseData<Object>> applyRefund(@Body RequestBody body);

    //取消退款
    @POST("pre/order/cancel/refund/apply/{orderNo}")
    Flowable<ResponseData<Object>> cancelRefund(@Path(value = "orderNo") String orderNo);


    //查询预托管的列表
    @GET("user/v1.0/zsprepay-vehicle-list")
    Flowable<ResponseData<List<AdvCardInfo>>> getVehicleList();



    /**
     * The map is serialized as the request body by the configured converter. Retrofit throws
     * before sending if the body argument is null. The data field of the reply is read as a plain
     * String.
     */
    @POST("etc/hn/upload-vehicle-pic")
    Flowable<ResponseData<String>> submitPicForHN(@Body Map<String,String> body);

    /**
     * Returns an Observable, so it chains with the other Observable write and confirm calls, such
     * as reActiveObuConfirmForHN, without converting stream types.
     */
    @POST("etc/hn/re-active-obu")
    Observable<ResponseData<Map<String, String>>> reActiveObuForHN(@Body Map<String, String> body);

    /**
     * Has the same request and reply shape as reActiveObuForHN, a string map in and a string map
     * out; only the path differs.
     */
    @POST("etc/hn/re-active-confirm")
    Observable<ResponseData<Map<String,String>>> reActiveObuConfirmForHN(@Body Map<String, String> body);

    /**
     * Posts one form field. If etcObuChangeId is null, Retrofit omits the field and the form body
     * goes out empty.
     */
    @FormUrlEncoded
    @POST("etc/hn/synchronizeCardAndVisaChangesInHunan")
    Flowable<ResponseData<Object>> syncChangeCardtagVehicle(@Field("etcObuChangeId") String etcObuChangeId);

    /**
     * Sends a map body and gets a string map back, wrapped in an Observable so it fits an
     * Observable call chain.
     */
    @POST("etc/hn/car-decrypt")
    Observable<ResponseData<Map<String,String>>> carDecryptForHN(@Body Map<String,String> body);

    /**
     * Parses the reply into IssueStateRes, the same type as getIssueStateForDefault, but on a
     * different path and as an Observable.
     */
    @POST("etc/common/reactive/get-issue-state")
    Observable<ResponseData<IssueStateRes>> getObservableIssueStateRe(@Body Map<String,String> body);


    @GET()
    Flowable<ResponseData<Map<String, String>>> h5_callback(@Url String url);


    /**
     * The map becomes the request body. The reply is parsed into SSQApplyBean, the type also
     * returned by queryPackageSwitchSSQ and querySSQSignStatus.
     */
    @POST("userAutographInfo/userApplySign")
    Flowable<ResponseData<SSQApplyBean>> applySSQUserSign(@Body Map<String, String> map);

    /**
     * The data field is typed as Object, so callers can check the ResponseData wrapper but get no
     * typed payload.
     */
    @POST("user/sign/cancelBankSign")
    Flowable<ResponseData<Object>> cancelBankSign(@Body Map<String, String> map);

    /**
     * Posts the single form field transferId; a null value leaves the form empty.
     */
    @FormUrlEncoded
    @POST("transfer/cancelOrder")
    Flowable<ResponseData<Object>> cancelTransferOrder(@Field("transferId") String transferId);

    /**
     * Posts a whole AdvWithholdingCardInfo as the body, so every property the converter serializes
     * from that object is sent.
     */
    @POST("user/sign/adjustSequence")
    Flowable<ResponseData<Object>> changeDeductionSequence(@Body AdvWithholdingCardInfo cardInfo);

    /**
     * Sends a map body and reads a string map back.
     */
    @POST("transfer/changeShippingAddress")
    Flowable<ResponseData<Map<String, String>>> changeTransferAddress(@Body Map<String, String> map);

    /**
     * A GET with one query parameter. A null etcOrderId is dropped from the URL rather than sent
     * as text.
     */
    @GET("app/home/v1.0/home-data/setDefaultVehicle")
    Flowable<ResponseData<Object>> changeVehicleDefault(@Query("etcOrderId") String etcOrderId);

    /**
     * Posts the same single changePackageId field as queryPackageSwitchSSQ, to a different path,
     * and parses the reply into PackageSwitchSignRes.
     */
    @FormUrlEncoded
    @POST("package/change/checkChange")
    Flowable<ResponseData<PackageSwitchSignRes>> checkPackageSwitchSign(@Field("changePackageId") String changePackageId);

    /**
     * Sends a map body; the payload comes back untyped as Object.
     */
    @POST("hebei/truck/etc-order/checkSpecialBusiness")
    Flowable<ResponseData<Object>> checkSpecialBusiness(@Body Map<String, String> map);

    /**
     * Reads a boxed Boolean from the popupRecord path. queryFactoringUpgrade reads a Boolean from
     * the neighbouring popup path.
     */
    @POST("user/sign/popupRecord")
    Flowable<ResponseData<Boolean>> closeFactoringUpgrade(@Body Map<String, String> map);

    /**
     * Sends a map body to etc/issue/unsubscribe; the payload is untyped.
     */
    @POST("etc/issue/unsubscribe")
    Flowable<ResponseData<Object>> clsRelieveOccupation(@Body Map<String, String> map);

    /**
     * Sends a map body and reads a string map back. It sits under the send/ path prefix shared
     * with verifyCodeMsg and verifyCodeConfim.
     */
    @POST("send/sendCancellationVerifyCode")
    Flowable<ResponseData<Map<String, String>>> clsRelieveOccupationSmsCode(@Body Map<String, String> map);

    /**
     * Sends a map body; the reply payload is untyped.
     */
    @POST("upgrade/buyout/confirm")
    Flowable<ResponseData<Object>> comfirmConversionBuyout(@Body Map<String, String> map);

    /**
     * Uses the same path, body and result as confirmObservableEtcForChange; this declaration
     * returns a Flowable.
     */
    @POST("app/etcObuChange/confirm-card")
    Flowable<ResponseData<Map<String, String>>> confirmEtcForChange(@Body Map<String, String> map);

    /**
     * The Observable twin of confirmEtcForChange, with an identical path, body and result, so a
     * change to one should be mirrored in the other.
     */
    @POST("app/etcObuChange/confirm-card")
    Observable<ResponseData<Map<String, String>>> confirmObservableEtcForChange(@Body Map<String, String> map);

    /**
     * The Observable twin of confirmObuForChange on the same confirm-obu path.
     */
    @POST("app/etcObuChange/confirm-obu")
    Observable<ResponseData<Map<String, String>>> confirmObservableObuForChange(@Body Map<String, String> map);

    /**
     * The Flowable form of the confirm-obu call; its shape matches confirmObservableObuForChange.
     */
    @POST("app/etcObuChange/confirm-obu")
    Flowable<ResponseData<Map<String, String>>> confirmObuForChange(@Body Map<String, String> map);

    /**
     * Sends a map body to package/change/confirm; the payload is untyped.
     */
    @POST("package/change/confirm")
    Flowable<ResponseData<Object>> confirmSwitchPackage(@Body Map<String, String> map);

    /**
     * Returns an Observable whose payload is a String.
     */
    @POST("transfer/hbjt/check/order")
    Observable<ResponseData<String>> correctVehicleCheck(@Body Map<String, String> map);

    /**
     * Sends a map body and reads a string map back.
     */
    @POST("user/sign/createSign")
    Flowable<ResponseData<Map<String, String>>> craeteWithholdingSign(@Body Map<String, String> map);

    /**
     * Sends a map body and gets CreateOrder back. createFirstRechargeOrder has the same shape on a
     * different path.
     */
    @POST("upgrade/buyout/pay/build/order")
    Flowable<ResponseData<CreateOrder>> createConversionBuyoutOrder(@Body Map<String, String> map);

    /**
     * Has the same shape as createConversionBuyoutOrder: a map body in and CreateOrder out.
     */
    @POST("first/pay/build/order")
    Flowable<ResponseData<CreateOrder>> createFirstRechargeOrder(@Body Map<String, String> map);

    /**
     * Takes a BuildOrderRequest object rather than a map, so the posted fields are whatever the
     * converter serializes from that class. The reply type, PaymentInfo, is shared with
     * createTransferPayment.
     */
    @POST("wallet/recharge/build/order")
    Flowable<ResponseData<PaymentInfo>> createPaymentInfo(@Body BuildOrderRequest request);

    /**
     * Returns the same PaymentInfo as createPaymentInfo, but the body is a free-form map.
     */
    @POST("plate/change/build/order")
    Flowable<ResponseData<PaymentInfo>> createTransferPayment(@Body Map<String, String> map);

    /**
     * Sends four query parameters; any that is null is left out, so a call with only etcOrderId
     * set sends just that one. getZsTruckIssueState has the same parameters and result under
     * another path.
     */
    @GET("zsjj/etc/get-issue-state")
    Flowable<ResponseData<ZsIssueStateRes>> getIssueState(@Query("etcOrderId") String etcOrderId,
                                                          @Query("vehiclePlate") String vehiclePlate,
                                                          @Query("vehiclePlateColor") String vehiclePlateColor,
                                                          @Query("bussType") String bussType);

    /**
     * Posts to app/etcObuChange/queryIssueState, a path declared four times in this interface.
     * Each declaration parses the same reply into its own type (ZsIssueStateRes, IssueStateRes or
     * ObuChangeInfoRes), so the method a caller picks decides which fields get read.
     */
    @POST("app/etcObuChange/queryIssueState")
    Flowable<ResponseData<ZsIssueStateRes>> getIssueStateForChangeCardtag(@Body Map<String, String> map);

    /**
     * Returns an Observable with an untyped Object payload.
     */
    @POST("app/etcObuChange/equipmentRegister")
    Observable<ResponseData<Object>> getObservableEquipmentRegisterForChange(@Body Map<String, String> map);

    /**
     * Returns a Flowable, not an Observable. Combining it with the Observable calls nearby needs a
     * conversion such as toObservable().
     */
    @POST("app/etcObuChange/hbjtMonolithicSubmit")
    Flowable<ResponseData<Object>> getObservableHBJTMonolithicSubmit(@Body Map<String, String> map);

    /**
     * Uses the same path and body as getIssueStateForDefault, but this declaration returns an
     * Observable.
     */
    @POST("etc/issue/query-issue-state")
    Observable<ResponseData<IssueStateRes>> getObservableIssueStateForObservable(@Body Map<String, String> map);

    /**
     * The Observable twin of getWrite0015CmdForChange, on the same path.
     */
    @POST("app/etcObuChange/get-write15-cmd")
    Observable<ResponseData<Map<String, String>>> getObservableWrite0015CmdForChange(@Body Map<String, String> map);

    /**
     * The Observable twin of getWrite0016CmdForChange, on the same path.
     */
    @POST("app/etcObuChange/get-write16-cmd")
    Observable<ResponseData<Map<String, String>>> getObservableWrite0016CmdForChange(@Body Map<String, String> map);

    /**
     * The Observable twin of getWriteSysCmdForChange, on the same path.
     */
    @POST("app/etcObuChange/get-write-sys-cmd")
    Observable<ResponseData<Map<String, String>>> getObservableWriteSysCmdForChange(@Body Map<String, String> map);

    /**
     * The Observable twin of getWriteVehicleCmdForChange, on the same path.
     */
    @POST("app/etcObuChange/get-write-vehicle-cmd")
    Observable<ResponseData<Map<String, String>>> getObservableWriteVehicleCmdForChange(@Body Map<String, String> map);

    /**
     * The second queryIssueState declaration: a Flowable parsed into IssueStateRes.
     */
    @POST("app/etcObuChange/queryIssueState")
    Flowable<ResponseData<IssueStateRes>> getObuChangeIssueState(@Body Map<String, String> map);

    /**
     * The third queryIssueState declaration: an Observable parsed into ObuChangeInfoRes, the type
     * queryCardObuInfo also returns.
     */
    @POST("app/etcObuChange/queryIssueState")
    Observable<ResponseData<ObuChangeInfoRes>> getObuChangeIssueStateForDefault(@Body Map<String, String> map);

    /**
     * The fourth queryIssueState declaration: an Observable parsed into IssueStateRes.
     */
    @POST("app/etcObuChange/queryIssueState")
    Observable<ResponseData<IssueStateRes>> getObuChangeIssueStateForHN(@Body Map<String, String> map);

    /**
     * Takes no parameters and returns the full list of SysConfig entries in one reply.
     */
    @GET("em/v1.0/sys-config/get-config")
    Flowable<ResponseData<List<SysConfig>>> getSysConfig();

    /**
     * The path carries three fixed query parameters, and Retrofit appends versionCode after them.
     * A value v gives list?bizType=3&device=1&userType=1&versionCode=v; a null versionCode leaves
     * only the fixed three.
     */
    @GET("app/v1.0/newnotice/home-notice/list?bizType=3&device=1&userType=1")
    Flowable<ResponseData<List<Map<String, String>>>> getSysNotice(@Query("versionCode") String versionCode);

    /**
     * Sends a map body to a truck/truck-etc-order path. getWrite0015CmdForChange posts the same
     * shape to app/etcObuChange.
     */
    @POST("truck/truck-etc-order/get-write-oo15-cmd")
    Flowable<ResponseData<Map<String, String>>> getWrite0015Cmd(@Body Map<String, String> map);

    /**
     * The app/etcObuChange counterpart of getWrite0015Cmd, returned as a Flowable.
     */
    @POST("app/etcObuChange/get-write15-cmd")
    Flowable<ResponseData<Map<String, String>>> getWrite0015CmdForChange(@Body Map<String, String> map);

    /**
     * Sends a map body to the truck/truck-etc-order path and reads a string map back.
     */
    @POST("truck/truck-etc-order/get-write-oo16-cmd")
    Flowable<ResponseData<Map<String, String>>> getWrite0016Cmd(@Body Map<String, String> map);

    /**
     * The app/etcObuChange counterpart of getWrite0016Cmd.
     */
    @POST("app/etcObuChange/get-write16-cmd")
    Flowable<ResponseData<Map<String, String>>> getWrite0016CmdForChange(@Body Map<String, String> map);

    /**
     * Sends a map body to the truck/truck-etc-order path and reads a string map back.
     */
    @POST("truck/truck-etc-order/get-write-sys-cmd")
    Flowable<ResponseData<Map<String, String>>> getWriteSysCmd(@Body Map<String, String> map);

    /**
     * The app/etcObuChange counterpart of getWriteSysCmd.
     */
    @POST("app/etcObuChange/get-write-sys-cmd")
    Flowable<ResponseData<Map<String, String>>> getWriteSysCmdForChange(@Body Map<String, String> map);

    /**
     * Posts to the zsjj/etc path. getZsTruckWriteVehicleCmd sends the same shape to the truck
     * path.
     */
    @POST("zsjj/etc/get-write-vehicle-cmd")
    Flowable<ResponseData<Map<String, String>>> getWriteVehicleCmd(@Body Map<String, String> map);

    /**
     * The app/etcObuChange counterpart of getWriteVehicleCmd.
     */
    @POST("app/etcObuChange/get-write-vehicle-cmd")
    Flowable<ResponseData<Map<String, String>>> getWriteVehicleCmdForChange(@Body Map<String, String> map);

    /**
     * Posts the single form field etcOrderId and reads a string map back.
     */
    @FormUrlEncoded
    @POST("zsjj/etc/get-sign-result")
    Flowable<ResponseData<Map<String, String>>> getWxSignResult(@Field("etcOrderId") String etcOrderId);

    /**
     * Has the same four query parameters and ZsIssueStateRes result as getIssueState, under a
     * truck/truck-etc-order path. Null values are dropped from the URL.
     */
    @GET("truck/truck-etc-order/queryCardLabelIssueState")
    Flowable<ResponseData<ZsIssueStateRes>> getZsTruckIssueState(@Query("etcOrderId") String etcOrderId,
                                                                 @Query("vehiclePlate") String vehiclePlate,
                                                                 @Query("vehiclePlateColor") String vehiclePlateColor,
                                                                 @Query("bussType") String bussType);

    /**
     * Sends a map body and reads a string map back; it is the truck-path counterpart of
     * getWriteVehicleCmd.
     */
    @POST("truck/truck-etc-order/get-write-vehicle-cmd")
    Flowable<ResponseData<Map<String, String>>> getZsTruckWriteVehicleCmd(@Body Map<String, String> map);

    /**
     * A POST with no parameters, so Retrofit attaches an empty request body.
     */
    @POST("abc-pay/h5-req-parm")
    Flowable<ResponseData<Map<String, String>>> h5_req_parm();

    /**
     * Sends a map body to a hebei/truck path and reads a string map back.
     */
    @POST("hebei/truck/etc-order/uploadVehiclePic")
    Flowable<ResponseData<Map<String, String>>> hbUploadVehiclePicForReTruck(@Body Map<String, String> map);

    /**
     * Sends a map body; the reply is parsed into IdentifyResult.
     */
    @POST("userSoundRecord/getSoundRecordResult")
    Flowable<ResponseData<IdentifyResult>> identifySound(@Body Map<String, String> map);

    /**
     * Sends a map body and reads a string map back.
     */
    @POST("user/sign/jumpSign")
    Flowable<ResponseData<Map<String, String>>> jumpWithholdingSign(@Body Map<String, String> map);

    /**
     * Returns an Observable with String data. orderOnlineCheckReForHBJT has the same shape on a
     * different path.
     */
    @POST("hebei/truck/etc-order/orderOnlineCheck")
    Observable<ResponseData<String>> orderOnlineCheck(@Body Map<String, String> map);

    /**
     * Same shape as orderOnlineCheck: a map body in and an Observable of String out.
     */
    @POST("etc/common/reactive/re-issue-check")
    Observable<ResponseData<String>> orderOnlineCheckReForHBJT(@Body Map<String, String> map);

    /**
     * Takes no parameters and returns a list of ETCAfterSalesOrderBean.
     */
    @GET("self/afterSales/selfTracking")
    Flowable<ResponseData<List<ETCAfterSalesOrderBean>>> queryAfterSalesOrders();

    /**
     * Takes no parameters and returns a single QueryAllVehicleRes.
     */
    @GET("app/home/v1.0/home-data/list")
    Flowable<ResponseData<QueryAllVehicleRes>> queryAllVehicle();

    /**
     * Sends walletNo as a query parameter and reads a string map back; a null walletNo is left
     * out.
     */
    @GET("parwaning/queryCarParwaningAlltime")
    Flowable<ResponseData<Map<String, String>>> queryCarParwaningAlltime(@Query("walletNo") String walletNo);

    /**
     * Sends the same walletNo query parameter as queryCarParwaningAlltime, but on the summary
     * path, and parses the reply into WarningSummary.
     */
    @GET("parwaning/queryCarParwaning/summary")
    Flowable<ResponseData<WarningSummary>> queryCarParwaningSummary(@Query("walletNo") String walletNo);

    /**
     * Sends a map body, and the reply is parsed into ObuChangeInfoRes.
     */
    @POST("app/etcObuChange/queryCardObuInfo")
    Flowable<ResponseData<ObuChangeInfoRes>> queryCardObuInfo(@Body Map<String, String> map);

    /**
     * The primitive thirdType is always in the URL, while a null etcOrderId is dropped. The result
     * is a boxed Integer.
     */
    @GET("user/sign/queryThirdSign")
    Flowable<ResponseData<Integer>> queryClsExamine(@Query("etcOrderId") String etcOrderId,
                                                    @Query("thirdType") int thirdType);

    /**
     * Takes no parameters and returns a list of ThirdWithholdEtcBean, the same element type as
     * queryClsUnBindList.
     */
    @GET("user/sign/thirdFactoring")
    Flowable<ResponseData<List<ThirdWithholdEtcBean>>> queryClsExamineList();

    /**
     * Sends orgId as a query parameter, and the reply data is a String.
     */
    @GET("repaymentCommonSwitch/thirdRepayH5Display")
    Flowable<ResponseData<String>> queryClsRepaymentH5(@Query("orgId") String orgId);

    /**
     * Takes no parameters and returns a list of ThirdWithholdEtcBean.
     */
    @GET("user/sign/thirdCarList")
    Flowable<ResponseData<List<ThirdWithholdEtcBean>>> queryClsUnBindList();

    /**
     * Sends userOrderId as a query parameter, and the reply data is a String.
     */
    @GET("user/sign/thirdBreakH5")
    Flowable<ResponseData<String>> queryClsUnbindH5(@Query("userOrderId") String userOrderId);

    /**
     * A POST without parameters, so an empty body is sent; the reply is a list of
     * ConversionBuyoutInfo.
     */
    @POST("user/sign/transfer/buyout/upgrade")
    Flowable<ResponseData<List<ConversionBuyoutInfo>>> queryConversionBuyout();

    /**
     * Reads QueryWalletPayRes, the type queryFirstWallet also returns, from a different path and
     * with no parameters.
     */
    @GET("userSoundRecord/getAllStatus")
    Flowable<ResponseData<QueryWalletPayRes>> queryETCHandlingStatus();

    /**
     * Sends etcOrderId as a query parameter and gets back a single AdvEtcOrder, the element type
     * of getEtcOrderList.
     */
    @GET("zsjj/etc/prepayOrderInfo")
    Flowable<ResponseData<AdvEtcOrder>> queryEtcOrder(@Query("etcOrderId") String etcOrderId);

    /**
     * Reads a boxed Boolean and takes no parameters.
     */
    @GET("user/sign/popup")
    Flowable<ResponseData<Boolean>> queryFactoringUpgrade();

    /**
     * Takes no parameters and returns one FollowUpRecord.
     */
    @GET("returnVisitReport/getInfo")
    Flowable<ResponseData<FollowUpRecord>> queryFollowUpDialog();

    /**
     * Pages with pageNumber instead of the page used elsewhere here, and the records come wrapped
     * in ListData rather than a bare List.
     */
    @GET("returnVisitReport/listByUser")
    Flowable<ResponseData<ListData<FollowUpRecord>>> queryFollowUpRecordList(@Query("pageNumber") int pageNumber,
                                                                             @Query("pageSize") int pageSize);

    /**
     * isScreening is a primitive int form field, so it is always posted, for example
     * isScreening=0.
     */
    @FormUrlEncoded
    @POST("etc/gz/queryOrderExamine")
    Flowable<ResponseData<OrderExamineForGZ>> queryGZOrderExamine(@Field("etcOrderId") String etcOrderId,
                                                                  @Field("isScreening") int isScreening);

    /**
     * Posts the single form field changeId; the reply is AfterOrderExamineResGZ.
     */
    @FormUrlEncoded
    @POST("etc/gz/queryOrderAfter")
    Flowable<ResponseData<AfterOrderExamineResGZ>> queryOrderAfter(@Field("changeId") String changeId);

    /**
     * Posts changePackageId as a form field and reads an SSQApplyBean back.
     */
    @FormUrlEncoded
    @POST("package/change/upgradeSign")
    Flowable<ResponseData<SSQApplyBean>> queryPackageSwitchSSQ(@Field("changePackageId") String changePackageId);

    /**
     * Posts oldEtcOrderId as a form field; the reply is TransferEtcPreOrder.
     */
    @FormUrlEncoded
    @POST("transfer/preOrderQuery")
    Flowable<ResponseData<TransferEtcPreOrder>> queryPreOrder(@Field("oldEtcOrderId") String oldEtcOrderId);

    /**
     * serviceTypeList goes out as one query value; Retrofit does not split a String into several
     * parameters.
     */
    @GET("app/questionConfig/queryQuestionConfigList")
    Flowable<ResponseData<List<QuestionInfo>>> queryQuestionConfigList(@Query("serviceTypeList") String serviceTypeList);

    /**
     * Sends orderNo as a query parameter and returns ApplyRefundInfo.
     */
    @GET("pre/order/refund/info")
    Flowable<ResponseData<ApplyRefundInfo>> queryRefundInfo(@Query("orderNo") String orderNo);

    /**
     * Takes no parameters, and the data is a plain list of strings.
     */
    @GET("pre/order/refund/reason")
    Flowable<ResponseData<List<String>>> queryRefundReason();

    /**
     * Takes no parameters and reads a boxed Integer.
     */
    @GET("repaymentCommonSwitch/repaymentMethodDisplay")
    Flowable<ResponseData<Integer>> queryRepaymentMethod();

    /**
     * Sends etcOrderId as a query parameter; the reply is EtcRiskStatusRes.
     */
    @GET("app/home/v1.0/home-data/queryRisk")
    Flowable<ResponseData<EtcRiskStatusRes>> queryRiskStatus(@Query("etcOrderId") String etcOrderId);

    /**
     * Takes no parameters and returns a list of SSQApplyBean.
     */
    @GET("contract/getPreviewUrlList")
    Flowable<ResponseData<List<SSQApplyBean>>> querySSQContractList();

    /**
     * contractId fills the {contractId} path segment and is URL-encoded by Retrofit; a null value
     * throws instead of sending.
     */
    @GET("contract/getPreviewURL/{contractId}")
    Flowable<ResponseData<String>> querySSQContractUrl(@Path("contractId") String contractId);

    /**
     * Sends contractId as a query parameter, not a path segment as in querySSQContractUrl.
     */
    @GET("contract/userQueryContractState")
    Flowable<ResponseData<SSQApplyBean>> querySSQSignStatus(@Query("contractId") String contractId);

    /**
     * A POST with no parameters and an empty body; the reply is SSQQueryBean.
     */
    @POST("userAutographInfo/getUserSign")
    Flowable<ResponseData<SSQQueryBean>> querySSQUserSign();

    /**
     * Takes no parameters and returns a single SwitchPackageRes.
     */
    @GET("package/change/info")
    Flowable<ResponseData<SwitchPackageRes>> querySwitchPackage();

    /**
     * Takes no parameters and returns a list of TransferETCCarBean.
     */
    @GET("transfer/userCarList")
    Flowable<ResponseData<List<TransferETCCarBean>>> queryTransferCarList();

    /**
     * Takes no parameters and returns a list of TransferETCRecord, the type queryTransferRrecord
     * returns singly.
     */
    @GET("transfer/recordList")
    Flowable<ResponseData<List<TransferETCRecord>>> queryTransferCarRecordList();

    /**
     * Sends oldEtcOrderId as a query parameter and returns a list of EtcChannelBean.
     */
    @GET("transfer/packageChannel")
    Flowable<ResponseData<List<EtcChannelBean>>> queryTransferETCChannel(@Query("oldEtcOrderId") String oldEtcOrderId);

    /**
     * Takes no parameters; the reply is TransferETCNotice. recordTransferETCNotice posts to the
     * sibling popupRecord path.
     */
    @GET("transfer/remind/popup")
    Flowable<ResponseData<TransferETCNotice>> queryTransferETCNotice();

    /**
     * Sends the query parameter id and reads a string map back.
     */
    @GET("transfer/expense")
    Flowable<ResponseData<Map<String, String>>> queryTransferFee(@Query("id") String id);

    /**
     * Sends transferId as a query parameter and returns one TransferETCRecord.
     */
    @GET("transfer/transferInfo")
    Flowable<ResponseData<TransferETCRecord>> queryTransferRrecord(@Query("transferId") String transferId);

    /**
     * Takes no parameters and reads a string map back.
     */
    @GET("user/sign/searchTruckNeedSign")
    Flowable<ResponseData<Map<String, String>>> queryTruckNeedSign();

    /**
     * Sends etcOrderId as a query parameter and returns a list of AdvWithholdingCardInfo, the type
     * changeDeductionSequence posts back.
     */
    @GET("user/sign/queryUserCarDeductionList")
    Flowable<ResponseData<List<AdvWithholdingCardInfo>>> queryUserCarDeductionList(@Query("etcOrderId") String etcOrderId);

    /**
     * The primitive carType is always sent, and a null etcOrderId is dropped. The reply is a list
     * of UserSignBank.
     */
    @GET("user/sign/queryUserSignBankList")
    Flowable<ResponseData<List<UserSignBank>>> queryUserSignBankList(@Query("carType") int carType,
                                                                     @Query("etcOrderId") String etcOrderId);

    /**
     * Sends five query parameters. page and pageSize are ints and always sent; the three strings
     * are dropped when null.
     */
    @GET("transaction/queryUserTruckTransactionPage")
    Flowable<ResponseData<List<AdvTrafficRecordInfo>>> queryUserTruckTransactionPage(@Query("etcNo") String etcNo,
                                                                                     @Query("plateNumber") String plateNumber,
                                                                                     @Query("color") String color,
                                                                                     @Query("page") int page,
                                                                                     @Query("pageSize") int pageSize);

    /**
     * The no-argument overload of queryUserWXState: a POST with an empty body that returns a list
     * of AdvCardInfo.
     */
    @POST("deduction/car/wx/queryUserCarWXStateList")
    Flowable<ResponseData<List<AdvCardInfo>>> queryUserWXState();

    @FormUrlEncoded
    @POST("deduction/car/wx/queryCarWXState")
    Flowable<ResponseData<Map<String, String>>> queryUserWXState(@Field("plateNuber") String plateNumber,
                                                                 @Field("etcTypeId") String etcTypeId,
                                                                 @Field("colorCode") String colorCode);

    /**
     * Sends changeSign as a query parameter and returns a list of WithholdingSignConfigVehicleRes.
     */
    @GET("user/sign/queryWaitSignOrder")
    Flowable<ResponseData<List<WithholdingSignConfigVehicleRes>>> queryWaitWithholdingSignConfigList(@Query("changeSign") String changeSign);

    /**
     * Sends two query parameters and returns a single WithholdingSignConfigVehicleRes.
     */
    @GET("user/sign/querySignConfigByOrderId")
    Flowable<ResponseData<WithholdingSignConfigVehicleRes>> queryWithholdingSignConfig(@Query("etcOrderId") String etcOrderId,
                                                                                       @Query("change") String change);

    /**
     * Adds a type query parameter to the two used by queryWithholdingSignConfig, on a different
     * path, and returns the same result type.
     */
    @GET("user/sign/queryVipSignOrder")
    Flowable<ResponseData<WithholdingSignConfigVehicleRes>> queryWithholdingSignConfigByServiceType(@Query("etcOrderId") String etcOrderId,
                                                                                                    @Query("change") String change,
                                                                                                    @Query("type") String type);

    /**
     * Returns an Observable of GZCmd. reActivationCmdResultForGZ posts a GZCmd object as its body,
     * so both calls share that type.
     */
    @POST("etc/gz/shedding-activation-apply-for")
    Observable<ResponseData<GZCmd>> reActivationApplyForGZ(@Body Map<String, String> map);

    /**
     * Posts a GZCmd object, serialized by the converter, and receives another GZCmd.
     */
    @POST("etc/gz/activation-instruction-result-return")
    Observable<ResponseData<GZCmd>> reActivationCmdResultForGZ(@Body GZCmd cmd);

    /**
     * Sends a map body; the payload is untyped.
     */
    @POST("etc/gz/re-active-confirm")
    Flowable<ResponseData<Object>> reActiveConfirmForGZ(@Body Map<String, String> map);

    /**
     * orderNo fills the path segment, following the same {orderNo} pattern as cancelRefund; a null
     * value throws before sending.
     */
    @POST("pre/order/cancel/{orderNo}")
    Flowable<ResponseData<Object>> recordCancelClick(@Path("orderNo") String orderNo);

    /**
     * Sends a map body to the popupRecord path next to queryTransferETCNotice.
     */
    @POST("transfer/remind/popupRecord")
    Flowable<ResponseData<Object>> recordTransferETCNotice(@Body Map<String, String> map);

    /**
     * A POST with no parameters, so an empty body is sent; the reply is a string map.
     */
    @POST("deduction/car/wx/repaymentWXSign")
    Flowable<ResponseData<Map<String, String>>> repaymentWXSign();

    /**
     * Sends a map body to the truck/truck-etc-order path. sendActivationMsgForChange sends the
     * same shape to app/etcObuChange.
     */
    @POST("truck/truck-etc-order/sendActivationMsg")
    Flowable<ResponseData<Map<String, String>>> sendActivationMsg(@Body Map<String, String> map);

    /**
     * Same shape as sendActivationMsg, on the app/etcObuChange path.
     */
    @POST("app/etcObuChange/sendMsg")
    Flowable<ResponseData<Map<String, String>>> sendActivationMsgForChange(@Body Map<String, String> map);

    /**
     * Sends a map body, and the reply data is a String.
     */
    @POST("user/sign/sendBankMsg")
    Flowable<ResponseData<String>> sendWithholdingBankMsg(@Body Map<String, String> map);

    /**
     * Posts seven form fields. Any that is null is omitted, so a missing smsCode is not sent as an
     * empty value.
     */
    @FormUrlEncoded
    @POST("transfer/addAdvanceOrder")
    Flowable<ResponseData<Object>> subTransferPreOrder(@Field("mobileNumber") String mobileNumber,
                                                       @Field("newColor") String newColor,
                                                       @Field("newPlateNumber") String newPlateNumber,
                                                       @Field("oldColor") String oldColor,
                                                       @Field("oldEtcOrderId") String oldEtcOrderId,
                                                       @Field("oldPlateNumber") String oldPlateNumber,
                                                       @Field("smsCode") String smsCode);

    /**
     * Sends a map body; the payload is untyped.
     */
    @POST("userSoundRecord/watch/video")
    Flowable<ResponseData<Object>> subVideoConfirm(@Body Map<String, String> map);

    /**
     * One of two methods here, with queryPreorder, whose body is a Map<String, Object>, so values
     * may be non-strings and the converter decides how they are written.
     */
    @POST("hebei/truck/etc-order/submitAgainActiv")
    Flowable<ResponseData<String>> submitAgainActiv(@Body Map<String, Object> map);

    /**
     * Sends a map body; the payload is untyped.
     */
    @POST("returnVisitReport/submit")
    Flowable<ResponseData<Object>> submitFollowUp(@Body Map<String, String> map);

    /**
     * Sends a map body; the payload is untyped.
     */
    @POST("userSoundRecord/uploadRecord")
    Flowable<ResponseData<Object>> submitNoticeRecord(@Body Map<String, String> map);

    /**
     * Sends a map body, and the reply data is a String.
     */
    @POST("etc/common/reactive/upload-vehicle-pic")
    Flowable<ResponseData<String>> submitPicForHBJT(@Body Map<String, String> map);

    /**
     * Sends a map body to etc/common/reactive/create-re-active, and the reply data is a String.
     */
    @POST("etc/common/reactive/create-re-active")
    Flowable<ResponseData<String>> submitPicForHBJTRe(@Body Map<String, String> map);

    /**
     * Posts three form fields to etc/gz/create-re-active, and the reply data is a String.
     */
    @FormUrlEncoded
    @POST("etc/gz/create-re-active")
    Flowable<ResponseData<String>> submitReActive(@Field("carHeadUrl") String carHeadUrl,
                                                  @Field("orderNo") String orderNo,
                                                  @Field("etcOrderId") String etcOrderId);

    /**
     * Posts three form fields to etc/hn/create-re-active, and the reply data is a String.
     */
    @FormUrlEncoded
    @POST("etc/hn/create-re-active")
    Flowable<ResponseData<String>> submitReActivtionHN(@Field("carGeadUrl") String carHeadUrl,
                                                       @Field("orderNo") String orderNo,
                                                       @Field("obuOrderId") String obuOrderId);

    /**
     * Posts the single form field etcOrderId; the payload is untyped.
     */
    @FormUrlEncoded
    @POST("etc/hn/sync-vehicle")
    Flowable<ResponseData<Object>> syncVehicle(@Field("etcOrderId") String etcOrderId);

    /**
     * Sends a map body; the payload is untyped.
     */
    @POST("transfer/secondConfirm")
    Flowable<ResponseData<Object>> transferPlateNumberConfirm(@Body Map<String, String> map);

    /**
     * Sends a map body and returns one TransferETCRecord.
     */
    @POST("transfer/subDriver")
    Flowable<ResponseData<TransferETCRecord>> transferSubDriver(@Body Map<String, String> map);

    /**
     * Posts a whole EtcDetailsInfo as the body, serialized by the converter.
     */
    @POST("transfer/subOnlyVehicle")
    Flowable<ResponseData<Map<String, String>>> transferSubOnlyVehicle(@Body EtcDetailsInfo detailsInfo);

    /**
     * Posts a whole TransferETCOrderDetails as the body and reads a string map back.
     */
    @POST("transfer/subVehicle")
    Flowable<ResponseData<Map<String, String>>> transferSubVehicle(@Body TransferETCOrderDetails orderDetails);

    /**
     * Posts the same single field as abandonSign and zsTruckAbandonSign, on the etc/issue path.
     */
    @FormUrlEncoded
    @POST("etc/issue/abandon-sign")
    Flowable<ResponseData<Object>> truckAbandonSign(@Field("etcOrderId") String etcOrderId);

    /**
     * Sends a map body and reads a string map back.
     */
    @POST("etc/issue/upload-img")
    Flowable<ResponseData<Map<String, String>>> uploadImage(@Body Map<String, String> map);

    /**
     * Sends a map body to the zsjj/etc path. zsTruckUploadVehiclePic posts the same shape to the
     * truck path.
     */
    @POST("zsjj/etc/upload-vehicle-pic")
    Flowable<ResponseData<Map<String, String>>> uploadVehiclePic(@Body Map<String, String> map);

    /**
     * Sends a map body to app/etcObuChange/uploadPic and reads a string map back.
     */
    @POST("app/etcObuChange/uploadPic")
    Flowable<ResponseData<Map<String, String>>> uploadVehiclePicForObuChangeCardtag(@Body Map<String, String> map);

    /**
     * Posts three form fields to zsjj/etc/create-re-active; the server receives the names given in
     * the annotations.
     */
    @FormUrlEncoded
    @POST("zsjj/etc/create-re-active")
    Flowable<ResponseData<Map<String, String>>> uploadVehiclePicForRe(@Field("obuOrderId") String obuOrderId,
                                                                      @Field("orderNo") String orderNo,
                                                                      @Field("carGeadUrl") String carHeadUrl);

    /**
     * Posts the same three fields as uploadVehiclePicForRe, to the truck/truck-etc-order path.
     */
    @FormUrlEncoded
    @POST("truck/truck-etc-order/create-re-active")
    Flowable<ResponseData<Map<String, String>>> uploadVehiclePicForReTruck(@Field("obuOrderId") String obuOrderId,
                                                                           @Field("orderNo") String orderNo,
                                                                           @Field("carGeadUrl") String carHeadUrl);

    /**
     * Sends a map body; the payload is untyped.
     */
    @POST("truck/truck-etc-order/verifyActivationMsgCode")
    Flowable<ResponseData<Object>> verifyActivationMsgCode(@Body Map<String, String> map);

    /**
     * Sends a map body to app/etcObuChange/replaceSubmitHigh; the payload is untyped.
     */
    @POST("app/etcObuChange/replaceSubmitHigh")
    Flowable<ResponseData<Object>> verifyActivationMsgCodeForChange(@Body Map<String, String> map);

    /**
     * Sends a map body and returns an Observable of a string map, like the other reactive write
     * calls below.
     */
    @POST("etc/common/reactive/write-card-confirm")
    Observable<ResponseData<Map<String, String>>> writeCardConfirmReForHBJT(@Body Map<String, String> map);

    /**
     * Same shape as writeCardConfirmReForHBJT, under the transfer/ path.
     */
    @POST("transfer/write-confirm")
    Observable<ResponseData<Map<String, String>>> writeCardConfirmReForHBJTCorrectVehicle(@Body Map<String, String> map);

    /**
     * The etc/common/reactive counterpart of writeOBUSysCmd.
     */
    @POST("etc/common/reactive/write-sys-cmd")
    Observable<ResponseData<Map<String, String>>> writeOBUSysCmdReForHBJT(@Body Map<String, String> map);

    /**
     * The etc/common/reactive counterpart of writeOBUVhicleCmd.
     */
    @POST("etc/common/reactive/write-vhicle-cmd")
    Observable<ResponseData<Map<String, String>>> writeOBUVhicleCmdReForHBJT(@Body Map<String, String> map);

    /**
     * The etc/common/reactive counterpart of writeObuConfirm.
     */
    @POST("etc/common/reactive/write-obu-confirm")
    Observable<ResponseData<Map<String, String>>> writeObuConfirmReForHBJT(@Body Map<String, String> map);

    /**
     * Sends a map body, while zsTruckCarDecrypt posts named form fields instead.
     */
    @POST("zsjj/etc/car-decrypt")
    Flowable<ResponseData<Map<String, String>>> zsCarDecrypt(@Body Map<String, String> map);

    /**
     * Sends a map body to zsjj/etc/confirm-card and reads a string map back.
     */
    @POST("zsjj/etc/confirm-card")
    Flowable<ResponseData<Map<String, String>>> zsConfirmEtc(@Body Map<String, String> map);

    /**
     * Sends a map body to zsjj/etc/confirm-obu and reads a string map back.
     */
    @POST("zsjj/etc/confirm-obu")
    Flowable<ResponseData<Map<String, String>>> zsConfirmObu(@Body Map<String, String> map);

    /**
     * Posts eleven form fields; any left null is omitted from the form.
     */
    @FormUrlEncoded
    @POST("zsjj/etc/test-mock-active")
    Flowable<ResponseData<Map<String, String>>> zsMockConfirmEtc(@Field("etcTypeId") String etcTypeId,
                                                                 @Field("etcOrderId") String etcOrderId,
                                                                 @Field("etcNo") String etcNo,
                                                                 @Field("orderNo") String orderNo,
                                                                 @Field("serialNumber") String serialNumber,
                                                                 @Field("faceCardNum") String faceCardNum,
                                                                 @Field("cardOrderNo") String cardOrderNo,
                                                                 @Field("contractType") String contractType,
                                                                 @Field("obuId") String obuId,
                                                                 @Field("bussType") String bussType,
                                                                 @Field("obuOrderId") String obuOrderId);

    /**
     * Sends a map body, whereas zsTruckReActiveConfirm posts four named form fields.
     */
    @POST("zsjj/etc/re-active-confirm")
    Flowable<ResponseData<Map<String, String>>> zsReActiveConfirm(@Body Map<String, String> map);

    /**
     * Sends a map body, whereas zsTruckReActiveObu posts seven named form fields.
     */
    @POST("zsjj/etc/re-active-obu")
    Flowable<ResponseData<Map<String, String>>> zsReActiveObu(@Body Map<String, String> map);

    /**
     * Posts the single form field etcOrderId to the truck/truck-etc-order path.
     */
    @FormUrlEncoded
    @POST("truck/truck-etc-order/abandon-sign")
    Flowable<ResponseData<Object>> zsTruckAbandonSign(@Field("etcOrderId") String etcOrderId);

    /**
     * Posts four form fields; null values are omitted.
     */
    @FormUrlEncoded
    @POST("truck/truck-etc-order/car-decrypt")
    Flowable<ResponseData<Map<String, String>>> zsTruckCarDecrypt(@Field("content") String content,
                                                                  @Field("obuOrderId") String obuOrderId,
                                                                  @Field("orderNo") String orderNo,
                                                                  @Field("serialNumber") String serialNumber);

    /**
     * Sends a map body to the truck confirm-card path.
     */
    @POST("truck/truck-etc-order/confirm-card")
    Flowable<ResponseData<Map<String, String>>> zsTruckConfirmEtc(@Body Map<String, String> map);

    /**
     * Sends a map body to the truck confirm-obu path.
     */
    @POST("truck/truck-etc-order/confirm-obu")
    Flowable<ResponseData<Map<String, String>>> zsTruckConfirmObu(@Body Map<String, String> map);

    /**
     * Posts the same eleven fields as zsMockConfirmEtc, to the truck/truck-etc-order path.
     */
    @FormUrlEncoded
    @POST("truck/truck-etc-order/test-mock-active")
    Flowable<ResponseData<Map<String, String>>> zsTruckMockConfirmEtc(@Field("etcTypeId") String etcTypeId,
                                                                      @Field("etcOrderId") String etcOrderId,
                                                                      @Field("etcNo") String etcNo,
                                                                      @Field("orderNo") String orderNo,
                                                                      @Field("serialNumber") String serialNumber,
                                                                      @Field("faceCardNum") String faceCardNum,
                                                                      @Field("cardOrderNo") String cardOrderNo,
                                                                      @Field("contractType") String contractType,
                                                                      @Field("obuId") String obuId,
                                                                      @Field("bussType") String bussType,
                                                                      @Field("obuOrderId") String obuOrderId);

    /**
     * Posts four form fields; null ones are omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("truck/truck-etc-order/re-active-confirm")
    Flowable<ResponseData<Map<String, String>>> zsTruckReActiveConfirm(@Field("bussType") String bussType,
                                                                       @Field("orderNo") String orderNo,
                                                                       @Field("obuOrderId") String obuOrderId,
                                                                       @Field("serialNumber") String serialNumber);

    /**
     * Posts seven form fields, sent under the names in the annotations.
     */
    @FormUrlEncoded
    @POST("truck/truck-etc-order/re-active-obu")
    Flowable<ResponseData<Map<String, String>>> zsTruckReActiveObu(@Field("bussType") String bussType,
                                                                   @Field("contractVersion") String contractVersion,
                                                                   @Field("expireTime") String expireTime,
                                                                   @Field("orderNo") String orderNo,
                                                                   @Field("random") String random,
                                                                   @Field("serialNumber") String serialNumber,
                                                                   @Field("startTime") String startTime);

    /**
     * Sends a map body to the truck/truck-etc-order path and reads a string map back.
     */
    @POST("truck/truck-etc-order/uploadVehiclePic")
    Flowable<ResponseData<Map<String, String>>> zsTruckUploadVehiclePic(@Body Map<String, String> map);


}

/*
 * Routes in-app links and talks to the message backend for the signed-in user. Network calls go
 * through HttpManage and either return LiveData to the caller or push results into the shared
 * MessageNumberLiveData and MessageRecentLiveData singletons. Links enter through the uriHandle
 * overloads, and all of them funnel into the five-argument version. Links whose scheme is not one
 * of the four accepted service schemes open an image, PDF or web page. Service links are
 * dispatched by their page query parameter to a handler from the lazily built static table in
 * getUrlHandle, and a few pages are handled inline. Callers learn the outcome through
 * OnHandleSuccessListener, though some paths finish without calling it.
 */
package com.zalvarex.app.viewmodel.message;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.application.MainApplication;
import com.base.library.base.BaseActivity;
import com.base.library.http.RetryWithFunctionP;
import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.base.library.manage.DownloadTask;
import com.base.library.util.ToastUtil;
import com.zalvarex.app.activity.tools_page.DDQWebActivity;
import com.zalvarex.app.activity.user.changephone.ChangePhoneListActivity;
import com.zalvarex.app.activity.user.message.MessageV2Activity;
import com.zalvarex.app.bean.Message;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.app.livedata.MessageNumberLiveData;
import com.zalvarex.app.livedata.MessageRecentLiveData;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.bean.MessageBean;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.IServiceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides the instance request methods, the static link helpers obtain an instance of this class
 * scoped to the calling activity through ViewModelProvider, so that their network results are
 * observed on that activity's lifecycle.
 */
public class MessageViewModel extends BaseViewModel {

    /**
     * 获取消息列表
     *
     * @param page
     */
    public MutableLiveData<IResultData<List<Message>>> getMessageList(int page) {
        // Page size is fixed at 20 and the user id comes from the stored user info. The caller
        // observes the returned LiveData for the result, so nothing is cached here.
        return HttpManage.requestLD(HttpManage.createApi(AppApi.class).getMessageList(page, 20, SPUserDate.getUserInfo().id), this, false);
    }

    /**
     * Static cache of page-name to handler, shared by every caller and filled on first use by
     * getUrlHandle. Handler instances are reused, so a listener set on one stays attached until
     * the next dispatch replaces it.
     */
    static Map<String, UrlHandle> mapUrlHander;

    /**
     * 是否是zyyx协议的地址
     *
     * @param url
     * @return
     */
    public static boolean isZyyxLink(String url) {
        // The scheme is lowercased before comparison, so the mixed-case scheme produced by
        // createPageUrl still matches its all-lowercase entry in the list below.
        Uri uri = Uri.parse(url);
        // Any scheme outside these four, including ordinary web links, makes this return false,
        // and uriHandle then treats the link as an image, PDF or web page.
        String scheme = uri.getScheme().toLowerCase();
        return "yxtservice".equals(scheme)
                || "51etcservice".equals(scheme)
                || "cxtservice".equals(scheme)
                || "xaservice".equals(scheme);

    }

    /**
     * 上报推送注册ID
     *
     * @param registrationId
     */
    public void regRegistrationId(boolean switchStatus, String registrationId) {
        // The request below takes the same five values as explicit arguments, including the switch
        // status mapped to the strings "1" and "0".
        Map<String, String> map = new HashMap<>();
        map.put("permissionStatus", switchStatus ? "1" : "0"); // 1为已开启通知，0为未开启
        map.put("phone", SPUserDate.getUserInfo().mobileNumber);
        map.put("platform", "ANDROID");
        map.put("registrationId", registrationId);
        map.put("userId", SPUserDate.getUserInfo().id);
        // retryWhen re-subscribes to the registration call according to RetryWithFunctionP, which
        // is constructed with 3. Both callbacks leave their bodies empty, so the outcome is not
        // reported to any caller.
        HttpManage.requestData(HttpManage.createApi(AppApi.class)
                        .regRegistrationId(switchStatus ? "1" : "0", SPUserDate.getUserInfo().mobileNumber, "ANDROID", registrationId, SPUserDate.getUserInfo().id)
                        .retryWhen(new RetryWithFunctionP(3)),
                this, false, new HttpManage.ResultDataListener<Object>() {
                    @Override
                    public void success(IResultData<Object> resultData) {

                    }

                    @Override
                    public void error(IResultData<Object> resultData) {

                    }
                });
    }

    /**
     * 查询未读消息数量
     */
    public void getMessageNum() {
        // A signed-out user gets a count of 0 posted right away, so the shared unread badge is
        // reset without a network call.
        if (!SPUserDate.isLogin()) {
            MessageNumberLiveData.getInstance().postValue(0);
            return;
        }
        // The app version is turned into a string by concatenation with an empty string and sent
        // together with the platform and the user id.
        HttpManage.requestData(HttpManage.createApi(AppApi.class).getMessageNum("ANDROID", "" + MainApplication.version, SPUserDate.getUserInfo().id),
                this, false, new HttpManage.ResultDataListener<Map<String, String>>() {
                    @Override
                    public void success(IResultData<Map<String, String>> resultData) {
                        if (resultData.getData() != null) {
                            // The count arrives as a string under the "data" key of the response
                            // map. For example, "5" posts 5. A missing or non-numeric value makes
                            // parseInt throw, the catch swallows it, and the LiveData keeps its
                            // previous value.
                            String str = resultData.getData().get("data");

                            try {
                                int num = Integer.parseInt(str);
                                // postValue is used rather than setValue, so the count can be
                                // published from whatever thread the callback runs on.
                                MessageNumberLiveData.getInstance().postValue(num);
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void error(IResultData<Map<String, String>> resultData) {

                    }
                });
    }

    /**
     * 查询最近一条消息
     */
    public void queryRecentMessage() {
        // Unlike getMessageNum, a signed-out user gets no value posted here, so observers keep
        // whatever recent message they last received.
        if (!SPUserDate.isLogin()) {
            return;
        }
        HttpManage.requestData(HttpManage.createApi(AppApi.class).queryRecentMessage(),
                this, false, new HttpManage.ResultDataListener<MessageBean>() {
                    @Override
                    public void success(IResultData<MessageBean> resultData) {
                        // A response without data leaves MessageRecentLiveData untouched instead
                        // of posting null.
                        if (resultData.getData() != null) {
                            MessageRecentLiveData.getInstance().postValue(resultData.getData());
                        }
                    }

                    @Override
                    public void error(IResultData<MessageBean> resultData) {

                    }
                });
    }

    /**
     * 编辑消息状态
     */
    public MutableLiveData<IResultData<Object>> editMessageStatus(String id) {
        // Sends the message id with a fixed status value of "1", along with the platform and the
        // app version. The caller receives the result through the returned LiveData.
        return HttpManage.requestLD(HttpManage.createApi(AppApi.class).editMessageStatus("ANDROID", "" + MainApplication.version, id, "1"), this, false);
    }

    public static String createPageUrl(String page) {
        return "yxtService://yixingtong:2000/start?page=" + page;
    }

    /**
     * Same link as the single-argument form, with the second argument concatenated into a url
     * query parameter.
     */
    public static String createPageUrl(String page, String currentCity) {
        return "yxtService://yixingtong:2000/start?page=" + page + "&url=" + currentCity;
    }

    /**
     * The table is built on first call and rebuilt whenever the field is null or empty. Each key
     * is the page query value that uriHandle looks up. Most entries are DefaultUrlHandle instances
     * built from a route path, or in one case an activity class, plus in some cases a boolean flag
     * and a list of query parameter names.
     */
    public static Map<String, UrlHandle> getUrlHandle() {
        if (mapUrlHander == null || mapUrlHander.size() == 0) {
            mapUrlHander = new HashMap<>();
            // web
            mapUrlHander.put("web", new WebUrlHandle());
            // vip
            mapUrlHander.put("vipCardWeb", new VipCardWebUrlHandle());
            // 车生活web页 (指定对应的参数, 规整后直接跳转)
            mapUrlHander.put("carLifeWeb", new DefaultUrlHandle("/carlife/CarLifeWebActivity",
                    new String[]{"url", "title", "show_dialog", "dialog_tips"}));
            // 我的ETC
            mapUrlHander.put("advMyEtc", new DefaultUrlHandle("/Advance/AdvMyETCActivity", false,
                    new String[]{"isSkipWarrantyDetails"}));
            // 质保订单
            mapUrlHander.put("etcWarrantyOrder", new DefaultUrlHandle("/Advance/AdvETCOrderActivity", true,
                    new String[]{"etcOrderId"}));
            // 账户明细
            mapUrlHander.put("account_details", new DefaultUrlHandle("/Advance/ACTIVITY_ACCOUNT_DETAILS_LIST"));
            // 转让审核
            mapUrlHander.put("transfer_examine", new DefaultUrlHandle("/Advance/ACTIVITY_TRANSFER_ETC_EXAMINE", true,
                    new String[]{"transferId", "etcOrderId", "etcTypeId"}));
            // 工单列表
            mapUrlHander.put("work_order_list", new DefaultUrlHandle("/Service/ACTIVITY_WORK_ORDER_LIST"));
            // 转让记录
            mapUrlHander.put("transfer_etc_record", new DefaultUrlHandle("/Advance/ACTIVITY_TRANSFER_ETC_RECORD_LIST"));
            // 转让
            mapUrlHander.put("transfer_etc_list", new DefaultUrlHandle("/Advance/ACTIVITY_TRANSFER_ETC_LIST"));
            // 转让支付成功
            mapUrlHander.put("transfer_payment_success", new DefaultUrlHandle("/Advance/ACTIVITY_TRANSFER_PAY_SUCCESS"));
            // 我的发票
            mapUrlHander.put("invoice_record", new DefaultUrlHandle("/Service/InvoiceRecordActivity"));
            // 发票详情
            mapUrlHander.put("invoice_record_details", new DefaultUrlHandle("/Service/InvoiceRecordDetailsActivity", true,
                    new String[]{"id"}));
            // 圈存记录
            mapUrlHander.put("traffic_record_account", new DefaultUrlHandle("/Service/TrafficRecordSwitchETCActivity") {
                // Appends type=1 to the incoming link before delegating. For example,
                // ...start?page=traffic_record_account becomes
                // ...start?page=traffic_record_account&type=1, so the target screen receives the
                // type along with any other forwarded parameters.
                @Override
                public void handle(Context context, String url, String unMPAppid) {
                    Uri urlUri = Uri.parse(url);
                    Uri.Builder builder = urlUri.buildUpon();
                    builder.appendQueryParameter("type", "1");
                    super.handle(context, builder.build().toString(), unMPAppid);
                }
            });
            // 出账明细
            mapUrlHander.put("traffic_record_butout", new DefaultUrlHandle("/Service/ACTIVITY_TRAFFIC_RECORD") {
                // Same approach as the entry above, but it appends type=2, so the two
                // traffic-record pages share one mechanism and differ only in this value.
                @Override
                public void handle(Context context, String url, String unMPAppid) {
                    Uri urlUri = Uri.parse(url);
                    Uri.Builder builder = urlUri.buildUpon();
                    builder.appendQueryParameter("type", "2");
                    super.handle(context, builder.build().toString(), unMPAppid);
                }
            });
            // 加油流水
            mapUrlHander.put("traffic_record_st", new DefaultUrlHandle("/ST/TrafficRecordActivity"));
            // 三方服务订单列表
            mapUrlHander.put("third_service_order", new DefaultUrlHandle("/carlife/ThridOrderActivity"));
            // 充值记录
            mapUrlHander.put("payment_record", new DefaultUrlHandle("/Advance/AdvanceRechargeRecordActivity"));
            // 售后工单列表
            mapUrlHander.put("aftersale_order", new DefaultUrlHandle("/Service/AfterSalesOrderActivity",
                    new String[]{"selectId"}));
            // ETC注销说明
            mapUrlHander.put("ETC_cancel_description", new DefaultUrlHandle("/Service/CancelExplainActivity"));
            // 申请提现
            mapUrlHander.put("application_drawback", new DefaultUrlHandle("/Service/WithdrawalActivity"));
            // 通用收款
            mapUrlHander.put("universal_payment", new CashierUrlHandle());
            // 代扣合同页
            mapUrlHander.put("withhold_contract", new DefaultUrlHandle("/Advance/ACTIVITY_WITHHOLDING_SIGN",
                    new String[]{"etcOrderId", "pageType"}));
            // 跳转小程序
            mapUrlHander.put("open_uni", new OpenMPHandle());
            // 跳转地图小程序
            mapUrlHander.put("map_nav", new OpenMapProgramHandle());
            // 登录页面
            mapUrlHander.put("login_app", new DefaultUrlHandle("/app/LoginActivity"));
            // 加油支付成功
            mapUrlHander.put("st_pay_success", new DefaultUrlHandle("/ST/PaySucessActivity", true,
                    new String[]{"orderNo", "plateNumber", "amount"}));
            // 切换ETC类型
            mapUrlHander.put("change_app_type", new ChangeAppTypeUrlHandle());
            // 开启微信小程序
            mapUrlHander.put("open_wx_mp", new OpenWxMiniProgram());
            // 请求
            mapUrlHander.put("request", new RequestUrlHandle());
            // 收银台支付: the cashier reads "amount" as a float in yuan, and the link gives yuan, as
            // the mini-program's pay_event does
            mapUrlHander.put("pay", new DefaultUrlHandle("/Bankcard/Cashier", true,
                    new String[]{"payScene", "amount", "orderNo", "prePayId", "unAppId", "nextPage"}) {
                // Only the amount parameter is overridden: it is parsed into a float bundle entry,
                // so "12.5" becomes 12.5f. Every other listed name goes to the default
                // putParameter.
                @Override
                protected void putParameter(Bundle bundle, String name, String value) {
                    if ("amount".equals(name)) {
                        bundle.putFloat(name, Float.parseFloat(value));
                    } else {
                        super.putParameter(bundle, name, value);
                    }
                }
            });
            // 支付结果处理
            mapUrlHander.put("pay_result", new PayResultUrlHandle());
            // 注销ETC---完成
            mapUrlHander.put("etc_cancel_complete", new DefaultUrlHandle("/Service/CancelETCCompleteActivity", true,
                    new String[]{"orderNo"}));
            // 注销ETC---支付成功
            mapUrlHander.put("etc_cancel_pay_success", new DefaultUrlHandle("/Service/CancelPaySuccessActivity"));
            // 还款成功页面
            mapUrlHander.put("repayment_pay_success", new DefaultUrlHandle("/Advance/RepaymentSuccessfulActivity"));
            // 权益页面
            mapUrlHander.put("equity_page", new DefaultUrlHandle("/app/EquityActivity"));
            // 换绑卡通选择绑定列表
            mapUrlHander.put("change_cardtag", new DefaultUrlHandle("/Service/ChangeCardtagListActivity",
                    new String[]{"etcTypeIds"}));
            // 换绑卡通审核跳转
            mapUrlHander.put("change_cardtag_examine", new DefaultUrlHandle("/Service/ExamineActivity",
                    new String[]{"id"}));
            // 黑名单查询
            mapUrlHander.put("blacklist_check", new DefaultUrlHandle("/Service/RemoveBlacklistActivity",
                    new String[]{"id", "etcNo", "color", "plateNumber"}));
            // 脱落补激活
            mapUrlHander.put("shedding_activation", new DefaultUrlHandle("/Service/ReActivationListActivity"));
            // 申请开票
            mapUrlHander.put("apply_billing", new DefaultUrlHandle("/Service/InvoiceTipsActivity"));
            // 换卡详情
            mapUrlHander.put("change_card_detail", new ChangeCardDetailUrlHandle());
            // vip 开通成功
            mapUrlHander.put("vip_opened_success", new DefaultUrlHandle("/app/VipOpenedSuccessActivity",
                    new String[]{"vipOrderId", "etcTypeId", "etcOrderId"}));
            // vip 卡列表
            mapUrlHander.put("vip_card_list", new DefaultUrlHandle("/app/VipCardListActivity"));
            // 客服指引页面
            mapUrlHander.put("customer_guidance", new DefaultUrlHandle("/app/AfterServiceHomeActivity"));
            // 待签约列表
            mapUrlHander.put("to_be_signing_list", new DefaultUrlHandle("/Advance/BindWXListActivity"));
            // 代扣方式页面
            mapUrlHander.put("withhold_method_setting", new DefaultUrlHandle("/Advance/DeductionMethodActivity"));
            // 换手机号列表
            mapUrlHander.put("change_phone_list", new DefaultUrlHandle(ChangePhoneListActivity.class));
            // 保理管理
            mapUrlHander.put("factoring_manage", new DefaultUrlHandle("/Advance/ACTIVITY_WITHHOLDING_THIRD_UNBIND"));
            // 加油充值
            mapUrlHander.put("st_recharge", new DefaultUrlHandle("/ST/RechargeActivity"));
            // ETC还款
            mapUrlHander.put("adv_recharge", new DefaultUrlHandle("/Advance/ETCRepaymentActivity"));
            // 登录下线
            mapUrlHander.put("login_offline", new LoginOfflineUrlHandle());
            // 骑士卡
            mapUrlHander.put("Knight_card", new KnightCardUrlHandle());
            // 质保成功页
            mapUrlHander.put("warranty_success", new DefaultUrlHandle("/Service/WarrantySuccessActivity",
                    new String[]{"year"}));
            // 质保支付
            mapUrlHander.put("warranty_pay", new BaseUrlHandle() {
                // Returning true makes uriHandle show the login dialog, and report failure, for
                // signed-out users before handle runs.
                @Override
                public boolean isLogin() {
                    return true;
                }

                @Override
                public void handle(Context context, String url, String unMPAppid) {
                    // The three query values are read from the full link. Any of them is null when
                    // absent from the link.
                    Uri uri = Uri.parse(url);
                    String etcOrderId = uri.getQueryParameter("etcOrderId");
                    String etcTypeId = uri.getQueryParameter("etcTypeId");
                    String plateNumber = uri.getQueryParameter("plateNumber");
                    // A non-null plate number is re-encoded through the platform default charset
                    // into a new String. A null value stays null.
                    plateNumber = plateNumber == null ? null : new String(plateNumber.getBytes());

                    // The service module may be unavailable. In that case no page opens, but
                    // success is still reported below.
                    IServiceService serviceService = ServiceManage.getInstance().getServiceService();
                    if (serviceService != null) {
                        // The context is cast to Activity, so this handler needs an Activity
                        // context. A ClassCastException here ends in the catch of uriHandle.
                        serviceService.JumpWarrantyPay((Activity) context, etcOrderId, etcTypeId, plateNumber, unMPAppid, null);
                    }
                    handleSuccess(true);
                }
            });
            // 首页
            mapUrlHander.put("home", new HomeUrlHandle("home"));
            // etc账户首页
            mapUrlHander.put("etc_home", new HomeUrlHandle("etc"));
            // 用户首页
            mapUrlHander.put("user_home", new HomeUrlHandle("user"));
            // 分享
            mapUrlHander.put("share", new ShareUrlHandle());
            // 救援调起, 参数 plateNumber
            mapUrlHander.put("roadRescue", new BaseUrlHandle() {
                @Override
                public void handle(Context context, String url, String unMPAppid) {
                    // The plate number is required. Without it the handler reports failure and
                    // opens nothing.
                    Uri uri = Uri.parse(url);
                    String plateNumber = uri.getQueryParameter("plateNumber");
                    if (plateNumber == null) {
                        handleSuccess(false);
                        return;
                    }
                    ServiceManage.getInstance().getServiceService().JumpRoadRescue((Activity) context, plateNumber, unMPAppid);
                    handleSuccess(true);
                }

                @Override
                public boolean isLogin() {
                    return true;
                }
            });
            // 客服服务
            mapUrlHander.put("customer_service", new BaseUrlHandle() {
                // Unlike the other inline handlers, this one runs for signed-out users too,
                // because isLogin returns false. Like warranty_pay, it reports success even when
                // the service module is absent.
                @Override
                public void handle(Context context, String url, String unMPAppid) {
                    IServiceService serviceService = ServiceManage.getInstance().getServiceService();
                    if (serviceService != null) {
                        serviceService.JumpCustomerService((Activity) context, unMPAppid);
                    }
                    handleSuccess(true);
                }

                @Override
                public boolean isLogin() {
                    return false;
                }
            });
            // 收货地址
            mapUrlHander.put("receiving_address", new DefaultUrlHandle("/app/AddressListActivity"));
            // 银行卡管理
            mapUrlHander.put("bank_card_manage", new DefaultUrlHandle("/Bankcard/BankCardManage"));
        }
        // The same map instance is returned on every call, so callers share, and can alter, the
        // cached handlers.
        return mapUrlHander;
    }

    /**
     * uri处理
     *
     * @param context
     * @param strUri
     */
    public static void uriHandle(Context context, String strUri, OnHandleSuccessListener handleSuccessListener) {
        // Convenience overload: it does not open the message centre for unmatched pages and does
        // not pass a mini-program app id.
        uriHandle(context, strUri, false, handleSuccessListener);
    }

    public static void uriHandle(Context context, String strUri, boolean isGotoMainPage) {
        // Convenience overload without a listener, so the outcome of the link is not reported.
        uriHandle(context, strUri, isGotoMainPage, null);
    }

    public static void uriHandle(Context context, String strUri, boolean isGotoMainPage, OnHandleSuccessListener handleSuccessListener) {
        // Passes a null mini-program app id. Target pages then receive an empty string under
        // UNMP_APPID_KEY.
        uriHandle(context, strUri, isGotoMainPage, null, handleSuccessListener);
    }

    public static void uriHandleMP(Context context, String strUri, String unMPAppId, OnHandleSuccessListener handleSuccessListener) {
        // Entry point for links raised from a mini-program. The app id is forwarded to every
        // target page, and the message-centre fallback stays off.
        uriHandle(context, strUri, false, unMPAppId, handleSuccessListener);
    }

    public static void uriHandle(Context context, String strUri, boolean isGotoMainPage, String unMPAppId, OnHandleSuccessListener handleSuccessListener) {
        // Null or empty input returns at once without calling the listener.
        if (TextUtils.isEmpty(strUri)) {
            return;
        }
        Log.i("uriHandle", "处理跳转" + strUri);
        try {
            // The link is parsed once here. The scheme check below parses it again through
            // isZyyxLink, and a link without a scheme makes that check throw into the catch at the
            // end.
            Uri uri = Uri.parse(strUri);
            // Non-service links are sorted by the file type that DownloadTask derives from the
            // link, lowercased. For example, PNG becomes png and opens the image page, pdf opens
            // the PDF viewer, and anything else, including an empty type, opens the general web
            // page.
            if (!isZyyxLink(strUri)) { // 跳转到h5、图片或pdf
                // pdf 和 图片
                String ext = DownloadTask.getTypeFromUrl(strUri).toLowerCase();
                if ("jpg".equals(ext) || "png".equals(ext) || "gif".equals(ext)) {
                    ActivityJumpUtil.startActivity((Activity) context, "/app/ImagePageActivity", "image", strUri,
                            "UNMP_APPID_KEY", unMPAppId == null ? "" : unMPAppId + "");
                } else if ("pdf".equals(ext)) {
                    ActivityJumpUtil.startActivity((Activity) context, "/app/PdfPageActivity", "url", strUri,
                            "UNMP_APPID_KEY", unMPAppId == null ? "" : unMPAppId + "");
                } else {
                    ActivityJumpUtil.startActivity((Activity) context, "/app/WebActivity", "url", strUri,
                            "UNMP_APPID_KEY", unMPAppId == null ? "" : unMPAppId + "");
                }
                // 跳转对应页面, 则算处理成功
                handleSuccess(true, handleSuccessListener);
                return;
            }
            // uri 跳转方式
            String page = uri.getQueryParameter("page");
            // Table handlers take priority over the inline branches below, so any page name
            // present in the table never reaches those branches.
            Map<String, UrlHandle> handle = getUrlHandle();
            if (handle != null && handle.get(page) != null) {
                // 是否需要登录
                if (handle.get(page).isLogin() && !SPUserDate.isLogin()) {
                    SPUserDate.showLoginDialog(context);
                    handleSuccess(false, handleSuccessListener);
                } else {
                    // The listener must be set before handle runs, because the handler is a shared
                    // instance and reports through whichever listener was set last.
                    handle.get(page).setOnHandleSuccessListener(handleSuccessListener);
                    handle.get(page).handle(context, strUri, unMPAppId);
                }
                return;
            }
            // Inline billing help. A signed-out user gets the login dialog and the listener is not
            // called. A non-empty id parameter opens the page directly, also without calling the
            // listener, and without forwarding the app id.
            if ("bill".equals(page)) {
                // 缴费帮助
                if (!SPUserDate.isLogin()) {
                    SPUserDate.showLoginDialog(context);
                    return;
                }
                String id = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(id)) {
                    ActivityJumpUtil.startActivity((Activity) context, "/Service/SERVICE_FRAGMENT_BILLING_QUESTION", "id", id);
                    return;
                }
                // Otherwise the id is taken from the url parameter by splitting on "=". For
                // example, url=a?id=42 splits into "a?id" and "42", giving id 42. A value with no
                // "=" reports failure.
                String url = uri.getQueryParameter("url");
                String[] split = url == null ? null : url.split("=");
                if (split == null || split.length < 2) {
                    handleSuccess(false, handleSuccessListener);
                    return;
                }
                // Only the second piece is used, so x=1=2 yields 1. On this path the app id is
                // forwarded and success is reported.
                id = url.split("=")[1];
                if (id != null) {
                    ActivityJumpUtil.startActivity((Activity) context, "/Service/SERVICE_FRAGMENT_BILLING_QUESTION", "id", id, "UNMP_APPID_KEY", unMPAppId == null ? "" : unMPAppId + "");
                    handleSuccess(true, handleSuccessListener);
                    return;
                }
                handleSuccess(false, handleSuccessListener);
            } else if ("Knight_card".equals(page)) {
                // 骑士卡
                KnightCard(context, unMPAppId, handleSuccessListener);
            } else if ("doug_money".equals(page)) {
                // 豆钱包
                dougMoney(context, unMPAppId, handleSuccessListener);
            } else {
                // 前往消息中心页面
                if (!SPUserDate.showLoginDialog(context)) { // 需要登录的一律弹出登录框
                    if (isGotoMainPage) { // 是否直接前往消息页
                        ActivityJumpUtil.startActivity((Activity) context, MessageV2Activity.class);
                    }
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    public static void uriHandle(Context context, String strUri) {
        // Simplest entry: no listener, no app id and no fallback to the message centre.
        uriHandle(context, strUri, false);
    }

    /**
     * 豆钱包跳转
     *
     * @param context
     */
    public static void dougMoney(Context context, String unMPAppid, OnHandleSuccessListener handleSuccessListener) {
        // Returns early when showLoginDialog reports true. The listener is not called in that
        // case.
        if (SPUserDate.showLoginDialog(context)) {
            return;
        }
        // 跳转web, 需要登录
        MessageViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(MessageViewModel.class);
        // The loading dialog only appears for BaseActivity contexts. The observer hides it again
        // on every outcome.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoadingDialog();
        }
        // request comes from BaseViewModel. The observer is bound to the activity's lifecycle, so
        // a result that arrives after the activity is destroyed is not delivered.
        viewModel.<ResponseData<String>, String>request(HttpManage.createApi(AppApi.class).getDDQLoginJumpUrl()).observe((LifecycleOwner) context, data -> {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).hideDialog();
            }
            // There are three outcomes. A successful response with a URL opens the web page and
            // reports success. A successful response without data shows a generic toast. A failure
            // shows the server message. Both of the last two report false.
            if (data.isSuccess() && data.getData() != null) {
                String url = data.getData();
                ActivityJumpUtil.startActivity(((Activity) context), DDQWebActivity.class,
                        "url", url, "UNMP_APPID_KEY", unMPAppid == null ? "" : unMPAppid + "");
                handleSuccess(true, handleSuccessListener);
            } else if (data.isSuccess() && data.getData() == null) { // 接口正常
                ToastUtil.showToast(context, "获取数据失败");
                handleSuccess(false, handleSuccessListener);
            } else {
                ToastUtil.showToast(context, data.getMessage());
                handleSuccess(false, handleSuccessListener);
            }
        });
    }

    /**
     * 骑士卡跳转
     *
     * @param context
     */
    public static void KnightCard(Context context, String unMPAppid, OnHandleSuccessListener handleSuccessListener) {
        // 不登录做提示登录
        if (!SPUserDate.isLogin()) {
            // A signed-out user only gets the login dialog, and the listener is not called.
            SPUserDate.showLoginDialog(context);
            return;
        }
        // 登录的话就跳转登录URL
        MessageViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(MessageViewModel.class);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoadingDialog();
        }
        // Follows the same request, dialog and observe pattern as dougMoney, but the jump URL is
        // read from the "jumpUrl" key of a response map.
        viewModel.<ResponseData<Map<String, String>>, Map<String, String>>request(HttpManage.createApi(AppApi.class).getQSKLoginJumpUrl()).observe((LifecycleOwner) context, data -> {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).hideDialog();
            }
            if (data.isSuccess() && data.getData() != null) {
                // If the map lacks the jumpUrl key, a null url is still passed to the page, and
                // success is reported.
                String url = data.getData().get("jumpUrl");
                ActivityJumpUtil.startActivity(((Activity) context), "/carlife/CarLifeWebActivity",
                        "url", url, "UNMP_APPID_KEY", unMPAppid == null ? "" : unMPAppid + "");
                handleSuccess(true, handleSuccessListener);
            } else if (data.isSuccess() && data.getData() == null) { // 接口正常
                ToastUtil.showToast(context, "获取数据失败");
                handleSuccess(false, handleSuccessListener);
            } else {
                ToastUtil.showToast(context, data.getMessage());
                handleSuccess(false, handleSuccessListener);
            }
        });
        // The statistics event fires as soon as the request has been started, before any result
        // arrives, so it is counted whether or not the jump later succeeds.
        ConfigStatistics.onEventObject(context, "event_56");
    }

    /**
     * Null-safe helper shared by all routing paths. Callers may pass no listener.
     */
    public static void handleSuccess(boolean success, OnHandleSuccessListener handleSuccessListener) {
        if (handleSuccessListener != null) {
            handleSuccessListener.onSuccess(success);
        }
    }

    /**
     * Receives true when a target page was opened or handed off, and false when routing failed or
     * needed a login. Some paths return without calling it, so callers cannot rely on exactly one
     * callback.
     */
    public interface OnHandleSuccessListener {
        void onSuccess(boolean success);
    }
}

package com.zalvarex.yixingetc.viewmodel.message;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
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
import com.base.library.util.ToastUtil;
import com.zalvarex.carlife.activity.CarLifeActivity;
import com.zalvarex.carlife.activity.CarLifeWebActivity;
import com.zalvarex.common.bean.MessageBean;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.IServiceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.activity.etc_transfer.TransferETCExamineActivity;
import com.zalvarex.module.advance.activity.etc_transfer.TransferETCListActivity;
import com.zalvarex.module.advance.activity.etc_transfer.TransferETCRecordActivity;
import com.zalvarex.module.advance.activity.function.AccountDetailsListActivity;
import com.zalvarex.module.advance.activity.function.AdvETCOrderActivity;
import com.zalvarex.module.advance.activity.function.AdvMyETCActivity;
import com.zalvarex.module.service.activity.etc_cancellation.CancelExplainActivity;
import com.zalvarex.module.service.activity.function.AfterSalesOrderActivity;
import com.zalvarex.module.service.activity.function.TrafficRecordActivity;
import com.zalvarex.module.service.activity.invoice.InvoiceRecordActivity;
import com.zalvarex.module.service.activity.invoice.InvoiceRecordDetailsActivity;
import com.zalvarex.module.service.activity.withdrawal.WithdrawalActivity;
import com.zalvarex.module.service.activity.work_order.WorkOrderListActivity;
import com.zalvarex.module.service.routerService.ServiceService;
import com.zalvarex.module.st.activity.etc_function.RechargeRecordActivity;
import com.zalvarex.yixingetc.activity.MainActivity;
import com.zalvarex.yixingetc.activity.MessageActivity;
import com.zalvarex.yixingetc.activity.tools_page.DDQWebActivity;
import com.zalvarex.yixingetc.activity.tools_page.WebActivity;
import com.zalvarex.yixingetc.activity.user.ThridOrderActivity;
import com.zalvarex.yixingetc.bean.Message;
import com.zalvarex.yixingetc.http.AppApi;
import com.zalvarex.yixingetc.livedata.MessageNumberLiveData;
import com.zalvarex.yixingetc.livedata.MessageRecentLiveData;
import com.zalvarex.yixingetc.util.SPUserDate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageViewModel extends BaseViewModel {

    static Map<String, UrlHandle> mapUrlHander;


    public MutableLiveData<IResultData<List<Message>>> getMessageList(int pageIndex) {
        return HttpManage.requestLD(HttpManage.createApi(AppApi.class).getMessageList(pageIndex, 20, SPUserDate.getUserInfo().id), this, false);
    }

    public void regRegistrationId(boolean isOn, String registrationId) {
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("permissionStatus", isOn ? "1" : "0");
        headerMap.put("phone", SPUserDate.getUserInfo().mobileNumber);
        headerMap.put("platform", "ANDROID");
        headerMap.put("registrationId", registrationId);
        headerMap.put("userId", SPUserDate.getUserInfo().id);
        HttpManage.requestData(HttpManage.createApi(AppApi.class).regRegistrationId(isOn ? "1" : "0", SPUserDate.getUserInfo().mobileNumber, "ANDROID", registrationId, SPUserDate.getUserInfo().id).retryWhen(new RetryWithFunctionP(3)), this, false, new HttpManage.ResultDataListener<Object>() {
            @Override
            public void success(IResultData<Object> data) {
            }

            @Override
            public void error(IResultData<Object> data) {
            }
        });
    }

    public void getMessageNum() {
        if (!SPUserDate.isLogin()) {
            return;
        }
        HttpManage.requestData(HttpManage.createApi(AppApi.class).getMessageNum("ANDROID", "" + MainApplication.version, SPUserDate.getUserInfo().id), this, false, new HttpManage.ResultDataListener<Map<String, String>>() {
            @Override
            public void success(IResultData<Map<String, String>> data) {
                if (data.getData() != null) {
                    String num = data.getData().get("data");
                    try {
                        MessageNumberLiveData.getInstance().postValue(Integer.parseInt(num));
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void error(IResultData<Map<String, String>> data) {
            }
        });
    }

    public void queryRecentMessage() {
        if (!SPUserDate.isLogin()) {
            return;
        }
        HttpManage.requestData(HttpManage.createApi(AppApi.class).queryRecentMessage(), this, false, new HttpManage.ResultDataListener<MessageBean>() {
            @Override
            public void success(IResultData<MessageBean> data) {
                if (data.getData() != null) {
                    MessageRecentLiveData.getInstance().postValue(data.getData());
                }
            }

            @Override
            public void error(IResultData<MessageBean> data) {
            }
        });
    }

    public MutableLiveData<IResultData<Object>> editMessageStatus(String messageId) {
        return HttpManage.requestLD(HttpManage.createApi(AppApi.class).editMessageStatus("ANDROID", "" + MainApplication.version, messageId, "1"), this, false);
    }

    public static String createPageUrl(String page) {
        return "yxtService://yixingtong:2000/start?page=" + page;
    }

    public static String createPageUrl(String page, String url) {
        return "yxtService://yixingtong:2000/start?page=" + page + "&url=" + Uri.encode(url);
    }

    public static Map<String, UrlHandle> getUrlHandle() {
        if (mapUrlHander == null || mapUrlHander.size() == 0) {
            mapUrlHander = new HashMap<>();
            mapUrlHander.put("web", new DefaultUrlHandle(WebActivity.class,"url", "title"));
            mapUrlHander.put("carLifeWeb", new DefaultUrlHandle(CarLifeWebActivity.class,"url", "title", "show_dialog", "dialog_tips"));
            mapUrlHander.put("advMyEtc", new DefaultUrlHandle(AdvMyETCActivity.class, false, "isSkipWarrantyDetails"));
            mapUrlHander.put("etcWarrantyOrder", new DefaultUrlHandle(AdvETCOrderActivity.class,true, "etcOrderId"));
            mapUrlHander.put("account_details", new DefaultUrlHandle(AccountDetailsListActivity.class));
            mapUrlHander.put("transfer_examine", new DefaultUrlHandle(TransferETCExamineActivity.class, true, "transferId", "etcOrderId", "etcTypeId"));
            mapUrlHander.put("work_order_list", new DefaultUrlHandle(WorkOrderListActivity.class));
            mapUrlHander.put("transfer_etc_record", new DefaultUrlHandle(TransferETCRecordActivity.class));
            mapUrlHander.put("transfer_etc_list", new DefaultUrlHandle(TransferETCListActivity.class));
            mapUrlHander.put("invoice_record", new DefaultUrlHandle(InvoiceRecordActivity.class));
            mapUrlHander.put("invoice_record_details", new DefaultUrlHandle(InvoiceRecordDetailsActivity.class, true, "id"));
            mapUrlHander.put("traffic_record_account", new DefaultUrlHandle(TrafficRecordActivity.class));
            mapUrlHander.put("third_service_order", new DefaultUrlHandle(ThridOrderActivity.class));
            mapUrlHander.put("payment_record", new DefaultUrlHandle(RechargeRecordActivity.class));
            mapUrlHander.put("aftersale_order", new DefaultUrlHandle(AfterSalesOrderActivity.class));
            mapUrlHander.put("ETC_cancel_description", new DefaultUrlHandle(CancelExplainActivity.class));
            mapUrlHander.put("application_drawback", new DefaultUrlHandle(WithdrawalActivity.class));
            mapUrlHander.put("warranty_pay", new UrlHandle() {
                @Override
                public void handle(Context context, String unInvokeUrl, String unAppId) {
                    Uri uri = Uri.parse(unInvokeUrl);
                    String etcOrderId = uri.getQueryParameter("etcOrderId");//订单ID
                    String etcTypeId = uri.getQueryParameter("etcTypeId");
                    String plateNumber = uri.getQueryParameter("plateNumber");//车牌号
                    plateNumber = plateNumber == null ? null : new String(plateNumber.getBytes());
                    IServiceService serviceService = ServiceManage.getInstance().getServiceService();
                    if (serviceService != null) {
                        serviceService.JumpWarrantyPay((Activity) context, etcOrderId, etcTypeId, plateNumber, unAppId, null);
                    }
                }
            });
            mapUrlHander.put("home", new UrlHandle() {
                @Override
                public void handle(Context context, String unInvokeUrl, String unAppId) {
                    if (!TextUtils.isEmpty(unAppId)) {
                        ServiceManage.getInstance().getUnimpService().closeMP(unAppId);
                    }
                    MainActivity.switchTab(context, 0);
                    ActivityJumpUtil.startActivity((Activity) context, "/app/MainActivity");
                }
            });

            mapUrlHander.put("roadRescue", new UrlHandle() {
                @Override
                public void handle(Context context, String unInvokeUrl, String unAppId) {
                    Uri uri = Uri.parse(unInvokeUrl);
                    String plateNumber = uri.getQueryParameter("plateNumber");
                    if (plateNumber == null) {
                        return;
                    }
                    ServiceManage.getInstance().getServiceService().JumpRoadRescue((Activity) context, plateNumber, unAppId);
                }
            });


            mapUrlHander.put("customer_service", new UrlHandle() {
                @Override
                public void handle(Context context, String unInvokeUrl, String unAppId) {
                    ServiceService serviceService = (ServiceService) ServiceManage.getInstance().getServiceService();
                    if (serviceService != null) {
                        serviceService.JumpCustomerService((Activity) context, unAppId);
                    }
                }
            });

        }
        return mapUrlHander;
    }



    public static void uriHandle(Context context, String strUri, OnHandleSuccessListener listener) {
        uriHandle(context, strUri, false, listener);
    }

    public static void uriHandle(Context context, String strUri, boolean isMessageActivity) {
        uriHandle(context, strUri, isMessageActivity, null);
    }

    public static void uriHandle(Context context, String strUri, boolean isMessageActivity, OnHandleSuccessListener listener) {
        uriHandle(context, strUri, isMessageActivity, null, listener);
    }

    public static void uriHandleMP(Context context, String strUri, String unAppId, OnHandleSuccessListener listener) {
        uriHandle(context, strUri, false, unAppId, listener);
    }

    public static void uriHandle(Context context, String strUri, boolean isMessageActivity, String unAppId, OnHandleSuccessListener listener) {
        if (TextUtils.isEmpty(strUri)) {
            return;
        }
        Log.i("uriHandle", "处理跳转" + strUri);
        try {
            Uri uri = Uri.parse(strUri);
            if ("yxtService".equals(uri.getScheme()) || "51ETCService".equals(uri.getScheme())) {
                String page = uri.getQueryParameter("page");

                Map<String, UrlHandle> urlHandleMap = getUrlHandle();
                if (urlHandleMap != null && urlHandleMap.get(page) != null) {
                    urlHandleMap.get(page).handle(context, strUri, unAppId);
                    handleSuccess(true, listener);
                } else if ("bill".equals(page)) {
                    String id = uri.getQueryParameter("id");
                    if (!TextUtils.isEmpty(id)) {
                        ActivityJumpUtil.startActivity((Activity) context, "/Service/SERVICE_FRAGMENT_BILLING_QUESTION", "id", id);
                    } else {
                        String url = uri.getQueryParameter("url");
                        String[] split = url == null ? null : url.split("=");
                        if (split != null && split.length >= 2) {
                            String billId = url.split("=")[1];
                            if (billId != null) {
                                ActivityJumpUtil.startActivity((Activity) context, "/Service/SERVICE_FRAGMENT_BILLING_QUESTION", "id", billId, "UNMP_APPID_KEY", unAppId == null ? "" : unAppId);
                                handleSuccess(true, listener);
                            } else {
                                handleSuccess(false, listener);
                            }
                        } else {
                            handleSuccess(false, listener);
                        }
                    }
                } else if ("Knight_card".equals(page)) {
                    KnightCard(context, unAppId, listener);
                } else if ("doug_money".equals(page)) {
                    dougMoney(context, unAppId, listener);
                } else if ("request".equals(page)) {
                    String reqUrl = uri.getQueryParameter("url");
                    reqUrl(context, reqUrl, unAppId, listener);
                } else {
                    if (!SPUserDate.showLoginDialog(context)) {
                        if (isMessageActivity) {
                            ActivityJumpUtil.startActivity((Activity) context, MessageActivity.class);
                        }
                    }
                }

            } else {
                ActivityJumpUtil.startActivity((Activity) context, "/app/WebActivity", "url", strUri, "UNMP_APPID_KEY", unAppId == null ? "" : unAppId);
                handleSuccess(true, listener);
            }

        } catch (Exception e) {
        }

    }

    public static void uriHandle(Context context, String strUri) {
        uriHandle(context, strUri, false);
    }

    // 兜兜钱入口
    public static void dougMoney(Context context, String unAppId, OnHandleSuccessListener listener) {
        if (SPUserDate.showLoginDialog(context)) {
            return;
        }
        MessageViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(MessageViewModel.class);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoadingDialog();
        }
        viewModel.request(HttpManage.createApi(AppApi.class).getDDQLoginJumpUrl())
                .observe((LifecycleOwner) context, data -> {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).hideDialog();
                    }
                    if (data.isSuccess() && data.getData() != null) {
                        String jumpUrl = data.getData();
                        ActivityJumpUtil.startActivity(((Activity) context), DDQWebActivity.class, "url", jumpUrl, "UNMP_APPID_KEY", unAppId == null ? "" : unAppId);
                        handleSuccess(true, listener);
                    } else if (data.isSuccess() && data.getData() == null) {
                        ToastUtil.showToast(context, "获取数据失败");
                        handleSuccess(false, listener);
                    } else {
                        ToastUtil.showToast(context, data.getMessage());
                        handleSuccess(false, listener);
                    }

                });

    }

    public static void KnightCard(Context context, String unAppId, OnHandleSuccessListener listener) {
        MessageViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(MessageViewModel.class);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoadingDialog();
        }

        viewModel.request(HttpManage.createApi(AppApi.class).getQSKLoginJumpUrl())
                .observe((LifecycleOwner) context, data -> {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).hideDialog();
                    }
                    if (data.isSuccess() && data.getData() != null) {
                        String jumpUrl = data.getData().get("jumpUrl");
                        ActivityJumpUtil.startActivity(((Activity) context), CarLifeActivity.class, "url", jumpUrl, "UNMP_APPID_KEY", unAppId == null ? "" : unAppId);
                        handleSuccess(true, listener);
                    } else if (data.isSuccess() && data.getData() == null) {
                        ToastUtil.showToast(context, "获取数据失败");
                        handleSuccess(false, listener);
                    } else {
                        ToastUtil.showToast(context, data.getMessage());
                        handleSuccess(false, listener);
                    }

                });
        ConfigStatistics.onEventObject(context, "event_56");

    }

    /**
     * 跳转请求的url
     */

    public static void reqUrl(Context context, String url, String unAppId, OnHandleSuccessListener listener) {
        if (!SPUserDate.isLogin()) {
            return;
        }
        MessageViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(MessageViewModel.class);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoadingDialog();
        }

        viewModel.request(HttpManage.createApi(AppApi.class).messageRequest(url))
                .observe((LifecycleOwner) context, data -> {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).hideDialog();
                    }
                    if (data.isSuccess() && data.getData() != null) {
                        String jumpUrl = data.getData();
                        ActivityJumpUtil.startActivity(((Activity) context), WebActivity.class, "url", jumpUrl, "UNMP_APPID_KEY", unAppId == null ? "" : unAppId);
                        handleSuccess(true, listener);
                    } else if (data.isSuccess() && data.getData() == null) {
                        ToastUtil.showToast(context, "获取数据失败");
                        handleSuccess(false, listener);
                    } else {
                        ToastUtil.showToast(context, data.getMessage());
                        handleSuccess(false, listener);
                    }

                });
    }

    public static void handleSuccess(boolean isSucces, OnHandleSuccessListener listener) {
        if (listener != null) {
            listener.onSuccess(isSucces);
        }
    }

    public interface OnHandleSuccessListener {
        void onSuccess(boolean isSuccess);
    }
}

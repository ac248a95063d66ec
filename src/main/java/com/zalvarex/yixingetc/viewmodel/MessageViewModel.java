/*
 * Handles message-related server calls and routes in-app links. The instance methods send requests
 * through HttpManage: two return LiveData for the caller to observe, one posts the unread count
 * into the shared MessageNumberLiveData singleton, and registration ignores its result. The static
 * uriHandle parses a link. For the yxtService and 51ETCService schemes it dispatches on the "page"
 * query parameter, either to an activity route or to a helper that first fetches a jump URL from
 * the server; any other link opens in the web page. The helpers get a MessageViewModel from the
 * context's ViewModelStore and observe on it, so the context is cast to Activity,
 * ViewModelStoreOwner and LifecycleOwner.
 */
package com.zalvarex.yixingetc.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.application.MainApplication;
import com.base.library.base.BaseActivity;
import com.base.library.http.RetryWithFunctionP;
import com.base.library.http.model.IResultData;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.ToastUtil;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.routerService.ServiceService;
import com.zalvarex.yixingetc.activity.MainActivity;
import com.zalvarex.yixingetc.activity.MessageActivity;
import com.zalvarex.yixingetc.activity.QSKActivity;
import com.zalvarex.yixingetc.activity.tools_page.DDQWebActivity;
import com.zalvarex.yixingetc.activity.tools_page.WebActivity;
import com.zalvarex.yixingetc.bean.Message;
import com.zalvarex.yixingetc.http.AppApi;
import com.zalvarex.yixingetc.livedata.MessageNumberLiveData;
import com.zalvarex.yixingetc.util.SPUserDate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageViewModel extends BaseViewModel {

    /**
     * Loads one page of messages for the stored user, 20 per page; current is passed to the API
     * unchanged as the page index.
     */
    public MutableLiveData<IResultData<List<Message>>> getMessageList(int current) {
        return HttpManage.requestLD(HttpManage.createApi(AppApi.class).getMessageList(current, 20, SPUserDate.getUserInfo().id), this, false);
    }

    /**
     * 将推送注册码注册到服务器
     *
     * @param id
     */
    public void regRegistrationId(boolean enabled, String id) {
        Map map = new HashMap();
        map.put("permissionStatus", enabled ? "1" : "0");
        map.put("phone", SPUserDate.getUserInfo().mobileNumber);
        map.put("platform", "ANDROID");
        map.put("registrationId", id);
        map.put("userId", SPUserDate.getUserInfo().id);
        // Sends the permission flag as "1" when enabled and "0" otherwise, along with phone,
        // platform, registration id and user id. retryWhen with RetryWithFunctionP(3) lets a
        // failed request be resubscribed, and both listener callbacks are empty, so the outcome is
        // discarded.
        HttpManage.requestData(HttpManage.createApi(AppApi.class).regRegistrationId(enabled ? "1" : "0", SPUserDate.getUserInfo().mobileNumber, "ANDROID", id,SPUserDate.getUserInfo().id)
                .retryWhen(new RetryWithFunctionP(3)), this, false, new HttpManage.ResultDataListener<Object>() {
            @Override
            public void error(IResultData<Object> data) {

            }

            @Override
            public void success(IResultData<Object> data) {

            }
        });
    }

    /**
     * 获取消息数量
     */
    public void getMessageNum() {
        // The request needs the stored user id, so nothing is sent and the count is left unchanged
        // when logged out.
        if (!SPUserDate.isLogin()) {
            return;
        }
        // The platform is fixed to "ANDROID" and the app version is sent as a string.
        HttpManage.requestData(HttpManage.createApi(AppApi.class).getMessageNum("ANDROID",""+ MainApplication.version,SPUserDate.getUserInfo().id), this, false, new HttpManage.ResultDataListener<Map<String, String>>() {
            @Override
            public void success(IResultData<Map<String, String>> data) {
                if (data.getData() != null) {
                    // The count arrives as the string "number". A missing or non-numeric value,
                    // such as null or "abc", makes parseInt throw, and the exception is swallowed,
                    // so the LiveData keeps its previous count. postValue allows the update to
                    // come from a background thread.
                    String number = data.getData().get("number");
                    try {
                        MessageNumberLiveData.getInstance().postValue(Integer.parseInt(number));
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void error(IResultData<Map<String, String>> data) {

            }
        });

    }


    /**
     * 修改消息状态
     *
     * @param id
     */
    public MutableLiveData<IResultData<Object>> editMessageStatus(String id) {
        // Sets the given message's status to "1" and returns the result as LiveData for the caller
        // to observe.
        return HttpManage.requestLD(HttpManage.createApi(AppApi.class).editMessageStatus("ANDROID",""+ MainApplication.version,id,"1"), this, false);
    }

    /**
     * Builds a link in the form uriHandle accepts. Uri.encode keeps the target's own ?, & and =
     * from splitting into outer parameters: url "p?q=1" becomes "p%3Fq%3D1", and
     * getQueryParameter("url") decodes it back. page is inserted without encoding.
     */
    public static String createPageUrl(String page, String url) {
        return "yxtService://yixingtong:2000/start?page=" + page + "&url=" + Uri.encode(url);
    }

    /**
     * @param context
     * @param url
     * @param isformMessage 是否来自一级消息跳转
     */
    public static void uriHandle(Context context, String url, boolean isformMessage) {
        // A null or empty link does nothing.
        if (TextUtils.isEmpty(url)) return;
        // Any exception in routing is swallowed, including a ClassCastException when context is
        // not an Activity, so a bad link does nothing.
        try {
            Uri uri = Uri.parse(url);
            // The scheme comparison is exact and case-sensitive.
            if ("yxtService".equals(uri.getScheme()) || "51ETCService".equals(uri.getScheme())) {

                String pageValue = uri.getQueryParameter("page");
                // The title is optional and may be forwarded as null.
                if ("web".equals(pageValue)) {
                    String webUrl = uri.getQueryParameter("url");
                    String title = uri.getQueryParameter("title");
                    ActivityJumpUtil.startActivity((Activity) context, "/app/WebActivity","url",webUrl,"title",title);
                    return;
                }
                // MainActivity.switchTab is called with index 0 before routing to MainActivity.
                if ("home".equals(pageValue)) {
                    MainActivity.switchTab(context, 0);
                    ActivityJumpUtil.startActivity((Activity) context, "/app/MainActivity");
                    return;
                }
                // An explicit id parameter is preferred; otherwise the id is taken from the url
                // parameter.
                if ("bill".equals(pageValue)) {
                    String billId = uri.getQueryParameter("id");
                    if (!TextUtils.isEmpty(billId)) {
                        ActivityJumpUtil.startActivity((Activity) context, "/Service/SERVICE_FRAGMENT_BILLING_QUESTION","id",billId);
                        return;
                    }
                    String billUrl = uri.getQueryParameter("url");
                    String[] splits = billUrl == null ? null : billUrl.split("=");
                    if (splits == null || splits.length < 2) return;

                    // The id is whatever lies between the first and second '='. For "detail?id=42"
                    // that is "42", but for "a=1&b=2" the split gives ["a","1&b","2"], so the id
                    // becomes "1&b".
                    billId = billUrl.split("=")[1];
                    if (billId != null) {
                        ActivityJumpUtil.startActivity((Activity) context, "/Service/SERVICE_FRAGMENT_BILLING_QUESTION","id",billId);
                    }
                    return;
                }
                if ("advMyEtc".equals(pageValue)) {
                    ActivityJumpUtil.startActivity((Activity) context, "/Advance/AdvMyETCActivity");
                    return;
                }
                if ("etcWarrantyOrder".equals(pageValue)) {
                    String etcOrderId = uri.getQueryParameter("etcOrderId");
                    // Only a missing parameter stops the route; an empty etcOrderId is still
                    // forwarded.
                    if (etcOrderId == null) return;
                    ActivityJumpUtil.startActivity((Activity) context, "/Advance/AdvETCOrderActivity","etcOrderId",etcOrderId);
                    return;
                }

                if ("roadRescue".equals(pageValue)) {
                    String plate = uri.getQueryParameter("plateNumber");
                    // A plate number is required before the rescue service is asked to open.
                    if (plate == null) return;
                    ServiceService service= (ServiceService) ServiceManage.getInstance().getServiceService();
                    service.JumpRoadRescue((Activity) context,plate);
                      return;
                }
                // Fetches a jump URL from the server before opening; this path does not check
                // login.
                if("Knight_card".equals(pageValue)){
                    //骑士卡
                    KnightCard(context);
                    return;
                }
                // The helper shows the login dialog itself when the user is logged out.
                if("doug_money".equals(pageValue)){
                    dougMoney(context);
                    return;
                }
                // The url parameter is passed to the server by reqUrl, which does nothing when the
                // user is logged out.
                if("request".equals(pageValue)){
                    String reqUrl=uri.getQueryParameter("url");
                    reqUrl(context,reqUrl);
                    return;
                }
                // The service is null-checked before use, so customer service quietly does nothing
                // when it is unavailable.
                if("customer_service".equals(pageValue)){
                    //客服
                    ServiceService service= (ServiceService) ServiceManage.getInstance().getServiceService();
                    if(service!=null){
                        service.JumpCustomerService((Activity) context);
                    }
                    return;
                }
            } else {
                // 非应用内协议的链接直接用网页打开
                ActivityJumpUtil.startActivity((Activity) context, "/app/WebActivity","url",url);
                return;
            }

            // Reached only for an in-app scheme whose page is absent or matched no branch above.
            // If showLoginDialog returns true, the method stops there; otherwise MessageActivity
            // opens only when the link came from a top-level message.
            if (SPUserDate.showLoginDialog(context)) {
                return;
            }
            if (isformMessage) {
                ActivityJumpUtil.startActivity((Activity) context, MessageActivity.class);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Passes false, so a page that matches no branch never opens the message list.
     */
    public static void uriHandle(Context context, String url) {
        uriHandle(context, url, false);
    }

    /**
     * Returns at once when showLoginDialog reports it handled a logged-out user.
     */
    public static void dougMoney(Context context) {
        if (SPUserDate.showLoginDialog(context)) {
            return;
        }
        // Because the ViewModel is scoped to the activity's store, repeated calls reuse the same
        // instance.
        MessageViewModel viewModel=new ViewModelProvider((ViewModelStoreOwner) context).get(MessageViewModel.class);
        if(context instanceof BaseActivity){
            ((BaseActivity) context).showLoadingDialog();
        }

        // Each call adds a new observer. The first result hides the loading dialog and then
        // branches: success with data opens DDQWebActivity with that URL, success with null data
        // shows a fixed toast, and failure shows the server's message.
        viewModel.request(HttpManage.createApi(AppApi.class).getDDQLoginJumpUrl())
                .observe((LifecycleOwner) context, new Observer<IResultData<String>>() {
                    @Override
                    public void onChanged(IResultData<String> data) {
                        if(context instanceof BaseActivity){
                            ((BaseActivity) context).hideDialog();
                        }
                        if (data.isSuccess() && data.getData() != null) {
                            String reqUrl=data.getData();
                            ActivityJumpUtil.startActivity((Activity) context, DDQWebActivity.class,"url",reqUrl);
                        } else if (data.isSuccess() && data.getData() == null) {
                            ToastUtil.showToast(context, "获取数据失败");
                        } else {
                            ToastUtil.showToast(context, data.getMessage());
                        }
                    }
                });
    }
    /**
     * 骑士卡
     *
     * @param context
     */
    public static void KnightCard(Context context) {
        // Unlike dougMoney, there is no login check before the request.
        MessageViewModel viewModel=new ViewModelProvider((ViewModelStoreOwner) context).get(MessageViewModel.class);
        if(context instanceof BaseActivity){
            ((BaseActivity) context).showLoadingDialog();
        }

        viewModel.request(HttpManage.createApi(AppApi.class).getQSKLoginJumpUrl())
                .observe((LifecycleOwner) context, new Observer<IResultData<Map<String, String>>>() {
                    @Override
                    public void onChanged(IResultData<Map<String, String>> data) {
                        if(context instanceof BaseActivity){
                            ((BaseActivity) context).hideDialog();
                        }
                        if (data.isSuccess() && data.getData() != null) {
                            // Only the "jumpUrl" entry of the returned map is used. If it is
                            // absent, QSKActivity receives a null url.
                            String reqUrl=data.getData().get("jumpUrl");
                            ActivityJumpUtil.startActivity((Activity) context, QSKActivity.class,"url",reqUrl);
                        } else if (data.isSuccess() && data.getData() == null) {
                            ToastUtil.showToast(context, "获取数据失败");
                        } else {
                            ToastUtil.showToast(context, data.getMessage());
                        }
                    }
                });
    }


    public static void reqUrl(Context context, String url) {
        // Unlike dougMoney, a logged-out user is not prompted; the call simply returns.
        if (!SPUserDate.isLogin()) {
            return;
        }
        MessageViewModel viewModel=new ViewModelProvider((ViewModelStoreOwner) context).get(MessageViewModel.class);
        if(context instanceof BaseActivity){
            ((BaseActivity) context).showLoadingDialog();
        }

        // The link's url value is sent to the server, and the string the server returns is the
        // page opened in WebActivity. The dialog and toast handling match the other helpers.
        viewModel.request(HttpManage.createApi(AppApi.class).messageRequest(url))
                .observe((LifecycleOwner) context, new Observer<IResultData<String>>() {
                    @Override
                    public void onChanged(IResultData<String> data) {

                        if(context instanceof BaseActivity){
                            ((BaseActivity) context).hideDialog();
                        }
                        if (data.isSuccess() && data.getData() != null) {
                            String reqUrl=data.getData();
                            ActivityJumpUtil.startActivity((Activity) context, WebActivity.class,"url",reqUrl);
                        } else if (data.isSuccess() && data.getData() == null) {
                            ToastUtil.showToast(context, "获取数据失败");
                        } else {
                            ToastUtil.showToast(context, data.getMessage());
                        }
                    }
                });
    }
}

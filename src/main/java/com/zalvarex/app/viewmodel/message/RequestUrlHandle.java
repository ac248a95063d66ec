/*
 * Asks the app's server for a page URL and opens that page in WebActivity. handle builds the
 * request URL from the url parameter plus the remaining query parameters, gets MessageViewModel
 * from the context and calls AppApi.messageRequest. With a fromAppId, the result goes to a
 * listener and the page is started through the mini program service for that app. Without one, a
 * loading dialog is shown and the LiveData result is observed on the context.
 */
package com.zalvarex.app.viewmodel.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.application.MainApplication;
import com.base.library.base.BaseActivity;
import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResultData;
import com.base.library.util.ToastUtil;
import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;

import io.reactivex.Flowable;

public class RequestUrlHandle extends BaseUrlHandle {

    public RequestUrlHandle() {
    }

    @Override
    public void handle(Context context, String originStr, String fromAppId) {
        Uri uri = Uri.parse(originStr);
        String requestUrl = Uri.parse(uri.getQueryParameter("url"))
                .buildUpon()
                .toString();
        for (String queryParameterName : uri.getQueryParameterNames()) {
            if(!queryParameterName.equals("page")&&!queryParameterName.equals("url")){
                requestUrl = Uri.parse(requestUrl)
                        .buildUpon()
                        .appendQueryParameter(queryParameterName, uri.getQueryParameter(queryParameterName))
                        .toString();
            }
        }
        // context is cast to ViewModelStoreOwner here, and on the second path also to
        // LifecycleOwner and Activity, so the caller must be all three.
        BaseViewModel mViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(MessageViewModel.class);
        Flowable<ResultData<String>> call = HttpManage.createApi(AppApi.class).messageRequest(requestUrl);
        // A non-empty fromAppId selects the listener path, which shows no loading dialog.
        if(!TextUtils.isEmpty(fromAppId)){
            mViewModel.request(call, new HttpManage.ResultDataListener<String>() {
                @Override
                public void success(IResultData<String> res) {
                    // Only a successful result carrying a non-null URL opens a page; anything else
                    // reports failure without a toast.
                    if(res.isSuccess()&&res.getData()!=null){
                        String url = res.getData();
                        // The intent is built on the application context and started by the unimp
                        // service on behalf of fromAppId, which also travels as UNMP_APPID_KEY.
                        Intent intent = new Intent(MainApplication.appContext, WebActivity.class);
                        intent.putExtras(ActivityJumpUtil.createBundle(null, "url", url,
                                "isRighClickfinish", true,"UNMP_APPID_KEY",fromAppId));
                        ServiceManage.getInstance().getUnimpService().startActivityForUniMPTask(fromAppId,intent);
                        handleSuccess(true);
                    }else{
                        handleSuccess(false);
                    }
                }

                @Override
                public void error(IResultData<String> res) {
                    handleSuccess(false);
                }
            });
        }else {
            // The dialog is only shown when context is a BaseActivity, which the observer checks
            // again before hiding it.
            if(context instanceof BaseActivity)
                ((BaseActivity) context).showLoadingDialog();
            mViewModel.<ResultData<String>, String>request(call).observe((LifecycleOwner) context, res -> {
                // The dialog is hidden before the result is examined so that it closes on every
                // outcome.
                if(context instanceof BaseActivity)
                    ((BaseActivity) context).hideDialog();
                if(res.isSuccess()&&res.getData()!=null){
                    String url = res.getData();
                    ActivityJumpUtil.startActivity((Activity) context, WebActivity.class, "url", url,
                            "isRighClickfinish", true);
                    handleSuccess(true);
                }else if(res.isSuccess()&&res.getData()==null){
                    ToastUtil.showToast(context,"获取数据失败");
                    handleSuccess( false);
                }else{
                    ToastUtil.showToast(context,res.getMessage());
                    handleSuccess( false);
                }
            });
        }

    }



    @Override
    public boolean isLogin() {
        return true;
    }


}

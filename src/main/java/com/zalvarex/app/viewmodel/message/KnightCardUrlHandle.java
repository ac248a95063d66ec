/*
 * Fetches a jump URL from getQSKLoginJumpUrl and opens it in WebActivity. With an app id, the
 * reply arrives through a listener and the web screen is started inside that mini-program's task,
 * with the id under UNMP_APPID_KEY; without one, a loading dialog is shown and a LiveData result
 * is observed on the context. Both paths report the outcome through handleSuccess, but only the
 * path without an app id shows a toast on failure.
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
import com.base.library.http.model.ResponseData;
import com.base.library.util.ToastUtil;
import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;

import io.reactivex.Flowable;

import java.util.Map;

public class KnightCardUrlHandle extends BaseUrlHandle {

    @Override
    public void handle(Context context, String content, String appId) {
        Uri.parse(content);
        // ViewModelProvider returns the MessageViewModel already held by this owner, if any, so
        // context must be a ViewModelStoreOwner such as an activity.
        BaseViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(MessageViewModel.class);
        // The same Flowable serves whichever branch runs below, so the request is sent once per
        // handle call.
        Flowable<ResponseData<Map<String, String>>> flowable = HttpManage.createApi(AppApi.class).getQSKLoginJumpUrl();
        if (!TextUtils.isEmpty(appId)) {
            viewModel.request(flowable, new HttpManage.ResultDataListener<Map<String, String>>() {
                @Override
                public void success(IResultData<Map<String, String>> res) {
                    if (res.isSuccess() && res.getData() != null) {
                        String jumpUrl = res.getData().get("jumpUrl");
                        // The intent is built from the application context and carries the url,
                        // isRighClickfinish set to true and the app id.
                        Intent intent = new Intent(MainApplication.appContext, WebActivity.class);
                        intent.putExtras(ActivityJumpUtil.createBundle(null, "url", jumpUrl, "isRighClickfinish", true, "UNMP_APPID_KEY", appId));
                        ServiceManage.getInstance().getUnimpService().startActivityForUniMPTask(appId,intent);
                        handleSuccess(true);
                    } else {
                        handleSuccess(false);
                    }
                }

                @Override
                public void error(IResultData<Map<String, String>> res) {
                    handleSuccess(false);
                }
            });
        } else {
            if (context instanceof BaseActivity){
                ((BaseActivity)context).showLoadingDialog();
            }
            // The result is observed with context as the lifecycle owner, so the callback is
            // dropped if that owner is destroyed first.
            viewModel.<ResponseData<Map<String, String>>, Map<String, String>>request(flowable).observe((LifecycleOwner) context, data -> {
                if (context instanceof BaseActivity){
                    ((BaseActivity)context).hideDialog();
                }
                if (data.isSuccess() && data.getData() != null) {
                    String jumpUrl = data.getData().get("jumpUrl");
                    ActivityJumpUtil.startActivity((Activity) context, WebActivity.class, "url", jumpUrl, "isRighClickfinish", true);
                    handleSuccess(true);
                } else {
                    // A successful reply with no data shows a fixed message; any other failure
                    // shows the server's own message.
                    if (data.isSuccess() && data.getData() == null){
                        ToastUtil.showToast(context,"获取数据失败");
                    } else {
                        ToastUtil.showToast(context,data.getMessage());
                    }
                    handleSuccess(false);
                }
            });
        }
    }

    @Override
    public boolean isLogin() {
        return true;
    }

}

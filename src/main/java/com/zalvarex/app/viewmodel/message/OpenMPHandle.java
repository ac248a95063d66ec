/*
 * Launches a uni mini program from a message URL by reading appId and mpPage from its query. One
 * appId is diverted by intercept to the in-app message screen. If the mini program service says
 * the appId needs a login and nobody is logged in, the user is sent to the login page instead.
 * Otherwise the /UniMP/LoadingActivity route is started with a Bundle naming the appId, page, open
 * task and extra parameters.
 */
package com.zalvarex.app.viewmodel.message;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.base.library.util.JsonUtils;
import com.zalvarex.app.activity.user.message.MessageV2Activity;
import com.zalvarex.common.service.IUnimpService;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.unimp.uniTask.UniOpenTask;

import java.util.HashMap;
import java.util.Map;

public class OpenMPHandle extends BaseUrlHandle {
    @Override
    public void handle(Context context, String originStr, String fromAppId) {
        Uri uri = Uri.parse(originStr);
        String page = uri.getQueryParameter("mpPage");
        String appId = uri.getQueryParameter("appId");
        // intercept runs before the login check, so the diverted appId opens its screen even for a
        // logged-out user.
        if (intercept(context, appId, page)){
            handleSuccess(true);
            return;
        }
        IUnimpService unimpService = ServiceManage.getInstance().getUnimpService();
        IUserService userService = ServiceManage.getInstance().getUserService();
        // When unimpService is null the login check is skipped and the launch goes ahead.
        if (unimpService != null && unimpService.isnNeedLoginOpen(appId) && !userService.isLogin()){
            String loginUrl = MessageViewModel.createPageUrl("login_app");
            // This path returns without calling handleSuccess.
            MessageViewModel.uriHandle(context, loginUrl, false, fromAppId, null);
            return;
        }
        // Every query parameter except appId is forwarded, so mpPage is also included; e.g.
        // ?appId=A&mpPage=p&x=1 gives {mpPage=p, x=1}.
        Map<String, String> params = new HashMap<>();
        for (String queryName : uri.getQueryParameterNames()) {
            if ("appId".equals(queryName)) {
                continue;
            }
            params.put(queryName, uri.getQueryParameter(queryName));
        }
        Log.e("OpenMPHandle",  "appId=" + appId + ";mpPage=" + page);
        Bundle bundle = new Bundle();
        bundle.putString("appId", appId);
        bundle.putString("page", page);
        bundle.putString("task", UniOpenTask.class.getName());
        // "parameter" is only set when the query held something besides appId.
        if (params.size() != 0) {
            bundle.putString("parameter", JsonUtils.getInstance().toJson(params));
        }
        if (TextUtils.isEmpty(fromAppId)) {
            ActivityJumpUtil.startActivity((Activity) context, "/UniMP/LoadingActivity", bundle);
        }else {
            // Both branches start the same route; this one also passes the caller's app id under
            // UNMP_APPID_KEY.
            bundle.putString("UNMP_APPID_KEY",fromAppId);
            ActivityJumpUtil.startActivity((Activity) context, "/UniMP/LoadingActivity", bundle);
        }
        handleSuccess(true);
    }

    /**
     * Returns true once the single matched appId has been handled here, and false for null or any
     * other appId. A match still returns true when context is not an Activity, though nothing is
     * opened then.
     */
    private boolean intercept(Context context, String appId, String page) {
        if (appId != null){
            if (appId.equals("__UNI__C29157C")){
                if (context instanceof Activity){
                    ActivityJumpUtil.startActivity((Activity) context, MessageV2Activity.class);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isLogin() {
        return false;
    }
}

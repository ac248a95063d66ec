/*
 * Handles a lost login: closes the mini-program named by appId if any, clears the stored login
 * through the user service, shows a toast, reopens the main screen and switches to tab 0.
 */
package com.zalvarex.app.viewmodel.message;

import android.content.Context;
import android.text.TextUtils;

import com.base.library.application.MainApplication;
import com.base.library.util.ToastUtil;
import com.zalvarex.app.activity.MainActivity;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;

public class LoginOfflineUrlHandle extends BaseUrlHandle{
    @Override
    public void handle(Context context, String content,String appId) {
        if (!TextUtils.isEmpty(appId)) {
            ServiceManage.getInstance().getUnimpService().closeMP(appId);
        }
        ServiceManage.getInstance().getUserService().clearLogin();

        ToastUtil.showToast(context, "登录失效,请重新登录");
        // The first tracked activity launches the main screen, so at least one activity must be
        // tracked when this runs.
        ActivityJumpUtil.startActivity(MainApplication.mainApplication.activities.get(0), "/app/MainActivity");
        MainActivity.switchTab(context, 0);
        handleSuccess(true);
    }

    @Override
    public boolean isLogin() {
        return false;
    }
}

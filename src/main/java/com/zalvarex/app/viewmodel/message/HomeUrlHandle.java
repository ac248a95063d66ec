/*
 * Brings the main screen to the front on the tab given at construction, first closing the
 * mini-program named by appId if there is one; login is not required.
 */
package com.zalvarex.app.viewmodel.message;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalvarex.app.activity.MainActivity;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;

public class HomeUrlHandle extends BaseUrlHandle {

    /**
     * The only constructor overwrites this default with its argument.
     */
    String tabTag = "home";

    public HomeUrlHandle(String tabTag) {
        this.tabTag = tabTag;
    }

    @Override
    public void handle(Context context, String content, String appId) {
        if (!TextUtils.isEmpty(appId)) {
            ServiceManage.getInstance().getUnimpService().closeMP(appId);
        }
        MainActivity.switchTab(context,tabTag);
        ActivityJumpUtil.startActivity((Activity) context, "/app/MainActivity");
        handleSuccess(true);
    }

    @Override
    public boolean isLogin() {
        return false;
    }
}

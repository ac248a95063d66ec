/*
 * Keeps the logged-in user in a static field mirrored as JSON under the "SP_USER_DATA" preference.
 * getUserInfo lazily loads it, save writes it and posts it to UserLiveData, and clearLogin removes
 * it and resets dependent services. Login prompts go through OneKeyLoginUtil, and showOutLogin
 * keeps at most one re-login dialog tracked in LoginExpiresDialog.
 */
package com.zalvarex.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.base.library.dialog.MyDialog;
import com.base.library.util.SPUtils;
import com.google.gson.Gson;
import com.zalvarex.app.bean.UserInfo;
import com.zalvarex.app.livedata.AppTypeLiveData;
import com.zalvarex.app.livedata.UserLiveData;
import com.zalvarex.common.service.ServiceManage;

import java.util.ArrayList;
import java.util.List;

public class SPUserDate {
    public static UserInfo userInfo = null;

    public static synchronized void setUserInfo(UserInfo userInfo) {
        SPUserDate.userInfo = userInfo;
    }

    public static synchronized UserInfo getUserInfo() {
        // Preferences are read only while the cache is null. An empty stored string means no saved
        // user, so the result stays null and isLogin returns false.
        if (userInfo == null) {
            String user = SPUtils.instance().getString("SP_USER_DATA", "");
            if (!"".equals(user)) {//取出本地保存的用户信息
                userInfo = new Gson().fromJson(user, UserInfo.class);
            }
        }
        return userInfo;
    }

    public static void save() {
        Gson gson = new Gson();
        // Going through getUserInfo loads any stored user first, so the value written here and the
        // one posted on the next line are the same.
        SPUtils.instance().put("SP_USER_DATA", gson.toJson(getUserInfo())).apply();
        UserLiveData.getInstance().postValue(userInfo);
    }

    public static synchronized boolean isLogin() {
        return getUserInfo() != null;
    }

    /**
     * Drops both the stored copy and the cache, then notifies the app-type and user observers and
     * tells the ST and Adv services to clear their state.
     */
    public static synchronized void clearLogin() {
        SPUtils.instance().remove("SP_USER_DATA").apply();//清除用户信息
        userInfo = null;
        AppTypeLiveData.getInstance().loginOut();
        UserLiveData.getInstance().postValue(null);
        ServiceManage.getInstance().getSTService().clearDefaultCard();
        ServiceManage.getInstance().getAdvService().clearLogin();

    }

    public static Dialog LoginExpiresDialog;

    public static void showOutLogin(final Context context) {
        // One expiry dialog at a time; the field is reset when the dialog is dismissed or its screen finishes.
        if (LoginExpiresDialog != null) {
            Activity owner = LoginExpiresDialog.getOwnerActivity();
            // A tracked dialog blocks a new one unless its owner activity is finishing or
            // destroyed; a dialog with no owner blocks until it is dismissed.
            if (owner == null || !(owner.isFinishing() || owner.isDestroyed())) {
                return;
            }
            LoginExpiresDialog = null;
        }

        MyDialog.Builder builder = new MyDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("是否重新登录?");
        builder.setNegativeButton("重新登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Starts one-key login first, then wipes the saved user.
                SPUserDate.login(context);
                SPUserDate.clearLogin();
                dialog.cancel();
                LoginExpiresDialog = null;
            }
        });

        LoginExpiresDialog = builder.create();
        if (context instanceof Activity) {
            LoginExpiresDialog.setOwnerActivity((Activity) context);
        }
        LoginExpiresDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Resets the field only if the dismissed dialog is still the tracked one, so an
                // older dialog's dismissal cannot clear a newer one.
                if (LoginExpiresDialog == dialog) {
                    LoginExpiresDialog = null;
                }
            }
        });
        LoginExpiresDialog.show();
    }

    public static void login(Context context) {
        if (context!=null){
//            调起一键登录
            OneKeyLoginUtil.getInstance().getLoginToken(context);
        }
    }

    public static boolean showLoginDialog(final Context context) {
        // Returns false without prompting when the user is already logged in, and true once the
        // login flow has been started.
        if (isLogin()) {
            return false;
        }
        login(context);
        return true;
    }

    public static SPUtils getUserSPUtils() {
        if (isLogin()) {
            // Returns per-user preferences keyed by the user id, or null when logged out.
            return SPUtils.instance(getUserInfo().id);
        }
        return null;
    }

    public static boolean isTestUser(){
        if (!isLogin()){
            return false;
        }
        List<String> userList=new ArrayList<>();
        userList.add("910558893973307392");
        userList.add("875464769582931969");
        // True only when a logged-in user's id equals one of the two listed ids.
        return userList.indexOf(getUserInfo().id)>=0;
    }
}

/*
 * Receives push events from the JPush SDK as its message service and turns a few of them into app
 * actions. An arrived notification is copied into a Message and posted to MessageChangeLiveData
 * for in-app observers. An opened notification has its JSON extras parsed, and when a messageId is
 * present it is reported through ConfigStatistics. A command result with code 10000 logs the
 * vendor token. The other callbacks only defer to the superclass or log, and the
 * NetDisposableInterface side owns a CompositeDisposable disposed in onDestroy, with its UI
 * callbacks left empty.
 */
package com.zalvarex.app.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.base.library.http.NetDisposableInterface;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvarex.app.bean.Message;
import com.zalvarex.app.livedata.MessageChangeLiveData;
import com.zalvarex.common.config.ConfigStatistics;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.Map;

public class JPushService extends JPushMessageService implements NetDisposableInterface {

    public static final String TAG = "JPushService";
    /**
     * Disposables registered through getCompositeDisposable are released together when the service
     * is destroyed.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);

        // Only the title, content and small icon are copied; the notification's extras are not
        // carried into the Message.
        Message message = new Message();
        message.title = notificationMessage.notificationTitle;
        message.content = notificationMessage.notificationContent;
        message.iconUrl = notificationMessage.notificationSmallIcon;
        MessageChangeLiveData.getInstance().postValue(message);

        Log.e(TAG, "收到通知" + notificationMessage.toString());
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        // Extras are expected as a flat JSON object. The anonymous TypeToken subclass keeps the
        // Map<String, String> type that erasure would otherwise lose, so Gson builds a string map.
        if (!TextUtils.isEmpty(notificationMessage.notificationExtras)) {
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> extras = gson.fromJson(notificationMessage.notificationExtras, type);
            // Only messageId is read, and a missing or empty value skips the report.
            if (!TextUtils.isEmpty(extras.get("messageId"))) {
                ConfigStatistics.readJpushMessage(extras.get("messageId"));
            }
        }

        Log.e(TAG, "点击通知" + notificationMessage.toString());
    }

    @Override
    public void onInAppMessageClick(Context context, NotificationMessage notificationMessage) {
        super.onInAppMessageClick(context, notificationMessage);
        Log.e(TAG, "onInAppMessageClick" + notificationMessage.toString());
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageUnShow(context, notificationMessage);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
        // 10000：获取厂商通道 token
        if (cmdMessage != null && cmdMessage.cmd == 10000 && cmdMessage.extra != null) {
            // Both values come from the command's Bundle. A missing platform reads as 0 and, like
            // any code without a case such as 7, leaves the name as unkown.
            String token = cmdMessage.extra.getString("token");
            int platform = cmdMessage.extra.getInt("platform");
            String platformName = "unkown";
            switch (platform) {
                case 1:
                    platformName = "小米";
                    break;
                case 2:
                    platformName = "华为";
                    break;
                case 3:
                    platformName = "魅族";
                    break;
                case 4:
                    platformName = "OPPO";
                    break;
                case 5:
                    platformName = "VIVO";
                    break;
                case 6:
                    platformName = "ASUS";
                    break;
                case 8:
                    platformName = "FCM";
                    break;
                default:
                    break;
            }
            Log.e(TAG, "获取到 " + platformName + " 的token:" + token);
        }
    }


    @Override
    public void onDestroy() {
        //不要忘记释放
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * No-op, so a network helper calling back through NetDisposableInterface shows no message from
     * this service.
     */
    @Override
    public void showToast(String msg) {
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    @Override
    public void showLoginExpires() {
        //不处理
    }


}

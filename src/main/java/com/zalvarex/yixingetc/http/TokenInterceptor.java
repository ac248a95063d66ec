/*
 * Adds identifying headers to every outgoing request: the login token when a user is signed in,
 * the app version name and number, a per-device UUID, the OS name and the Android SDK level.
 * addHeader appends rather than replaces, so an earlier header with the same name would remain
 * alongside.
 */
package com.zalvarex.yixingetc.http;

import android.os.Build;

import com.base.library.application.MainApplication;
import com.base.library.util.DeviceUuidFactory;
import com.zalvarex.yixingetc.util.SPUserDate;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request.Builder builder = chain.request().newBuilder();
        // Logged-out requests carry no x-access-token header at all, rather than an empty one.
        if (SPUserDate.isLogin()) {
            builder.addHeader("x-access-token", SPUserDate.getUserInfo().token);
        }
        builder.addHeader("appVersion", MainApplication.versionName);
        builder.addHeader("appVersionNum", MainApplication.version + "");
        builder.addHeader("device", DeviceUuidFactory.getInstance(MainApplication.appContext).getDeviceUuid().toString());
        builder.addHeader("os", "android");
        builder.addHeader("osVersion", Build.VERSION.SDK_INT + "");
        return chain.proceed(builder.build());
    }
}

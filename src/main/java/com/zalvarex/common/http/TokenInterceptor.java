/*
 * Adds the app's common headers to every request that passes through the shared OkHttpClient. The
 * access token is added only while the user service reports a login. The channel header comes from
 * the vest service's projectCode, or is empty when that service is absent. Headers are added with
 * addHeader, so a name the request already carries keeps its old value and gains a second one.
 */
package com.zalvarex.common.http;

import android.os.Build;

import com.base.library.application.MainApplication;
import com.base.library.util.DeviceUuidFactory;
import com.zalvarex.common.config.Config;
import com.zalvarex.common.service.ServiceManage;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共请求头处理
 */
public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request origRequest = chain.request();
        Request.Builder builder = origRequest.newBuilder();
        // channelCode stays empty when no vest service is registered, so the channel header is
        // still sent, but blank.
        String channelCode ="";
        if(ServiceManage.getInstance().getVestService()!=null){
            channelCode = ServiceManage.getInstance().getVestService().getVestConfig().projectCode;
        }

        //构建公共请求头

        if(ServiceManage.getInstance().getUserService().isLogin()) {
            // The token header is left out entirely for logged-out users, not sent empty.
            builder.addHeader("x-access-token", ServiceManage.getInstance().getUserService().getUserToken());
        }
        builder.addHeader("appVersion", MainApplication.versionName);
        builder.addHeader("appVersionNum", MainApplication.version + "");

        // The device id comes from DeviceUuidFactory using the application context.
        builder.addHeader("device", DeviceUuidFactory.getInstance(MainApplication.appContext).getDeviceUuid().toString());
        builder.addHeader("os","android");
        builder.addHeader("thirdChannel" , "yx");

        // osVersion is the numeric SDK level, not the release name.
        builder.addHeader("osVersion", Build.VERSION.SDK_INT + "");
        //接口的版本号，后台sql管理
        builder.addHeader("apiVersion", Config.API_VERSION + "");
        //客户端类型
        builder.addHeader("clentType", "ANDROID_APP");
        //渠道区分
        builder.addHeader("channel", channelCode);
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}

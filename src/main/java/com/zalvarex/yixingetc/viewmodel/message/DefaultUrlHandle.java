package com.zalvarex.yixingetc.viewmodel.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;

public class DefaultUrlHandle implements UrlHandle {
    Class c;
    String[] parameterNames;
    boolean isForce;
    String routerPath;

    public DefaultUrlHandle(Class c, String... parameterNames) {
        this.c = c;
        this.parameterNames = parameterNames;
    }

    public DefaultUrlHandle(Class c, boolean isForce, String... parameterNames) {
        this.c = c;
        this.parameterNames = parameterNames;
        this.isForce = isForce;
    }

    @Override
    public void handle(Context context, String unInvokeUrl, String unAppId) {
        Uri uri = Uri.parse(unInvokeUrl);
        Bundle bundle = new Bundle();
        if (parameterNames != null && parameterNames.length > 0) {
            for (String parameterName : parameterNames) {
                if (!TextUtils.isEmpty(parameterName) && !TextUtils.isEmpty(uri.getQueryParameter(parameterName))) {
                    bundle.putString(parameterName, uri.getQueryParameter(parameterName));
                } else {
                    if (isForce) {
                        return;
                    }
                }
            }
        }
        if (c != null) {
            if (TextUtils.isEmpty(unAppId)) {
                ActivityJumpUtil.startActivity((Activity) context, c, bundle);
            } else {
                Intent intent = new Intent((Activity) context, c);

                     intent.putExtras(bundle);
                    ServiceManage.getInstance().getUnimpService().startActivityForUniMPTask(unAppId, intent);

            }
        }
    }
}

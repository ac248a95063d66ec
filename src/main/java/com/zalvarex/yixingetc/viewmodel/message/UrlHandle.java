package com.zalvarex.yixingetc.viewmodel.message;

import android.content.Context;

public interface UrlHandle {
        void handle(Context context, String unInvokeUrl, String unAppId);
    }

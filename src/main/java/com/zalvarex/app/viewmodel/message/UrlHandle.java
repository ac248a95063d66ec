/*
 * Common contract for message URL handlers: act on a URL, expose a login flag, accept a result
 * listener.
 */
package com.zalvarex.app.viewmodel.message;

import android.content.Context;

public interface UrlHandle {
    void handle(Context context, String originStr, String fromAppId);
    boolean isLogin();
    void setOnHandleSuccessListener(MessageViewModel.OnHandleSuccessListener onHandleSuccessListener);
}

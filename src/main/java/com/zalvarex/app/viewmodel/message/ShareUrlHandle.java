/*
 * Opens the share page with its title, message, image URL and share URL taken from the message
 * URL's query.
 */
package com.zalvarex.app.viewmodel.message;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.zalvarex.app.activity.tools_page.SharePageActivity;
import com.zalvarex.common.util.ActivityJumpUtil;

public class ShareUrlHandle extends BaseUrlHandle {
    @Override
    public void handle(Context context, String originStr, String fromAppId) {
        Uri uri = Uri.parse(originStr);
        String title = uri.getQueryParameter("title");
        String message = uri.getQueryParameter("msg");
        String imageUrl = uri.getQueryParameter("imageUrl");
        String shareUrl = uri.getQueryParameter("shareUrl");
        Bundle bundle = new Bundle();
        // Query values that are missing are stored as null strings; msg is stored under the key
        // message, and the other keys keep their names.
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("shareUrl", shareUrl);
        // context is cast to Activity, so this handler needs an Activity caller.
        ActivityJumpUtil.startActivity((Activity) context, SharePageActivity.class, bundle);
    }

    @Override
    public boolean isLogin() {
        return false;
    }
}

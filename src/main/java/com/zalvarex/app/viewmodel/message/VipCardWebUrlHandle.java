/*
 * Opens VipWebActivity on a URL built from the message query: url is the base, and every parameter
 * this handler does not consume is appended to it. title, shareSatus and backStatus go into the
 * Bundle as title, isShare and isRighClickfinish, where "1" means true and anything else false. A
 * non-empty fromAppId is also passed as UNMP_APPID_KEY, and success is then reported.
 */
package com.zalvarex.app.viewmodel.message;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvarex.app.activity.vip_card.VipWebActivity;
import com.zalvarex.common.util.ActivityJumpUtil;

public class VipCardWebUrlHandle extends BaseUrlHandle {

    @Override
    public void handle(Context context, String originStr, String fromAppId) {
        Uri uri = Uri.parse(originStr);
        String title = uri.getQueryParameter("title");
        String isShare = uri.getQueryParameter("shareSatus");
        String isRighClickfinish = uri.getQueryParameter("backStatus");
        String requestUrl = Uri.parse(uri.getQueryParameter("url"))
                .buildUpon()
                .toString();
        for (String queryParameterName : uri.getQueryParameterNames()) {
            if(!queryParameterName.equals("page")&&!queryParameterName.equals("title")&&!queryParameterName.equals("shareSatus")&&!queryParameterName.equals("backStatus")&&!queryParameterName.equals("url")){
                requestUrl = Uri.parse(requestUrl)
                        .buildUpon()
                        .appendQueryParameter(queryParameterName, uri.getQueryParameter(queryParameterName))
                        .toString();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putBoolean("isShare", "1".equals(isShare));
        bundle.putBoolean("isRighClickfinish", "1".equals(isRighClickfinish));
        bundle.putString("url", requestUrl);
        // Both branches start the same activity; only the extra UNMP_APPID_KEY entry differs.
        if(TextUtils.isEmpty(fromAppId)){
            ActivityJumpUtil.startActivity((Activity) context, VipWebActivity.class, bundle);
        }else {
            bundle.putString("UNMP_APPID_KEY",fromAppId);
            ActivityJumpUtil.startActivity((Activity) context, VipWebActivity.class, bundle);
        }
        handleSuccess(true);
    }

    @Override
    public boolean isLogin() {
        return false;
    }
}

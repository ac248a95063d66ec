/*
 * A web page screen that adds an optional right-hand title button and exposes JavaScript bridge
 * methods to the loaded page. The button's label, target URI and whether it closes the page come
 * from intent extras. The token getter, the user id getter and internal jumps respond only when
 * the user is logged in and the current pageUrl passes UrlConfig.isAppPage.
 */
package com.zalvarex.yixingetc.activity.tools_page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.zalvarex.common.base.YXTBaseWebActivity;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.util.SPUserDate;
import com.zalvarex.yixingetc.viewmodel.message.MessageViewModel;

public class WebActivity extends YXTBaseWebActivity {

    String rightText;
    String rightUrl;
    boolean isRighClickfinish;

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        rightText = intent.getStringExtra("rightText");
        rightUrl = intent.getStringExtra("rightUrl");

        isRighClickfinish = intent.getBooleanExtra("isRighClickfinish", false);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
    }

    @Override
    public void setTitleDate(String title) {
        // Without a rightText extra, the plain title is used, so the right button is set up only
        // when a label was passed.
        if (!TextUtils.isEmpty(rightText)) {
            super.setTitleDate(title, R.drawable.icon_back, rightText);
        } else {
            super.setTitleDate(title);
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The right button does nothing without a label. Otherwise rightUrl is routed through
        // MessageViewModel, and the page closes afterwards only if isRighClickfinish was set,
        // whatever isSuccess reports.
        if (!TextUtils.isEmpty(rightText)) {
            MessageViewModel.OnHandleSuccessListener listener = new MessageViewModel.OnHandleSuccessListener() {
                @Override
                public void onSuccess(boolean isSuccess) {
                    if (isRighClickfinish) {
                        finish();
                    }
                }
            };

            MessageViewModel.uriHandle(this, rightUrl, listener);
        }
    }

    @Override
    public void onLiftClick(View v) {
        super.onLiftClick(v);
        onBackPressed();
    }

    @JavascriptInterface
    @Override
    public String getUserToken() {
        // Returns null instead of the token when the user is logged out or the current page is not
        // an app page.
        if (SPUserDate.isLogin() && UrlConfig.isAppPage(pageUrl)) {
            return SPUserDate.getUserInfo().token;
        } else return null;
    }


    @JavascriptInterface
    @Override
    public String getUserId_2() {
        if (SPUserDate.isLogin() && UrlConfig.isAppPage(pageUrl)) {
            return SPUserDate.getUserInfo().id;
        } else return null;
    }

    @JavascriptInterface
    @Override
    public void appInternalJump(String url) {
        if (!UrlConfig.isAppPage(pageUrl)) {
            return;
        }
        // JavaScript bridge calls arrive off the main thread, so the URI handling is posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MessageViewModel.uriHandle(WebActivity.this, url);
            }
        });
    }

    @JavascriptInterface
    @Override
    public void watchMovie(String url) {
        ActivityJumpUtil.startActivity(this, VideoActivity.class, "url", url);
    }

    @JavascriptInterface
    public void closePage() {
        finish();
    }
}

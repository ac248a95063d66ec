/*
 * Web page activity that registers itself as window.dadaInfo and handles link loads itself in
 * shouldOverrideUrlLoading. initIntent reads an optional "ua" extra, and initViewData appends it
 * to the WebView's user agent. Page scripts can read the token and user id, request in-app jumps,
 * close the page, and store one header pair through setExtraInfoHead. Later http(s) links are
 * loaded with that stored pair when both parts are non-empty. Custom and unknown schemes are
 * handed to the system as VIEW intents.
 */
package com.zalvarex.carlife.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.base.library.base.BaseWebActivity;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;

import java.util.HashMap;

public class KuaiDianWebActivity extends BaseWebActivity {
    /**
     * Suffix from the "ua" extra. Null or empty leaves the user agent unchanged.
     */
    String ua;
    /**
     * Header name and value set by page script. Both must be non-empty for links to carry the
     * header.
     */
    private String wxKey;
    private String wxValue;

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        ua = intent.getStringExtra("ua");
    }

    @Override
    protected void initViewData() {
        if (!TextUtils.isEmpty(ua)) {
            WebSettings settings = wvWeb.getSettings();
            // Appends to the existing string, for example the default agent followed by the ua
            // text. This is done before super.initViewData.
            settings.setUserAgentString(settings.getUserAgentString() + ua);
        }

        super.initViewData();
        //自己注册
        wvWeb.addJavascriptInterface(this, "dadaInfo");

    }

    @Override
    public void setTitleDate(String title) {
        super.setTitleDate(title, com.zalvarex.carlife.R.drawable.icon_back, com.zalvarex.carlife.R.mipmap.icon_close_black);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        finish();
    }

    @Override
    public void onLiftClick(View view) {
        super.onLiftClick(view);
        // Runs the base back handling and then onBackPressed as well.
        onBackPressed();
    }

    @Override
    @JavascriptInterface
    public String getUserToken() {
        IUserService userService = ServiceManage.getInstance().getUserService();
        // Returns null when there is no user service, no login, or pageUrl fails
        // UrlConfig.isAppPage.
        return (userService != null && userService.isLogin() && UrlConfig.isAppPage(pageUrl)) ?
                userService.getUserToken() : null;
    }

    @Override
    @JavascriptInterface
    public String getUserId_2() {
        IUserService userService = ServiceManage.getInstance().getUserService();
        // Same three checks as getUserToken, but returns the user id.
        return (userService != null && userService.isLogin() && UrlConfig.isAppPage(pageUrl)) ?
                userService.getUserId() : null;
    }

    @Override
    @JavascriptInterface
    public void appInternalJump(String uri) {
        // Jumps from pages that fail isAppPage are ignored.
        if (!UrlConfig.isAppPage(pageUrl)) {
            return;
        }
        // Bridge calls come in on a WebView background thread, so the page handling is posted to
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ServiceManage.getInstance().getAppService().uriHandlePage(KuaiDianWebActivity.this, uri);
            }
        });
    }

    @Override
    @JavascriptInterface
    public void watchMovie(String url) {
    }


    /**
     * 关闭页面
     */
    @JavascriptInterface
    public void closePage() {
        finish();
    }

    @JavascriptInterface
    public void setExtraInfoHead(String key, String value) {
        // Holds one pair only; a later call replaces it, and it stays for all following link loads
        // in this activity.
        wxKey = key;
        wxValue = value;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Records the requested url in the base field before dispatching.
        this.url = url;
        try {
            // For these schemes a VIEW intent is tried. If no app handles it, startActivity throws
            // and a not-installed toast is shown.
            if (url.startsWith("justuser://") || url.startsWith("amapuri://") || url.startsWith("bdapp://")) {
                // 如果是自定义协议的连接
                try {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(url)));
                } catch (Exception e) {
                    // 防止没有安装的情况
                    showToast("未安装相应的客户端");
                }
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                HashMap<String, String> headers = new HashMap<>();
                if (!TextUtils.isEmpty(wxKey) && !TextUtils.isEmpty(wxValue)) {
                    // With a stored pair, steps back one entry, then loads the url with that
                    // single header. Otherwise the url loads plainly.
                    webView.goBack();
                    headers.put(wxKey, wxValue);
                    webView.loadUrl(url, headers);
                } else {
                    webView.loadUrl(url);
                }
            } else {
                // Any other scheme also gets a VIEW intent, with the same toast on failure.
                try {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(url)));
                } catch (Exception e) {
                    // 防止没有安装的情况
                    showToast("未安装相应的客户端");
                }
            }
        } catch (Exception e) {
            // An unexpected exception falls back to loading the url in the WebView.
            e.printStackTrace();
            webView.loadUrl(url);
        }
        // Returning true in every case means the WebView never loads the url itself; each load
        // above is explicit.
        return true;
    }
}

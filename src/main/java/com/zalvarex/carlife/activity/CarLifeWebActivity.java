/*
 * Web page activity that puts a KuaidianJSBridge and its own bridge methods in front of the page.
 * Page scripts reach the bridge object as window.dadaInfo. initViewData does the base setup, then
 * registers the bridge on wvWeb, then may show a tip dialog driven by intent extras. The token,
 * user id and jump methods check UrlConfig.isAppPage(pageUrl), so a page that fails the check gets
 * null or no action. interceptUrl copies the headers the bridge holds into http(s) loads and
 * otherwise falls back to the base handling.
 */
package com.zalvarex.carlife.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.base.library.util.DialogBaseManager;
import com.zalvarex.carlife.utils.KuaidianJSBridge;
import com.zalvarex.common.base.YXTBaseWebActivity;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;

import java.util.HashMap;

public class CarLifeWebActivity extends YXTBaseWebActivity {
    /**
     * Created in initViewData. interceptUrl null-checks it, so a call before it exists falls
     * through to the base handling.
     */
    KuaidianJSBridge kuaidianJSBridge;

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        kuaidianJSBridge = new KuaidianJSBridge(wvWeb);
        wvWeb.addJavascriptInterface(kuaidianJSBridge, "dadaInfo");

        showTipDialog();
    }


    @Override
    public void setTitleDate(String title) {
        // Passes this module's back and close icons to the three-argument base version.
        super.setTitleDate(title, com.zalvarex.carlife.R.drawable.icon_back, com.zalvarex.carlife.R.mipmap.icon_close_black);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The close button finishes the activity outright, while the back button goes through
        // onBackPressed.
        finish();
    }


    @Override
    public void onLiftClick(View view) {
        onBackPressed();
    }

    private void showTipDialog() {
        // Both extras are optional: without "show_dialog" set to true no dialog appears, and
        // dialogTips may be null.
        boolean showDialog = getIntent().getBooleanExtra("show_dialog", false);
        String dialogTips = getIntent().getStringExtra("dialog_tips");
        if (showDialog) {
            DialogBaseManager.showTitleYesNoDialog(mContext, "提示",
                    dialogTips, "我已知晓", null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
        }
    }

    @Override
    @JavascriptInterface
    public String getUserToken() {
        // Gives the token only when a user is logged in and pageUrl passes isAppPage; otherwise
        // the page receives null.
        return ServiceManage.getInstance().getUserService().isLogin() && UrlConfig.isAppPage(pageUrl) ?
                ServiceManage.getInstance().getUserService().getUserToken() : null;
    }

    @Override
    @JavascriptInterface
    public String getUserId_2() {
        // Same gating as getUserToken, but returns the user id.
        return ServiceManage.getInstance().getUserService().isLogin() && UrlConfig.isAppPage(pageUrl) ?
                ServiceManage.getInstance().getUserService().getUserId() : null;
    }

    @Override
    @JavascriptInterface
    public void appInternalJump(String uri) {
        // Jumps requested by pages that fail the isAppPage check are dropped.
        if (!UrlConfig.isAppPage(pageUrl)) {
            return;
        }
        // JavaScript interface calls arrive on a WebView background thread, so page handling is
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ServiceManage.getInstance().getAppService().uriHandlePage(mContext, uri);
            }
        });
    }

    /**
     * 拦截网页跳转，桥接已设置header时回退并重新加载
     *
     * @param url
     */
    @Override
    public boolean interceptUrl(String url) {
        //不支持的协议不处理
        if (url.startsWith("http:") || url.startsWith("https:")) {
            HashMap<String, String> headers = new HashMap<>();
            // Applies only when the bridge has supplied a header map; the map is copied into a
            // fresh HashMap for this load.
            if (kuaidianJSBridge != null && kuaidianJSBridge.getHeaderMap() != null) {
                headers.putAll(kuaidianJSBridge.getHeaderMap());
                // Steps back one history entry, then loads the url with the headers and reports it
                // as handled.
                wvWeb.goBack();
                wvWeb.loadUrl(url, headers);
                return true;
            }
        }
        // Other schemes, or http(s) links with no bridge headers, get the base handling.
        return super.interceptUrl(url);
    }


    @Override
    @JavascriptInterface
    public void watchMovie(String url) {
        // Opens the routed video page, passing the page's url as the "url" extra.
        ActivityJumpUtil.startActivity(this, "/app/VideoActivity", "url", url);
    }

    @JavascriptInterface
    public void closePage() {
        finish();
    }

}

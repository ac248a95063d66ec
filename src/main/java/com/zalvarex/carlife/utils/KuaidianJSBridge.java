/*
 * Exposes two methods to JavaScript running in a WebView: one stores a header key and value, the
 * other prefixes text to the view's user agent. Native code later reads the stored pair through
 * getHeaderMap.
 */
package com.zalvarex.carlife.utils;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class KuaidianJSBridge {
    WebView webView;
    WebSettings webSettings;
    public String wxKey;
    public String wxValue;

    public KuaidianJSBridge(WebView webView) {
        this.webView = webView;
        this.webSettings = webView.getSettings();
    }

    @JavascriptInterface
    public void setExtraInfoHead(String key, String value) {
        this.wxKey = key;
        this.wxValue = value;
    }

    /**
     * Prepends the given text to the current user agent; each call prepends again, so repeated
     * calls stack prefixes. Empty or null text is ignored.
     */
    @JavascriptInterface
    public void putUserAgent(String ua) {
        if (!TextUtils.isEmpty(ua)) {
            String userAgent = ua + webSettings.getUserAgentString();
            webSettings.setUserAgentString(userAgent);
        }
    }

    /**
     * Returns a one-entry map only when both key and value are non-empty, and null otherwise, so
     * callers must handle null.
     */
    public Map<String, String> getHeaderMap() {
        if (!TextUtils.isEmpty(wxKey) && !TextUtils.isEmpty(wxValue)) {
            HashMap<String, String> map = new HashMap<>();
            map.put(wxKey, wxValue);
            return map;
        }
        return null;
    }
}

/*
 * Lets JavaScript in a WebView store one extra request header pair and prefix the WebView's user
 * agent, while native code reads the stored pair back through getHeaderMap; each setExtraInfoHead
 * call overwrites the shared key and value fields.
 */
package com.zalvarex.app.util;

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
        this.webView=webView;
        webSettings = webView.getSettings();
    }

    /**
     * 设置附加请求头 例如 setExtraInfoHead("x-token",token)
     */
    @JavascriptInterface
    public void setExtraInfoHead(String key,String value){
        wxKey=key;
        wxValue=value;
    }

    /**
     * 设置UA 在原有UA的基础上添加内容
     * @param value UA 前缀
     */
    @JavascriptInterface
    public void putUserAgent(String value) {
        if (!TextUtils.isEmpty(value)) {
            String userAgentString = webSettings.getUserAgentString();
            // Each call prepends again, so calling twice with "A" on an agent of "X" yields "AAX".
            userAgentString = value + userAgentString;
            webSettings.setUserAgentString(userAgentString);
        }
    }

    public Map<String, String> getHeaderMap(){
        // Builds a new one-entry map only when both key and value are non-empty, otherwise returns
        // null, so callers must null-check.
        if (!TextUtils.isEmpty(wxKey)&&!TextUtils.isEmpty(wxValue)){
            Map<String,String> map=new HashMap<>();
            map.put(wxKey,wxValue);
            return map;
        }
        return null;
    }



}

/*
 * Redirects a request to the base address of another module when the request carries a URL_MODULE
 * header. The header number selects a UrlModule value. The interceptor removes the request's
 * current base, prefixes the path with UrlConfig.getBaseIP for that module, and drops the header
 * before sending. Requests without the header, or with 0, pass through unchanged.
 */
package com.zalvarex.common.http;

import android.text.TextUtils;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 多url拦截类
 */
public class BaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request origRequest = chain.request();
        String value = origRequest.header("URL_MODULE");
        // An absent or empty header counts as 0, which means no rewrite.
        int module = Integer.parseInt(TextUtils.isEmpty(value) ? "0" : value);
        if(module != 0) {
            // The header number is used directly as an index into UrlModule.values().
            UrlModule um = UrlModule.values()[module];
            try {
                URI uri = origRequest.url().url().toURI();
                String url = origRequest.url().toString();
                String baseIpUrl = url;
                if(baseIpUrl.indexOf(UrlConfig.getBaseIP()) >= 0) {
                    // The configured default base is recognised anywhere in the URL, and its
                    // length is then cut from the start.
                    baseIpUrl = url.substring(UrlConfig.getBaseIP().length());
                } else {
                    StringBuffer baseIpBuffer = new StringBuffer();
                    baseIpBuffer.append(uri.getScheme());
                    baseIpBuffer.append("://");
                    baseIpBuffer.append(uri.getHost());
                    if(uri.getPort() != -1) {
                        baseIpBuffer.append(":");
                        baseIpBuffer.append(uri.getPort());
                    }
                    baseIpBuffer.append("/");
                    baseIpUrl = url.substring(baseIpBuffer.length());
                }

                //用模块对应的域名替换原域名
                String newUrl = UrlConfig.getBaseIP(um) + baseIpUrl;
                Request.Builder builder = origRequest.newBuilder();
                // The marker header is removed so the server never receives it.
                builder.removeHeader("URL_MODULE");
                builder.url(newUrl);
                Request newRequest = builder.build();
                return chain.proceed(newRequest);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        // Reached without a module, or after a URISyntaxException, so the request goes out with
        // its original URL.
        return chain.proceed(origRequest);
    }
}

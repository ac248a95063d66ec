/*
 * Before each request it reads the cookie set from SPUtils and joins the entries with "; " into a
 * single Cookie header on a copy of the request. It then proceeds with that copy. When there is no
 * stored set, or the set is empty, the request goes on without the header.
 */
package com.base.library.http.interceptor;

import com.base.library.util.SPUtils;

import java.io.IOException;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookies that ReceivedCookiesInterceptor stored with every request.
 */
public class AddCookiesInterceptor implements Interceptor {
    public static final String SP_COOKIES = "SP_HTTP_COOKIES";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Set<String> cookies = SPUtils.instance().getStringSet(SP_COOKIES, null);
        if (cookies != null) {
            StringBuilder joined = new StringBuilder();
            for (String cookie : cookies) {
                // The separator goes before every entry except the first, so {a=1, b=2} becomes
                // "a=1; b=2" in the set's iteration order.
                if (joined.length() > 0) {
                    joined.append("; ");
                }
                joined.append(cookie);
            }
            if (joined.length() > 0) {
                builder.addHeader("Cookie", joined.toString());
            }
        }
        return chain.proceed(builder.build());
    }
}

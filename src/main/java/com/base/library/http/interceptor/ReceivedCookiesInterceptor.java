package com.base.library.http.interceptor;

import com.base.library.util.SPUtils;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stores the cookies of an answer that sets any (name=value part, replacing the stored set), so
 * that AddCookiesInterceptor sends them again.
 */
public class ReceivedCookiesInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> headers = response.headers("Set-Cookie");
        if (!headers.isEmpty()) {
            HashSet<String> cookies = new HashSet<>();
            for (String header : headers) {
                cookies.add(header.split(";")[0]);
            }
            SPUtils.instance().put(AddCookiesInterceptor.SP_COOKIES, cookies).apply();
        }
        return response;
    }
}

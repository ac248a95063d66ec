/*
 * When isShowLog is false the request passes straight through. Otherwise the request body is
 * copied into a buffer and logged as UTF-8. The time across chain.proceed is measured, and the
 * start of the answer's body is logged from a peeked copy.
 */
package com.base.library.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each request (method, URL, body) and its answer (code, time, body) while isShowLog is on.
 */
public class LogInterceptor implements Interceptor {
    private static final String TAG = "HttpLog";
    private static final long MAX_BODY = 1024 * 1024;
    /**
     * Static and mutable, so one assignment switches logging for every instance.
     */
    public static boolean isShowLog = true;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isShowLog) {
            return chain.proceed(request);
        }
        String requestBody = "";
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            requestBody = buffer.readUtf8();
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url() + " " + requestBody);
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Nanoseconds to whole milliseconds, for example 250,000,000 ns gives 250.
        long tookMs = (System.nanoTime() - start) / 1000000;
        // peekBody copies at most MAX_BODY bytes (1 MiB) into a separate body. The returned
        // response therefore keeps its own unread body, and a longer answer is logged cut short.
        ResponseBody body = response.peekBody(MAX_BODY);
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms) " + body.string());
        return response;
    }
}

package com.zalvarex.common.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns an HTTP error answer (status not 2xx) into the API's failure envelope with the HTTP
 * status as its code, so that it reaches the subscribers' onError like any failed call (401 as an
 * expired login).
 */
public class HttpErrorInterceptor implements Interceptor {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.isSuccessful()) {
            return response;
        }
        int code = response.code();
        response.close();
        String body = "{\"code\":" + code + ",\"message\":\"网络错误(" + code + ")\"}";
        return response.newBuilder()
                .code(200)
                .message("OK")
                .body(ResponseBody.create(JSON, body))
                .build();
    }
}

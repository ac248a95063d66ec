/*
 * Sends requests through a PassHttpClient; overload chains fill in defaults (null headers, cookies
 * or user agent, 0 for the int argument) and end in one of three senders. Each sender first calls
 * the callback's a() or, on the HttpHashMap path, posts b_2 to the main looper, then runs the
 * private check that reports -206 for a null context or -201 when the check on it fails. On
 * success the arguments become a PassHttpParamDTO, handed to the client with a c, d or e handler
 * bound to the main looper: g-based a overloads use the client's a, b overloads its b.
 */
package com.baidu.oauth.sdkbqt.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.oauth.sdkbqt.auth.BdOauthSdk;
import com.baidu.passbqt.http.HttpHashMap;
import com.baidu.passbqt.http.PassHttpClient;
import com.baidu.passbqt.http.PassHttpClientRequest;
import com.baidu.passbqt.http.PassHttpParamDTO;
import com.baidu.passbqt.http.ReqPriority;

import java.net.HttpCookie;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public class a_2 {

    private PassHttpClient a;

    private Context b;

    boolean c = true;

    public a_2() {
        a = PassHttpClient.a();
        // Read once here, so an instance built before the SDK has a context keeps null in b and
        // fails every request with -206, even after the SDK is set up later.
        b = BdOauthSdk.getAuthInfo().getContext();
    }

    public void a(final String url, final f callback) {
        a(url, null, null, null, callback);
    }

    public void a(final String url, final g requestData, final f callback) {
        a(url, requestData, null, null, callback);
    }

    public void a(final String url, final g requestData, final List<HttpCookie> cookies,
                  final String userAgent, final f callback) {
        // Resolves to the void seven-argument overload that takes a g, not the HttpHashMap one, so
        // this path returns nothing and uses the client's a method; headers default to null and
        // the int to 0.
        a(url, requestData, null, cookies, userAgent, 0, callback);
    }

    public PassHttpClientRequest a(String url, ReqPriority reqPriority, HttpHashMap requestData,
                                   List<HttpCookie> cookies, String userAgent, int callback,
                                   f responseCallback) {
        return a(url, reqPriority, requestData, null, cookies, userAgent, callback, responseCallback);
    }

    /**
     * @param url           请求的url地址
     * @param reqPriority   请求的优先级
     * @param requestData   请求的参数
     * @param headers       请求的header
     * @param cookies       请求的cookie
     * @param userAgent     请求的userAgent
     */
    public PassHttpClientRequest a(String url, ReqPriority reqPriority, HttpHashMap requestData,
                                   HashMap<String, String> headers, List<HttpCookie> cookies,
                                   String userAgent, int callback, final f responseCallback) {
        // The task is only queued, so it runs on the main thread after this method returns; when
        // called on the main thread, the failure callbacks from the check below therefore run
        // before it.
        new Handler(Looper.getMainLooper()).post(new b_2(this, responseCallback));
        // 检测网络是否正常
        if(!a(responseCallback)) {
            // Null means no request was created; the callback has already received its error code
            // and b().
            return null;
        }
        // 将请求的内容组装成PassHttpParamDTO
        PassHttpParamDTO paramDTO = a(url, reqPriority, requestData, headers, cookies, userAgent,
                callback);
        // responseCallback must be non-null here, since this line calls its c() even though the
        // check above only touches it on failure.
        return a.a(b, paramDTO, new c(this, Looper.getMainLooper(), responseCallback.c(),
                responseCallback));
    }

    private PassHttpParamDTO a(String url, ReqPriority reqPriority, HttpHashMap requestData,
                               HashMap<String, String> headers, List<HttpCookie> cookies, String userAgent, int callback) {
        // Fills the common fields through the six-argument builder, then sets field g, which only
        // this path carries; the g-based paths leave g at whatever PassHttpParamDTO starts with.
        PassHttpParamDTO paramDTO = a(url, requestData, headers, cookies, userAgent, callback);
        paramDTO.g = reqPriority;
        return paramDTO;
    }

    /**
     * 组装请求参数
     * @param url           请求的url
     * @param requestData   请求数据
     * @param headers       请求的header
     * @param cookies       请求的cookie
     * @param userAgent     请求的userAgent
     * @return PassHttpParamDTO
     */
    private PassHttpParamDTO a(String url, HttpHashMap requestData, HashMap<String, String> headers,
                               List<HttpCookie> cookies, String userAgent, int callback) {
        PassHttpParamDTO passHttpParamDTO = new PassHttpParamDTO();
        passHttpParamDTO.a = url;
        passHttpParamDTO.d = requestData;
        passHttpParamDTO.h = headers;
        passHttpParamDTO.b = cookies;
        passHttpParamDTO.c = userAgent;
        passHttpParamDTO.e = callback;
        return passHttpParamDTO;
    }

    public void a(String url, g requestData, HashMap<String, String> headers,
                  List<HttpCookie> cookies, String userAgent, int callback, f responseCallback) {
        // Called before the check, so a null responseCallback throws here, and the callback sees
        // a() even when the request is then rejected with -206 or -201.
        responseCallback.a();
        // 通过context是否为空 判断sdk是否初始化成功
        if (!a(responseCallback)) {
            return;
        }
        PassHttpParamDTO paramDTO = a(url, requestData, headers, cookies, userAgent, callback);
        a.a(b, paramDTO,
                new d(this, Looper.getMainLooper(), responseCallback.c(), responseCallback, url, requestData,
                        headers, cookies, userAgent, callback));

    }


    public void b(String url, g requestData, f responseCallback) {
        b(url, requestData, null, null, responseCallback);
    }

    public void b(String url, g requestData, List<HttpCookie> cookies, String userAgent, f responseCallback) {
        b(url, requestData, null, cookies, userAgent, 0, responseCallback);
    }

    public void b(String url, g requestData, HashMap<String, String> headers,
                  List<HttpCookie> cookies, String userAgent, int callback, final f responseCallback) {
        responseCallback.a();
        // 通过context是否为空 判断sdk是否初始化成功
        if (!a(responseCallback)) {
            return;
        }
        PassHttpParamDTO paramDTO = a(url, requestData, headers, cookies, userAgent, callback);
        // Differs from the a sender only in calling the client's b method and using the e handler.
        a.b(b, paramDTO,
                new e(this, Looper.getMainLooper(), responseCallback.c(), responseCallback, url, requestData,
                        headers, cookies, userAgent, callback));
    }


    /**
     * Chooses -203 only when the throwable's simple class name is SSLPeerUnverifiedException;
     * because names are compared rather than types, a subclass with another name gets -201, and so
     * does a null throwable. Example: a SocketTimeoutException yields -201 with str passed on
     * unchanged.
     */
    private void a(f responseCallback, Throwable throwable, String str) {
        if (throwable != null && SSLPeerUnverifiedException.class.getSimpleName().equals(throwable
                .getClass().getSimpleName())) {
            responseCallback.a(throwable, -203, str);
        } else {
            responseCallback.a(throwable, -201, str);
        }
    }


    /**
     * The checks run in order: a missing context reports -206, then a failed network check reports
     * -201. In both cases a(...) and then b() are called on the callback and false is returned, so
     * the caller must stop without sending.
     */
    private boolean a(f responseCallback) {
        if(b == null) {
            responseCallback.a(null, -206, "SDK未初始化");
            responseCallback.b();
            return false;
        }
        if(!com.baidu.oauth.sdkbqt.a.h.a(b)) {
            responseCallback.a(null, -201, "网络异常");
            responseCallback.b();
            return false;
        }
        return true;
    }


    /**
     * 组装请求参数
     *
     * @param url         请求地址
     * @param requestData 请求参数
     * @param headers     请求header
     * @param cookies     请求cookie
     * @param userAgent   请求userAgent
     * @return PassHttpParamDTO
     */
    private PassHttpParamDTO a(final String url, final g requestData,
                               HashMap<String, String> headers, List<HttpCookie> cookies,
                               String userAgent, int callback) {
        // Same body as the HttpHashMap builder; only the declared type of requestData differs, and
        // both store it in field d.
        PassHttpParamDTO passHttpParamDTO = new PassHttpParamDTO();
        passHttpParamDTO.a = url;
        passHttpParamDTO.d = requestData;
        passHttpParamDTO.h = headers;
        passHttpParamDTO.b = cookies;
        passHttpParamDTO.c = userAgent;
        passHttpParamDTO.e = callback;
        return passHttpParamDTO;
    }

}

/*
 * Builds one shared HttpApi and runs its calls on background threads. createApi lazily assembles
 * an OkHttp client with cookie, token-header and logging interceptors, wraps it in Retrofit and
 * caches the proxy in a static field. request and requestData subscribe a Flowable on a new thread
 * and observe it on the Android main thread. They forward results to a listener: request passes
 * the code and data, requestData passes the whole IResultData.
 */
package com.zalvarex.yixingetc.http;

import android.os.Build;

import com.base.library.http.IPV4DNS;
import com.base.library.http.NetDisposableInterface;
import com.base.library.http.ResultAllDataSubscriber;
import com.base.library.http.ResultDataSubscriber;
import com.base.library.http.SSLSocketFactoryCompat;
import com.base.library.http.gson.GsonConverterFactory;
import com.base.library.http.interceptor.AddCookiesInterceptor;
import com.base.library.http.interceptor.LogInterceptor;
import com.base.library.http.interceptor.ReceivedCookiesInterceptor;
import com.base.library.http.model.IResultData;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpManage {
    /**
     * Stays null until the first createApi call, then holds the one proxy that every later call
     * returns.
     */
    public static HttpApi mHttpApi;

    private static OkHttpClient okHttpClient;

    /**
     * synchronized on the class, so two threads calling at startup cannot both see null and build
     * separate clients.
     */
    public synchronized static HttpApi createApi() {
        if (mHttpApi == null) {
            // Application interceptors run in the order added. Cookies are attached, received
            // cookies are handled, TokenInterceptor adds its headers, and LogInterceptor runs
            // last, so it sees those headers. The pool keeps at most 5 idle connections and evicts
            // each after 1 second idle.
            OkHttpClient.Builder builder = new OkHttpClient()
                    .newBuilder()
                    .addInterceptor(new AddCookiesInterceptor())
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .addInterceptor(new TokenInterceptor())
                    .addInterceptor(new LogInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(5, 1, TimeUnit.SECONDS))
                    .retryOnConnectionFailure(true);

            // Only on API 19 and below: DNS goes through IPV4DNS, and the SSL socket factory is
            // replaced by SSLSocketFactoryCompat built on the system trust manager. If no trust
            // manager is found, OkHttp's default factory stays in place.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                X509TrustManager trustManager = systemDefaultTrustManager();
                builder.dns(new IPV4DNS());
                if (trustManager != null) {
                    SSLSocketFactoryCompat sslSocketFactoryCompat = new SSLSocketFactoryCompat(trustManager);
                    builder.sslSocketFactory(sslSocketFactoryCompat, trustManager);
                }
            }


            // Converters are consulted in registration order, so Gson gets the first chance at
            // each body type. The RxJava2 adapter is what allows HttpApi methods to return
            // Flowable and Observable.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(UrlConfig.getBaseIP())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient = builder.build())
                    .build();
            mHttpApi = retrofit.create(HttpApi.class);
        }
        return mHttpApi;
    }

    /**
     * 系统默认的证书校验，获取失败时返回 null
     */
    private static X509TrustManager systemDefaultTrustManager() {
        // Initialising with a null KeyStore loads the platform's default certificate authorities.
        // The first X509TrustManager found is returned, and null comes back when there is none or
        // when setup throws.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            return null;
        }
        return null;
    }

    public static RequestBody createRequestBodyText(String string) {
        return RequestBody.create(MediaType.parse("text/plain"), string);
    }


    /**
     * @param observable
     * @param mSuccess
     * @param netDisposableInterface
     * @param isLoading
     * @param <T>
     * @param <O>
     */
    public static <T, O> void request(Flowable<T> observable, NetDisposableInterface netDisposableInterface, boolean isLoading, ResultListener<O> mSuccess) {
        // Each call gets a new subscriber bound to netDisposableInterface and isLoading. mSuccess
        // may be null, in which case results are dropped after the base handling.
        ResultDataSubscriber<O> callBask = new ResultDataSubscriber<O>(netDisposableInterface, isLoading) {

            @Override
            public void onSuccess(int code, O resultData) {
                if (mSuccess != null) {
                    mSuccess.success(resultData);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // super runs first so ResultDataSubscriber's own error handling happens before the
                // listener is told.
                super.onError(code, msg);
                if (mSuccess != null) {
                    mSuccess.error(code, msg);
                }
            }

            @Override
            public void onComplete() {
            }
        };
        // Schedulers.newThread starts a fresh thread for every request, and observeOn makes every
        // listener callback run on the main thread, where views may be touched.
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBask);
    }

    /**
     * Same threading and null handling as request, but the listener receives the full IResultData
     * wrapper in both cases instead of a code and payload.
     */
    public static <T, O> void requestData(Flowable<T> observable, NetDisposableInterface netDisposableInterface, boolean isLoading, ResultDataListener<O> mSuccess) {
        ResultAllDataSubscriber<O> callBask = new ResultAllDataSubscriber<O>(netDisposableInterface, isLoading) {

            @Override
            public void onSuccess(IResultData<O> resultData) {
                if (mSuccess != null) {
                    mSuccess.success(resultData);
                }
            }

            @Override
            public void onError(IResultData<O> resultData) {
                // As in request, base error handling runs before the listener.
                super.onError(resultData);
                if (mSuccess != null) {
                    mSuccess.error(resultData);
                }
            }

            @Override
            public void onComplete() {
            }
        };
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBask);
    }

    /**
     * Callback for request: success receives the unwrapped payload, and error receives the numeric
     * code and message.
     */
    public interface ResultListener<O> {
        void success(O data);

        void error(int code, String msg);
    }

    /**
     * Callback for requestData: both methods receive the whole IResultData.
     */
    public interface ResultDataListener<O> {
        void success(IResultData<O> data);

        void error(IResultData<O> data);
    }
}

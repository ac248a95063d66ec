/*
 * Builds one shared OkHttpClient and one Retrofit on first use, and caches one API proxy per
 * interface. request, requestData and requestLD subscribe to a Flowable on a new thread and
 * deliver on the main thread, through a listener, a returned Disposable or a LiveData. clear drops
 * the proxies and the Retrofit but keeps the client. The next createApi therefore rebuilds
 * Retrofit against the base address current at that moment.
 */
package com.zalvarex.common.http;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;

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
import com.zalvarex.common.http.encode.YXEncodeConverterFactory;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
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

/**
 * 网络请求管理
 */
public class HttpManage {
    /**
     * The client is never reset, so its interceptors, pool and timeouts last for the whole
     * process.
     */
    private static OkHttpClient okHttpClient;
    private static Retrofit mRetrofit;
    /**
     * The key is the interface's class name; the value is the Retrofit proxy created for it.
     */
    private static Map<String, Object> mapApi;

    //创建api
    public static synchronized <T> T createApi(Class<T> clazz){
        // createApi is synchronized, so concurrent first calls cannot build two clients or two
        // proxies for the same interface.
        if(okHttpClient == null) {
            okHttpClient=createOkHttpClient();
        }
        if(mRetrofit == null) {
            mRetrofit = createRetrofit(okHttpClient);
        }
        if(mapApi == null) {
            mapApi = new HashMap<>();
        }
        // Later calls for the same interface return the same proxy until clear is called.
        if(mapApi.get(clazz.getName()) == null) {
            T result=mRetrofit.create(clazz);
            mapApi.put(clazz.getName(), result);

        }
        // The unchecked cast holds because the entry stored under this name was created from
        // clazz.
        return (T) mapApi.get(clazz.getName());
    }

    /**
     * 释放Api
     */
    public static synchronized void clear(){
        if(mapApi != null) {
            mapApi.clear();
        }
        // Dropping Retrofit makes the next createApi read UrlConfig.getBaseIP() again.
        mRetrofit = null;
        //手动调用gc
        System.gc();
    }

    private static Retrofit createRetrofit(OkHttpClient okHttpClient) {
        // Retrofit asks converter factories in the order added and uses the first one that returns
        // a converter, so YXEncodeConverterFactory gets the first chance at every type.
        return new Retrofit.Builder()
                .baseUrl(UrlConfig.getBaseIP())
                .addConverterFactory(YXEncodeConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    private static OkHttpClient createOkHttpClient(){
            // Interceptors run in the order added. BaseUrlInterceptor rewrites the URL before
            // TokenInterceptor adds headers, and LogInterceptor sees the request after both. The
            // pool keeps at most 5 idle connections and evicts each after 1 second idle.
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                    .addInterceptor(new AddCookiesInterceptor())
                    .addInterceptor(new ReceivedCookiesInterceptor())
                    .addInterceptor(new BaseUrlInterceptor())
                    .addInterceptor(new TokenInterceptor())
                    .addInterceptor(new LogInterceptor())
                    .addInterceptor(new HttpErrorInterceptor())//放到最后处理网络错误
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(5, 1, TimeUnit.SECONDS))
                    .retryOnConnectionFailure(true);

            /*****5.0以下兼容https*****/
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                // On KitKat and below, the client uses IPv4-only DNS and, if a platform trust
                // manager was found, a compatibility socket factory; otherwise it keeps the
                // default factory.
                X509TrustManager trustManager = defaultTrustManager();
                builder.dns(new IPV4DNS());
                if (trustManager != null) {
                    SSLSocketFactoryCompat sslSocketFactoryCompat = new SSLSocketFactoryCompat(trustManager);
                    builder.sslSocketFactory(sslSocketFactoryCompat, trustManager);
                }
            }
        return builder.build();
    }

    /**
     * 系统默认的证书校验
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore initialises the factory with the platform's default trusted
            // certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        // Returns null when no X509TrustManager exists or initialisation threw.
        return null;
    }

    /**
     * okhttp RequestBody 转换器
     *
     * @param content
     * @return
     */
    public static RequestBody createRequestBodyText(String content) {
        // Wraps raw text as a request body with the text/plain media type.
        return RequestBody.create(MediaType.parse("text/plain"), content);
    }

    /**
     * 网络请求
     *
     * @param observable
     * @param isShowToast
     * @param mSuccess
     */
    public static <T, O> void request(Flowable<T> observable, NetDisposableInterface netDisposable, boolean isShowToast, final ResultListener<O> mSuccess) {
        //ResultDataSubscriber 对异常的数据信息做处理 分发出去

        ResultDataSubscriber resultDateSubscriber = new ResultDataSubscriber<O>(netDisposable, isShowToast) {
            // Only the unwrapped value reaches the listener; msg is not passed on.
            @Override
            public void onSuccess(int msg, O value) {
                if (mSuccess != null) {
                    mSuccess.success(value);
                }
            }

            @Override
            public void onError(int code, String message) {
                // The base subscriber handles the error first, with isShowToast, before the
                // listener hears of it.
                super.onError(code, message);
                if (mSuccess != null) {
                    mSuccess.error(code, message);
                }
            }

            // Completion produces no callback.
            @Override
            public void onComplete() {

            }
        };
        // Each call subscribes on a freshly created thread; observeOn puts listener callbacks on
        // the main thread.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultDateSubscriber);
    }

    /**
     * 网络请求
     *
     * @param observable
     * @param isShowToast
     * @param mSuccess
     * @return
     */
    public static <T, O> Disposable requestData(Flowable<T> observable, NetDisposableInterface netDisposable, boolean isShowToast, final ResultDataListener<O> mSuccess) {
        //ResultDataSubscriber 对异常的数据信息做处理 分发出去

        ResultAllDataSubscriber resultDateSubscriber = new ResultAllDataSubscriber<O>(netDisposable, isShowToast) {
            // Unlike request, the listener receives the whole IResultData rather than the
            // unwrapped value.
            @Override
            public void onSuccess(IResultData resultData) {
                if (mSuccess != null) {
                    mSuccess.success(resultData);
                }
            }

            @Override
            public void onError(IResultData resultData) {
                super.onError(resultData);
                if (mSuccess != null) {
                    mSuccess.error(resultData);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultDateSubscriber);
        // The subscriber is returned as a Disposable, so the caller can cancel the request.
        return resultDateSubscriber;
    }

    /**
     * 网络请求数据返回LiveData
     */
    public static <T, O> MutableLiveData<IResultData<O>> requestLD(Flowable<T> observable, NetDisposableInterface netDisposable, boolean isShowToast, Object tag) {
        // Each call gets a new LiveData, so observers of one request never see results from
        // another.
        MutableLiveData<IResultData<O>> netLiveData = new MutableLiveData<>();
        //ResultDataSubscriber 对异常的数据信息做处理 分发出去

        ResultAllDataSubscriber resultDateSubscriber = new ResultAllDataSubscriber<O>(netDisposable, isShowToast) {
            @Override
            public void onSuccess(IResultData resultData) {
                // The tag goes on the result so that an observer receiving several results can
                // tell which call produced each one.
                resultData.setTag(tag);
                // postValue works from any thread; if several values are posted before the main
                // thread runs, only the last is delivered.
                netLiveData.postValue(resultData);
            }

            @Override
            public void onError(IResultData resultData) {
                super.onError(resultData);
                resultData.setTag(tag);
                // Errors go to the same LiveData as successes, so observers must check the
                // result's state themselves.
                netLiveData.postValue(resultData);
            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultDateSubscriber);
        return netLiveData;
    }

    public static <T, O> MutableLiveData<IResultData<O>> requestLD(Flowable<T> observable, NetDisposableInterface netDisposable, boolean isShowToast) {
        // The overload without a tag passes null, so results carry no tag.
        return requestLD(observable, netDisposable, isShowToast, null);
    }

    /**
     * Callback for request: the unwrapped success value, or an error code with its message.
     */
    public interface ResultListener<O> {
        void success(O value);

        void error(int code, String msg);
    }

    /**
     * Callback for requestData: the full IResultData in both the success and the error case.
     */
    public interface ResultDataListener<O> {
        void success(IResultData<O> resultData);

        void error(IResultData<O> resultData);
    }
}

/*
 * Builds a Retrofit CommonApi client aimed at an ApiStandIn server, then checks how
 * ResultAllDataSubscriber routes each kind of answer. setUp starts the server before the builder
 * reads UrlConfig.getBaseIP, so that order matters, and tearDown shuts it down. Each test
 * subscribes through subscriber(), whose onSuccess and onError record into the shared lists.
 * onError also calls the base class, so the toast and login-expiry hooks on Owner fire as they
 * would in the program.
 */
package com.base.library.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.base.library.application.MainApplication;
import com.base.library.http.gson.GsonConverterFactory;
import com.base.library.http.model.IResultData;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.http.BaseUrlInterceptor;
import com.zalvarex.common.http.CommonApi;
import com.zalvarex.common.http.HttpErrorInterceptor;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.http.encode.YXEncodeConverterFactory;
import com.zalvarex.stub.server.ApiStandIn;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Answers of the API stand-in, read by the program's converters, interceptors and subscriber:
 * success goes to onSuccess with typed data, a failure code to onError with a toast, an expired
 * login to the owner; every module host is the one address of the setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ResultAllDataSubscriberTest {
    ApiStandIn standIn;
    CommonApi api;
    /**
     * Collects what the subscribers hand to their owner, so tests can assert on toasts and expiry
     * calls.
     */
    Owner owner = new Owner();
    List<IResultData<List<AdvertInfo>>> successes = new ArrayList<>();
    List<IResultData<List<AdvertInfo>>> errors = new ArrayList<>();

    /**
     * Implements NetDisposableInterface by recording. Each toast message is appended to a list and
     * each login-expiry call bumps a counter, so tests count them instead of reading UI.
     */
    static class Owner implements NetDisposableInterface {
        CompositeDisposable composite = new CompositeDisposable();
        List<String> toasts = new ArrayList<>();
        int loginExpires;

        @Override
        public CompositeDisposable getCompositeDisposable() {
            return composite;
        }

        @Override
        public void showToast(String message) {
            toasts.add(message);
        }

        @Override
        public void showLoginExpires() {
            loginExpires++;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The server is running before the builder below reads the base address.
        standIn = new ApiStandIn().start(0).pointAppHere();
        // the program's Retrofit pieces, in HttpManage's order, without the session headers
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new BaseUrlInterceptor())
                .addInterceptor(new HttpErrorInterceptor())
                .build();
        // Retrofit asks converter factories in the order added and uses the first one that handles
        // a type. So YXEncodeConverterFactory gets first say, then Gson, with scalars last. The
        // RxJava2 adapter turns each CommonApi method into an Rx type the tests subscribe to
        // directly.
        api = new Retrofit.Builder()
                .baseUrl(UrlConfig.getBaseIP())
                .addConverterFactory(YXEncodeConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(CommonApi.class);
    }

    @After
    public void tearDown() throws Exception {
        standIn.shutdown();
    }

    /**
     * Each call builds a fresh subscriber whose callbacks fill this test's successes and errors
     * lists. isShowToast is passed to the base class, and quietRequestShowsNoToast relies on it to
     * keep toasts off Owner.
     */
    private ResultAllDataSubscriber<List<AdvertInfo>> subscriber(boolean isShowToast) {
        return new ResultAllDataSubscriber<List<AdvertInfo>>(owner, isShowToast) {
            @Override
            public void onSuccess(IResultData<List<AdvertInfo>> resultData) {
                successes.add(resultData);
            }

            @Override
            public void onError(IResultData<List<AdvertInfo>> resultData) {
                // Calling super keeps whatever the base onError does, such as the toast the
                // failure tests read back from Owner.
                super.onError(resultData);
                errors.add(resultData);
            }
        };
    }

    @Test
    public void servedDataReachesOnSuccess() {
        standIn.answer("ad/selectListByApp", "[{\"id\":\"ad-1\",\"name\":\"ETC办理\",\"type\":2},{\"id\":\"ad-2\",\"name\":\"九五折\",\"type\":2}]");

        // RxJava2CallAdapterFactory.create() runs the call synchronously on subscribe, so the
        // lists are already filled when the asserts run.
        api.getAdvert("1_Home", "app", 3).subscribe(subscriber(true));

        assertEquals(1, successes.size());
        assertEquals("ETC办理", successes.get(0).getData().get(0).name);
        assertEquals(2, successes.get(0).getData().size());
        assertTrue(errors.isEmpty());
        // The third getAdvert argument travels as the type query parameter: the int 3 arrives as
        // the string "3".
        assertEquals("3", standIn.requests("ad/selectListByApp").get(0).url.queryParameter("type"));
    }

    @Test
    public void failureCodeGoesToOnErrorWithItsMessage() {
        standIn.fail("ad/selectListByApp", 8000005, "余额不足");

        api.getAdvert("1_Home", "app", 3).subscribe(subscriber(true));

        assertTrue(successes.isEmpty());
        // The code the server was told to fail with arrives unchanged on the result, and the
        // failure message becomes the toast text.
        assertEquals(8000005, errors.get(0).getCode());
        assertEquals("余额不足", owner.toasts.get(0));
        assertEquals(0, owner.loginExpires);
    }

    @Test
    public void quietRequestShowsNoToast() {
        // No answer is registered for this path, so the server replies with
        // ApiStandIn.FAILURE_CODE. isShowToast false keeps that failure off Owner's toasts.
        api.getAdvert("1_Home", "app", 3).subscribe(subscriber(false));

        assertEquals(ApiStandIn.FAILURE_CODE, errors.get(0).getCode());
        assertTrue(owner.toasts.isEmpty());
    }

    @Test
    public void expiredLoginGoesToTheOwnerInsteadOfAToast() {
        // With code 401 the owner sees one showLoginExpires call and no toast, unlike the 8000005
        // case, which toasts and leaves the counter at 0.
        standIn.fail("ad/selectListByApp", 401, "登录失效");

        api.getAdvert("1_Home", "app", 3).subscribe(subscriber(true));

        assertEquals(1, owner.loginExpires);
        assertTrue(owner.toasts.isEmpty());
    }

    @Test
    public void moduleCallReachesTheOneAddressWithoutItsHeader() {
        standIn.answer("backlog/record", "[]");
        List<Object> data = new ArrayList<>();

        // Only onSuccess is overridden, so failures go through the base onError unchanged, with
        // toasts off.
        api.queryTodoList("user-1", "BP1").subscribe(new ResultAllDataSubscriber<Object>(owner, false) {
            @Override
            public void onSuccess(IResultData<Object> resultData) {
                data.add(resultData.getData());
            }
        });

        assertEquals(1, data.size());
        ApiStandIn.Received request = standIn.requests("backlog/record").get(0);
        // The URL_MODULE header is absent when the request reaches the server, while userId
        // survives, so the module call landed on this same address.
        assertNull(request.headers.get("URL_MODULE"));
        assertEquals("user-1", request.url.queryParameter("userId"));
    }
}

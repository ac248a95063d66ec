package com.zalvarex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.zalvarex.app.bean.UserInfo;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.stub.server.ApiStandIn;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * What the app part's tests share: the API stand-in the program is pointed at, a signed-in user,
 * opening the screen an intent names, and waiting on the main looper for the stand-in's answers.
 */
final class AppScreens {
    private AppScreens() {
    }

    static ApiStandIn startApi() throws IOException {
        ApiStandIn api = new ApiStandIn().load(ApiStandIn.DEFAULT_STORE).start(0).pointAppHere();
        HttpManage.clear();
        return api;
    }

    static void stopApi(ApiStandIn api) throws IOException {
        api.shutdown();
        HttpManage.clear();
    }

    /**
     * Stores a user the way the login does.
     */
    static void signIn() {
        SPUserDate.setUserInfo(new Gson().fromJson(
                "{\"id\":\"U1\",\"token\":\"T1\",\"nickname\":\"张三\",\"mobileNumber\":\"13800000000\"}", UserInfo.class));
        SPUserDate.save();
    }

    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(c, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The activity the last started intent of the screen names, opened.
     */
    static <T extends Activity> T next(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return open(intent);
    }
}

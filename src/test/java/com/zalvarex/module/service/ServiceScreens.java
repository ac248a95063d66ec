package com.zalvarex.module.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvarex.app.bean.UserInfo;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.stub.server.ApiStandIn;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the service tests share: the API stand-in the program is pointed at, and opening screens
 * the way the program does (ARouter path), waiting for the stand-in's answers on the main looper.
 */
final class ServiceScreens {
    private ServiceScreens() {
    }

    static ApiStandIn startApi() throws IOException {
        ApiStandIn api = new ApiStandIn().start(0).pointAppHere();
        HttpManage.clear();
        return api;
    }

    /**
     * A signed-in user, as the program keeps it after login.
     */
    static void login() {
        UserInfo user = new UserInfo();
        user.id = "U1";
        user.mobileNumber = "13800000000";
        user.token = "T1";
        SPUserDate.setUserInfo(user);
    }

    static void stopApi(ApiStandIn api) throws IOException {
        api.shutdown();
        HttpManage.clear();
    }

    /**
     * Runs the main looper until the condition holds (answers arrive on network threads).
     */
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

    /**
     * The intent that ARouter starts for the path from the application (key/value extras).
     */
    static Intent route(String path, String... extras) {
        Application app = RuntimeEnvironment.getApplication();
        Postcard postcard = ARouter.getInstance().build(path);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            postcard.withString(extras[i], extras[i + 1]);
        }
        postcard.navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("ARouter started nothing for " + path);
        }
        return intent;
    }

    /**
     * Creates, starts and shows the activity that the intent names.
     */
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
     * A view of one row of a list, after laying the list out.
     */
    static View row(RecyclerView list, int position, int id) {
        for (int attempt = 0; attempt < 3; attempt++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.requestLayout();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 20000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                return holder.itemView.findViewById(id);
            }
        }
        throw new AssertionError("no row " + position);
    }

    static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}

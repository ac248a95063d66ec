package com.zalvarex.carlife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zalvarex.app.bean.UserInfo;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.stub.server.ApiStandIn;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the car-life and bank-card tests share: the API stand-in the program is pointed at, a
 * signed-in user, and opening screens the way the program does, waiting on the main looper for
 * the stand-in's answers.
 */
public final class Screens {
    private Screens() {
    }

    public static ApiStandIn startApi() throws IOException {
        ApiStandIn api = new ApiStandIn().start(0).pointAppHere();
        HttpManage.clear();
        return api;
    }

    public static void stopApi(ApiStandIn api) throws IOException {
        api.shutdown();
        HttpManage.clear();
    }

    /**
     * Stores a user as the sign-in does, so screens that need a login open.
     */
    public static void signIn() {
        UserInfo user = new Gson().fromJson("{\"id\":\"U1\",\"token\":\"T1\",\"nickname\":\"张三\",\"mobileNumber\":\"13800000000\"}", UserInfo.class);
        SPUserDate.setUserInfo(user);
        SPUserDate.save();
    }

    /**
     * Runs the main looper until the condition holds (answers arrive on network threads).
     */
    public static void waitUntil(BooleanSupplier condition) {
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
     * The intent that ARouter starts for the path from the application.
     */
    public static Intent route(String path, Bundle extras) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(path).with(extras).navigation(app);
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
    public static <T extends Activity> T open(Intent intent) {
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
    public static View row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }
}

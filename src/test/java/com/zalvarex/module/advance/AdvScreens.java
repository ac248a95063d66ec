package com.zalvarex.module.advance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvarex.app.bean.UserInfo;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.advance.livedata.UserWalletLiveData;
import com.zalvarex.stub.server.ApiStandIn;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the debit (advance) tests share: the API stand-in the program is pointed at, a signed-in
 * user, and opening screens the way the program does (ARouter path or the intent a screen
 * started), waiting for the stand-in's answers on the main looper. The program's network and
 * device work (RxJava's new-thread and io schedulers) runs on the calling thread, so an answer is
 * on the main looper once its call returns and the waits need no clock.
 */
final class AdvScreens {
    private AdvScreens() {
    }

    static ApiStandIn startApi() throws IOException {
        ApiStandIn api = new ApiStandIn().start(0).pointAppHere();
        HttpManage.clear();
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        return api;
    }

    static void stopApi(ApiStandIn api) throws IOException {
        RxJavaPlugins.reset();
        api.shutdown();
        HttpManage.clear();
    }

    static void login() {
        UserInfo user = new UserInfo();
        user.id = "U1";
        user.mobileNumber = "13800000000";
        user.token = "T1";
        SPUserDate.setUserInfo(user);
        // The wallet is kept app-wide (static); each test starts without one, as after login.
        UserWalletLiveData.getInstance().setValue(null);
    }

    /**
     * Runs the main looper until the condition holds (each round runs what the answers posted).
     */
    static void waitUntil(BooleanSupplier condition) {
        for (int round = 0; !condition.getAsBoolean(); round++) {
            if (round == 20) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The intent that ARouter starts for the path (key/value string extras).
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
     * The next activity the given one started, opened.
     */
    static <T extends Activity> T next(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return open(shadowOf(from).getNextStartedActivity());
    }

    static View row(RecyclerView list, int position, int id) {
        return row(list, position).findViewById(id);
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The texts a user sees in a view: those of its shown text views, in layout order, joined by "|".
     */
    static String shown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}

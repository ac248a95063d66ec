/*
 * Runs the whole app once as a scripted walk-through and prints what it sees instead of asserting.
 * It loads the default data store into an ApiStandIn server, clears HttpManage before the app
 * starts, and swaps RxJava's computation scheduler for a TestScheduler, so timers on that
 * scheduler move only when clock is advanced. The screen variable follows each started activity.
 * idle drains the main looper between steps, and texts with collect flatten a view tree into its
 * visible strings. The finally block restores RxJava's schedulers and stops the server.
 */
package com.zalvarex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvarex.app.R;
import com.zalvarex.app.activity.StartActivity;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.stub.server.ApiStandIn;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command, not a test (surefire runs it only when named):
 * mvn -B test -Dtest=ProgramRun -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the API server stand-in with stubs/data/api-seed.json, starts the program as a first
 * install through its launcher activity under Robolectric, agrees to the agreement, lets the
 * splash countdown run, follows the screens it opens and prints what each shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramRun {

    @Test
    public void run() throws Exception {
        ApiStandIn api = new ApiStandIn().load(ApiStandIn.DEFAULT_STORE).start(0).pointAppHere();
        HttpManage.clear();
        TestScheduler clock = new TestScheduler();
        // Every later request for the computation scheduler gets this clock, so the loop below
        // decides when those timers fire.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            System.out.println("== API server stand-in at " + api.baseUrl());
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity screen = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
            idle();
            print(screen);
            // getLatestDialog is null when no dialog was created and may return one already
            // closed, hence both checks.
            Dialog agreement = ShadowDialog.getLatestDialog();
            if (agreement != null && agreement.isShowing()) {
                System.out.println("-- dialog: " + texts(agreement.getWindow().getDecorView()));
                System.out.println("-- tapping 同意");
                // btnPositive is defined in the library module's resources, so its R class is
                // named in full.
                agreement.findViewById(com.base.library.R.id.btnPositive).performClick();
                idle();
            }
            // follow the screens the start opens until the main page (the one with the tab bar)
            for (int step = 0; step < 3 && screen.findViewById(R.id.bottomBar) == null; step++) {
                // Each step advances three simulated seconds. At most three steps run, and the
                // loop stops early once bottomBar exists or a step starts nothing.
                clock.advanceTimeBy(3, TimeUnit.SECONDS);
                idle();
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next == null) {
                    break;
                }
                // The started intent names its target only by class name, so the class is loaded
                // by reflection and built with that intent as its launch intent.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(cls, next).setup().get();
                idle();
                print(screen);
            }
            View bar = screen.findViewById(R.id.bottomBar);
            if (bar instanceof ViewGroup) {
                // Index 0 is skipped, so only the tabs after the first are tapped and printed.
                for (int i = 1; i < ((ViewGroup) bar).getChildCount(); i++) {
                    View tab = ((ViewGroup) bar).getChildAt(i);
                    System.out.println("-- tapping tab " + texts(tab));
                    tab.performClick();
                    idle();
                    print(screen);
                }
            }
            System.out.println("== the app asked the stand-in for:");
            // requests() with no path lists every request the server recorded; each is printed as
            // method then path.
            for (ApiStandIn.Received r : api.requests()) {
                System.out.println("   " + r.method + " " + r.path);
            }
        } finally {
            RxJavaPlugins.reset();
            api.shutdown();
        }
    }

    /**
     * Five rounds of draining the main looper, each followed by a 100 ms real sleep so work on
     * other threads can post back. A last idle runs whatever the final sleep let in, about half a
     * second in all.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(Activity screen) {
        System.out.println("== screen " + screen.getClass().getName());
        System.out.println("   " + texts(screen.getWindow().getDecorView()));
    }

    /** The texts of the shown views, in tree order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped. Kept ones are trimmed, and line breaks become spaces, so
            // each prints on one line.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

/*
 * Tests the launch path from StartActivity to MainActivity and the bottom tab bar. RxJava's
 * computation scheduler is replaced by a TestScheduler, so the splash countdown moves only when a
 * test advances the clock. The SPUtils flag SP_FIRST_AGREEMENT decides whether the agreement
 * dialog shows: agreeing clears it, while declining leads to an exit dialog and leaves it set.
 * runCountdown advances the clock, drains the main looper and returns the intent StartActivity
 * started; the tests then build that intent into a MainActivity to read or switch its tabs. The
 * last test builds a BottomBar by hand on a plain FragmentActivity.
 */
package com.zalvarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.base.library.util.SPUtils;
import com.base.library.widget.BottomBar;
import com.zalvarex.app.activity.MainActivity;
import com.zalvarex.app.activity.StartActivity;
import com.zalvarex.testsupport.TestApp;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start job: the launcher opens StartActivity; on a first launch it shows the agreement
 * dialog; after "同意" the countdown opens /app/MainActivity, which shows its tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class StartJobTest {
    /**
     * There is one virtual clock per test instance, and its time moves only through advanceTimeBy
     * in runCountdown.
     */
    TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // the splash countdown (Flowable.interval) runs on this clock
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Trampoline runs io-scheduled work at once on the calling thread, so that work is done
        // before the next assertion.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Restores the default scheduler handlers, so the clock and the trampoline set in setUp do
        // not carry over into other tests.
        RxJavaPlugins.reset();
    }

    /**
     * The launcher action and category make this look like a launch from the home screen. setup()
     * takes the activity through create, start and resume.
     */
    private ActivityController<StartActivity> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(StartActivity.class, launcher).setup();
    }

    /**
     * Fails unless Robolectric has recorded a dialog and that latest dialog is still showing.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * The cast is unchecked, so the id must name a TextView inside that dialog.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private Intent runCountdown(StartActivity start) {
        // Fires every tick due within three seconds of virtual time, then idles the main looper so
        // that work the ticks posted runs. The result is null when nothing was started.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAgreeOpensMainWithTabs() {
        StartActivity start = launch().get();
        Dialog agreement = shownDialog();
        assertTrue(text(agreement, com.base.library.R.id.tvMessage).contains("《隐私协议》"));

        // After the positive button the dialog must be closed and the flag must read false. The
        // default of true only comes back when the key is absent.
        agreement.findViewById(com.base.library.R.id.btnPositive).performClick();
        assertFalse(agreement.isShowing());
        assertFalse(SPUtils.instance().getBoolean("SP_FIRST_AGREEMENT", true));

        Intent next = runCountdown(start);
        assertNotNull("the countdown opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());

        // The started intent is reused to build MainActivity, so the activity gets the same
        // extras. Idling lets the tabs be added before their titles are read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("首页", "ETC管理", "我的"), tabTitles(main));
    }

    @Test
    public void declineAgreementOffersExit() {
        StartActivity start = launch().get();
        shownDialog().findViewById(com.base.library.R.id.btnNegative).performClick();
        Dialog exit = shownDialog();
        assertEquals("退出应用", text(exit, com.base.library.R.id.btnNegative));
        exit.findViewById(com.base.library.R.id.btnNegative).performClick();
        assertTrue(start.isFinishing());
        // Exiting must leave the flag true or absent, so the next launch shows the agreement
        // again.
        assertTrue(SPUtils.instance().getBoolean("SP_FIRST_AGREEMENT", true));
    }

    @Test
    public void laterLaunchSkipsAgreement() {
        // apply() stores the flag before the launch, so StartActivity reads false. The check
        // accepts either no dialog at all or one that is not showing.
        SPUtils.instance().put("SP_FIRST_AGREEMENT", false).apply();
        StartActivity start = launch().get();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        Intent next = runCountdown(start);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tabSwitchWithoutATagShowsTheHomeTab() {
        SPUtils.instance().put("SP_FIRST_AGREEMENT", false).apply();
        Intent next = runCountdown(launch().get());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomBar bar = main.findViewById(R.id.bottomBar);
        // The user tag is expected to select position 2, the third tab; a null tag is expected to
        // fall back to position 0.
        MainActivity.switchTab(main, MainActivity.SWITCH_TAB_TAG_USER);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, bar.getSelectPosition());

        // The cast makes the compiler pick the String overload of switchTab for the null argument.
        MainActivity.switchTab(main, (String) null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, bar.getSelectPosition());
    }

    @Test
    public void tabTextColourSetBeforeTheTabsIsShown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // setTextColor is called before any item is added and before create, yet every title must
        // still carry the colour. getColor turns the resource id into the ARGB int that
        // getCurrentTextColor returns.
        BottomBar bar = new BottomBar(host).init(host.getSupportFragmentManager(), android.R.id.content)
                .setTextColor(R.color.mainColor)
                .addItem("首页", host.getResources().getDrawable(R.drawable.ic_icon_bottom_tab_life), new Fragment(), true)
                .addItem("我的", host.getResources().getDrawable(R.drawable.ic_icon_bottom_tab_me), new Fragment(), true);
        bar.create(0);
        int mainColor = host.getResources().getColor(R.color.mainColor);
        for (int i = 0; i < 2; i++) {
            TextView title = bar.getChildAt(i).findViewById(com.base.library.R.id.tvText);
            assertEquals("tab " + i, mainColor, title.getCurrentTextColor());
        }
        // Showing tab 1 must not change the colour of tab 0, which is now unselected.
        bar.showFragment(1, false);
        TextView first = bar.getChildAt(0).findViewById(com.base.library.R.id.tvText);
        assertEquals(mainColor, first.getCurrentTextColor());
    }

    /**
     * Reads the tvText title of each direct child of the bar, in child order; every child must
     * hold that TextView.
     */
    static List<String> tabTitles(MainActivity main) {
        ViewGroup bar = main.findViewById(R.id.bottomBar);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView title = bar.getChildAt(i).findViewById(com.base.library.R.id.tvText);
            titles.add(title.getText().toString());
        }
        return titles;
    }
}

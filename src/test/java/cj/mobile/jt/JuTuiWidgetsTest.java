/*
 * Checks two ad widgets under Robolectric. For RewardAdView it checks its call-to-action texts,
 * its whole-second countdown across running and paused time, and what release leaves behind. For
 * ClickHandView it checks the width of the hot-region bar after layout. The countdown test pauses
 * the Choreographer, so frames arrive only when run steps the main looper 16 ms at a time. slot
 * builds the AdSlotModel both tests pass in, with a duration in milliseconds and the shake switch.
 */
package cj.mobile.jt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cj.mobile.jt.common.lifecycle.LifecycleManager;
import cj.mobile.jt.common.utils.ViewUtils;
import cj.mobile.jt.core.JuTuiAdSlot;
import cj.mobile.jt.core.modle.AdContent;
import cj.mobile.jt.core.modle.AdSlotModel;
import cj.mobile.jt.core.modle.ShakeConfig;
import cj.mobile.jt.core.ui.widget.ClickHandView;
import cj.mobile.jt.core.ui.widget.RewardAdView;

/**
 * The reward ad counts down in whole seconds rounded up and stops counting while its activity is
 * paused; the click-hand bar takes the view's width less its side margins once laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JuTuiWidgetsTest {

    private static AdSlotModel slot(long duration, boolean shake) {
        AdSlotModel slot = new AdSlotModel();
        slot.duration = duration;
        slot.shakeEnabled = shake;
        return slot;
    }

    /** Moves the clock one 16 ms frame at a time, as the screen would. */
    private static void run(long millis) {
        // The loop rounds the time up to whole frames: run(2200) does 138 steps, 2208 ms;
        // run(1500) does 94 steps, 1504 ms.
        for (long t = 0; t < millis; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void rewardCountdownRoundsUpAndPausesWithTheActivity() {
        // Frames then come only as the clock is moved, so the countdown can be read mid-way.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdContent content = new AdContent();
        content.adInfo.title = "标题";
        content.config.shakeConfig = new ShakeConfig();
        content.config.shakeConfig.align = 1;
        // A 5000 ms slot with shake on; the shake setting is why the texts below start with the
        // shake prompt.
        RewardAdView view = new RewardAdView(activity, content, new JuTuiAdSlot(), slot(5000, true));
        activity.setContentView(view);
        view.setTargetActivity(activity);
        ShadowLooper.idleMainLooper();

        assertTrue(view.ctaView.getText().toString().startsWith("摇一摇或点击广告"));
        assertEquals("摇一摇或点击查看详情", view.biuBiuView.detailText.getText().toString());
        view.countdownView.measureTextWidth();
        assertEquals("5秒", view.countdownView.text);

        // About 2208 ms pass, leaving 5000 - 2208 = 2792 ms, which rounds up to 3 seconds.
        run(2200);
        view.countdownView.measureTextWidth();
        assertEquals("3秒", view.countdownView.text);

        // Once paused, the further 1504 ms must not count: the remainder stays 2792 ms, so the
        // text is still "3秒". Had it kept running, 1288 ms would show "2秒".
        view.onActivityPaused();
        run(1500);
        view.countdownView.measureTextWidth();
        assertEquals("3秒", view.countdownView.text);

        // release must drop the countdown view and unregister from LifecycleManager, so later
        // activity pauses or resumes no longer reach this view.
        view.release();
        assertNull(view.countdownView);
        assertFalse(LifecycleManager.getInstance().listeners.contains(view));
    }

    @Test
    public void clickHandBarSpansTheViewLessItsMargins() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClickHandView view = new ClickHandView(activity, new AdContent(), new JuTuiAdSlot(), slot(5000, false));
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();

        FrameLayout.LayoutParams bar = (FrameLayout.LayoutParams) view.hotRegionLayout.getLayoutParams();
        assertTrue(view.getWidth() > 0);
        // The bar width is the laid-out width less 13 dp on each side. At a density of 1, a 320 px
        // view gives 320 - 26 = 294 px.
        assertEquals(view.getWidth() - 2 * ViewUtils.dp2px(activity, 13f), bar.width);
        assertTrue(view.getHotRegionView().getBackground() != null);
    }
}

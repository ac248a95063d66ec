/*
 * Covers two splash activities that share the simple name AdsActivity, one reached through ARouter
 * and one opened by an explicit intent, plus the main page's popup advert. mainOpenedBy is the
 * shared check: it drains the main looper, requires MainActivity to be the next started screen and
 * the splash to be finishing, then returns that intent so each test can inspect its uri extra.
 * Only the popup test starts an ApiStandIn server, through Screens, and it stops that server in
 * finally.
 */
package com.zalvarex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvarex.ads.activity.AdsActivity;
import com.zalvarex.app.R;
import com.zalvarex.app.activity.MainActivity;
import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.carlife.Screens;
import com.zalvarex.common.dialog.AdvterDialog;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Adverts, the ad-SDK side: the splash opened at /app/AdsActivity asks the SDK through
 * CJSplashProxy; with no advert (the SDK stand-in has none) it goes on to the main page and hands
 * the link on. In-page: the ETC tab's popup advert comes from the API stand-in, and a tap opens
 * its link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AdsJobTest {
    /**
     * Passed in as the uri extra; the first test expects it back unchanged on the main page's
     * intent.
     */
    static final String LINK = "yxtService://yixingtong:2000/start?page=home";

    private static Intent mainOpenedBy(Activity splash) {
        // Drained first, so anything the splash posted to the main looper has run before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void theSplashWithoutAnAdvertGoesOnToTheMainPage() {
        FragmentActivity start = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Under Robolectric the start is only recorded on the calling activity's shadow, so the
        // test builds the activity itself from that intent.
        ARouter.getInstance().build("/app/AdsActivity").withString("uri", LINK).navigation(start);
        Intent intent = shadowOf(start).getNextStartedActivity();
        // The route resolves to the app package's AdsActivity, not the imported one, so that class
        // name is written out in full.
        assertEquals(com.zalvarex.app.activity.ads.AdsActivity.class.getName(), intent.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(com.zalvarex.app.activity.ads.AdsActivity.class, intent).setup().get();

        assertEquals(LINK, mainOpenedBy(splash).getStringExtra("uri"));
    }

    @Test
    public void theModulesOwnSplashAlsoMovesOnAndKeepsTheBackKey() {
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("com.zalvarex.app", AdsActivity.class.getName());
        AdsActivity splash = Robolectric.buildActivity(AdsActivity.class, intent).setup().get();

        // A true return means the back key was consumed, so back does not close this splash.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // This splash was opened without a uri extra, so the main page's intent carries none
        // either.
        assertNull(mainOpenedBy(splash).getStringExtra("uri"));
    }

    @Test
    public void theEtcTabShowsItsPopupAdvertAndATapOpensItsLink() throws IOException {
        ApiStandIn api = Screens.startApi().load(ApiStandIn.DEFAULT_STORE);
        try {
            // only the ETC tab's popup has an advert
            api.answer("ad/selectListByApp?showApp=1_home_popup", "[]");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewGroup bar = main.findViewById(R.id.bottomBar);
            // Child 1 of bottomBar is the tab whose popup this test waits for.
            bar.getChildAt(1).performClick();
            // it stays open once its picture, served by the stand-in, has loaded
            Screens.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AdvterDialog
                    && ShadowDialog.getLatestDialog().findViewById(R.id.ivClose).getVisibility() == View.VISIBLE);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Cleared so the next started activity read below is the one the advert tap started,
            // not anything queued while the page loaded.
            shadowOf(main).clearNextStartedActivities();

            ShadowDialog.getLatestDialog().findViewById(R.id.ivAdvter).performClick();
            Intent web = shadowOf(main).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            // The tap opens WebActivity with the advert's link as its url extra.
            assertEquals("https://h5.example/etc/apply", web.getStringExtra("url"));
        } finally {
            Screens.stopApi(api);
        }
    }
}

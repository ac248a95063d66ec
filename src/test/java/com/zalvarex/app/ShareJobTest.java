/*
 * Drives the share page through in-app links sent from a message screen, against an ApiStandIn
 * server that setUp starts and tearDown stops around each test. share builds a
 * MessageContentActivity, hands the link to MessageViewModel.uriHandle and takes the activity it
 * started as a SharePageActivity. sheetOf then looks among that page's fragments for the
 * ShareDialog. One test checks that a link with content shows the sheet and that an empty one
 * finishes at once; the other taps a target of an image sheet and reads the SMS intent it starts.
 */
package com.zalvarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.app.activity.tools_page.SharePageActivity;
import com.zalvarex.app.activity.user.message.MessageContentActivity;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.dialog.ShareDialog;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Sharing: a "share" link opens the share sheet for its page, and a share link without
 * anything to share closes at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ShareJobTest {
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        // The server instance is kept in a field so that tearDown stops the same one this test
        // started.
        api = AppScreens.startApi();
        AppScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        AppScreens.stopApi(api);
    }

    /**
     * Walks every attached fragment and keeps the last ShareDialog it meets; it returns null when
     * the page holds none.
     */
    private static ShareDialog sheetOf(SharePageActivity page) {
        ShareDialog sheet = null;
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareDialog) {
                sheet = (ShareDialog) f;
            }
        }
        return sheet;
    }

    /**
     * The query is appended to the link as it is, so it must start with "&" and carry its own
     * encoding. An empty query gives a share link with nothing to share.
     */
    private SharePageActivity share(String query) {
        Activity from = Robolectric.buildActivity(MessageContentActivity.class).setup().get();
        MessageViewModel.uriHandle(from, "yxtService://yixingtong:2000/start?page=share" + query);
        return AppScreens.next(from);
    }

    @Test
    public void shareLinkOpensTheShareSheet() {
        SharePageActivity page = share("&shareUrl=https://h5.example/etc/apply&title=ETC办理");
        ShareDialog sheet = null;
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareDialog) {
                sheet = (ShareDialog) f;
            }
        }
        assertNotNull("no share sheet", sheet);
        // A second share link with no query is built here, and its page must already be finishing.
        assertTrue(share("").isFinishing());
    }

    @Test
    public void smsOfAnImageShareCarriesTheImageAddress() {
        String image = "https://h5.example/files/poster.png";
        SharePageActivity page = share("&imageUrl=" + image);
        // Runs the work posted to the main thread, so the sheet's view and its target list exist
        // before sheetOf reads them.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView targets = sheetOf(page).getView().findViewById(com.zalvarex.common.R.id.rvData);
        // The list is measured at exactly 1080 wide and at most 2000 high, then laid out, so that
        // rows get view holders and findViewHolderForAdapterPosition(2) returns one.
        targets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        targets.layout(0, 0, 1080, 2000);
        // the image sheet offers 微信, 朋友圈 and 短信
        targets.findViewHolderForAdapterPosition(2).itemView.performClick();

        // Tapping the SMS target must start an ACTION_VIEW intent whose sms_body extra is exactly
        // the image address from the link.
        Intent sms = shadowOf(page).getNextStartedActivity();
        assertNotNull("no SMS app asked", sms);
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals(image, sms.getStringExtra("sms_body"));
    }
}

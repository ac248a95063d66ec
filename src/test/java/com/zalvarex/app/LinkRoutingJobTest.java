/*
 * Drives MessageViewModel.uriHandle from a live MessageContentActivity and checks which screen
 * each link starts. After draining the main looper, each test reads the next started intent from
 * that activity's Robolectric shadow. The page-key tests sign in first through AppScreens. The
 * tests that reach the cashier start an ApiStandIn and stop it in a finally block, so a failing
 * assertion does not leave it running. The last test checks two things: a view intent in the app's
 * link scheme resolves to RoutingTransferActivity, and that activity hands a trimmed link on to
 * StartActivity and then finishes.
 */
package com.zalvarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.zalvarex.app.activity.RoutingTransferActivity;
import com.zalvarex.app.activity.StartActivity;
import com.zalvarex.app.activity.tools_page.ImagePageActivity;
import com.zalvarex.app.activity.tools_page.PdfPageActivity;
import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.activity.user.LoginActivity;
import com.zalvarex.app.activity.user.message.MessageContentActivity;
import com.zalvarex.app.activity.user.message.MessageV2Activity;
import com.zalvarex.app.activity.vip_card.VipCardListActivity;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.bankcard.activity.CashierActivity;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * In-app links: a yxtService:// link with a page key opens that key's screen, a key the
 * app does not know falls to the message centre, and other links open by their file type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LinkRoutingJobTest {
    /**
     * Prefix shared by every page-key link; each test appends the page key and, for pay, further
     * query parameters joined with &.
     */
    static final String LINK = "yxtService://yixingtong:2000/start?page=";

    /**
     * A fully created MessageContentActivity serves as the origin of every link, and the intents
     * it starts are read back from its shadow.
     */
    private Activity page() {
        return Robolectric.buildActivity(MessageContentActivity.class).setup().get();
    }

    /**
     * Runs uriHandle, then drains the main looper so posted navigation takes place, and returns
     * the class name of the intent started. When nothing was started, the assertion fails with the
     * link in its message. getNextStartedActivity also removes the intent, so consecutive calls on
     * the same origin each see only their own link's result.
     */
    private String opened(Activity from, String link, boolean gotoMainPage) {
        MessageViewModel.uriHandle(from, link, gotoMainPage);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened for " + link, next);
        return next.getComponent().getClassName();
    }

    @Test
    public void pageKeyOpensItsScreen() throws IOException {
        AppScreens.signIn();
        Activity from = page();
        assertEquals(VipCardListActivity.class.getName(), opened(from, LINK + "vip_card_list", false));
        // the pay key hands the amount on in yuan, as the mini-program's pay_event does, and the cashier shows it
        MessageViewModel.uriHandle(from, LINK + "pay&payScene=SU_TONG&amount=45.6&orderNo=O1&prePayId=P1&unAppId=__UNI__FCD0734&nextPage=home", false);
        shadowOf(Looper.getMainLooper()).idle();
        Intent cashier = shadowOf(from).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), cashier.getComponent().getClassName());
        // The API is only needed once the cashier screen itself is built from the intent; the
        // finally block stops it even when the amount assertion fails.
        ApiStandIn api = AppScreens.startApi();
        try {
            CashierActivity page = AppScreens.open(cashier);
            // The link carried 45.6 and the cashier must show that same text, neither reformatted
            // nor scaled to another unit.
            assertEquals("45.6", ((TextView) page.findViewById(R.id.tvAmount)).getText().toString());
        } finally {
            AppScreens.stopApi(api);
        }
    }

    @Test
    public void unknownKeyFallsToTheMessageCentre() {
        AppScreens.signIn();
        Activity from = page();
        // gotoMainPage is true here, and the unknown key still ends at MessageV2Activity.
        assertEquals(MessageV2Activity.class.getName(), opened(from, LINK + "no_such_page", true));
    }

    @Test
    public void otherLinksOpenByFileType() {
        // No sign-in here: these links carry no page key, and the target follows only from how the
        // path ends, with .pdf, with .png, or with anything else for the web page.
        Activity from = page();
        assertEquals(PdfPageActivity.class.getName(), opened(from, "https://h5.example/doc/agreement.pdf", false));
        assertEquals(ImagePageActivity.class.getName(), opened(from, "https://img.example/poster.png", false));
        assertEquals(WebActivity.class.getName(), opened(from, "https://h5.example/etc/apply", false));
    }

    @Test
    public void warrantyPayLinkWithoutPlateNumberGoesToTheCashier() throws IOException {
        AppScreens.signIn();
        ApiStandIn api = AppScreens.startApi();
        try {
            // The API allows the warranty order and returns the pre-order whose orderNo W1 the
            // cashier intent must carry.
            api.answer("warranty/queryIsAllowed", "true");
            api.answer("warranty/build/order", "{\"preOrderId\":\"P1\",\"bizCode\":\"WARRANTY\",\"payAmount\":\"99.00\",\"orderNo\":\"W1\",\"year\":\"1\"}");
            Activity from = page();
            // One-element array so the lambda can record the callback's result; it stays null if
            // the callback never runs, which fails the assertion below.
            Boolean[] handled = {null};
            MessageViewModel.uriHandle(from, LINK + "warranty_pay&etcOrderId=order-1001&etcTypeId=13011", false, success -> handled[0] = success);
            // The callback has already run when uriHandle returns, whereas the cashier only starts
            // once the order request is answered, hence the wait that follows.
            assertEquals(Boolean.TRUE, handled[0]);
            // peekNextStartedActivity does not consume the intent, so the getNextStartedActivity
            // after the wait still returns it.
            AppScreens.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
            Intent cashier = shadowOf(from).getNextStartedActivity();
            assertEquals(CashierActivity.class.getName(), cashier.getComponent().getClassName());
            assertEquals("W1", cashier.getStringExtra("orderNo"));
        } finally {
            AppScreens.stopApi(api);
        }
    }

    @Test
    public void pdfShareTappedBeforeTheFileArrivesLeavesThePageOpen() {
        Activity from = page();
        MessageViewModel.uriHandle(from, "https://h5.example/doc/agreement.pdf", false);
        PdfPageActivity pdf = AppScreens.next(from);
        TextView share = pdf.findViewById(com.base.library.R.id.tvRitht);
        assertEquals("分享", share.getText().toString());
        // Share is tapped while the PDF has not been downloaded, so no activity may be started and
        // the PDF page stays open.
        share.performClick();
        assertNull(shadowOf(pdf).getNextStartedActivity());
    }

    @Test
    public void keyThatNeedsLoginAsksLoggedOutUserToLogIn() {
        // No sign-in happens in this test; after initLogin, the key that needs a user is answered
        // with LoginActivity instead of the card list.
        ServiceManage.getInstance().getUserService().initLogin();
        Activity from = page();
        assertEquals(LoginActivity.class.getName(), opened(from, LINK + "vip_card_list", false));
    }

    @Test
    public void pushLinkStartsTheAppWithTheLink() {
        // the app's own links, spelled as createPageUrl writes them, resolve to the app
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK + "home"));
        // resolveActivity goes through the manifest's intent filters; a null result would end the
        // test with a NullPointerException on activityInfo rather than an assertion failure.
        ResolveInfo app = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(RoutingTransferActivity.class.getName(), app.activityInfo.name);

        // The lower-case scheme and the extra appended after a second '?' imitate a link delivered
        // by a push; the forwarded uri must lose everything from '?JMessageExtra' on.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("yxtservice://yixingtong:2000/start?page=home?JMessageExtra={\"n\":1}"));
        RoutingTransferActivity transfer = Robolectric.buildActivity(RoutingTransferActivity.class, view).setup().get();
        Intent start = shadowOf(transfer).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("yxtservice://yixingtong:2000/start?page=home", start.getStringExtra("uri"));
        // The transfer activity only forwards, finishing itself right after it starts
        // StartActivity.
        assertTrue(transfer.isFinishing());
    }
}

/*
 * Drives the blacklist check and removal pages end to end against the ApiStandIn server, which
 * setUp starts and logs in for before each test and tearDown stops. Each test first sets the
 * server's answers, then reaches the check page through openByLink, waits until the reason text is
 * filled in, and checks which action button is shown. The tests cover a removable blacklist, an
 * arrears blacklist that offers repayment, and a failed check.
 */
package com.zalvarex.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.service.activity.etc_blacklist.RemoveBlacklistActivity;
import com.zalvarex.module.service.activity.etc_blacklist.RemoveBlacklistResultActivity;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Blacklist check and removal: the in-app link opens the check page, which shows the
 * stand-in's reason and the action of its type; removal leads to the result page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class BlacklistJobTest {
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = ServiceScreens.startApi();
        ServiceScreens.login();
    }

    @After
    public void tearDown() throws Exception {
        ServiceScreens.stopApi(api);
    }

    /**
     * Reaches the check page the way an in-app link does. The link is the page URL built for
     * "blacklist_check" plus the card number and plate as query parameters, handed to
     * uriHandlePage from a customer service host. The test waits for the host to start an
     * activity, checks that it is RemoveBlacklistActivity, and opens it.
     */
    private RemoveBlacklistActivity openByLink() {
        android.app.Activity host = ServiceScreens.open(ServiceScreens.route("/Service/CustomerServiceActivity"));
        ServiceManage.getInstance().getAppService().uriHandlePage(host,
                ServiceManage.getInstance().getAppService().createPageUrl("blacklist_check") + "&etcNo=1301000011112222&plateNumber=冀A12345");
        ServiceScreens.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RemoveBlacklistActivity.class.getName(), intent.getComponent().getClassName());
        return ServiceScreens.open(intent);
    }

    @Test
    public void theCheckShowsTheReasonAndRemovalLeadsToTheResult() {
        // A type of 1 is the case that shows the remove button and hides repayment; the relieve
        // path ends in the card number passed in the link.
        api.answer("self/afterSales/bill/detail", "{\"tips\":\"您的ETC因欠费被列入黑名单\",\"solution\":\"补缴后可申请解除\",\"type\":1}");
        api.answer("self/afterSales/blacklist/relieve/1301000011112222", "{\"tips\":\"解除申请已提交\",\"status\":1}");
        RemoveBlacklistActivity page = openByLink();
        ServiceScreens.waitUntil(() -> ServiceScreens.text(page, R.id.tvBlacklistReason).length() > 0);
        assertEquals("您的ETC因欠费被列入黑名单", ServiceScreens.text(page, R.id.tvBlacklistReason));
        // Proves that the etcNo query parameter of the link reaches the detail request unchanged.
        assertEquals("1301000011112222", api.requests("self/afterSales/bill/detail").get(0).url.queryParameter("etcNo"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.btnRmoveBlacklist).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.btnRepayment).getVisibility());

        page.findViewById(R.id.btnRmoveBlacklist).performClick();
        // Removal finishes the check page, and the tips of the relieve answer travel to the result
        // page as the "tips" extra.
        ServiceScreens.waitUntil(page::isFinishing);
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(RemoveBlacklistResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("解除申请已提交", result.getStringExtra("tips"));
    }

    @Test
    public void anArrearsBlacklistOffersRepayment() {
        // A type of 2 flips the buttons: repayment is shown and removal is hidden.
        api.answer("self/afterSales/bill/detail", "{\"tips\":\"欠费\",\"type\":2}");
        RemoveBlacklistActivity page = openByLink();
        ServiceScreens.waitUntil(() -> ServiceScreens.text(page, R.id.tvBlacklistReason).length() > 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.btnRepayment).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.btnRmoveBlacklist).getVisibility());
    }

    @Test
    public void aFailedCheckClosesThePage() {
        // A 500 on the detail request is expected to close the page rather than leave an empty
        // check screen.
        api.fail("self/afterSales/bill/detail", 500, "查询失败");
        RemoveBlacklistActivity page = openByLink();
        ServiceScreens.waitUntil(page::isFinishing);
        assertTrue(page.isFinishing());
    }
}

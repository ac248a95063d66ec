package com.zalvarex.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.app.activity.pay.WebPayActivity;
import com.zalvarex.bankcard.activity.BankCardPayActivity;
import com.zalvarex.bankcard.activity.CashierActivity;
import com.zalvarex.carlife.Screens;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.Map;

/**
 * Paying an order: an in-app "universal_payment" link opens /Bankcard/Cashier, which shows
 * the order amount and the pay types the stand-in offers; paying with a bank card opens the card
 * payment with the chosen card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CashierJobTest {
    /**
     * Two pay types: a bank card (payBrand 1) with config id C1 and a WeChat entry (payBrand 2)
     * with C2. The searchActAmount answers are keyed by C1, the first row, which the cashier
     * selects without a tap.
     */
    static final String PAY_TYPES = "[{\"payBrand\":1,\"channelCode\":\"REA_PAL\",\"payMethodName\":\"建设银行\",\"cardType\":0,"
            + "\"cardNo\":\"6217000011112222\",\"phone\":\"13800000000\",\"tenantPayMethodConfigId\":\"C1\",\"serviceRate\":0.6},"
            + "{\"payBrand\":2,\"channelCode\":\"WX\",\"payMethodName\":\"微信支付\",\"tenantPayMethodConfigId\":\"C2\"}]";
    ApiStandIn api;

    /**
     * Registered for every test before any screen opens; signIn then stores user U1 with token T1
     * so screens that need a login open.
     */
    @Before
    public void setUp() throws Exception {
        api = Screens.startApi();
        api.answer("pay-config/pay-method/searchLowestRate/1/SU_TONG/P1", "0.6");
        Screens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        Screens.stopApi(api);
    }

    /**
     * A bare FragmentActivity is only the page uriHandlePage starts from. The link's prePayId P1
     * and bizCode SU_TONG must match the …/1/SU_TONG/P1 paths the tests answer, and its amount
     * 1250 is what the cashier shows. A wrong route fails at the class-name check rather than
     * later in a test.
     */
    private Intent cashierLink() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceManage.getInstance().getAppService().uriHandlePage(page,
                "yxtService://yixingtong:2000/start?page=universal_payment&prePayId=P1&bizCode=SU_TONG&amount=1250");
        // getNextStartedActivity takes the intent off the page's queue, so each call sees one
        // start.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Screens.open creates, starts and resumes the activity named by the link's intent and idles
     * the main looper once.
     */
    private CashierActivity openCashier() {
        return Screens.open(cashierLink());
    }

    /**
     * Covers the card path: two rows arrive, the first is preselected, and paying starts
     * BankCardPayActivity with the priced amount.
     */
    @Test
    public void cashierShowsTheAmountAndTheOfferedPayTypesAndPaysByCard() {
        // Registered before opening, because the cashier asks for its pay types as it opens; the
        // wait below depends on both rows arriving.
        api.answer("pay-config/pay-method/payMethodConfig/1/SU_TONG/P1", PAY_TYPES);
        // payAmount 1258 is what the card payment receives: the intent below carries it as 12.58.
        api.answer("payment/pay/P1/searchActAmount/C1", "{\"amount\":\"1250\",\"payAmount\":\"1258\"}");
        CashierActivity cashier = openCashier();
        RecyclerView types = cashier.findViewById(R.id.rvPayType);
        // Answers come back on network threads, so the test polls the main looper until the
        // adapter holds both entries of PAY_TYPES.
        Screens.waitUntil(() -> types.getAdapter().getItemCount() == 2);

        // The link's amount=1250 shows as "12.5", which is 1250 divided by 100.
        assertEquals("12.5", ((TextView) cashier.findViewById(R.id.tvAmount)).getText().toString());
        // The label of the first row joins payMethodName with the last four digits, 2222, of
        // cardNo 6217000011112222.
        assertEquals("建设银行储蓄卡(2222)", ((TextView) Screens.row(types, 0, R.id.tvAdd)).getText().toString());
        assertTrue(Screens.row(types, 0, R.id.iv_sel).isSelected());

        // The tap asks searchActAmount for the selected type C1 before anything starts, so the
        // test waits for a start rather than checking at once.
        cashier.findViewById(R.id.btnPay).performClick();
        Screens.waitUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent pay = shadowOf(cashier).getNextStartedActivity();
        assertEquals(BankCardPayActivity.class.getName(), pay.getComponent().getClassName());
        // 1258 from the answer becomes 12.58 as a float, compared within 0.001 because float
        // extras are not exact.
        assertEquals(12.58f, pay.getFloatExtra("amount", 0), 0.001f);
        assertEquals("P1", pay.getStringExtra("prePayId"));
    }

    /**
     * A single ABC card type pays through a URL the server answers. Returning to the cashier makes
     * it ask the order's status, and with the answered status 2 the cashier finishes.
     */
    @Test
    public void anAbcCardPaysOnTheBanksPageAndTheOrderIsCheckedWhenItCloses() {
        api.answer("pay-config/pay-method/payMethodConfig/1/SU_TONG/P1", "[{\"payBrand\":1,\"channelCode\":\"ABC\",\"payMethodName\":\"农业银行\",\"tenantPayMethodConfigId\":\"C3\"}]");
        api.answer("payment/pay/P1/searchActAmount/C3", "{\"amount\":\"1250\",\"payAmount\":\"1250\"}");
        // The data field of this answer is the URL the cashier passes on as the "url" extra of the
        // page it starts.
        api.answer("payment/pay", "{\"data\":\"https://pay.example/abc\"}");
        api.answer("payment/pay/status/P1", "{\"status\":2}");
        // Built through a kept ActivityController instead of Screens.open, so the test can later
        // drive the cashier's lifecycle by hand.
        ActivityController<CashierActivity> controller = Robolectric.buildActivity(CashierActivity.class, cashierLink()).setup();
        CashierActivity cashier = controller.get();
        RecyclerView types = cashier.findViewById(R.id.rvPayType);
        Screens.waitUntil(() -> types.getAdapter().getItemCount() == 1);

        cashier.findViewById(R.id.btnPay).performClick();
        Screens.waitUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        assertEquals("https://pay.example/abc", shadowOf(cashier).getNextStartedActivity().getStringExtra("url"));
        // the bank's page closes: the cashier asks for the order's state and, paid, closes too
        controller.pause().stop().restart().start().resume();
        // The cashier must finish on its own once the status answer is handled; waitUntil fails
        // after ten seconds if it does not.
        Screens.waitUntil(cashier::isFinishing);
        // Exactly one status request: the single restart–resume cycle asks once and no more.
        assertEquals(1, api.requests("payment/pay/status/P1").size());
    }

    /**
     * An amount answer lacking payAmount must still let the tap's loading dialog close, leaving
     * the cashier open for another try.
     */
    @Test
    public void anAmountAnswerWithoutAPayAmountLeavesTheCashierUsable() {
        api.answer("pay-config/pay-method/payMethodConfig/1/SU_TONG/P1", PAY_TYPES);
        // Only "amount" is present; the payAmount the card path uses is absent.
        api.answer("payment/pay/P1/searchActAmount/C1", "{\"amount\":\"1250\"}");
        CashierActivity cashier = openCashier();
        RecyclerView types = cashier.findViewById(R.id.rvPayType);
        Screens.waitUntil(() -> types.getAdapter().getItemCount() == 2);

        cashier.findViewById(R.id.btnPay).performClick();
        Screens.waitUntil(() -> !api.requests("payment/pay/P1/searchActAmount/C1").isEmpty());
        // the loading dialog that the tap put up goes away with the answer
        Screens.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Repeats the waited-for condition as the test's stated outcome, after waitUntil's final
        // idle of the main looper.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void payingWithoutAnyPayTypeIsRefused() {
        api.answer("pay-config/pay-method/payMethodConfig/1/SU_TONG/P1", "[]");
        CashierActivity cashier = openCashier();
        // No row will ever appear to wait on, so the test waits until the pay-type request has at
        // least been received.
        Screens.waitUntil(() -> !api.requests("pay-config/pay-method/payMethodConfig/1/SU_TONG/P1").isEmpty());

        cashier.findViewById(R.id.btnPay).performClick();
        // The refusal is synchronous: the toast is checked right after the click, without running
        // the looper.
        assertEquals("请先添加支付方式", ShadowToast.getTextOfLatestToast());
        // No searchActAmount request for C1 was made, because no type was there to price.
        assertTrue(api.requests("payment/pay/P1/searchActAmount/C1").isEmpty());
    }

    /**
     * Opens WebPayActivity directly with a url and title, without the cashier, and plays a failed
     * load through its WebView clients.
     */
    @Test
    public void theBanksPageThatFailsToLoadKeepsShowingItsErrorView() {
        Intent intent = new Intent().putExtra("url", "https://pay.example/abc").putExtra("title", "农行支付");
        WebPayActivity page = Robolectric.buildActivity(WebPayActivity.class, intent).setup().get();
        WebView web = page.findViewById(com.base.library.R.id.wv_web);
        ShadowWebView shadow = shadowOf(web);
        // The request reports itself as the main frame's, the case the test names: the page itself
        // failing to load rather than one of its resources.
        WebResourceRequest mainFrame = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://pay.example/abc"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // Order matters: the page starts, the error arrives, and then progress reaches 100. The
        // finished progress must not bring the WebView back over the error view.
        shadow.getWebViewClient().onPageStarted(web, "https://pay.example/abc", null);
        shadow.getWebViewClient().onReceivedError(web, mainFrame, null);
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        // Runs anything the clients posted to the main looper before the visibility check.
        shadowOf(Looper.getMainLooper()).idle();
        // The WebView stays hidden, which leaves the error view in its place.
        assertFalse(web.isShown());
    }
}

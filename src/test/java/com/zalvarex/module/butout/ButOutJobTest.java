/*
 * Tests the buy-out ETC module under Robolectric. It covers the components its service hands to
 * the ETC tab, the MyEtc and refund screens opened by route, the notice ticker of an ETC page and
 * the view model's rules. setUp starts a local API server, clears HttpManage, stores a signed-in
 * user and builds a plain host activity, on which the components, routes and notice page are
 * built. Each test registers replies and builds components or screens. It then polls the main
 * looper with waitUntil until the views reflect the replies, and asserts texts, visibility,
 * started intents and how often each path was requested.
 */
package com.zalvarex.module.butout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.library.widget.LoopViewPager;
import com.google.gson.Gson;
import com.zalvarex.app.bean.UserInfo;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.component.UIComponent;
import com.zalvarex.common.component.ViewComponent;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.IButOutService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.butout.activity.CreditActivity;
import com.zalvarex.module.butout.activity.MyEtcActivity;
import com.zalvarex.module.butout.activity.RefundActivity;
import com.zalvarex.module.butout.bean.ArrearsBean;
import com.zalvarex.module.butout.databinding.ButoutItemHomeEtcBinding;
import com.zalvarex.module.butout.viewmodel.ETCViewModel;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Buy-out ETC (app type 9): the ETC tab's components show the stand-in's debt, credit and
 * WeChat signing state of the selected ETC; "我的ETC" and "退款查询" list the stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ButOutJobTest {
    /**
     * The 20-digit ETC number of the single order in ORDERS, used to match credit requests and the
     * etcNo extra.
     */
    static final String ETC_NO = "32011234567890123456";
    /**
     * A JSON array with one order, BO-1; the credit test strips its closing bracket to append a
     * second order.
     */
    static final String ORDERS = "[{\"id\":\"BO-1\",\"etcNo\":\"" + ETC_NO + "\",\"obuNo\":\"3201123456789012\","
            + "\"plateNumber\":\"苏A12345\",\"color\":\"蓝色\",\"colorCode\":\"0\",\"etcTypeId\":\"5401\","
            + "\"statusDesc\":\"正常\",\"upgradesStatus\":\"1\"}]";

    ApiStandIn api;
    FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        api = new ApiStandIn().start(0).pointAppHere();
        HttpManage.clear();
        // The user, with token T1 and nickname 张三, is stored before any component asks for data.
        SPUserDate.setUserInfo(new Gson().fromJson("{\"id\":\"U1\",\"token\":\"T1\",\"nickname\":\"张三\"}", UserInfo.class));
        // A plain FragmentActivity that serves as the context for the components and as the origin
        // of route navigation, so started intents are read from its shadow.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
        HttpManage.clear();
    }

    /**
     * Polls the condition, idling the main looper between tries so that posted callbacks and
     * delivered replies run, and fails with an AssertionError after about 30 seconds.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives the network threads time to deliver replies before the
                // next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs whatever was posted in the pass that met the condition, so the
        // assertions see settled views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens a screen by its route, as the ETC tab's function grid does. */
    private <T extends FragmentActivity> T open(String path, Class<T> screen) {
        ARouter.getInstance().build(path).navigation(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View row(RecyclerView list, int position, int id) {
        // Measuring at 1080 wide and up to 20000 high and then laying out binds the rows; without
        // a layout, findViewHolderForAdapterPosition returns null for rows that were never bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void theEtcTabShowsTheDebtCreditAndSigningOfTheSelectedEtc() {
        api.answer("app/etc-order/queryUserEtcOrder", ORDERS)
                .answer("credit/car-credit", "{\"riskState\":2,\"riskStateName\":\"限制通行\",\"transFailCount\":3}")
                .answer("deduction/car/wx/queryBills", "{\"totalFee\":\"1500\",\"totalFeeDesc\":\"15.00\"}")
                .answer("deduction/car/wx/querystate", "{\"user_state\":\"UNAUTHORIZED\"}");
        // what the ETC tab installs for app type 9
        IButOutService service = ServiceManage.getInstance().getButOutService();
        // The list, credit and to-do components share the host; the test treats the to-do list's
        // first entry as the debt card and its second as the WeChat signing card.
        ViewComponent list = (ViewComponent) service.getETCListComponent(host);
        View credit = ((ViewComponent) service.getETCCreditComponent(host)).getView();
        List<UIComponent> todo = service.getTodoViewListComponent(host);
        View debt = ((ViewComponent) todo.get(0)).getView();
        View sign = ((ViewComponent) todo.get(1)).getView();
        // The list's view is created before refresh asks for the orders.
        list.getView();
        list.refresh();

        // All three parts are awaited together, since each depends on its own reply for the
        // selected ETC.
        waitUntil(() -> debt.getVisibility() == View.VISIBLE && sign.getVisibility() == View.VISIBLE
                && credit.findViewById(R.id.tvReleaseRestrictions).getVisibility() == View.VISIBLE);
        // totalFeeDesc 15.00 goes into the title; with totalFee 1500 the card is visible, unlike
        // the zero-fee case in a later test.
        assertEquals("总欠款金额15.00元", text(debt, R.id.tvYXTArrearsTitle));
        // transFailCount 3 fills the overdue count in the credit notice.
        assertEquals("您已逾期3次，已被限制通行。", text(credit, R.id.tvOverdueNotice));
        // UNAUTHORIZED shows the signing row and hides the arrears row; in a later test, OVERDUE
        // shows the arrears row.
        assertEquals(View.VISIBLE, sign.findViewById(R.id.rvWxSign).getVisibility());
        assertEquals(View.GONE, sign.findViewById(R.id.rvWxArrears).getVisibility());

        // "解除限制" opens the credit screen of the selected ETC
        credit.findViewById(R.id.tvReleaseRestrictions).performClick();
        // The credit screen is started from the host, with the selected ETC's number as the etcNo
        // extra.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CreditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ETC_NO, next.getStringExtra("etcNo"));
        CreditActivity page = Robolectric.buildActivity(CreditActivity.class, next).setup().get();
        // The credit screen makes its own request, so the test waits for the risk state text from
        // that reply.
        waitUntil(() -> !text(page.getWindow().getDecorView(), R.id.tvRiskState).isEmpty());
        assertEquals("限制通行", text(page.getWindow().getDecorView(), R.id.tvRiskState));
    }

    @Test
    public void creditRepliesThatArriveTogetherAreAllKept() throws InterruptedException {
        String second = "32011234567890123457";
        // The two-order list is ORDERS without its closing bracket, plus order BO-2 and a new
        // bracket; each ETC gets its own credit reply, keyed by its etcNo query.
        api.answer("app/etc-order/queryUserEtcOrder", ORDERS.substring(0, ORDERS.length() - 1) + ",{\"id\":\"BO-2\",\"etcNo\":\""
                        + second + "\",\"plateNumber\":\"苏A54321\",\"color\":\"蓝色\",\"colorCode\":\"0\",\"etcTypeId\":\"5401\"}]")
                .answer("credit/car-credit?etcNo=" + ETC_NO, "{\"riskState\":2,\"riskStateName\":\"限制通行\",\"transFailCount\":3}")
                .answer("credit/car-credit?etcNo=" + second, "{\"riskState\":0,\"riskStateName\":\"良好\"}");
        IButOutService service = ServiceManage.getInstance().getButOutService();
        ViewComponent list = (ViewComponent) service.getETCListComponent(host);
        View credit = ((ViewComponent) service.getETCCreditComponent(host)).getView();
        // The ETC pager of the list component; setCurrentItem below plays the user's swipe.
        LoopViewPager pager = list.getView().findViewById(R.id.vpETC);
        list.refresh();
        // the list arrives and the first ETC's credit is asked; the user pages on to the second
        // ETC before that answer is handled, so both answers wait for the main thread together
        while (list.getView().getVisibility() != View.VISIBLE) {
            // The looper is idled by hand rather than through waitUntil, whose final extra idle
            // could handle the first credit reply before the page is turned.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        pager.setCurrentItem(1, false);
        // The loop only sleeps, without idling, so the first ETC's reply stays queued while the
        // test waits for the second request.
        while (api.requests("credit/car-credit").stream().noneMatch(r -> r.url.toString().contains(second))) {
            Thread.sleep(10);
        }
        // Extra time for the second reply to arrive as well, so both replies are handled in the
        // same idle.
        Thread.sleep(500);
        waitUntil(() -> "当前etc状态良好，请放心通行。".equals(text(credit, R.id.tvOverdueNotice)));
        // Counts the credit requests for the first ETC so far, for comparison after paging back.
        long firstAsked = api.requests("credit/car-credit").stream().filter(r -> r.url.toString().contains(ETC_NO)).count();

        // back on the first ETC its credit is shown from what was kept, without asking again
        pager.setCurrentItem(0, false);
        waitUntil(() -> "您已逾期3次，已被限制通行。".equals(text(credit, R.id.tvOverdueNotice)));
        // An unchanged count shows that the first ETC's answer was kept and reused, not requested
        // again.
        assertEquals(firstAsked, api.requests("credit/car-credit").stream().filter(r -> r.url.toString().contains(ETC_NO)).count());
    }

    @Test
    public void noArrearsLeavesTheDebtHiddenAndNoEtcHidesTheList() {
        // With totalFee 0 and state OVERDUE, the debt card stays hidden and the signing card shows
        // its arrears row.
        api.answer("app/etc-order/queryUserEtcOrder", ORDERS)
                .answer("deduction/car/wx/queryBills", "{\"totalFee\":\"0\",\"totalFeeDesc\":\"0.00\"}")
                .answer("deduction/car/wx/querystate", "{\"user_state\":\"OVERDUE\"}");
        IButOutService service = ServiceManage.getInstance().getButOutService();
        ViewComponent list = (ViewComponent) service.getETCListComponent(host);
        List<UIComponent> todo = service.getTodoViewListComponent(host);
        View debt = ((ViewComponent) todo.get(0)).getView();
        View sign = ((ViewComponent) todo.get(1)).getView();
        list.getView();
        list.refresh();

        // Also waiting for a bills request ensures the debt card has had its reply before its GONE
        // state is checked.
        waitUntil(() -> sign.getVisibility() == View.VISIBLE && api.requests("deduction/car/wx/queryBills").size() > 0);
        assertEquals(View.GONE, debt.getVisibility());
        assertEquals(View.VISIBLE, sign.findViewById(R.id.rvWxArrears).getVisibility());

        // An empty order list on the next refresh hides the whole list component.
        api.answer("app/etc-order/queryUserEtcOrder", "[]");
        list.refresh();
        waitUntil(() -> list.getView().getVisibility() == View.GONE);
    }

    @Test
    public void myEtcListsTheOrdersAndReportsAFailedReactivationQuery() {
        // The orders load, but the activation-info path answers HTTP 500 with body error.
        api.answer("app/etc-order/queryUserEtcOrder", ORDERS)
                .fail("app/etcAfterSaleOrder/queryActivationOrderInfo", 500, "error");
        MyEtcActivity page = open("/ButOut/MyEtcActivity", MyEtcActivity.class);
        RecyclerView rv = page.findViewById(com.base.library.R.id.rvData);
        // The adapter is null until the screen sets it, so both conditions are checked.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);

        assertEquals("苏A12345", ((TextView) row(rv, 0, R.id.tvLicensePlate)).getText().toString());
        assertEquals("正常", ((TextView) row(rv, 0, R.id.tvStatus)).getText().toString());
        assertEquals(ETC_NO, ((TextView) row(rv, 0, R.id.tvEtcNo)).getText().toString());
        // With upgradesStatus 1 in the order, the monthly-fee upgrade button is visible.
        assertEquals(View.VISIBLE, row(rv, 0, R.id.btnUpgradeMonthlyFee).getVisibility());
        row(rv, 0, R.id.btnActivation).performClick();
        // The failed activation query is reported as a toast.
        waitUntil(() -> "查询ETC信息失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myEtcShowsTheErrorPageOnTheFailureCodeAndATapAsksAgain() {
        // The order list fails with the failure code and message not found, and the screen is
        // expected to show its error page.
        api.fail("app/etc-order/queryUserEtcOrder", ApiStandIn.FAILURE_CODE, "not found");
        MyEtcActivity page = open("/ButOut/MyEtcActivity", MyEtcActivity.class);
        View retry = page.findViewById(com.base.library.R.id.tvRetryMessage);
        // The retry view may be absent until the error page is shown, hence the null check.
        waitUntil(() -> retry != null && retry.isShown());
        assertEquals("数据出错", text(page.getWindow().getDecorView(), com.base.library.R.id.tvMessage));
        RecyclerView rv = page.findViewById(com.base.library.R.id.rvData);
        // After the error the list holds no rows.
        assertEquals(0, rv.getAdapter().getItemCount());

        api.answer("app/etc-order/queryUserEtcOrder", ORDERS);
        ((View) retry.getParent()).performClick();
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("苏A12345", ((TextView) row(rv, 0, R.id.tvLicensePlate)).getText().toString());
        // Two requests in all: the failed first load and the retry.
        assertEquals(2, api.requests("app/etc-order/queryUserEtcOrder").size());
    }

    @Test
    public void refundsShowTheirTotalFirst() {
        // One refund record, with a cumulative total of 30.00.
        api.answer("transaction/refund/queryUserRefundOrderPage", "{\"totalRefundAmountDesc\":\"30.00\",\"records\":["
                + "{\"orderNo\":\"R1\",\"refundAmountDesc\":\"30.00\",\"refundTime\":\"2024-05-01 10:00\",\"statusDesc\":\"已退款\"}]}");
        RefundActivity page = open("/ButOut/RefundActivity", RefundActivity.class);
        RecyclerView rv = page.findViewById(com.base.library.R.id.rvData);
        // One record yields two rows: the total header at position 0 and the record at position 1.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);

        assertEquals("累计退款30.00元", ((TextView) row(rv, 0, R.id.tvTotalAmount)).getText().toString());
        assertEquals("退款单号:R1", ((TextView) row(rv, 1, R.id.tvOrderNo)).getText().toString());
        assertEquals("退款30.00元", ((TextView) row(rv, 1, R.id.tvAmount)).getText().toString());
        assertEquals("已退款", ((TextView) row(rv, 1, R.id.tvStatus)).getText().toString());
        assertEquals("2024-05-01 10:00", ((TextView) row(rv, 1, R.id.tvTime)).getText().toString());
        // The first page is requested as page=1.
        assertTrue(api.requests("transaction/refund/queryUserRefundOrderPage").get(0).url.toString().contains("page=1"));
    }

    @Test
    public void theNoticeStopsWhenStoppedBeforeItsScrollBegan() {
        // an ETC page as the home's pager builds it, with a notice longer than the page
        ButoutItemHomeEtcBinding page = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.butout_item_home_etc, null, false);
        host.setContentView(page.getRoot());
        shadowOf(Looper.getMainLooper()).idle();
        // The notice's first child is the text that moves; its translationX shows whether the
        // scroll has run.
        View text = page.tvNotice.getChildAt(0);
        // The sentence repeated 40 times is far wider than the page, so the notice has to scroll.
        page.tvNotice.setDefaultString("高速公路通行费优惠活动即将结束，请及时关注。".repeat(40));

        // the page is removed before its scroll has begun
        page.tvNotice.startAnim();
        page.tvNotice.stopAnim();
        // One second of main-looper time lets any scroll that was still scheduled run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No movement: stopping before the scroll began cancelled what the start had scheduled.
        assertEquals(0f, text.getTranslationX(), 0f);

        // a page that stays scrolls its notice
        page.tvNotice.startAnim();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Without a stop, the same second moves the text.
        assertTrue(text.getTranslationX() != 0f);
    }

    @Test
    public void signingAndArrearsRules() {
        ETCViewModel vm = new ETCViewModel();
        // UNAUTHORIZED, PAUSE and DELETED need signing; NORMAL and null do not.
        assertTrue(vm.isNeedSign("UNAUTHORIZED"));
        assertTrue(vm.isNeedSign("PAUSE"));
        assertTrue(vm.isNeedSign("DELETED"));
        assertFalse(vm.isNeedSign("NORMAL"));
        assertFalse(vm.isNeedSign(null));
        // Of the two states tried, only OVERDUE counts as overdue.
        assertTrue(vm.isOverdue("OVERDUE"));
        assertFalse(vm.isOverdue("NORMAL"));

        ArrearsBean arrears = new ArrearsBean();
        // A new bean with no totalFee gives 0.
        assertEquals(0, arrears.getTotalFeeInt());
        arrears.totalFee = "12.5";
        // A decimal string such as 12.5 also gives 0, while a whole number of cents such as 1250
        // comes back unchanged.
        assertEquals(0, arrears.getTotalFeeInt());
        arrears.totalFee = "1250";
        assertEquals(1250, arrears.getTotalFeeInt());
    }
}

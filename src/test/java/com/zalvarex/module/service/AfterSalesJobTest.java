/*
 * Tests the after-sales and customer-service screens under Robolectric against a local API server
 * that setUp starts and signs in. The grid test runs each /Service/ entry of the ETC tab's
 * after-sales list through the shared click listener and records which screen each one starts. The
 * other tests open a screen by route or intent, register replies, and tap rows, buttons or
 * dialogs. They then check the texts shown and the request bodies sent. The buttons helper reads
 * an order row's inner button list for the two after-sales order tests.
 */
package com.zalvarex.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.app.activity.user.changephone.ChangeBindPhoneActivity;
import com.zalvarex.app.databinding.ActivityChangeBindPhoneBinding;
import com.zalvarex.app.viewmodel.ETCFragmentVM;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.module.service.activity.etc_cancellation.CancelExplainActivity;
import com.zalvarex.module.service.activity.function.AfterSalesOrderActivity;
import com.zalvarex.module.service.activity.function.ReActivationListActivity;
import com.zalvarex.module.service.activity.invoice.InvoiceListActivity;
import com.zalvarex.module.service.activity.invoice.InvoiceTipsActivity;
import com.zalvarex.module.service.activity.function.TrafficRecordActivity;
import com.zalvarex.module.service.activity.function.problem.UseProblemBillActivity;
import com.zalvarex.module.service.activity.withdrawal.WithdrawalActivity;
import com.zalvarex.module.service.activity.work_order.WorkOrderListActivity;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * After-sales and customer service: the ETC tab's after-sales grid opens the service
 * screens; the after-sales orders with their actions (同步信息 opening the rebinding page), the
 * work orders, the refund application and a usage-problem page, each opened by its route.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AfterSalesJobTest {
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
     * The texts of the action buttons of one order row.
     */
    private String buttons(RecyclerView rv, int position) {
        // Each order row holds its own RecyclerView of action buttons.
        RecyclerView btns = (RecyclerView) ServiceScreens.row(rv, position, R.id.rvBtn);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < btns.getAdapter().getItemCount(); i++) {
            texts.append(((TextView) ServiceScreens.row(btns, i, R.id.tvBtn)).getText()).append(' ');
        }
        // Texts are joined by single spaces and the trailing space is trimmed, so two buttons read
        // 取消订单 重新提交 and a row with no buttons gives an empty string.
        return texts.toString().trim();
    }

    @Test
    public void theEtcTabsAfterSalesGridOpensTheServiceScreens() {
        // The service screen only serves as the context the tile clicks start from.
        Activity host = ServiceScreens.open(ServiceScreens.route("/Service/CustomerServiceActivity"));
        Map<String, String> opened = new LinkedHashMap<>();
        for (FunctionBean bean : new ETCFragmentVM().getAfterSalesService()) {
            // Entries with no path, or with a route outside /Service/, are skipped, leaving this
            // module's screens.
            if (bean.activityPath == null || !bean.activityPath.startsWith("/Service/")) {
                continue;
            }
            // A bare view tagged with the bean stands for a tile, since the default listener is
            // invoked on the clicked view carrying that tag.
            View tile = new View(host);
            tile.setTag(bean);
            FunctionBean.getDefaultOnClickListener().onClick(tile);
            Intent next = shadowOf(host).getNextStartedActivity();
            // Keyed by tile name in insertion order; a later tile with the same name would
            // overwrite the earlier one.
            opened.put(bean.name, next.getComponent().getClassName());
        }
        assertEquals(ReActivationListActivity.class.getName(), opened.get("脱落激活"));
        assertEquals(CancelExplainActivity.class.getName(), opened.get("ETC注销"));
        assertEquals(InvoiceTipsActivity.class.getName(), opened.get("ETC开票"));
        assertEquals(WithdrawalActivity.class.getName(), opened.get("申请退款"));
        assertEquals(WorkOrderListActivity.class.getName(), opened.get("服务进度"));
        assertEquals(AfterSalesOrderActivity.class.getName(), opened.get("售后订单"));
    }

    @Test
    public void afterSalesOrdersOfferTheActionsOfTheirStateAndCancel() {
        // Two orders of the same type: S1 in subOrderState 2 and S2 in subOrderState 4.
        api.answer("app/etcAfterSaleOrder/queryWalletAccountRecordPage",
                "[{\"afterSaleType\":1,\"etcTypeId\":\"13022\",\"subOrderId\":\"S1\",\"orderNo\":\"N1\",\"plateNumber\":\"冀A12345\",\"subOrderState\":2,\"amountStr\":\"0\"},"
                        + "{\"afterSaleType\":1,\"etcTypeId\":\"13022\",\"subOrderId\":\"S2\",\"orderNo\":\"N2\",\"plateNumber\":\"冀A54321\",\"subOrderState\":4,\"amountStr\":\"0\"}]");
        api.answer("cancel/all/cancelLogout", "null");
        AfterSalesOrderActivity page = ServiceScreens.open(ServiceScreens.route("/Service/AfterSalesOrderActivity"));
        RecyclerView rv = page.findViewById(R.id.rvData);
        ServiceScreens.waitUntil(() -> rv.getAdapter().getItemCount() == 2);

        // State 2 offers only 取消订单, while state 4 adds 重新提交.
        assertEquals("取消订单", buttons(rv, 0));
        assertEquals("取消订单 重新提交", buttons(rv, 1));

        RecyclerView btns = (RecyclerView) ServiceScreens.row(rv, 0, R.id.rvBtn);
        ((View) ServiceScreens.row(btns, 0, R.id.tvBtn).getParent()).performClick();
        ServiceScreens.waitUntil(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        // The cancel request names the sub-order by its id, S1.
        assertTrue(api.requests("cancel/all/cancelLogout").get(0).body.contains("\"id\":\"S1\""));
        // the cancelled order keeps no action
        assertEquals("", buttons(rv, 0));
    }

    @Test
    public void syncInfoOfAFailedCancellationOpensTheRebindingPage() {
        // One order, S3, in subOrderState 9 with failOperationButton 3.
        api.answer("app/etcAfterSaleOrder/queryWalletAccountRecordPage",
                "[{\"afterSaleType\":1,\"etcTypeId\":\"13022\",\"subOrderId\":\"S3\",\"orderNo\":\"N3\",\"plateNumber\":\"冀A12345\",\"subOrderState\":9,\"failOperationButton\":3,\"amountStr\":\"0\"}]");
        api.answer("send/verifyCodeMsg", "null");
        api.answer("user/changeMobile/rebind", "null");
        AfterSalesOrderActivity page = ServiceScreens.open(ServiceScreens.route("/Service/AfterSalesOrderActivity"));
        RecyclerView rv = page.findViewById(R.id.rvData);
        ServiceScreens.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        // This failed state offers 重新提交 and 同步信息.
        assertEquals("重新提交 同步信息", buttons(rv, 0));

        RecyclerView btns = (RecyclerView) ServiceScreens.row(rv, 0, R.id.rvBtn);
        ((View) ServiceScreens.row(btns, 1, R.id.tvBtn).getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        // Confirming the dialog leads to the rebinding page being started.
        ServiceScreens.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ChangeBindPhoneActivity.class.getName(), next.getComponent().getClassName());

        // the page rebinds with a code sent to the current number
        ChangeBindPhoneActivity rebind = ServiceScreens.open(next);
        // The data binding exposes the rebinding page's views directly.
        ActivityChangeBindPhoneBinding views = rebind.getViewDataBinding();
        views.btnGetCode.performClick();
        ServiceScreens.waitUntil(() -> !api.requests("send/verifyCodeMsg").isEmpty());
        // The code is sent to the current number 13800000000 as a form field.
        assertTrue(api.requests("send/verifyCodeMsg").get(0).body.contains("mobile=13800000000"));
        views.etCode.setText("2468");
        views.btnSubmit.performClick();
        // The page finishing marks that the rebind reply was handled.
        ServiceScreens.waitUntil(rebind::isFinishing);
        String body = api.requests("user/changeMobile/rebind").get(0).body;
        // The rebind request carries the same number and the typed code 2468.
        assertTrue(body, body.contains("mobile=13800000000") && body.contains("verifyCode=2468"));
    }

    @Test
    public void workOrdersAreListedAndUrged() {
        // One work order, W1, with canRemind and showRemind both set to 1.
        api.answer("complaint/complaintOrder/selectProgressDetails",
                "{\"list\":[{\"id\":\"W1\",\"complaintTitle\":\"账单疑问\",\"complaintDetail\":\"重复扣费\",\"userStatusDesc\":\"处理中\",\"canRemind\":1,\"showRemind\":1}]}");
        api.answer("complaint/complaintOrder/remind", "null");
        WorkOrderListActivity page = ServiceScreens.open(ServiceScreens.route("/Service/ACTIVITY_WORK_ORDER_LIST"));
        RecyclerView rv = page.findViewById(R.id.rvData);
        ServiceScreens.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("账单疑问", ((TextView) ServiceScreens.row(rv, 0, R.id.tvTitle)).getText().toString());

        ServiceScreens.row(rv, 0, R.id.btnUrge).performClick();
        ServiceScreens.waitUntil(() -> !api.requests("complaint/complaintOrder/remind").isEmpty());
        // After the reminder reply, the button text changes to 已催单.
        ServiceScreens.waitUntil(() -> "已催单".contentEquals(((TextView) ServiceScreens.row(rv, 0, R.id.btnUrge)).getText()));
        // The reminder names the work order by id=W1.
        assertTrue(api.requests("complaint/complaintOrder/remind").get(0).body.contains("id=W1"));
    }

    @Test
    public void refundNeedsAnAccountAndSendsTheBalance() {
        // The balance is in cents: 1250 is shown as ¥12.50.
        api.answer("walletAccount/queryWalletAccountInfo", "{\"name\":\"张三\",\"balance\":1250}");
        api.answer("refundRecord/queryRefundRecordList", "[]");
        api.answer("refundRecord/userApplyRefund", "null");
        WithdrawalActivity page = ServiceScreens.open(ServiceScreens.route("/Service/WithdrawalActivity"));
        ServiceScreens.waitUntil(() -> ServiceScreens.text(page, R.id.tvBalance).length() > 0);
        assertEquals("¥12.50", ServiceScreens.text(page, R.id.tvBalance));

        page.findViewById(R.id.btnSubmit).performClick();
        // Without the bank and account fields, submit stops at a toast and sends no request.
        assertEquals("请填写完整的收款账户信息", ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests("refundRecord/userApplyRefund").isEmpty());

        ((EditText) page.findViewById(R.id.etBank)).setText("招商银行");
        ((EditText) page.findViewById(R.id.etBankNo)).setText("6225880000000000");
        page.findViewById(R.id.btnSubmit).performClick();
        ServiceScreens.waitUntil(() -> !api.requests("refundRecord/userApplyRefund").isEmpty());
        String body = api.requests("refundRecord/userApplyRefund").get(0).body;
        // The body sends the whole balance in cents as the string 1250, along with the holder's
        // name from the wallet.
        assertTrue(body, body.contains("\"amount\":\"1250\"") && body.contains("\"name\":\"张三\""));
    }

    @Test
    public void theInvoiceTotalOfTheTickedOrdersKeepsItsCents() {
        // costCount 30000007 is in cents.
        api.answer("app/invoice/V2/getInvoiceList", "[{\"tradeNo\":\"T1\",\"costCount\":\"30000007\",\"costName\":\"设备费\",\"tradeTime\":\"2026-12-01 10:00:00\"}]");
        InvoiceListActivity page = ServiceScreens.open(new Intent(RuntimeEnvironment.getApplication(), InvoiceListActivity.class));
        RecyclerView rv = page.findViewById(R.id.rvData);
        ServiceScreens.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        ((View) ServiceScreens.row(rv, 0, R.id.tvName).getParent()).performClick();
        // 30000007 cents appear as 300000.07, with the last cents kept.
        assertEquals("合计：¥300000.07", ServiceScreens.text(page, R.id.tvTotal));
    }

    @Test
    public void billProblemPageExplainsAndOpensTheTrafficRecords() {
        UseProblemBillActivity page = ServiceScreens.open(ServiceScreens.route("/Service/UseProblemBillActivity"));
        RecyclerView rv = page.findViewById(R.id.rvData);
        // The first explanation row is the duplicate-charge one.
        assertEquals("重复扣费说明", ((TextView) ServiceScreens.row(rv, 0, R.id.tvKey)).getText().toString());
        page.findViewById(R.id.btnLeft).performClick();
        // The left button leads to the traffic records screen.
        ServiceScreens.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(TrafficRecordActivity.class.getName(), next.getComponent().getClassName());
    }
}

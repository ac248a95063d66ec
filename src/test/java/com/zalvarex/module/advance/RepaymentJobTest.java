package com.zalvarex.module.advance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.dialog.MyDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvarex.module.advance.activity.function.AccountDetailsActivity;
import com.zalvarex.module.advance.activity.function.AccountDetailsListActivity;
import com.zalvarex.module.advance.activity.function.AdvMyETCActivity;
import com.zalvarex.module.advance.activity.function.ETCRepaymentActivity;
import com.zalvarex.module.advance.activity.pay.AdvCashierActivity;
import com.zalvarex.module.advance.component.ETCRepaymentViewComponent;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The debit account: the amount typed on the repayment screen is what the wallet recharge
 * order is built with (in fen), amounts out of range are refused before any request; the to-do
 * repayment card (and its button) shows only with an amount to repay; "我的ETC" rows and the wallet
 * records show what they list; the top-up cashier's pay button after a cancelled Alipay
 * confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class RepaymentJobTest {
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = AdvScreens.startApi();
        AdvScreens.login();
    }

    @After
    public void tearDown() throws Exception {
        AdvScreens.stopApi(api);
    }

    /**
     * Returns without waiting, so each caller waits for the outcome it checks: a request, or a
     * toast shown synchronously.
     */
    private ETCRepaymentActivity pay(String amount) {
        ETCRepaymentActivity page = AdvScreens.open(AdvScreens.route("/Advance/ETCRepaymentActivity"));
        ((EditText) page.findViewById(R.id.etRecharge)).setText(amount);
        page.findViewById(R.id.btnRecharge).performClick();
        return page;
    }

    @Test
    public void theOrderCarriesTheAmountTheUserTyped() {
        api.answer("wallet/recharge/build/order", "{\"orderNo\":\"P1\",\"preOrderId\":\"PRE1\"}");
        pay("123.45");
        AdvScreens.waitUntil(() -> !api.requests("wallet/recharge/build/order").isEmpty());
        JsonObject body = JsonParser.parseString(api.requests("wallet/recharge/build/order").get(0).body).getAsJsonObject();
        // 123.45 typed in yuan arrives as 12345 fen.
        assertEquals(12345, body.get("rechargeAmount").getAsInt());
        assertEquals(1, body.get("model").getAsInt());
        assertEquals(0, body.get("repayServiceFee").getAsInt());
    }

    @Test
    public void aZeroAmountIsRefusedWithoutARequest() {
        pay("0");
        // Zero is outside the accepted range; the toast is read directly after the click, so the
        // check runs before any request could start.
        assertEquals("还款金额范围必须大于0元小于49900元", ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests("wallet/recharge/build/order").isEmpty());
    }

    @Test
    public void noAmountAsksForOne() {
        pay("");
        // An empty field gives a different toast from an out-of-range one.
        assertEquals("请选择或输入您要还款的金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRepaymentCardAndItsButtonShowOnlyWithAnAmountToRepay() {
        // Display switch answer 2, and a total of 1500 fen shown as 15.00.
        api.answer("repaymentCommonSwitch/repaymentMethodDisplay", "2")
                .answer("walletAccountRecord/queryDeduRepaymentList", "{\"totalAmount\":\"15.00\",\"totalAmountF\":1500,\"transFee\":\"15.00\"}");
        // A bare FragmentActivity hosts the card, so only the component itself is tested.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ETCRepaymentViewComponent card = new ETCRepaymentViewComponent(home);
        View view = card.getView();
        // Before refresh, the card shows no text at all.
        assertEquals("", AdvScreens.shown(view));

        card.refresh();
        AdvScreens.waitUntil(() -> view.findViewById(R.id.llRepayment).getVisibility() == View.VISIBLE);
        assertEquals("待还总金额：15.00|去还款|通行费|待还|15.00|", AdvScreens.shown(view));
    }

    @Test
    public void myEtcRowsShowThePlateCardAndStatusOfEachOrder() {
        // innerStatus 5 with currStatus 3 should yield the pending-activation status and the
        // re-activate action.
        api.answer("zsjj/etc/prepay-orders", "[{\"id\":\"O1\",\"plateNumber\":\"豫A12345\",\"color\":\"蓝色\",\"etcTypeId\":\"43012\","
                + "\"etcTypeName\":\"河南记账卡\",\"etcNo\":\"41011234567890123456\",\"statusDesc\":\"待激活\",\"innerStatus\":5,\"currStatus\":3}]");
        AdvMyETCActivity page = AdvScreens.open(AdvScreens.route("/Advance/AdvMyETCActivity"));
        RecyclerView list = page.findViewById(R.id.rvData);
        AdvScreens.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The card number is grouped in fours with a trailing space, and the plate gets a dot
        // after the province letter.
        assertEquals("豫A·12345|蓝色|待激活|河南记账卡|4101 1234 5678 9012 3456 |重新激活|详情|", AdvScreens.shown(AdvScreens.row(list, 0)));
    }

    @Test
    public void aWalletRecordShowsItsDescriptionAndTimeAndOpensItsDetailRows() {
        String record = "{\"operateType\":1,\"amount\":20000,\"orderNo\":\"W1\",\"operateTime\":\"2024-05-01 10:00\","
                + "\"simpleDes\":\"ETC充值\",\"payChannelDesc\":\"微信支付\",\"rateFee\":0,\"repayServiceFee\":100}";
        // The same record answers both the page query and the detail query.
        api.answer("walletAccountRecord/queryWalletAccountRecordPage", "[" + record + "]")
                .answer("walletAccountRecord/queryWalletAccountRecordInfo", record);
        AccountDetailsListActivity records = AdvScreens.open(AdvScreens.route("/Advance/ACTIVITY_ACCOUNT_DETAILS_LIST"));
        RecyclerView list = records.findViewById(R.id.rvData);
        // One record gives two list items, and the record itself sits at position 1.
        AdvScreens.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // amount 20000 in fen shows as +200.
        assertEquals("支付|2024-05-01 10:00|+200|", AdvScreens.shown(AdvScreens.row(list, 1)));

        AdvScreens.row(list, 1).performClick();
        AccountDetailsActivity details = AdvScreens.next(records);
        RecyclerView rows = details.findViewById(R.id.rvData);
        AdvScreens.waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals("支付通道|微信支付|", AdvScreens.shown(AdvScreens.row(rows, 0)));
        // repayServiceFee 100 fen shows as 1.
        assertEquals("通行还款服务费|1|", AdvScreens.shown(AdvScreens.row(rows, 2)));
        assertEquals("支付时间|2024-05-01 10:00|", AdvScreens.shown(AdvScreens.row(rows, 3)));
    }

    @Test
    public void cancellingTheAlipayConfirmationOfATopUpLeavesThePayButtonUsable() {
        // an Alipay app on the phone
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.Main");
        // Registers an activity for the alipays scheme, so the cashier finds the payment app
        // installed.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(alipay);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(alipay, filter);
        api.answer("walletAccount/queryPayService", "[{\"payChannel\":2,\"rate\":\"0\",\"rateFee\":0}]")
                .answer("walletAccountRecord/createAliPayRechargeOrder", "{\"codeUrl\":\"https://qr.alipay.com/W1\",\"payNo\":\"W1\"}");
        AdvCashierActivity page = AdvScreens.open(new Intent(RuntimeEnvironment.getApplication(), AdvCashierActivity.class).putExtra("amount", 100f));
        AdvScreens.waitUntil(() -> ((RecyclerView) page.findViewById(R.id.rvPayType)).getAdapter().getItemCount() == 1);
        View pay = page.findViewById(R.id.btnPay);

        pay.performClick();
        // Pressing pay brings up a MyDialog confirmation; the test waits until it is showing.
        AdvScreens.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MyDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // the user backs out of the dialog instead of confirming
        confirm.onBackPressed();
        // Once the dialog is dismissed, the pay button must be enabled again and no activity may
        // have been started.
        AdvScreens.waitUntil(() -> !confirm.isShowing());
        assertTrue(pay.isEnabled());
        assertTrue(shadowOf(page).peekNextStartedActivity() == null);
    }
}

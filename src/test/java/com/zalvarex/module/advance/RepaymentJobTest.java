package com.zalvarex.module.advance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvarex.module.advance.activity.function.ETCRepaymentActivity;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 11, debit account repayment: the amount typed on the repayment screen is what the wallet
 * recharge order is built with (in fen); amounts out of range are refused before any request.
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
        assertEquals(12345, body.get("rechargeAmount").getAsInt());
        assertEquals(1, body.get("model").getAsInt());
        assertEquals(0, body.get("repayServiceFee").getAsInt());
    }

    @Test
    public void aZeroAmountIsRefusedWithoutARequest() {
        pay("0");
        assertEquals("还款金额范围必须大于0元小于49900元", ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests("wallet/recharge/build/order").isEmpty());
    }

    @Test
    public void noAmountAsksForOne() {
        pay("");
        assertEquals("请选择或输入您要还款的金额", ShadowToast.getTextOfLatestToast());
    }
}

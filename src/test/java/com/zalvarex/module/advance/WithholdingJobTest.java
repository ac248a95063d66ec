/*
 * Exercises withholding signing under Robolectric against a local API server. setUp starts the
 * server, signs in, and loads it with a forced bank-card sign config, a wallet and an empty list
 * of signed cards. The signing screen is opened by route for order E1. The bank is picked by
 * running the bank page and handing its result back, after which the SMS and sign requests are
 * checked field by field. A separate test builds the home's to-do signing card on a bare activity
 * and follows its button to the vehicle list.
 */
package com.zalvarex.module.advance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvarex.module.advance.activity.function.BindWXListActivity;
import com.zalvarex.module.advance.activity.withholding.BankTypeActivity;
import com.zalvarex.module.advance.activity.withholding.SelectWithholdingSignActivity;
import com.zalvarex.module.advance.activity.withholding.WithholdingSignSuccessActivity;
import com.zalvarex.module.advance.component.ETCWithholdingSignComponent;
import com.zalvarex.module.advance.livedata.UserWalletLiveData;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Withholding signing by bank card: the sign config of the order, the bank picked on the
 * bank page, the SMS sent with the holder of the wallet, and the signing with the code, which
 * leads to the success page. A forced sign type cannot be skipped; the cards already signed are
 * listed. The to-do signing card (and its button) shows only with vehicles to sign, which its
 * list shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class WithholdingJobTest {
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = AdvScreens.startApi();
        AdvScreens.login();
        // Sign type 1 is marked force 1 and has one pay scene, the ICBC bank, which the bank page
        // offers as its first row.
        api.answer("user/sign/querySignConfigByOrderId", "{\"etcTypeId\":\"41014\",\"carType\":1,\"plateNumber\":\"豫A12345\","
                + "\"color\":\"蓝色\",\"colorCode\":0,\"signConfig\":{\"signConfig\":[{\"signType\":1,\"force\":1,\"payScene\":"
                + "[{\"bankCode\":\"ICBC\",\"bankName\":\"工商银行\",\"payChannel\":\"3\",\"payBrand\":\"ICBC\"}]}],\"signOrder\":[1]}}");
        // The wallet's idNo is what the SMS request must send as idCard; openSign waits until this
        // wallet is loaded.
        api.answer("walletAccount/queryWalletAccountInfo", "{\"walletNo\":\"W1\",\"idNo\":\"410101199001011234\",\"name\":\"张三\"}");
        // No signed cards by default; signingNeedsTheAgreement registers a one-card reply for the
        // same path before opening the screen.
        api.answer("user/sign/queryUserSignBankList", "[]");
    }

    @After
    public void tearDown() throws Exception {
        AdvScreens.stopApi(api);
    }

    /**
     * Opens the signing screen for order E1 and returns only after both the wallet and the plate
     * have arrived, so the holder's ID is available when the code is requested.
     */
    private SelectWithholdingSignActivity openSign() {
        SelectWithholdingSignActivity page = AdvScreens.open(AdvScreens.route("/Advance/ACTIVITY_WITHHOLDING_SIGN",
                "etcOrderId", "E1", "etcTypeId", "41014"));
        // the wallet (the card holder) and the order's plate are in, not only asked for
        AdvScreens.waitUntil(() -> UserWalletLiveData.getInstance().getValue() != null
                && AdvScreens.text(page.findViewById(R.id.tvLicensePlate)).length() > 0);
        return page;
    }

    private void pickBank(SelectWithholdingSignActivity page) {
        page.findViewById(R.id.tvBank).performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        // Robolectric also logs the picker as a started activity: taken too, so that the next
        // started activity is the one the signing opens
        shadowOf(page).getNextStartedActivity();
        // The bank page is built from the very intent the signing screen started, so it sees the
        // same extras.
        BankTypeActivity banks = AdvScreens.open(pick);
        RecyclerView list = banks.findViewById(R.id.rvData);
        ((View) AdvScreens.row(list, 0, R.id.tvBankName).getParent()).performClick();
        // The bank page's result intent is fed back with RESULT_OK, after which the signing screen
        // shows 工商银行.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
    }

    @Test
    public void aBankCardIsSignedWithTheWalletHolderAndTheCode() {
        api.answer("user/sign/sendBankMsg", "\"ok\"");
        api.answer("user/sign/createSign", "{}");
        SelectWithholdingSignActivity page = openSign();
        // The config is requested with the order id from the route, E1.
        assertEquals("E1", api.requests("user/sign/querySignConfigByOrderId").get(0).url.queryParameter("etcOrderId"));
        // Because sign type 1 is forced, the skip button is gone.
        assertEquals(View.GONE, page.findViewById(R.id.btnSkipSign).getVisibility());
        pickBank(page);
        assertEquals("工商银行", AdvScreens.text(page.findViewById(R.id.tvBank)));

        ((EditText) page.findViewById(R.id.etBankNo)).setText("6222000011112222");
        page.findViewById(R.id.btnGetCode).performClick();
        // The SMS request reaches the server asynchronously, so the test waits for it before
        // reading its body.
        AdvScreens.waitUntil(() -> !api.requests("user/sign/sendBankMsg").isEmpty());
        JsonObject sms = JsonParser.parseString(api.requests("user/sign/sendBankMsg").get(0).body).getAsJsonObject();
        assertEquals("ICBC", sms.get("bankCode").getAsString());
        assertEquals("6222000011112222", sms.get("bankNo").getAsString());
        assertEquals("410101199001011234", sms.get("idCard").getAsString());
        // The mobile appears in none of the replies this test registers, unlike bankCode, bankNo
        // and idCard.
        assertEquals("13800000000", sms.get("mobile").getAsString());

        ((EditText) page.findViewById(R.id.etCode)).setText("123456");
        ((CheckBox) page.findViewById(R.id.cbAgreement)).setChecked(true);
        page.findViewById(R.id.btnSign).performClick();
        // Waits until the screen has started its next activity, which here follows the sign reply.
        AdvScreens.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        JsonObject sign = JsonParser.parseString(api.requests("user/sign/createSign").get(0).body).getAsJsonObject();
        assertEquals("123456", sign.get("smsCode").getAsString());
        Intent success = shadowOf(page).getNextStartedActivity();
        assertEquals(WithholdingSignSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success page receives the sign type 1 from the config as an extra.
        assertEquals(1, success.getIntExtra("signType", 0));
    }

    @Test
    public void signingNeedsTheAgreement() {
        // One already signed card, whose masked number must appear exactly as given.
        api.answer("user/sign/queryUserSignBankList", "[{\"id\":\"B1\",\"bankName\":\"建设银行\",\"bankNo\":\"6217 **** 3333\"}]");
        SelectWithholdingSignActivity page = openSign();
        RecyclerView signed = page.findViewById(R.id.rvExistingBankCard);
        AdvScreens.waitUntil(() -> signed.getAdapter().getItemCount() == 1);
        // The row shows the bank name, then the masked number.
        assertEquals("建设银行|6217 **** 3333|", AdvScreens.shown(AdvScreens.row(signed, 0)));

        pickBank(page);
        ((EditText) page.findViewById(R.id.etBankNo)).setText("6222000011112222");
        ((EditText) page.findViewById(R.id.etCode)).setText("123456");
        // The agreement box is left unchecked, so the click stops at a toast and no sign request
        // is sent.
        page.findViewById(R.id.btnSign).performClick();
        assertEquals("绑定代扣前请阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests("user/sign/createSign").isEmpty());
    }

    @Test
    public void theSignCardAndItsButtonShowOnlyWithVehiclesToSignAndListThem() {
        // A bare activity is enough as host, since the card is built and refreshed directly.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ETCWithholdingSignComponent card = new ETCWithholdingSignComponent(home);
        View view = card.getView();
        // Before any refresh the card shows no text at all.
        assertEquals("", AdvScreens.shown(view));

        // One waiting order for E1 with innerStatus 3 and a 20-digit etcNo.
        api.answer("user/sign/queryWaitSignOrder", "[{\"etcTypeId\":\"41014\",\"etcOrderId\":\"E1\",\"plateNumber\":\"豫A12345\","
                + "\"color\":\"蓝色\",\"etcNo\":\"41011234567890123456\",\"innerStatus\":3}]");
        card.refresh();
        // The tips row turns visible only once the waiting orders have been loaded.
        AdvScreens.waitUntil(() -> view.findViewById(R.id.rlWxTips).getVisibility() == View.VISIBLE);
        assertEquals("您有ETC待签约微信代扣，签约后方可正常通行|去签约|", AdvScreens.shown(view));

        view.findViewById(R.id.btnWXFunction).performClick();
        // The button starts the vehicle list from the host activity.
        BindWXListActivity vehicles = AdvScreens.next(home);
        RecyclerView list = vehicles.findViewById(R.id.rvData);
        AdvScreens.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The 20-digit etcNo is shown in groups of four with a trailing space,
        // 41011234567890123456 as 4101 1234 5678 9012 3456, after the dotted plate, the color and
        // the sign action.
        assertEquals("豫A·12345|蓝色|去签约|4101 1234 5678 9012 3456 |", AdvScreens.shown(AdvScreens.row(list, 0)));
    }
}

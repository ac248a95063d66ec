/*
 * Tests the bank card flow against ApiStandIn answers. searchOrdinarySign returns one signed card,
 * and queryBaseBank returns two banks: one with isOneClick 1 and one with 0. openAddCard follows
 * the bank_card_manage link through BankCardManageActivity and CanSignBanksActivity into
 * AddBankCardActivity, checking each screen on the way, and returns the form with its dialog
 * showing. The later tests use the form to check that the code button stays off until a card
 * number is entered. They also check that the quick form, filled from a wallet answer that has no
 * name, asks for the holder's name.
 */
package com.zalvarex.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.bankcard.activity.AddBankCardActivity;
import com.zalvarex.bankcard.activity.BankCardManageActivity;
import com.zalvarex.bankcard.activity.CanSignBanksActivity;
import com.zalvarex.bankcard.activity.QuickAddBankCardActivity;
import com.zalvarex.bankcard.databinding.BankcardActivityQuickAddBankCardBinding;
import com.zalvarex.bankcard.databinding.BankcardActivityAddBankCardBinding;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Bank cards: the "bank_card_manage" link opens the signed cards of the stand-in; adding
 * one goes through the bank types to the add-card form, which refuses a card without a number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class BankCardJobTest {
    /**
     * The server returns the one-click bank first, with isOneClick 1, and the other bank second,
     * with isOneClick 0 and a channelCode.
     */
    static final String BANKS = "[{\"payMethodName\":\"工商银行\",\"isOneClick\":1,\"tenantPayMethodConfigId\":\"B1\"},"
            + "{\"payMethodName\":\"招商银行\",\"isOneClick\":0,\"channelCode\":\"REA_PAL\",\"tenantPayMethodConfigId\":\"B2\"}]";
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = Screens.startApi();
        api.answer("ordinary/sign/searchOrdinarySign", "[{\"orderNo\":\"S1\",\"payMethodName\":\"建设银行\",\"cardNo\":\"6217000011112222\"}]");
        api.answer("ordinary/sign/queryBaseBank", BANKS);
        Screens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        Screens.stopApi(api);
    }

    private AddBankCardActivity openAddCard() {
        // A plain FragmentActivity is enough as the starting page; uriHandlePage starts the manage
        // screen from it, and the shadow hands back that intent.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceManage.getInstance().getAppService().uriHandlePage(page, "yxtService://yixingtong:2000/start?page=bank_card_manage");
        BankCardManageActivity manage = Screens.open(shadowOf(page).getNextStartedActivity());
        RecyclerView cards = manage.findViewById(R.id.rvData);
        // The list fills asynchronously, so the test polls until the single signed card is there.
        Screens.waitUntil(() -> cards.getAdapter().getItemCount() == 1);
        // Only the last four digits of 6217000011112222 show, after three masked groups of four.
        assertEquals("**** **** **** 2222", ((TextView) Screens.row(cards, 0, R.id.tvCardNo)).getText().toString());

        manage.findViewById(R.id.tvAddCard).performClick();
        CanSignBanksActivity banks = Screens.open(shadowOf(manage).getNextStartedActivity());
        RecyclerView list = banks.findViewById(R.id.rvData);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // one-click banks come first, each group under its header
        assertEquals("快捷绑卡", ((TextView) Screens.row(list, 0, R.id.tvBindCardType)).getText().toString());
        assertEquals("其他银行", ((TextView) Screens.row(list, 1, R.id.tvBindCardType)).getText().toString());

        // Row 1 is the bank with isOneClick 0, which leads to the full add-card form rather than
        // the quick one.
        Screens.row(list, 1, 0).performClick();
        Intent add = shadowOf(banks).getNextStartedActivity();
        assertEquals(AddBankCardActivity.class.getName(), add.getComponent().getClassName());
        AddBankCardActivity addCard = Screens.open(add);
        // The form must open with a dialog showing, and the tests leave it open.
        Dialog agreement = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        return addCard;
    }

    @Test
    public void cardListLeadsThroughTheBankTypesToTheAddCardForm() {
        AddBankCardActivity addCard = openAddCard();
        BankcardActivityAddBankCardBinding binding = addCard.getViewDataBinding();
        // The bank name of the tapped row must appear in the form.
        assertEquals("招商银行", binding.holdBank.tvBank.getText().toString());
    }

    @Test
    public void aCardWithoutNumberIsRefused() {
        AddBankCardActivity addCard = openAddCard();
        BankcardActivityAddBankCardBinding binding = addCard.getViewDataBinding();
        binding.holdBank.etPhone.setText("13800000000");
        Screens.waitUntil(() -> true);

        // With a phone but no card number the code button is off, so the click sends no bind
        // request.
        binding.holdBank.btnGetCode.performClick();
        assertFalse(binding.holdBank.btnGetCode.isEnabled());
        assertTrue(api.requests("ordinary/sign/bind").isEmpty());

        // Signing before any code has been asked for is refused with a toast.
        binding.btnSign.performClick();
        assertEquals("请先获取验证码！", ShadowToast.getTextOfLatestToast());

        binding.holdBank.etBankNo.setText("6225880011112222");
        // Once the card number is entered the button turns on, and the bind request it sends must
        // carry that number as cardNo.
        Screens.waitUntil(() -> binding.holdBank.btnGetCode.isEnabled());
        binding.holdBank.btnGetCode.performClick();
        Screens.waitUntil(() -> !api.requests("ordinary/sign/bind").isEmpty());
        assertTrue(api.requests("ordinary/sign/bind").get(0).body.contains("\"cardNo\":\"6225880011112222\""));
    }

    @Test
    public void aWalletWithoutANameLeavesTheQuickFormAskingForIt() {
        // The wallet answer holds an ID number but no name.
        api.answer("walletAccount/queryWalletAccountInfo", "{\"idNo\":\"130102199001011234\"}");
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceManage.getInstance().getAppService().uriHandlePage(page, "yxtService://yixingtong:2000/start?page=bank_card_manage");
        BankCardManageActivity manage = Screens.open(shadowOf(page).getNextStartedActivity());
        manage.findViewById(R.id.tvAddCard).performClick();
        CanSignBanksActivity banks = Screens.open(shadowOf(manage).getNextStartedActivity());
        RecyclerView list = banks.findViewById(R.id.rvData);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // the one-click bank opens the quick form, which takes the holder from the wallet
        Screens.row(list, 0, 0).performClick();
        QuickAddBankCardActivity quick = Screens.open(shadowOf(banks).getNextStartedActivity());
        BankcardActivityQuickAddBankCardBinding binding = quick.getViewDataBinding();
        Screens.waitUntil(() -> "130102199001011234".equals(binding.holdBank.etBankUserID.getText().toString()));

        // With the name still empty, signing stops at the toast that asks for the holder's name.
        binding.btnSign.performClick();
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Drives the stored-value card screens under Robolectric: top-ups written over NFC and over
 * Bluetooth, balance reads, refusals, reconciliation, the recharge screen's order and the traffic
 * records. CardIsoDep routes every IsoDep.transceive to a static ObuStandIn, so the card and its
 * balance are shared state that setUp creates and some tests replace before a card is held. setUp
 * swaps the RxJava new-thread and io schedulers for trampoline, so the waits only idle the main
 * looper a bounded number of times; tearDown resets them. The helpers chain the screens the way
 * the app does, and results between screens are passed back by hand with receiveResult.
 */
package com.zalvarex.module.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.altator.gbapi.ArtcObuJobTest;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zalvarex.app.activity.MainActivity;
import com.zalvarex.app.bean.UserInfo;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.component.ViewComponent;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.st.activity.etc_activation.CardReadingActivity;
import com.zalvarex.module.st.activity.etc_activation.ETCActivationActivity;
import com.zalvarex.module.st.activity.etc_activation.ETCActivationNFCActivity;
import com.zalvarex.module.st.activity.etc_activation.RechargeSuccessActivity;
import com.zalvarex.module.st.activity.etc_function.BalanceQueryActivity;
import com.zalvarex.module.st.activity.etc_function.RechargeActivity;
import com.zalvarex.module.st.activity.etc_function.TrafficRecordActivity;
import com.zalvarex.module.st.bean.CardInfo;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;
import com.zalvarex.stub.obu.ObuStandIn;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The stored-value card: a paid top-up waiting on the ETC tab is written to the card held
 * to the phone (NFC), against the API stand-in and the OBU stand-in's card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, shadows = StCardJobTest.CardIsoDep.class)
public class StCardJobTest {
    /**
     * The default card's etcNo and the ORDER's card; a card held with another number must be
     * refused as not matching.
     */
    static final String CARD = "32011901230000012345";
    /**
     * The amount is in cents: 5000 written onto a balance of 10000 gives 15000, shown as ¥150.00
     * with ¥50.00 loaded.
     */
    static final String ORDER = "{\"orderNo\":\"D1\",\"etcNo\":\"" + CARD + "\",\"cardName\":\"苏通卡\",\"amount\":\"5000\","
            + "\"orderStatus\":2,\"termId\":\"010203040506\",\"paySuccessTime\":1714530000000}";

    /**
     * The card held to the phone: ISO-DEP commands go to the stand-in's card.
     */
    @Implements(IsoDep.class)
    public static class CardIsoDep extends ShadowIsoDep {
        /**
         * Static because Robolectric creates the shadow instances itself; tests set or replace it
         * before a screen is given the tag.
         */
        static ObuStandIn card;

        @Implementation
        @Override
        protected byte[] transceive(byte[] data) {
            // Each command is sent on channel 0 of the card, and the card's reply is returned as
            // the tag's answer.
            return card.apdu(0, data);
        }
    }

    ApiStandIn api;
    FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server bind any free port before the app is pointed at it.
        api = new ApiStandIn().start(0).pointAppHere();
        HttpManage.clear();
        // the program's network and card work runs on the calling thread: answers are on the main
        // looper once a call returns, so the waits need no clock
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // A signed-in user with only an id and token, enough for the calls these screens make.
        SPUserDate.setUserInfo(new Gson().fromJson("{\"id\":\"U1\",\"token\":\"T1\"}", UserInfo.class));
        // Holds 10000 and the same number as CARD, so by default the card held matches the default
        // card and the order.
        CardIsoDep.card = new ObuStandIn(CARD, 10000, "苏A12345", "3201000000000001");
        // Both the hardware flag and the system feature are set, so the screens find an NFC
        // adapter.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        CardInfo card = new CardInfo();
        card.etcNo = CARD;
        card.plateNumber = "苏A12345";
        card.colorDesc = "蓝色";
        // The default card: the balance page and the traffic records go by it, and a held card
        // with another number is refused.
        DefaultCardLiveData.getInstance().setValue(card);
        // A plain activity used as the context for the to-do view and ARouter, and as the source
        // whose started intents next reads.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        api.shutdown();
        HttpManage.clear();
    }

    /**
     * Work runs on the calling thread, so no sleeping is needed: it idles the main looper up to 20
     * rounds, then fails, and idles once more after success to run what the last change posted.
     */
    static void waitUntil(BooleanSupplier condition) {
        for (int round = 0; !condition.getAsBoolean(); round++) {
            if (round == 20) throw new AssertionError("condition not reached");
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next intent started from the given activity, checks that it names the expected
     * screen, and builds that screen through setup with the intent.
     */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * On the card-reading page: the NFC tab, then the button.
     */
    static ETCActivationNFCActivity readByNfc(CardReadingActivity reading) {
        ((TabLayout) reading.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // With tab 1 selected, the button leads to the NFC screen rather than the Bluetooth one.
        reading.findViewById(R.id.btnActivation).performClick();
        return next(reading, ETCActivationNFCActivity.class);
    }

    /**
     * Holds the card (an ISO-DEP tag) to the phone: the system hands it to the screen that holds
     * the foreground dispatch, through that screen's pending intent.
     */
    static void holdCard(Activity screen) {
        // Tag has no public constructor, so its hidden createMockTag builds one with a four-byte
        // id and a single technology with empty extras.
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, new byte[]{1, 2, 3, 4}),
                ClassParameter.from(int[].class, new int[]{3}),
                ClassParameter.from(Bundle[].class, new Bundle[]{new Bundle()}),
                ClassParameter.from(long.class, 0L));
        ShadowNfcAdapter nfc = shadowOf(NfcAdapter.getDefaultAdapter(screen));
        // The screen must have enabled foreground dispatch, or the tag would have nowhere to go.
        assertEquals(screen, nfc.getEnabledActivity());
        // Copies the intent saved in the screen's pending intent and adds the discovery action and
        // the tag, as the system fills it on delivery.
        Intent discovered = new Intent(shadowOf(nfc.getIntent()).getSavedIntent())
                .setAction(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
        assertEquals(screen.getClass().getName(), discovered.getComponent().getClassName());
        // onNewIntent is protected, so it is called by reflection, with the screen already
        // resumed.
        ReflectionHelpers.callInstanceMethod(screen, "onNewIntent", ClassParameter.from(Intent.class, discovered));
    }

    /**
     * The server's answers to the steps before the load key: the order may be pushed, the card's
     * records are taken, and the whole amount is to be written.
     */
    void answerLoadSteps() {
        // Each answer returns the server, so the calls chain; depositInit reports 5000 to write
        // and nothing abnormal.
        api.answer("app/depositOrder/depositPreCheck", "{\"busiCode\":\"0\"}")
                .answer("app/depositOrder/pushDepositOrder", "{}")
                .answer("app/depositOrder/saveConsume", "{}")
                .answer("app/depositOrder/depositInit", "{\"abnormalMoney\":\"0\",\"cardMoney\":\"5000\"}");
    }

    @Test
    public void aPaidTopUpOnTheEtcTabIsWrittenToTheCard() {
        answerLoadSteps();
        api.answer("app/depositOrder/queryUnDeposit", "[" + ORDER + "]")
                .answer("app/depositOrder/depositApply", "{\"mac2\":\"0A0B0C0D\",\"decTime\":\"20240501103000\"}")
                .answer("app/depositOrder/depositFinish", "{}");
        // the ETC tab's to-do list for app type 1
        ViewComponent todo = (ViewComponent) ServiceManage.getInstance().getSTService().getTodoViewListComponent(host).get(0);
        View view = todo.getView();
        // refresh makes the view request queryUnDeposit, whose one paid order the list then shows.
        todo.refresh();
        RecyclerView list = view.findViewById(R.id.rvETCActivation);
        // The view stays hidden until the list has an order, so both are awaited together.
        waitUntil(() -> view.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        // The list is measured and laid out by hand so that the view holder for row 0 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnActivation).performClick();

        CardReadingActivity reading = next(host, CardReadingActivity.class);
        // For a paid order, the reading page's button reads as a write.
        assertEquals("立即写卡", text(reading, R.id.btnActivation));
        ETCActivationNFCActivity writing = readByNfc(reading);
        holdCard(writing);

        // The write screen finishes after the finish request has been answered.
        waitUntil(writing::isFinishing);
        RechargeSuccessActivity done = next(writing, RechargeSuccessActivity.class);
        assertEquals("¥150.00", text(done, R.id.tvBalance));
        assertEquals("¥50.00", text(done, R.id.tvAmount));
        // 10000 already on the card plus the order's 5000 gives 15000.
        assertEquals(15000, CardIsoDep.card.balance);
        String finish = api.requests("app/depositOrder/depositFinish").get(0).body;
        // No scripted answer holds the tac, countAft or the rand below, so they can only come from
        // the card's own replies, passed on to the server.
        assertTrue(finish, finish.contains("cardAmountAft=15000") && finish.contains("tac=A1B2C3D4") && finish.contains("countAft=0001"));
        assertTrue(api.requests("app/depositOrder/depositApply").get(0).body.contains("rand=1A2B3C4D"));
    }

    @Test
    public void balanceQueryShowsTheBalanceReadFromTheCard() {
        // The balance page at once asks the card-reading page for a card, which readCardFor picks
        // up from its started intents.
        BalanceQueryActivity balance = open("/ST/BalanceQueryActivity", BalanceQueryActivity.class);
        readCardFor(balance);
        // The card's 10000 cents shows as 100.00.
        waitUntil(() -> text(balance, R.id.tvBalance).equals("100.00"));
        assertEquals(CARD, text(balance, R.id.tvCardID));
    }

    @Test
    public void anotherCardThanTheDefaultOneGivesNoBalance() {
        // A card with another number and 500 cents, unlike the default card from setUp.
        CardIsoDep.card = new ObuStandIn("32011901230000099999", 500, "苏B00001", "3201000000000002");
        BalanceQueryActivity balance = open("/ST/BalanceQueryActivity", BalanceQueryActivity.class);
        readCardFor(balance);
        waitUntil(balance::isFinishing);
        // Reading a card that is not the default ends the page with a failure toast instead of a
        // balance.
        assertEquals("获取余额失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTopUpIsNotWrittenToAnotherCard() {
        // The number is compared before any load key is asked for: the balance keeps its 500 and
        // depositApply is never called.
        CardIsoDep.card = new ObuStandIn("32011901230000099999", 500, "苏B00001", "3201000000000002");
        ETCActivationNFCActivity writing = writeOrder();
        waitUntil(writing::isFinishing);
        assertEquals("卡信息不匹配", ShadowToast.getTextOfLatestToast());
        assertEquals(500, CardIsoDep.card.balance);
        assertTrue(api.requests("app/depositOrder/depositApply").isEmpty());
    }

    @Test
    public void aRefusedLoadKeyLeavesTheBalance() {
        answerLoadSteps();
        // The load key request fails with HTTP 500 and a message.
        api.fail("app/depositOrder/depositApply", 500, "订单状态异常");
        ETCActivationNFCActivity writing = writeOrder();
        waitUntil(writing::isFinishing);
        assertEquals("充值申领失败", ShadowToast.getTextOfLatestToast());
        // With no key, nothing reaches the card and no finish is sent.
        assertEquals(10000, CardIsoDep.card.balance);
        assertTrue(api.requests("app/depositOrder/depositFinish").isEmpty());
    }

    /**
     * The card refuses the load (its MAC2 check fails and it answers only a status word): nothing
     * is written, and the order goes to the server's reconciliation of the card's records.
     */
    @Test
    public void aLoadTheCardRefusesGoesToReconciliation() {
        // A card whose replies to commands with this hex prefix are a bare two-byte status word;
        // every other command goes to the card as usual.
        CardIsoDep.card = new ObuStandIn(CARD, 10000, "苏A12345", "3201000000000001") {
            @Override
            public synchronized byte[] apdu(int channel, byte[] apdu) {
                return ObuStandIn.hex(apdu).startsWith("8052") ? ObuStandIn.bytes("9302") : super.apdu(channel, apdu);
            }
        };
        answerLoadSteps();
        // The load key is granted, and the reconciliation request gets an answer that ends in the
        // toast below.
        api.answer("app/depositOrder/depositApply", "{\"mac2\":\"0A0B0C0D\",\"decTime\":\"20240501103000\"}")
                .answer("app/depositOrder/depositException", "{\"strResult\":\"2\"}");
        ETCActivationNFCActivity writing = writeOrder();
        waitUntil(writing::isFinishing);
        assertEquals("订单异常,请联系人工处理订单", ShadowToast.getTextOfLatestToast());
        assertEquals(10000, CardIsoDep.card.balance);
        // Exactly one reconciliation request, and the order is never reported as finished.
        assertEquals(1, api.requests("app/depositOrder/depositException").size());
        assertTrue(api.requests("app/depositOrder/depositFinish").isEmpty());
    }

    @Test
    public void readingOverBluetoothWithNoObuInReachStopsAfterTheScan() {
        // Bluetooth must be on for the screen to scan rather than ask for it.
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // the Bluetooth screen asks for these before it scans; the user allows them
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.BLUETOOTH, android.Manifest.permission.BLUETOOTH_ADMIN,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ETCActivationActivity.class).putExtra("obuhandle", 0);
        ETCActivationActivity reading = Robolectric.buildActivity(ETCActivationActivity.class, intent).setup().get();
        assertEquals("扫描设备中", text(reading, R.id.tvBleStatus));
        // Advances the main looper's clock by 21 seconds, past the scan, with no scan result
        // added, so nothing is found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        shadowOf(Looper.getMainLooper()).idle();
        // the screen offers another scan; refused, it returns no card
        android.app.Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals("请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描",
                ((TextView) retry.findViewById(R.id.tvMessage)).getText().toString());
        // Refusing another scan finishes the screen with no result intent.
        retry.findViewById(R.id.btnNegative).performClick();
        waitUntil(reading::isFinishing);
        assertNull(shadowOf(reading).getResultIntent());
    }

    @Test
    public void theBluetoothScreenClosesForAHandleItHasNoOperationFor() {
        // Each of these handles makes the screen finish during setup.
        for (OBUHandle handle : new OBUHandle[]{OBUHandle.OpenCard, OBUHandle.Activation, OBUHandle.OpenCardAndOpenCard}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ETCActivationActivity.class).putExtra("obuhandle", handle.ordinal());
            assertTrue(handle.name(), Robolectric.buildActivity(ETCActivationActivity.class, intent).setup().get().isFinishing());
        }
    }

    @Test
    public void overBluetoothTheBalanceIsReadAndAPaidTopUpWrittenToTheCardInTheObu() {
        answerLoadSteps();
        api.answer("app/depositOrder/depositApply", "{\"mac2\":\"0A0B0C0D\",\"decTime\":\"20240501103000\"}")
                .answer("app/depositOrder/depositFinish", "{}");
        // the card sits in an OBU of the Wanji kind, found by the scan
        BluetoothDevice obu = ArtcObuJobTest.obuInReach(CardIsoDep.card);
        shadowOf(obu).setName("WJ-ST77");
        // the Bluetooth screen asks for these before it scans; the user allows them
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.BLUETOOTH, android.Manifest.permission.BLUETOOTH_ADMIN,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The scan finds the OBU with a signal of -50.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(new ScanResult(obu, null, -50, 0));

        BalanceQueryActivity balance = open("/ST/BalanceQueryActivity", BalanceQueryActivity.class);
        // As in readCardFor, but with tab 0 the reading page opens the Bluetooth screen, and each
        // result is handed back up the chain.
        Intent toReading = shadowOf(balance).getNextStartedActivityForResult().intent;
        CardReadingActivity reading = Robolectric.buildActivity(CardReadingActivity.class, toReading).setup().get();
        ((TabLayout) reading.findViewById(R.id.tabLayout)).getTabAt(0).select();
        reading.findViewById(R.id.btnActivation).performClick();
        Intent toObu = shadowOf(reading).getNextStartedActivityForResult().intent;
        ETCActivationActivity read = Robolectric.buildActivity(ETCActivationActivity.class, toObu).setup().get();
        waitUntil(read::isFinishing);
        shadowOf(reading).receiveResult(toObu, shadowOf(read).getResultCode(), shadowOf(read).getResultIntent());
        shadowOf(balance).receiveResult(toReading, shadowOf(reading).getResultCode(), shadowOf(reading).getResultIntent());
        assertEquals("100.00", text(balance, R.id.tvBalance));

        // The same order as writeOrder, but tab 0 below sends the write over Bluetooth.
        Intent order = new Intent(RuntimeEnvironment.getApplication(), CardReadingActivity.class)
                .putExtra("obuhandle", OBUHandle.Recharge.ordinal()).putExtra("orderNo", "D1").putExtra("orderStatus", 2)
                .putExtra("termId", "010203040506").putExtra("amount", 5000).putExtra("cardId", CARD).putExtra("isNfc", true);
        CardReadingActivity topUp = Robolectric.buildActivity(CardReadingActivity.class, order).setup().get();
        ((TabLayout) topUp.findViewById(R.id.tabLayout)).getTabAt(0).select();
        topUp.findViewById(R.id.btnActivation).performClick();
        ETCActivationActivity writing = next(topUp, ETCActivationActivity.class);
        waitUntil(writing::isFinishing);
        RechargeSuccessActivity done = next(writing, RechargeSuccessActivity.class);
        assertEquals("¥150.00", text(done, R.id.tvBalance));
        assertEquals("¥50.00", text(done, R.id.tvAmount));
        // 10000 plus 5000, written through the OBU to the same card.
        assertEquals(15000, CardIsoDep.card.balance);
    }

    /**
     * A top-up from the ETC tab: 苏通储值卡 is picked, its ETC充值 entry opens the recharge screen,
     * where the bound card, the amounts and the field fit the screen with 立即充值 (1080 x 1920);
     * the amount typed in 其他金额 and 立即充值 tapped where it shows make the order for that amount
     * and open the cashier for it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTopUpTypedOnTheRechargeScreenIsOrderedAndPaid() throws Exception {
        // Loads the default data set, then adds the answer for creating an order.
        api.load(ApiStandIn.DEFAULT_STORE).answer("app/depositOrder/newCreateOrder", "{\"orderNo\":\"D9\",\"preOrderId\":\"P9\"}");
        // With the qualifiers, 360 by 640 dp at xxhdpi (3 px per dp) gives a 1080 by 1920 px
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = main.findViewById(R.id.bottomBar);
        // Taps go through touch events at the view's middle, so they reach only what shows there.
        tap(bar.getChildAt(1));
        waitUntil(() -> main.findViewById(R.id.tvSwitch).isShown());
        tap(main.findViewById(R.id.tvSwitch));
        // The card-kind picker shows as a dialog, so the entry is searched in its window.
        tap(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "苏通储值卡"));
        RecyclerView functions = main.findViewById(R.id.rvFunction);
        waitUntil(() -> shownText(functions, "ETC充值") != null);
        View entry = shownText(functions, "ETC充值");
        // the user scrolls the tab to the entry
        entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
        tap(entry);
        RechargeActivity recharge = next(main, RechargeActivity.class);
        ViewGroup cards = recharge.findViewById(R.id.vpETC);
        // The recharge page lists the bound cards in a pager; the wait ends once a card's plate
        // shows.
        waitUntil(() -> shownText(cards, "苏E·12345") != null);

        EditText amount = recharge.findViewById(R.id.etRecharge);
        tap(amount);
        // 12.34 yuan is sent to the server as 1234 cents, while the cashier gets 12.34 as a float.
        amount.setText("12.34");
        View pay = recharge.findViewById(R.id.btnRecharge);
        int[] at = new int[2];
        pay.getLocationOnScreen(at);
        // The button's bottom edge must be on a 1920 px high screen for a finger to reach it
        // without scrolling.
        assertTrue("立即充值 ends at " + (at[1] + pay.getHeight()), at[1] + pay.getHeight() <= 1920);
        tap(pay);
        waitUntil(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        // The order body carries the amount in cents, as a string.
        assertTrue(api.requests("app/depositOrder/newCreateOrder").get(0).body.contains("\"amount\":\"1234\""));
        Intent cashier = shadowOf(recharge).getNextStartedActivity();
        assertEquals("com.zalvarex.bankcard.activity.CashierActivity", cashier.getComponent().getClassName());
        assertEquals(12.34f, cashier.getFloatExtra("amount", 0), 0.001f);
    }

    /**
     * A finger's tap at the middle of the view as it shows in its window.
     */
    static void tap(View view) {
        int[] at = new int[2];
        // Window coordinates fit dispatchTouchEvent on the root view, so whatever is on top at
        // that point gets the tap.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up follows down by 50 ms at the same point, a tap rather than a long press; the idle
        // then runs what the click posted.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The shown text view with that text, or null.
     */
    static View shownText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The framework matches views whose text contains the given text, ignoring case; the first
        // that is shown is returned.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) return view;
        }
        return null;
    }

    @Test
    public void trafficRecordsShowTheirStations() {
        // One trip, entry to exit, with its fee.
        api.answer("consumRecord/query", "[{\"enStationName\":\"南京东\",\"exStationName\":\"苏州西\",\"enTime\":1714530000000,"
                + "\"exTime\":1714535400000,\"transFee\":\"35.00\"}]");
        TrafficRecordActivity records = open("/ST/TrafficRecordActivity", TrafficRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rvData);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The plate is in no answer, so it can only come from the default card set in setUp.
        for (String text : new String[]{"南京东", "苏州西", "35.00", "苏A12345"}) {
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // Exactly one view per text, so a value shown twice fails as well.
            assertEquals(text, 1, found.size());
        }
    }

    /**
     * The write page of order D1, as the card-reading page opens it.
     */
    ETCActivationNFCActivity writeOrder() {
        // The extras the card-reading page gets for order D1: 5000 cents for CARD, with isNfc set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardReadingActivity.class)
                .putExtra("obuhandle", OBUHandle.Recharge.ordinal()).putExtra("orderNo", "D1").putExtra("orderStatus", 2)
                .putExtra("termId", "010203040506").putExtra("amount", 5000).putExtra("cardId", CARD).putExtra("isNfc", true);
        CardReadingActivity reading = Robolectric.buildActivity(CardReadingActivity.class, intent).setup().get();
        ETCActivationNFCActivity writing = readByNfc(reading);
        holdCard(writing);
        return writing;
    }

    <T extends Activity> T open(String path, Class<T> screen) {
        // Navigating from host makes it the activity whose started intent next reads.
        ARouter.getInstance().build(path).navigation(host);
        return next(host, screen);
    }

    /**
     * The balance page asks the card-reading page for the card; it is read by NFC and handed back.
     */
    static void readCardFor(BalanceQueryActivity balance) {
        // The balance page started the reading page for a result; that intent builds it.
        Intent toReading = shadowOf(balance).getNextStartedActivityForResult().intent;
        CardReadingActivity reading = Robolectric.buildActivity(CardReadingActivity.class, toReading).setup().get();
        ((TabLayout) reading.findViewById(R.id.tabLayout)).getTabAt(1).select();
        reading.findViewById(R.id.btnActivation).performClick();
        // The NFC screen is also started for a result, and once the card is held it finishes with
        // the card.
        Intent toNfc = shadowOf(reading).getNextStartedActivityForResult().intent;
        ETCActivationNFCActivity nfc = Robolectric.buildActivity(ETCActivationNFCActivity.class, toNfc).setup().get();
        holdCard(nfc);
        waitUntil(nfc::isFinishing);
        shadowOf(reading).receiveResult(toNfc, shadowOf(nfc).getResultCode(), shadowOf(nfc).getResultIntent());
        // The reading page finishes as soon as it has passed the card on, and its result goes back
        // to the balance page.
        assertTrue(reading.isFinishing());
        shadowOf(balance).receiveResult(toReading, shadowOf(reading).getResultCode(), shadowOf(reading).getResultIntent());
    }
}

package com.zalvarex.module.advance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvarex.module.advance.activity.preorder.ApplyRefundActivity;
import com.zalvarex.module.advance.activity.preorder.MyPreorderActivity;
import com.zalvarex.module.advance.activity.preorder.ProcessProgressActivity;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Preorder refunds: the preorder list from the stand-in, whose rows show their order and
 * the actions of its refund state, and the tracking-number dialog of a row, which shows the return
 * address, refuses an empty number and sends a filled one for the row's order; its refund progress
 * shows the steps, the order's numbers and the uploaded pictures; the refund reason dialog keeps
 * the choice when the screen is recreated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PreorderJobTest {
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = AdvScreens.startApi();
        AdvScreens.login();
        // One row with refundStatus 3, an empty trackNumber and amount 9900; the list must render
        // the amount as ¥99.00 and offer the tracking-number action.
        api.answer("pre/order/list", "{\"total\":1,\"rows\":[{\"orderNo\":\"PO1\",\"status\":\"1\",\"payStatus\":\"1\","
                + "\"business\":\"S\",\"refundStatus\":\"3\",\"trackNumber\":\"\",\"amount\":\"9900\",\"plateNum\":\"豫A12345\","
                + "\"createdTime\":\"2024-05-01 10:00\"}]}");
        // The return address that the tracking dialog displays.
        api.answer("em/address/getLatestUse", "{\"contact\":\"张三\",\"phone\":\"13900000000\",\"address\":\"某路1号\"}");
    }

    @After
    public void tearDown() throws Exception {
        AdvScreens.stopApi(api);
    }

    private MyPreorderActivity openList() {
        MyPreorderActivity page = AdvScreens.open(AdvScreens.route("/Advance/ACTIVITY_MY_PREORDER"));
        RecyclerView list = page.findViewById(R.id.rvData);
        AdvScreens.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        return page;
    }

    private DialogFragment openTrackDialog() {
        MyPreorderActivity page = openList();
        AdvScreens.row(page.findViewById(R.id.rvData), 0, R.id.tvEditTrackNo).performClick();
        // The dialog is added asynchronously, so the fragment manager is polled for the
        // express_num tag before the fragment is cast.
        AdvScreens.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("express_num") != null);
        return (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("express_num");
    }

    @Test
    public void aRowShowsItsOrderAndOnlyTheActionsOfItsRefundState() {
        RecyclerView list = openList().findViewById(R.id.rvData);
        // The amount 9900 in fen shows as ¥99.00, the missing phone leaves an empty slot between
        // separators, and only the progress and tracking-number actions appear for refund state 3.
        assertEquals("自助售卖机办理|待支付||订单编号|PO1|车牌号码|豫A12345|手机号码||支付金额|¥99.00|下单时间|2024-05-01 10:00|"
                + "退款进度|填写快递单号|", AdvScreens.shown(AdvScreens.row(list, 0)));
    }

    @Test
    public void theRefundProgressShowsItsStepsTheOrderAndItsPictures() {
        // Refund status 3 should put the progress on its third step, and the two pics entries
        // should give two picture rows.
        api.answer("pre/order/refund/info", "{\"status\":\"3\",\"obuNo\":\"4101000000000001\",\"etcNo\":\"41011901230000012345\","
                + "\"plateNum\":\"豫A12345\",\"mobilePhone\":\"13800000000\",\"refundReason\":\"不想用了\","
                + "\"pics\":[\"https://img.example/a.png\",\"https://img.example/b.png\"]}");
        MyPreorderActivity page = openList();
        AdvScreens.row(page.findViewById(R.id.rvData), 0, R.id.tvOrderProgress).performClick();
        ProcessProgressActivity progress = AdvScreens.next(page);
        // Polls until the third step's label appears, which shows the refund-info answer has been
        // bound.
        AdvScreens.waitUntil(() -> AdvScreens.shown(progress.findViewById(R.id.cons_progress)).contains("待退款"));
        assertEquals("提交申请|平台审核|待退款|退款成功|", AdvScreens.shown(progress.findViewById(R.id.cons_progress)));
        assertTrue(AdvScreens.shown(progress.getWindow().getDecorView()).contains(
                "OBU号|4101000000000001|ETC卡号|41011901230000012345|车牌号码|豫A12345|联系电话|13800000000|退款原因|不想用了|上传凭证|"));
        // Two picture URLs in the answer give two adapter items.
        assertEquals(2, ((RecyclerView) progress.findViewById(R.id.rv_pic)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyTrackingNumberIsRefused() {
        DialogFragment dialog = openTrackDialog();
        // Confirming with an empty field must toast right away and send no update request.
        dialog.getView().findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests("pre/order/updateTrack").isEmpty());
    }

    @Test
    public void aTrackingNumberIsSentForTheRowsOrder() {
        api.answer("pre/order/updateTrack", "{}");
        DialogFragment dialog = openTrackDialog();
        // the address the device is sent back to
        AdvScreens.waitUntil(() -> AdvScreens.shown(dialog.getView()).contains("某路1号"));
        assertTrue(AdvScreens.shown(dialog.getView()).contains("收件人|张三|联系电话|13900000000|收件地址|某路1号|"));
        ((EditText) dialog.getView().findViewById(R.id.etTrackNo)).setText("SF123");
        dialog.getView().findViewById(R.id.btnConfirm).performClick();
        AdvScreens.waitUntil(() -> !api.requests("pre/order/updateTrack").isEmpty());
        // The update body is JSON; orderNo must come from the row, and trackNum from the typed
        // text.
        JsonObject body = JsonParser.parseString(api.requests("pre/order/updateTrack").get(0).body).getAsJsonObject();
        assertEquals("PO1", body.get("orderNo").getAsString());
        assertEquals("SF123", body.get("trackNum").getAsString());
    }

    @Test
    public void theTrackingNumberDialogKeepsItsOrderWhenTheScreenIsRecreated() {
        api.answer("pre/order/updateTrack", "{}");
        // Built through a controller instead of AdvScreens.open so that the test can recreate the
        // activity later.
        ActivityController<MyPreorderActivity> screen = Robolectric.buildActivity(MyPreorderActivity.class,
                AdvScreens.route("/Advance/ACTIVITY_MY_PREORDER")).setup();
        RecyclerView list = screen.get().findViewById(R.id.rvData);
        AdvScreens.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        AdvScreens.row(list, 0, R.id.tvEditTrackNo).performClick();
        AdvScreens.waitUntil(() -> screen.get().getSupportFragmentManager().findFragmentByTag("express_num") != null);

        // a rotation: the system builds the screen and its dialog anew
        screen.recreate();
        // After recreate, the controller holds a new activity instance, so views and fragments are
        // looked up again from it.
        MyPreorderActivity page = screen.get();
        // The restored dialog must still know the row's order, which the orderNo in the sent body
        // proves.
        AdvScreens.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("express_num") != null);
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("express_num");
        ((EditText) dialog.getView().findViewById(R.id.etTrackNo)).setText("SF123");
        dialog.getView().findViewById(R.id.btnConfirm).performClick();
        AdvScreens.waitUntil(() -> !api.requests("pre/order/updateTrack").isEmpty());
        JsonObject body = JsonParser.parseString(api.requests("pre/order/updateTrack").get(0).body).getAsJsonObject();
        assertEquals("PO1", body.get("orderNo").getAsString());
    }

    private static DialogFragment reasonDialog(ApplyRefundActivity page) {
        // Waits for the fragment, its view and both reason rows, because the reasons load
        // asynchronously both on first show and after recreation.
        AdvScreens.waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("reason") instanceof DialogFragment
                && ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("reason")).getView() != null
                && ((RecyclerView) page.getSupportFragmentManager().findFragmentByTag("reason").getView().findViewById(R.id.rvReason)).getAdapter().getItemCount() == 2);
        return (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("reason");
    }

    @Test
    public void theRefundReasonDialogKeepsTheChoiceWhenTheScreenIsRecreated() {
        // Two reasons, so index 1 is the "other" entry that reveals the free-text field.
        api.answer("pre/order/refund/reason", "[\"不想用了\",\"其他\"]");
        ActivityController<ApplyRefundActivity> screen = Robolectric.buildActivity(ApplyRefundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyRefundActivity.class)).setup();
        screen.get().findViewById(R.id.tvReason).performClick();
        DialogFragment dialog = reasonDialog(screen.get());
        // "其他", with the user's own words
        AdvScreens.row(dialog.getView().findViewById(R.id.rvReason), 1).performClick();
        ((EditText) dialog.getView().findViewById(R.id.etOther)).setText("设备坏了");

        // a rotation: the system builds the screen and its dialog anew
        screen.recreate();
        // Looked up again from the recreated activity, because the earlier dialog belonged to the
        // destroyed one.
        dialog = reasonDialog(screen.get());
        EditText other = dialog.getView().findViewById(R.id.etOther);
        // The free-text field must stay visible and keep the typed words after recreation.
        assertEquals(View.VISIBLE, other.getVisibility());
        assertEquals("设备坏了", other.getText().toString());
    }
}

/*
 * Drives the ETC cancellation pages against the ApiStandIn server, which every test starts with a
 * logged-in user and the two cards in CARDS. Tests go from the explanation page to the card list,
 * and from there to the check page picked by card type. They cover the refusals of the check
 * forms, refilled resubmissions that stop at the reason's guide dialog, photo upload to the object
 * store, and a full submit. The pay-success and completion pages are reached through a page link
 * and a route. The shared service-config live data is cleared after each test.
 */
package com.zalvarex.module.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.dialog.ListDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.service.activity.etc_cancellation.CancelETCCompleteActivity;
import com.zalvarex.module.service.activity.etc_cancellation.CancelEtcListActivity;
import com.zalvarex.module.service.activity.etc_cancellation.CancelExplainActivity;
import com.zalvarex.module.service.activity.etc_cancellation.CancelPaySuccessActivity;
import com.zalvarex.module.service.activity.etc_cancellation.CancellationReasonActivity;
import com.zalvarex.module.service.activity.etc_cancellation.CheckCancellationActivity;
import com.zalvarex.module.service.activity.etc_cancellation.CheckCancellationNotYXActivity;
import com.zalvarex.module.service.activity.etc_cancellation.CheckCancellationV2Activity;
import com.zalvarex.module.service.dialog.SelectReasonDialog;
import com.zalvarex.module.service.livedata.LiveDataServiceConfig;
import com.zalvarex.module.service.view.UploadImageView;
import com.zalvarex.module.service.viewmodel.CancellationV2ViewModel;
import com.zalvarex.module.service.viewmodel.CancellationViewModel;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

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
 * ETC cancellation: the explanation page, the list of the stand-in's cards, the check
 * page per card type, the refusal without a reason, and the pages after payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CancellationJobTest {
    ApiStandIn api;

    /**
     * Two cards of different type ids: in the list, the row for 13022 opens
     * CheckCancellationActivity and the row for 52012 opens CheckCancellationV2Activity, so one
     * list covers both check pages.
     */
    static final String CARDS = "[{\"etcOrderId\":\"O1\",\"etcTypeId\":\"13022\",\"etcNo\":\"1301000011112222\",\"plateNumber\":\"冀A12345\",\"colorCode\":\"0\",\"mobileNumber\":\"13800000000\"},"
            + "{\"etcOrderId\":\"O2\",\"etcTypeId\":\"52012\",\"etcNo\":\"5201000033334444\",\"plateNumber\":\"贵A54321\",\"colorCode\":\"0\",\"mobileNumber\":\"13800000001\"}]";

    @Before
    public void setUp() throws Exception {
        api = ServiceScreens.startApi();
        ServiceScreens.login();
        api.answer("app/etcAfterSaleOrder/queryActivationCarList", CARDS);
    }

    @After
    public void tearDown() throws Exception {
        // aCardOfAnotherPlatformIsCheckedForPlateAndColour fills this config, and the list of a
        // later test would otherwise still show the other-platform entry beside the cards,
        // breaking the count of 2 the list test expects.
        LiveDataServiceConfig.getInstence().setValue(null);
        ServiceScreens.stopApi(api);
    }

    @Test
    public void explanationListsTheStandInCardsAndOpensTheCheckPageOfTheCardType() {
        CancelExplainActivity explain = ServiceScreens.open(ServiceScreens.route("/Service/CancelExplainActivity"));
        explain.findViewById(R.id.btnNext).performClick();
        Intent next = shadowOf(explain).getNextStartedActivity();
        assertEquals(CancelEtcListActivity.class.getName(), next.getComponent().getClassName());
        // The explanation page finishes itself when it moves on, so Back from the list does not
        // return to it.
        assertTrue(explain.isFinishing());

        CancelEtcListActivity list = ServiceScreens.open(next);
        RecyclerView rv = list.findViewById(R.id.rvData);
        ServiceScreens.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("冀A12345", ((android.widget.TextView) ServiceScreens.row(rv, 0, R.id.tvLicensePlate)).getText().toString());
        // the list is what the refresh layout pulls, and pulling it down asks again
        SmartRefreshLayout refresh = list.findViewById(R.id.viewRefreshLayout);
        // Walks up from the recycler view; reaching null means the list is not inside the refresh
        // layout, and the assertion below then fails.
        android.view.ViewParent parent = rv.getParent();
        while (parent != null && parent != refresh) {
            parent = parent.getParent();
        }
        assertNotNull(parent);
        refresh.autoRefresh();
        // autoRefresh works through posted callbacks on the main looper, so the looper is idled
        // for a second before counting requests. A count of 2 is the first load plus the refresh.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ServiceScreens.waitUntil(() -> api.requests("app/etcAfterSaleOrder/queryActivationCarList").size() == 2);

        ServiceScreens.row(rv, 0, R.id.btnCancelETC).performClick();
        Intent check = shadowOf(list).getNextStartedActivity();
        assertEquals(CheckCancellationActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("1301000011112222", check.getStringExtra("etcNo"));
        assertEquals("冀A12345", check.getStringExtra("vehiclePlate"));

        // The second card, of type 52012, proves that the type id, not the row position, picks the
        // V2 check page.
        ServiceScreens.row(rv, 1, R.id.btnCancelETC).performClick();
        Intent checkV2 = shadowOf(list).getNextStartedActivity();
        assertEquals(CheckCancellationV2Activity.class.getName(), checkV2.getComponent().getClassName());
        assertEquals("52012", checkV2.getStringExtra("etcTypeId"));
    }

    @Test
    public void submittingWithoutAReasonIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckCancellationActivity.class)
                .putExtra("etcTypeId", "13022").putExtra("etcNo", "1301000011112222")
                .putExtra("phone", "13800000000").putExtra("vehiclePlate", "冀A12345");
        CheckCancellationActivity check = ServiceScreens.open(intent);
        // Waiting for the config request means the page has finished loading, so the refusal below
        // comes from the missing reason and not from a half-loaded form.
        ServiceScreens.waitUntil(() -> !api.requests("cancel/all/getCancelCfg").isEmpty());

        check.findViewById(R.id.btnSend).performClick();
        assertEquals("请选择注销原因", ShadowToast.getTextOfLatestToast());
        // An empty submit log shows the refusal happens on the device, before any request.
        assertTrue(api.requests("cancel/all/submit").isEmpty());
    }

    /** Waits for the refilled form, the reasons and the order's config, submits the form, and answers the reason's guide dialog. */
    private void submitRefilled(Activity check, CancellationViewModel vm) {
        // The three conditions come from three separate answers: the reason text from
        // getSubmitAgain, ldReason from getReason, and the visible prompt from the order's config
        // with promptInfo. Only once all three have arrived can the submit reach the guide dialog
        // of the refilled reason.
        ServiceScreens.waitUntil(() -> "更换车辆".equals(ServiceScreens.text(check, R.id.tvReason)) && vm.ldReason.getValue() != null
                && check.findViewById(R.id.tvPromptInfo).getVisibility() == View.VISIBLE);
        check.findViewById(R.id.btnSend).performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertEquals("换车可办理换车换ETC", ((TextView) guide.findViewById(com.base.library.R.id.tvMessage)).getText().toString());
        assertEquals("去换车换ETC", ((TextView) guide.findViewById(com.base.library.R.id.btnPositive)).getText().toString());
    }

    @Test
    public void aResubmittedApplicationComesBackFilledAndGoesOnToTheReasonGuide() {
        // A refill record whose refundReason matches the value of the single reason below, so the
        // refilled reason finds its guide text.
        String record = "{\"id\":\"S2\",\"etcTypeId\":\"13022\",\"refundReason\":\"更换车辆\",\"cpuUrlUp\":\"https://img.example/up.png\","
                + "\"cpuUrlDown\":\"https://img.example/down.png\",\"mobileNumber\":\"13800000000\",\"plateNumber\":\"冀A12345\",\"colorCode\":\"0\"}";
        api.answer("cancel/all/getSubmitAgain", record);
        api.answer("cancel/all/getReason", "[{\"name\":\"换车\",\"value\":\"更换车辆\",\"guideDesc\":\"换车可办理换车换ETC\",\"guideFunction\":10}]");
        api.answer("cancel/all/getCancelCfg/after", "{\"etcOrderId\":\"O1\",\"packageTypeId\":1,\"promptInfo\":\"注销后不可恢复\"}");
        // what 售后订单 → 重新提交 opens for an order in state 4
        CheckCancellationActivity check = ServiceScreens.open(new Intent(RuntimeEnvironment.getApplication(), CheckCancellationActivity.class)
                .putExtra("orderNo", "S2").putExtra("etcTypeId", "13022"));
        ((EditText) check.findViewById(R.id.etCode)).setText("123456");
        // ViewModelProvider with the activity as owner returns the view model the page already
        // holds, so ldReason here is the one the page fills.
        submitRefilled(check, new ViewModelProvider(check).get(CancellationViewModel.class));

        // replace touches only etcTypeId, the one place "13022" occurs in the record, so the V2
        // page gets the same refill with type 52012.
        api.answer("cancel/all/getSubmitAgain", record.replace("13022", "52012"));
        CheckCancellationV2Activity checkV2 = ServiceScreens.open(new Intent(RuntimeEnvironment.getApplication(), CheckCancellationV2Activity.class)
                .putExtra("orderNo", "S2").putExtra("etcTypeId", "52012"));
        submitRefilled(checkV2, new ViewModelProvider(checkV2).get(CancellationV2ViewModel.class));
        // Neither page submits, since each stops at the guide dialog, which is left unanswered.
        assertTrue(api.requests("cancel/all/submit").isEmpty());
    }

    @Test
    public void aSubmitMadeBeforeTheOrdersConfigArrivedGoesOnOnceItArrives() {
        String record = "{\"id\":\"S2\",\"etcTypeId\":\"13022\",\"refundReason\":\"更换车辆\",\"cpuUrlUp\":\"https://img.example/up.png\","
                + "\"cpuUrlDown\":\"https://img.example/down.png\",\"mobileNumber\":\"13800000000\",\"plateNumber\":\"冀A12345\",\"colorCode\":\"0\"}";
        api.answer("cancel/all/getSubmitAgain", record);
        api.answer("cancel/all/getReason", "[{\"name\":\"换车\",\"value\":\"更换车辆\",\"guideDesc\":\"换车可办理换车换ETC\",\"guideFunction\":10}]");
        // the order's config is not to be had when the page opens
        CheckCancellationActivity check = ServiceScreens.open(new Intent(RuntimeEnvironment.getApplication(), CheckCancellationActivity.class)
                .putExtra("orderNo", "S2").putExtra("etcTypeId", "13022"));
        ((EditText) check.findViewById(R.id.etCode)).setText("123456");
        CancellationViewModel vm = new ViewModelProvider(check).get(CancellationViewModel.class);
        // Exactly one request to the config path shows the page asked once at opening, got no
        // usable answer, and the config is still missing.
        ServiceScreens.waitUntil(() -> "更换车辆".equals(ServiceScreens.text(check, R.id.tvReason)) && vm.ldReason.getValue() != null
                && api.requests("cancel/all/getCancelCfg/after").size() == 1);

        // The config becomes available only now, so the config needed by the click below can come
        // only from a second fetch.
        api.answer("cancel/all/getCancelCfg/after", "{\"etcOrderId\":\"O1\",\"packageTypeId\":1}");
        check.findViewById(R.id.btnSend).performClick();
        // The dialog appears after an asynchronous fetch, so the test polls for the latest dialog
        // to carry the guide text instead of reading it at once.
        ServiceScreens.waitUntil(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            View message = latest == null ? null : latest.findViewById(com.base.library.R.id.tvMessage);
            return message instanceof TextView && "换车可办理换车换ETC".equals(((TextView) message).getText().toString());
        });
        // The send button is expected to be enabled again after the delayed path, so the user can
        // still submit.
        assertTrue(check.findViewById(R.id.btnSend).isEnabled());
    }

    @Test
    public void aCardWithoutATypeIdIsCheckedAndGoesOnToTheReasonGuide() {
        // A card with no type id must still load its config and reach the same guide dialog as a
        // typed card.
        api.answer("cancel/all/getReason", "[{\"name\":\"换车\",\"value\":\"更换车辆\",\"guideDesc\":\"换车可办理换车换ETC\",\"guideFunction\":10}]");
        api.answer("cancel/all/getCancelCfg", "{\"etcOrderId\":\"O3\",\"packageTypeId\":1}");
        // what the list opens for a card whose type id is missing
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckCancellationActivity.class)
                .putExtra("etcNo", "1301000055556666").putExtra("phone", "13800000000").putExtra("vehiclePlate", "冀A67890");
        CheckCancellationActivity check = ServiceScreens.open(intent);
        ServiceScreens.waitUntil(() -> !api.requests("cancel/all/getCancelCfg").isEmpty());

        check.findViewById(R.id.tvReason).performClick();
        // The reason page is started for a result, so it is peeked for first and then taken.
        // receiveResult then hands the reason page's result back to the check page, as Android
        // does on return.
        ServiceScreens.waitUntil(() -> shadowOf(check).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(check).getNextStartedActivity();
        CancellationReasonActivity reasons = ServiceScreens.open(pick);
        ServiceScreens.row(reasons.findViewById(R.id.rvData), 0, R.id.layoutReason).performClick();
        reasons.findViewById(R.id.btnOK).performClick();
        shadowOf(check).receiveResult(pick, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        ((EditText) check.findViewById(R.id.etCode)).setText("123456");

        check.findViewById(R.id.btnSend).performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertEquals("换车可办理换车换ETC", ((TextView) guide.findViewById(com.base.library.R.id.tvMessage)).getText().toString());
        // The guide dialog is left open, so no submit request goes out.
        assertTrue(api.requests("cancel/all/submit").isEmpty());
    }

    @Test
    public void aPhotoPickedForTheCardFrontIsUploadedToTheObjectStore() throws Exception {
        // The rule config supplies the bucket and folder that the key and URL checks below rely
        // on. The token's expiration lies far beyond any test run.
        api.answer("oss/ruleConfig", "{\"bucket\":\"zylh-etc\",\"bucketAcl\":\"private\",\"dir\":\"etc-cancel\"}");
        api.answer("oss/stsToken", "{\"accessKeyId\":\"AK\",\"accessKeySecret\":\"SK\",\"securityToken\":\"ST\",\"expiration\":\"2099-01-01T00:00:00Z\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckCancellationActivity.class)
                .putExtra("etcTypeId", "13022").putExtra("etcNo", "1301000011112222")
                .putExtra("phone", "13800000000").putExtra("vehiclePlate", "冀A12345");
        CheckCancellationActivity check = ServiceScreens.open(intent);
        UploadImageView front = check.findViewById(R.id.ivCardFront);
        front.performClick();
        // The menu of photo sources is a fragment added after the click, so the test waits until
        // the fragment manager holds it.
        ServiceScreens.waitUntil(() -> !check.getSupportFragmentManager().getFragments().isEmpty());
        ListDialog menu = (ListDialog) check.getSupportFragmentManager().getFragments().get(0);
        // "相册": the gallery
        ServiceScreens.row(menu.getView().findViewById(com.base.library.R.id.rvData), 1, com.base.library.R.id.tvText).performClick();
        Intent pick = shadowOf(check).getNextStartedActivityForResult().intent;
        // Choosing the gallery row must launch a pick intent for a result.
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File photo = new File(check.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small 40 by 30 JPEG at quality 90 is written to the cache and returned as the
            // picked image's data URI.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(check).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload runs off the click, so the key appears only when it completes.
        ServiceScreens.waitUntil(() -> front.getImageKey() != null);

        // the key is the rule's folder and the compressed copy's name; the stand-in holds its bytes
        String key = front.getImageKey();
        // The key is the rule's "etc-cancel" folder, a slash, and the name of the compressed copy.
        assertTrue(key.startsWith("etc-cancel/"));
        File compressed = new File(check.getExternalCacheDir() == null ? check.getCacheDir() : check.getExternalCacheDir(),
                "photo/" + key.substring("etc-cancel/".length()));
        // The compressed copy lives under "photo/" in the external cache, or in the internal cache
        // when no external one exists. Its bytes must equal the object stored under the key in the
        // "zylh-etc" bucket.
        assertArrayEquals(Files.readAllBytes(compressed.toPath()), api.object("zylh-etc", key));
        // The image URL is the base URL, then the bucket, then the key; for the key
        // "etc-cancel/a.jpg" that is baseUrl + "zylh-etc/etc-cancel/a.jpg".
        assertEquals(api.baseUrl() + "zylh-etc/" + key, front.getImageUrl());
    }

    @Test
    public void aNewCancellationPicksItsReasonAndIsSubmitted() {
        api.answer("cancel/all/getReason", "[{\"name\":\"换车\",\"value\":\"更换车辆\",\"guideDesc\":\"换车可办理ETC转让\"},{\"name\":\"不常用\",\"value\":\"不常使用ETC\"}]");
        // A service fee of 0 and a submit answer with a sub-order id let the flow end on the
        // completion page.
        api.answer("cancel/all/getCancelCfg", "{\"etcOrderId\":\"O1\",\"packageTypeId\":1,\"servicefee\":0}");
        api.answer("cancel/all/submit", "{\"subOrderId\":\"S1\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckCancellationActivity.class)
                .putExtra("etcTypeId", "13022").putExtra("etcNo", "1301000011112222")
                .putExtra("phone", "13800000000").putExtra("vehiclePlate", "冀A12345");
        CheckCancellationActivity check = ServiceScreens.open(intent);
        ServiceScreens.waitUntil(() -> !api.requests("cancel/all/getCancelCfg").isEmpty());

        check.findViewById(R.id.tvReason).performClick();
        ServiceScreens.waitUntil(() -> shadowOf(check).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(check).getNextStartedActivity();
        assertEquals(CancellationReasonActivity.class.getName(), pick.getComponent().getClassName());

        // the stand-in's two reasons, then the free-text row; nothing is chosen yet
        CancellationReasonActivity reasons = ServiceScreens.open(pick);
        RecyclerView rv = reasons.findViewById(R.id.rvData);
        // Two reasons from the server plus one free-text row gives 3 rows.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("更换车辆", ((CheckedTextView) ServiceScreens.row(rv, 0, R.id.ctvReason)).getText().toString());
        // OK stays disabled until a row is chosen, so an empty choice cannot be returned.
        assertFalse(reasons.findViewById(R.id.btnOK).isEnabled());
        ServiceScreens.row(rv, 0, R.id.layoutReason).performClick();
        reasons.findViewById(R.id.btnOK).performClick();
        assertTrue(reasons.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reasons).getResultCode());
        shadowOf(check).receiveResult(pick, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        // The reason shown is the value of the chosen row, "更换车辆", not its name "换车".
        assertEquals("更换车辆", ServiceScreens.text(check, R.id.tvReason));

        ((EditText) check.findViewById(R.id.etName)).setText("张三");
        ((EditText) check.findViewById(R.id.etBank)).setText("示例银行");
        ((EditText) check.findViewById(R.id.etBankNo)).setText("6222000011112222");
        ((EditText) check.findViewById(R.id.etCode)).setText("123456");
        // the card photos as an upload leaves them
        ((UploadImageView) check.findViewById(R.id.ivCardFront)).setImage("file:///nonexistent/front.jpg", "front-key");
        ((UploadImageView) check.findViewById(R.id.ivCardBack)).setImage("file:///nonexistent/back.jpg", "back-key");
        // The photo views carry keys as if uploaded, and the submit body sends the key
        // ("front-key"), not the file URL.
        check.findViewById(R.id.btnSend).performClick();
        // one guide dialog per reason, each answered with 继续注销
        ShadowDialog.getLatestDialog().findViewById(com.base.library.R.id.btnNegative).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.base.library.R.id.btnNegative).performClick();
        // Continuing from the dialogs sends the submit asynchronously, hence the wait.
        ServiceScreens.waitUntil(() -> !api.requests("cancel/all/submit").isEmpty());
        String body = api.requests("cancel/all/submit").get(0).body;
        assertTrue(body, body.contains("\"refundReason\":\"更换车辆\"") && body.contains("\"cpuUrlUp\":\"front-key\""));
        ServiceScreens.waitUntil(check::isFinishing);
        // After a successful submit, the check page closes and opens the completion page.
        assertEquals(CancelETCCompleteActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paySuccessPageIsReachedThroughTheCashiersNextPageLink() {
        CancelExplainActivity host = ServiceScreens.open(ServiceScreens.route("/Service/CancelExplainActivity"));
        // This is the next-page link a cashier would hand back; uriHandlePage must route it to the
        // pay-success page.
        String nextPage = ServiceManage.getInstance().getAppService().createPageUrl("etc_cancel_pay_success");
        ServiceManage.getInstance().getAppService().uriHandlePage(host, nextPage);
        ServiceScreens.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent success = shadowOf(host).getNextStartedActivity();
        assertEquals(CancelPaySuccessActivity.class.getName(), success.getComponent().getClassName());
        CancelPaySuccessActivity page = ServiceScreens.open(success);
        // The pay-success page is expected to offer a back button.
        assertNotNull(page.findViewById(R.id.btnBack));
    }

    @Test
    public void completionPageShowsTheStandInsCancellationStatus() {
        api.answer("cancel/all/checkStatus", "{\"id\":\"S1\",\"plateNumber\":\"冀A12345\",\"statusDesc\":\"注销审核中\",\"refundReason\":\"换车\"}");
        // The orderNo from the route reaches the status request as its "id" query parameter, and
        // the page shows the statusDesc of the answer.
        CancelETCCompleteActivity page = ServiceScreens.open(ServiceScreens.route("/Service/CancelETCCompleteActivity", "orderNo", "S1"));
        ServiceScreens.waitUntil(() -> "注销审核中".equals(ServiceScreens.text(page, R.id.tvStatus)));
        assertEquals("S1", api.requests("cancel/all/checkStatus").get(0).url.queryParameter("id"));
    }

    @Test
    public void aReasonTypedUnderOtherIsTheReasonTaken() {
        api.answer("cancel/all/getReason", "[{\"name\":\"换车\",\"value\":\"更换车辆\"}]");
        CheckCancellationNotYXActivity check = ServiceScreens.open(new Intent(RuntimeEnvironment.getApplication(), CheckCancellationNotYXActivity.class)
                .putExtra("cardType", "2"));
        check.findViewById(R.id.tvReason).performClick();
        ServiceScreens.waitUntil(() -> check.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelectReasonDialog));
        View dialog = check.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SelectReasonDialog).findFirst().get().getView();
        // the stand-in's reason, then "其他" with its text field
        RecyclerView rows = dialog.findViewById(R.id.rvData);
        // With one reason from the server, "其他" is row 1.
        assertEquals("其他", ((TextView) ServiceScreens.row(rows, 1, R.id.tvReason)).getText().toString());
        ((View) ServiceScreens.row(rows, 1, R.id.tvReason).getParent().getParent()).performClick();
        ((EditText) dialog.findViewById(R.id.etReason)).setText("车辆已报废不再使用");
        // OK takes the typed text in place of the row label as the reason.
        dialog.findViewById(R.id.btnOK).performClick();
        assertEquals("车辆已报废不再使用", ServiceScreens.text(check, R.id.tvReason));
    }

    @Test
    public void aCardOfAnotherPlatformIsCheckedForPlateAndColour() {
        // No cards of this platform, and one config entry for other-platform cards, so the list
        // holds exactly that one entry.
        api.answer("app/etcAfterSaleOrder/queryActivationCarList", "[]");
        api.answer("app/cataloguePageConfig/queryPageConfigList", "[{\"type\":6,\"title\":\"其他平台ETC\",\"cardType\":\"2\",\"flag\":\"1\"}]");
        CancelExplainActivity explain = ServiceScreens.open(ServiceScreens.route("/Service/CancelExplainActivity"));
        // the ETC tab loads the service configs this way
        ServiceManage.getInstance().getServiceService().queryPageConfigList(explain);
        ServiceScreens.waitUntil(() -> LiveDataServiceConfig.getInstence().getValue() != null);
        explain.findViewById(R.id.btnNext).performClick();
        CancelEtcListActivity list = ServiceScreens.open(shadowOf(explain).getNextStartedActivity());
        RecyclerView rv = list.findViewById(R.id.rvData);
        ServiceScreens.waitUntil(() -> rv.getAdapter().getItemCount() == 1);

        ((View) ServiceScreens.row(rv, 0, R.id.tvTitle).getParent()).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(CheckCancellationNotYXActivity.class.getName(), intent.getComponent().getClassName());
        // The cardType of the config entry travels to the check page as the "cardType" extra.
        assertEquals("2", intent.getStringExtra("cardType"));

        CheckCancellationNotYXActivity check = ServiceScreens.open(intent);
        RecyclerView colours = check.findViewById(R.id.rvLicensePlateColor);
        ((EditText) check.findViewById(R.id.etLicensePlate)).setText("粤B123456");
        check.findViewById(R.id.btnSend).performClick();
        // With no colour chosen, the colour check refuses first.
        assertEquals("请选择车牌颜色", ShadowToast.getTextOfLatestToast());
        // an 8-character (new energy) plate is green: blue is refused
        ((View) ServiceScreens.row(colours, 0, R.id.tvColor).getParent()).performClick();
        // Row 0 is refused for this plate length.
        check.findViewById(R.id.btnSend).performClick();
        assertEquals("请选择正确的车牌颜色", ShadowToast.getTextOfLatestToast());
        ((View) ServiceScreens.row(colours, 4, R.id.tvColor).getParent()).performClick();
        check.findViewById(R.id.btnSend).performClick();
        // Row 4 passes the colour check, so the next refusal is the missing reason; no submit
        // request is sent for any of the three attempts.
        assertEquals("请选择注销原因", ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests("cancel/all/submit").isEmpty());
    }
}

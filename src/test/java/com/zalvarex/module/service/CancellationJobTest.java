package com.zalvarex.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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
import com.zalvarex.module.service.livedata.LiveDataServiceConfig;
import com.zalvarex.module.service.view.UploadImageView;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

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
 * Job 18, ETC cancellation: the explanation page, the list of the stand-in's cards, the check
 * page per card type, the refusal without a reason, and the pages after payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CancellationJobTest {
    ApiStandIn api;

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
        LiveDataServiceConfig.getInstence().setValue(null);
        ServiceScreens.stopApi(api);
    }

    @Test
    public void explanationListsTheStandInCardsAndOpensTheCheckPageOfTheCardType() {
        CancelExplainActivity explain = ServiceScreens.open(ServiceScreens.route("/Service/CancelExplainActivity"));
        explain.findViewById(R.id.btnNext).performClick();
        Intent next = shadowOf(explain).getNextStartedActivity();
        assertEquals(CancelEtcListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(explain.isFinishing());

        CancelEtcListActivity list = ServiceScreens.open(next);
        RecyclerView rv = list.findViewById(R.id.rvData);
        ServiceScreens.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("冀A12345", ((android.widget.TextView) ServiceScreens.row(rv, 0, R.id.tvLicensePlate)).getText().toString());
        // the list is what the refresh layout pulls, and pulling it down asks again
        SmartRefreshLayout refresh = list.findViewById(R.id.viewRefreshLayout);
        android.view.ViewParent parent = rv.getParent();
        while (parent != null && parent != refresh) {
            parent = parent.getParent();
        }
        assertNotNull(parent);
        refresh.autoRefresh();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ServiceScreens.waitUntil(() -> api.requests("app/etcAfterSaleOrder/queryActivationCarList").size() == 2);

        ServiceScreens.row(rv, 0, R.id.btnCancelETC).performClick();
        Intent check = shadowOf(list).getNextStartedActivity();
        assertEquals(CheckCancellationActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("1301000011112222", check.getStringExtra("etcNo"));
        assertEquals("冀A12345", check.getStringExtra("vehiclePlate"));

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
        ServiceScreens.waitUntil(() -> !api.requests("cancel/all/getCancelCfg").isEmpty());

        check.findViewById(R.id.btnSend).performClick();
        assertEquals("请选择注销原因", ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests("cancel/all/submit").isEmpty());
    }

    @Test
    public void aNewCancellationPicksItsReasonAndIsSubmitted() {
        api.answer("cancel/all/getReason", "[{\"name\":\"换车\",\"value\":\"更换车辆\",\"guideDesc\":\"换车可办理ETC转让\"},{\"name\":\"不常用\",\"value\":\"不常使用ETC\"}]");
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
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("更换车辆", ((CheckedTextView) ServiceScreens.row(rv, 0, R.id.ctvReason)).getText().toString());
        assertFalse(reasons.findViewById(R.id.btnOK).isEnabled());
        ServiceScreens.row(rv, 0, R.id.layoutReason).performClick();
        reasons.findViewById(R.id.btnOK).performClick();
        assertTrue(reasons.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reasons).getResultCode());
        shadowOf(check).receiveResult(pick, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        assertEquals("更换车辆", ServiceScreens.text(check, R.id.tvReason));

        ((EditText) check.findViewById(R.id.etName)).setText("张三");
        ((EditText) check.findViewById(R.id.etBank)).setText("示例银行");
        ((EditText) check.findViewById(R.id.etBankNo)).setText("6222000011112222");
        ((EditText) check.findViewById(R.id.etCode)).setText("123456");
        // the card photos as an upload leaves them
        ((UploadImageView) check.findViewById(R.id.ivCardFront)).setImage("file:///nonexistent/front.jpg", "front-key");
        ((UploadImageView) check.findViewById(R.id.ivCardBack)).setImage("file:///nonexistent/back.jpg", "back-key");
        check.findViewById(R.id.btnSend).performClick();
        // one guide dialog per reason, each answered with 继续注销
        ShadowDialog.getLatestDialog().findViewById(com.base.library.R.id.btnNegative).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.base.library.R.id.btnNegative).performClick();
        ServiceScreens.waitUntil(() -> !api.requests("cancel/all/submit").isEmpty());
        String body = api.requests("cancel/all/submit").get(0).body;
        assertTrue(body, body.contains("\"refundReason\":\"更换车辆\"") && body.contains("\"cpuUrlUp\":\"front-key\""));
        ServiceScreens.waitUntil(check::isFinishing);
        assertEquals(CancelETCCompleteActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paySuccessPageIsReachedThroughTheCashiersNextPageLink() {
        CancelExplainActivity host = ServiceScreens.open(ServiceScreens.route("/Service/CancelExplainActivity"));
        String nextPage = ServiceManage.getInstance().getAppService().createPageUrl("etc_cancel_pay_success");
        ServiceManage.getInstance().getAppService().uriHandlePage(host, nextPage);
        ServiceScreens.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent success = shadowOf(host).getNextStartedActivity();
        assertEquals(CancelPaySuccessActivity.class.getName(), success.getComponent().getClassName());
        CancelPaySuccessActivity page = ServiceScreens.open(success);
        assertNotNull(page.findViewById(R.id.btnBack));
    }

    @Test
    public void completionPageShowsTheStandInsCancellationStatus() {
        api.answer("cancel/all/checkStatus", "{\"id\":\"S1\",\"plateNumber\":\"冀A12345\",\"statusDesc\":\"注销审核中\",\"refundReason\":\"换车\"}");
        CancelETCCompleteActivity page = ServiceScreens.open(ServiceScreens.route("/Service/CancelETCCompleteActivity", "orderNo", "S1"));
        ServiceScreens.waitUntil(() -> "注销审核中".equals(ServiceScreens.text(page, R.id.tvStatus)));
        assertEquals("S1", api.requests("cancel/all/checkStatus").get(0).url.queryParameter("id"));
    }

    @Test
    public void aCardOfAnotherPlatformIsCheckedForPlateAndColour() {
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
        assertEquals("2", intent.getStringExtra("cardType"));

        CheckCancellationNotYXActivity check = ServiceScreens.open(intent);
        RecyclerView colours = check.findViewById(R.id.rvLicensePlateColor);
        ((EditText) check.findViewById(R.id.etLicensePlate)).setText("粤B123456");
        check.findViewById(R.id.btnSend).performClick();
        assertEquals("请选择车牌颜色", ShadowToast.getTextOfLatestToast());
        // an 8-character (new energy) plate is green: blue is refused
        ((View) ServiceScreens.row(colours, 0, R.id.tvColor).getParent()).performClick();
        check.findViewById(R.id.btnSend).performClick();
        assertEquals("请选择正确的车牌颜色", ShadowToast.getTextOfLatestToast());
        ((View) ServiceScreens.row(colours, 4, R.id.tvColor).getParent()).performClick();
        check.findViewById(R.id.btnSend).performClick();
        assertEquals("请选择注销原因", ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests("cancel/all/submit").isEmpty());
    }
}

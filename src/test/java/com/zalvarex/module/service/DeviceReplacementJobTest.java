package com.zalvarex.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.service.activity.etc_change_cardtag.ChangeCardtagListActivity;
import com.zalvarex.module.service.activity.etc_change_cardtag.ChangeCardtagOrderActivity;
import com.zalvarex.module.service.activity.etc_change_cardtag.ChangeCardtagStep1Activity;
import com.zalvarex.module.service.activity.etc_change_cardtag.ExamineActivity;
import com.zalvarex.module.service.activity.etc_change_cardtag.MailOutActivity;
import com.zalvarex.module.service.bean.ChangeCardtagBean;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 19, device replacement: the list of the stand-in's devices, the server check before step 1,
 * the refused card type, and mailing the old device back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class DeviceReplacementJobTest {
    ApiStandIn api;

    static final String DEVICES = "[{\"id\":\"C1\",\"changeId\":\"C1\",\"etcOrderId\":\"O1\",\"etcTypeId\":\"13022\",\"plateNumber\":\"冀A12345\",\"color\":\"蓝色\",\"oldEtcCard\":\"1301\",\"status\":0,\"replaceWay\":1},"
            + "{\"id\":\"C2\",\"changeId\":\"C2\",\"etcOrderId\":\"O2\",\"etcTypeId\":\"32012\",\"plateNumber\":\"苏A11111\",\"color\":\"黄色\",\"status\":0,\"replaceWay\":1},"
            + "{\"id\":\"C3\",\"changeId\":\"C3\",\"etcOrderId\":\"O3\",\"etcTypeId\":\"52012\",\"plateNumber\":\"贵A22222\",\"color\":\"蓝色\",\"status\":2,\"replaceWay\":2,"
            + "\"receiver\":\"张三\",\"receiverPhone\":\"13800000000\",\"receiverAddress\":\"贵州,贵阳,观山湖区\"}]";

    ChangeCardtagListActivity list;
    RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        api = ServiceScreens.startApi();
        ServiceScreens.login();
        api.answer("app/etcObuChange/userCarList", DEVICES);
        api.answer("app/etcObuChange/check", "null");
        list = ServiceScreens.open(ServiceScreens.route("/Service/ChangeCardtagListActivity"));
        rv = list.findViewById(R.id.rvData);
        // row 0 is the process header, then one row per device
        ServiceScreens.waitUntil(() -> rv.getAdapter().getItemCount() == 4);
    }

    @After
    public void tearDown() throws Exception {
        ServiceScreens.stopApi(api);
    }

    @Test
    public void aCheckedDeviceOpensStepOne() {
        ServiceScreens.row(rv, 1, R.id.btnChangeCardtag).performClick();
        ServiceScreens.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent step1 = shadowOf(list).getNextStartedActivity();
        assertEquals(ChangeCardtagStep1Activity.class.getName(), step1.getComponent().getClassName());
        ChangeCardtagBean bean = step1.getParcelableExtra("changeCardtagBean");
        assertEquals("O1", bean.etcOrderId);
        String body = api.requests("app/etcObuChange/check").get(0).body;
        assertTrue(body, body.contains("\"etcOrderId\":\"O1\""));

        // step 1: the plate one character a cell, the labelled choices of this card type, and
        // no hand-held ID photo or old-device question for it
        ChangeCardtagStep1Activity page = ServiceScreens.open(step1);
        RecyclerView plate = page.findViewById(R.id.rvLicensePlate);
        assertEquals(8, plate.getAdapter().getItemCount());
        TextView first = (TextView) ServiceScreens.row(plate, 0, R.id.tvText);
        assertEquals("冀", first.getText().toString());
        assertTrue(first.getWidth() < 1080 / 4);
        assertEquals("ETC卡", ServiceScreens.text(page, R.id.cbCard));
        assertEquals(View.GONE, page.findViewById(R.id.llCardAndOBU).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rlRecovery).getVisibility());
        page.findViewById(R.id.btnMail).performClick();
        assertEquals("请选择设备更换类型", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.llCard).performClick();
        page.findViewById(R.id.btnMail).performClick();
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(ChangeCardtagOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("2", order.getStringExtra("replaceWay"));
    }

    @Test
    public void theExamineScreenOpensTheMailingOfTheOldDevice() {
        api.answer("app/etcObuChange/details", "{\"id\":\"C3\",\"etcOrderId\":\"O3\",\"etcTypeId\":\"52012\",\"plateNumber\":\"贵A22222\",\"status\":2,\"replaceWay\":2}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamineActivity.class).putExtra("id", "C3");
        ExamineActivity examine = ServiceScreens.open(intent);
        ServiceScreens.waitUntil(() -> examine.findViewById(R.id.llBtn).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, examine.findViewById(R.id.btnActivation).getVisibility());
        examine.findViewById(R.id.btnMail).performClick();
        ServiceScreens.waitUntil(examine::isFinishing);
        Intent mail = shadowOf(examine).getNextStartedActivity();
        assertEquals(MailOutActivity.class.getName(), mail.getComponent().getClassName());
        assertEquals("C3", ((ChangeCardtagBean) mail.getParcelableExtra("changeCardtagBean")).changeId);
    }

    @Test
    public void theStoredValueCardIsNotReplacedHere() {
        ServiceScreens.row(rv, 2, R.id.btnChangeCardtag).performClick();
        assertEquals("暂不支持苏通储值卡卡签更换", ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests("app/etcObuChange/check").isEmpty());
    }

    @Test
    public void theOldDeviceIsMailedBackWithItsTrackingNumber() {
        ServiceScreens.row(rv, 3, R.id.btnMail).performClick();
        Intent mail = shadowOf(list).getNextStartedActivity();
        assertEquals(MailOutActivity.class.getName(), mail.getComponent().getClassName());

        api.answer("app/etcObuChange/updateExpress", "null");
        MailOutActivity page = ServiceScreens.open(mail);
        assertEquals("贵州贵阳观山湖区", ServiceScreens.text(page, R.id.tvAddress));
        page.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.etMailNo)).setText("SF123");
        page.findViewById(R.id.btnSubmit).performClick();
        ServiceScreens.waitUntil(page::isFinishing);
        String body = api.requests("app/etcObuChange/updateExpress").get(0).body;
        assertTrue(body, body.contains("changeId=C3") && body.contains("returnNumber=SF123"));
    }
}

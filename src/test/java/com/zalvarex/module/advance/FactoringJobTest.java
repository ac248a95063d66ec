package com.zalvarex.module.advance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.advance.activity.withholding.cls.ClsAdditionalInfoActivity;
import com.zalvarex.module.advance.activity.withholding.cls.ClsUnbindingActivity;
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
 * Factoring: the signed vehicles of the management page (settings, 保理签约管理) from the
 * stand-in, each with its plate and factoring company, and cancelling one opens the company's page
 * for its order; the vehicle information that the factoring sign-up asks to confirm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class FactoringJobTest {
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = AdvScreens.startApi();
        AdvScreens.login();
        // The single signed vehicle; its userOrderId UO1 is what the cancellation request must
        // name.
        api.answer("user/sign/thirdCarList", "[{\"userOrderId\":\"UO1\",\"etcOrderId\":\"E1\",\"plateNumber\":\"豫A12345\","
                + "\"color\":\"蓝色\",\"thirdName\":\"某保理公司\"}]");
    }

    @After
    public void tearDown() throws Exception {
        AdvScreens.stopApi(api);
    }

    private ClsUnbindingActivity unbindFirst() {
        ClsUnbindingActivity page = AdvScreens.open(AdvScreens.route("/Advance/ACTIVITY_WITHHOLDING_THIRD_UNBIND"));
        RecyclerView list = page.findViewById(R.id.rvData);
        // The list loads asynchronously, so the helper waits for exactly one bound row before
        // clicking in it.
        AdvScreens.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        AdvScreens.row(list, 0, R.id.btnUnbind).performClick();
        AdvScreens.waitUntil(() -> !api.requests("user/sign/thirdBreakH5").isEmpty());
        return page;
    }

    @Test
    public void cancellingOpensTheUnbindPageOfTheOrder() {
        api.answer("user/sign/thirdBreakH5", "\"https://h5.example/unbind?o=UO1\"");
        ClsUnbindingActivity page = unbindFirst();
        // The plate is shown with a dot after the province letter, and the row's text ends with
        // the unbind button's label.
        assertEquals("豫A·12345|蓝色|某保理公司|解绑|", AdvScreens.shown(AdvScreens.row(page.findViewById(R.id.rvData), 0)));
        assertEquals("UO1", api.requests("user/sign/thirdBreakH5").get(0).url.queryParameter("userOrderId"));
        // The activity starts only after the link answer arrives; peek polls for it without
        // consuming the intent that the next line takes.
        AdvScreens.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals("https://h5.example/unbind?o=UO1", web.getStringExtra("url"));
    }

    @Test
    public void aRefusedCancellationShowsTheServersMessage() {
        // A 500 answer carrying a message body; the page must show that text as the toast.
        api.fail("user/sign/thirdBreakH5", 500, "暂不可解约");
        unbindFirst();
        AdvScreens.waitUntil(() -> "暂不可解约".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the vehicle information to confirm for an order whose driver's ID is valid from idStart to idEnd. */
    private ClsAdditionalInfoActivity openAdditionalInfo(String idStart, String idEnd) {
        // Only the driver's ID validity values vary between tests; etcOrder id E1 matches the
        // etcOrderId extra passed below.
        api.answer("etc/issue/order-info", "{\"driver\":{\"name\":\"张三\",\"idCard\":\"410101199001011234\",\"idStartTime\":\"" + idStart + "\","
                + "\"idEndTime\":\"" + idEnd + "\"},\"etcOrder\":{\"id\":\"E1\",\"transType\":\"1\",\"innerStatus\":\"3\",\"plateNumber\":\"豫A12345\"},"
                + "\"vehicle\":{\"owner\":\"张三\",\"brand\":\"大众\",\"vehicleType\":\"小型客车\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClsAdditionalInfoActivity.class)
                .putExtra("etcTypeId", "41014").putExtra("etcOrderId", "E1");
        ClsAdditionalInfoActivity page = AdvScreens.open(intent);
        RecyclerView rows = page.findViewById(R.id.rvCarInfo);
        // Eight rows: four for the driver and four for the vehicle.
        AdvScreens.waitUntil(() -> rows.getAdapter().getItemCount() == 8);
        return page;
    }

    @Test
    public void theVehicleInformationToConfirmShowsTheOwnerPlateAndIdValidity() {
        ClsAdditionalInfoActivity page = openAdditionalInfo("20200315", "20990101");
        RecyclerView rows = page.findViewById(R.id.rvCarInfo);
        AdvScreens.row(rows, 0);
        // The eight-digit start value is shown with dashes, and the end value is shown as the
        // long-term label instead of a date.
        assertEquals("车主姓名|张三|身份证号|410101199001011234|证件有效期起始时间|2020-03-15|证件有效期结束时间|长期|"
                + "车辆所有人姓名|张三|车牌号|豫A12345|品牌|大众|车辆类型|小型客车|", AdvScreens.shown(rows));
    }

    @Test
    public void anIdStartDateInAnotherFormatIsAskedForAgainOnConfirm() {
        ClsAdditionalInfoActivity page = openAdditionalInfo("2020年03月15日", "20300315");
        RecyclerView rows = page.findViewById(R.id.rvCarInfo);
        // the start date that does not read as a date shows the prompt, and confirming asks for it
        assertTrue(AdvScreens.shown(rows), AdvScreens.shown(rows).contains("证件有效期起始时间|请选择证件有效期|"));
        // The start field is left unset, so confirming stops with a toast that asks for the start
        // time.
        page.findViewById(R.id.btnNext).performClick();
        assertEquals("请选择身份证起始时间", ShadowToast.getTextOfLatestToast());
    }
}

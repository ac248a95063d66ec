package com.zalvarex.module.advance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.base.library.base.BaseActivity;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.advance.activity.etc_activation.hbjt.UploadCarImageActivity;
import com.zalvarex.module.advance.bean.OBUHandle;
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
 * Job 12, OBU re-activation: the debit service's re-activation entry prepares the order from the
 * stand-in and opens the vehicle photo step of the activation with its data; a card type without
 * a re-activation flow asks for an app update.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ActivationJobTest {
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

    @Test
    public void reActivationOpensThePhotoStepOfTheOrder() {
        api.answer("etc/issue/order-info", "{\"etcOrder\":{\"id\":\"E1\",\"etcTypeId\":\"41014\",\"plateNumber\":\"豫A12345\","
                + "\"colorCode\":\"0\",\"etcListNo\":\"L1\",\"transType\":\"1\",\"innerStatus\":\"5\"}}");
        BaseActivity host = AdvScreens.open(AdvScreens.route("/Advance/DeductionMethodActivity"));
        ServiceManage.getInstance().getAdvService().goReActivationPage(host, "41014", "E1");
        AdvScreens.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent photo = shadowOf(host).getNextStartedActivity();
        assertEquals(UploadCarImageActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(OBUHandle.ReActivation.ordinal(), photo.getIntExtra("obuhandle", -1));
        assertEquals("E1", photo.getStringExtra("etcOrderId"));
        assertEquals("豫A12345", photo.getStringExtra("vehiclePlate"));

        UploadCarImageActivity page = AdvScreens.open(photo);
        AdvScreens.waitUntil(() -> api.requests("etc/issue/order-info").size() == 2);
        assertEquals(false, page.isFinishing());
    }

    @Test
    public void aTypeWithoutReActivationAsksForAnUpdate() {
        BaseActivity host = AdvScreens.open(AdvScreens.route("/Advance/DeductionMethodActivity"));
        ServiceManage.getInstance().getAdvService().goReActivationPage(host, "54013", "E1");
        assertEquals("跳转失败,请更新App到最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).peekNextStartedActivity());
    }
}

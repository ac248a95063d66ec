package com.zalvarex.module.advance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.advance.activity.withholding.cls.ClsUnbindingActivity;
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
 * Job 14, factoring management (settings, 保理签约管理): the signed vehicles from the stand-in, and
 * cancelling one opens the factoring company's page for its order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class FactoringJobTest {
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = AdvScreens.startApi();
        AdvScreens.login();
        api.answer("user/sign/thirdCarList", "[{\"userOrderId\":\"UO1\",\"etcOrderId\":\"E1\",\"plateNumber\":\"豫A12345\"}]");
    }

    @After
    public void tearDown() throws Exception {
        AdvScreens.stopApi(api);
    }

    private ClsUnbindingActivity unbindFirst() {
        ClsUnbindingActivity page = AdvScreens.open(AdvScreens.route("/Advance/ACTIVITY_WITHHOLDING_THIRD_UNBIND"));
        RecyclerView list = page.findViewById(R.id.rvData);
        AdvScreens.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        AdvScreens.row(list, 0, R.id.btnUnbind).performClick();
        AdvScreens.waitUntil(() -> !api.requests("user/sign/thirdBreakH5").isEmpty());
        return page;
    }

    @Test
    public void cancellingOpensTheUnbindPageOfTheOrder() {
        api.answer("user/sign/thirdBreakH5", "\"https://h5.example/unbind?o=UO1\"");
        ClsUnbindingActivity page = unbindFirst();
        assertEquals("UO1", api.requests("user/sign/thirdBreakH5").get(0).url.queryParameter("userOrderId"));
        AdvScreens.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals("https://h5.example/unbind?o=UO1", web.getStringExtra("url"));
    }

    @Test
    public void aRefusedCancellationShowsTheServersMessage() {
        api.fail("user/sign/thirdBreakH5", 500, "暂不可解约");
        unbindFirst();
        AdvScreens.waitUntil(() -> "暂不可解约".equals(ShadowToast.getTextOfLatestToast()));
    }
}

package com.zalvarex.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zalvarex.app.bean.UserInfo;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.module.butout.activity.MyEtcActivity;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Issue 3: the program, pointed at the API stand-in through yxt.api.base, shows on "我的ETC" the
 * ETC orders of the stand-in's data set, and its error page when the stand-in answers the path
 * with the failure code; a tap on the error page asks again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ApiStandInJobTest {
    static final String PATH = "app/etc-order/queryUserEtcOrder";

    ApiStandIn api;
    FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        api = new ApiStandIn().load(ApiStandIn.DEFAULT_STORE).start(0).pointAppHere();
        HttpManage.clear();
        SPUserDate.setUserInfo(new Gson().fromJson("{\"id\":\"U1\",\"token\":\"T1\"}", UserInfo.class));
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
        HttpManage.clear();
    }

    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** "我的ETC" of the buy-out ETC, opened by its route as the ETC tab's function grid does. */
    MyEtcActivity openMyEtc() {
        ARouter.getInstance().build("/ButOut/MyEtcActivity").navigation(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(MyEtcActivity.class, intent).setup().get();
    }

    static String firstPlate(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        return ((TextView) row.findViewById(com.zalvarex.module.butout.R.id.tvLicensePlate)).getText().toString();
    }

    static View errorPage(Activity screen) {
        View retry = screen.findViewById(com.base.library.R.id.tvRetryMessage);
        return retry != null && retry.isShown() ? (View) retry.getParent() : null;
    }

    @Test
    public void myEtcListsTheOrdersOfTheDataSet() {
        MyEtcActivity page = openMyEtc();
        RecyclerView list = page.findViewById(com.base.library.R.id.rvData);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        assertEquals("冀A67890", firstPlate(list));
        assertNull(errorPage(page));
        assertEquals("T1", api.requests(PATH).get(0).headers.get("x-access-token"));
    }

    @Test
    public void theFailureCodeShowsTheErrorPageAndATapAsksAgain() {
        api.fail(PATH, ApiStandIn.FAILURE_CODE, "not found");
        MyEtcActivity page = openMyEtc();
        waitUntil(() -> errorPage(page) != null);
        assertEquals("数据出错", ((TextView) page.findViewById(com.base.library.R.id.tvMessage)).getText().toString());
        RecyclerView list = page.findViewById(com.base.library.R.id.rvData);
        assertEquals(0, list.getAdapter().getItemCount());

        api.answer(PATH, "[{\"id\":\"bo-2\",\"plateNumber\":\"冀A00002\",\"color\":\"蓝色\",\"etcTypeId\":\"5401\"}]");
        errorPage(page).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("冀A00002", firstPlate(list));
        assertEquals(2, api.requests(PATH).size());
    }
}

/*
 * Opens the coupon picker the way an order page would, through ARouter with an amount and a
 * product id. Before each test an ApiStandIn server is started and a user is signed in. The answer
 * for coupon/usable carries one coupon. The test waits for the list to fill, checks how the row
 * renders, then clicks the row and the confirm button and reads the result intent.
 */
package com.zalvarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvarex.app.activity.user.SelectConponActivity;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Coupons: the coupon picker (opened by route, as the order pages do) lists the
 * stand-in's coupons for the amount and hands the chosen one back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CouponJobTest {
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, started before signIn and stopped in tearDown.
        api = AppScreens.startApi();
        AppScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        AppScreens.stopApi(api);
    }

    @Test
    public void couponPickerReturnsTheChosenCoupon() {
        api.answer("coupon/usable", "[{\"id\":\"C1\",\"activityName\":\"通行费立减\",\"tempDiscountPrice\":500,"
                + "\"useStartTime\":\"2024-01-01 00:00:00\",\"endTime\":\"2024-12-31 23:59:59\"}]");
        FragmentActivity order = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("amountStr", "2000");
        extras.putString("productId", "PR1");
        // Passing request code 7 makes ARouter start the picker for a result, so the picker has a
        // caller to return its choice to.
        ARouter.getInstance().build("/app/SelectConponActivity").with(extras).navigation(order, 7);
        SelectConponActivity picker = AppScreens.next(order);
        RecyclerView list = picker.findViewById(com.base.library.R.id.rvData);
        // Rows appear only after the server's reply arrives, so the test polls the main looper
        // until one row is there.
        AppScreens.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("2000", api.requests("coupon/usable").get(0).url.queryParameter("amount"));

        // Nothing lays out this RecyclerView in a test, so it is measured and laid out by hand;
        // without a layout, findViewHolderForAdapterPosition finds no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // A tempDiscountPrice of 500 shows as ￥5, so the value is read in hundredths: 500 / 100 =
        // 5.
        assertEquals("￥5", ((TextView) row.itemView.findViewById(R.id.tvAmount)).getText().toString());
        assertNotNull(VipCardJobTest.find(row.itemView, "通行费立减"));
        assertNotNull(VipCardJobTest.find(row.itemView, "无门槛"));
        row.itemView.performClick();
        picker.findViewById(R.id.btnOK).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("C1", result.getStringExtra("id"));
        // The result carries the raw tempDiscountPrice, 500, not the ￥5 shown in the row.
        assertEquals(500, result.getIntExtra("discountAmount", 0));
    }
}

/*
 * Opens MainActivity signed in and switches to the last tab of the bottom bar. It waits until the
 * phone field has been filled for the signed-in user, then checks where the order grid, the
 * third-party order entry and the settings entry lead. The API answers logout with null data and
 * is stopped after each test. The entry helper lays out a RecyclerView so its rows exist, then
 * picks the row holding a given text through VipCardJobTest.find.
 */
package com.zalvarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.app.activity.MainActivity;
import com.zalvarex.app.activity.user.SettingActivity;
import com.zalvarex.app.databinding.ActivitySettingBinding;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.service.ServiceManage;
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
 * The "我的" tab: its order grid opens the third-party order pages, its
 * "设置" entry opens the settings, whose logout leaves the tab in the logged-out state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MeTabJobTest {
    ApiStandIn api;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        api = AppScreens.startApi();
        api.answer("app/loginOut", "null");
        AppScreens.signIn();
        // logging out asks for a new login: the login is set up, as after the agreement
        ServiceManage.getInstance().getUserService().initLogin();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = main.findViewById(R.id.bottomBar);
        // The 我的 tab is taken to be the last child of the bottom bar; if the tabs were reordered,
        // this click would open another tab.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The phone text is filled in asynchronously, so the test waits for 0000 to appear in it
        // before any entry is clicked.
        AppScreens.waitUntil(() -> text(R.id.tvPhone).contains("0000"));
    }

    @After
    public void tearDown() throws Exception {
        AppScreens.stopApi(api);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private View entry(int listId, String name) {
        RecyclerView list = main.findViewById(listId);
        // Without a measure and layout pass the RecyclerView has no child views; a height spec of
        // 0 means UNSPECIFIED, so rows are not cut off by height, and only attached children are
        // searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (VipCardJobTest.find(item, name) != null) {
                return item;
            }
        }
        // Fails with the missing name instead of returning null, so a wrong label shows up
        // clearly.
        throw new AssertionError("no entry " + name);
    }

    @Test
    public void orderGridOpensTheThirdPartyOrders() {
        entry(R.id.rvOrder, "加油").performClick();
        Intent oil = shadowOf(main).getNextStartedActivity();
        assertNotNull(oil);
        // The order pages are matched by the end of their class name, as they are not imported
        // here.
        assertTrue(oil.getComponent().getClassName().endsWith("OilOrderActivity"));
        main.findViewById(R.id.llThirdOrder).performClick();
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertTrue(orders.getComponent().getClassName().endsWith("ThridOrderActivity"));
    }

    @Test
    public void logoutFromSettingsShowsTheLoggedOutTab() {
        entry(R.id.rvFunction, "设置").performClick();
        SettingActivity settings = AppScreens.next(main);
        ActivitySettingBinding views = settings.getViewDataBinding();
        views.tvLoginOut.performClick();
        // Logout calls the server and then finishes the settings page; the tab shows 去登录 only
        // after that, so both are waited for.
        AppScreens.waitUntil(settings::isFinishing);
        assertFalse(SPUserDate.isLogin());
        AppScreens.waitUntil(() -> "去登录".equals(text(R.id.tvPhone)));
        // Exactly one logout request must have been sent.
        assertEquals(1, api.requests("app/loginOut").size());
    }
}

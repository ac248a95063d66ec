/*
 * Walks the customer-service pages against an ApiStandIn server given answers for question types,
 * the question list, the contact details and after-sales orders. The test enters through
 * MessageViewModel.uriHandle from a message page. It then opens each page from the intent the
 * previous one started: the home page, one type's question list, and the answer page. Views are
 * located by their text with VipCardJobTest.find.
 */
package com.zalvarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.activity.user.after_service.AfterServiceHomeActivity;
import com.zalvarex.app.activity.user.after_service.DoubtListActivity;
import com.zalvarex.app.activity.user.message.MessageContentActivity;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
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
 * The customer-service page (link key customer_guidance) offers the stand-in's
 * menu entries and question types; an entry opens its page, "全部问题" lists a type's questions,
 * and a question opens its answer page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CustomerServiceJobTest {
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = AppScreens.startApi();
        // One question type, T1, so the home page's tab strip ends up with exactly one tab. The
        // same id comes back as the type extra and as the list request's query parameter.
        api.answer("afterService/doubt/type", "[{\"id\":\"T1\",\"typeName\":\"通行扣费\"}]");
        api.answer("afterService/doubt/list", "[{\"id\":\"Q1\",\"questionTitle\":\"为什么扣费两次？\",\"questionUrl\":\"https://h5.example/faq/q1\"}]");
        api.answer("afterService/contact", "{\"tel\":\"95000\",\"isShow\":true}");
        api.answer("afterSales/orders", "[]");
        AppScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        AppScreens.stopApi(api);
    }

    @Test
    public void questionTypesLeadToAnswers() {
        Activity from = Robolectric.buildActivity(MessageContentActivity.class).setup().get();
        // uriHandle starts a screen from the given activity for the link's page value;
        // AppScreens.next opens the intent it started.
        MessageViewModel.uriHandle(from, "yxtService://yixingtong:2000/start?page=customer_guidance");
        AfterServiceHomeActivity home = AppScreens.next(from);
        // the menu shows its entries, and an entry opens its page
        RecyclerView menu = home.findViewById(R.id.rvFunctionMenu);
        // An exact 4000-pixel width gives the menu room to lay out its entries, so the one
        // labelled 查看账单 has a view to find.
        menu.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), 0);
        menu.layout(0, 0, 4000, 300);
        ((View) VipCardJobTest.find(menu, "查看账单").getParent()).performClick();
        // The entry's target is checked only by the ending of its class name.
        assertTrue(shadowOf(home).getNextStartedActivity().getComponent().getClassName().endsWith("TrafficRecordSwitchETCActivity"));
        View all = home.findViewById(R.id.tvAllDoubt);
        // the section is visible from the start: the answer is there once its type is a tab
        AppScreens.waitUntil(() -> ((TabLayout) home.findViewById(R.id.tabType)).getTabCount() == 1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.cvAfterDoubt).getVisibility());
        all.performClick();
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(DoubtListActivity.class.getName(), list.getComponent().getClassName());
        // The type extra is the id of the tab's question type, T1 from setUp.
        assertEquals("T1", list.getStringExtra("type"));

        DoubtListActivity doubts = AppScreens.open(list);
        RecyclerView rows = doubts.findViewById(com.base.library.R.id.rvData);
        // Polls until the server's one question has reached the adapter.
        AppScreens.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("T1", api.requests("afterService/doubt/list").get(0).url.queryParameter("type"));
        // Exact width with unbounded height, then a manual layout, so row 0 gets a view holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, 1080, 2000);
        View question = rows.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(VipCardJobTest.find(question, "为什么扣费两次？"));
        question.performClick();
        Intent answer = shadowOf(doubts).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), answer.getComponent().getClassName());
        // Tapping a question opens WebActivity on that question's questionUrl.
        assertEquals("https://h5.example/faq/q1", answer.getStringExtra("url"));
    }
}

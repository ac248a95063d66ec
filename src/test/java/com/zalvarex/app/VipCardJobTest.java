/*
 * Tests the VIP card screens against ApiStandIn answers registered in setUp. List type 2 returns
 * the single card in CARD and type 1 returns an empty list; setUp also registers one FAQ entry and
 * a pay reply. The first test goes from an in-app link to VipCardListActivity, opens the FAQ
 * answer, taps "立即开通" into VipWebActivity and checks the body of the pay request. The second test
 * opens VipCardSettingActivity with a renewal date near the end of the year. find searches a view
 * tree by text, and both tests poll with AppScreens.waitUntil while the screens load.
 */
package com.zalvarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvarex.app.activity.user.message.MessageContentActivity;
import com.zalvarex.app.activity.vip_card.VipCardListActivity;
import com.zalvarex.app.activity.vip_card.VipCardSettingActivity;
import com.zalvarex.app.activity.vip_card.VipWebActivity;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * VIP cards: the card list shows the cards the stand-in offers; "立即开通" opens the
 * purchase page, whose pay call creates the pay order on the server; a FAQ question opens its
 * answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class VipCardJobTest {
    /**
     * JSON for one card with template id VT1; the buy button must carry that id into the purchase
     * page's url.
     */
    static final String CARD = "[{\"name\":\"畅行会员月卡\",\"displayPrice\":\"19.90\",\"introduce\":\"通行费九五折\","
            + "\"templateId\":\"VT1\",\"vipPackageRightsResponseList\":[{\"equityId\":\"E1\",\"name\":\"洗车券\",\"discountPrice\":1500}]}]";
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = AppScreens.startApi();
        // Answers are registered before signIn and before any screen opens, so the first requests
        // already find them.
        api.answer("vip/card/list?type=1", "[]");
        api.answer("vip/card/list?type=2", CARD);
        api.answer("vip/problem/list", "[{\"id\":1,\"question\":\"会员卡如何取消续订？\",\"answer\":\"在会员卡详情页取消续订。\"}]");
        api.answer("vip/order/pay", "{\"bizCode\":\"VIP\",\"prePayId\":\"P9\",\"amount\":1990}");
        AppScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        AppScreens.stopApi(api);
    }

    /**
     * Searches depth-first and returns the first TextView, in child order, whose text equals the
     * given text exactly; contentEquals compares the characters of the CharSequence. It returns
     * null when no view in the tree matches.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void cardListShowsOfferedCardsAndBuyOpensThePurchasePage() {
        Activity from = Robolectric.buildActivity(MessageContentActivity.class).setup().get();
        MessageViewModel.uriHandle(from, "yxtService://yixingtong:2000/start?page=vip_card_list");
        VipCardListActivity list = AppScreens.next(from);
        View root = list.getWindow().getDecorView();
        // The list loads asynchronously, so the test polls for the card name before it looks for
        // the price.
        AppScreens.waitUntil(() -> find(root, "畅行会员月卡") != null);
        assertNotNull(find(root, "19.90"));
        // a question of the FAQ opens its answer when tapped
        AppScreens.waitUntil(() -> find(root, "会员卡如何取消续订？") != null);
        View answer = find(root, "在会员卡详情页取消续订。");
        // The answer is already in the tree but GONE. The click goes to the question's parent row,
        // not to the TextView, and must make the answer visible.
        assertEquals(View.GONE, answer.getVisibility());
        ((View) find(root, "会员卡如何取消续订？").getParent()).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());

        find(root, "立即开通").performClick();
        Intent buy = shadowOf(list).getNextStartedActivity();
        assertEquals(VipWebActivity.class.getName(), buy.getComponent().getClassName());
        assertTrue(buy.getStringExtra("url").contains("vipTemplateId=VT1"));

        VipWebActivity web = AppScreens.open(buy);
        // The handler is called directly with three values; the last two must reach the pay
        // request as etcOrderId and vipOrderNo.
        web.tapToPayHandler("13011", "order-1001", "VO1");
        // The pay call is sent asynchronously, so the test waits for the first recorded request
        // before reading its body.
        AppScreens.waitUntil(() -> !api.requests("vip/order/pay").isEmpty());
        String body = api.requests("vip/order/pay").get(0).body;
        assertTrue(body, body.contains("\"vipOrderNo\":\"VO1\"") && body.contains("\"etcOrderId\":\"order-1001\""));
    }

    @Test
    public void renewalDateAtTheYearsEndShowsItsOwnYear() {
        // 2024-12-30 12:00 in China: a Monday in the week that holds 1 January 2025
        api.answer("vip/card/details", "{\"name\":\"畅行会员月卡\",\"cycle\":\"30\",\"orderNumber\":\"vip-order-1\",\"subscriptionStatus\":\"1\","
                + "\"startTime\":\"1733544000000\",\"nextWithholdTime\":\"1735531200000\",\"plateNumber\":\"冀A12345\",\"vipPackageRightsResponseList\":[]}");
        // The vipOrderId extra names the order whose details come from the answer registered just
        // above.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VipCardSettingActivity.class).putExtra("vipOrderId", "vip-order-1");
        VipCardSettingActivity setting = AppScreens.open(open);
        TextView cycle = setting.findViewById(R.id.tvCycleText);
        AppScreens.waitUntil(() -> cycle.getText().length() > 0);
        // The expected text joins the cycle of 30 days with the date of nextWithholdTime. The
        // date's week belongs to the next week-based year, so this text pins the calendar year to
        // 2024.
        assertEquals("每30天续期，下次续期2024年12月30日", cycle.getText().toString());
    }
}

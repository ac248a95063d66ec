package com.zalvarex.module.advance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.app.activity.user.SettingActivity;
import com.zalvarex.app.activity.user.message.MessageContentActivity;
import com.zalvarex.app.databinding.ActivitySettingBinding;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.module.advance.activity.etc_activation.gz.UploadCarImageActivity;
import com.zalvarex.module.advance.activity.function.AdvETCOrderActivity;
import com.zalvarex.module.advance.activity.function.AdvMyETCActivity;
import com.zalvarex.module.advance.activity.function.EtcExpressActivity;
import com.zalvarex.module.advance.activity.function.FollowUpListActivity;
import com.zalvarex.module.advance.databinding.ActivityAdvEtcDetailsBinding;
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
 * Screens that routes open and that had no target: the warranty-order link shows that ETC order,
 * the settings' follow-up row lists the return visits, and the re-activation paths reach the
 * photo screens of their card issuers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class RoutedScreensJobTest {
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
    public void warrantyOrderLinkShowsTheOrderAndItsWarrantyOffer() {
        // warrantyStatus 0 with currStatus 12 and postType 1 should show the warranty offer, the
        // details and express buttons, and hide activation.
        api.answer("zsjj/etc/prepayOrderInfo", "{\"id\":\"O1\",\"plateNumber\":\"京A12345\",\"statusDesc\":\"已激活\","
                + "\"etcTypeId\":\"41014\",\"innerStatus\":3,\"currStatus\":12,\"warrantyStatus\":0,\"transType\":5,\"postType\":\"1\"}");
        Activity from = Robolectric.buildActivity(MessageContentActivity.class).setup().get();
        // The link's page parameter selects the warranty order screen, and etcOrderId selects the
        // order to load.
        MessageViewModel.uriHandle(from, "yxtService://yixingtong:2000/start?page=etcWarrantyOrder&etcOrderId=O1", false);
        AdvETCOrderActivity order = AdvScreens.next(from);
        ActivityAdvEtcDetailsBinding views = order.getViewDataBinding();
        // The status text is bound asynchronously, so the test waits for it before checking the
        // other views.
        AdvScreens.waitUntil(() -> "已激活".equals(AdvScreens.text(views.tvStatus)));

        assertEquals("O1", api.requests("zsjj/etc/prepayOrderInfo").get(0).url.queryParameter("etcOrderId"));
        assertEquals("延长至终身质保", AdvScreens.text(views.tvWarranty));
        assertEquals(View.VISIBLE, views.btnDetails.getVisibility());
        assertEquals(View.GONE, views.btnActivation.getVisibility());
        assertEquals(View.VISIBLE, views.btnExpress.getVisibility());
        views.btnExpress.performClick();
        Intent express = shadowOf(order).getNextStartedActivity();
        assertEquals(EtcExpressActivity.class.getName(), express.getComponent().getClassName());
        // The express screen receives the same order id under etcOrderId.
        assertEquals("O1", express.getStringExtra("etcOrderId"));
    }

    @Test
    public void anOrderToActivateAgainIsActivatedFromMyEtcWithTheOrderMarked() {
        // innerStatus 5 with currStatus 3 gives the re-activate button and hides the warranty and
        // express parts.
        api.answer("zsjj/etc/prepayOrderInfo", "{\"id\":\"O2\",\"etcTypeId\":\"43012\",\"innerStatus\":5,\"currStatus\":3}");
        AdvETCOrderActivity order = AdvScreens.open(AdvScreens.route("/Advance/AdvETCOrderActivity", "etcOrderId", "O2"));
        ActivityAdvEtcDetailsBinding views = order.getViewDataBinding();
        AdvScreens.waitUntil(() -> views.getItem() != null);

        assertEquals("重新激活", AdvScreens.text(views.btnActivation));
        assertEquals(View.GONE, views.llWarranty.getVisibility());
        assertEquals(View.GONE, views.btnExpress.getVisibility());
        views.btnActivation.performClick();
        Intent myEtc = shadowOf(order).getNextStartedActivity();
        assertEquals(AdvMyETCActivity.class.getName(), myEtc.getComponent().getClassName());
        // The order id travels under the key that AdvMyETCActivity declares, for that list to mark
        // the order.
        assertEquals("O2", myEtc.getStringExtra(AdvMyETCActivity.NeedMarkOrderIdKey));
    }

    @Test
    public void followUpRowOfTheSettingsListsTheVisitsAndOpensOne() {
        api.answer("returnVisitReport/listByUser", "{\"list\":[{\"recordId\":\"R1\"},{\"recordId\":\"R2\"}]}");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((ActivitySettingBinding) settings.getViewDataBinding()).tvFollowUp.performClick();
        FollowUpListActivity visits = AdvScreens.next(settings);
        RecyclerView list = visits.findViewById(R.id.rvData);
        AdvScreens.waitUntil(() -> list.getAdapter().getItemCount() == 2);

        // The visit list asks for page 1 first.
        assertEquals("1", api.requests("returnVisitReport/listByUser").get(0).url.queryParameter("pageNumber"));
        // Without an explicit measure and layout, the RecyclerView has no view holders; the tall
        // AT_MOST height lets both rows be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent web = shadowOf(visits).getNextStartedActivity();
        assertEquals("会员综合权益办理回访", web.getStringExtra("title"));
        // The second visit's recordId must end the opened URL.
        assertTrue(web.getStringExtra("url").endsWith("recordId=R2"));
    }

    @Test
    public void reActivationPathsOpenThePhotoScreens() {
        // All three targets are named UploadCarImageActivity and differ only by package, so full
        // class names are compared.
        assertEquals(com.zalvarex.module.advance.activity.etc_activation.hb.UploadCarImageActivity.class.getName(),
                AdvScreens.route("/Advance/ACTIVITY_HB_RE_ACTIVATION").getComponent().getClassName());
        assertEquals(com.zalvarex.module.advance.activity.etc_activation.hbjt.UploadCarImageActivity.class.getName(),
                AdvScreens.route("/Advance/ACTIVITY_HBJT_RE_ACTIVATION").getComponent().getClassName());
        assertEquals(UploadCarImageActivity.class.getName(),
                AdvScreens.route("/Advance/ACTIVITY_GZ_RE_ACTIVATION").getComponent().getClassName());
    }
}

package com.zalvarex.module.advance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zalvarex.common.component.UIComponent;
import com.zalvarex.common.component.ViewComponent;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.advance.activity.package_changes.ConversionBuyoutActivity;
import com.zalvarex.module.advance.activity.package_changes.ConversionBuyoutSuccessActivity;
import com.zalvarex.module.advance.component.ConversionBuyoutComponent;
import com.zalvarex.module.advance.viewmodel.ConversionBuyoutVM;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Conversion buy-out: the to-do card that the debit component service hands to the ETC
 * tab shows when the stand-in offers an upgrade, and leads to the upgrade page, whose
 * confirmation (free way 2) is sent and ends on the success page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ConversionBuyoutJobTest {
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
    public void theOfferedUpgradeIsConfirmed() {
        api.answer("user/sign/transfer/buyout/upgrade", "[{\"id\":\"C1\",\"freeWay\":2,\"plateNumber\":\"豫A12345\",\"upgradeNotes\":\"升级后享受更多服务\"}]");
        api.answer("upgrade/buyout/confirm", "{}");
        Activity host = AdvScreens.open(AdvScreens.route("/Advance/DeductionMethodActivity"));
        ConversionBuyoutComponent card = null;
        // Scans every returned to-do component and keeps the last ConversionBuyoutComponent; if
        // there is none, card stays null and the getView call below throws, which fails the test.
        for (UIComponent component : ServiceManage.getInstance().getAdvComponentService().getToDoViewComponent((androidx.lifecycle.ViewModelStoreOwner) host)) {
            if (component instanceof ConversionBuyoutComponent) card = (ConversionBuyoutComponent) component;
        }
        View view = card.getView();
        // refresh starts the offer query, and the answer arrives asynchronously, so visibility is
        // polled rather than checked at once.
        card.refresh();
        AdvScreens.waitUntil(() -> view.findViewById(R.id.layoutComponent).getVisibility() == View.VISIBLE);

        view.findViewById(R.id.btnFunction).performClick();
        ConversionBuyoutActivity upgrade = AdvScreens.next(host);
        assertEquals("升级后享受更多服务", AdvScreens.text(upgrade.findViewById(R.id.tvUpgradeInstructions)));
        upgrade.findViewById(R.id.btnUpgrade).performClick();
        // Waiting for the upgrade page to finish means the confirm request has been made before
        // its recorded body is inspected.
        AdvScreens.waitUntil(upgrade::isFinishing);
        // The confirm body must carry C1, the id from the scripted offer.
        assertTrue(api.requests("upgrade/buyout/confirm").get(0).body.contains("C1"));
        Intent success = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(ConversionBuyoutSuccessActivity.class.getName(), success.getComponent().getClassName());
    }

    @Test
    public void noOfferKeepsTheCardHidden() {
        api.answer("user/sign/transfer/buyout/upgrade", "[]");
        Activity host = AdvScreens.open(AdvScreens.route("/Advance/DeductionMethodActivity"));
        ViewComponent card = (ViewComponent) ServiceManage.getInstance().getAdvComponentService()
                .getToDoViewComponent((androidx.lifecycle.ViewModelStoreOwner) host).get(4);
        View view = card.getView();
        // Obtained from the host's ViewModelStore, so this is the same instance that any other
        // lookup of ConversionBuyoutVM through the host returns.
        ConversionBuyoutVM offers = new ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) host).get(ConversionBuyoutVM.class);
        card.refresh();
        // the empty answer handled (not only asked for)
        AdvScreens.waitUntil(() -> offers.ldConversionBuyoutList.getValue() != null);
        assertTrue(offers.ldConversionBuyoutList.getValue().isSuccess());
        // An empty but successful answer must leave the layout GONE.
        assertEquals(View.GONE, view.findViewById(R.id.layoutComponent).getVisibility());
    }
}

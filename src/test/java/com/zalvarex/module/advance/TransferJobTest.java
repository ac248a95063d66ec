/*
 * Drives the ETC transfer screens under Robolectric against a local API server. The server is
 * started and given a signed-in user before each test and stopped after it. Each test registers
 * canned JSON replies for the paths it needs, then opens a screen by route or from the intent the
 * previous screen started. It waits for the loaded text to appear, then checks shown texts,
 * visibility, started intents and the requests the screens sent. The review helper is shared by
 * the two review tests and sets the transfer's state, which decides whether the next button is
 * offered.
 */
package com.zalvarex.module.advance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.module.advance.activity.etc_transfer.TransferETCExamineActivity;
import com.zalvarex.module.advance.activity.etc_transfer.TransferETCListActivity;
import com.zalvarex.module.advance.activity.etc_transfer.TransferETCOrderActivity;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;
import com.zalvarex.yixingetc.activity.user.address.AddressListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * ETC transfer: the cars of the transfer list show their plates, and only a car with a
 * transfer under way offers mailing; an approved transfer goes from its review screen to the order,
 * which shows the default address and the stand-in's fee, opens the address and coupon pickers, and
 * takes the picked coupon off the total.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class TransferJobTest {
    /**
     * Replaced in each setUp; tests register replies on it and read back the requests it received.
     */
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

    /**
     * Opens the review screen for transfer T1 with the given state and returns it once its reply
     * has been shown.
     */
    private TransferETCExamineActivity review(int state) {
        // The state is spliced into the reply as a bare number, so review(6) sends "state":6; the
        // other fields give the new order E2 and the new plate.
        api.answer("transfer/transferInfo", "{\"id\":\"T1\",\"etcTypeId\":\"41014\",\"state\":" + state
                + ",\"type\":2,\"newOrderId\":\"E2\",\"newPlateNumber\":\"豫A12345\",\"newColor\":\"0\",\"newColorDesc\":\"蓝色\"}");
        TransferETCExamineActivity page = AdvScreens.open(AdvScreens.route("/Advance/ACTIVITY_TRANSFER_ETC_EXAMINE", "transferId", "T1"));
        // A non-empty status text marks the reply as handled, so the caller sees the buttons in
        // their final visibility.
        AdvScreens.waitUntil(() -> AdvScreens.text(page.findViewById(R.id.tvStatus)).length() > 0);
        return page;
    }

    @Test
    public void theOrderShowsTheFeeAndThePickedCoupon() {
        // The fee is in cents: 3000 is expected on screen as ¥30.00.
        api.answer("transfer/expense", "{\"fee\":\"3000\"}");
        api.answer("user/address/default", "{\"id\":\"A2\",\"contact\":\"李四\",\"phone\":\"13800000002\",\"address\":\"北京市朝阳区\",\"detail\":\"建国路2号\"}");
        // With state 6 the next button leads to the order page; state 3 in the other test hides
        // it.
        TransferETCExamineActivity examine = review(6);
        examine.findViewById(R.id.btnNext).performClick();
        TransferETCOrderActivity order = AdvScreens.next(examine);
        // Waits for both the fee and the default address, which come from two separate requests
        // that may finish in either order.
        AdvScreens.waitUntil(() -> AdvScreens.text(order.findViewById(R.id.tvGoodsPrice)).length() > 0
                && AdvScreens.text(order.findViewById(R.id.tvUser)).startsWith("李四"));
        assertEquals("¥30.00", AdvScreens.text(order.findViewById(R.id.tvGoodsPrice)));
        // The fee request names the transfer by an id query parameter, T1 from the review reply.
        assertEquals("T1", api.requests("transfer/expense").get(0).url.queryParameter("id"));

        // the address card and the coupon row show what they hold, and a tap opens each picker
        assertEquals("北京市朝阳区建国路2号", AdvScreens.text(order.findViewById(R.id.tvAddress)));
        assertEquals("请选择优惠券", AdvScreens.text(order.findViewById(R.id.tvCouponPrice)));
        // A height above zero shows both rows were laid out visible rather than gone.
        assertTrue(order.findViewById(R.id.cardAddress).getHeight() > 0 && order.findViewById(R.id.rlConpon).getHeight() > 0);
        order.findViewById(R.id.cardAddress).performClick();
        assertEquals(AddressListActivity.class.getName(), shadowOf(order).getNextStartedActivityForResult().intent.getComponent().getClassName());
        order.findViewById(R.id.rlConpon).performClick();
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        // A coupon result carries its id and the discount in cents; 500 is expected as -¥5.
        Intent coupon = new Intent().putExtra("id", "C1").putExtra("discountAmount", 500);
        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, coupon);
        assertEquals("-¥5", AdvScreens.text(order.findViewById(R.id.tvCouponPrice)));
        // The total is the fee less the coupon: 3000 − 500 = 2500 cents, shown as ¥25.00.
        assertEquals("¥25.00", AdvScreens.text(order.findViewById(R.id.tvTotal)));
    }

    @Test
    public void aTransferUnderReviewCannotGoOn() {
        TransferETCExamineActivity examine = review(3);
        assertEquals(View.GONE, examine.findViewById(R.id.btnNext).getVisibility());
    }

    @Test
    public void theCarsShowTheirPlatesAndOnlyATransferUnderWayOffersMailing() {
        // Car C1 has exist 0 and car T1 has exist 1; only the latter is expected to offer mailing.
        api.answer("transfer/userCarList", "[{\"id\":\"C1\",\"plateNumber\":\"豫A12345\",\"color\":\"蓝色\",\"exist\":0},"
                + "{\"id\":\"T1\",\"plateNumber\":\"豫B54321\",\"color\":\"黄色\",\"exist\":1}]");
        TransferETCListActivity page = AdvScreens.open(AdvScreens.route("/Advance/ACTIVITY_TRANSFER_ETC_LIST"));
        RecyclerView list = page.findViewById(R.id.rvData);
        AdvScreens.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The plate is shown with a dot after its first two characters, 豫A12345 as 豫A·12345,
        // followed by the color and the transfer action.
        assertEquals("豫A·12345|蓝色|ETC过户|", AdvScreens.shown(AdvScreens.row(list, 0)));
        // The car with exist 1 adds 邮寄 before the transfer action.
        assertEquals("豫B·54321|黄色|邮寄|ETC过户|", AdvScreens.shown(AdvScreens.row(list, 1)));
    }
}

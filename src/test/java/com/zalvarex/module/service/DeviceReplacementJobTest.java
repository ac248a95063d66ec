/*
 * Drives the device-replacement screens under Robolectric against an ApiStandIn that answers the
 * app's HTTP calls. setUp points the app at that server, signs a user in, scripts the device list
 * and the check, opens the list screen through its ARouter path, and waits until the adapter holds
 * the header plus three devices. Each test scripts any further answers before the screen that asks
 * for them opens. It then checks the started intents, toasts, view state and the request bodies
 * the server recorded. tearDown stops the server and clears HttpManage, so each test starts with a
 * new server.
 */
package com.zalvarex.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.dialog.ListDialog;
import com.base.library.dialog.MyDialog;
import com.zalvarex.app.activity.user.SelectConponActivity;
import com.zalvarex.module.service.activity.etc_change_cardtag.ChangeCardtagCashierActivity;
import com.zalvarex.module.service.activity.etc_change_cardtag.ChangeCardtagListActivity;
import com.zalvarex.module.service.activity.etc_change_cardtag.ChangeCardtagOrderActivity;
import com.zalvarex.module.service.activity.etc_change_cardtag.ChangeCardtagStep1Activity;
import com.zalvarex.module.service.activity.etc_change_cardtag.ExamineActivity;
import com.zalvarex.module.service.activity.etc_change_cardtag.MailOutActivity;
import com.zalvarex.module.service.bean.ChangeCardtagBean;
import com.zalvarex.module.service.viewmodel.ChangeCardtagViewModel;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;
import com.zalvarex.yixingetc.activity.user.address.AddressListActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Device replacement: the list of the stand-in's devices, the server check before step 1,
 * step 1 with its hand-held ID photo, the order with its address and coupon, the refused card type,
 * mailing the old device back, and the replacement cashier's pay button after a cancelled Alipay
 * confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class DeviceReplacementJobTest {
    /**
     * Started anew in setUp for each test and shut down in tearDown; an answer must be registered
     * before the screen that requests that path opens, since screens call the server while they
     * are set up.
     */
    ApiStandIn api;

    /**
     * The three devices sit at adapter rows 1 to 3, after the header: C1 is taken through the
     * check and step 1, C2 is refused on the list with no check sent, and C3, the only one with
     * receiver fields, is mailed back.
     */
    static final String DEVICES = "[{\"id\":\"C1\",\"changeId\":\"C1\",\"etcOrderId\":\"O1\",\"etcTypeId\":\"13022\",\"plateNumber\":\"冀A12345\",\"color\":\"蓝色\",\"oldEtcCard\":\"1301\",\"status\":0,\"replaceWay\":1},"
            + "{\"id\":\"C2\",\"changeId\":\"C2\",\"etcOrderId\":\"O2\",\"etcTypeId\":\"32012\",\"plateNumber\":\"苏A11111\",\"color\":\"黄色\",\"status\":0,\"replaceWay\":1},"
            + "{\"id\":\"C3\",\"changeId\":\"C3\",\"etcOrderId\":\"O3\",\"etcTypeId\":\"52012\",\"plateNumber\":\"贵A22222\",\"color\":\"蓝色\",\"status\":2,\"replaceWay\":2,"
            + "\"receiver\":\"张三\",\"receiverPhone\":\"13800000000\",\"receiverAddress\":\"贵州,贵阳,观山湖区\"}]";

    /**
     * Set in setUp; tests that start from the list read its started intents through this
     * activity's shadow.
     */
    ChangeCardtagListActivity list;
    RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        // Starts the server on port 0, so it binds any free port, points the app at it and clears
        // HttpManage.
        api = ServiceScreens.startApi();
        ServiceScreens.login();
        api.answer("app/etcObuChange/userCarList", DEVICES);
        // The check answers with JSON null; aCheckedDeviceOpensStepOne shows that this lets the
        // list go on to step 1.
        api.answer("app/etcObuChange/check", "null");
        // route returns the intent ARouter starts for the path, and open builds that activity
        // through setup and idles the main looper.
        list = ServiceScreens.open(ServiceScreens.route("/Service/ChangeCardtagListActivity"));
        rv = list.findViewById(R.id.rvData);
        // row 0 is the process header, then one row per device
        ServiceScreens.waitUntil(() -> rv.getAdapter().getItemCount() == 4);
    }

    @After
    public void tearDown() throws Exception {
        ServiceScreens.stopApi(api);
    }

    @Test
    public void aCheckedDeviceOpensStepOne() throws Exception {
        // Row 1 is C1, because row 0 is the header; the tap sends the check, and its answer comes
        // back on a network thread, hence the wait for a started activity.
        ServiceScreens.row(rv, 1, R.id.btnChangeCardtag).performClick();
        ServiceScreens.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent step1 = shadowOf(list).getNextStartedActivity();
        assertEquals(ChangeCardtagStep1Activity.class.getName(), step1.getComponent().getClassName());
        // The list hands the device on to step 1 as a parcelable extra, carrying the etcOrderId
        // that the check's JSON body also holds.
        ChangeCardtagBean bean = step1.getParcelableExtra("changeCardtagBean");
        assertEquals("O1", bean.etcOrderId);
        String body = api.requests("app/etcObuChange/check").get(0).body;
        assertTrue(body, body.contains("\"etcOrderId\":\"O1\""));

        // step 1: the plate one character a cell, the labelled choices of this card type, no
        // old-device question for it, and the hand-held ID photo, sized at start
        ChangeCardtagStep1Activity page = ServiceScreens.open(step1);
        // The plate cells are a list of their own, eight for this plate, laid out by row at a
        // width of 1080.
        RecyclerView plate = page.findViewById(R.id.rvLicensePlate);
        assertEquals(8, plate.getAdapter().getItemCount());
        TextView first = (TextView) ServiceScreens.row(plate, 0, R.id.tvText);
        assertEquals("冀", first.getText().toString());
        // With the list laid out 1080 wide, each cell must take less than a quarter of it.
        assertTrue(first.getWidth() < 1080 / 4);
        assertEquals("ETC卡", ServiceScreens.text(page, R.id.cbCard));
        assertEquals(View.GONE, page.findViewById(R.id.llCardAndOBU).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rlRecovery).getVisibility());
        assertEquals("上传手持身份证照片", ServiceScreens.text(page, R.id.tvIDCardText));
        assertTrue(page.findViewById(R.id.rlIDCardFront).getHeight() > 0);
        // Validation runs in order: with no replacement type chosen the type toast shows first,
        // and only after llCard is tapped does the missing photo become the complaint.
        page.findViewById(R.id.btnMail).performClick();
        assertEquals("请选择设备更换类型", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.llCard).performClick();
        page.findViewById(R.id.btnMail).performClick();
        assertEquals("请上传手持身份证", ShadowToast.getTextOfLatestToast());

        // the photo from the gallery goes to the object store, and its key on to the order
        String key = uploadIdPhoto(page);
        // Once a type is chosen and the photo is uploaded, the same button starts the order,
        // passing replaceWay "2" and the upload key as picData.
        page.findViewById(R.id.btnMail).performClick();
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(ChangeCardtagOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("2", order.getStringExtra("replaceWay"));
        assertEquals(key, order.getStringExtra("picData"));

        // the order: the default address and the coupon row show, and a tap opens each picker
        api.answer("user/address/default", "{\"id\":\"A2\",\"contact\":\"李四\",\"phone\":\"13800000002\",\"address\":\"北京市朝阳区\",\"detail\":\"建国路2号\"}");
        // The payment is answered as a JSON string, not a number.
        api.answer("app/etcObuChange/getPayment", "\"3000\"");
        ChangeCardtagOrderActivity orderPage = ServiceScreens.open(order);
        // The address and the total come from two separate requests, so the wait holds until both
        // have filled their views.
        ServiceScreens.waitUntil(() -> ServiceScreens.text(orderPage, R.id.tvUser).startsWith("李四")
                && ServiceScreens.text(orderPage, R.id.tvTotal).length() > 0);
        assertEquals("北京市朝阳区建国路2号", ServiceScreens.text(orderPage, R.id.tvAddress));
        assertEquals("请选择优惠券", ServiceScreens.text(orderPage, R.id.tvCouponPrice));
        // A height above zero shows that both rows were laid out and shown, not collapsed.
        assertTrue(orderPage.findViewById(R.id.cardAddress).getHeight() > 0 && orderPage.findViewById(R.id.rlConpon).getHeight() > 0);
        orderPage.findViewById(R.id.cardAddress).performClick();
        assertEquals(AddressListActivity.class.getName(), shadowOf(orderPage).getNextStartedActivityForResult().intent.getComponent().getClassName());
        orderPage.findViewById(R.id.rlConpon).performClick();
        assertEquals(SelectConponActivity.class.getName(), shadowOf(orderPage).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * Scripts the storage rule and token, taps the photo, picks row 1 of the ListDialog menu,
     * returns a real JPEG file URI as RESULT_OK, and waits for the view model to publish the
     * upload. It returns the key that the order must then carry.
     */
    private String uploadIdPhoto(ChangeCardtagStep1Activity page) throws Exception {
        // The dir given here is the prefix that the returned key is checked against below.
        api.answer("oss/ruleConfig", "{\"bucket\":\"zylh-etc\",\"bucketAcl\":\"private\",\"dir\":\"etc-change\"}");
        api.answer("oss/stsToken", "{\"accessKeyId\":\"AK\",\"accessKeySecret\":\"SK\",\"securityToken\":\"ST\",\"expiration\":\"2099-01-01T00:00:00Z\"}");
        page.findViewById(R.id.ivIDCardFront).performClick();
        // The photo menu shows as a fragment, so the wait ends once the fragment manager holds
        // one.
        ServiceScreens.waitUntil(() -> !page.getSupportFragmentManager().getFragments().isEmpty());
        ListDialog menu = (ListDialog) page.getSupportFragmentManager().getFragments().get(0);
        // "相册": the gallery
        ServiceScreens.row(menu.getView().findViewById(com.base.library.R.id.rvData), 1, com.base.library.R.id.tvText).performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        // A real 40 by 30 JPEG in the cache gives the upload actual bytes to read from the
        // returned URI.
        File photo = new File(page.getCacheDir(), "id.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A ViewModelProvider on the same activity returns that activity's existing view model,
        // the one the upload reports to.
        ChangeCardtagViewModel viewModel = new ViewModelProvider(page).get(ChangeCardtagViewModel.class);
        ServiceScreens.waitUntil(() -> viewModel.ldUploadImage.getValue() != null);
        String key = viewModel.ldUploadImage.getValue().uploadKey;
        assertTrue(key, key.startsWith("etc-change/"));
        // api.object looks the stored object up by bucket and key; a non-null result shows the
        // upload reached the bucket named in the rule.
        assertNotNull(api.object("zylh-etc", key));
        return key;
    }

    @Test
    public void theExamineScreenOpensTheMailingOfTheOldDevice() {
        api.answer("app/etcObuChange/details", "{\"id\":\"C3\",\"etcOrderId\":\"O3\",\"etcTypeId\":\"52012\",\"plateNumber\":\"贵A22222\",\"status\":2,\"replaceWay\":2}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamineActivity.class).putExtra("id", "C3");
        ExamineActivity examine = ServiceScreens.open(intent);
        // llBtn shows only once the details answer has arrived, so the wait also covers the
        // request.
        ServiceScreens.waitUntil(() -> examine.findViewById(R.id.llBtn).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, examine.findViewById(R.id.btnActivation).getVisibility());
        examine.findViewById(R.id.btnMail).performClick();
        // Tapping mail finishes the examine screen and starts MailOutActivity with the device's
        // changeId C3.
        ServiceScreens.waitUntil(examine::isFinishing);
        Intent mail = shadowOf(examine).getNextStartedActivity();
        assertEquals(MailOutActivity.class.getName(), mail.getComponent().getClassName());
        assertEquals("C3", ((ChangeCardtagBean) mail.getParcelableExtra("changeCardtagBean")).changeId);
    }

    @Test
    public void theStoredValueCardIsNotReplacedHere() {
        // Row 2 is C2; the refusal is local, so the check path must have no recorded request.
        ServiceScreens.row(rv, 2, R.id.btnChangeCardtag).performClick();
        assertEquals("暂不支持苏通储值卡卡签更换", ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests("app/etcObuChange/check").isEmpty());
    }

    @Test
    public void theOldDeviceIsMailedBackWithItsTrackingNumber() {
        // Row 3 is C3, whose row offers the mail button directly, with no check.
        ServiceScreens.row(rv, 3, R.id.btnMail).performClick();
        Intent mail = shadowOf(list).getNextStartedActivity();
        assertEquals(MailOutActivity.class.getName(), mail.getComponent().getClassName());

        api.answer("app/etcObuChange/updateExpress", "null");
        MailOutActivity page = ServiceScreens.open(mail);
        // The receiver address is stored comma-separated and shown with the commas dropped:
        // "贵州,贵阳,观山湖区" becomes "贵州贵阳观山湖区".
        assertEquals("贵州贵阳观山湖区", ServiceScreens.text(page, R.id.tvAddress));
        assertEquals("请输入快递单号", ((EditText) page.findViewById(R.id.etMailNo)).getHint().toString());
        // Submitting with no tracking number gives a toast with the same text as the field's hint,
        // and sends nothing.
        page.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.etMailNo)).setText("SF123");
        page.findViewById(R.id.btnSubmit).performClick();
        ServiceScreens.waitUntil(page::isFinishing);
        String body = api.requests("app/etcObuChange/updateExpress").get(0).body;
        // This body is checked as key=value pairs, unlike the check's JSON body.
        assertTrue(body, body.contains("changeId=C3") && body.contains("returnNumber=SF123"));
    }

    @Test
    public void cancellingTheAlipayConfirmationLeavesThePayButtonUsable() {
        // an Alipay app on the phone
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.Main");
        // An activity that answers VIEW on the alipays scheme, registered with the package
        // manager, makes the app see an Alipay app on the phone.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(alipay);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(alipay, filter);
        // A single pay method, so the pay-type list settles at exactly one row.
        api.answer("pay/payMethod/getPayMethod", "[{\"channelCode\":\"ALI\",\"payMethod\":\"ALIPAY\"}]");
        api.answer("app/etcObuChange/aliOrWxPay", "{\"codeUrl\":\"https://qr.alipay.com/C1\"}");
        // The payment goes in as an int extra, 3000, with the change id the pay request is made
        // for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeCardtagCashierActivity.class)
                .putExtra("changeId", "C1").putExtra("payment", 3000).putExtra("message", "卡签更换");
        ChangeCardtagCashierActivity page = ServiceScreens.open(intent);
        ServiceScreens.waitUntil(() -> ((RecyclerView) page.findViewById(R.id.rvPayType)).getAdapter().getItemCount() == 1);
        View pay = page.findViewById(R.id.btnPay);

        pay.performClick();
        // The wait holds until a MyDialog is both the latest dialog and showing, since it appears
        // only after the pay method has loaded.
        ServiceScreens.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MyDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // the user backs out of the dialog instead of confirming
        confirm.onBackPressed();
        ServiceScreens.waitUntil(() -> !confirm.isShowing());
        // After the back press, the pay button is still enabled and no activity (no alipays link)
        // has been started.
        assertTrue(pay.isEnabled());
        assertTrue(shadowOf(page).peekNextStartedActivity() == null);
    }
}

package com.zalvarex.module.advance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.lifecycle.ViewModelProvider;

import com.altator.gbapi.ArtcObuJobTest;
import com.altator.gbapi.BleUtils.ArtcBleManage;
import com.base.library.base.BaseActivity;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.advance.activity.etc_activation.ETCActivationActivity;
import com.zalvarex.module.advance.activity.etc_activation.ETCActivationCompleteActivity;
import com.zalvarex.module.advance.activity.etc_activation.OBUActivationProcessActivity;
import com.zalvarex.module.advance.activity.etc_activation.hbjt.UploadCarImageActivity;
import com.zalvarex.module.advance.activity.etc_activation.zs.ZSETCActivationActivity;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.viewmodel.UploadCarImageViewModel;
import com.zalvarex.module.advance.viewmodel.etcActivation.HeNanETCReActvationViewModel;
import com.zalvarex.stub.obu.ObuStandIn;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 12, OBU re-activation: the debit service's re-activation entry prepares the order from the
 * stand-in and opens the vehicle photo step of the activation with its data; after the photos
 * and the instructions the activation screen finds the OBU stand-in over Bluetooth, writes the
 * system and vehicle files the server built into it and shows the completion screen; a card
 * type without a re-activation flow asks for an app update.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ActivationJobTest {
    static final String CARD = "41011901230000012345";
    static final String OBU_NO = "4101000000000001";
    // the data of the OBU's system file (issuer 河南, version, OBU number, dates) and of its vehicle
    // file (plate 豫A12345, colour, class)
    static final String SYSTEM = "BAD3C4CF1901404101000000000000012024050120340501";
    static final String VEHICLE = "D4A541313233343500000000000001";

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
    public void reActivationOpensThePhotoStepOfTheOrder() {
        api.answer("etc/issue/order-info", "{\"etcOrder\":{\"id\":\"E1\",\"etcTypeId\":\"41014\",\"plateNumber\":\"豫A12345\","
                + "\"colorCode\":\"0\",\"etcListNo\":\"L1\",\"transType\":\"1\",\"innerStatus\":\"5\"}}");
        BaseActivity host = AdvScreens.open(AdvScreens.route("/Advance/DeductionMethodActivity"));
        ServiceManage.getInstance().getAdvService().goReActivationPage(host, "41014", "E1");
        AdvScreens.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent photo = shadowOf(host).getNextStartedActivity();
        assertEquals(UploadCarImageActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(OBUHandle.ReActivation.ordinal(), photo.getIntExtra("obuhandle", -1));
        assertEquals("E1", photo.getStringExtra("etcOrderId"));
        assertEquals("豫A12345", photo.getStringExtra("vehiclePlate"));

        UploadCarImageActivity page = AdvScreens.open(photo);
        waitForTheOrder(page);
        assertEquals(2, api.requests("etc/issue/order-info").size());
        assertEquals(false, page.isFinishing());
    }

    @Test
    public void theReActivationWritesTheServedVehicleDataToTheObu() throws IOException {
        ObuStandIn obu = new ObuStandIn(CARD, 0, "豫A12345", OBU_NO);
        ETCActivationActivity activation = startReActivation(obu);

        ETCActivationCompleteActivity complete = AdvScreens.next(activation);
        assertArrayEquals(ObuStandIn.bytes(SYSTEM), obu.written.get("3F00"));
        assertArrayEquals(ObuStandIn.bytes(VEHICLE), obu.written.get("DF01"));
        String confirm = api.requests("etc/common/reactive/write-obu-confirm").get(0).body;
        assertTrue(confirm, confirm.contains("\"obuNo\":\"" + OBU_NO + "\"") && confirm.contains("\"listNo\":\"L1\""));
        assertEquals("激活成功", AdvScreens.text(complete.findViewById(R.id.tvStatus)));
        assertEquals("ETC卡号：" + CARD + "\nOBU：" + OBU_NO, AdvScreens.text(complete.findViewById(R.id.tvCardNo)));
    }

    @Test
    public void anObuThatRefusesTheWriteEndsOnTheFailureScreen() throws IOException {
        ObuStandIn obu = new ObuStandIn(CARD, 0, "豫A12345", OBU_NO);
        obu.refuseWrite = "6988";
        ETCActivationActivity activation = startReActivation(obu);

        ETCActivationCompleteActivity complete = AdvScreens.next(activation);
        assertEquals("激活失败", AdvScreens.text(complete.findViewById(R.id.tvStatus)));
        assertEquals("指令执行失败:6988", AdvScreens.text(complete.findViewById(R.id.tvLicensePlate)));
        assertTrue(obu.written.isEmpty());
        assertTrue(api.requests("etc/common/reactive/write-obu-confirm").isEmpty());
    }

    /**
     * The re-activation of order E1 (card type 41014) from its entry through the photo step
     * (both photos already uploaded) and the instructions, up to the activation screen, with the
     * OBU stand-in in reach.
     */
    ETCActivationActivity startReActivation(ObuStandIn obu) throws IOException {
        api.answer("etc/issue/order-info", "{\"etcOrder\":{\"id\":\"E1\",\"etcTypeId\":\"41014\",\"plateNumber\":\"豫A12345\","
                        + "\"colorCode\":\"0\",\"orderNo\":\"N1\",\"transType\":\"1\",\"innerStatus\":\"5\"}}")
                .answer("etc/common/reactive/create-re-active", "\"R1\"")
                .answer("etc/common/reactive/get-issue-state", "{\"jsonObject\":{\"listNo\":\"L1\"}}")
                .answer("etc/common/reactive/write-sys-cmd", "{\"writeSystemInfoCmd\":\"" + update(SYSTEM) + "\"}")
                .answer("etc/common/reactive/write-vhicle-cmd", "{\"writeVehicleInfoCmd\":\"" + update(VEHICLE) + "\"}")
                .answer("etc/common/reactive/write-obu-confirm", "{}")
                .answer("zsjj/etc/prepayOrderInfo", "{\"warrantyStatus\":1}");
        BluetoothDevice device = ArtcObuJobTest.obuInReach(obu);
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        BaseActivity host = AdvScreens.open(AdvScreens.route("/Advance/DeductionMethodActivity"));
        ServiceManage.getInstance().getAdvService().goReActivationPage(host, "41014", "E1");
        UploadCarImageActivity photo = AdvScreens.next(host);
        waitForTheOrder(photo);
        UploadCarImageViewModel photos = new ViewModelProvider(photo).get(UploadCarImageViewModel.class);
        photos.getLdCarFront().setValue(uploaded("front"));
        photos.getLdCarbody().setValue(uploaded("body"));
        photo.findViewById(R.id.btnNext).performClick();
        OBUActivationProcessActivity process = AdvScreens.next(photo);
        process.findViewById(R.id.btnActivation).performClick();
        return AdvScreens.next(process);
    }

    /**
     * Waits until the photo step holds the order it asked for (the answer handled, not only the
     * request received): its next step sends the photos with the order's data.
     */
    static void waitForTheOrder(UploadCarImageActivity photo) {
        HeNanETCReActvationViewModel operation = new ViewModelProvider(photo).get(HeNanETCReActvationViewModel.class);
        AdvScreens.waitUntil(() -> operation.getEtcDetalsLiveData().getValue() != null);
    }

    static UploadFileInfo uploaded(String name) throws IOException {
        UploadFileInfo file = new UploadFileInfo();
        file.localPath = File.createTempFile(name, ".jpg").getPath();
        file.uploadPath = "https://oss.example/" + name + ".jpg";
        file.uploadKey = file.uploadPath;
        return file;
    }

    /**
     * The update binary with MAC that the server builds for a file's data.
     */
    static String update(String data) {
        return String.format("04D68100%02X", data.length() / 2 + 4) + data + "0A0B0C0D";
    }

    @Test
    public void a13011ActivationStartsTheObuSdkItselfAndWritesTheVehicleFile() {
        // a fresh start: nothing has started the SDK (only the 41014 process screen does)
        ArtcBleManage.getInstance().bleConnect = null;
        ObuStandIn obu = new ObuStandIn("13011901230000012345", 0, "冀A12345", "1301000000000001");
        api.answer("etc/issue/order-info", "{\"etcOrder\":{\"id\":\"E1\",\"etcListNo\":\"L1\",\"transType\":\"1\",\"innerStatus\":\"5\"}}")
                .answer("hebei/truck/etc-order/orderOnlineCheck", "\"ok\"")
                .answer("etc/issue/write-vhicle-cmd", "{\"writeVehicleInfoCmd\":\"" + update(VEHICLE) + "\"}")
                .answer("etc/issue/write-obu-confirm", "{}");
        OBUActivationProcessActivity process = processStep(obu, "ETC-QLAT01", "13011", OBUHandle.HBTruckActivation);
        // the instructions show their steps
        assertTrue(AdvScreens.shown(AdvScreens.row(process.findViewById(R.id.rvData), 1)).contains("2."));
        ETCActivationActivity activation = AdvScreens.next(process);

        ETCActivationCompleteActivity complete = AdvScreens.next(activation);
        assertEquals("激活成功", AdvScreens.text(complete.findViewById(R.id.tvStatus)));
        assertArrayEquals(ObuStandIn.bytes(VEHICLE), obu.written.get("DF01"));
        assertTrue(api.requests("etc/issue/write-vhicle-cmd").get(0).body.contains("\"random\":\"1A2B3C4D\""));
        assertEquals("ETC卡号：13011901230000012345\nOBU：1301000000000001", AdvScreens.text(complete.findViewById(R.id.tvCardNo)));
    }

    @Test
    public void aZsActivationGoesThroughTheHgsoftSdkToTheObu() {
        ObuStandIn obu = new ObuStandIn("54011901230000012345", 0, "藏A12345", "5401000000000001");
        // the server's write command in two parts: the instruction, then its MAC
        String write = update(VEHICLE);
        api.answer("zsjj/etc/get-issue-state", "{\"obuOrderId\":\"O1\",\"orderNo\":\"N1\"}")
                .answer("zsjj/etc/get-write-vehicle-cmd", "{\"respInstructions\":\"" + write.substring(0, write.length() - 8)
                        + "\",\"respMac\":\"" + write.substring(write.length() - 8) + "\"}")
                .answer("zsjj/etc/confirm-obu", "{}")
                .answer("zsjj/etc/confirm-card", "{}");
        ZSETCActivationActivity activation = AdvScreens.next(processStep(obu, "XZ-OBU01", "54014", OBUHandle.ZSActivation));

        ETCActivationCompleteActivity complete = AdvScreens.next(activation);
        assertEquals("激活成功", AdvScreens.text(complete.findViewById(R.id.tvStatus)));
        assertArrayEquals(ObuStandIn.bytes(VEHICLE), obu.written.get("3F00"));
        String command = api.requests("zsjj/etc/get-write-vehicle-cmd").get(0).body;
        assertTrue(command, command.contains("\"random\":\"1A2B3C4D\"") && command.contains("\"serialNumber\":\"5401000000000001\""));
        assertEquals("ETC卡号：54011901230000012345\nOBU：5401000000000001", AdvScreens.text(complete.findViewById(R.id.tvCardNo)));
    }

    /**
     * The activation instructions of order E1 (the step before the Bluetooth screen), with the OBU
     * stand-in in reach under the given name; 激活 is pressed.
     */
    static OBUActivationProcessActivity processStep(ObuStandIn obu, String name, String etcTypeId, OBUHandle handle) {
        BluetoothDevice device = ArtcObuJobTest.obuInReach(obu);
        shadowOf(device).setName(name);
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OBUActivationProcessActivity.class)
                .putExtra("obuhandle", handle.ordinal()).putExtra("etcTypeId", etcTypeId).putExtra("etcOrderId", "E1")
                .putExtra("vehiclePlate", obu.plateNumber).putExtra("vehiclePlateColor", "0");
        OBUActivationProcessActivity process = Robolectric.buildActivity(OBUActivationProcessActivity.class, intent).setup().get();
        process.findViewById(R.id.btnActivation).performClick();
        return process;
    }

    @Test
    public void aTypeWithoutReActivationAsksForAnUpdate() {
        BaseActivity host = AdvScreens.open(AdvScreens.route("/Advance/DeductionMethodActivity"));
        ServiceManage.getInstance().getAdvService().goReActivationPage(host, "54013", "E1");
        assertEquals("跳转失败,请更新App到最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).peekNextStartedActivity());
    }
}

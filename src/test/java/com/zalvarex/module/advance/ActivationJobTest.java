/*
 * Drives the OBU activation flows end to end under Robolectric. An ApiStandIn serves the order,
 * issue-state and write-command answers. An ObuStandIn placed in Bluetooth scan range records the
 * bytes written into it, keyed by file: "3F00", "DF01", "card 3F00", "card 1001". Each test starts
 * at 我的ETC, device replacement, the photo step or the instructions, moves screen by screen with
 * AdvScreens.next, and checks the completion screen's text, the bytes the OBU holds and the
 * etcTypeId each request carried. inReach must run before the Bluetooth screen opens. The write
 * answers are built by update and command from the same data the tests later compare with the
 * written bytes.
 */
package com.zalvarex.module.advance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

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
import com.zalvarex.module.advance.activity.function.AdvMyETCActivity;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.viewmodel.UploadCarImageViewModel;
import com.zalvarex.module.advance.viewmodel.etcActivation.HeNanETCReActvationViewModel;
import com.zalvarex.module.advance.viewmodel.etcActivation.OBUManagerFactory;
import com.zalvarex.module.service.activity.etc_change_cardtag.ChangeCardtagListActivity;
import com.zalvarex.stub.obu.ObuStandIn;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import java.io.File;
import java.io.IOException;
import java.util.List;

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
 * OBU activation, re-activation and card/OBU change: 我的ETC's 去激活 and 重新激活 and device
 * replacement's 更换激活 prepare the order from the stand-in and open the vehicle photo step or the
 * instructions; the activation screen then finds the OBU stand-in over Bluetooth (gbapi or, for
 * GV OBUs, the Genvict SDK), writes the files the server built into the OBU and its card and
 * shows the completion screen; a card type without a re-activation flow asks for an app update.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ActivationJobTest {
    /**
     * The card number the completion screen shows after "ETC卡号：".
     */
    static final String CARD = "41011901230000012345";
    /**
     * The OBU number the confirm requests carry as obuNo and the completion screen shows after
     * "OBU：".
     */
    static final String OBU_NO = "4101000000000001";
    // the data of the OBU's system file (issuer 河南, version, OBU number, dates) and of its vehicle
    // file (plate 豫A12345, colour, class)
    static final String SYSTEM = "BAD3C4CF1901404101000000000000012024050120340501";
    /**
     * After a write, ObuStandIn.bytes(VEHICLE) is expected under "DF01" and bytes(SYSTEM) under
     * "3F00" in the gbapi flows.
     */
    static final String VEHICLE = "D4A541313233343500000000000001";
    // the data of the card's 0015 (issue) and 0016 (holder) files
    static final String CARD_0015 = "C8FD1701410119012300000123452024050120340501";
    /**
     * The flows write CARD_0016 into "card 3F00" and CARD_0015 into "card 1001".
     */
    static final String CARD_0016 = "00D5C5C8FD0000000000000000000001";

    ApiStandIn api;

    /**
     * A logged-in user is stored before any screen opens.
     */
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
     * 重新激活 for order E1 of type 41014 opens the photo step with the ReActivation handle and the
     * order's plate. The photo step asks for the order again and stays open.
     */
    @Test
    public void reActivationOpensThePhotoStepOfTheOrder() {
        api.answer("etc/issue/order-info", "{\"etcOrder\":{\"id\":\"E1\",\"etcTypeId\":\"41014\",\"plateNumber\":\"豫A12345\","
                + "\"colorCode\":\"0\",\"etcListNo\":\"L1\",\"transType\":\"1\",\"innerStatus\":\"5\"}}");
        // DeductionMethodActivity only serves as a BaseActivity host for goReActivationPage.
        BaseActivity host = AdvScreens.open(AdvScreens.route("/Advance/DeductionMethodActivity"));
        ServiceManage.getInstance().getAdvService().goReActivationPage(host, "41014", "E1");
        AdvScreens.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent photo = shadowOf(host).getNextStartedActivity();
        assertEquals(UploadCarImageActivity.class.getName(), photo.getComponent().getClassName());
        // The handle travels as its ordinal, so the extra is compared with ReActivation.ordinal().
        assertEquals(OBUHandle.ReActivation.ordinal(), photo.getIntExtra("obuhandle", -1));
        assertEquals("E1", photo.getStringExtra("etcOrderId"));
        assertEquals("豫A12345", photo.getStringExtra("vehiclePlate"));

        UploadCarImageActivity page = AdvScreens.open(photo);
        waitForTheOrder(page);
        // Two order-info requests: one from goReActivationPage and one from the photo step as it
        // opens.
        assertEquals(2, api.requests("etc/issue/order-info").size());
        assertEquals(false, page.isFinishing());
    }

    @Test
    public void theReActivationWritesTheServedVehicleDataToTheObu() throws IOException {
        // 41014 (HeNanAtsObuManage) and 43012 (HNAtsObuManage) run the same re-activation
        for (String etcTypeId : new String[]{"41014", "43012"}) {
            ObuStandIn obu = new ObuStandIn(CARD, 0, "豫A12345", OBU_NO);
            // Request count before this type's run, so assertTypeSent only looks at this run's
            // requests.
            int from = api.requests().size();
            ETCActivationActivity activation = startReActivation(obu, etcTypeId);

            ETCActivationCompleteActivity complete = AdvScreens.next(activation);
            // The OBU holds only the file data, without the header and trailing value that update
            // wraps around it.
            assertArrayEquals(ObuStandIn.bytes(SYSTEM), obu.written.get("3F00"));
            assertArrayEquals(ObuStandIn.bytes(VEHICLE), obu.written.get("DF01"));
            String confirm = api.requests("etc/common/reactive/write-obu-confirm").get(0).body;
            // listNo L1 comes from the issue-state answer; the order-info answer from myEtc says
            // N1.
            assertTrue(confirm, confirm.contains("\"obuNo\":\"" + OBU_NO + "\"") && confirm.contains("\"listNo\":\"L1\""));
            // The type goes in as the assertion message, so a failure names the card type.
            assertEquals(etcTypeId, "激活成功", AdvScreens.text(complete.findViewById(R.id.tvStatus)));
            assertEquals("ETC卡号：" + CARD + "\nOBU：" + OBU_NO, AdvScreens.text(complete.findViewById(R.id.tvCardNo)));
            // Each of these four requests was sent and carried this run's etcTypeId.
            assertTypeSent(etcTypeId, from, "etc/common/reactive/get-issue-state", "etc/common/reactive/write-sys-cmd",
                    "etc/common/reactive/write-vhicle-cmd", "etc/common/reactive/write-obu-confirm");
        }
        // One confirm per type, two in total.
        assertEquals(2, api.requests("etc/common/reactive/write-obu-confirm").size());
    }

    /**
     * An OBU that answers the write with status word 6988 ends on 激活失败, with the word in the
     * message. Nothing is written and no confirm is sent.
     */
    @Test
    public void anObuThatRefusesTheWriteEndsOnTheFailureScreen() throws IOException {
        ObuStandIn obu = new ObuStandIn(CARD, 0, "豫A12345", OBU_NO);
        obu.refuseWrite = "6988";
        ETCActivationActivity activation = startReActivation(obu, "41014");

        ETCActivationCompleteActivity complete = AdvScreens.next(activation);
        assertEquals("激活失败", AdvScreens.text(complete.findViewById(R.id.tvStatus)));
        assertEquals("指令执行失败:6988", AdvScreens.text(complete.findViewById(R.id.tvLicensePlate)));
        assertTrue(obu.written.isEmpty());
        assertTrue(api.requests("etc/common/reactive/write-obu-confirm").isEmpty());
    }

    /**
     * An issue-state answer of JSON null ends on 激活失败 before any write command is asked.
     */
    @Test
    public void anIssueStateWithoutItsDataEndsOnTheFailureScreen() throws IOException {
        ObuStandIn obu = new ObuStandIn(CARD, 0, "豫A12345", OBU_NO);
        ETCActivationActivity activation = startReActivation(obu, "41014", "null");

        ETCActivationCompleteActivity complete = AdvScreens.next(activation);
        assertEquals("激活失败", AdvScreens.text(complete.findViewById(R.id.tvStatus)));
        assertTrue(obu.written.isEmpty());
        assertTrue(api.requests("etc/common/reactive/write-sys-cmd").isEmpty());
    }

    /**
     * The order request names both the order and the card type, as a form body in this order.
     */
    @Test
    public void reActivationAsksForTheOrderOfItsOwnType() {
        api.answer("etc/issue/order-info", "{\"etcOrder\":{\"id\":\"E1\",\"etcTypeId\":\"41014\",\"plateNumber\":\"豫A12345\","
                + "\"colorCode\":\"0\",\"etcListNo\":\"L1\",\"transType\":\"1\",\"innerStatus\":\"5\"}}");
        BaseActivity host = AdvScreens.open(AdvScreens.route("/Advance/DeductionMethodActivity"));
        ServiceManage.getInstance().getAdvService().goReActivationPage(host, "41014", "E1");
        AdvScreens.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals("etcOrderId=E1&etcTypeId=41014", api.requests("etc/issue/order-info").get(0).body);
    }

    /**
     * The re-activation of order E1 from 我的ETC's 重新激活 through the photo step (both photos
     * already uploaded) and the instructions, up to the activation screen, with the OBU stand-in in
     * reach.
     */
    ETCActivationActivity startReActivation(ObuStandIn obu, String etcTypeId) throws IOException {
        // The default issue state carries listNo L1, the value the confirm is expected to send.
        return startReActivation(obu, etcTypeId, "{\"jsonObject\":{\"listNo\":\"L1\"}}");
    }

    /** As above, with the server's answer to the issue-state request. */
    ETCActivationActivity startReActivation(ObuStandIn obu, String etcTypeId, String issueState) throws IOException {
        api.answer("etc/common/reactive/create-re-active", "\"R1\"")
                .answer("etc/common/reactive/get-issue-state", issueState)
                .answer("etc/common/reactive/write-sys-cmd", "{\"writeSystemInfoCmd\":\"" + update(SYSTEM) + "\"}")
                .answer("etc/common/reactive/write-vhicle-cmd", "{\"writeVehicleInfoCmd\":\"" + update(VEHICLE) + "\"}")
                .answer("etc/common/reactive/write-obu-confirm", "{}")
                .answer("zsjj/etc/prepayOrderInfo", "{\"warrantyStatus\":1}");
        // innerStatus 5 makes the row's button 重新激活, and the next screen is the photo step.
        UploadCarImageActivity photo = AdvScreens.next(myEtc(obu, "ETC-QLAT01", etcTypeId, 5));
        // Waiting for the order first matters, because the photo step sends the photos with the
        // order's data.
        waitForTheOrder(photo);
        // Both photos are placed in the screen's view model as already uploaded, so no picker or
        // upload runs.
        UploadCarImageViewModel photos = new ViewModelProvider(photo).get(UploadCarImageViewModel.class);
        photos.getLdCarFront().setValue(uploaded("front"));
        photos.getLdCarbody().setValue(uploaded("body"));
        photo.findViewById(R.id.btnNext).performClick();
        // 下一步 leads to the instructions, whose 激活 leads to the Bluetooth activation screen.
        OBUActivationProcessActivity process = AdvScreens.next(photo);
        process.findViewById(R.id.btnActivation).performClick();
        return AdvScreens.next(process);
    }

    /**
     * 我的ETC with order E1 of the card type, its button pressed: innerStatus 4 shows 去激活, 5
     * 重新激活. The OBU stand-in is in reach under the name.
     */
    AdvMyETCActivity myEtc(ObuStandIn obu, String name, String etcTypeId, int innerStatus) {
        // One order row, E1, with plate, type and innerStatus given. The order-info answer carries
        // etcListNo N1, which differs from the L1 the issue state serves.
        api.answer("zsjj/etc/prepay-orders", "[{\"id\":\"E1\",\"plateNumber\":\"" + obu.plateNumber + "\",\"colorCode\":\"0\",\"etcTypeId\":\""
                        + etcTypeId + "\",\"innerStatus\":" + innerStatus + "}]")
                .answer("etc/issue/order-info", "{\"etcOrder\":{\"id\":\"E1\",\"etcTypeId\":\"" + etcTypeId + "\",\"plateNumber\":\""
                        + obu.plateNumber + "\",\"colorCode\":\"0\",\"etcListNo\":\"N1\",\"transType\":\"1\",\"innerStatus\":\"" + innerStatus + "\"}}");
        // The OBU must be in scan range before the screen that connects to it opens.
        inReach(obu, name);
        AdvMyETCActivity page = AdvScreens.open(AdvScreens.route("/Advance/AdvMyETCActivity"));
        RecyclerView list = page.findViewById(R.id.rvData);
        AdvScreens.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Presses the single row's button, whose label depends on innerStatus; the next screen
        // depends on it too.
        AdvScreens.row(list, 0, R.id.btnActivation).performClick();
        return page;
    }

    /**
     * Waits until the photo step holds the order it asked for (the answer handled, not only the
     * request received): its next step sends the photos with the order's data.
     */
    static void waitForTheOrder(UploadCarImageActivity photo) {
        // ViewModelProvider on the same activity returns the view model instance the screen
        // already holds, so the test watches the screen's own order data.
        HeNanETCReActvationViewModel operation = new ViewModelProvider(photo).get(HeNanETCReActvationViewModel.class);
        AdvScreens.waitUntil(() -> operation.getEtcDetalsLiveData().getValue() != null);
    }

    /**
     * Each path was asked since the stand-in's first `from` requests, each time naming the card's
     * own type.
     */
    void assertTypeSent(String etcTypeId, int from, String... paths) {
        // sent is a view of the requests made after the first `from` ones.
        List<ApiStandIn.Received> all = api.requests(), sent = all.subList(from, all.size());
        for (String path : paths) {
            // At least one request per path; order between paths is not checked.
            assertTrue(path, sent.stream().anyMatch(r -> r.path.equals(path)));
            // Every request to that path has the type in its JSON body, not just one of them.
            sent.stream().filter(r -> r.path.equals(path))
                    .forEach(r -> assertTrue(etcTypeId + " " + r, r.body.contains("\"etcTypeId\":\"" + etcTypeId + "\"")));
        }
    }

    /**
     * A real temp file gives a local path that exists. uploadKey is set to the upload URL.
     */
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
        // The length byte counts the data's bytes plus the four bytes of the trailing 0A0B0C0D.
        // For VEHICLE, 30 hex digits are 15 bytes, so 15 + 4 = 19 = 0x13 and the result is
        // "04D6810013" + VEHICLE + "0A0B0C0D". The data must have an even number of hex digits.
        return String.format("04D68100%02X", data.length() / 2 + 4) + data + "0A0B0C0D";
    }

    /**
     * A write command as the activation endpoints serve it: the command under its key, its MAC
     * apart.
     */
    static String command(String key, String data) {
        // The last eight hex digits of update's result, 0A0B0C0D, go under "mac"; the rest stays
        // under the key. For VEHICLE the key gets "04D6810013" + VEHICLE.
        String update = update(data);
        return "{\"" + key + "\":\"" + update.substring(0, update.length() - 8) + "\",\"mac\":\"" + update.substring(update.length() - 8) + "\"}";
    }

    /**
     * Account activation, 去激活, with innerStatus 4. For each card type and OBU name, the served
     * vehicle, system and both card files must land in the OBU whichever manager drives it. The
     * refusing GV case ends on 激活失败 with nothing written.
     */
    @Test
    public void anAccountActivationWritesTheServedFilesWhicheverManagerDrivesTheObu() {
        // obuOrderFlag true, and the write answers arrive in command's split shape with the MAC
        // apart.
        api.answer("etc/issue/query-issue-state", "{\"obuOrderFlag\":true,\"jsonObject\":{\"listNo\":\"L1\"}}")
                .answer("etc/issue/write-vhicle-cmd", command("writeVehicleInfoCmd", VEHICLE))
                .answer("etc/issue/write-sys-cmd", command("writeSystemInfoCmd", SYSTEM))
                .answer("etc/issue/write-obu-confirm", "{}")
                .answer("etc/issue/write-cardperson-cmd", command("writeCardCmd", CARD_0016))
                .answer("etc/issue/write-cardsys-cmd", command("writeCardSysCmd", CARD_0015))
                .answer("etc/issue/write-obu-result", "{}")
                .answer("zsjj/etc/prepayOrderInfo", "{\"warrantyStatus\":1}");
        // card type, OBU name (ETC: the gbapi SDK's managers, GV: HBGVObuManager on the Genvict
        // SDK), and the status word of an OBU that refuses the write
        String[][] cases = {{"41014", "ETC-QLAT01"}, {"43012", "ETC-QLAT01"}, {"52012", "ETC-QLAT01"}, {"13021", "ETC-QLAT01"},
                {"13021", "GV_BT_WX01"}, {"13021", "GV_BT_WX01", "6988"}};
        for (String[] c : cases) {
            ObuStandIn obu = new ObuStandIn(CARD, 0, "豫A12345", OBU_NO);
            int from = api.requests().size();
            obu.refuseWrite = c.length > 2 ? c[2] : null;
            // myEtc with innerStatus 4 leads to the instructions. After 激活, two next calls pass
            // the Bluetooth screen and reach the completion screen.
            OBUActivationProcessActivity process = AdvScreens.next(myEtc(obu, c[1], c[0], 4));
            process.findViewById(R.id.btnActivation).performClick();
            ETCActivationCompleteActivity complete = AdvScreens.next(AdvScreens.next(process));

            String status = AdvScreens.text(complete.findViewById(R.id.tvStatus));
            // A refused write leaves nothing on the OBU, and the rest of the case is skipped.
            if (obu.refuseWrite != null) {
                assertEquals("激活失败", status);
                assertTrue(obu.written.isEmpty());
                continue;
            }
            assertEquals(c[0] + " " + c[1], "激活成功", status);
            assertArrayEquals(ObuStandIn.bytes(VEHICLE), obu.written.get("DF01"));
            assertArrayEquals(ObuStandIn.bytes(SYSTEM), obu.written.get("3F00"));
            // Card files land under the OBU's "card" keys: 0016's data in "card 3F00" and 0015's
            // in "card 1001".
            assertArrayEquals(ObuStandIn.bytes(CARD_0016), obu.written.get("card 3F00"));
            assertArrayEquals(ObuStandIn.bytes(CARD_0015), obu.written.get("card 1001"));
            assertEquals("ETC卡号：" + CARD + "\nOBU：" + OBU_NO, AdvScreens.text(complete.findViewById(R.id.tvCardNo)));
            assertTypeSent(c[0], from, "etc/issue/query-issue-state", "etc/issue/write-vhicle-cmd", "etc/issue/write-sys-cmd",
                    "etc/issue/write-obu-confirm", "etc/issue/write-cardperson-cmd", "etc/issue/write-cardsys-cmd", "etc/issue/write-obu-result");
        }
        // Five results: six cases minus the one whose OBU refuses the write.
        assertEquals(5, api.requests("etc/issue/write-obu-result").size());
        String command = api.requests("etc/issue/write-vhicle-cmd").get(0).body;
        // The first vehicle-command request carries the OBU number and the random value 1A2B3C4D.
        assertTrue(command, command.contains("\"obuId\":\"" + OBU_NO + "\"") && command.contains("\"random\":\"1A2B3C4D\""));
    }

    /**
     * Device replacement's 更换激活 for change C1 of type 13022. replaceType 1 writes only the card's
     * two files, and 2 only the OBU's system and vehicle files. Each case sends its own write and
     * confirm requests.
     */
    @Test
    public void aCardOrObuChangeFromDeviceReplacementWritesTheServedFiles() {
        // One change entry with status 2. The device list is expected to show two rows, and the
        // test presses the button in row 1.
        api.answer("app/etcObuChange/userCarList", "[{\"id\":\"C1\",\"changeId\":\"C1\",\"etcOrderId\":\"E1\",\"etcTypeId\":\"13022\","
                        + "\"plateNumber\":\"冀A12345\",\"status\":2,\"replaceWay\":1}]")
                .answer("etc/issue/order-info", "{\"etcOrder\":{\"id\":\"E1\",\"etcTypeId\":\"13022\",\"plateNumber\":\"冀A12345\",\"colorCode\":\"0\","
                        + "\"etcListNo\":\"N1\",\"transType\":\"1\",\"innerStatus\":\"3\"}}")
                .answer("app/etcObuChange/queryIssueState", "{\"jsonObject\":{\"listNo\":\"L1\"}}")
                .answer("app/etcObuChange/get-write-sys-cmd", "{\"writeSystemInfoCmd\":\"" + update(SYSTEM) + "\"}")
                .answer("app/etcObuChange/get-write-vehicle-cmd", "{\"writeVehicleInfoCmd\":\"" + update(VEHICLE) + "\"}")
                .answer("app/etcObuChange/confirm-obu", "{}")
                .answer("app/etcObuChange/get-write15-cmd", "{\"writeCardSysCmd\":\"" + update(CARD_0015) + "\"}")
                .answer("app/etcObuChange/get-write16-cmd", "{\"writeCardCmd\":\"" + update(CARD_0016) + "\"}")
                .answer("app/etcObuChange/confirm-card", "{}")
                .answer("zsjj/etc/prepayOrderInfo", "{\"warrantyStatus\":1}");
        // replaceType 1 changes the card (its 0015 and 0016 files), 2 the OBU (its system and
        // vehicle files); then the write and confirm requests sent
        String[][] cases = {{"1", "card 1001", CARD_0015, "card 3F00", CARD_0016, "get-write15-cmd", "get-write16-cmd", "confirm-card"},
                {"2", "3F00", SYSTEM, "DF01", VEHICLE, "get-write-sys-cmd", "get-write-vehicle-cmd", "confirm-obu"}};
        for (String[] c : cases) {
            int from = api.requests().size();
            // Registered inside the loop, because replaceType decides which files the case writes.
            api.answer("app/etcObuChange/queryCardObuInfo", "{\"etcObuChange\":{\"id\":\"C1\",\"etcOrderId\":\"E1\",\"etcTypeId\":\"13022\","
                    + "\"plateNumber\":\"冀A12345\",\"color\":\"0\",\"replaceType\":" + c[0] + ",\"state\":1}}");
            ObuStandIn obu = new ObuStandIn("13021901230000012345", 0, "冀A12345", "1302000000000001");
            inReach(obu, "ETC-QLAT01");
            ChangeCardtagListActivity devices = AdvScreens.open(AdvScreens.route("/Service/ChangeCardtagListActivity"));
            RecyclerView list = devices.findViewById(R.id.rvData);
            AdvScreens.waitUntil(() -> list.getAdapter().getItemCount() == 2);
            AdvScreens.row(list, 1, R.id.btnActivation).performClick();
            OBUActivationProcessActivity process = AdvScreens.next(devices);
            process.findViewById(R.id.btnActivation).performClick();
            ETCActivationCompleteActivity complete = AdvScreens.next(AdvScreens.next(process));

            assertEquals("激活成功", AdvScreens.text(complete.findViewById(R.id.tvStatus)));
            // Exactly two files, so the other device's files are left alone.
            assertEquals(2, obu.written.size());
            assertArrayEquals(ObuStandIn.bytes(c[2]), obu.written.get(c[1]));
            assertArrayEquals(ObuStandIn.bytes(c[4]), obu.written.get(c[3]));
            // Only the case's own write and confirm paths are checked for type 13022.
            assertTypeSent("13022", from, "app/etcObuChange/" + c[5], "app/etcObuChange/" + c[6], "app/etcObuChange/" + c[7]);
        }
        assertTrue(api.requests("app/etcObuChange/confirm-card").get(0).body.contains("\"changeId\":\"C1\""));
        assertTrue(api.requests("app/etcObuChange/confirm-obu").get(0).body.contains("\"obuNo\":\"1302000000000001\""));
    }

    @Test
    public void a13011ActivationStartsTheObuSdkItselfAndWritesTheVehicleFile() {
        // a fresh start (inReach): nothing has started the SDK (only the 41014 process screen does)
        ObuStandIn obu = new ObuStandIn("13011901230000012345", 0, "冀A12345", "1301000000000001");
        // The order answer leaves out type and plate, which come from the intent processStep
        // builds. orderOnlineCheck answers a bare "ok".
        api.answer("etc/issue/order-info", "{\"etcOrder\":{\"id\":\"E1\",\"etcListNo\":\"L1\",\"transType\":\"1\",\"innerStatus\":\"5\"}}")
                .answer("hebei/truck/etc-order/orderOnlineCheck", "\"ok\"")
                .answer("etc/issue/write-vhicle-cmd", "{\"writeVehicleInfoCmd\":\"" + update(VEHICLE) + "\"}")
                .answer("etc/issue/write-obu-confirm", "{}");
        // The truck activation handle with type 13011. processStep has already pressed 激活.
        OBUActivationProcessActivity process = processStep(obu, "ETC-QLAT01", "13011", OBUHandle.HBTruckActivation);
        // the instructions show their steps
        assertTrue(AdvScreens.shown(AdvScreens.row(process.findViewById(R.id.rvData), 1)).contains("2."));
        // The Bluetooth screen that processStep's 激活 press started.
        ETCActivationActivity activation = AdvScreens.next(process);

        ETCActivationCompleteActivity complete = AdvScreens.next(activation);
        assertEquals("激活成功", AdvScreens.text(complete.findViewById(R.id.tvStatus)));
        // Only the vehicle file is written in this flow, under "DF01".
        assertArrayEquals(ObuStandIn.bytes(VEHICLE), obu.written.get("DF01"));
        // The random value 1A2B3C4D travels with the vehicle-command request here as well.
        assertTrue(api.requests("etc/issue/write-vhicle-cmd").get(0).body.contains("\"random\":\"1A2B3C4D\""));
        assertEquals("ETC卡号：13011901230000012345\nOBU：1301000000000001", AdvScreens.text(complete.findViewById(R.id.tvCardNo)));
    }

    /**
     * ZS activation for type 54014, on an OBU named XZ-OBU01. It runs on ZSETCActivationActivity,
     * and the vehicle data lands under "3F00".
     */
    @Test
    public void aZsActivationGoesThroughTheHgsoftSdkToTheObu() {
        ObuStandIn obu = new ObuStandIn("54011901230000012345", 0, "藏A12345", "5401000000000001");
        // the server's write command in two parts: the instruction, then its MAC
        String write = update(VEHICLE);
        // The ZS issue state carries its own order ids, O1 and N1.
        api.answer("zsjj/etc/get-issue-state", "{\"obuOrderId\":\"O1\",\"orderNo\":\"N1\"}")
                .answer("zsjj/etc/get-write-vehicle-cmd", "{\"respInstructions\":\"" + write.substring(0, write.length() - 8)
                        + "\",\"respMac\":\"" + write.substring(write.length() - 8) + "\"}")
                .answer("zsjj/etc/confirm-obu", "{}")
                .answer("zsjj/etc/confirm-card", "{}");
        ZSETCActivationActivity activation = AdvScreens.next(processStep(obu, "XZ-OBU01", "54014", OBUHandle.ZSActivation));

        ETCActivationCompleteActivity complete = AdvScreens.next(activation);
        assertEquals("激活成功", AdvScreens.text(complete.findViewById(R.id.tvStatus)));
        // The vehicle data is written under "3F00" here, not "DF01" as in the gbapi flows.
        assertArrayEquals(ObuStandIn.bytes(VEHICLE), obu.written.get("3F00"));
        String command = api.requests("zsjj/etc/get-write-vehicle-cmd").get(0).body;
        // The command request carries the random value and the OBU number as serialNumber.
        assertTrue(command, command.contains("\"random\":\"1A2B3C4D\"") && command.contains("\"serialNumber\":\"5401000000000001\""));
        assertEquals("ETC卡号：54011901230000012345\nOBU：5401000000000001", AdvScreens.text(complete.findViewById(R.id.tvCardNo)));
    }

    /**
     * The activation instructions of order E1 (the step before the Bluetooth screen), with the OBU
     * stand-in in reach under the given name; 激活 is pressed.
     */
    static OBUActivationProcessActivity processStep(ObuStandIn obu, String name, String etcTypeId, OBUHandle handle) {
        // The OBU must be in scan range before the Bluetooth screen this step leads to opens.
        inReach(obu, name);
        // The intent carries the extras the earlier steps pass on: the handle's ordinal, type,
        // order E1, plate and colour 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OBUActivationProcessActivity.class)
                .putExtra("obuhandle", handle.ordinal()).putExtra("etcTypeId", etcTypeId).putExtra("etcOrderId", "E1")
                .putExtra("vehiclePlate", obu.plateNumber).putExtra("vehiclePlateColor", "0");
        OBUActivationProcessActivity process = Robolectric.buildActivity(OBUActivationProcessActivity.class, intent).setup().get();
        // Pressing 激活 starts the Bluetooth screen, which the caller picks up with AdvScreens.next.
        process.findViewById(R.id.btnActivation).performClick();
        return process;
    }

    /**
     * The OBU stand-in in reach of the phone's Bluetooth under the name, with the permissions and
     * the location service the activation screen asks for.
     */
    static void inReach(ObuStandIn obu, String name) {
        // the OBU an earlier activation screen connected is let go, as that screen's onDestroy
        // does (Robolectric does not destroy a finished screen), and the gbapi SDK starts afresh:
        // it keeps the first link of an address, and each stand-in here has the same address
        OBUManagerFactory.getInstance().disconnectDevice();
        ArtcBleManage.getInstance().bleConnect = null;
        BluetoothDevice device = ArtcObuJobTest.obuInReach(obu);
        shadowOf(device).setName(name);
        // The device becomes a result of the BLE scanner's next scan.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, 0));
        // The permissions the activation screen asks for, granted up front so no permission dialog
        // stops the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS on, so the screen does not send the user to the location settings; one test turns it
        // off again on purpose.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Card type 54013 has no re-activation page: goReActivationPage shows the update toast and
     * starts nothing.
     */
    @Test
    public void aTypeWithoutReActivationAsksForAnUpdate() {
        BaseActivity host = AdvScreens.open(AdvScreens.route("/Advance/DeductionMethodActivity"));
        ServiceManage.getInstance().getAdvService().goReActivationPage(host, "54013", "E1");
        assertEquals("跳转失败,请更新App到最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).peekNextStartedActivity());
    }

    /**
     * ReadDeviceInfo on type 52012: the Bluetooth screen is expected to be finishing as soon as it
     * is opened.
     */
    @Test
    public void aDeviceTypeWithoutTheOperationClosesTheBluetoothScreen() {
        // 52012 has no device reading: the Bluetooth screen closes instead of failing to start
        ObuStandIn obu = new ObuStandIn(CARD, 0, "豫A12345", OBU_NO);
        ETCActivationActivity reading = AdvScreens.next(processStep(obu, "ETC-QLAT01", "52012", OBUHandle.ReadDeviceInfo));
        assertTrue(reading.isFinishing());
    }

    /**
     * With location and Bluetooth both off, the Bluetooth screen first opens the location
     * settings. Coming back with location on, it asks to enable Bluetooth instead of closing.
     */
    @Test
    public void aReturnFromTheLocationSettingsGoesOnToAskForBluetooth() {
        ObuStandIn obu = new ObuStandIn(CARD, 0, "豫A12345", OBU_NO);
        OBUActivationProcessActivity process = processStep(obu, "ETC-QLAT01", "41014", OBUHandle.Activation);
        // location and Bluetooth are both off when the Bluetooth screen opens
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both providers and the adapter are turned off after processStep, whose inReach turned
        // GPS on.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        ETCActivationActivity activation = AdvScreens.next(process);
        // The settings screen is started for a result, which the test hands back below.
        Intent settings = shadowOf(activation).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        // the user turns location on and comes back: Bluetooth is asked for next
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The result code is RESULT_CANCELED; the screen still goes on because GPS is now on.
        shadowOf(activation).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // Waits for either outcome, so a screen that closes fails fast instead of running into the
        // ten-second limit.
        AdvScreens.waitUntil(() -> shadowOf(activation).peekNextStartedActivityForResult() != null || activation.isFinishing());
        assertFalse(activation.isFinishing());
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activation).getNextStartedActivityForResult().intent.getAction());
    }

    /**
     * ZSChangeObu on type 54014: the ZS Bluetooth screen is expected to be finishing as soon as it
     * is opened.
     */
    @Test
    public void aZsDeviceChangeWithoutAnOperationClosesTheBluetoothScreen() {
        // the ZS Bluetooth screen runs activation and re-activation only: a device change closes it
        ObuStandIn obu = new ObuStandIn("54011901230000012345", 0, "藏A12345", "5401000000000001");
        ZSETCActivationActivity change = AdvScreens.next(processStep(obu, "XZ-OBU01", "54014", OBUHandle.ZSChangeObu));
        assertTrue(change.isFinishing());
    }

    @Test
    public void aZsPhotoStepThatAsksForTheOrdersSendsTheObuOrderNumberItPassesOn() throws IOException {
        // opened without the order numbers (as 买断 我的ETC may), the step asks the issue state
        api.answer("zsjj/etc/get-issue-state", "{\"obuOrderId\":\"O1\",\"obuOrderNo\":\"B1\",\"orderNo\":\"N1\",\"tel\":\"13800000000\"}")
                .answer("zsjj/etc/upload-vehicle-pic", "{}");
        // Routed with key–value pairs and no order numbers, which leads the ZS photo step to ask
        // the issue state itself.
        Intent intent = AdvScreens.route("/Advance/ACTIVITY_ACTIVATION_IMAGE", "etcOrderId", "E1", "etcTypeId", "54014",
                "vehiclePlate", "藏A12345", "vehiclePlateColor", "0").putExtra("obuhandle", OBUHandle.ZSActivation.ordinal());
        // The ZS package's own UploadCarImageActivity, named in full because the imported one is
        // the hbjt step's.
        com.zalvarex.module.advance.activity.etc_activation.zs.UploadCarImageActivity photo = AdvScreens.open(intent);
        // The step stores the issue state's obuOrderId O1 in its own intent once the answer is
        // handled.
        AdvScreens.waitUntil(() -> "O1".equals(photo.getIntent().getStringExtra("obuOrderId")));
        // Only the front photo is set before 下一步.
        new ViewModelProvider(photo).get(UploadCarImageViewModel.class).getLdCarFront().setValue(uploaded("front"));
        photo.findViewById(R.id.btnNext).performClick();

        // the photo goes with the OBU order number, the one the next steps are given as orderNo
        OBUActivationProcessActivity process = AdvScreens.next(photo);
        String sent = api.requests("zsjj/etc/upload-vehicle-pic").get(0).body;
        // The photo upload sends obuOrderNo B1 as orderNo, not the issue state's orderNo N1.
        assertTrue(sent, sent.contains("\"orderNo\":\"B1\""));
        // The instructions step receives the same B1 as its orderNo extra.
        assertEquals("B1", process.getIntent().getStringExtra("orderNo"));
    }
}

/*
 * Drives the OBU SDK end to end under Robolectric. obuInReach sets up a Bluetooth LE phone and a
 * GATT service with a write and an indicate characteristic, and intercepts the connection so that
 * an ObuLink sits between Robolectric's GATT and the SDK's callback. ObuLink gives each packet the
 * SDK writes to ObuStandIn and posts its answer packets back as characteristic changes on the main
 * looper, which waitUntil drains round by round. connect runs before each test, so every test
 * starts from a live link with result cleared. result holds success text in slot 0 and failure
 * text in slot 1, and each wait stops at the first one set.
 */
package com.altator.gbapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.altator.gbapi.ArtcCallBack.ArtcInitCallback;
import com.altator.gbapi.ArtcCallBack.ArtcInterface;
import com.altator.gbapi.BleUtils.ArtcBleConnect;
import com.altator.gbapi.datahandler.DataAnalysis;
import com.altator.gbapi.invoke.ArtcObuManger;
import com.zalvarex.stub.obu.ObuStandIn;
import com.zalvarex.testsupport.TestApp;

import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * The OBU Bluetooth SDK: ArtcObuManger connects the OBU stand-in over Robolectric's
 * Bluetooth GATT, goes through the link set-up, and exchanges its framed commands with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ArtcObuJobTest {
    /**
     * The 20-character card number ObuStandIn is built with; the long-answer test finds it at
     * characters 20 to 40 of the last answer.
     */
    static final String CARD = "32011901230000012345";
    /**
     * The Client Characteristic Configuration descriptor UUID from the Bluetooth standard. It is
     * attached to the read characteristic, and a write to it ends in ObuLink.onDescriptorWrite.
     */
    static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    ObuStandIn obu;
    ArtcObuManger sdk;
    final String[] result = new String[2];

    /**
     * The OBU's side of the GATT link: forwards every event to the app's callback and answers the
     * packets the app writes with the stand-in's packets, as notifications on the read
     * characteristic (after the write is acknowledged, as a device does).
     */
    static class ObuLink extends BluetoothGattCallback {
        final BluetoothGattCallback app;
        final ObuStandIn obu;
        final BluetoothGattCharacteristic notify;
        /**
         * Answers are posted rather than delivered inline, so they reach the SDK only when a test
         * runs the main looper, after the write callback has returned.
         */
        final Handler main = new Handler(Looper.getMainLooper());

        ObuLink(BluetoothGattCallback app, ObuStandIn obu, BluetoothGattCharacteristic notify) {
            this.app = app;
            this.obu = obu;
            this.notify = notify;
        }

        /**
         * All packets of one answer go in one posted task, in order, through the same
         * characteristic object. The SDK must therefore take each value inside
         * onCharacteristicChanged before the next setValue replaces it.
         */
        void send(BluetoothGatt gatt, List<byte[]> packets) {
            main.post(() -> {
                for (byte[] packet : packets) {
                    notify.setValue(packet);
                    app.onCharacteristicChanged(gatt, notify);
                }
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(gatt, descriptor, status);
            // Enabling notifications is what makes ObuStandIn speak first; its packets follow the
            // acknowledgement the SDK has just received.
            send(gatt, obu.onNotificationsEnabled());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // the app writes its next packet from inside this callback, so the OBU takes this one first
            List<byte[]> answer = obu.write(characteristic.getValue());
            app.onCharacteristicWrite(gatt, characteristic, status);
            // Posting the answer after the app's callback keeps the order a device gives:
            // acknowledgement, any next write, then the notifications.
            send(gatt, answer);
        }
    }

    /**
     * Runs the main looper until the condition holds: the link's events and the OBU's answers are
     * posted to it, so each round runs the next exchange.
     */
    static void waitUntil(BooleanSupplier condition) {
        // Each round idles the looper once; a condition still false after 20 rounds fails the test
        // instead of looping forever.
        for (int round = 0; !condition.getAsBoolean(); round++) {
            if (round == 20) throw new AssertionError("condition not reached");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * A phone with Bluetooth LE switched on (and its permissions granted) and the OBU stand-in in
     * reach as device "ETC-QLAT01", which accepts the app's GATT connection (and the vendor SDK
     * stand-ins' connection at its address).
     */
    public static BluetoothDevice obuInReach(ObuStandIn obu) {
        Application app = RuntimeEnvironment.getApplication();
        // Without BLUETOOTH_CONNECT and BLUETOOTH_SCAN granted, the GATT and scan calls would be
        // refused on newer Android levels.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // These are static fields of the SDK and survive between tests in one JVM. Resetting them
        // keeps a connection state or half-collected frame from an earlier test from leaking into
        // this one.
        ArtcBleConnect.connectionState = 0;
        DataAnalysis.buffer = null;
        DataAnalysis.frames.clear();

        // The OBU's service, with a write characteristic and an indicate characteristic; the 2037
        // test connects a device that lacks this service.
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(UUID.fromString("0000fec7-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic read = new BluetoothGattCharacteristic(UUID.fromString("0000fec8-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_INDICATE, BluetoothGattCharacteristic.PERMISSION_READ);
        read.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(read);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("ETC-QLAT01");
        // inReach is static and keyed by address, so clearing it leaves only this ObuStandIn
        // answering at 00:11:22:33:44:55.
        ObuStandIn.inReach.clear();
        ObuStandIn.inReach.put(device.getAddress(), obu);
        // Runs when a GATT connection to the device is opened. It installs the service, allows
        // notification on the read characteristic and puts ObuLink in front of the SDK's callback.
        // The connected state is posted, so it arrives after the connect call has returned.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
            shadowGatt.addDiscoverableService(service);
            shadowGatt.allowCharacteristicNotification(read);
            shadowGatt.setGattCallback(new ObuLink(shadowGatt.getGattCallback(), obu, read));
            new Handler(Looper.getMainLooper()).post(() ->
                    shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
        });
        return device;
    }

    @Before
    public void connect() {
        Application app = RuntimeEnvironment.getApplication();
        // Built with the card number, a balance of 10000 fen, a plate, and the 16-digit value the
        // OBU file read at 724 returns.
        obu = new ObuStandIn(CARD, 10000, "苏A12345", "3201000000000001");
        BluetoothDevice device = obuInReach(obu);
        // A failed initialisation throws from onFail, so it fails every test at set-up rather than
        // surfacing later as a connect error.
        ArtcObuManger.InitSDK(app, false, "", 1000, 10000, 10000, new ArtcInitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(String message) {
                throw new AssertionError(message);
            }
        });
        sdk = ArtcObuManger.getInstance(app);
        sdk.connectBleDev(device, connectResult());
        waitUntil(() -> result[0] != null || result[1] != null);
        assertEquals("connected", result[0]);
        // Cleared so the tests' first waits need a new result instead of seeing this connection
        // success.
        result[0] = null;
    }

    ArtcInterface.BleConnectCallBack connectResult() {
        return new ArtcInterface.BleConnectCallBack() {
            @Override
            public void onSuccess() {
                result[0] = "connected";
            }

            @Override
            public void onFail(String message) {
                result[1] = message;
            }
        };
    }

    ArtcInterface.SendDataCallBack apduResult() {
        return new ArtcInterface.SendDataCallBack() {
            @Override
            public void onSuccess(String[] apdus) {
                // The answers are joined with commas in command order, so tests split on "," and
                // index them.
                result[0] = String.join(",", apdus);
            }

            @Override
            public void onFail(String message) {
                result[1] = message;
            }
        };
    }

    @Test
    public void theSdkReadsTheCardAndTheObuThroughTheFramedChannels() {
        sdk.Handshake(new ArtcInterface.SendDevDataCallBack() {
            @Override
            public void onSuccess(String data) {
                result[0] = data;
            }

            @Override
            public void onFail(String message) {
                result[1] = message;
            }
        });
        waitUntil(() -> result[0] != null || result[1] != null);
        assertEquals("45544331", result[0]);

        result[0] = null;
        // Channel 0 reaches the card. The second answer, 000027109000, holds the balance
        // 0x00002710 = 10000 followed by status word 9000.
        sdk.transCommand(0, new String[]{"00A40000021001", "805C000204"}, apduResult());
        waitUntil(() -> result[0] != null || result[1] != null);
        // the balance is 10000 fen
        assertEquals("9000,000027109000", result[0]);

        result[0] = null;
        sdk.transCommand(1, new String[]{"00A40000023F00", "00B081001B"}, apduResult());
        waitUntil(() -> result[0] != null || result[1] != null);
        // Channel 1 reaches the OBU: characters 20 to 36 of the second answer hold the 16-digit
        // value ObuStandIn was given.
        assertEquals("3201000000000001", result[0].split(",")[1].substring(20, 36));
    }

    @Test
    public void aDeviceThatAdvertisesNoNameIsRefused() {
        BluetoothDevice nameless = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        sdk.connectBleDev(nameless, connectResult());
        // The looper is not run before the check, so this refusal is set during connectBleDev
        // itself, before any GATT connection for the nameless device.
        assertEquals("错误码：2050", result[1]);
    }

    /**
     * The OBU goes out of reach; then a device that lacks the OBU's service is refused with 2037,
     * and the OBU, back in reach, connects again.
     */
    @Test
    public void aDeviceWithoutTheObuServiceIsRefusedAndTheObuConnectsAfterIt() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Drops the OBU link; waiting for connectionState 0 makes sure the SDK has seen it before
        // a new connect.
        shadowOf(adapter.getRemoteDevice("00:11:22:33:44:55")).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        waitUntil(() -> ArtcBleConnect.connectionState == 0);
        BluetoothDevice other = adapter.getRemoteDevice("00:11:22:33:44:77");
        shadowOf(other).setName("ETC-OTHER1");
        BluetoothGattService battery = new BluetoothGattService(UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // This device offers only the standard Battery Service, so service discovery finds nothing
        // the SDK needs.
        shadowOf(other).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(battery);
            new Handler(Looper.getMainLooper()).post(() ->
                    shadowOf(other).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
        });
        sdk.connectBleDev(other, connectResult());
        waitUntil(() -> result[0] != null || result[1] != null);
        assertEquals("错误码：2037", result[1]);

        // Cleared so the following wait ends on the reconnect's own result.
        result[1] = null;
        sdk.connectBleDev(adapter.getRemoteDevice("00:11:22:33:44:55"), connectResult());
        waitUntil(() -> result[0] != null || result[1] != null);
        assertEquals("connected", result[0]);
    }

    @Test
    public void aLongAnswerComesInSeveralFramesAndArrivesWhole() {
        String readFile = "00B095002B";
        // Six identical reads whose answers arrive over several frames. Six answers prove the
        // frames were put back together per command, and the card number in the sixth proves the
        // last one arrived whole.
        sdk.transCommand(0, new String[]{readFile, readFile, readFile, readFile, readFile, readFile}, apduResult());
        waitUntil(() -> result[0] != null || result[1] != null);
        String[] answers = result[0].split(",");
        assertEquals(6, answers.length);
        assertEquals(CARD, answers[5].substring(20, 40));
    }
}

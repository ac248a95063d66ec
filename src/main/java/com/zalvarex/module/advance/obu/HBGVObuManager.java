package com.zalvarex.module.advance.obu;

import android.bluetooth.BluetoothDevice;

import com.zalvarex.common.etc.bean.ObuResult;
import com.zalvarex.yixingetc.obu.ble.JYObuManager;

import io.reactivex.Observable;

/**
 * OBUs of the HB cards made by Genvict (names starting with "GV"). Their maker's SDK drives them
 * the way st's JYObuManager does: it connects the device and sends the card (ICC) and ESAM APDUs;
 * the reads and steps built on those APDUs are ArtcObuManage's.
 */
public class HBGVObuManager extends ArtcObuManage {

    final JYObuManager genvict = new JYObuManager();

    public static boolean checkBle(String bleName) {
        return JYObuManager.checkBle(bleName);
    }

    @Override
    public Observable<ObuResult> connect(BluetoothDevice device) {
        return genvict.connectDevice(device).map(r -> result(r.status, r.message, r.data));
    }

    @Override
    public boolean isConnected() {
        return genvict.isConnected();
    }

    @Override
    public void disconnectDevice() {
        genvict.disconnectDevice();
    }

    @Override
    Observable<ObuResult> command(int channel, String apdu) {
        return (channel == CHANNEL_ESAM ? genvict.obuCommand(apdu) : genvict.etcCommand(apdu))
                .map(r -> result(r.status, r.message, r.data));
    }
}

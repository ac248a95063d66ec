package com.zalvarex.module.advance.obu;

import android.bluetooth.BluetoothDevice;

import com.zalvarex.common.etc.bean.ObuResult;

import io.reactivex.Observable;

/**
 * OBUs of the HB cards whose name starts with "GV". Their maker's SDK is not part of the app, so
 * they are recognised but connecting reports that the device is not supported.
 */
public class HBGVObuManager extends ArtcObuManage {

    public static boolean checkBle(String bleName) {
        return bleName != null && bleName.startsWith("GV");
    }

    @Override
    public Observable<ObuResult> connect(BluetoothDevice device) {
        return Observable.just(result(-1, "暂不支持该型号设备，请联系客服", null));
    }
}

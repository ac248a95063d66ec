package com.altator.gbapi.BleUtils;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.altator.gbapi.bean.ArtcBleLog;

/**
 * Watches the phone's Bluetooth switch while a connection is prepared; ArtcBleConnect unregisters
 * receiver when it clears its resources.
 */
public class BluetoothChangedObserver {
    public final Context context;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            ArtcBleLog.i("BluetoothChangedObserver", "蓝牙状态：" + state);
        }
    };

    public BluetoothChangedObserver(Context context) {
        this.context = context;
        context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }
}

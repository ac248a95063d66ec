package com.altator.gbapi.BleUtils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;

import com.altator.gbapi.ArtcCallBack.ArtcInitCallback;
import com.altator.gbapi.ArtcCallBack.BleScanCallback;
import com.altator.gbapi.bean.ArtcBleLog;

/**
 * Holds the BLE layer: the shared config, the connection (bleConnect) and the scan.
 */
public class ArtcBleManage {
    private static volatile ArtcBleManage instance;
    private static final ArtcBleConfig bleConfig = new ArtcBleConfig();

    public final String tag = "ArtcBleManage";
    /**
     * Held while a connection is prepared and started.
     */
    public final Object connectLock = new Object();
    public Context context;
    public ArtcBleConnect bleConnect;
    public BluetoothChangedObserver bleObserver;
    private ScanCallback scanCallback;

    private ArtcBleManage() {
    }

    public static ArtcBleManage getInstance() {
        if (instance == null) {
            synchronized (ArtcBleManage.class) {
                if (instance == null) {
                    instance = new ArtcBleManage();
                }
            }
        }
        return instance;
    }

    public static ArtcBleConfig getConfig() {
        return bleConfig;
    }

    public static ArtcBleConfig config() {
        return bleConfig;
    }

    /**
     * Sets up logging and the connection; fails when the phone has no Bluetooth LE.
     */
    public static void init(Context context, ArtcInitCallback initCallback) {
        ArtcBleManage manage = getInstance();
        manage.context = context.getApplicationContext();
        ArtcBleLog.init(manage.context, bleConfig);
        if (!manage.isSupportBle(manage.context)) {
            if (initCallback != null) initCallback.onFail("设备不支持蓝牙BLE");
            return;
        }
        if (bleConfig.connectionMaxTimeout > 0) {
            bleConfig.connectTimeout = bleConfig.connectionMaxTimeout;
        }
        ArtcBleConnect connect = new ArtcBleConnect();
        connect.config = bleConfig;
        connect.context = manage.context;
        ArtcBleConnect.instance = connect;
        manage.bleConnect = connect;
        if (initCallback != null) initCallback.onSuccess();
    }

    public boolean isSupportBle(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean isBleEnable() {
        return isBluetoothEnabled();
    }

    /**
     * Takes the framing of the device about to be connected and watches the Bluetooth switch.
     */
    public void prepareConnect() {
        bleConfig.scanType = bleConfig.connectMode;
        if (bleObserver == null && context != null) {
            bleObserver = new BluetoothChangedObserver(context);
        }
    }

    public void startScan(BleScanCallback bleScanCallback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            ArtcBleLog.e(tag, "BluetoothLeScanner not available");
            return;
        }
        stopScan();
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                bleScanCallback.onLeScan(result.getDevice(), result.getRssi(),
                        result.getScanRecord() == null ? null : result.getScanRecord().getBytes());
            }
        };
        scanner.startScan(scanCallback);
    }

    public void stopScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner != null && scanCallback != null) {
            scanner.stopScan(scanCallback);
        }
        scanCallback = null;
    }
}

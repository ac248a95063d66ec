/* Stand-in for the HGSoft OBU issuing SDK (not served here): a Bluetooth LE scanner on the
   phone's adapter. The scanner state is published once (location on, not scanning); a scan
   switches the state's flag and publishes the named devices found so far each time a new one is
   found (reportMillis, the SDK's wait before it reports, is not kept: it reports at once), and
   stops by itself after scanMillis. */
package com.hgsoft.xizangmobileissue.sdk.viewmodel;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.library.bluetooth.operation.adapter.DiscoveredBluetoothDevice;
import com.app.library.bluetooth.operation.livedata.ScannerStateLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BleScannerViewModel extends AndroidViewModel {

    private final ScannerStateLiveData scannerState = new ScannerStateLiveData(true);
    private final MutableLiveData<List<DiscoveredBluetoothDevice>> devices = new MutableLiveData<>();
    private final Map<String, DiscoveredBluetoothDevice> found = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            if (device == null || device.getName() == null || found.containsKey(device.getAddress())) return;
            found.put(device.getAddress(), new DiscoveredBluetoothDevice(device));
            devices.postValue(new ArrayList<>(found.values()));
        }
    };

    public BleScannerViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<DiscoveredBluetoothDevice>> getDevices() {
        return devices;
    }

    public ScannerStateLiveData getScannerState() {
        return scannerState;
    }

    private static BluetoothLeScanner scanner() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
    }

    /** Scans for OBUs for up to scanMillis. */
    public void startFilterScan(int scanMillis, int reportMillis) {
        BluetoothLeScanner scanner = scanner();
        if (scanner == null) return;
        found.clear();
        scannerState.setScanning(true);
        handler.postDelayed(this::stopFilterScan, scanMillis);
        scanner.startScan(callback);
    }

    public void stopFilterScan() {
        handler.removeCallbacksAndMessages(null);
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) scanner.stopScan(callback);
        scannerState.setScanning(false);
    }
}

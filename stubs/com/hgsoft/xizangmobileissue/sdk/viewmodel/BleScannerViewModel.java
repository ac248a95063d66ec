/* Stand-in for the HGSoft OBU issuing SDK (not served here): a Bluetooth scanner that finds no
   device. The scanner state is published once (location on, not scanning); scans only switch
   the state's flag, and the device list stays unset. */
package com.hgsoft.xizangmobileissue.sdk.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.library.bluetooth.operation.adapter.DiscoveredBluetoothDevice;
import com.app.library.bluetooth.operation.livedata.ScannerStateLiveData;

import java.util.List;

public class BleScannerViewModel extends AndroidViewModel {

    private final ScannerStateLiveData scannerState = new ScannerStateLiveData(true);
    private final MutableLiveData<List<DiscoveredBluetoothDevice>> devices = new MutableLiveData<>();

    public BleScannerViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<DiscoveredBluetoothDevice>> getDevices() {
        return devices;
    }

    public ScannerStateLiveData getScannerState() {
        return scannerState;
    }

    /** Scans for OBUs for up to scanMillis; reportMillis was the wait before the list is reported. */
    public void startFilterScan(int scanMillis, int reportMillis) {
        scannerState.setScanning(true);
    }

    public void stopFilterScan() {
        scannerState.setScanning(false);
    }
}

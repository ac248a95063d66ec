/* Stand-in for the HGSoft OBU issuing SDK's Bluetooth library: the scanner state, published as itself. */
package com.app.library.bluetooth.operation.livedata;

import androidx.lifecycle.LiveData;

public class ScannerStateLiveData extends LiveData<ScannerStateLiveData> {

    private final boolean locationEnabled;
    private boolean scanning;

    public ScannerStateLiveData(boolean locationEnabled) {
        super();
        this.locationEnabled = locationEnabled;
        postValue(this);
    }

    /** Changes the flag without publishing, so observers are not told again. */
    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    /** 0 while no scan runs, 1 while one does. */
    public int getScanningStarted() {
        return scanning ? 1 : 0;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }
}

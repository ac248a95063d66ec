/* Stand-in for the HGSoft OBU issuing SDK's Bluetooth library: a device found by a scan. */
package com.app.library.bluetooth.operation.adapter;

import android.bluetooth.BluetoothDevice;

public class DiscoveredBluetoothDevice {

    private final String name;
    private final String address;

    public DiscoveredBluetoothDevice(BluetoothDevice device) {
        this.name = device.getName();
        this.address = device.getAddress();
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}

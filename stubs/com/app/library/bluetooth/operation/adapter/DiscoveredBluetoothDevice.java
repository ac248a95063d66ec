/* Stand-in for the HGSoft OBU issuing SDK's Bluetooth library: a device found by a scan. */
package com.app.library.bluetooth.operation.adapter;

public class DiscoveredBluetoothDevice {

    private final String name;

    public DiscoveredBluetoothDevice(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

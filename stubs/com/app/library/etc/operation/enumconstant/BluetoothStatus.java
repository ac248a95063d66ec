/* Stand-in for the HGSoft OBU issuing SDK's ETC library: the state of connecting to a device. */
package com.app.library.etc.operation.enumconstant;

public enum BluetoothStatus {
    INIT_DEVICE_DONE,
    INIT_DEVICE_FAIL,
    DEVICE_CONNECT_FAIL
}

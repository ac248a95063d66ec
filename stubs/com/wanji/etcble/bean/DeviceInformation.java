/* Stand-in for the Wanji ETC Bluetooth OBU SDK: the OBU device details. */
package com.wanji.etcble.bean;

public class DeviceInformation {

    public String Battery;
    public String DevAddress;
    public String DevName;
    public String Sn;
    public String VerId;
    public String Version;
}

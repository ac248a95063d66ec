/* Stand-in for the Genvict OBU SDK: the OBU device details. */
package com.genvict.obusdk.data;

public class DeviceInformation {

    public String Battery;
    public String DevAddress;
    public String DevName;
    public String Sn;
    public String VerId;
    public String Version;
}

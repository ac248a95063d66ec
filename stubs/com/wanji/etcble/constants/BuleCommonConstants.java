/* Stand-in for the Wanji ETC Bluetooth OBU SDK: its connection flags (conflag set while WJBleAPI holds a device). */
package com.wanji.etcble.constants;

public class BuleCommonConstants {

    /** True while a device is connected. */
    public static boolean conflag;
    /** Connection state; 20 means connected. */
    public static int h;
}

/*
 * Holds Bluetooth-name prefix lists, one array per device group. JYObuManager.checkBle compares
 * the start of a name case-insensitively with each jyDeviceName entry, so "GV" alone already
 * accepts every "GV_BT_WX" name.
 */
package com.zalvarex.yixingetc.obu.ble;

public class OBUConfig {

    /**
     * 万集
     */
    public static final String[] wjDeviceName = new String[]{
            "WJ", "WanJi"
    };

    public static final String[] jyDeviceName = new String[]{
            "GV_BT_WX", "GV"
    };

    public static final String[] jlDeviceName = new String[]{
            "JL", "SD", "JULI"
    };

    public static final String[] cgDeviceName = new String[]{
            "CG"
    };

    public static final String[] artcDeviceName = new String[]{
            "QLAT"
    };

    public static final String[] qfDeviceName = new String[]{
            "QLQF"
    };
}

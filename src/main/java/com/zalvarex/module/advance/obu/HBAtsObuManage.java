package com.zalvarex.module.advance.obu;

/**
 * OBU manager of the HB cards (13011, 13021, 13022) on the gbapi SDK.
 */
public class HBAtsObuManage extends ArtcObuManage {

    /**
     * The SDK connects only devices whose name starts with "ETC".
     */
    public static boolean checkBle(String bleName) {
        return bleName != null && bleName.startsWith("ETC");
    }
}

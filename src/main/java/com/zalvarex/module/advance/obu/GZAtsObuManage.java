package com.zalvarex.module.advance.obu;

/**
 * OBU manager of the GZ card (52012) on the gbapi SDK.
 */
public class GZAtsObuManage extends ArtcObuManage {

    /**
     * The SDK connects only devices whose name starts with "ETC".
     */
    public static boolean checkBle(String bleName) {
        return bleName != null && bleName.startsWith("ETC");
    }
}

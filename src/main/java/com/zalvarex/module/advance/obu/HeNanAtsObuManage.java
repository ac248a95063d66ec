package com.zalvarex.module.advance.obu;

/**
 * OBU manager of the HeNan card (etcTypeId 41014) on the gbapi SDK.
 */
public class HeNanAtsObuManage extends ArtcObuManage {

    /**
     * The SDK connects only devices whose name starts with "ETC".
     */
    public static boolean checkBle(String bleName) {
        return bleName != null && bleName.startsWith("ETC");
    }
}

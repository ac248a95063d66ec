package com.zalvarex.module.advance.obu;

import com.altator.gbapi.invoke.ArtcObuManger;
import com.base.library.application.MainApplication;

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

    /**
     * Starts the SDK (retry 1 s, connection 15 s, each command 10 s).
     */
    public static void initSDK() {
        ArtcObuManger.InitSDK(MainApplication.appContext, false, "", 1000, 15000, 10000, null);
    }
}

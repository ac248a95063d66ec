package com.zalvarex.module.advance.obu;

import com.zalvarex.common.etc.bean.ObuResult;

import io.reactivex.Observable;

/**
 * OBU manager of the HN card (43012) on the gbapi SDK; its operations also need the OBU id.
 */
public class HNAtsObuManage extends ArtcObuManage {

    public static boolean checkBle(String bleName) {
        return bleName != null && bleName.startsWith("ETC");
    }

    /**
     * The OBU id (contract serial of the OBU system file) as data.
     */
    public Observable<ObuResult> getOBUId() {
        return getObuInfo().map(r -> r.status == 0 ? result(0, r.message, createObuData(r.data).obuNo) : r);
    }
}

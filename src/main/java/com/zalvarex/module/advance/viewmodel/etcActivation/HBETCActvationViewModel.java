package com.zalvarex.module.advance.viewmodel.etcActivation;

import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.advance.http.AdvApi;

/**
 * Activation of an HB truck card (handle HBTruckActivation): the order is checked online, then
 * the OBU vehicle file is written and confirmed.
 */
public class HBETCActvationViewModel extends HBETCOperationViewModel {

    @Override
    public void operation() {
        AdvApi api = HttpManage.createApi(AdvApi.class);
        writeObu(map -> api.orderOnlineCheck(map).concatMap(check -> {
            if (!check.isSuccess()) throw new com.base.library.http.model.ResultException(check.code, check.message);
            return api.writeOBUVhicleCmd(map);
        }), api::writeObuConfirm);
    }
}

package com.zalvarex.module.advance.viewmodel.etcActivation;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.util.PhotoUtil;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.advance.bean.EtcDetailsInfo;
import com.zalvarex.module.advance.http.AdvApi;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Re-activation of an HB truck card (handle HBReActivation): the vehicle photo opens a
 * re-activation order, then the OBU vehicle file is written and confirmed.
 */
public class HBETCReActvationViewModel extends HBETCOperationViewModel {

    /**
     * Submits the truck photo for re-activation; the reply's "order" is the re-activation order.
     */
    public MutableLiveData<IResultData> submitAgainActiv(Context context, String localPath, EtcDetailsInfo details) {
        Map<String, String> map = new HashMap<>();
        map.put("bussType", "2");
        map.put("etcOrderId", details == null ? etcOrderId : details.etcOrderId);
        map.put("orderNo", details == null ? null : details.orderNo);
        map.put("obuOrderId", details == null ? null : details.obuOrderId);
        map.put("picData", PhotoUtil.toBase64(new File(localPath), (Activity) context));
        return (MutableLiveData) HttpManage.requestLD(HttpManage.createApi(AdvApi.class).hbUploadVehiclePicForReTruck(map), this, false);
    }

    @Override
    public void operation() {
        AdvApi api = HttpManage.createApi(AdvApi.class);
        writeObu(api::writeOBUVhicleCmdReForHBJT, api::writeObuConfirmReForHBJT);
    }
}

package com.zalvarex.module.advance.viewmodel.etcJump;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.activity.etc_activation.OBUActivationProcessActivity;
import com.zalvarex.module.advance.bean.EtcDetailsInfo;
import com.zalvarex.module.advance.bean.OBUHandle;

/**
 * Vehicle correction of the HBJT cards after a transfer: order details, then the device
 * process screen with the correctVehicle handle (the new vehicle data is written to the OBU).
 */
public class HBJTETCCorrectVehicleJumpVM extends DefaultETCReActvationJumpVM {

    @Override
    public void goOperation(Context mContext, String etcTypeId, String etcOrderId) {
        EtcDetailsInfo data = (EtcDetailsInfo) prepareLd.getValue().data;
        Bundle bundle = new Bundle();
        bundle.putInt("obuhandle", OBUHandle.correctVehicle.ordinal());
        bundle.putString("etcTypeId", data.etcTypeId);
        bundle.putString("etcOrderId", data.etcOrderId);
        bundle.putString("vehiclePlate", data.plateNumber);
        bundle.putString("vehiclePlateColor", data.colorCode);
        ActivityJumpUtil.startActivity((Activity) mContext, OBUActivationProcessActivity.class, bundle);
    }
}

package com.zalvarex.module.advance.viewmodel;

import com.zalvarex.module.advance.bean.OBUHandle;

/**
 * The SMS requests of a ZS activation: the code is sent to and checked for the card holder's
 * phone and the ETC order, with the handle's bussType (getBussType, inherited). The requests and
 * their results are SmsVerifticationViewModel's; an activation carries no change fields.
 */
public class ZSOBUViewModel extends SmsVerifticationViewModel {

    public void netGetSmsCode(OBUHandle obuHandle, String phone, String etcOrderId) {
        netGetSmsCode(obuHandle, phone, etcOrderId, null, null, null);
    }

    public void netVerifyActivationMsgCode(OBUHandle obuHandle, String phone, String etcOrderId, String code, String versionNo) {
        netVerifyActivationMsgCode(obuHandle, phone, etcOrderId, code, versionNo, null, null, null);
    }
}

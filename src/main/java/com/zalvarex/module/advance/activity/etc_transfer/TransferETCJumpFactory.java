package com.zalvarex.module.advance.activity.etc_transfer;

import android.text.TextUtils;

import com.zalvarex.module.advance.activity.etc_transfer.gz.TransferETCIdentityForGzActivity;

/**
 * The transfer screens of a card type: the identity (new plate and owner) screen and the
 * new-vehicle screen. Null means this version has no screen for the type.
 */
public class TransferETCJumpFactory {

    public static Class getTransferETCIdentityClass(String etcTypeId) {
        if (TextUtils.isEmpty(etcTypeId)) return null;
        if ("52012".equals(etcTypeId)) return TransferETCIdentityForGzActivity.class;
        return TransferETCIdentityActivity.class;
    }

    /**
     * @param from 1 right after the identity screen, 2 resuming a transfer from a list
     */
    public static Class getTransferCarClass(String etcTypeId, int from) {
        if (TextUtils.isEmpty(etcTypeId)) return null;
        return TransferETCCheckCarActivity.class;
    }
}

package com.zalvarex.module.advance.viewmodel.etcJump;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.base.library.http.model.ResponseData;

/**
 * One way into a device operation (activation, re-activation, card/tag change): prepare the
 * order's data, then open the first screen of the operation. ETCOperationJumpFactory.jump runs
 * the two steps.
 */
public interface ETCOperationJumpInterface {

    /**
     * Starts preparing; the result is posted to getPrepareLD. True when a request was started
     * (the caller then shows a loading dialog).
     */
    boolean operationPrepare(String etcTypeId, String etcOrderId, String businessId, Object tag);

    /**
     * Opens the operation's first screen once preparing succeeded.
     */
    void goOperation(Context context, String etcTypeId, String etcOrderId);

    LiveData<ResponseData> getPrepareLD();
}

/*
 * Contract for a task that receives an Activity and its extras, plus back-key handling.
 */
package com.zalvarex.module.unimp.uniTask;

import android.app.Activity;
import android.os.Bundle;

public interface IUniTask {


    void handle(Activity mContext, Bundle extras);

    /**
     * 返回键点击
     *
     */
    boolean onBackPressed();
}

/* Stand-in for the DCloud uni-app mini-program SDK: the page instance a native module serves. */
package io.dcloud.feature.uniapp;

import android.content.Context;

public class UniSDKInstance {

    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    /** The screen (an Activity) the mini-program page runs in. */
    public Context getContext() {
        return context;
    }
}

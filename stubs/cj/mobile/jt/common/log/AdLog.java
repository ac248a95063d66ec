/* Stand-in for the CJ ad SDK's AdLog: writes to the Android log. */
package cj.mobile.jt.common.log;

import android.util.Log;

public final class AdLog {

    private static final String TAG = "JuTui";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}

/* Stand-in for the CJ ad SDK's ViewUtils: dp to px. */
package cj.mobile.jt.common.utils;

import android.content.Context;

public final class ViewUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

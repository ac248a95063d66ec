/* Stand-in for the CJ ad SDK's RoundImageView: the same rounded ImageView under the other name the SDK uses. */
package cj.mobile.jt.core.ui.widget;

import android.content.Context;

public class RoundImageView extends RoundCornerImageView {

    public RoundImageView(Context context) {
        super(context);
    }
}

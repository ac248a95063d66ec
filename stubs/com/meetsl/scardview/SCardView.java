/* Stand-in for SCardView (the served 1.1 lacks setCardShadowColor): a FrameLayout card whose
   shadow colours are set on the platform outline (Android 9 and later draw them). */
package com.meetsl.scardview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SCardView extends FrameLayout {

    public SCardView(Context context) {
        super(context);
    }

    public SCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** startColor is the shadow next to the card, endColor where it fades out. */
    public void setCardShadowColor(int startColor, int endColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setOutlineSpotShadowColor(startColor);
            setOutlineAmbientShadowColor(endColor);
        }
    }
}

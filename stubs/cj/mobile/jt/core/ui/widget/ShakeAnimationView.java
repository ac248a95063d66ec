/* Stand-in for the CJ ad SDK's ShakeAnimationView: a plain view; it does not animate. */
package cj.mobile.jt.core.ui.widget;

import android.content.Context;

public class ShakeAnimationView extends ShakeView {

    public ShakeAnimationView(Context context) {
        super(context);
    }

    public void startShake() {
    }

    public void stopShake() {
    }
}

/* Stand-in for the CJ ad SDK's CountdownFinishListener: hides the full-screen ad when its countdown ends. */
package cj.mobile.jt.core.ui.widget;

import android.view.View;

public class CountdownFinishListener extends CountdownListener {

    private final FullScreenAdView adView;

    public CountdownFinishListener(FullScreenAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onFinish() {
        adView.setVisibility(View.GONE);
    }
}

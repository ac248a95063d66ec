/* Stand-in for the CJ ad SDK's AdClickListener: clicks on a reward ad belong to the ad service, so nothing happens. */
package cj.mobile.jt.core.ui.widget;

import android.view.View;

public class AdClickListener implements View.OnClickListener {

    private final RewardAdView adView;

    public AdClickListener(RewardAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
    }
}

/* Stand-in for the CJ ad SDK's RewardCallback: ties a reward container to its reward ad view. */
package cj.mobile.jt.core.ui.widget;

public class RewardCallback {

    public final RewardAdView adView;

    public RewardCallback(RewardAdView adView) {
        this.adView = adView;
    }
}

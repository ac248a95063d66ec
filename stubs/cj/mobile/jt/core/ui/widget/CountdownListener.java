/* Stand-in for the CJ ad SDK's CountdownListener: told when a countdown ends; the reward itself is the ad service's, so the base does nothing. */
package cj.mobile.jt.core.ui.widget;

import cj.mobile.jt.core.modle.AdContent;

public class CountdownListener {

    public final RewardAdView rewardAdView;
    public final AdContent adContent;

    protected CountdownListener() {
        this(null, null);
    }

    public CountdownListener(RewardAdView rewardAdView, AdContent adContent) {
        this.rewardAdView = rewardAdView;
        this.adContent = adContent;
    }

    public void onFinish() {
    }
}

/* Stand-in for the CJ ad SDK's RewardContainerView: an empty frame for the reward shown at the end. */
package cj.mobile.jt.core.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import cj.mobile.jt.core.modle.AdSlotModel;

public class RewardContainerView extends FrameLayout {

    public final AdSlotModel adSlotModel;
    public RewardCallback callback;

    public RewardContainerView(Context context, AdSlotModel adSlotModel) {
        super(context);
        this.adSlotModel = adSlotModel;
    }

    public void setCallback(RewardCallback callback) {
        this.callback = callback;
    }

    public View getRewardContainer() {
        return this;
    }
}

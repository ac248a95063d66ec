/* Stand-in for the CJ ad SDK's BaseRewardView: a frame holding the ad's content and slot; the constructor builds the views. */
package cj.mobile.jt.core.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;

import cj.mobile.jt.core.modle.AdContent;
import cj.mobile.jt.core.modle.AdSlotModel;

public abstract class BaseRewardView extends FrameLayout {

    public final AdContent adContent;
    public final AdSlotModel adSlotModel;

    public BaseRewardView(Context context, AdContent adContent, AdSlotModel adSlotModel) {
        super(context);
        this.adContent = adContent;
        this.adSlotModel = adSlotModel;
        initViews();
    }

    public abstract void initViews();
}

/* Stand-in for the CJ ad SDK's BaseAdView: a frame holding the ad's content and slot; the constructor builds the views. */
package cj.mobile.jt.core.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import cj.mobile.jt.core.JuTuiAdSlot;
import cj.mobile.jt.core.modle.AdContent;
import cj.mobile.jt.core.modle.AdSlotModel;

public abstract class BaseAdView extends FrameLayout {

    public final AdContent adContent;
    public final JuTuiAdSlot juTuiAdSlot;
    public final AdSlotModel adSlotModel;
    /** Animated hand and bar; the stand-in shows the still ones. */
    public boolean animated;

    public BaseAdView(Context context, AdContent adContent, JuTuiAdSlot juTuiAdSlot, AdSlotModel adSlotModel) {
        super(context);
        this.adContent = adContent;
        this.juTuiAdSlot = juTuiAdSlot;
        this.adSlotModel = adSlotModel;
        initViews();
    }

    public void initViews() {
    }

    public abstract View getHotRegionView();

    public abstract ShakeView getShakeView();
}

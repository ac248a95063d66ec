/*
 * Builds a tappable prompt bar near the bottom of an ad view: a white text label with a hand
 * graphic to its right, inside a RelativeLayout that getHotRegionView reports as the hot region.
 * initViews picks an animated ShakeHandView or a static hand bitmap from the inherited animated
 * flag. The bar's width and background are set later by HotRegionLayoutListener on the first
 * global layout. When animated is set, that listener stores a drawable in shakeDrawable, which
 * onDetachedFromWindow stops.
 */
package cj.mobile.jt.core.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cj.mobile.jt.common.utils.ViewUtils;
import cj.mobile.jt.core.JuTuiAdSlot;
import cj.mobile.jt.core.JuTuiAssets;
import cj.mobile.jt.core.modle.AdContent;
import cj.mobile.jt.core.modle.AdSlotModel;

public final class ClickHandView extends BaseAdView {
     /**
      * Null until initViews runs; after that it is the bar that getHotRegionView returns.
      */
     public RelativeLayout hotRegionLayout;

     /**
      * Assigned only by HotRegionLayoutListener when animated is true, so it stays null otherwise;
      * that is why onDetachedFromWindow checks it before calling stop.
      */
     public AdTouchListeners shakeDrawable;

     public ClickHandView(Context context, AdContent adContent, JuTuiAdSlot juTuiAdSlot, AdSlotModel adSlotModel) {
        super(context, adContent, juTuiAdSlot, adSlotModel);
     }

    @Override
    public View getHotRegionView() {
        return this.hotRegionLayout;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (shakeDrawable!=null){
            shakeDrawable.stop();
        }
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Turning clipping off here and on the bar lets the hand and the bar's background draw
        // outside their parents' bounds.
        this.setClipChildren(false);
        RelativeLayout relativeLayout = new RelativeLayout(this.getContext());
        relativeLayout.setClipChildren(false);
        // The listener is registered before the bar is added or measured, so it fires only after a
        // layout pass has given this view a width.
        relativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new HotRegionLayoutListener(this, relativeLayout));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                ViewUtils.dp2px(this.getContext(), 56.0f / SizeScale.ratio));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.leftMargin = ViewUtils.dp2px(this.getContext(), 13.0f / SizeScale.ratio);
        layoutParams.rightMargin = ViewUtils.dp2px(this.getContext(), 13.0f / SizeScale.ratio);
        // getBottomLogoHeight returns 0, so the bottom offset is just the scaled 99.5 dp.
        layoutParams.bottomMargin = ViewUtils.dp2px(this.getContext(), 99.5f / SizeScale.ratio) + this.getBottomLogoHeight();
        TextView textView = new TextView(this.getContext());
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Id 1002 is the anchor for the hand's RIGHT_OF rule; another child of this RelativeLayout
        // with the same id would break that placement.
        textView.setId(1002);
        textView.setLayoutParams(layoutParams1);
        textView.setText("点击查看详情");
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f / SizeScale.ratio);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewUtils.dp2px(this.getContext(), 42.0f), RelativeLayout.LayoutParams.MATCH_PARENT);
        // The 42 dp hand sits 12 dp right of the text at full height.
        layoutParams2.addRule(RelativeLayout.RIGHT_OF, 1002);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams2.leftMargin = ViewUtils.dp2px(this.getContext(), 12.0f);
        View targetView ;
        if (animated) {
            ShakeHandView view = new ShakeHandView(this.getContext());

            targetView =view;

            targetView.setLayoutParams(layoutParams2);
            // The shaking starts right away, before the view is attached to a window.
            view.start();

        } else {
            ImageView view = new ImageView(this.getContext());

            targetView = view;

            // Static hand image read from the bundled assets through JuTuiAssets.
            view.setImageBitmap(JuTuiAssets.getAsset2Bitmap(this.getContext(), "jutui/ic_hand.png"));
            targetView.setLayoutParams(layoutParams2);
        }

        relativeLayout.addView(textView);
        relativeLayout.addView(targetView);
        addView(relativeLayout, layoutParams);
        this.hotRegionLayout = relativeLayout;
    }

    private int getBottomLogoHeight() {
        return 0;
    }

    @Override
    public ShakeView getShakeView() {
        // This layout has no shake view, so callers always get null.
        return null;
    }

}

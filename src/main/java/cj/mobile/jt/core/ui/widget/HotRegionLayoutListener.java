/*
 * One-shot global-layout callback that finishes the ClickHandView prompt bar once the parent has a
 * width. It stretches the bar to that width minus its side margins. It then gives the bar a
 * background: an animated drawable, stored in the parent's shakeDrawable, when animated is set, or
 * else a static drawable resource.
 */
package cj.mobile.jt.core.ui.widget;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cj.mobile.jt.R;

public final class HotRegionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
     public final ClickHandView parentView;
     public final RelativeLayout layout;

    public HotRegionLayoutListener(ClickHandView parentView, RelativeLayout layout) {
        this.parentView = parentView;
        this.layout = layout;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener removes itself first, so the width, background and animation are set up
        // only on the first layout pass.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
        // The params object is changed in place. Example: a parent 1080 px wide with 39 px side
        // margins gives a bar 1080 - 39 - 39 = 1002 px wide.
        layoutParams.width = parentView.getWidth() -  layoutParams.rightMargin -  layoutParams.leftMargin ;


        if (parentView.animated){
            parentView.shakeDrawable = new AdTouchListeners(parentView.getContext());
            this.layout.setBackground(parentView.shakeDrawable);
            parentView.shakeDrawable.start() ;
        }else{
            layout.setBackgroundResource(R.drawable.jutui_region_bg_80);
        }
   }
}

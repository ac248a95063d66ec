/* Stand-in for the CJ ad SDK's SkipClickListener: the skip button hides the full-screen ad. */
package cj.mobile.jt.core.ui.widget;

import android.view.View;

public class SkipClickListener implements View.OnClickListener {

    private final FullScreenAdView adView;

    public SkipClickListener(FullScreenAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        adView.setVisibility(View.GONE);
    }
}

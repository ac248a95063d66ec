/* Stand-in for the CJ ad SDK: a self-rendered ad that never loads (onError "-1"), so it has no
   info and no view. */
package cj.mobile;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import cj.mobile.constants.RenderAdInfo;
import cj.mobile.listener.CJRenderListener;

public class CJRenderNative {

    public void loadAd(Context context, String adId, CJRenderListener listener) {
        if (listener != null) {
            listener.onError("-1", CJMobileAd.NO_ADS);
        }
    }

    public RenderAdInfo getRenderAdInfo() {
        return null;
    }

    public View transformView(Activity activity, ViewGroup adContainer, List<View> clickViews) {
        return null;
    }
}

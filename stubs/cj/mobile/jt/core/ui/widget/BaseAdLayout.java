/* Stand-in for the CJ ad SDK's BaseAdLayout: a frame for a full-screen ad set up from an AdConfig; the constructor builds the views. */
package cj.mobile.jt.core.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cj.mobile.jt.common.video.VideoView;

public abstract class BaseAdLayout extends FrameLayout {

    public String imageUrl;
    public boolean shakeEnabled;
    public ImageView imageView;
    public JuTuiCountdownView countdownView;
    public VideoView videoView;

    public BaseAdLayout(Context context) {
        this(context, null);
    }

    public BaseAdLayout(Context context, AdConfig config) {
        super(context);
        if (config != null) {
            imageUrl = config.imageUrl;
            shakeEnabled = config.shakeEnabled;
        }
        initViews();
    }

    public abstract void initViews();

    /** The stand-in has no video, so no video view is added. */
    public void initMediaView() {
    }

    public VideoView getVideoView() {
        return videoView;
    }

    public abstract View getHotRegionView();

    public abstract ShakeView getShakeView();
}

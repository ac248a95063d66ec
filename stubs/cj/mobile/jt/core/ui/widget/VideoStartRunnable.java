/* Stand-in for the CJ ad SDK's VideoStartRunnable: the stand-in VideoView plays nothing, so there is nothing to start. */
package cj.mobile.jt.core.ui.widget;

import cj.mobile.jt.common.video.VideoView;

public class VideoStartRunnable implements Runnable {

    private final FullScreenAdView adView;
    private final VideoView videoView;

    public VideoStartRunnable(FullScreenAdView adView, VideoView videoView) {
        this.adView = adView;
        this.videoView = videoView;
    }

    @Override
    public void run() {
    }
}

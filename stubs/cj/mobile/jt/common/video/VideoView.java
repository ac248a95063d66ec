/* Stand-in for the CJ ad SDK's VideoView: a plain frame; plays nothing. */
package cj.mobile.jt.common.video;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {

    public VideoView(Context context) {
        super(context);
    }
}

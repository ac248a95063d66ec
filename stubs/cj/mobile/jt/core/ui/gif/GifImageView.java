/* Stand-in for the CJ ad SDK's GifImageView: a plain ImageView (no GIF playback). */
package cj.mobile.jt.core.ui.gif;

import android.content.Context;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }
}

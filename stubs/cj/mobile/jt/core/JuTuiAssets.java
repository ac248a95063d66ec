/* Stand-in for the CJ ad SDK's JuTuiAssets: images packed in the app's assets (none are shipped). */
package cj.mobile.jt.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class JuTuiAssets {

    /** Null when the asset is absent. */
    public static Bitmap getAsset2Bitmap(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** The SDK's own images are not part of this build, so there is no drawable. */
    public static Drawable getImageDrawable(String path) {
        return null;
    }
}

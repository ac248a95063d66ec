/* Stand-in for the CJ ad SDK's ImageLoader: decodes a local file; fetches nothing from the network. */
package cj.mobile.jt.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(String url, View view, ImageLoadCallback callback) {
        Bitmap bitmap = BitmapFactory.decodeFile(url);
        if (bitmap != null && callback != null) {
            callback.onLoaded(bitmap);
        }
    }

    public void loadImage(String url, ImageView view, ImageLoadCallback callback) {
        load(url, view, callback);
    }
}

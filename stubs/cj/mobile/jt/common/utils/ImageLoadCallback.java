/* Stand-in for the CJ ad SDK's ImageLoadCallback: puts a loaded bitmap into its view. */
package cj.mobile.jt.common.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

public class ImageLoadCallback {

    private final View view;

    public ImageLoadCallback(View view) {
        this.view = view;
    }

    public void onLoaded(Bitmap bitmap) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
    }
}

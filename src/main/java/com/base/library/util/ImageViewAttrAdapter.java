package com.base.library.util;

import android.widget.ImageView;

import com.base.library.R;
import com.base.library.application.MainApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading for the bindings and adapters (Glide).
 */
public class ImageViewAttrAdapter {
    /**
     * A drawable or mipmap of the app as a URI string that the image loader accepts.
     */
    public static String getResPath(int resId) {
        return "android.resource://" + MainApplication.appContext.getPackageName() + "/" + resId;
    }

    public static void setSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void loadImage(ImageView view, int resId) {
        Glide.with(view).load(resId).into(view);
    }

    public static void loadImageUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /**
     * A round head picture; the default picture while loading and when it fails.
     */
    public static void loadImageHead(ImageView view, String url) {
        loadImageCrop(view, url, R.mipmap.default_head);
    }

    /**
     * A round picture with placeholder shown while loading and when it fails.
     */
    public static void loadImageCrop(ImageView view, String url, int placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(view);
    }

    /**
     * A centre-cropped picture with rounded corners (6dp); placeholder while loading and when it
     * fails.
     */
    public static void loadImageRect(ImageView view, String url, int placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(view.getContext(), 6)))
                .into(view);
    }
}

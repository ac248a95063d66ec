/*
 * A FrameLayout that inflates an image-plus-delete-button layout, fills itself with it, and tracks
 * the shown image's URL and key. setImage shows a remote image in one of two ways. With no default
 * image it loads straight into the view; otherwise it downloads the file, stores its Base64 text
 * and then displays it. The delete button and clearImage both reset the picture and hide the
 * button, but only the button notifies the OnDeleteListener. Because the Base64 path depends on
 * defaultImage, setDefaultImage must be called before setImage for getImageBase64 to return
 * anything.
 */
package com.zalvarex.module.service.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.library.util.DensityUtil;
import com.base.library.util.PhotoUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvarex.module.service.R;

import java.io.File;

/**
 * 图片上传控件
 */
public class UploadImageView extends FrameLayout {

    /**
     * Both views come from the inflated layout in init and are non-null after any constructor
     * returns.
     */
    ImageView ivImage;
    ImageView ivDelete;
    /**
     * A null imageUrl means no image is shown; delete and clearImage reset only this field, so
     * imageKey and imageBase64 keep their last values.
     */
    String imageUrl;
    String imageKey;

    //image转换为base64的值
    String imageBase64;

    /**
     * Zero means "none" for both; a zero defaultImage also makes setImage skip the Base64 step and
     * clears fall back to plain white.
     */
    int defaultBg, defaultImage;

    OnDeleteListener onDeleteListener;

    /**
     * Every constructor ends in init, so the child views exist whichever one the inflater or code
     * uses.
     */
    public UploadImageView(@NonNull Context context) {
        super(context);
        init();
    }

    public UploadImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UploadImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public UploadImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        // Inflating with a null root drops the layout root's own size attributes, which is why
        // MATCH_PARENT params are set by hand before addView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.service_view_upload_image, null);
        ivImage = view.findViewById(R.id.ivImage);
        ivDelete = view.findViewById(R.id.ivDelete);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(view);

        ivDelete.setOnClickListener(v -> {
                    // Same reset as clearImage, followed by the listener callback so the owner can
                    // drop its own copy of the upload.
                    imageUrl = null;
                    if (defaultImage == 0) {
                        ivImage.setImageDrawable(new ColorDrawable(Color.WHITE));
                    } else {
                        ivImage.setImageResource(defaultImage);
                    }
                    ivDelete.setVisibility(View.GONE);
                    if (onDeleteListener != null) {
                        onDeleteListener.onDelete(UploadImageView.this);
                    }
                }
        );
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public void setImage(String url, String key) {

        // Either value empty leaves the current image, URL, key and button state untouched.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) { return;}

        imageKey = key;
        imageUrl = url;
        if (defaultImage == 0) {
            Glide.with(getContext()).load(url).into(ivImage);
            imageBase64 = null;
        } else {

            //将图片改为Base64编码
            Glide.with(getContext()).asFile().load(url)
                    .placeholder(defaultImage).error(defaultImage)
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@androidx.annotation.NonNull File resource, @Nullable Transition<? super File> transition) {
                            // Drops a late download when setImage was called again with another
                            // URL or the image was deleted meanwhile, since imageUrl then differs
                            // or is null.
                            if (!url.equals(imageUrl)) { return; }
                            // The cast requires this view's context to be an Activity; any other
                            // context throws ClassCastException here.
                            imageBase64 = PhotoUtil.toBase64(resource, (Activity) UploadImageView.this.getContext());
                            Glide.with(getContext()).load(resource).into(ivImage);
                        }
                    });
        }

        // The button is shown at once, before Glide has finished loading the picture.
        ivDelete.setVisibility(View.VISIBLE);

    }

    public void setDefaultImage(int image) {
        defaultImage = image;
        // Only swaps the picture when nothing is set, so a default set after setImage does not
        // hide the loaded image.
        if (imageUrl == null) {ivImage.setImageResource(image);}
    }

    /**
     * Applies to the inner image, not the frame; zero removes the background.
     */
    public void setBackground(int background) {
        defaultBg = background;
        if (defaultBg == 0) {
            ivImage.setBackground(null);
        } else {
            ivImage.setBackgroundResource(background);
        }
    }

    /**
     * Forwards to the inner image view, so scaling is configured on the picture and not on the
     * frame.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        ivImage.setScaleType(scaleType);
    }

    /**
     * Redirects padding to the inner image, so the frame itself keeps no padding set through this
     * call.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        ivImage.setPadding(left, top, right, bottom);
    }

    /**
     * 设置图片删除按钮的宽高和定位及边距
     */
    public void setDeleteLP(int size, int margin) {
        // MATCH_PARENT (-1) acts as a sentinel for the 24 dp default; any other size and the
        // margin are raw pixels, the margin applied on all four sides.
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            size = DensityUtil.dip2px(getContext(), 24);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        // The new params replace every rule from the layout, and ivDelete's parent must be a
        // RelativeLayout.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.setMargins(margin, margin, margin, margin);
        ivDelete.setLayoutParams(params);
    }

    /**
     * Resets like the delete button but calls no listener, so it suits programmatic clears.
     */
    public void clearImage() {
        imageUrl = null;
        if (defaultImage == 0) {
            ivImage.setImageDrawable(new ColorDrawable(Color.WHITE));
        } else {
            ivImage.setImageResource(defaultImage);
        }
        ivDelete.setVisibility(View.GONE);

    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * Receives the UploadImageView whose delete button was tapped.
     */
    public interface OnDeleteListener {
        void onDelete(View v);
    }
}

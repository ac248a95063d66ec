/*
 * One adapter item of an image grid, in which the path is both the bound item data and the image
 * source. An empty or null path draws the upload placeholder; any other path is loaded by Glide,
 * showing the same placeholder while it loads. Both listeners are stored at construction and set
 * again on every bind, so a recycled view never keeps another tile's actions.
 */
package com.zalvarex.module.advance.item;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.bumptech.glide.Glide;
import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.AdvItemUploadImageBinding;

/**
 * One tile of an image grid: an uploaded image (tap to view, optional delete) or, with an empty
 * path, the "add" tile.
 */
public class UploadImageItem extends DefaultAdapter.BaseItem {

    String path;
    View.OnClickListener onImageClickListener;
    View.OnClickListener onDeleteListener;

    public UploadImageItem(String path, View.OnClickListener onClickListener, View.OnClickListener onDeleteListener) {
        // The path is also the data bound to BR.item in the layout.
        super(R.layout.adv_item_upload_image, path, BR.item);
        this.path = path;
        this.onImageClickListener = onClickListener;
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        AdvItemUploadImageBinding binding = (AdvItemUploadImageBinding) viewBind;
        if (TextUtils.isEmpty(path)) {
            binding.ivImage.setImageResource(R.mipmap.detault_icon_upload_file);
        } else {
            // The placeholder is shown until Glide delivers the image.
            Glide.with(binding.ivImage).load(path).placeholder(R.mipmap.detault_icon_upload_file).into(binding.ivImage);
        }
        // May be null, which clears the click action left by the tile this view showed before.
        binding.ivImage.setOnClickListener(onImageClickListener);
        // Only a tile with a delete action shows the delete icon.
        binding.ivClose.setVisibility(onDeleteListener == null ? View.GONE : View.VISIBLE);
        // Set even when null, so a recycled view drops the previous tile's delete action.
        binding.ivClose.setOnClickListener(onDeleteListener);
    }
}

package com.zalvarex.app.activity.tools_page;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.base.library.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ActivityImagePageBinding;

/**
 * Full-screen image viewer (/app/ImagePageActivity): the "image" extra, or the "images" extra with
 * "select" as the first shown. Tapping an image closes the page. Links that end in jpg, png or gif
 * open here.
 */
public class ImagePageActivity extends BaseActivity {
    ActivityImagePageBinding binding;
    String[] images;
    int select;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_image_page;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        select = intent.getIntExtra("select", 0);
        images = intent.getStringArrayExtra("images");
        String image = intent.getStringExtra("image");
        if (images == null && !TextUtils.isEmpty(image)) {
            images = new String[]{image};
        }
    }

    @Override
    protected void initView() {
        binding = (ActivityImagePageBinding) getViewDataBinding();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewData() {
        if (images == null) {
            showToast("获取图片失败");
            finish();
            return;
        }
        binding.vpImage.setAdapter(new ImagePageAdapter());
        if (select >= 0 && select < images.length) {
            binding.vpImage.setCurrentItem(select);
        }
    }

    class ImagePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View layout = LayoutInflater.from(ImagePageActivity.this).inflate(R.layout.item_image_page, container, false);
            ImageView imageView = layout.findViewById(R.id.ivImage);
            Glide.with(ImagePageActivity.this).load(Uri.parse(images[position])).into(imageView);
            imageView.setOnClickListener(v -> finish());
            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}

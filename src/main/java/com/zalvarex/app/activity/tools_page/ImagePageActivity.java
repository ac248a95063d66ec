/*
 * A full-screen image viewer that pages through one or more image URIs passed in the launching
 * intent. initIntent reads the image list, the starting index and the cache flag into fields.
 * initViewData attaches ImagePageAdapter to the pager, which loads each page with Glide from the
 * shared images array. Tapping any image closes the screen.
 */
package com.zalvarex.app.activity.tools_page;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.base.library.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ActivityImagePageBinding;

public class ImagePageActivity extends BaseActivity {
    ActivityImagePageBinding binding;
    int select;

    /**
     * 默认使用缓存
     */
    boolean isUseCache = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above, the status bar is made non-translucent, the window draws the system
        // bar backgrounds, and the full-screen flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void initView() {
        binding = (ActivityImagePageBinding) getViewDataBinding();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);

        select = getIntent().getIntExtra("select", 0);
        isUseCache = getIntent().getBooleanExtra("isUseCache", true);
        images = getIntent().getStringArrayExtra("images");
        String image = getIntent().getStringExtra("image");

        // A single "image" extra becomes a one-element array only when no "images" array was
        // passed. If both are missing, or the image string is empty, images stays null and
        // initViewData closes the screen.
        if (images == null && !TextUtils.isEmpty(image)) {
            images = new String[]{image};
        }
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
        // Out-of-range values fall back to the first page; for example, select 5 with 3 images
        // leaves item 0 showing.
        if (select >= 0 && select < images.length) {
            binding.vpImage.setCurrentItem(select);
        }

    }

    String[] images;

    class ImagePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images == null ? 0 : images.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View layout = LayoutInflater.from(ImagePageActivity.this).inflate(R.layout.item_image_page, null);
            ImageView imageView = layout.findViewById(R.id.ivImage);

            // With caching turned off, both Glide's memory cache and its disk cache are bypassed,
            // so the URI is fetched fresh each time.
            if (isUseCache) {
                Glide.with(ImagePageActivity.this)
                        .load(Uri.parse(images[position]))
                        .into(imageView);
            } else {
                Glide.with(ImagePageActivity.this)
                        .load(Uri.parse(images[position]))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            }

            // The inflated page is added to the container and also returned as the page key, which
            // lets isViewFromObject compare by identity and destroyItem cast the key back to a
            // View.
            container.addView(layout);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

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


    @Override
    protected int getLayoutID() {
        return R.layout.activity_image_page;
    }
}

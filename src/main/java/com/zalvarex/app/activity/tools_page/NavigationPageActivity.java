/*
 * Shows a full-screen guide of three images, one per ViewPager page. Swiping is disabled, so only
 * a tap advances the pages, and a tap on the last image closes the screen. startNavigationPage
 * compares a stored record with SHOW_VERSION and stores SHOW_VERSION before launching, so the
 * guide appears once until that constant is raised. onCreate removes the opening transition and,
 * on API 21 and up, draws content under a transparent status bar.
 */
package com.zalvarex.app.activity.tools_page;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.library.baseAdapters.BR;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseActivity;
import com.base.library.util.SPUtils;
import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ActivityNavigationPageBinding;
import com.zalvarex.common.util.ActivityJumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 导航页
 */
public class NavigationPageActivity extends BaseActivity {

    ActivityNavigationPageBinding binding;
    /**
     * 导航页版本，已记录的版本低于此值时展示导航页
     */
    public static final int SHOW_VERSION = 182;
    int selectIndex;
    List<Integer> listImages;

    /**
     * overridePendingTransition is called before super.onCreate, so no transition animation plays
     * when this screen opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 消除转场动画
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            // Layout-fullscreen lets the content draw beneath the status bar, which is made
            // transparent below; the light-status-bar flag requests dark status icons.
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_navigation_page;
    }

    @Override
    protected void initView() {
        binding = (ActivityNavigationPageBinding) getViewDataBinding();
    }

    @Override
    protected void initData() {
        listImages = new ArrayList<>();
        listImages.add(R.mipmap.image_navigation_page_1);
        listImages.add(R.mipmap.image_navigation_page_2);
        listImages.add(R.mipmap.image_navigation_page_3);
    }

    @Override
    protected void initViewData() {
        DefaultAdapter adapter = new DefaultAdapter(this);
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setUserInputEnabled(false);
        // Binds each image resource to the item layout's image variable and gives every page the
        // same click listener.
        adapter.setList(listImages, R.layout.item_activity_navigation_image, BR.image, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three images, taps on pages 0 and 1 move to the next page; a tap on page 2
                // gives 2 + 1 == 3 and finishes.
                if (binding.viewpager.getCurrentItem() + 1 == listImages.size())
                    finish();
                else
                    binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() + 1);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * 启动导航页，判断是否要启动导航页，启动导航页
     */
    public static void startNavigationPage(Activity mActivity) {
        // A missing record reads as 0, so a fresh install shows the guide; a record of 182 or more
        // skips it.
        if (SPUtils.instance().getInt("NAVIGATION_PAGE_RECORD", 0) >= SHOW_VERSION)
            return;
        // The record is written before the launch, so the guide is not shown again even if it is
        // left early.
        SPUtils.instance().put("NAVIGATION_PAGE_RECORD", SHOW_VERSION).apply();
        ActivityJumpUtil.startActivity(mActivity, NavigationPageActivity.class);
    }
}

/*
 * Shows a third-party splash ad full screen, then opens the main screen and closes itself.
 * initView asks CJSplashProxy for an ad sized to the display. A load error jumps straight on, a
 * successful load places the ad in the layout's container and logs an exposure event, and closing
 * the ad goes through jumpWhenCanClick. The canJumpImmediately flag is cleared in onPause and set
 * in onResume, so a close that arrives while the activity is in the background waits and the jump
 * runs on the next resume.
 */
package com.zalvarex.app.activity.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.base.library.base.BaseActivity;
import com.base.library.util.DensityUtil;
import com.zalvarex.ads.R;
import com.zalvarex.ads.databinding.AdsActivityAdsBinding;
import com.zalvarex.ads.proxy.CJSplashProxy;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.util.ActivityJumpUtil;

public class AdsActivity extends BaseActivity {

    private final static String TAG = AdsActivity.class.getSimpleName();


    private AdsActivityAdsBinding binding;

    private int mTotalTime =  5 * 1000;
    /**
     * True while the activity is resumed, or after the ad closed while paused. jumpWhenCanClick
     * and onResume read it to choose between jumping now and deferring.
     */
    public boolean canJumpImmediately = false;

    private CJSplashProxy cjSplash;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing zero for both animations shows the splash with no transition.
        overridePendingTransition(0, 0);
        //隐藏状态栏
        hideSystemUI();
        super.onCreate(savedInstanceState);
        Log.e(TAG, "AdsActivity onCreate");


    }

    @Override
    protected int getLayoutID() {
        return R.layout.ads_activity_ads;
    }

    @Override
    protected void initView() {
        binding = (AdsActivityAdsBinding) getViewDataBinding();
        cjSplash = new CJSplashProxy();
        // The requested ad area is the display size less 100 in height; for example, a 1080 by
        // 1920 display asks for 1080 by 1820. The listener callbacks below decide when to leave.
        cjSplash.loadAd(this, ConfigAdvert.OPEN_APP_AD_ID, DensityUtil.getDisplayWidth(this), DensityUtil.getDisplayHeight(this) - 100, new CJSplashProxy.CJSplashListenerProxy() {
            @Override
            public void onError(String code, String error) {
                //加载失败
                jumpToMain();
            }

            @Override
            public void onLoad() {
                //加载完成
                cjSplash.showAd(((Activity) mContext), binding.adsFl);
                ConfigStatistics.onEventObjectParameter(mContext,"event_10039","name","三方开屏广告曝光");
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {
                ConfigStatistics.onEventObjectParameter(mContext,"event_10038","name","第三方开屏广告点击");

            }

            @Override
            public void onClose() {
                //广告关闭
                jumpWhenCanClick();
            }

        });

        ConfigStatistics.onEventObjectParameter(mContext, "event_10070");
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initViewData() {

    }

    /**
     * 如果准备好跳转，则跳转
     */
    private void jumpWhenCanClick() {
        // A true flag means the activity is resumed, so it jumps now. A false flag (cleared by
        // onPause) is set to record that the ad is done.
        if (canJumpImmediately) {
            jumpToMain();
        } else {
            canJumpImmediately = true;
        }
    }

    /**
     * 跳转到首页
     */
    private void jumpToMain() {
        Bundle bundle = new Bundle();
        String uri = getIntent().getStringExtra("uri");
        // The "uri" extra is forwarded only when non-empty; otherwise the main screen gets an
        // empty bundle.
        if (!TextUtils.isEmpty(uri)) {
            bundle.putString("uri", uri);
        }
        //跳转首页后关闭当前页
        ActivityJumpUtil.startActivity(AdsActivity.this, "/app/MainActivity", bundle, () -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A true flag here means the ad closed while paused, so leaving happens now. On a first
        // resume the flag is still false and is only set below.
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }

        canJumpImmediately = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared while in the background so that an ad close during that time defers the jump.
        canJumpImmediately = false;
    }

    @Override
    protected void onDestroy() {
        // Guards against initView not having created the proxy.
        if (cjSplash != null) {
            cjSplash.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**
         * 禁掉Home键和返回键
         */
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Consuming these keys keeps the user on the splash until the ad closes or fails to
            // load.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void hideSystemUI() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // On Android P and later the window may extend into the display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //设置页面全屏显示
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(layoutParams);


        // Lets content draw full screen under a transparent status bar with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //第一步：
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //第二步：
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //第三步：
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //第四步：
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

}

/*
 * Shows a full-screen third-party splash ad, then opens the main screen and finishes. initView
 * requests the ad from CJSplash. A load error jumps straight to the main screen. A successful load
 * shows the ad in the layout's container. Closing the ad goes through jumpWhenCanClick. The
 * canJumpImmediately flag is shared by that close callback and onResume/onPause, so a close that
 * arrives while the activity is paused waits for the next onResume before jumping.
 */
package com.zalvarex.ads.activity;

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

import cj.mobile.CJSplash;
import cj.mobile.listener.CJSplashListener;

import com.base.library.base.BaseActivity;
import com.base.library.util.DensityUtil;
import com.zalvarex.ads.R;
import com.zalvarex.ads.databinding.AdsActivityAdsBinding;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.util.ActivityJumpUtil;

public class AdsActivity extends BaseActivity {

    private AdsActivityAdsBinding binding;
    private CJSplash cjSplash;
    private int mTotalTime = 5000;
    /**
     * True only while the activity is resumed, or after an ad close that arrived while paused and
     * is waiting for the next resume.
     */
    public boolean canJumpImmediately = false;
    private static final String TAG = AdsActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A zero animation on both sides makes the screen appear without a transition, and the
        // window settings are applied before super.onCreate runs.
        overridePendingTransition(0, 0);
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

        cjSplash = new CJSplash();
        cjSplash.loadAd(this, ConfigAdvert.OPEN_APP_AD_ID, DensityUtil.getDisplayWidth(this),
                DensityUtil.getDisplayHeight(this) - 100, new CJSplashListener() {
            @Override
            public void onError(String code, String message) {
                // A load failure leaves nothing to show, so the user goes straight on without
                // checking the foreground flag.
                jumpToMain();
            }

            @Override
            public void onLoad() {
                // showAd needs an Activity, so mContext is cast to one and the ad is placed in the
                // layout's adsFl container.
                cjSplash.showAd(((Activity) mContext), binding.adsFl);
                ConfigStatistics.onEventObjectParameter(mContext, "event_10039",
                        "name", "三方开屏广告曝光");
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {
                ConfigStatistics.onEventObjectParameter(mContext, "event_10038",
                        "name", "第三方开屏广告点击");
            }

            @Override
            public void onClose() {
                // The jump is not made here directly, so that it never starts while the activity
                // is in the background.
                jumpWhenCanClick();
            }
        });
        // This event is sent as soon as the ad request is issued, whatever its outcome.
        ConfigStatistics.onEventObjectParameter(mContext, "event_10070");
    }

    @Override
    protected void initViewData() {

    }

    @Override
    protected void initData() {

    }

    private void jumpWhenCanClick() {
        // For example, if the ad closes while resumed the flag is true and the jump happens now.
        // If it closes while paused, the flag becomes true and the next onResume performs the
        // jump.
        if (canJumpImmediately) {
            jumpToMain();
        } else {
            canJumpImmediately = true;
        }
    }

    private void jumpToMain() {
        Bundle bundle = new Bundle();
        // The optional "uri" extra is passed on to the main screen only when it is non-empty.
        String uri = getIntent().getStringExtra("uri");
        if (!TextUtils.isEmpty(uri)) {
            bundle.putString("uri", uri);
        }
        // This activity finishes only in the callback, once the jump to the main route has been
        // started.
        ActivityJumpUtil.startActivity(this, "/app/MainActivity", bundle, () -> {
            finish();
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A pending close recorded while paused is acted on here. On a first resume the flag is
        // false, so this only arms it.
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }
        canJumpImmediately = true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        canJumpImmediately = false;
    }


    @Override
    protected void onDestroy() {
        if (cjSplash != null) {
            // The splash object is released so the ad does not outlive the activity.
            cjSplash.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key events are consumed so they cannot leave the splash mid-ad.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void hideSystemUI() {//设置全屏
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // On Android P and above, the layout extends into the display cutout area.
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(attributes);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消设置透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //布局延伸到状态栏下方，状态栏使用浅色模式
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}

/*
 * Full-screen advert page opened from the splash: it loads the image passed in the "imgAdvert"
 * extra and counts down totalTime seconds on the skip button. It closes when the count reaches
 * zero, when skip is tapped, or when a tap on the image passes "jumpUrl" to
 * MessageViewModel.uriHandle. The countdown subscribes in onStart and is disposed in onStop, and
 * currentTimer and historyTimer carry the remaining seconds across a stop, so the count resumes
 * instead of starting over.
 */
package com.zalvarex.yixingetc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.base.library.base.BaseActivity;
import com.base.library.http.NetDisposableInterface;
import com.base.library.http.ResultSubscriber;
import com.bumptech.glide.Glide;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.databinding.ActivityStartAdvertBinding;
import com.zalvarex.yixingetc.viewmodel.message.MessageViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class StartAdvertActivity extends BaseActivity implements NetDisposableInterface {

    /**
     * Countdown length in seconds.
     */
    public static final int totalTime = 3;
    String imgAdvert;
    String jumpUrl;
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Makes the status bar transparent and lays content out behind it, so the image fills the
        // screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 倒计时
     */
    ResultSubscriber intervalDisposable;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_start_advert;
    }

    ActivityStartAdvertBinding binding;

    @Override
    protected void initView() {
        binding = (ActivityStartAdvertBinding) getViewDataBinding();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        imgAdvert = intent.getStringExtra("imgAdvert");
        jumpUrl = intent.getStringExtra("jumpUrl");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewData() {

        // The placeholder and the error image are the same start image, so the start image shows
        // while loading and when loading fails.
        Glide.with(mContext)
                .asBitmap()
                .load(imgAdvert)
                .placeholder(R.mipmap.image_start)
                .error(R.mipmap.image_start)
                .into(binding.ivAdvter);
    }


    @Override
    protected void initListener() {
        super.initListener();
        binding.tvSkip.setOnClickListener((view -> finish()));


        binding.ivAdvter.setOnClickListener((view -> {
            // Taps on the image do nothing when no jumpUrl was passed.
            if (!TextUtils.isEmpty(jumpUrl)) {
                MessageViewModel.uriHandle(this, jumpUrl);
                finish();
            }
        }));
    }

    @Override
    protected void onStart() {
        super.onStart();
        signTime();
    }

    /**
     * currentTimer is the last remaining count shown; historyTimer is the number of seconds used
     * up before the latest restart.
     */
    long currentTimer;
    long historyTimer;

    @Override
    protected void onStop() {

        super.onStop();
        // 记录已经过的秒数，重新开始时继续倒计时
        historyTimer = totalTime - currentTimer;
        // Disposing here stops ticks while the page is stopped; onStart builds a fresh subscriber.
        intervalDisposable.dispose();
    }

    public void signTime() {


        intervalDisposable = new ResultSubscriber<Long>(this) {
            @Override
            public void onNext(Long aLong) {


                // Example: the first run shows 3, then 2, and is stopped, so historyTimer becomes
                // 3 − 2 = 1; after the restart, aLong 0 gives 3 − 0 − 1 = 2, then 1, then 0, which
                // finishes.
                int currentTime = (int) (totalTime - aLong - historyTimer);

                currentTimer = currentTime;
                binding.tvSkip.setText("跳过 " + currentTime);

                if (currentTime <= 0) {
                    finish();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {

            }
        };

        Flowable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intervalDisposable);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the page leaves only through skip, an image tap or the end of the
        // countdown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    @Override
    public void showLoginExpires() {

    }
}

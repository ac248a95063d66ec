/*
 * Shows a full-screen image advert with a "skip" countdown, then opens the main page, passing on
 * only a "uri" extra when one is present. The image and its link arrive as extras from the launch
 * screen. A one-second timer is started in onStart and disposed in onStop. The elapsed seconds are
 * carried over in historyTimer so the countdown resumes rather than restarting. The main page can
 * be opened by the timer, the skip button or a tap on the image, and isSkipMain lets only the
 * first of these navigate.
 */
package com.zalvarex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.base.library.http.NetDisposableInterface;
import com.base.library.http.ResultSubscriber;
import com.bumptech.glide.Glide;
import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ActivityStartAdvertBinding;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.base.YXTBaseActivity;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class StartAdvertActivity extends YXTBaseActivity implements NetDisposableInterface {
    /**
     * Countdown length in seconds; each tick of the one-second interval in signTime removes one.
     */
    public static final int totalTime = 3;
    String imgAdvert;
    String jumpUrl;
    ActivityStartAdvertBinding binding;
    ResultSubscriber intervalDisposable;
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    //当前定时器
    long currentTimer;
    //记录上一个定时器
    long historyTimer;
    //页面是否跳走
    boolean isSkipMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the splash-to-advert switch shows no enter animation.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Lays the content out behind a transparent status bar and uses dark status bar icons,
            // so the advert image fills the screen.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_start_advert;
    }

    @Override
    protected void initView() {
        binding = (ActivityStartAdvertBinding) getViewDataBinding();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // These extras are the keys set by the launch screen's startAdvert; either one may be
        // null.
        imgAdvert = intent.getStringExtra("imgAdvert");
        jumpUrl = intent.getStringExtra("jumpUrl");
    }

    @Override
    protected void initViewData() {
        ServiceManage.getInstance().getVestService().getVestConfig();
        // Glide shows the default splash image while loading and also when imgAdvert is null or
        // fails to load.
        Glide.with(mContext).asBitmap().load(imgAdvert).placeholder(R.mipmap.image_start).error(R.mipmap.image_start).into(binding.ivAdvter);
        ConfigStatistics.onEventObjectParameter(mContext, "event_10082", "url", imgAdvert, "toUrl", jumpUrl);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tvSkip.setOnClickListener(v -> startMainPage());
        binding.ivAdvter.setOnClickListener(v -> {
            // Taps do nothing without a link. With one, the main page is requested first, then the
            // link is handled by MessageViewModel.uriHandle from this screen.
            if (!TextUtils.isEmpty(jumpUrl)) {
                startMainPage();
                MessageViewModel.uriHandle(this, jumpUrl);
                ConfigStatistics.onEventObjectParameter(mContext, "event_10083", "url", imgAdvert, "toUrl", jumpUrl);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        //防止页面复用 停止了计时器
        signTime();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saves the seconds already elapsed, so the timer restarted in onStart subtracts them
        // instead of counting from 3 again.
        historyTimer = currentTimer;
        intervalDisposable.dispose();
    }

    @Override
    public void showLoginExpires() {
    }

    public void signTime() {
        intervalDisposable = new ResultSubscriber<Long>(this) {
            @Override
            public void onNext(Long result) {
                // Example: the screen is stopped after tick 1, so currentTimer is 1 and
                // historyTimer becomes 1. After restarting, tick 0 shows 2 and tick 2 reaches 0,
                // which opens the main page. currentTimer stays the total elapsed time, counting
                // the earlier run.
                int value = (int) (totalTime - result - historyTimer);
                //记录已经过的秒数
                currentTimer = totalTime - value;
                // Negative values are clamped, so the label never shows less than 0; later ticks
                // still call startMainPage, and the flag ignores those calls.
                if (value < 0) {
                    value = 0;
                }
                binding.tvSkip.setText("跳过 " + value);
                if (value <= 0) {
                    startMainPage();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {

            }
        };
        Flowable.interval(0, 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(intervalDisposable);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the advert can only be left through skip, a tap or the countdown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public void startMainPage() {
        if (isSkipMain) {
            return;
        }
        isSkipMain = true;
        // Only the "uri" extra is forwarded; the other extras of this intent do not reach the main
        // page.
        String uri = getIntent().getStringExtra("uri");
        Bundle bundle = new Bundle();
        if(!TextUtils.isEmpty(uri)){
            bundle.putString("uri", uri);
        }
        ActivityJumpUtil.startActivity(StartAdvertActivity.this, "/app/MainActivity", bundle, new ActivityJumpUtil.OnNavigationCallback() {
            @Override
            public void onArrival() {
                finish();
            }
        });
    }
}

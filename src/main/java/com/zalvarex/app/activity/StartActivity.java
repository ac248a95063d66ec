/*
 * Shows the launch screen, gets the user to accept the privacy agreement on first run, and then
 * waits on a timer while an advert is requested. Whichever happens first moves on to the next
 * screen: the timer runs out, or the view model's advert LiveData emits. That screen is the main
 * page, a third-party ad page or an image advert page. The isSkipMain flag, shared by
 * startMainPage and startAdvert, makes sure the main page is opened at most once. Every
 * subscription is disposed in onDestroy.
 */
package com.zalvarex.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.base.library.application.MainApplication;
import com.base.library.base.BaseActivity;
import com.base.library.dialog.MyDialog;
import com.base.library.http.NetDisposableInterface;
import com.base.library.util.SPUtils;
import com.base.library.util.SystemUtil;
import com.zalvarex.ads.proxy.CJMobileAdProxy;
import com.zalvarex.app.R;
import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.application.YiXingAppliction;
import com.zalvarex.app.databinding.ActivityStartBinding;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.StartPageViewModel;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextSpanUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

public class StartActivity extends BaseActivity implements NetDisposableInterface {
    //启动页 停留的计时次数
    final static long STOP_TIME = 2l;
    /**
     * Countdown subscriber; it is replaced on each signTime call and disposed by startAdvert and
     * onDestroy so that a stale timer cannot navigate.
     */
    DisposableSubscriber startMainDS;
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * When true, the timer expiry and the advert result both close this screen without opening the
     * main page or an advert.
     */
    boolean isChangeApp;
    StartPageViewModel viewModel;
    ActivityStartBinding binding;
    //页面是否跳走
    boolean isSkipMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The cutout mode goes into the window attributes before super.onCreate, so the splash
        // layout can draw into the notch area on API 28 and above.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutID() {
        // When the app is started again from the launcher while its task already exists, this
        // extra copy finishes itself, so the running task is shown instead of a second splash.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
            }
        }
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        binding = (ActivityStartBinding) getViewDataBinding();
    }

    @Override
    protected void initData() {
        // For a VIEW intent with data (a deep link) arriving while at least two activities are
        // alive, the splash is skipped and the main page opens straight away.
        if (mMainApplication.activities.size() >= 2 && Intent.ACTION_VIEW.equals(getIntent().getAction()) && getIntent().getData() != null) {
            startMainPage(() -> finish());
        }
        viewModel = getViewModel(StartPageViewModel.class);
    }

    @Override
    protected void initViewData() {
        // The agreement flag defaults to true, so a fresh install shows the dialog; the countdown
        // only starts once the flag has been stored as false.
        if (SPUtils.instance().getBoolean("SP_FIRST_AGREEMENT", true)) {
            showAgreementDialog();
        } else {
            signTime();
        }
        //登录状态下获取应用类型
        if (SPUserDate.isLogin()) {
            viewModel.netAppType();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Advert result handler: a null advert, or isChangeApp being set, goes straight to the
        // main page. Any other advert is routed by startAdvert, which also stops the countdown.
        viewModel.getLdAdvert().observe(this, advertInfo -> {
            if (isChangeApp || null == advertInfo) {
                startMainPage(() -> finish());
            } else {
                startAdvert(advertInfo);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mCompositeDisposable) {
            mCompositeDisposable.dispose();
        }
        if (null != startMainDS) {
            startMainDS.dispose();
        }
    }


    public void signTime() {
        // Any previous timer is disposed first, so that calling this again (for example after the
        // agreement is accepted) never leaves two timers running.
        if (null != startMainDS) {
            startMainDS.dispose();
        }
        startMainDS = new DisposableSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                // With ticks 0, 1, 2 this gives 2, 1, 0; navigation fires on tick 2, and dispose
                // stops any further ticks.
                long stopTime = STOP_TIME - aLong;
                if (stopTime <= 0) {
                    if (!isChangeApp) {
                        startMainPage(() -> finish());
                        dispose();
                    } else {
                        dispose();
                        finish();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Ticks are emitted on the io scheduler and handled on the main thread; backpressure drop
        // discards ticks the UI thread has not yet consumed.
        Flowable.interval(0, 1500, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(startMainDS);
        //没有历史启动页广告时请求广告
        if (!viewModel.getHistoryStartAdvert()) {
            viewModel.netAdvert();
        }
    }

    @Override
    public void showLoginExpires() {
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public void showAgreementDialog() {
        MyDialog.Builder builder = new MyDialog.Builder(this);
        builder.setTitle("提示");
        String aggContent = "本应用尊重并保护所有使用服务用户的个人隐私权。为了给您提供更好的服务，本应用会按照本隐私权政策的规定使用和披露您的个人信息。点击同意即表示您已阅读并同意《用户服务协议》与《隐私协议》";
        SpannableString spannableString = new SpannableString(aggContent);
        // These character offsets are indexes into aggContent that frame the two bracketed
        // agreement titles; they must be updated if the text changes.
        TextSpanUtil.setSpanClick(spannableString, 76, 84, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtil.startActivity(StartActivity.this, WebActivity.class, "url", new ConfigUrl().USER_AGREEMENT_URL(), "title", "用户服务协议");
            }
        });
        TextSpanUtil.setSpanClick(spannableString, 85, 91, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtil.startActivity(StartActivity.this, WebActivity.class, "url", new ConfigUrl().PRIVACY_POLICY_URL(), "title", "隐私协议");
            }
        });

        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), 76, 84);
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), 85, 91);

        builder.setMessage(spannableString);

        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((YiXingAppliction) MainApplication.mainApplication).initSdk();
                dialog.dismiss();
                SPUtils.instance().put("SP_FIRST_AGREEMENT", false).apply();
                signTime();
            }
        });
        builder.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Declining does not exit; it opens a second dialog that either reopens this one
                // or closes the screen.
                showOutAppDialog();
            }
        });
        builder.create().show();
    }

    public void showOutAppDialog() {
        MyDialog.Builder builder = new MyDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您需要同意本隐私协议才能继续使用" + SystemUtil.getAppName(MainApplication.appContext) + "。\n" +
                "若你不同意本隐私协议，很遗憾我们将无法为您提供服务。");

        builder.setPositiveButton("再次查看", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showAgreementDialog();
            }
        });
        builder.setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.create().show();
    }

    public void startMainPage(ActivityJumpUtil.OnNavigationCallback callback) {
        // The timer, the advert result and the deep-link path can all call this; the flag makes
        // only the first call navigate. The callback, finish in every caller here, runs on
        // arrival.
        if (isSkipMain) {
            return;
        }
        isSkipMain = true;
        ActivityJumpUtil.startActivity(StartActivity.this, "/app/MainActivity", getIntent().getExtras(), callback);
    }

    public void startAdvert(AdvertInfo advertInfo) {
        if (isSkipMain) {
            return;
        }
        boolean serviceSwitch = SPUtils.instance().getBoolean("SP_ThirdAds_SWITCH", true);
        // The launch extras are passed on so the next screen receives the original intent data; a
        // new Bundle is used when there are none.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();

        // The countdown is stopped here so that, once an advert is chosen, only the advert screen
        // or its fallback decides the next navigation.
        if (null != startMainDS) {
            startMainDS.dispose();
        }
        boolean checkSdk = CJMobileAdProxy.checkSdk();
        // The third-party ad page is used only when the stored switch is on (default on), the
        // advert's source is 1, and the ad SDK check passes. Otherwise an image advert needs a
        // non-empty url, or the main page opens.
        if (serviceSwitch && advertInfo.source == 1 && checkSdk) {
            ActivityJumpUtil.startActivity(StartActivity.this, "/app/AdsActivity", bundle, () -> finish());
        } else if (TextUtils.isEmpty(advertInfo.url)) {
            startMainPage(() -> finish());
            return;
        } else {
            bundle.putString("imgAdvert", advertInfo.url);
            bundle.putString("jumpUrl", advertInfo.toUrlAndroid);
            ActivityJumpUtil.startActivity(StartActivity.this, "/app/StartAdvertActivity", bundle, () -> finish());
        }
        // Turns off the transition animation between splash and advert; the empty-url branch
        // returns before reaching this.
        overridePendingTransition(0, 0);
    }
}

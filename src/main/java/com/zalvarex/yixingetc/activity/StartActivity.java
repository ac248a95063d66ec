/*
 * Splash screen that routes each launch: on first run it shows a privacy agreement dialog, and
 * otherwise it waits out a short timer while asking the view model for an advert. Each of these
 * paths ends by opening MainActivity and finishing. startMainPage is the shared exit into
 * MainActivity, and its isSkipMain flag lets it open MainActivity only once, so the timer, the
 * advert observer, the dialog and the deep-link shortcut can all call it. A VIEW intent's data is
 * passed on as the "uri" extra. viewModel is only assigned in initData and is used by initViewData
 * and initListener, so those rely on initData having run first.
 */
package com.zalvarex.yixingetc.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.base.library.application.MainApplication;
import com.base.library.base.BaseActivity;
import com.base.library.dialog.MyDialog;
import com.base.library.http.NetDisposableInterface;
import com.base.library.http.ResultSubscriber;
import com.base.library.util.SPUtils;
import com.base.library.util.SystemUtil;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.activity.tools_page.WebActivity;
import com.zalvarex.yixingetc.application.YiXingAppliction;
import com.zalvarex.yixingetc.databinding.ActivityStartBinding;
import com.zalvarex.yixingetc.util.SPUserDate;
import com.zalvarex.yixingetc.viewmodel.StartPageViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class StartActivity extends BaseActivity implements NetDisposableInterface {


    StartPageViewModel viewModel;

    /**
     * 停留时间
     */
    static final long STOP_TIME = 1;
    /**
     * Returned by getCompositeDisposable and disposed in onDestroy.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * 是否跳转了主页面
     */
    boolean isSkipMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // On Android P and later this lets the window extend into the display cutout on its short
        // edges; it is set before super.onCreate runs.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutID() {
        // When a launcher MAIN intent reaches an instance that is not the task root, the app is
        // already running, so this instance finishes at once; the layout id is still returned
        // because the caller expects one.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
            }
        }
        return R.layout.activity_start;
    }

    ActivityStartBinding binding;

    @Override
    protected void initView() {
        binding = (ActivityStartBinding) getViewDataBinding();
    }

    /**
     * 是否更换app
     */
    boolean isChangeApp;

    /**
     * Leaves the splash after one timer interval, unless the advert request started below emits
     * first and the observer in initListener leaves sooner.
     */
    public void signTime() {
        ResultSubscriber<Long> intervalDisposable = new ResultSubscriber<Long>(this) {
            @Override
            public void onNext(Long aLong) {
                // Ticks arrive at 0 ms, 1500 ms and so on, carrying 0, 1 and onward; with
                // STOP_TIME 1, tick 0 gives 1 and waits, and tick 1 gives 0, so the page leaves
                // about 1.5 s after start.
                if (STOP_TIME - aLong <= 0) {
                    if (!isChangeApp) {
                        startMainPage();
                    }
                    // Disposing stops further ticks before the activity finishes.
                    dispose();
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

        // Ticks are dropped if the main thread falls behind, so no backlog builds up.
        Flowable.interval(0, 1500, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intervalDisposable);

        viewModel.netAdvert();
    }


    @Override
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    @Override
    protected void initData() {

        // A deep link that arrives while two or more activities are already recorded skips the
        // splash and hands its uri straight to MainActivity.
        if (mMainApplication.activities.size() >= 2 &&
                Intent.ACTION_VIEW.equals(getIntent().getAction()) &&
                getIntent().getData() != null) {
            startMainPage();
            finish();
        }

        viewModel = getViewModel(StartPageViewModel.class);
    }

    @Override
    protected void initViewData() {
        // The flag defaults to true, so a fresh install shows the agreement; agreeing stores
        // false, and later launches take the timer path.
        if (SPUtils.instance().getBoolean("SP_FIRST_AGREEMENT", true)) {
            showAgreementDialog();
        } else {
            signTime();
        }

        if(SPUserDate.isLogin()){
            viewModel.netAppType();
        }
    }


    @Override
    protected void initListener() {
        super.initListener();


        // Starting MainActivity before the advert puts the advert page above it, so closing the
        // advert reveals the main page; if the advert image is empty, only MainActivity opens.
        viewModel.getLdAdvert().observe(this, advertInfo -> {
            startMainPage();
            startAdvert(advertInfo.url, advertInfo.toUrlAndroid);
            finish();
        });
    }

    /**
     * 显示协议
     */
    public void showAgreementDialog() {
        MyDialog.Builder builder = new MyDialog.Builder(this);
        builder.setTitle("提示");

        SpannableString spannableString = new SpannableString("本应用尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确的服务，本应用会按照本隐私权政策的规定使用和披露您的个人信息。点击同意即表示您已阅读并同意《用户服务协议》与《隐私协议》");

        // Characters 77 to 85 and 86 to 92 of the message become links that open the two agreement
        // pages in WebActivity, and they are coloured deep blue below; these offsets must move if
        // the text changes.
        TextSpanUtil.setSpanClick(spannableString, 77, 85, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtil.startActivity(StartActivity.this, WebActivity.class, "url", "https://agreements.example/user-agreement.html", "title", "用户服务协议");
            }
        });
        TextSpanUtil.setSpanClick(spannableString, 86, 92, new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtil.startActivity(StartActivity.this, WebActivity.class, "url", "https://agreements.example/privacy-policy.html", "title", "隐私协议");

            }
        });
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), 77, 85);
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), 86, 92);


        builder.setMessage(spannableString);
        // Agreeing initializes the SDK only at this point and records consent, then goes straight
        // to MainActivity without running the timer or the advert request.
        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                //初始化SDK
                ((YiXingAppliction) MainApplication.mainApplication).initSdk();

                dialog.dismiss();
                SPUtils.instance().put("SP_FIRST_AGREEMENT", false).apply();
                startMainPage();
                finish();
            }
        });
        // Declining leads to showOutAppDialog, which either reopens this dialog or finishes the
        // activity.
        builder.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showOutAppDialog();
            }
        });
        builder.create().show();
    }


    public void showOutAppDialog() {
        MyDialog.Builder builder = new MyDialog.Builder(this);
        builder.setTitle("提示");


        builder.setMessage("您需要同意本隐私协议才能继续使用" + SystemUtil.getAppName(MainApplication.appContext) + "。\n若你不同意本隐私协议，很遗憾我们将无法为您提供服务。");
        builder.setPositiveButton("再次查看", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showAgreementDialog();
            }
        });
        builder.setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.create().show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.dispose();
    }

    public void startMainPage() {
        // This guard keeps repeated calls from stacking several MainActivity instances.
        if (isSkipMain) {
            return;
        }
        isSkipMain = true;
        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {

            String mUri = intent.getData().toString();
            // Cuts the uri at the first ?JMessageExtra, so a/b?JMessageExtra=x becomes a/b.
            if (mUri.indexOf("?JMessageExtra") != -1) {
                mUri = mUri.substring(0, mUri.indexOf("?JMessageExtra"));
            }
            Log.e("startMainPage", mUri);
            ActivityJumpUtil.myStartActivity(this, MainActivity.class, "uri", mUri);
        } else {
            Log.e("startMainPage", "NOT URI");
            ActivityJumpUtil.myStartActivity(this, MainActivity.class);
        }
    }


    public void startAdvert(String imgAdvert, String jumpUrl) {

        // No image means no advert page; callers open MainActivity before this, so that page alone
        // remains.
        if (TextUtils.isEmpty(imgAdvert)) {
            return;
        }
        ActivityJumpUtil.myStartActivity(this, StartAdvertActivity.class, "imgAdvert", imgAdvert, "jumpUrl", jumpUrl);

        // Plays the custom enter animation for the advert page and no exit animation.
        overridePendingTransition(R.anim.anim_start_advert_activity, 0);
    }

    @Override
    public void showLoginExpires() {

    }
}

/*
 * Drives phone-number one-key login through the PhoneNumberAuthHelper SDK from a process-wide
 * singleton. init must run first: it creates the helper, sets the SDK key and checks the
 * environment, and a 600024 result from that check triggers accelerateLoginPage. getLoginToken
 * rebuilds the authorization page's UI and custom controls, then requests a token. A received
 * token goes to login, which calls LoginViewModel. An earlier init failure and most token failures
 * fall back to goTraditionLogin. The helper, the init flag and nextPage are shared by all calls.
 */
package com.zalvarex.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.application.MainApplication;
import com.base.library.util.DensityUtil;
import com.base.library.util.ToastUtil;
import com.mobile.auth.gatewayauth.ActivityResultListener;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.zalvarex.app.R;
import com.zalvarex.app.activity.user.LoginActivity;
import com.zalvarex.app.viewmodel.LoginViewModel;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.service.IVestService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class OneKeyLoginUtil {
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a partly
     * constructed object.
     */
    private static volatile OneKeyLoginUtil instance = null;
    /**
     * Starts true and is only ever set to false by an init failure; once it is false, every later
     * getLoginToken goes straight to traditional login for the life of the process.
     */
    private final AtomicBoolean isInitSdkSuccess = new AtomicBoolean(true);                //一键登录是否初始化sdk成功
    public static final String TAG = "OneKeyLoginUtil";
    /**
     * Request code for LoginActivity; the activity result listener registered in
     * configLoginTokenPort closes the authorization page when this code comes back with RESULT_OK.
     */
    public static final int REQ_SWITCH_LOGIN = 1000;
    public static final String AUTH_KEY = "YOUR_AUTH_SDK_KEY";
    /**
     * Assigned only in init, so init must run before getLoginToken or any other method that uses
     * it.
     */
    PhoneNumberAuthHelper phoneNumberAuthHelper;
    /**
     * Optional target passed to LoginActivity as the "nextPage" extra; it stays set across calls
     * until it is replaced.
     */
    private String nextPage;

    private OneKeyLoginUtil() {

    }

    public static OneKeyLoginUtil getInstance() {
        if (instance == null) {
            synchronized (OneKeyLoginUtil.class) {
                if (instance == null) {
                    instance = new OneKeyLoginUtil();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        //        初始化一键登录
        phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    // Only the 600024 code from the environment check starts prefetching; other
                    // success codes are ignored, and unparsable JSON is caught and logged.
                    if ("600024".equals(TokenRet.fromJson(s).getCode())) {
//                        检测到支持一键登录
                        accelerateLoginPage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // Marking failure here makes later getLoginToken calls skip the SDK page entirely.
                isInitSdkSuccess.set(false);
                Log.e(TAG, "初始化失败：" + s);
            }
        });
        // If the SDK returned no helper, the failure flag is set at once, so login falls back to
        // the traditional screen.
        if (phoneNumberAuthHelper != null) {
            //设置秘钥
            phoneNumberAuthHelper.setAuthSDKInfo(AUTH_KEY);
            //        一键登录环境检查
            phoneNumberAuthHelper.checkEnvAvailable(2);
        } else {
            isInitSdkSuccess.set(false);
        }

    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    private void accelerateLoginPage() {
        // Prefetches with a 5000 timeout; both outcomes are only logged, so a failed prefetch
        // leaves the init flag unchanged.
        phoneNumberAuthHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                Log.e(TAG, "预取号成功: " + vendor);

            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                Log.e(TAG, "预取号失败：, " + ret);
            }
        });
    }

    //    请求一键登录
    public void getLoginToken(Context context) {
        if (!isInitSdkSuccess.get()) {//初始化失败，调起传统登录
            goTraditionLogin(context);
            return;
        }
        // The listener holds only a weak reference to the caller. If that context is collected
        // before the SDK answers, get() yields null, which both goTraditionLogin and login handle.
        WeakReference<Context> weakReference = new WeakReference<>(context);
        // Configures the page and its custom controls before the token request below that shows
        // it.
        configLoginTokenPort(context);
        TokenResultListener tokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // 600001 only reports that the authorization page opened; 600000 carries the
                    // token, which is passed to login together with the possibly collected
                    // context.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + s);
                    } else if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功");
                        login(weakReference.get(), tokenRet.getToken());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                phoneNumberAuthHelper.hideLoginLoading();
                try {
                    //跳转到传统登录
                    if (!"700000".equals(TokenRet.fromJson(s).getCode())) {
                        goTraditionLogin(weakReference.get());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clearing the listener and quitting the page leave the helper with no active
                // listener until the next getLoginToken sets a new one.
                phoneNumberAuthHelper.setAuthListener(null);
                phoneNumberAuthHelper.quitLoginPage();
            }
        };
        Log.i(TAG, "phoneNumberAuthHelper.getLoginToken(context, 5000)");
        // The listener is set for each request and replaces whatever an earlier setAuthListener
        // call left on the helper.
        phoneNumberAuthHelper.setAuthListener(tokenResultListener);
        phoneNumberAuthHelper.getLoginToken(context, 5000);
    }


    private void configLoginTokenPort(Context mContext) {
        // Each call removes the custom controls and XML layouts registered by a previous call
        // before adding its own, so repeated getLoginToken calls do not stack duplicate controls.
        phoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        phoneNumberAuthHelper.removeAuthRegisterViewConfig();
        phoneNumberAuthHelper.removePrivacyAuthRegisterViewConfig();//移除隐私授权页自定义控件
        phoneNumberAuthHelper.removePrivacyRegisterXmlConfig();//移除隐私授权页xml文件自定义控件
        // The vest service supplies the logo drawable, and ConfigUrl supplies the first two
        // agreement links in the privacy line.
        IVestService vestService = ServiceManage.getInstance().getVestService();
        ConfigUrl configUrl = new ConfigUrl();
        phoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                        .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                        .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                        .setPageBackgroundDrawable(new ColorDrawable(Color.WHITE))
                        .setStatusBarColor(Color.TRANSPARENT)
                        .setNavHidden(true)
                        .setLightColor(true)
                        .setNavText("")
                        .setProtocolAction("com.zalvarex.yixingetc.oneKeyLoginWeb")
                        .setLogoImgDrawable(mContext.getDrawable(vestService.getVestConfig().logo))
                        .setLogoWidth(80)
                        .setLogoHeight(86)
                        .setLogoOffsetY(60)
                        .setNumFieldOffsetY(206)
                        .setSloganHidden(false)
                        .setSloganTextSizeDp(12)
                        .setSloganOffsetY(245)
                        .setLogBtnBackgroundPath("ripple_btn_rect_r50")
                        .setLogBtnOffsetY(280)
                        .setLogBtnToastHidden(true)
                        .setSwitchAccHidden(true)
                        .setPrivacyOffsetY(410)
                        .setCheckboxHidden(false)
                        .setAppPrivacyOne("《用户服务协议》", configUrl.USER_AGREEMENT_URL())
                        .setAppPrivacyTwo("《隐私协议》", configUrl.PRIVACY_POLICY_URL())
                        .setAppPrivacyThree("《用户服务协议补充协议》", "https://oss.example/app/yxt/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE%E8%A1%A5%E5%85%85%E5%8D%8F%E8%AE%AE.html")
                        .setUncheckedImgDrawable(mContext.getDrawable(R.drawable.icon_check_false))
                        .setCheckedImgDrawable(mContext.getDrawable(R.drawable.icon_check_true))
                        .setAppPrivacyColor(mContext.getResources().getColor(R.color.text_color_hint), mContext.getResources().getColor(R.color.blue))
                        .setPrivacyTextSize(12)
                        .setProtocolShakePath("protocol_shake")
                        .setVendorPrivacyPrefix("《")
                        .setVendorPrivacySuffix("》")
                        .setPrivacyState(false)
                        .setProtocolGravity(Gravity.LEFT)
                        .setPrivacyAlertCloseBtnShow(false)
                        .setPrivacyAlertIsNeedShow(true)
                        //开启隐私协议弹窗登录
                        .setPrivacyAlertIsNeedAutoLogin(true)
                        //设置隐私弹窗圆角，上左、上右、下右、下左
                        .setPrivacyAlertCornerRadiusArray(new int[]{20, 20, 20, 20})
                        .setPrivacyAlertWidth(300)
                        .setPrivacyAlertHeight(220)
                        .setPrivacyAlertTitleOffsetY(20)
                        .setPrivacyAlertTitleTextSize(18)
                        .setPrivacyAlertContentTextSize(16)
                        .setPrivacyAlertTitleContent("温馨提示")
                        .setPrivacyAlertBefore("请阅读并同意")
                        .setPrivacyAlertContentBaseColor(mContext.getResources().getColor(R.color.text_color))
                        .setPrivacyAlertContentHorizontalMargin(10)
                        .setPrivacyAlertContentVerticalMargin(20)
                        .setPrivacyAlertBtnGrivaty(new int[]{RelativeLayout.ALIGN_PARENT_RIGHT})
                        .setPrivacyAlertBtnHorizontalMargin(DensityUtil.dip2px(mContext, 16))
                        .setPrivacyAlertBtnTextColor(Color.WHITE)
                        .setPrivacyAlertBtnWidth(126)
                        .setPrivacyAlertBtnHeigth(40)
                        .setPrivacyAlertBtnBackgroundImgDrawable(mContext.getDrawable(R.drawable.ripple_btn_rect_r5))
                        .create()
        );

        // Adds a "暂不登录" button to the privacy alert (root view id 2). Its click only closes that
        // alert and leaves the authorization page open.
        phoneNumberAuthHelper.addPrivacyAuthRegistViewConfig("cancel_dialog",//
                new AuthRegisterViewConfig.Builder()
                        .setView(initCancelView(mContext))
                        .setRootViewId(2)
                        .setCustomInterface(new CustomInterface() {
                            @Override
                            public void onClick(Context context) {
                                phoneNumberAuthHelper.quitPrivacyPage();//关闭隐私协议授权弹窗
                            }
                        })
                        .build());

        //添加自定义控件到一键登录页
        phoneNumberAuthHelper.addAuthRegistViewConfig("switch_login", new AuthRegisterViewConfig.Builder()
                .setView(initSwithView(mContext))//控件的实现
                .setRootViewId(0)//白色授权页面
                .setCustomInterface(new CustomInterface() {
                    // Opens the traditional login screen with the context the SDK passes in. That
                    // context must be an Activity, because goTraditionLogin casts it.
                    @Override
                    public void onClick(Context context) {
                        //跳转到传统登录
                        goTraditionLogin(context);
                    }
                }).build());
        //添加自定义控件到一键登录页
        phoneNumberAuthHelper.addAuthRegistViewConfig("back", new AuthRegisterViewConfig.Builder()
                .setView(initBackView(mContext))//控件的实现
                .setRootViewId(0)//白色授权页面
                .setCustomInterface(new CustomInterface() {
                    // The back icon hides the loading state, clears the listener and quits the
                    // page, the same teardown used on token failure, but it does not open
                    // traditional login.
                    @Override
                    public void onClick(Context context) {
                        phoneNumberAuthHelper.hideLoginLoading();
                        phoneNumberAuthHelper.setAuthListener(null);
                        phoneNumberAuthHelper.quitLoginPage();
                    }
                }).build());
//        添加返回监听，监听拉起授权页的拉起与关闭
        phoneNumberAuthHelper.setActivityResultListener(new ActivityResultListener() {
            // Only a RESULT_OK under REQ_SWITCH_LOGIN, the code goTraditionLogin uses to launch
            // LoginActivity, closes the one-key page; any other result leaves it open.
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (requestCode == REQ_SWITCH_LOGIN && resultCode == Activity.RESULT_OK) {
                    phoneNumberAuthHelper.hideLoginLoading();
                    phoneNumberAuthHelper.setAuthListener(null);
                    phoneNumberAuthHelper.quitLoginPage();
                }
            }
        });
    }


    private View initSwithView(Context mContext) {
        // The view is built on the application context while sizes and colors come from mContext;
        // it is 126 by 40 dp, sits 340 dp below the top and is centered horizontally.
        TextView textView = new TextView(MainApplication.mainApplication);//用于将跳转链接设置到一键登录页面
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(mContext, 126),
                DensityUtil.dip2px(mContext, 40));
        layoutParams.setMargins(0, DensityUtil.dip2px(mContext, 340), 0, 0);
        //在父控件中水平居中
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        textView.setText("其他手机号登录");
        textView.setTextColor(mContext.getResources().getColor(R.color.text_color_hint));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    private View initBackView(Context context) {
        ImageView imageView = new ImageView(MainApplication.mainApplication);
        int lenth45 = DensityUtil.dip2px(context, 45);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(lenth45, DensityUtil.dip2px(context, 45));
        // The top margin is the status-bar height plus 10 dp minus the icon's own 45 dp, and a
        // negative result shifts the icon upward. For example, if 45 dp is 135 px, 10 dp is 30 px
        // and the status height is 72, the margin is 135 subtracted from 102, giving -33.
        layoutParams.setMargins(0, -lenth45 + DensityUtil.getStatusHeighByDensity(context) + DensityUtil.dip2px(context, 10), 0, 0);
        imageView.setImageResource(com.base.library.R.drawable.icon_back);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    private View initCancelView(Context mContext) {
        TextView textView = new TextView(MainApplication.mainApplication);//隐私弹窗中的“暂不登录”按钮
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(mContext, 126),
                DensityUtil.dip2px(mContext, 40));
        // The button is 126 by 40 dp with 16 dp side margins and a gray rounded background; its
        // click handler is the one registered in configLoginTokenPort.
        layoutParams.setMargins(DensityUtil.dip2px(mContext, 16), 0, DensityUtil.dip2px(mContext, 16), 0);
        layoutParams.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE);
        textView.setText("暂不登录");
        textView.setTextColor(mContext.getResources().getColor(R.color.text_color));
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.shape_rect_gray_r10);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    //    跳转到传统登录
    public void goTraditionLogin(Context context) {
        // A null context, such as a weak reference that was already collected, ends the fallback
        // without starting anything.
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (nextPage != null) {
            bundle.putString("nextPage", nextPage);
        }
        // The cast requires an Activity context; the request code lets the activity result
        // listener close the one-key page after LoginActivity returns RESULT_OK.
        ActivityJumpUtil.myStartActivityForResult((Activity) context, LoginActivity.class, bundle, REQ_SWITCH_LOGIN);
    }

    //    请求登录接口
    private void login(Context context, String loginToken) {
        Log.i(TAG, "开始请求登录接口");
        // Without a context the view model cannot be obtained, so the page is torn down the same
        // way as on a token failure.
        if (context == null) {
            Log.i(TAG, "context==null 登录失败");
            ToastUtil.showToast(context, "登录失败");
            phoneNumberAuthHelper.hideLoginLoading();
            phoneNumberAuthHelper.setAuthListener(null);
            phoneNumberAuthHelper.quitLoginPage();
            return;
        }
        WeakReference<Context> weakReference = new WeakReference<Context>(context);
        // The context must also be a ViewModelStoreOwner, because the view model is fetched
        // through ServiceManage for that owner.
        LoginViewModel loginVM = ServiceManage.getInstance().getViewModel((ViewModelStoreOwner) context, LoginViewModel.class);
        // The callback is set before netLoginByOneKey, so that request reports to it.
        loginVM.setLoginInterface(new LoginViewModel.LoginInterface() {
            @Override
            public void login(boolean isLoginSuccedss, String code) {
                // A failed login only hides the loading state and shows the returned code in a
                // toast; the page and the listener stay in place.
                if (!isLoginSuccedss) {
                    phoneNumberAuthHelper.hideLoginLoading();
                    ToastUtil.showToast(weakReference.get(), code);
                }
            }

            @Override
            public void loginSuccess(boolean isLoginSuccedss) {
                phoneNumberAuthHelper.hideLoginLoading();
                phoneNumberAuthHelper.setAuthListener(null);

                if (isLoginSuccedss) {
                    phoneNumberAuthHelper.quitLoginPage();
                }

            }
        });
        Log.i(TAG, "请求loginVM.netLoginByOneKey(key)");
        loginVM.netLoginByOneKey(loginToken);
    }


}

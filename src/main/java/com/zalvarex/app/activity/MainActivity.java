/*
 * Main screen of the app: a bottom tab bar that swaps a home fragment (looked up by route), an ETC
 * fragment, an optional mall tab and a "me" fragment, with the mall tab present only while the
 * stored SP_MALL_ENABLE flag is true. mainViewModel is assigned in initView and the other view
 * models in initData, so those must run before onStart, initListener and initViewData, which call
 * into them. Other screens switch tabs by broadcasting one of three actions to the inner
 * SwitchReceiver through the static switchTab/switchType helpers. The activity also opens a deep
 * link carried in the "uri" extra one second after launch, shows the update and notification
 * dialogs, and exits only on a second back press within two seconds.
 */
package com.zalvarex.app.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.library.application.MainApplication;
import com.base.library.base.BaseActivity;
import com.base.library.base.BaseFragmnet;
import com.base.library.util.NotificationsUtils;
import com.base.library.util.SPUtils;
import com.base.library.widget.BottomBar;
import com.zalvarex.app.R;
import com.zalvarex.app.activity.tools_page.ChangeAppActivity;
import com.zalvarex.app.activity.tools_page.NavigationPageActivity;
import com.zalvarex.app.bean.UserInfo;
import com.zalvarex.app.bean.Version;
import com.zalvarex.app.databinding.ActivityMainBinding;
import com.zalvarex.app.dialog.OpenNotifyDialog;
import com.zalvarex.app.dialog.UpdateAppDialog;
import com.zalvarex.app.fragment.ETCFragment;
import com.zalvarex.app.fragment.MallFragment;
import com.zalvarex.app.fragment.MeFragment;
import com.zalvarex.app.livedata.MessageChangeLiveData;
import com.zalvarex.app.livedata.UserLiveData;
import com.zalvarex.app.service.UpdateApkService;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.MainViewModel;
import com.zalvarex.app.viewmodel.StartPageViewModel;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.LogViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements BottomBar.IBottomBarOnClick {
    /**
     * Action strings are prefixed with the class name; the receiver registered in onCreate listens
     * for exactly these three.
     */
    public final static String SWITCH_ACTION_ITEM  = MainActivity.class.getName() + ".SWITCH_ACTION_ITEM";
    public final static String SWITCH_ACTION_TYPE  = MainActivity.class.getName() + ".SWITCH_ACTION_TYPE";
    public final static String SWITCH_ACTION_ITEM_TAG  = MainActivity.class.getName() + ".SWITCH_ACTION_ITEM_TAG";
    /**
     * Tags resolved to tab positions inside SwitchReceiver, where "user" depends on whether the
     * mall tab is shown.
     */
    public final static String SWITCH_TAB_TAG_HOME  = "home";
    public final static String SWITCH_TAB_TAG_ETC  = "etc";
    public final static String SWITCH_TAB_TAG_USER  = "user";

    protected ActivityMainBinding binding;

    /**
     * Holds home, ETC and me at indices 0, 1 and 2, which initBottomTab reads by index; the mall
     * fragment is not kept here, so onKeyDown never forwards keys to it.
     */
    protected List<Fragment> listFragment;
    MainViewModel mainViewModel;
    StartPageViewModel startPageViewModel;
    MessageViewModel messageViewModel;
    LogViewModel logViewModel;
    UpdateAppDialog mUpdateAppDialog;
    /**
     * True unless a logged-in user has SP_MARKER_LIFE stored as false; OnClickCarLife clears and
     * persists it, and logout resets it to true.
     */
    boolean isShowMark = true;

    SwitchReceiver switchReceiver;
    /**
     * Kept so a newer deep link can cancel one still waiting and onDestroy can drop it; null when
     * nothing is pending.
     */
    Runnable runUrlHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws the layout under a transparent status bar and asks for dark status-bar icons to
        // suit a light background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        switchReceiver = new SwitchReceiver();
        IntentFilter f = new IntentFilter();
        f.addAction(SWITCH_ACTION_ITEM);
        f.addAction(SWITCH_ACTION_TYPE);
        f.addAction(SWITCH_ACTION_ITEM_TAG);
        // On API 33 and above the receiver must declare its export state; not exported means only
        // broadcasts from this app arrive, which covers the static switch helpers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(switchReceiver, f, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(switchReceiver, f);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so the unread count, latest message and
        // system config refresh after returning from other screens.
        messageViewModel.getMessageNum();
        messageViewModel.queryRecentMessage();
        mainViewModel.querySystemConfig();
        // App types are fetched again only for a logged-in user whose ETC type count is 0 or 1;
        // with 2 or more the call is skipped.
        int typeSize = ServiceManage.getInstance().getAppService().getEtcTypeSize();
        if (typeSize <= 1 && SPUserDate.isLogin()) {
            mainViewModel.netAppType();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        binding = (ActivityMainBinding) getViewDataBinding();
        mainViewModel = getViewModel(MainViewModel.class);
        // The test-settings entry stays hidden, even though initListener still wires its click.
        binding.tvTestSetting.setVisibility(View.GONE);
        MeFragment meFragment = new MeFragment();
        // The home fragment is obtained by route rather than constructed, so its class is resolved
        // at run time through ARouter and cast from the returned object.
        Fragment carLifeFragment = (Fragment) ARouter.getInstance().build("/carlife/CarLifeFragment").navigation(this);
        ETCFragment etcFragment = new ETCFragment();

        listFragment = new ArrayList<>();
        listFragment.add(carLifeFragment);
        listFragment.add(etcFragment);
        listFragment.add(meFragment);
        //为各页面设置统计事件
        putFragmentStatisticsEvnent(carLifeFragment, "event_10004");
        putFragmentStatisticsEvnent(meFragment, "event_10005");
        putFragmentStatisticsEvnent(etcFragment, "event_10072");
    }

    /**
     * Stores the statistics event id under the "event" argument key; onClickBar reads it back and
     * reports it when the tab is shown. setArguments replaces any earlier bundle, and it is called
     * here before the fragments are handed to the bar.
     */
    public void putFragmentStatisticsEvnent(Fragment fragment, String eventId){
        Bundle bundle = new Bundle();
        bundle.putString("event", eventId);
        fragment.setArguments(bundle);

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
    }

    @Override
    protected void initData() {
        logViewModel = getViewModel(LogViewModel.class);
        messageViewModel = getViewModel(MessageViewModel.class);
        startPageViewModel = getViewModel(StartPageViewModel.class);
        // Logged-out users keep the default true.
        if (SPUserDate.isLogin()) {
            isShowMark = SPUserDate.getUserSPUtils().getBoolean("SP_MARKER_LIFE", true);
        }
        // A null payload counts as false. The flag is written and the tabs rebuilt only when the
        // answer differs from the stored value: stored false and server true saves true and
        // rebuilds with four tabs, moving "me" from position 2 to 3; an unchanged answer does
        // nothing.
        mainViewModel.queryMallEnable().observe(this, data -> {
            if (data.isSuccess()) {
                boolean result = data.getData() != null ? data.getData() : false;
                if (result != SPUtils.instance().getBoolean("SP_MALL_ENABLE", false)) {
                    SPUtils.instance().put("SP_MALL_ENABLE", result).apply();
                    initBottomTab();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tvTestSetting.setOnClickListener(v -> {
            ActivityJumpUtil.startActivity((Activity) mContext, ChangeAppActivity.class);
        });
        // The upgrade query started in initViewData delivers its result here.
        mainViewModel.getLdUpdateApp().observe(this, data -> {
            showUpdateAppDialog(data);
        });
        // Any message change re-queries only the unread count.
        MessageChangeLiveData.getInstance().observe(this, bean -> {
            messageViewModel.getMessageNum();
        });
        // On login the marker flag is reloaded and the push registration id is sent together with
        // whether notifications are enabled; on logout the flag returns to its default.
        UserLiveData.getInstance().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo data) {
                if (SPUserDate.isLogin()) {
                    isShowMark = SPUserDate.getUserSPUtils().getBoolean("SP_MARKER_LIFE", true);
                    messageViewModel.regRegistrationId(NotificationsUtils.isNotificationsEnabled(mContext), JPushInterface.getRegistrationID(mContext));
                } else {
                    isShowMark = true;
                }
            }
        });
    }

    @Override
    protected void initViewData() {
        // The tabs are built before the click listener is attached, so the bar has items when taps
        // start arriving.
        initBottomTab();

        binding.bottomBar.setOnBottomBarOnClick(this);

        mainViewModel.getUpgradeInfo();
        //请求广告
        startPageViewModel.netAdvert();
        //清理日志
        logViewModel.removeLog(10);

        // Dialog handling comes first, then the launching intent's deep link (itself delayed by
        // one second), then the navigation page.
        showNotication();
        uriHandle(getIntent());
        NavigationPageActivity.startNavigationPage(this);
    }

    /**
     * Rebuilds the whole bar: clear drops earlier items so a second call does not duplicate tabs.
     * Positions are home 0, ETC 1, me 2; with the mall enabled they become home 0, ETC 1, mall 2,
     * me 3. create(0) selects the first tab.
     */
    protected void initBottomTab() {
        binding.bottomBar.init(getSupportFragmentManager(), R.id.fragment);
        binding.bottomBar.clear();
        binding.bottomBar.addItem("首页", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_life), "lottie_bottom_tab_life.json", listFragment.get(0), true);
        binding.bottomBar.addItem("ETC管理", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_etc), "lottie_bottom_tab_etc.json", listFragment.get(1), true);
        if (SPUtils.instance().getBoolean("SP_MALL_ENABLE", false)) {
            // A new mall fragment is created on every rebuild and reuses the ETC animation file.
            binding.bottomBar.addItem("商城", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_mall), "lottie_bottom_tab_etc.json", new MallFragment(), true);
        }
        binding.bottomBar.addItem("我的", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_me), "lottie_bottom_tab_me.json", listFragment.get(2), true);
        binding.bottomBar.create(0);
    }

    /**
     * Skipping super leaves the bundle empty, so after recreation the tab fragments are built anew
     * in initView instead of being restored.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不保存状态
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity refreshes the push registration before handling the new intent's link.
        if (SPUserDate.isLogin()) {
            messageViewModel.regRegistrationId(NotificationsUtils.isNotificationsEnabled(this), JPushInterface.getRegistrationID(this));
        }
        uriHandle(intent);
    }

    /**
     * Does nothing when the "uri" extra is null or empty. Otherwise any pending link is cancelled
     * and the new one runs 1000 ms later on the root view, so two intents within a second open
     * only the second link.
     */
    public void uriHandle(Intent intent) {
        String strUri = intent.getStringExtra("uri");
        if (TextUtils.isEmpty(strUri)) {
            return;
        }

        if (runUrlHandle != null) {
            binding.getRoot().removeCallbacks(runUrlHandle);
        }
        binding.getRoot().postDelayed(runUrlHandle = new Runnable() {
            @Override
            public void run() {
                messageViewModel.uriHandle(MainActivity.this, strUri, true);
                // Clears the stored reference after running, so onDestroy and the next call have
                // nothing left to cancel.
                binding.getRoot().removeCallbacks(runUrlHandle);
                runUrlHandle = null;
            }
        }, 1000);
    }

    @Override
    public void onClickBar(View v, int position) {
        // Position 2 means the mall only while the mall flag is set; that tap opens the mini
        // program and reports event_10073 instead of switching fragments. Without the mall,
        // position 2 is "me" and takes the normal path.
        if (SPUtils.instance().getBoolean("SP_MALL_ENABLE", false) && position == 2) {
            ServiceManage.getInstance().getUnimpService().openAndUpgradeMP(v.getContext(), "__UNI__FCD0734", null, null, null);
            ConfigStatistics.onEventObject(mContext, "event_10073", v);
            return;
        }
        // Only fragments given an "event" argument in initView report on selection; the mall
        // fragment has no arguments, so it reports nothing.
        Fragment fragment = binding.bottomBar.showFragment(position);
        if (fragment != null) {
            if (fragment.getArguments()!=null){
                String eventId = fragment.getArguments().getString("event");
                if (eventId != null) {
                    ConfigStatistics.onEventObject(mContext, eventId, v);
                }
            }
        }
    }


    public void OnClickCarLife() {
        // A true result from showLoginDialog stops the action, so the marker is not cleared and
        // the page is not opened.
        if (SPUserDate.showLoginDialog(mContext)) {
            return;
        }

        if (SPUserDate.isLogin()) {
            isShowMark = false;
            // Persists false so the marker stays off for this user on later launches, because
            // initData and the user observer read this key.
            SPUserDate.getUserSPUtils().put("SP_MARKER_LIFE", isShowMark).apply();
        }
        messageViewModel.uriHandle(this, messageViewModel.createPageUrl("Knight_card"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Visible BaseFragmnet fragments get the key first, in list order; the first that returns
        // true consumes it.
        for (Fragment fragment : listFragment) {
            if (fragment instanceof BaseFragmnet && !fragment.isHidden()) {
                if (((BaseFragmnet) fragment).onKeyDown(keyCode, event)) {
                    return true;
                }
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // lastTimeBack starts at 0, so the first press always shows the toast. A press at
            // 10000 ms records the time; one at 11500 ms is 1500 ms later, within 2000, and falls
            // through to super; one at 12500 ms would toast again.
            if (System.currentTimeMillis() - lastTimeBack > 2000) {
                lastTimeBack = System.currentTimeMillis();
                showToast("再次点击退出应用");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    long lastTimeBack;

    /**
     * Shows the dialog only when the server build code is above the installed version and no
     * update dialog is already on screen.
     */
    public void showUpdateAppDialog(Version data) {
        if (data.buildCode > MainApplication.version) {
            if (mUpdateAppDialog == null || !mUpdateAppDialog.isShowing()) {
                UpdateAppDialog.Builder builder = new UpdateAppDialog.Builder(this);
                builder.setVersion(data);
                builder.setPositiveButtonClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The download URL and force flag go into static fields before the service
                        // starts, because the intent carries no extras for them.
                        UpdateApkService.APP_DOWNLOAD_URL = data.downloadUrl;
                        UpdateApkService.APP_FORCE = data.forcedUpdating;
                        Intent intent = new Intent(MainActivity.this, UpdateApkService.class);
                        startService(intent);
                        showToast("正在下载应用最新安装包");
                    }
                });
                mUpdateAppDialog = builder.create();
                mUpdateAppDialog.show();
                //弹窗管理
                getDialogManage().addDialog(mUpdateAppDialog, Integer.MAX_VALUE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending deep link, unregisters the receiver from onCreate and cancels the
        // update dialog so none of them outlive the activity.
        if (runUrlHandle != null) {
            binding.getRoot().removeCallbacks(runUrlHandle);
        }
        if (switchReceiver != null) {
            unregisterReceiver(switchReceiver);
        }
        if (mUpdateAppDialog != null) {
            mUpdateAppDialog.cancel();
            mUpdateAppDialog = null;
        }
    }

    public void changeType(int type) {
        changeType(type, 0);
    }

    /**
     * Shows the tab at defaultPosition; the one-argument form always uses position 0.
     */
    public void changeType(int type, int defaultPosition) {
        binding.bottomBar.showFragment(defaultPosition, false);
    }

    /**
     * The index is a raw position, so its meaning shifts when the mall tab is present; the tag
     * overload avoids that.
     */
    public static void switchTab(Context content, int tab) {
        Intent intent = new Intent(SWITCH_ACTION_ITEM);
        intent.putExtra("tab", tab);
        content.sendBroadcast(intent);
    }

    public static void switchTab(Context content, String tag) {
        Intent intent = new Intent(SWITCH_ACTION_ITEM_TAG);
        intent.putExtra("tag", tag);
        content.sendBroadcast(intent);
    }

    public static void switchType(Context content, int type) {
        Intent intent = new Intent(SWITCH_ACTION_TYPE);
        intent.putExtra("type", type);
        content.sendBroadcast(intent);
    }

    class SwitchReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (SWITCH_ACTION_ITEM.equals(action)) {
                // A missing extra defaults to tab 0.
                int tab = intent.getIntExtra("tab", 0);
                binding.bottomBar.showFragment(tab, false);
            } else if (SWITCH_ACTION_TYPE.equals(action)) {
                int type = intent.getIntExtra("type", 0);
                changeType(type);
            } else if (SWITCH_ACTION_ITEM_TAG.equals(action)) {
                String tag = intent.getStringExtra("tag");
                int position = 0;
                // A null tag is turned into "" because a switch on a null string throws; unknown
                // tags and "home" leave position 0, and "user" maps to 3 with the mall tab or 2
                // without it.
                switch (tag == null ? "" : tag) {
                    case SWITCH_TAB_TAG_HOME:
                        break;
                    case SWITCH_TAB_TAG_ETC:
                        position = 1;
                        break;
                    case SWITCH_TAB_TAG_USER:
                        position = SPUtils.instance().getBoolean("SP_MALL_ENABLE", false) ? 3 : 2;
                        break;
                }
                binding.bottomBar.showFragment(position, false);
            }
        }
    }

    /**
     * Registers the push id whenever logged in, then returns early if notifications are already
     * enabled or the dialog is not due; otherwise it queues the prompt with priority 50 for the
     * dialog manager to show.
     */
    public void showNotication() {
        if (SPUserDate.isLogin()) {
            messageViewModel.regRegistrationId(NotificationsUtils.isNotificationsEnabled(this), JPushInterface.getRegistrationID(this));
        }
        if (NotificationsUtils.isNotificationsEnabled(this)) {
            return;
        }
        if (!OpenNotifyDialog.isShowNotifyDialog()) {
            return;
        }
        OpenNotifyDialog.Builder builder = new OpenNotifyDialog.Builder(this);
        //交给弹窗管理显示
        getDialogManage().addDialog(builder.create(), 50);
    }

}

/*
 * Hosts the app's bottom-tab shell: a BottomBar whose home tab is one of four fragments chosen by
 * app type, next to service, car-life and me tabs. The type comes from AppTypeLiveData at start,
 * from its observer, or from a broadcast sent through switchType, and each path ends in
 * changeType, which rebuilds the bar and refreshes the car-life marker through showLifeMark. View
 * models are fetched in initView and initData and then used by the listener, start and intent
 * handlers, so those setup hooks must run first. Intents carrying a "uri" extra are dispatched
 * after a one-second debounce, and update, advert and notification prompts are queued through the
 * dialog manager.
 */
package com.zalvarex.yixingetc.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.base.library.util.MyRxPermissions;
import com.base.library.util.NotificationsUtils;
import com.base.library.widget.BottomBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvarex.common.viewmodel.LogViewModel;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.bean.UserInfo;
import com.zalvarex.yixingetc.bean.Version;
import com.zalvarex.yixingetc.databinding.ActivityMainBinding;
import com.zalvarex.yixingetc.dialog.AdvterDialog;
import com.zalvarex.yixingetc.dialog.OpenNotifyDialog;
import com.zalvarex.yixingetc.dialog.UpdateAppDialog;
import com.zalvarex.yixingetc.fragment.MeFragment;
import com.zalvarex.yixingetc.fragment.NotCardHomeFragment;
import com.zalvarex.yixingetc.livedata.AppTypeLiveData;
import com.zalvarex.yixingetc.livedata.MessageChangeLiveData;
import com.zalvarex.yixingetc.livedata.UserLiveData;
import com.zalvarex.yixingetc.service.UpdateApkService;
import com.zalvarex.yixingetc.util.SPUserDate;
import com.zalvarex.yixingetc.viewmodel.MainViewModel;
import com.zalvarex.yixingetc.viewmodel.message.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements BottomBar.IBottomBarOnClick {
    LogViewModel logViewModel;
    MainViewModel mainViewModel;
    MessageViewModel messageViewModel;
    ActivityMainBinding binding;

    /**
     * Candidate home fragments; changeType places exactly one of them at index 0 of listFragment.
     */
    Fragment NotCardHomeFragment, butOutHomeFrgment, stSvcHomeFragment, debitHomeFragment;
    /**
     * Holds home at index 0, service at 1 and me at 2; changeType replaces only index 0, and
     * onKeyDown walks this list to forward key events.
     */
    List<Fragment> listFragment;

    /**
     * Both actions are prefixed with the class name, and SwitchReceiver tells tab switches from
     * type switches by comparing against them.
     */
    public static final String SWITCH_ACTION_ITEM = MainActivity.class.getName() + ".SWITCH_ACTION_ITEM";
    public static final String SWITCH_ACTION_TYPE = MainActivity.class.getName() + ".SWITCH_ACTION_TYPE";

    SwitchReceiver switchReceiver;
    /**
     * Whether the car-life tab shows its marker; it defaults to true and, for a logged-in user,
     * follows the SP_MARKER_LIFE preference, which OnClickCarLife turns off.
     */
    boolean isShowMark = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Lollipop on, the status bar is made transparent with content laid out beneath it,
        // and the light-status-bar flag asks for dark status icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        switchReceiver = new SwitchReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(SWITCH_ACTION_ITEM);
        filter.addAction(SWITCH_ACTION_TYPE);
        // From Android 13 a runtime receiver takes an exported flag; RECEIVER_NOT_EXPORTED keeps
        // other apps from delivering these actions to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(switchReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(switchReceiver, filter);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        RxPermissions rxPermissions = new MyRxPermissions(this);
        // Logs are queried only when both storage permissions are already granted; nothing is
        // requested here.
        if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            logViewModel.queryByKey();
        messageViewModel.getMessageNum();
        messageViewModel.queryRecentMessage();

        mainViewModel.querySystemConfig();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main;
    }


    @Override
    protected void initView() {
        // initListener and initViewData read binding and mainViewModel, so this must run before
        // them.
        binding = (ActivityMainBinding) getViewDataBinding();
        mainViewModel = getViewModel(MainViewModel.class);
        // Each ARouter path is cast to Fragment, so every route must build a Fragment.
        butOutHomeFrgment = (Fragment) ARouter.getInstance().build("/ButOut/ButOutHomeFragment").navigation(this);
        stSvcHomeFragment = (Fragment) ARouter.getInstance().build("/ST/HomeFragment").navigation(this);
        debitHomeFragment = (Fragment) ARouter.getInstance().build("/Advance/DebitHomeFragment").navigation(this);
        NotCardHomeFragment = new NotCardHomeFragment();
        Fragment advanceHomeFragment = (Fragment) ARouter.getInstance().build("/Service/ServiceHomeFragment").navigation(this);//服务
        MeFragment meFragment = new MeFragment();//我的

        // stSvcHomeFragment at index 0 is a placeholder that changeType removes and replaces with
        // the home fragment for the current type.
        listFragment = new ArrayList<Fragment>();
        listFragment.add(stSvcHomeFragment);
        listFragment.add(advanceHomeFragment);
        listFragment.add(meFragment);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
    }

    @Override
    protected void initData() {
        logViewModel = getViewModel(LogViewModel.class);
        messageViewModel = getViewModel(MessageViewModel.class);
        // A logged-in user's saved marker choice is restored; a logged-out user keeps the default
        // true.
        if (SPUserDate.isLogin()) {
            isShowMark =
                    SPUserDate.getUserSPUtils().getBoolean("SP_MARKER_LIFE", true);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Update info opens the update dialog, type changes rebuild the bar, message changes
        // refresh the unread count, and adverts build a dialog.
        mainViewModel.getLdUpdateApp().observe(this, version -> showUpdateAppDialog(version));
        AppTypeLiveData.getInstance().observe(this, integer -> changeType(integer));
        MessageChangeLiveData.getInstance().observe(this, message -> messageViewModel.getMessageNum());
        mainViewModel.getLdAdvert().observe(this, advertInfo -> {
            AdvterDialog.Builder builder = new AdvterDialog.Builder(MainActivity.this);
            builder.setAdvertInfo(advertInfo);
            AdvterDialog dialog = builder.create();
            // Only an advert dialog that reports isShow is queued, with 200 as its dialog manager
            // number.
            if (dialog.isShow()) {
                getDialogManage().addDialog(dialog, 200);
            }
        });
        UserLiveData.getInstance().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                // Re-evaluated on every user change, so logging out always brings the marker back.
                if (SPUserDate.isLogin()) {
                    isShowMark = SPUserDate.getUserSPUtils().getBoolean("SP_MARKER_LIFE", true);
                } else {
                    isShowMark = true;
                }
                showLifeMark();
            }
        });
    }

    @Override
    protected void initViewData() {
        binding.bottomBar.init(getSupportFragmentManager(), R.id.fragment);
        // getValue is unboxed to int here, so AppTypeLiveData must already hold a value when the
        // bar is first built.
        int type = AppTypeLiveData.getInstance().getValue();
        changeType(type);

        binding.bottomBar.setOnBottomBarOnClick(this);
        mainViewModel.getUpgradeInfo();
        logViewModel.removeLog(10);

        // Location and storage permissions are requested and adverts fetched only for logged-in
        // users; the permission result is ignored.
        if (SPUserDate.isLogin()) {
            MyRxPermissions rxPermissions = new MyRxPermissions(this);
            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                    });
            mainViewModel.netAdvert();
        }
        showNotication();

        // A "uri" in the launch intent goes through the same delayed path as one delivered to
        // onNewIntent.
        uriHandle(getIntent());
    }

    /**
     * Pending delayed uri task, kept so a newer intent can cancel it and onDestroy can remove it.
     */
    Runnable runUrlHandle;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (SPUserDate.isLogin()) {
            messageViewModel.regRegistrationId(NotificationsUtils.isNotificationsEnabled(this), JPushInterface.getRegistrationID(this));
        }
        uriHandle(intent);
    }

    /**
     * Debounces deep links: a new uri cancels any pending one and is posted to run 1000 ms later.
     * For example, two intents 300 ms apart cause only the second uri to open, 1000 ms after it
     * arrived; an intent without "uri" leaves a pending task untouched.
     */
    public void uriHandle(Intent intent) {
        String strUri = intent.getStringExtra("uri");
        if (TextUtils.isEmpty(strUri)) return;
        if (runUrlHandle != null) binding.getRoot().removeCallbacks(runUrlHandle);
        binding.getRoot().postDelayed(runUrlHandle = new Runnable() {
            @Override
            public void run() {
                MessageViewModel.uriHandle(MainActivity.this, strUri, true);
                // Clearing the field after the run means later calls and onDestroy do not try to
                // remove a task that has already run.
                binding.getRoot().removeCallbacks(runUrlHandle);
                runUrlHandle = null;
            }
        }, 1000);
    }

    @Override
    public void onClickBar(View v, int tag) {

        if (AppTypeLiveData.getInstance().getValue() == 9 && tag == 1) {
            //点击车生活直接跳转页面
            OnClickCarLife();
            binding.bottomBar.hideMarker(1);
            return;
        }

        if (AppTypeLiveData.getInstance().getValue() != 9 && tag == 2) {
            //点击车生活直接跳转页面
            binding.bottomBar.hideMarker(2);
            OnClickCarLife();
            return;
        }
        binding.bottomBar.showFragment(tag);
    }

    public void OnClickCarLife() {
        // If showLoginDialog returns true, nothing opens; otherwise the marker is turned off and
        // saved only for a logged-in user before the car-life page opens.
        if (SPUserDate.showLoginDialog(mContext)) return;
        if (SPUserDate.isLogin()) {
            isShowMark = false;
            SPUserDate.getUserSPUtils().put("SP_MARKER_LIFE", isShowMark).apply();
        }
        MessageViewModel.uriHandle(this, MessageViewModel.createPageUrl("Knight_card"));
    }

    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * back press always shows the toast.
     */
    long lastTimeBack;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A visible BaseFragmnet in listFragment gets the key first and can consume it by
        // returning true.
        for (Fragment fragment : listFragment) {
            if (fragment instanceof BaseFragmnet && !fragment.isHidden()) {
                if (((BaseFragmnet) fragment).onKeyDown(keyCode, event)) return true;
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms exit: a press at t=0 shows the toast, and one at
            // t=1500 falls through to super; if the second comes at t=2500 instead, the toast
            // shows again and the timer resets.
            if (System.currentTimeMillis() - lastTimeBack > 2000) {
                lastTimeBack = System.currentTimeMillis();
                showToast("再次点击退出应用");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    UpdateAppDialog mUpdateAppDialog;

    /**
     * Skips versions that are not newer: buildCode 12 against an installed version of 12 returns
     * without a dialog. It also returns while a previous update dialog is still showing.
     */
    public void showUpdateAppDialog(Version data) {
        if (data.buildCode <= MainApplication.version) return;
        if (mUpdateAppDialog != null && mUpdateAppDialog.isShowing()) return;// 正在显示弹窗不再重复显示

        UpdateAppDialog.Builder builder = new UpdateAppDialog.Builder(this);
        builder.setVersion(data);
        builder.setPositiveButtonClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The download URL, file name and forced flag are written to UpdateApkService's
                // static fields before startService, which is how the service receives them.
                UpdateApkService.APP_DOWNLOAD_URL = data.downloadUrl;
                UpdateApkService.APP_PACKAGE = getPackageName() + ".apk";
                UpdateApkService.APP_FORCE = data.forcedUpdating;
                Intent i = new Intent(MainActivity.this, UpdateApkService.class);
                startService(i);
                showToast("正在下载应用最新安装包");
            }
        });
        mUpdateAppDialog = builder.create();
        mUpdateAppDialog.show();
        // Queued with Integer.MAX_VALUE, a larger number than the 200 and 201 used for advert and
        // notification dialogs.
        getDialogManage().addDialog(mUpdateAppDialog, Integer.MAX_VALUE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending uri task, unregisters the receiver registered in onCreate, and cancels
        // the update dialog so none outlive the activity.
        if (runUrlHandle != null) binding.getRoot().removeCallbacks(runUrlHandle);
        if (switchReceiver != null) unregisterReceiver(switchReceiver);
        if (mUpdateAppDialog != null) {
            mUpdateAppDialog.cancel();
            mUpdateAppDialog = null;
        }
    }

    //红点标记
    public void showLifeMark() {
        // The marker drawable gets zero bounds before it is handed to the bar.
        if (isShowMark) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_marker_fuel);
            drawable.setBounds(0, 0, 0, 0);
            //类型9时车生活是第二个tab
            if (AppTypeLiveData.getInstance().getValue() == 9) {
                binding.bottomBar.showMarker(1, drawable);
            } else {
                binding.bottomBar.showMarker(2, drawable);
            }
        } else {
            // Clearing uses the same index rule as showing: tab 1 for type 9, tab 2 otherwise.
            if (AppTypeLiveData.getInstance().getValue() == 9) {
                binding.bottomBar.hideMarker(1);
            } else {
                binding.bottomBar.hideMarker(2);
            }
        }
    }

    //改变tab页显示类型
    public void changeType(int type) {
        // The bar is cleared and re-initialised on every call, so each case must add all of its
        // items again.
        binding.bottomBar.clear();
        binding.bottomBar.init(getSupportFragmentManager(), R.id.fragment);
        // Removing index 0 and adding one fragment back at index 0 keeps the list at three
        // entries, so get(1) stays service and get(2) stays me.
        Fragment previousHome = listFragment.remove(0);
        switch (type) {
            // -1 shows NotCardHomeFragment under a card-application label instead of the usual
            // home label.
            case -1:
                listFragment.add(0, NotCardHomeFragment);
                binding.bottomBar.addItem("办卡", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_etc), "lottie_bottom_tab_etc.json", listFragment.get(0), true);
                // The car-life item is added with a null fragment and no animation file;
                // onClickBar handles its tap.
                binding.bottomBar.addItem("服务", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_service), "lottie_bottom_tab_service.json", listFragment.get(1), true)
                        .addItem("车生活", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_life), null, null, true)
                        .addItem("我的", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_me), "lottie_bottom_tab_me.json", listFragment.get(2), true)
                        .create(0);
                break;
            case 2:
                listFragment.add(0, debitHomeFragment);
                binding.bottomBar.addItem("首页", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_etc), "lottie_bottom_tab_etc.json", listFragment.get(0), true);
                binding.bottomBar.addItem("服务", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_service), "lottie_bottom_tab_service.json", listFragment.get(1), true)
                        .addItem("车生活", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_life), null, null, true)
                        .addItem("我的", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_me), "lottie_bottom_tab_me.json", listFragment.get(2), true)
                        .create(0);
                break;
            case 1:
                listFragment.add(0, stSvcHomeFragment);
                binding.bottomBar.addItem("首页", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_etc), "lottie_bottom_tab_etc.json", listFragment.get(0), true);
                binding.bottomBar.addItem("服务", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_service), "lottie_bottom_tab_service.json", listFragment.get(1), true)
                        .addItem("车生活", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_life), null, null, true)
                        .addItem("我的", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_me), "lottie_bottom_tab_me.json", listFragment.get(2), true)
                        .create(0);
                break;
            // Type 9 leaves out the service tab, so car-life becomes tab 1 and me tab 2, which is
            // why onClickBar and showLifeMark test for 9.
            case 9:
                listFragment.add(0, butOutHomeFrgment);
                binding.bottomBar.addItem("首页", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_etc), "lottie_bottom_tab_etc.json", listFragment.get(0), true)
                        .addItem("车生活", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_life), null, null, true)
                        .addItem("我的", getResources().getDrawable(R.drawable.ic_icon_bottom_tab_me), "lottie_bottom_tab_me.json", listFragment.get(2), true)
                        .create(0);
                break;
            // Any other value, including the 0 that SwitchReceiver uses when the extra is missing,
            // puts the previous home back and adds no items.
            default:
                listFragment.add(0, previousHome);
                break;
        }

        showLifeMark();
    }

    //广播切换tab
    public static void switchTab(Context content, int tab) {
        Intent intent = new Intent(SWITCH_ACTION_ITEM);
        intent.putExtra("tab", tab);
        content.sendBroadcast(intent);
    }

    //广播切换主页类型
    public static void switchType(Context content, int type) {
        Intent intent = new Intent(SWITCH_ACTION_TYPE);
        intent.putExtra("type", type);
        content.sendBroadcast(intent);
    }

    //通知弹窗检测
    public void showNotication() {

        // A logged-in user's push registration id is reported with the current notification
        // setting on every call, even when no dialog follows.
        if (SPUserDate.isLogin()) {
            messageViewModel.regRegistrationId(NotificationsUtils.isNotificationsEnabled(this), JPushInterface.getRegistrationID(this));
        }

        // The prompt is queued with number 201 only when notifications are off and
        // OpenNotifyDialog.isShowNotifyDialog allows it.
        if (NotificationsUtils.isNotificationsEnabled(this)) return;
        if (!OpenNotifyDialog.isShowNotifyDialog()) return;

        OpenNotifyDialog.Builder builder = new OpenNotifyDialog.Builder(this);
        getDialogManage().addDialog(builder.create(), 201);
    }


    /**
     * Inner receiver working on the activity's binding; a missing "tab" extra selects tab 0.
     */
    class SwitchReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (SWITCH_ACTION_ITEM.equals(action)) {
                int tab = intent.getIntExtra("tab", 0);
                binding.bottomBar.showFragment(tab, false);
            } else if (SWITCH_ACTION_TYPE.equals(action)) {
                int type = intent.getIntExtra("type", 0);
                changeType(type);
            }
        }
    }

}

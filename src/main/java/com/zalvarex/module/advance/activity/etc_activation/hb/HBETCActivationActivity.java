/*
 * Runs the Bluetooth part of an OBU activation or re-activation. It checks permissions, location
 * services and the Bluetooth adapter, asks the view model to scan, and then reacts to the step
 * statuses the view model posts. The handle read from the intent picks which view model subclass
 * runs the flow. The intent extras go to that view model and later to the completion screen. A
 * scan or connect failure brings up a retry dialog; success or any other failure opens the
 * completion screen and closes this screen along with the activation process screen.
 */
package com.zalvarex.module.advance.activity.etc_activation.hb;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.GPSUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_activation.ETCActivationCompleteActivity;
import com.zalvarex.module.advance.activity.etc_activation.OBUActivationProcessActivity;
import com.zalvarex.module.advance.bean.ETCActivationStatus;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.databinding.AdvActivityZsEtcActivationBinding;
import com.zalvarex.module.advance.viewmodel.etcActivation.ETCOperationViewModel;
import com.zalvarex.module.advance.viewmodel.etcActivation.HBETCActvationViewModel;
import com.zalvarex.module.advance.viewmodel.etcActivation.HBETCReActvationViewModel;

import java.util.Map;

public class HBETCActivationActivity extends YXTBaseTitleActivity {

    AdvActivityZsEtcActivationBinding viewBind;

    /**
     * Counts the retry dialogs shown so far; reScanBle compares it with maxReScanBleCount.
     */
    int reScanBleCount;
    //激活过程中蓝牙最大扫描次数
    int maxReScanBleCount = 4;

    /**
     * One request code serves both the location settings screen and the Bluetooth enable prompt,
     * so onActivityResult tells them apart by gpsSettingsOpened, not by the code.
     */
    public static final int REQUEST_OPEN_BT_CODE = 301;

    //是否从位置服务设置页返回
    boolean gpsSettingsOpened;

    BluetoothManager bluetoothManager;

    ObjectAnimator objectAnimator;

    OBUHandle mOBUHandle;

    ETCOperationViewModel viewModel;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_zs_etc_activation;
    }

    @Override
    protected void initView() {
        viewBind = (AdvActivityZsEtcActivationBinding) getViewDataBinding();
        // The service comes from the application context; a null result means no Bluetooth, and
        // initViewData then skips the permission request.
        bluetoothManager = (BluetoothManager) mMainApplication.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            showToast("手机不支持蓝牙连接");
            finish();
        }
        //蓝牙动画
        objectAnimator = ObjectAnimator.ofFloat(viewBind.ivScan, "rotation", 0f, 360f);
        // One full turn every 3000 ms, repeated without end at a constant speed, so the scan icon
        // spins until onDestroy cancels it.
        objectAnimator.setDuration(3000);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        // Keeps the screen on while activation runs; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The handle arrives as an ordinal and OBUHandle.values() maps it back; a missing extra
        // gives ordinal 0, and an ordinal outside the enum's range throws.
        mOBUHandle = OBUHandle.values()[intent.getIntExtra("obuhandle", 0)];
    }

    @Override
    protected void initData() {
        //初始化激活/重新激活相关数据
        switch (mOBUHandle) {
            // The two handled cases differ only in title, initial status text and the view model
            // class that carries out the flow.
            case HBTruckActivation:
                setTitleDate("激活");
                viewBind.tvBleStatus.setText("激活中");
                viewModel = getViewModel(HBETCActvationViewModel.class);
                break;
            case HBReActivation:
                setTitleDate("重新激活");
                viewBind.tvBleStatus.setText("重新激活中");
                viewModel = getViewModel(HBETCReActvationViewModel.class);
                break;

        }
        // The view model receives the same extras this screen was started with.
        viewModel.putBundle(getIntent().getExtras());
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Status 0 is an in-progress step whose name is shown. Any other status is a final result
        // for that step, split three ways: success, scan/connect failure, or a failure at another
        // step.
        viewModel.getLiveDataStatus().observe(this, baseActivationStatus -> {
            //激活步骤状态 为 0
            if (baseActivationStatus.getStatus() == 0) {
                viewBind.tvBleStatus.setText(baseActivationStatus.getStepName());
            } else {
                //激活成功
                if (baseActivationStatus.isSuccess()) {
                    // On success the data may carry obuNo and cardNo; when it is present, both go
                    // to the completion screen as extra fields.
                    Map data = (Map) baseActivationStatus.getData();
                    if (data == null) {
                        ActivityJumpUtil.startActivity(this, ETCActivationCompleteActivity.class, getIntent().getExtras(), "isSuccess", true);
                    } else {
                        ActivityJumpUtil.startActivity(this, ETCActivationCompleteActivity.class, getIntent().getExtras(),
                                "isSuccess", true, "obuNo", data.get("obuNo"), "cardNo", data.get("cardNo"));
                    }
                    // Asks the application to finish the activation process screen by its class
                    // name, then finishes this one.
                    mMainApplication.FinishActivity(OBUActivationProcessActivity.class.getName());
                    finish();
                } else {
                    //状态为：扫描和连接步骤
                    if (baseActivationStatus.getStep() == ETCActivationStatus.Step.scan ||
                            baseActivationStatus.getStep() == ETCActivationStatus.Step.connect) {
                        // Scan and connect failures can be retried, so the user gets a dialog
                        // instead of the failure screen.
                        reScanBle();
                        //扫描和连接步骤之外，激活失败
                    } else {
                        // A failure at any later step ends the flow with isSuccess false and the
                        // view model's message.
                        ActivityJumpUtil.startActivity(this, ETCActivationCompleteActivity.class, getIntent().getExtras(),
                                "isSuccess", false, "message", baseActivationStatus.getMessage());
                        mMainApplication.FinishActivity(OBUActivationProcessActivity.class.getName());
                        finish();
                    }
                }
            }

        });
    }


    @Override
    protected void initViewData() {
        // Skipped when no Bluetooth service was found, in which case initView has already called
        // finish.
        if (bluetoothManager != null) {
            getPermission();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (objectAnimator != null) objectAnimator.cancel();
        // Lets the view model drop its OBU connection when the screen goes away.
        viewModel.disconnect();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (objectAnimator != null) objectAnimator.cancel();
        bluetoothManager = null;
    }


    /**
     * 重新扫描蓝牙, 超过最大重新扫描次数后不再提示
     */
    public void reScanBle() {
        // The check runs before the increment, so with maxReScanBleCount 4 the dialog can appear
        // five times (counts 0 through 4). After that, further scan or connect failures are
        // ignored without a prompt.
        if (reScanBleCount > maxReScanBleCount) return;
        reScanBleCount++;
        DialogBaseManager.showYesNoDialog(this, "请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描（如多次无法扫描到设备,请重启手机重复操作）", "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Positive retries the scan through the view model, negative closes the screen,
                // and any other button value does nothing.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    //重新扫描设备
                    viewModel.scanBle();
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    //退出当前界面
                    finish();
                }
            }
        });
    }

    /**
     * 获取激活必须的权限
     */
    public void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // granted is true only when all five permissions are granted. Then location and Bluetooth
        // are checked before scanning; on refusal the screen closes.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                // openBluetooth returns false after sending the user to settings or the enable
                // prompt; scanning then resumes when onActivityResult calls getPermission again.
                boolean isOpen = openBluetooth();
                if (isOpen) {
                    //开始扫描设备
                    viewModel.scanBle();
                }
            } else {
                showToast("请在设置里允许存储权限、蓝牙权限以及定位权限");
                finish();
            }

        });

    }

    /**
     * 检查手机蓝牙是否开启，GPS是否开启
     */
    public boolean openBluetooth() {
        //检查手机GPS是否开启
        if (!GPSUtils.isOpenGPS(this)) {
            showToast("请手动打开位置服务");
            // Marks the pending result as coming from location settings, so onActivityResult
            // re-runs the checks whatever the adapter state.
            gpsSettingsOpened = true;
            GPSUtils.openGps(this, REQUEST_OPEN_BT_CODE);
            return false;
        }
        // 检查手机蓝牙是否开启
        if (!bluetoothManager.getAdapter().isEnabled()) {
            // Asks the system to turn Bluetooth on; the answer arrives in onActivityResult under
            // the same request code.
            Intent enableBluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBluetoothIntent, REQUEST_OPEN_BT_CODE);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_OPEN_BT_CODE == requestCode) {
            // The flag is read and cleared first, so a later Bluetooth result is not taken for a
            // return from location settings.
            boolean fromGps = gpsSettingsOpened;
            gpsSettingsOpened = false;
            // After location settings the whole permission and check chain runs again, which
            // checks location once more. After the Bluetooth prompt it runs again only if the
            // adapter is now on; otherwise the screen closes.
            if (fromGps || bluetoothManager.getAdapter().isEnabled()) {
                getPermission();
            } else {
                showToast("自动打开蓝牙失败，请手动打开蓝牙");
                finish();
            }
        }
    }
}

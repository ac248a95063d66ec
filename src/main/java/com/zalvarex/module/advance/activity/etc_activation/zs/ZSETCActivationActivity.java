/*
 * Runs the Bluetooth activation or reactivation of an OBU for the ZS handles, with one view model
 * chosen per handle. After startup it asks for permissions, makes sure location services and then
 * Bluetooth are on, and starts a scan, returning through onActivityResult whenever a settings
 * screen has to be opened. Discovered devices either start the operation directly or go through a
 * picker. Status updates either change the step label, offer a rescan after scan or connect
 * failures, or open ETCActivationCompleteActivity with the outcome. A rotating scan icon and
 * keep-screen-on stay active until onDestroy.
 */
package com.zalvarex.module.advance.activity.etc_activation.zs;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.app.library.bluetooth.operation.adapter.DiscoveredBluetoothDevice;
import com.base.library.base.BaseTitleActivity;
import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.GPSUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_activation.ETCActivationCompleteActivity;
import com.zalvarex.module.advance.activity.etc_activation.OBUActivationProcessActivity;
import com.zalvarex.module.advance.bean.ETCActivationStatus;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.databinding.AdvActivityZsEtcActivationBinding;
import com.zalvarex.module.advance.viewmodel.etcActvation.ETCActvationViewModel;
import com.zalvarex.module.advance.viewmodel.etcActvation.ETCOperationViewModel;
import com.zalvarex.module.advance.viewmodel.etcActvation.ETCReActvationViewModel;
import com.zalvarex.module.advance.viewmodel.etcActvation.ETCTruckActvationViewModel;

import java.util.List;
import java.util.Map;

public class ZSETCActivationActivity extends BaseTitleActivity {

    /**
     * Used for both the location-settings request and the Bluetooth-enable request.
     */
    public static final int REQUEST_OPEN_BT_CODE = 301;
    AdvActivityZsEtcActivationBinding viewBind;

    ETCOperationViewModel viewModel;

    OBUHandle mOBUHandle;

    BluetoothManager bluetoothManager;
    ObjectAnimator objectAnimator;

    /**
     * With the increment placed after the check, the rescan dialog appears for counts 0 to 4,
     * which is five times; later scan or connect failures show nothing.
     */
    int reScanBleCount = 0,
            maxReScanBleCount = 4;
    boolean bluetoothRequested;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_zs_etc_activation;
    }

    @Override
    protected void initView() {
        viewBind = (AdvActivityZsEtcActivationBinding) getViewDataBinding();
        // The system service is taken from the application object, not from this activity.
        bluetoothManager = (BluetoothManager) mMainApplication.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            showToast("手机不支持蓝牙连接");
            finish();
        }

        // The icon turns once every 3000 ms at a constant speed and repeats without end, until
        // onDestroy cancels it.
        objectAnimator = ObjectAnimator.ofFloat(viewBind.ivScan, "rotation", 0.0F, 360.0F);
        objectAnimator.setDuration(3000l);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();

        // Keeps the screen awake while scanning and operating, and onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        int index = intent.getIntExtra("obuhandle", 0);
        // The handle arrives as an enum ordinal, as in UploadCarImageActivity; a missing extra
        // gives the first constant.
        mOBUHandle = OBUHandle.values()[index];
    }

    @Override
    protected void initData() {
        // Only the four ZS handles are covered. Any other handle leaves viewModel null, and the
        // page closes.
        switch (mOBUHandle) {
            case ZSActivation:
                setTitleDate("激活");
                viewBind.tvBleStatus.setText("激活中");
                viewModel = getViewModel(ETCActvationViewModel.class);
                break;
            case ZSTruckActivation:
                setTitleDate("激活");
                viewBind.tvBleStatus.setText("激活中");
                viewModel = getViewModel(ETCTruckActvationViewModel.class);
                break;
            case ZSReActivation:
            case ZSTruckReActivation:
                setTitleDate("重新激活");
                viewBind.tvBleStatus.setText("激活中");
                viewModel = getViewModel(ETCReActvationViewModel.class);
                break;
        }

        if (viewModel == null) {
            finish();
            return;
        }
        // Paired with removeLifecycle in onDestroy.
        viewModel.addLifecycle(this);

        viewModel.setObuHandle(mOBUHandle);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // initData may have called finish with no view model, so listeners are not attached in
        // that case.
        if (viewModel == null) {
            return;
        }

        viewModel.getDiscoveredDevices().observe(this, discoveredBluetoothDevices -> {
            // An empty list does nothing, so the page keeps waiting for a later result.
            if (discoveredBluetoothDevices.size() > 1) {
                showBleListMenu(discoveredBluetoothDevices);
            } else if (discoveredBluetoothDevices.size() == 1) {
                // The operation gets the intent extras, which carry the order fields passed from
                // the earlier screens.
                viewModel.startOperation(discoveredBluetoothDevices.get(0), getIntent().getExtras());
            }
        });

        viewModel.getLiveDataStatus().observe(this, etcActivationStatus -> {
            // Status 0 is an intermediate step, and only the label is updated.
            if (etcActivationStatus.getStatus() == 0) {
                viewBind.tvBleStatus.setText(etcActivationStatus.getStepName());
            } else if (etcActivationStatus.isSuccess()) {
                //成功
                ActivityJumpUtil.startActivity(this, ETCActivationCompleteActivity.class, getIntent().getExtras(),
                        new Object[]{
                                "isSuccess", true, "obuNo", ((Map<String, String>) etcActivationStatus.getData()).get("obuNo"),
                                "cardNo", ((Map<String, String>) etcActivationStatus.getData()).get("cardNo")
                        });
                // On success and on failure alike, the completion page replaces both the process
                // screen and this one.
                mMainApplication.FinishActivity(OBUActivationProcessActivity.class.getName());
                finish();
            } else if (etcActivationStatus.getStep() == ETCActivationStatus.Step.scan || etcActivationStatus.getStep() == ETCActivationStatus.Step.connect) {
                reScanBle();
            } else {
                ActivityJumpUtil.startActivity(this, ETCActivationCompleteActivity.class, getIntent().getExtras(),
                        new Object[]{
                                "isSuccess", false, "message", etcActivationStatus.getMessage()
                        });
                mMainApplication.FinishActivity(OBUActivationProcessActivity.class.getName());
                finish();
            }
        });

    }

    @Override
    protected void initViewData() {
        // initView may have found no Bluetooth service, and initData may have found no view model;
        // either one stops the permission chain from starting.
        if (viewModel != null && bluetoothManager != null) {
            getPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (objectAnimator != null)
            objectAnimator.cancel();
        if (viewModel != null) {
            // The Bluetooth link is closed before the view model is detached from this lifecycle.
            viewModel.disconnect();
            viewModel.removeLifecycle();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (objectAnimator != null)
            objectAnimator.cancel();
        bluetoothManager = null;
    }

    public void reScanBle() {
        // Trace: counts 0 to 4 pass the check and show the dialog, the count then reaches 5, and
        // from then on this method returns at once.
        if (reScanBleCount > maxReScanBleCount)
            return;
        reScanBleCount++;
        DialogBaseManager.showYesNoDialog(this, "请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描（如多次无法扫描到设备,请重启手机重复操作）"
                , "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Positive starts a new scan and negative closes the page; any other
                        // button value does nothing.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            viewModel.scanBle();
                        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                            finish();
                        }
                    }
                });
    }

    /*
     * 多个蓝牙设备选择
     * */
    public void showBleListMenu(List<DiscoveredBluetoothDevice> list) {
        ListDialog dialog = new ListDialog();
        dialog.setTitle("选择设备");
        dialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return list.get(position).getName();
            }

            @Override
            public boolean isSelect(int position) {
                return false;
            }

            @Override
            public void onClick(int position) {
                // Choosing an entry starts the operation on that device, while closing the list
                // without choosing starts nothing.
                viewModel.startOperation(list.get(position), getIntent().getExtras());
            }

            @Override
            public void dismiss() {

            }
        });
        dialog.show(this.getSupportFragmentManager(), null);
    }

    /*
     * 获取权限
     * */
    public void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true only when every requested permission is granted, so a single
        // denial closes the page.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // A false result means a settings screen was opened, and the scan
                        // continues later from onActivityResult.
                        if (openBluetooth()) {
                            viewModel.scanBle();
                        }
                    } else {
                        showToast("请在设置里允许蓝牙权限以及定位权限");
                        finish();
                    }
                });
    }

    /*
     * 打开蓝牙
     * */
    public boolean openBluetooth() {
        // Location is checked first, so Bluetooth is only requested once location services are on.
        if (!GPSUtils.isOpenGPS(this)) {
            showToast("请手动打开位置服务");
            // Both settings requests share REQUEST_OPEN_BT_CODE, so bluetoothRequested tells
            // onActivityResult which one returned.
            bluetoothRequested = false;
            GPSUtils.openGps(this, REQUEST_OPEN_BT_CODE);
            return false;
        }
        if (!bluetoothManager.getAdapter().isEnabled()) {
            Intent openIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            bluetoothRequested = true;
            startActivityForResult(openIntent, REQUEST_OPEN_BT_CODE);
            return false;
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return, or a return from location settings, runs the whole chain again,
        // which rechecks location services and then asks for Bluetooth.
        if (REQUEST_OPEN_BT_CODE == requestCode) {
            // resultCode is not read. A return from location settings always reruns the chain,
            // while a return from the Bluetooth request reruns it only if the adapter is now on.
            if (bluetoothManager.getAdapter().isEnabled() || !bluetoothRequested) {
                getPermission();
            } else {
                showToast("自动打开蓝牙失败，请手动打开蓝牙");
                finish();
            }
        }
    }
}

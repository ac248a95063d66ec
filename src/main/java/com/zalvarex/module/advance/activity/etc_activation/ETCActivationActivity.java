/*
 * Runs one ETC device operation over Bluetooth (activation, reactivation, device change or reading
 * device info) and shows its progress. initIntent reads the operation handle and type id, and
 * initData uses them to pick a view model. initListener reacts to that view model's status
 * LiveData, and initViewData starts the chain of permissions, then GPS and Bluetooth checks, then
 * the scan. A status of 0 only updates the step text. Any other status either ends the page with a
 * result or completion screen, or offers a rescan. Leaving through back or the title button asks
 * the view model to stop, and its stopOperation failure status closes the page.
 */
package com.zalvarex.module.advance.activity.etc_activation;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.base.library.application.MainApplication;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.GPSUtils;
import com.base.library.util.MyRxPermissions;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.LogViewModel;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.ETCActivationStatus;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.databinding.AdvActivityZsEtcActivationBinding;
import com.zalvarex.module.advance.viewmodel.etcActivation.ETCOperationViewModel;
import com.zalvarex.module.advance.viewmodel.etcActivation.ETCOperationViewModelFactory;
import com.zalvarex.module.advance.viewmodel.etcActivation.HBETCActvationViewModel;
import com.zalvarex.module.advance.viewmodel.etcActivation.HBETCReActvationViewModel;

import java.util.Map;

public class ETCActivationActivity extends YXTBaseTitleActivity {
    /**
     * The same request code goes to both the Bluetooth enable request and GPSUtils.openGps, so
     * onActivityResult sees one code for both system screens.
     */
    public static final int REQUEST_OPEN_BT_CODE = 0x12d;
    BluetoothManager bluetoothManager;
    String etcTypeId;
    OBUHandle mOBUHandle;
    LogViewModel logViewModel;
    AdvActivityZsEtcActivationBinding viewBind;
    ETCOperationViewModel viewModel;
    ObjectAnimator objectAnimator;
    /**
     * Counts the rescan dialogs shown. reScanBle compares with > rather than >=, so with a limit
     * of 4 the counts 0 through 4 each pass and up to five dialogs appear.
     */
    int reScanBleCount;
    int maxReScanBleCount = 4;
    /**
     * True when the last system request was to enable Bluetooth, false when it was the GPS
     * settings screen.
     */
    boolean bluetoothRequested;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_zs_etc_activation;
    }

    @Override
    protected void initView() {
        viewBind = (AdvActivityZsEtcActivationBinding) getViewDataBinding();
        bluetoothManager = (BluetoothManager) mMainApplication.getSystemService(mMainApplication.BLUETOOTH_SERVICE);
        // finish() does not stop this method, so the animator below still starts. initViewData
        // skips the scan because it checks bluetoothManager for null.
        if (bluetoothManager == null) {
            showToast("手机不支持蓝牙连接");
            finish();
        }
        // Turns ivScan a full circle every 3 seconds at constant speed and repeats until onDestroy
        // cancels it.
        objectAnimator = ObjectAnimator.ofFloat(viewBind.ivScan, "rotation", 0, 360);
        objectAnimator.setDuration(3000);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();

        // Keeps the screen awake for the whole operation. onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The extra holds an OBUHandle ordinal. A missing extra defaults to 0, which is the first
        // constant. A value outside the enum's range throws ArrayIndexOutOfBoundsException.
        mOBUHandle = OBUHandle.values()[intent.getIntExtra("obuhandle", 0)];
        etcTypeId = intent.getStringExtra("etcTypeId");
    }

    @Override
    protected void initData() {
        logViewModel = getViewModel(LogViewModel.class);

        // The two HB handles use fixed view model classes. The other listed handles ask the
        // factory, keyed by etcTypeId and handle. A handle not listed here leaves viewModel null,
        // so the page finishes.
        switch (mOBUHandle) {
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
            case GZReActivation:
            case ReActivation:
            case correctVehicle:
                setTitleDate("重新激活");
                viewBind.tvBleStatus.setText("重新激活中");
                viewModel = getETCOperationViewModel();
                break;
            case Activation:
                setTitleDate("激活");
                viewBind.tvBleStatus.setText("激活中");
                viewModel = getETCOperationViewModel();
                break;
            case ChangeCard:
            case ChangeObu:
            case ChangeCardtag:
            case ChangeCardtagAIO:
                setTitleDate("设备更换");
                viewBind.tvBleStatus.setText("激活中");
                viewModel = getETCOperationViewModel();
                break;
            case ReadDeviceInfo:
                setTitleDate("读取设备信息");
                viewBind.tvBleStatus.setText("读取设备信息中");
                viewBind.tvWarning.setText("读取设备信息中,大约需要2分钟\n期间请勿随意中断或随意更换设备");
                viewModel = getETCOperationViewModel();
                break;
        }

        if (viewModel != null) {
            // Hands every launch extra to the view model, which then has the same inputs this page
            // was started with.
            viewModel.putBundle(getIntent().getExtras());
        } else {
            finish();
        }
    }

    public ETCOperationViewModel getETCOperationViewModel() {
        // Returns null after calling finish when the factory has no class for this type and
        // handle. initData then sees null and calls finish again.
        Class vmCls = ETCOperationViewModelFactory.getViewModelClass(etcTypeId, mOBUHandle);
        if (vmCls == null) {
            finish();
            return null;
        }
        return (ETCOperationViewModel) getViewModel(vmCls);
    }

    @Override
    protected void initListener() {
        super.initListener();
        if (viewModel == null) {
            return;
        }
        viewModel.getLiveDataStatus().observe(this, status -> {
            // Status 0 means the operation is still running. Any other value is a final result,
            // split by isSuccess.
            if (status.getStatus() != 0) {
                if (status.isSuccess()) {//完成
                    // Reading device info returns to the caller through setResult. The extras are
                    // filled only when the status data is a Bundle.
                    if (mOBUHandle == OBUHandle.ReadDeviceInfo) {
                        Intent intent = new Intent();
                        if (status.getData() instanceof Bundle) {
                            intent.putExtras((Bundle) status.getData());
                        }
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        // For the other handles the data must be a Map or null. obuNo and cardNo
                        // are forwarded to the completion screen, and a non-Map value would throw
                        // ClassCastException.
                        Map data = (Map) status.getData();
                        if (data == null) {
                            ActivityJumpUtil.startActivity(ETCActivationActivity.this, ETCActivationCompleteActivity.class, getIntent().getExtras()
                                    , "isSuccess", true);
                        } else {
                            ActivityJumpUtil.startActivity(ETCActivationActivity.this, ETCActivationCompleteActivity.class, getIntent().getExtras()
                                    , "isSuccess", true, "obuNo", data.get("obuNo"), "cardNo", data.get("cardNo"));
                        }

                        // Asks the application to finish OBUActivationProcessActivity by class
                        // name, so the completion screen takes the place of both pages.
                        mMainApplication.FinishActivity(OBUActivationProcessActivity.class.getName());

                        finish();
                    }
                } else {//失败
                    // Scan and connect failures keep the page open and offer a rescan. Once the
                    // rescan limit is passed, reScanBle does nothing and the page stays as it is.
                    if (status.getStep() == ETCActivationStatus.Step.scan || status.getStep() == ETCActivationStatus.Step.connect) {
                        reScanBle();
                    } else if (status.getStep() == ETCActivationStatus.Step.stopOperation) {
                        viewModel.disconnect();
                        if ("43012".equals(etcTypeId)) {
                            delayeShutdown();
                        } else {
                            finish();
                        }
                    } else {
                        // A failure at any other step ends the page. Reading device info only
                        // shows the message. Other handles open the completion screen with
                        // isSuccess false and the message, and also close
                        // OBUActivationProcessActivity.
                        if (mOBUHandle == OBUHandle.ReadDeviceInfo) {
                            showToast(status.getMessage());
                        } else {
                            ActivityJumpUtil.startActivity(ETCActivationActivity.this, ETCActivationCompleteActivity.class, getIntent().getExtras(), "isSuccess", false, "message", status.getMessage());
                            mMainApplication.FinishActivity(OBUActivationProcessActivity.class.getName());
                        }

                        finish();
                    }
                }
            } else {//进行中
                viewBind.tvBleStatus.setText(status.getStepName());
            }
        });
    }

    @Override
    protected void initViewData() {
        // Scanning starts only when a view model was chosen and the phone reported a Bluetooth
        // service.
        if (viewModel != null && bluetoothManager != null) {
            getPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        // Disconnects on every destroy, including after success or after the stopOperation branch
        // has already called disconnect.
        if (viewModel != null) {
            viewModel.disconnect();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        bluetoothManager = null;
    }

    public void reScanBle() {
        // Example: counts 0 to 4 pass, and each one increments and shows a dialog. At count 5 the
        // method returns and no dialog appears.
        if (reScanBleCount > maxReScanBleCount) {
            return;
        }
        reScanBleCount++;
        DialogBaseManager.showYesNoDialog(this,
                "请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描（如多次无法扫描到设备,请重启手机重复操作）",
                "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Rescan reuses the view model's scanBle without asking for permissions
                        // again. Cancel closes the page, and any other button does nothing.
                        if (which == DialogInterface.BUTTON_POSITIVE)
                            viewModel.scanBle();
                        else if (which == DialogInterface.BUTTON_NEGATIVE) {
                            finish();
                        }
                    }
                });
    }

    public void getPermission() {
        MyRxPermissions rxPermissions = new MyRxPermissions(this);
        // On Android 12 and later the scan and connect Bluetooth permissions are added and
        // WRITE_EXTERNAL_STORAGE is left out. Below that, write storage is requested instead.
        rxPermissions
                .request((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ?
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT} :
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE})
                .subscribe(aBoolean -> {
                    //true 有权限，否则无权限
                    if (aBoolean) {
                        // openBluetooth returns false after it starts a system screen. The scan
                        // then resumes through onActivityResult, which calls this method again.
                        if (openBluetooth()) {
                            viewModel.scanBle();
                        }
                    } else {
                        DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "请在设置里允许存储权限、蓝牙权限、定位权限以及获取附近设备权限", "去打开", "暂不打开", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // If the settings page opens, this page closes, so the user
                                    // must start the operation again after granting. If it fails,
                                    // a toast is shown and the page is not closed here.
                                    boolean isSuccess = MyRxPermissions.goPermissionsPage((Activity) mContext, MainApplication.getApplicationId());
                                    if (!isSuccess) {
                                        showToast("跳转失败");
                                    } else {
                                        dialog.dismiss();
                                        finish();
                                    }
                                } else {
                                    dialog.dismiss();
                                    finish();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 判断是否打开了定位和蓝牙功能，如果没有打开，则去打开
     */
    public boolean openBluetooth() {
        // GPS is checked before Bluetooth, and the method returns true only when both are on.
        if (GPSUtils.isOpenGPS(this)) {
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            if (!bluetoothAdapter.isEnabled()) {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                bluetoothRequested = true;
                startActivityForResult(intent, REQUEST_OPEN_BT_CODE);
                return false;
            } else {
                return true;
            }
        } else {
            showToast("请手动打开位置服务");
            bluetoothRequested = false;
            // Example: with GPS off, bluetoothRequested is false, so onActivityResult calls
            // getPermission whatever the Bluetooth state. openBluetooth then checks GPS again, and
            // after that Bluetooth.
            GPSUtils.openGps(this, REQUEST_OPEN_BT_CODE);
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The GPS and Bluetooth requests share this code, so bluetoothRequested tells which one
        // returned; getPermission then checks GPS again before scanning.
        if (REQUEST_OPEN_BT_CODE == requestCode) {
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            // If Bluetooth was asked for and is still off, the page closes instead of asking
            // again.
            if (bluetoothAdapter.isEnabled() || !bluetoothRequested) {
                getPermission();
            } else {
                showToast("自动打开蓝牙失败，请手动打开蓝牙");
                finish();
            }
        }
    }

    @Override
    public void onLiftClick(View v) {
        // Both the title button and back go through the confirm dialog, and onBackPressed never
        // calls super, so neither closes the page directly.
        closePage();
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    public void closePage() {
        String msg = "正在激活ETC设备，退出可能会导致激活失败！\n是否确认退出？";
        if (mOBUHandle == OBUHandle.ReadDeviceInfo) {
            msg = "正在获取设备信息，退出可能会导致获取失败！\n是否确认退出？";
        }
        // The positive button means stay and the negative button means exit. The page is not
        // finished here: the observer closes it when a failure status for the stopOperation step
        // arrives, and the loading dialog stays up until then.
        DialogBaseManager.showTitleYesNoDialog(mContext, "警告", msg, "暂不退出", "立即退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    showLoadingDialog("中断操作中");
                    viewModel.stopOperation();
                }
            }
        });
    }

    public void delayeShutdown() {
        // Uploads the logs first, then waits 5000 ms on the root view's handler before it closes
        // OBUActivationProcessActivity and this page.
        logViewModel.upLoadLog();
        showLoadingDialog("正在退出");
        viewBind.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                mMainApplication.FinishActivity(OBUActivationProcessActivity.class.getName());
                finish();
            }
        }, 5000);
    }
}

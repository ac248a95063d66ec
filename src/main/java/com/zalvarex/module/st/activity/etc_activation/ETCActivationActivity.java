/*
 * Drives a Bluetooth session with an OBU device for one task chosen by the "obuhandle" intent
 * extra, with a spinning scan icon shown while it runs. initIntent reads the handle and its order
 * extras, initData picks the matching view model subclass, and initViewData asks for permissions
 * and switches Bluetooth on before activation() starts the view model's task. The view model
 * reports progress and outcome through one status LiveData. The observer in initListener shows
 * step names and offers a rescan dialog. On a final result it opens the next page or returns data
 * to its caller, then closes this page and, where needed, earlier pages of the flow.
 */
package com.zalvarex.module.st.activity.etc_activation;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.DialogBaseManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.activity.pay.PaySucessActivity;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.databinding.ActivityEtcActivationBinding;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;
import com.zalvarex.yixingetc.obu.bean.ETCActivationStatus;
import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.yixingetc.obu.ble.OBUManagerFactory;
import com.zalvarex.module.st.viewmodel.ETCActivationBindCardViewModel;
import com.zalvarex.module.st.viewmodel.ETCActivationReActivationViewModel;
import com.zalvarex.module.st.viewmodel.ETCActivationRechargeViewModel;
import com.zalvarex.module.st.viewmodel.ETCActivationViewModel;

public class ETCActivationActivity extends BaseTitleActivity {
    /**
     * Set only for Recharge, getCardInfo and reActivation, and its concrete subclass is what
     * activation() and the observer cast it back to, so the handle and the subclass must stay
     * paired.
     */
    ETCActivationViewModel viewModel;
    BluetoothManager bluetoothManager;
    ActivityEtcActivationBinding viewBind;
    ObjectAnimator objectAnimator;
    OBUHandle mOBUHandle;
    /**
     * Counts rescan dialogs shown by reScanBle; with the limit of 4 and a strict greater-than
     * check, dialogs appear for counts 0 through 4, so at most five times, and a later scan or
     * connect failure is ignored.
     */
    int reScanBleCount;
    int maxReScanBleCount = 4;
    String orderNo;
    int orderStatus, amount;
    /**
     * Terminal id read from the "termId" extra for Recharge and passed on to the recharge call.
     */
    String termin;
    String cardId;

    /**
     * Request code for the system enable-Bluetooth prompt; onActivityResult matches it to resume
     * the task.
     */
    public static final int REQUEST_OPEN_BT_CODE = 301;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_etc_activation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole Bluetooth exchange; onDestroy clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initView() {
        viewBind = (ActivityEtcActivationBinding) getViewDataBinding();
    }

    @Override
    protected void initData() {
        bluetoothManager = (BluetoothManager) mMainApplication.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            showToast("手机不支持蓝牙连接");
            finish();
        }
        // Spins the scan icon one full turn every 3000 ms without end; the linear interpolator
        // keeps the speed even across each loop, and onDestroy cancels it.
        objectAnimator = ObjectAnimator.ofFloat(viewBind.ivScan, "rotation", 0f, 360f);
        objectAnimator.setDuration(3000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        // Relies on initIntent having already set mOBUHandle; each case sets the title and status
        // text, but only three of them choose a view model.
        switch (mOBUHandle) {
            case OpenCard:
                setTitleDate("开卡中");
                viewBind.tvBleStatus.setText("开卡中");
                break;
            case Activation:
                setTitleDate("激活中");
                viewBind.tvBleStatus.setText("激活中");
                break;
            case Recharge:
                setTitleDate("写卡中");
                viewBind.tvBleStatus.setText("写卡中");
                viewModel = getViewModel(ETCActivationRechargeViewModel.class);
                // Re-posts the card LiveData's current value so that its active observers receive
                // the current card again.
                DefaultCardLiveData.getInstance().postValue(DefaultCardLiveData.getInstance().getValue());
                break;
            case getCardInfo:
                setTitleDate("读卡中");
                viewBind.tvBleStatus.setText("获取卡信息中");
                viewModel = getViewModel(ETCActivationBindCardViewModel.class);
                break;
            case reActivation:
                setTitleDate("重新激活");
                viewBind.tvBleStatus.setText("重新激活中");
                viewModel = getViewModel(ETCActivationReActivationViewModel.class);
                break;
        }
        // A handle with no view model here (OpenCard, Activation, OpenCardAndOpenCard) closes the
        // page.
        if (viewModel == null) {
            finish();
        }
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The extra holds an OBUHandle ordinal; when it is missing the first constant is used, and
        // a value outside the enum's range throws.
        mOBUHandle = OBUHandle.values()[intent.getIntExtra("obuhandle", 0)];
        switch (mOBUHandle) {
            case Recharge:
                orderNo = intent.getStringExtra("orderNo");
                // Missing extras fall back to order status 2 and amount 0.
                orderStatus = intent.getIntExtra("orderStatus", 2);
                amount = intent.getIntExtra("amount", 0);
                termin = intent.getStringExtra("termId");
                break;
            case getCardInfo:
                orderNo = intent.getStringExtra("orderNo");
                orderStatus = intent.getIntExtra("orderStatus", 2);
                break;
        }
        // Read for every handle; Recharge and getCardInfo pass it to their view model calls.
        cardId = intent.getStringExtra("cardId");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Without a view model the page is already finishing, so no observer is registered.
        if (viewModel == null) {
            return;
        }
        viewModel.getLiveDataStatus().observe(this, status -> {
            // Status 0 is a progress report: only the step name is shown, and the outcome checks
            // below are skipped.
            if (status.getStatus() == 0) {
                viewBind.tvBleStatus.setText(status.getStepName());
                return;
            }
            // A success counts as final only when its step is the last one for the current handle;
            // any other successful step falls through to the return and is ignored.
            if (status.isSuccess()) {
                if (mOBUHandle == OBUHandle.OpenCard && status.getStep() == ETCActivationStatus.Step.writeCard) {
                    ActivityJumpUtil.startActivity(this, ETCActivationCompleteActivity.class, "obuhandle", mOBUHandle.ordinal(), "isSuccess", true);
                    mMainApplication.FinishActivity(CardReadingActivity.class.getName());
                    finish();
                } else if (mOBUHandle == OBUHandle.Activation && status.getStep() == ETCActivationStatus.Step.activation) {
                    ActivityJumpUtil.startActivity(this, ETCActivationCompleteActivity.class, "obuhandle", mOBUHandle.ordinal(), "isSuccess", true);
                    mMainApplication.FinishActivity(PaySucessActivity.class.getName());
                    mMainApplication.FinishActivity(OBUActivationProcessActivity.class.getName());
                    finish();
                } else if (mOBUHandle == OBUHandle.OpenCardAndOpenCard && status.getStep() == ETCActivationStatus.Step.activation) {
                    ActivityJumpUtil.startActivity(this, ETCActivationCompleteActivity.class, "obuhandle", mOBUHandle.ordinal(), "isSuccess", true);
                    mMainApplication.FinishActivity(PaySucessActivity.class.getName());
                    mMainApplication.FinishActivity(CardReadingActivity.class.getName());
                    mMainApplication.FinishActivity(OBUActivationProcessActivity.class.getName());
                    finish();
                } else if (mOBUHandle == OBUHandle.Recharge && status.getStep() == ETCActivationStatus.Step.recharge) {
                    // The balance comes from the recharge view model, and the amount is the one
                    // received in the intent.
                    ActivityJumpUtil.startActivity(this, RechargeSuccessActivity.class, "obuhandle", mOBUHandle.ordinal(), "isSuccess", false
                            , "balance", ((ETCActivationRechargeViewModel) viewModel).getBalance(), "amount", amount);
                    mMainApplication.FinishActivity(CardReadingActivity.class.getName());
                    mMainApplication.FinishActivity(PaySucessActivity.class.getName());
                    finish();
                } else if (mOBUHandle == OBUHandle.getCardInfo && status.getStep() == ETCActivationStatus.Step.getCardInfo) {
                    // Hands the card details that were read back to the caller that started this
                    // page for a result; the balance is sent from the integer field.
                    Intent intent = new Intent();
                    ETCCardInfo cardInfo = (ETCCardInfo) status.getData();
                    intent.putExtra("color", cardInfo.plateColor);
                    intent.putExtra("cardId", cardInfo.cardId);
                    intent.putExtra("plateNumber", cardInfo.vehicleNumber);
                    intent.putExtra("balance", cardInfo.balanceInt);
                    intent.putExtra("obuNo", cardInfo.obuNo);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (mOBUHandle == OBUHandle.reActivation && status.getStep() == ETCActivationStatus.Step.reActivation) {
                    mMainApplication.FinishActivity(OBUActivationProcessActivity.class.getName());
                    mMainApplication.FinishActivity(UploadCarImageActivity.class.getName());
                    ETCCardInfo cardInfo = (ETCCardInfo) status.getData();
                    // The original extras are forwarded with the freshly read OBU and card
                    // numbers, and ETCActivationCompleteActivity reads obuNo, cardId, vehicleCode,
                    // colorDesc and etcTypeId from this bundle to show the result.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putString("obuNo", cardInfo.obuNo);
                    bundle.putString("cardId", cardInfo.cardId);
                    ActivityJumpUtil.startActivity(this, ETCActivationCompleteActivity.class, bundle, "obuhandle", mOBUHandle.ordinal(), "isSuccess", true);
                    finish();
                }
                return;
            }
            // Scan and connect failures get a rescan dialog instead of ending the page, until
            // reScanBle's limit is reached.
            if (status.getStep() == ETCActivationStatus.Step.scan || status.getStep() == ETCActivationStatus.Step.connect) {
                reScanBle();
            } else if (status.getStep() == ETCActivationStatus.Step.recharge) {
                showToast(status.getMessage());
                finish();
            } else if (status.getStep() == ETCActivationStatus.Step.getCardInfo) {
                // A failed card read still returns RESULT_OK but with no extras, so the caller can
                // tell it apart only by the missing data.
                setResult(RESULT_OK);
                finish();
            } else if (status.getStep() == ETCActivationStatus.Step.reActivation) {
                showToast(status.getMessage());
                finish();
            } else {
                // Any other failed step opens the result page in its failed state and closes the
                // earlier pages of the flow together with this one.
                ActivityJumpUtil.startActivity(this, ETCActivationCompleteActivity.class, "obuhandle", mOBUHandle.ordinal(), "isSuccess", false);
                mMainApplication.FinishActivity(PaySucessActivity.class.getName());
                mMainApplication.FinishActivity(CardReadingActivity.class.getName());
                mMainApplication.FinishActivity(OBUActivationProcessActivity.class.getName());
                finish();
            }
        });
    }

    @Override
    protected void initViewData() {
        // Both must be present: a missing view model or Bluetooth service means initData has
        // already called finish.
        if (viewModel != null && bluetoothManager != null) {
            getPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (objectAnimator != null) {
            // The rotation repeats without end, so it is cancelled here when the page goes away.
            objectAnimator.cancel();
        }
        bluetoothManager = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_OPEN_BT_CODE == requestCode) {
            // The adapter state is checked rather than resultCode, so the task continues whenever
            // Bluetooth ended up on after the prompt.
            if (bluetoothManager.getAdapter().isEnabled()) {
                activation();
            } else {
                showToast("自动打开蓝牙失败，请手动打开蓝牙");
                finish();
            }
        }
    }

    public void getPermission() {
        // RxPermissions emits a single true only when every listed permission is granted; any
        // denial closes the page.
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                            if (granted) {
                                // The OBU manager is set up before any Bluetooth work starts.
                                OBUManagerFactory.initialize();
                                // When Bluetooth is off, activation is deferred to
                                // onActivityResult after the system prompt.
                                if (openBluetooth()) {
                                    activation();
                                }
                            } else {
                                showToast("请在设置里允许蓝牙权限以及定位权限");
                                finish();
                            }
                        }
                );
    }

    /**
     * Returns true if Bluetooth is already on; otherwise it launches the system enable prompt and
     * returns false, leaving the next step to onActivityResult.
     */
    public boolean openBluetooth() {
        if (bluetoothManager.getAdapter().isEnabled()) {
            return true;
        } else {
            Intent btIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(btIntent, REQUEST_OPEN_BT_CODE);
            return false;
        }
    }

    public void reScanBle() {
        // The count goes up before each dialog, so the fifth dialog sets it to 5 and every later
        // call returns at once.
        if (reScanBleCount > maxReScanBleCount) return;
        reScanBleCount++;
        DialogBaseManager.showYesNoDialog(this, "请确认手机GPS及蓝牙和OBU的蓝牙同时打开，点击重新扫描", "重新扫描", "取消扫描", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Rescan asks the view model to scan again; cancel reports the failure to it
                // through connectFail.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    viewModel.scanBle();
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    viewModel.connectFail();
                }
            }
        });
    }

    public void activation() {
        // Dispatches to the task of the view model subclass that initData chose for the same
        // handle; OpenCard and Activation have no case because their page has already finished.
        switch (mOBUHandle) {
            case Recharge:
                ((ETCActivationRechargeViewModel) viewModel).recharge(cardId, orderNo, orderStatus, termin, amount);
                break;
            case getCardInfo:
                ((ETCActivationBindCardViewModel) viewModel).getCardInfo(cardId);
                break;
            case reActivation:
                // reActivation passes the whole extras bundle, the same one later forwarded to the
                // result page.
                Bundle bundle = getIntent().getExtras();
                ((ETCActivationReActivationViewModel) viewModel).reActivation(bundle);
                break;
        }
    }
}

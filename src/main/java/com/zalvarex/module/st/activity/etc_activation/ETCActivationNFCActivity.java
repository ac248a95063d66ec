/*
 * Drives an ETC card read or recharge over NFC. The OBUHandle ordinal from the launching intent
 * picks the card-info or the recharge view model, and a spinning scan image shows while the screen
 * waits for a card. While the activity is resumed, foreground dispatch sends every tag to
 * onNewIntent, and any tag that supports IsoDep goes to the view model's connetc. The view model
 * reports progress and outcomes on one LiveData stream. Progress only updates the status text; a
 * final success or failure returns card data to the caller, opens a result screen, or finishes.
 */
package com.zalvarex.module.st.activity.etc_activation;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.base.library.base.BaseTitleActivity;
import com.base.library.dialog.MyDialog;
import com.base.library.util.ActivityJumpUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.activity.pay.PaySucessActivity;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.databinding.ActivityEtcActivationBinding;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;
import com.zalvarex.yixingetc.obu.bean.ETCActivationStatus;
import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.module.st.viewmodel.ETCActivationNFCGetCardInfoViewModel;
import com.zalvarex.module.st.viewmodel.ETCActivationNFCRechargeViewModel;
import com.zalvarex.module.st.viewmodel.ETCActivationNFCViewModel;

/**
 * nfc激活
 */
public class ETCActivationNFCActivity extends BaseTitleActivity {


    /**
     * Null on devices without NFC; each use below checks for null first.
     */
    private NfcAdapter mNfcAdapter;
    /**
     * Relaunches this same class as single-top, so a scanned tag reaches the running instance
     * through onNewIntent instead of creating a new one.
     */
    private PendingIntent pendingIntent;
    /**
     * Holds the subclass chosen in getViewModel; the Recharge success path casts it back to
     * ETCActivationNFCRechargeViewModel to read the balance.
     */
    ETCActivationNFCViewModel viewModel;
    ActivityEtcActivationBinding viewBind;
    String cardId, orderNo, termin;
    int orderStatus;
    /**
     * Recharge amount taken from the intent and forwarded unchanged to RechargeSuccessActivity.
     */
    int amount;
    OBUHandle mOBUHandle;
    /**
     * Endless rotation of the scan image, started in initData and cancelled in onDestroy.
     */
    ObjectAnimator objectAnimator;


    @Override
    protected void initView() {
        viewBind = (ActivityEtcActivationBinding) getViewDataBinding();
        viewBind.tvTips.setText("请将卡片靠近到手机背后\n通过NFC识别卡片");
    }

    @Override
    protected void initViewData() {

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The extra holds the enum ordinal; a missing extra yields 0, which selects the first
        // OBUHandle constant, and an ordinal past the end throws ArrayIndexOutOfBoundsException.
        mOBUHandle = OBUHandle.values()[intent.getIntExtra("obuhandle", 0)];
        switch (mOBUHandle) {
            case getCardInfo:
                orderNo = intent.getStringExtra("orderNo");
                // Defaults to 2 when the caller sets no orderStatus; the Recharge branch uses the
                // same default.
                orderStatus = intent.getIntExtra("orderStatus", 2);
                break;
            case Recharge:
                orderNo = intent.getStringExtra("orderNo");
                orderStatus = intent.getIntExtra("orderStatus", 2);
                termin = intent.getStringExtra("termId");
                amount = intent.getIntExtra("amount", 0);
                break;
            default:
                break;
        }
        // Read for every handle, not only for the two cases above.
        cardId = intent.getStringExtra("cardId");
    }


    @Override
    protected void initData() {
        // getViewModel reads viewBind and mOBUHandle, so initView and initIntent must already have
        // run; the chosen view model then receives all intent extras.
        viewModel = getViewModel();
        viewModel.setData(getIntent().getExtras());
        // Turns ivScan from 0 to 360 degrees every 3000 ms at a constant speed, repeating until
        // cancelled.
        objectAnimator = ObjectAnimator.ofFloat(viewBind.ivScan, "rotation", 0f, 360);
        objectAnimator.setDuration(3000);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Status 0 is an in-progress notice: only the step name is shown and no navigation
        // happens.
        viewModel.getLiveDataStatus().observe(this, status -> {
            if (status.getStatus() == 0) {
                viewBind.tvBleStatus.setText(status.getStepName());
                return;
            }
            if (status.isSuccess()) {
                // A success acts only when its step matches the current handle; a success for any
                // other step, such as connect, changes nothing on screen.
                if (mOBUHandle == OBUHandle.Recharge && status.getStep() == ETCActivationStatus.Step.recharge) {
                    ActivityJumpUtil.startActivity(this, RechargeSuccessActivity.class,
                            "obuhandle", mOBUHandle.ordinal(),
                            "isSuccess", false,
                            "balance", ((ETCActivationNFCRechargeViewModel) viewModel).getBalance(),
                            "amount", amount);
                    // Also closes the card-reading and payment screens still in the back stack, so
                    // only the result page remains above them.
                    mMainApplication.FinishActivity(CardReadingActivity.class.getName());
                    mMainApplication.FinishActivity(PaySucessActivity.class.getName());
                    finish();
                } else if (mOBUHandle == OBUHandle.getCardInfo && status.getStep() == ETCActivationStatus.Step.getCardInfo) {
                    //获取卡信息成功
                    Intent intent = new Intent();
                    // For getCardInfo the step data is an ETCCardInfo; its fields return to the
                    // caller under the keys color, cardId, plateNumber, balance and obuNo.
                    ETCCardInfo data = (ETCCardInfo) status.getData();
                    intent.putExtra("color", data.plateColor);
                    intent.putExtra("cardId", data.cardId);
                    intent.putExtra("plateNumber", data.vehicleNumber);
                    intent.putExtra("balance", data.balanceInt);
                    intent.putExtra("obuNo", data.obuNo);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                //失败
                if (status.getStep() == ETCActivationStatus.Step.connect) {
                    // After a connect failure the screen stays open, and dispatch is still active,
                    // so touching the card again starts a new attempt.
                    showToast("连接失败，请重新接触卡片");
                } else if (status.getStep() == ETCActivationStatus.Step.recharge) {
                    showToast(status.getMessage());
                    finish();
                } else if (status.getStep() == ETCActivationStatus.Step.getCardInfo) {
                    // A failed card read still returns RESULT_OK, but without any of the card keys
                    // that the success path sets.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // Any other failed step ends the whole flow: the completion screen opens with
                    // isSuccess false, and the payment, card-reading and process screens are
                    // closed.
                    ActivityJumpUtil.startActivity(this, ETCActivationCompleteActivity.class,
                            "obuhandle", mOBUHandle.ordinal(),
                            "isSuccess", false);
                    mMainApplication.FinishActivity(PaySucessActivity.class.getName());
                    mMainApplication.FinishActivity(CardReadingActivity.class.getName());
                    mMainApplication.FinishActivity(OBUActivationProcessActivity.class.getName());
                    finish();
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the screen stays on while the user holds the card;
        // onDestroy clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null filters and tech lists make the foreground activity receive every tag, delivered
        // with the ACTION_TAG_DISCOVERED action.
        if (mNfcAdapter != null)
            mNfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        // Runs on every resume, so coming back from the settings page checks again whether NFC is
        // switched on.
        getPermission();
    }

    @Override
    public void finish() {
        super.finish();

    }


    @Override
    protected void onPause() {

        // Android requires foreground dispatch to be disabled before onPause completes, so this
        // comes before super.onPause.
        if (mNfcAdapter != null)
            mNfcAdapter.disableForegroundDispatch(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (objectAnimator != null)
            objectAnimator.cancel();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only this action is handled because dispatch with no filters delivers tags under it.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);
        }
    }

    public void processIntent(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        IsoDep isoDep = IsoDep.get(tag);
        // A tag without IsoDep support is ignored, and the screen keeps waiting for another tap.
        if (isoDep == null) {
            return;
        }
        // The view model receives the raw Tag and reports each step back through
        // getLiveDataStatus.
        viewModel.connetc(tag);
    }

    /**
     * Sets the title and status text for the handle and returns the matching view model subclass;
     * it writes to viewBind, so initView must come first.
     */
    public ETCActivationNFCViewModel getViewModel() {
        ETCActivationNFCViewModel viewModel = null;
        switch (mOBUHandle) {
            case getCardInfo:
                setTitleDate("读卡中");
                viewBind.tvBleStatus.setText("获取卡信息中");
                viewModel = getViewModel(ETCActivationNFCGetCardInfoViewModel.class);
                break;
            case Recharge:
                setTitleDate("写卡中");
                viewBind.tvBleStatus.setText("写卡中");
                // Posts the current default card back to itself, which notifies
                // DefaultCardLiveData observers again with the same value.
                DefaultCardLiveData.getInstance().postValue(DefaultCardLiveData.getInstance().getValue());
                viewModel = getViewModel(ETCActivationNFCRechargeViewModel.class);
                break;
            default:
                break;
        }
        return viewModel;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_etc_activation;
    }

    public void getPermission() {
        // Requests the NFC permission at runtime; a grant calls openNFC, whose return value is not
        // used here, and a denial closes the screen.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.NFC)
                .subscribe(granted -> {
                    if (granted) {
                        //申请成功
                        openNFC();
                    } else {
                        showToast("请在设置里允许NFC权限");
                        finish();
                    }
                });
    }

    /**
     * Returns true when NFC is already on. Returns false with no dialog when the device has no NFC
     * adapter. Otherwise it shows a dialog and returns false; the next onResume checks again.
     */
    public boolean openNFC() {
        if (mNfcAdapter == null) {
            return false;
        }
        if (mNfcAdapter.isEnabled()) {
            return true;
        } else {
            MyDialog.Builder mydialog = new MyDialog.Builder(this);
            mydialog.setTitle("提示");
            mydialog.setMessage("检测到您未开启NFC,请手动打开NFC功能");
            mydialog.setPositiveButton("立即打开", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Opens the wireless settings page; on return, onResume runs getPermission
                        // and openNFC again.
                        Intent setNfc = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        startActivity(setNfc);
                        dialog.cancel();
                    } catch (Exception e) {
                    }
                }
            });
            mydialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    // Declining to turn NFC on ends the screen, because no card can be read
                    // without it.
                    finish();
                }
            });
            mydialog.create().show();
            return false;
        }
    }


}

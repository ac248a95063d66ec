package com.zalvarex.module.st.activity.etc_activation;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.WindowManager;

import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.databinding.ActivityEtcActivationBinding;
import com.zalvarex.module.st.obu.bean.ETCCardInfo;
import com.zalvarex.module.st.viewmodel.ETCActivationBleViewModel;
import com.zalvarex.module.st.viewmodel.ETCActivationViewModel;
import com.zalvarex.yixingetc.obu.ble.OBUManagerFactory;
import com.zalvarex.yixingetc.obu.bean.ETCActivationStatus;

import java.math.BigDecimal;

/**
 * Reads the card (obuhandle getCardInfo) or writes a paid top-up onto it (Recharge) through the
 * OBU over Bluetooth. A read returns the card to the caller (color, cardId, plateNumber, balance in
 * fen, obuNo); a top-up shows the new balance here.
 */
public class ETCActivationActivity extends YXTBaseTitleActivity {
    public static final int REQUEST_OPEN_BT_CODE = 301;

    ActivityEtcActivationBinding viewBind;
    ETCActivationViewModel viewModel;
    OBUHandle mOBUHandle;
    String orderNo;
    String termin;
    String cardId;
    int amount;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_etc_activation;
    }

    @Override
    protected void initView() {
        viewBind = (ActivityEtcActivationBinding) getViewDataBinding();
        // The exchange with the card must not be cut by the screen going off.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        mOBUHandle = OBUHandle.values()[intent.getIntExtra("obuhandle", 0)];
        cardId = intent.getStringExtra("cardId");
        orderNo = intent.getStringExtra("orderNo");
        termin = intent.getStringExtra("termId");
        amount = intent.getIntExtra("amount", 0);
    }

    /**
     * The view model that connects the card.
     */
    protected ETCActivationViewModel createViewModel() {
        return getViewModel(ETCActivationBleViewModel.class);
    }

    @Override
    protected void initData() {
        viewModel = createViewModel();
        viewModel.setOperation(mOBUHandle, cardId, orderNo, termin, amount);
        setTitleDate(mOBUHandle == OBUHandle.Recharge ? "写卡中" : "读卡中");
        viewBind.tvBleStatus.setText(mOBUHandle == OBUHandle.Recharge ? "写卡中" : "获取卡信息中");
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewModel.getLiveDataStatus().observe(this, status -> {
            if (status.getStatus() == 0) {
                if (status.getStepName() != null) viewBind.tvBleStatus.setText(status.getStepName());
                return;
            }
            if (status.isSuccess()) {
                ETCCardInfo cardInfo = (ETCCardInfo) status.getData();
                if (status.getStep() == ETCActivationStatus.Step.getCardInfo) {
                    Intent intent = new Intent();
                    intent.putExtra("color", cardInfo.plateColor);
                    intent.putExtra("cardId", cardInfo.cardId);
                    intent.putExtra("plateNumber", cardInfo.vehicleNumber != null ? cardInfo.vehicleNumber : cardInfo.licencePlateNumber);
                    intent.putExtra("balance", cardInfo.balanceInt);
                    intent.putExtra("obuNo", cardInfo.obuNo);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    viewBind.tvBleStatus.setText(status.getMessage());
                    viewBind.tvTips.setText(String.format("卡内余额：¥%.2f", new BigDecimal(viewModel.getBalance()).divide(new BigDecimal(100))));
                }
                return;
            }
            showToast(status.getMessage());
            if (status.getStep() == ETCActivationStatus.Step.getCardInfo) {
                // A failed read returns no card.
                setResult(RESULT_OK);
                finish();
            } else {
                viewBind.tvBleStatus.setText(status.getMessage());
            }
        });
    }

    @Override
    protected void initViewData() {
        if (mOBUHandle != OBUHandle.getCardInfo && mOBUHandle != OBUHandle.Recharge) {
            showToast("暂不支持该操作");
            finish();
            return;
        }
        start();
    }

    /**
     * Starts once Bluetooth is on; asks the system to switch it on otherwise.
     */
    protected void start() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            showToast("手机不支持蓝牙连接");
            finish();
        } else if (!adapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_OPEN_BT_CODE);
        } else {
            OBUManagerFactory.initialize();
            ((ETCActivationBleViewModel) viewModel).scanBle();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OPEN_BT_CODE) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && adapter.isEnabled()) {
                start();
            } else {
                showToast("自动打开蓝牙失败，请手动打开蓝牙");
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }
}

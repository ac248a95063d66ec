/*
 * Shows the guide screen before reading a card or recharging it. Tabs select Bluetooth (tab 0) or
 * NFC (tab 1) and are shown only when isNfc() is true. initIntent chooses the operation from the
 * "obuhandle" ordinal and, for Recharge, reads the order fields. initViewData fills in the texts
 * and tabs for that operation and restores the last saved tab. The activation button opens the NFC
 * or Bluetooth activity; a read is started for READ_CARD_REQ, and its result either goes to
 * bindCard through switchETCViewModel or is returned to the caller when finish runs. initListener
 * uses viewBind and switchETCViewModel, so initView and initData must have run first.
 */
package com.zalvarex.module.st.activity.etc_activation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.Nullable;

import com.base.library.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.databinding.ActivityCardReadingBinding;
import com.zalvarex.module.st.dialog.OpenBleGuideDialog;
import com.zalvarex.module.st.viewmodel.SwitchETCViewModel;

public class CardReadingActivity extends YXTBaseTitleActivity {

    /**
     * Request code for the card-read screen; onActivityResult handles only this code.
     */
    public static final int READ_CARD_REQ = 0x65;
    static final String BLE_MODE = "蓝牙";
    static final String NFC_MODE = "NFC";
    ActivityCardReadingBinding viewBind;
    /**
     * Caller's request for NFC; isNfc() also requires the device to support it.
     */
    boolean isNFCMode;
    boolean isBindCard;
    OBUHandle mOBUHandle;
    SwitchETCViewModel switchETCViewModel;
    String orderNo;
    int orderStatus;
    String termin;
    int amount;
    String cardId;
    /**
     * Handed to the caller by finish; stays null unless a read result comes back without binding.
     */
    Intent resultData;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_card_reading;
    }

    @Override
    protected void initView() {
        viewBind = (ActivityCardReadingBinding) getViewDataBinding();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Default 0 selects the first OBUHandle constant; an ordinal out of range throws
        // ArrayIndexOutOfBoundsException.
        mOBUHandle = OBUHandle.values()[intent.getIntExtra("obuhandle", 0)];
        cardId = intent.getStringExtra("cardId");
        isNFCMode = intent.getBooleanExtra("isNfc", false);
        isBindCard = intent.getBooleanExtra("isBindCard", false);
        // Only Recharge needs order data; orderStatus defaults to 2 and amount to 0 when absent.
        switch (mOBUHandle) {
            case Recharge:
                orderNo = intent.getStringExtra("orderNo");
                orderStatus = intent.getIntExtra("orderStatus", 2);
                termin = intent.getStringExtra("termId");
                amount = intent.getIntExtra("amount", 0);
                break;
        }
    }

    @Override
    protected void initData() {
        switchETCViewModel = getViewModel(SwitchETCViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewBind.tabLayout.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 0 gives the Bluetooth wording and position 1 gives the NFC wording,
                // matching the order in which initViewData adds the tabs.
                if (viewBind.tabLayout.getSelectedTabPosition() == 0)
                    initText(BLE_MODE);
                else if (viewBind.tabLayout.getSelectedTabPosition() == 1)
                    initText(NFC_MODE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewBind.btnActivation.setOnClickListener(view -> {
            // The tab is remembered only when NFC is available, because otherwise the tab row is
            // hidden.
            if (isNfc())
                SPUtils.instance().put("SP_ACTIVATION_MODE", viewBind.tabLayout.getSelectedTabPosition()).apply();
            // Disabled to block a second launch; onRestart enables it again when the user comes
            // back.
            view.setEnabled(false);
            Class activityClass;
            if (viewBind.tabLayout.getSelectedTabPosition() == 1)
                activityClass = ETCActivationNFCActivity.class;//nfc读取，充值
            else activityClass = ETCActivationActivity.class;//ble读取，充值
            switch (mOBUHandle) {
                case Recharge:
                    // A recharge is started without a result and passes on the same extras
                    // initIntent read.
                    ActivityJumpUtil.startActivity(this, activityClass,
                            "obuhandle", OBUHandle.Recharge.ordinal(),
                            "orderNo", orderNo,
                            "orderStatus", orderStatus,
                            "termId", termin,
                            "amount", amount,
                            "cardId", cardId);
                    break;
                case getCardInfo:
                    // A card read is started for a result so that onActivityResult can bind the
                    // card or return the data.
                    ActivityJumpUtil.startActivityForResult(this, activityClass, READ_CARD_REQ,
                            "obuhandle", mOBUHandle.ordinal(),
                            "cardId", cardId);
                    break;
            }
        });


        //添加卡片
        switchETCViewModel.getLiveDataAddCard().observe(this, (data) -> {
            // On success the activity closes through finish with resultData still null; on failure
            // only the loading dialog from bindCard is dismissed and the user can retry.
            if (data.isSuccess()) {
                showToast("绑卡成功");
                finish();
            } else {
                hideDialog();
            }
        });
    }

    @Override
    protected void initViewData() {
        // Runs before the tabs exist, so the Bluetooth wording is shown first whatever tab is
        // restored below.
        initText(BLE_MODE);
        switch (mOBUHandle) {
            case getCardInfo://读卡
                setTitleDate("去读卡");
                viewBind.setBtnText("立即读卡");
                viewBind.setHelp("3、点击“立即读卡”按钮");
                viewBind.setHint("读卡完成前请保持蓝牙连接");
                viewBind.setMessage("去读卡");
                // Two tabs added in a fixed order, so positions 0 and 1 match the checks in the
                // listeners.
                viewBind.tabLayout.addTab(viewBind.tabLayout.newTab().setText("OBU读卡"));
                viewBind.tabLayout.addTab(viewBind.tabLayout.newTab().setText("NFC读卡"));
                break;
            case Recharge://充值
                setTitleDate("去写卡");
                viewBind.setBtnText("立即写卡");
                viewBind.setHelp("3、点击“立即写卡”按钮");
                viewBind.setHint("写卡完成前请保持蓝牙连接");
                viewBind.setMessage("去写卡");
                viewBind.tabLayout.addTab(viewBind.tabLayout.newTab().setText("OBU插卡充值"));
                viewBind.tabLayout.addTab(viewBind.tabLayout.newTab().setText("NFC充值"));
                break;
        }
        //nfc
        if (isNfc()) {
            //上次选中模式
            int mode = SPUtils.instance().getInt("SP_ACTIVATION_MODE", 0);
            // mode is the tab position saved on activation, 0 when nothing was saved.
            viewBind.tabLayout.getTabAt(mode).select();
            viewBind.llTab.setVisibility(View.VISIBLE);
        } else viewBind.llTab.setVisibility(View.GONE);
    }


    /**
     * 相关操作界面回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled read or any other request code leaves this screen open and unchanged.
        if (requestCode == READ_CARD_REQ && resultCode == Activity.RESULT_OK) {
            // Binding needs returned data; otherwise the result, possibly null, is stored and
            // returned to the caller.
            if (isBindCard && data != null) {//绑卡
                bindCard(data);
            } else {
                resultData = data;
                finish();//返回读卡结果
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewBind.btnActivation.setEnabled(true);
    }

    @Override
    public void finish() {
        // Every exit through finish reports RESULT_OK, with resultData null unless a read result
        // was stored.
        setResult(Activity.RESULT_OK, resultData);
        super.finish();
    }

    /**
     * 初始化文字
     *
     * @param mode 连接方式
     */
    public void initText(String mode) {
        switch (mOBUHandle) {
            case Recharge://充值
                // mode is placed directly into the hint text, so the hint names the connection
                // type the user picked.
                viewBind.setHint("写卡完成前请保持" + mode + "连接");
                break;
            case getCardInfo://读卡
                viewBind.setHint("读卡完成前请保持" + mode + "连接");
                break;
        }
        if (BLE_MODE.equals(mode)) {
            SpannableString spannableString = new SpannableString("1、插入卡片,打开设备蓝牙 如何打开？");
            // The last five characters form the tappable question at the end of the line; the same
            // range is coloured on the next line.
            TextSpanUtil.setSpanClick(spannableString, spannableString.length() - 5, spannableString.length(), new MyClickableSpan() {
                @Override
                public void onClick(View widget) {
                    new OpenBleGuideDialog().show(getSupportFragmentManager(), null);
                }
            });
            TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), spannableString.length() - 5, spannableString.length());
            // LinkMovementMethod lets the span receive taps, and the transparent highlight hides
            // the default tap background.
            viewBind.tvBleOpen.setHighlightColor(getResources().getColor(android.R.color.transparent));
            viewBind.tvBleOpen.setMovementMethod(LinkMovementMethod.getInstance());
            viewBind.tvBleOpen.setText(spannableString);
        } else if (NFC_MODE.equals(mode)) {
            SpannableString spannableString = new SpannableString("1、将卡片靠近到手机背后，通过NFC识别卡片 效果图示？");
            TextSpanUtil.setSpanClick(spannableString, spannableString.length() - 5, spannableString.length(), new MyClickableSpan() {
                @Override
                public void onClick(View widget) {
                    new OpenBleGuideDialog(true, "如何使用NFC充值").show(getSupportFragmentManager(), null);
                }
            });
            TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), spannableString.length() - 5, spannableString.length());
            viewBind.tvBleOpen.setHighlightColor(getResources().getColor(android.R.color.transparent));
            viewBind.tvBleOpen.setMovementMethod(LinkMovementMethod.getInstance());
            viewBind.tvBleOpen.setText(spannableString);

        }
        // The step text names mode twice, once for the quick menu and once for system settings.
        viewBind.tvStep2.setText("2、在手机上拉/下拉菜单中开启" + mode + "或者在设置中打开" + mode + "并返回本页面");
    }


    /**
     * 绑卡逻辑
     *
     * @param data 读卡返回的数据
     */
    public void bindCard(Intent data) {
        String color = data.getStringExtra("color");
        String cardId = data.getStringExtra("cardId");
        String carNo = data.getStringExtra("plateNumber");
        String obuNo = data.getStringExtra("obuNo");
        // The plate number is required: null characters are stripped and, after the check, the
        // value is trimmed. Without a plate a toast is shown and no request is sent.
        if (!TextUtils.isEmpty(carNo)) {
            carNo = carNo.replace("\0", "");
        } else {
            showToast("获取设备数据失败");
            return;
        }
        // This dialog stays up until the add-card observer either finishes the activity or hides
        // it on failure.
        showLoadingDialog();
        //调用网络请求
        switchETCViewModel.netAddCard(color, cardId, carNo.trim(),obuNo);
    }

    public boolean isNfc() {
        // NFC needs both the hardware feature and a default adapter; the result also requires the
        // caller's isNFCMode flag.
        boolean hasNfc = getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_NFC)
                && NfcAdapter.getDefaultAdapter(this) != null;
        return hasNfc && isNFCMode && hasNfc;
    }
}

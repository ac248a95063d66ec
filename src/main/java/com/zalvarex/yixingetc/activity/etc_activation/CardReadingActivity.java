/*
 * Shows the instruction screen for reading an ETC card or writing a recharge to it, then launches
 * the Bluetooth (OBU) or NFC flow the user picks. The launch intent fixes the operation and its
 * order data. initViewData then sets the texts and shows the mode tabs only when NFC is available,
 * restoring the last tab saved in SPUtils. The activation button chooses the target activity from
 * the selected tab. A read is started for a result that is handed back to this screen's caller
 * through finish(), while a recharge is started without waiting for a result.
 */
package com.zalvarex.yixingetc.activity.etc_activation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.Nullable;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.bean.OBUHandle;
import com.zalvarex.yixingetc.databinding.ActivityCardReadingBinding;
import com.zalvarex.yixingetc.dialog.OpenBleGuideDialog;
import com.zalvarex.yixingetc.util.MyClickableSpan;
import com.zalvarex.yixingetc.util.TextSpanUtil;

public class CardReadingActivity extends BaseTitleActivity {
    ActivityCardReadingBinding viewBind;

    OBUHandle mOBUHandle;
    String cardId;
    String orderNo;
    int orderStatus;
    String termin;
    int amount;
    /**
     * Comes from the "isNfc" extra and defaults to false; it only has effect together with the
     * device's NFC feature check in isNfc().
     */
    boolean isNFCMode;

    final static String BLE_MODE = "蓝牙";
    final static String NFC_MODE = "NFC";

    /**
     * Holds the intent returned by a successful read; it stays null until then, and finish()
     * passes it on either way.
     */
    Intent resultData;

    /**
     * True only when the device reports NFC hardware and the caller asked for NFC mode; this gates
     * both the tab strip and saving the chosen tab.
     */
    public boolean isNfc() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC) && isNFCMode;
    }

    @Override
    protected void initView() {
        viewBind = (ActivityCardReadingBinding) getViewDataBinding();
        // Tab order is relied on elsewhere: position 0 means Bluetooth and position 1 means NFC,
        // in the listener, the button handler and the saved preference.
        viewBind.tabLayout.addTab(viewBind.tabLayout.newTab().setText("OBU插卡充值"));
        viewBind.tabLayout.addTab(viewBind.tabLayout.newTab().setText("NFC充值"));
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The operation arrives as an enum ordinal; a missing extra yields index 0, and a value
        // outside OBUHandle.values() throws an ArrayIndexOutOfBoundsException.
        mOBUHandle = OBUHandle.values()[intent.getIntExtra("obuhandle", 0)];
        cardId = intent.getStringExtra("cardId");
        isNFCMode = intent.getBooleanExtra("isNfc", false);
        switch (mOBUHandle) {
            case getCardInfo:
                break;
            case Recharge:
                orderNo = intent.getStringExtra("orderNo");
                // Defaults apply when the caller omits these extras: orderStatus 2 and amount 0.
                orderStatus = intent.getIntExtra("orderStatus", 2);
                termin = intent.getStringExtra("termId");
                amount = intent.getIntExtra("amount", 0);
                break;
            default:
                break;
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        viewBind.tabLayout.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the hint and step texts in line with the chosen mode, including when the
                // saved tab is selected programmatically in initViewData.
                if (viewBind.tabLayout.getSelectedTabPosition() == 0) {
                    initText(BLE_MODE);
                } else if (viewBind.tabLayout.getSelectedTabPosition() == 1) {
                    initText(NFC_MODE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewBind.btnActivation.setOnClickListener(view -> {
            // The choice is stored only when the tabs are visible, so a device without NFC never
            // overwrites the saved mode.
            if (isNfc()) {
                // remember the chosen tab for the next visit
                SPUtils.instance()
                        .put("SP_ACTIVATION_MODE", viewBind.tabLayout.getSelectedTabPosition())
                        .apply();
            }
            // Disabled to stop a second launch from a double tap; onRestart enables it again when
            // the user comes back to this screen.
            view.setEnabled(false);
            final Class<?> targerClass;
            if (viewBind.tabLayout.getSelectedTabPosition() == 1) {
                targerClass = ETCActivationNFCActivity.class;
            } else {
                targerClass = ETCActivationActivity.class;
            }
            // A read is started for a result under READ_CARD_REQ so its data can be passed back; a
            // recharge leaves this screen on the stack with no result. Any other operation
            // launches nothing, and the button stays disabled until onRestart.
            switch (mOBUHandle) {
                case getCardInfo:
                    ActivityJumpUtil.startActivityForResult(this, targerClass, CardReadingActivity.READ_CARD_REQ,
                            "obuhandle", mOBUHandle.ordinal(),
                            "cardId", cardId);
                    break;
                case Recharge:
                    ActivityJumpUtil.startActivity(this, targerClass,
                            "obuhandle", OBUHandle.Recharge.ordinal(),
                            "orderNo", orderNo,
                            "orderStatus", orderStatus,
                            "termId", termin,
                            "amount", amount,
                            "cardId", cardId);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewData() {
        // Bluetooth texts are the default and remain in place whenever the tab strip is hidden.
        initText(BLE_MODE);
        if (isNfc()) {
            // The saved value is a tab position, 0 or 1, and defaults to 0 (Bluetooth).
            int mode = SPUtils.instance().getInt("SP_ACTIVATION_MODE", 0);
            viewBind.tabLayout.getTabAt(mode).select();
            viewBind.llTab.setVisibility(View.VISIBLE);
        } else {
            viewBind.llTab.setVisibility(View.GONE);
        }
        switch (mOBUHandle) {
            case getCardInfo:
                setTitleDate("去读卡");
                viewBind.setBtnText("立即读卡");
                viewBind.setHelp("3、点立即读卡击“立即读卡”按钮");
                // The hint takes its mode from the selected tab, so it matches the tab restored
                // above rather than always saying Bluetooth.
                viewBind.setHint("读卡完成前请保持" + (viewBind.tabLayout.getSelectedTabPosition() == 1 ? NFC_MODE : BLE_MODE) + "连接");
                viewBind.setMessage("去读卡");
                break;
            case Recharge:
                setTitleDate("去写卡");
                viewBind.setBtnText("立即写卡");
                viewBind.setHelp("3、点击“立即写卡”按钮");
                viewBind.setHint("写卡完成前请保持" + (viewBind.tabLayout.getSelectedTabPosition() == 1 ? NFC_MODE : BLE_MODE) + "连接");
                viewBind.setMessage("去写卡");
                break;
            default:
                break;
        }
    }

    /**
     * The request code links the read launch in the button handler to the check in
     * onActivityResult.
     */
    public final static int READ_CARD_REQ = 101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only a successful read closes this screen; a cancelled read leaves it open so the user
        // can retry.
        if (requestCode == READ_CARD_REQ) {
            if (resultCode == RESULT_OK) {
                this.resultData = resultData;
                finish();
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
        // Every exit through finish reports RESULT_OK, with null data when no read has completed,
        // for example when the user leaves before reading.
        setResult(Activity.RESULT_OK, resultData);
        super.finish();
    }

    public void initText(String mode) {
        switch (mOBUHandle) {
            case getCardInfo:
                viewBind.setHint("读卡完成前请保持" + mode + "连接");
                break;
            case Recharge:
                viewBind.setHint("写卡完成前请保持" + mode + "连接");
                break;
            default:
                break;
        }
        // A mode other than the two constants updates only the hint and the step 2 text.
        if (BLE_MODE.equals(mode)) {
            Spannable share;
            share = new SpannableString("1、插入卡片,打开设备蓝牙 如何打开？");
            // The clickable span covers the last 5 characters, here "如何打开？", which opens the
            // Bluetooth guide dialog.
            TextSpanUtil.setSpanClick(share, share.length() - 5, share.length(), new MyClickableSpan() {
                @Override
                public void onClick(View view) {
                    new OpenBleGuideDialog().show(getSupportFragmentManager(), null);
                }
            });
            TextSpanUtil.setSpanColor(share, getResources().getColor(R.color.deep_blue), share.length() - 5, share.length());
            // A transparent highlight prevents a coloured flash when the link is tapped, and
            // LinkMovementMethod is required for the span to receive clicks at all.
            viewBind.tvBleOpen.setHighlightColor(getResources().getColor(android.R.color.transparent));
            viewBind.tvBleOpen.setMovementMethod(LinkMovementMethod.getInstance());
            viewBind.tvBleOpen.setText(share);
        } else if (NFC_MODE.equals(mode)) {
            Spannable share;
            share = new SpannableString("1、将卡片靠近到手机背后，通过NFC识别卡片 效果图示？");
            TextSpanUtil.setSpanClick(share, share.length() - 5, share.length(), new MyClickableSpan() {
                @Override
                public void onClick(View view) {
                    // The same guide dialog is reused for NFC, with the flag set to true and an
                    // NFC title.
                    new OpenBleGuideDialog(true, "如何使用NFC充值").show(getSupportFragmentManager(), null);
                }
            });
            TextSpanUtil.setSpanColor(share, getResources().getColor(R.color.deep_blue), share.length() - 5, share.length());
            viewBind.tvBleOpen.setHighlightColor(getResources().getColor(android.R.color.transparent));
            viewBind.tvBleOpen.setMovementMethod(LinkMovementMethod.getInstance());
            viewBind.tvBleOpen.setText(share);
        }
        // The mode name is inserted twice, so this line reads correctly for both Bluetooth and
        // NFC.
        viewBind.tvStep2.setText("2、在手机上拉/下拉菜单中开启" + mode + "或者在设置中打开" + mode + "并返回本页面");
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_card_reading;
    }
}

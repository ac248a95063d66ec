/*
 * Payment-success screen where the user picks Bluetooth or NFC card writing and then opens the
 * matching activation screen. initView adds the two tabs. initViewData draws the Bluetooth guide
 * and, on NFC devices, restores the saved tab. The tab listener redraws the guide through
 * initText. Clicking the activation button queries the deposit info for the order, and the
 * getLdOrderInfo observer picks the activation screen from the selected tab and forwards the
 * order, terminal, amount and card data. The tab position therefore ties together the guide text,
 * the stored mode and the target screen.
 */
package com.zalvarex.module.st.activity.pay;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.activity.etc_activation.ETCActivationActivity;
import com.zalvarex.module.st.activity.etc_activation.ETCActivationNFCActivity;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.databinding.ActivityPaySucessBinding;
import com.zalvarex.module.st.dialog.OpenBleGuideDialog;
import com.zalvarex.module.st.viewmodel.PaySuccessViewModel;

/*
 * 支付成功页面
 * */
public class PaySucessActivity extends BaseTitleActivity {

    ActivityPaySucessBinding viewBind;
    /**
     * Comes from the intent; it is sent to depositInfoQuery and forwarded unchanged to the
     * activation screen.
     */
    String orderNo;
    /**
     * Shown only after etcNoTextHandle formatting in tvLicensePlate.
     */
    String plateNumber;
    PaySuccessViewModel viewModel;

    /**
     * These strings are inserted into the visible hint texts, and they also choose which guide
     * initText builds.
     */
    static final String BLE_MODE = "蓝牙";
    static final String NFC_MODE = "NFC";

    /**
     * Checks only whether the hardware has NFC, not whether NFC is switched on. When this is
     * false, the tab row is hidden and SP_ACTIVATION_MODE is neither read nor written.
     */
    public boolean isNfc() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
    }

    @Override
    protected void initView() {
        viewBind = (ActivityPaySucessBinding) getViewDataBinding();
        setTitleDate("支付成功待写卡");
        // Tab order is relied on everywhere. Position 0 is BLE and position 1 is NFC, for the
        // listener, the saved SP_ACTIVATION_MODE and the activation screen chosen on click.
        viewBind.tabLayout.addTab(viewBind.tabLayout.newTab().setText("OBU插卡充值"));
        viewBind.tabLayout.addTab(viewBind.tabLayout.newTab().setText("NFC充值"));
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        orderNo = intent.getStringExtra("orderNo");
        plateNumber = intent.getStringExtra("plateNumber");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(PaySuccessViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only onTabSelected acts, so tapping the already selected tab does not rebuild the guide.
        viewBind.tabLayout.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
        viewBind.btnActivation.setOnClickListener(v -> {

            // The button stays disabled until the order info arrives. It is re-enabled on null
            // data and again in onResume after returning.
            v.setEnabled(false);
            viewModel.depositInfoQuery(orderNo);
            showLoadingDialog();
        });
        //获取到订单后跳转激活页面
        viewModel.getLdOrderInfo().observe(this, data -> {
            // The mode is stored only on NFC devices, matching the read in initViewData. It is
            // written before the null check, so a failed query still records the chosen tab.
            if (isNfc()) {
                //设置激活模式状态
                SPUtils.instance().put("SP_ACTIVATION_MODE", viewBind.tabLayout.getSelectedTabPosition()).apply();
            }
            hideDialog();
            // A raw Class is used so either activation screen can be passed to ActivityJumpUtil.
            Class cls = ETCActivationActivity.class;
            // Tab 1 opens the NFC activation screen; otherwise the BLE one opens.
            if (viewBind.tabLayout.getSelectedTabPosition() == 1) {
                cls = ETCActivationNFCActivity.class;
            }
            // On null data nothing opens, and the button is re-enabled so the user can try again.
            if (data != null) {
                // data.amount must be integer text, e.g. "1000" gives 1000. Text like "12.5" makes
                // parseInt throw.
                int amount = Integer.parseInt(data.amount);
                // obuhandle carries the Recharge ordinal and orderStatus is fixed at 2. termId and
                // cardId come from the response, with cardId taken from etcNo.
                ActivityJumpUtil.startActivity(this, cls, "obuhandle", OBUHandle.Recharge.ordinal(), "orderNo", orderNo
                        , "orderStatus", 2, "termId", data.termId
                        , "amount", amount, "cardId", data.etcNo);

            } else {
                viewBind.btnActivation.setEnabled(true);
            }
        });
    }

    @Override
    protected void initViewData() {
        //设置蓝牙充值教程
        initText(BLE_MODE);
        //判断是否支持NFC
        if (isNfc()) {
            // Defaults to 0, the Bluetooth tab, when no mode has been saved yet.
            int selectTab = SPUtils.instance().getInt("SP_ACTIVATION_MODE", 0);
            // The saved value is only ever 0 or 1, and both tabs exist.
            viewBind.tabLayout.getTabAt(selectTab).select();
            viewBind.llTab.setVisibility(View.VISIBLE);
        } else {
            viewBind.llTab.setVisibility(View.GONE);
        }
        viewBind.tvLicensePlate.setText(TextHandleUtil.etcNoTextHandle(plateNumber));


    }

    @Override
    protected void onResume() {
        super.onResume();
        // This re-enables the button after the user returns from the activation screen, which the
        // click handler left disabled.
        viewBind.btnActivation.setEnabled(true);
    }

    /**
     * Rebuilds the hint, step 1 and step 2 for a mode. type goes verbatim into the hint and step
     * 2. Step 1 is rebuilt only for BLE_MODE or NFC_MODE and keeps its old text for any other
     * value.
     */
    public void initText(String type) {

        viewBind.setHint("写卡完成前请保持" + type + "连接");
        if (BLE_MODE.equals(type)) {
            //蓝牙
            Spannable spannableString = new SpannableString("1、插入卡片,打开设备蓝牙 如何打开？");
            // The last 5 characters are the link text "如何打开？"; the NFC text below likewise ends in
            // a 5-character link.
            TextSpanUtil.setSpanClick(spannableString, spannableString.length() - 5, spannableString.length(), new MyClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The guide dialog is shown with default arguments, unlike the NFC branch,
                    // which passes a flag and a title.
                    new OpenBleGuideDialog().show(getSupportFragmentManager(), null);
                }
            });
            TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), spannableString.length() - 5, spannableString.length());
            // A transparent highlight hides the tap tint. LinkMovementMethod is required for
            // ClickableSpan to receive clicks.
            viewBind.tvBleOpen.setHighlightColor(getResources().getColor(android.R.color.transparent));
            viewBind.tvBleOpen.setMovementMethod(LinkMovementMethod.getInstance());
            viewBind.tvBleOpen.setText(spannableString);
        } else if (NFC_MODE.equals(type)) {
            // The trailing link "效果图示？" is five characters long, so the same length-5 span math
            // applies.
            Spannable spannableString = new SpannableString("1、将卡片靠近到手机背后，通过NFC识别卡片 效果图示？");
            TextSpanUtil.setSpanClick(spannableString, spannableString.length() - 5, spannableString.length(), new MyClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    new OpenBleGuideDialog(true, "如何使用NFC充值").show(getSupportFragmentManager(), null);
                }
            });
            TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.deep_blue), spannableString.length() - 5, spannableString.length());
            viewBind.tvBleOpen.setHighlightColor(getResources().getColor(android.R.color.transparent));
            viewBind.tvBleOpen.setMovementMethod(LinkMovementMethod.getInstance());
            viewBind.tvBleOpen.setText(spannableString);
        }
        // With "NFC" this reads "2、在手机上拉/下拉菜单中开启NFC或者在设置中打开NFC并返回本页面".
        viewBind.tvStep2.setText("2、在手机上拉/下拉菜单中开启" + type + "或者在设置中打开" + type + "并返回本页面");
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pay_sucess;
    }
}

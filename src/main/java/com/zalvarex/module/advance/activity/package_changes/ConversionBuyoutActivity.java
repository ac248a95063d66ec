/*
 * Offers a service conversion for one vehicle, using the info stored on ConversionBuyoutVM from
 * the intent's "data" extra. onClick chooses the path by freeWay. Value 2 confirms the conversion
 * directly. Any other value creates a paid order and opens the cashier for a result checked
 * against PAY_REQ. Both successful paths post true under BUS_CONVERSION_BUYOUT_SUCCESS on
 * LiveDataBus, open the success screen and finish, so listeners learn of the change before this
 * page closes.
 */
package com.zalvarex.module.advance.activity.package_changes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.common.util.LiveDataBus;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.AdvActivityConversionBuyoutBinding;
import com.zalvarex.module.advance.viewmodel.ConversionBuyoutVM;

public class ConversionBuyoutActivity extends BaseTitleActivity {
    /**
     * Request code used for the cashier launch and matched in onActivityResult.
     */
    public static final int PAY_REQ = 0x1;
    /**
     * LiveDataBus key posted with true after either a free or a paid conversion succeeds.
     */
    public static final String BUS_CONVERSION_BUYOUT_SUCCESS = "BUS_CONVERSION_BUYOUT";

    AdvActivityConversionBuyoutBinding binding;
    ConversionBuyoutVM conversionBuyoutVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor and these flags need Lollipop, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //需要设置这个flag contentView才能延伸到状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //设置状态栏透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_conversion_buyout;
    }

    @Override
    protected void initView() {
        binding = (AdvActivityConversionBuyoutBinding) getViewDataBinding();
        // Makes the content fill the whole window, so it sits behind the transparent title bar.
        viewBindTitle.rlContent.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        setTitleColor(Color.TRANSPARENT);
        setTitleDate("服务产品升级");
    }

    /**
     * Nothing to load here; the view model is obtained in initIntent, together with the data it
     * needs.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        conversionBuyoutVM = getViewModel(ConversionBuyoutVM.class);
        // The offer is kept on the view model, where initViewData and onClick read it.
        conversionBuyoutVM.conversionBuyoutInfo = intent.getParcelableExtra("data");
    }

    @Override
    protected void initViewData() {
        // Without offer data the page closes instead of showing an empty offer.
        if (conversionBuyoutVM.conversionBuyoutInfo == null) {
            finish();
        } else {
            // The formatted plate is used both in the message and as the span target, so the
            // colored text matches exactly what is shown.
            String license = TextHandleUtil.licensePlateTextHandle(conversionBuyoutVM.conversionBuyoutInfo.plateNumber).toString();
            SpannableString span = new SpannableString(String.format("您车牌%sETC可进行服务升级，请您确认。", license));
            TextSpanUtil.setSpanColor(span, getResources().getColor(R.color.mainColor), license);
            binding.tvMessage.setText(span);

            binding.tvUpgradeInstructions.setText(conversionBuyoutVM.conversionBuyoutInfo.upgradeNotes);
        }
    }

    public void onClick(View view) {
        // freeWay 2 needs no payment; any other value goes through a paid order.
        if (conversionBuyoutVM.conversionBuyoutInfo.freeWay == 2) {
            confirmConversion();
        } else {
            createConversionBuyoutOrder();
        }
    }

    /**
     * 确认转化
     */
    public void confirmConversion() {
        showLoadingDialog();
        conversionBuyoutVM.confirmConversion().observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                // The event is posted before finishing, so observers update even though this page
                // closes.
                LiveDataBus.getInstance().post(BUS_CONVERSION_BUYOUT_SUCCESS, true);
                ActivityJumpUtil.startActivity((Activity) mContext, ConversionBuyoutSuccessActivity.class);
                finish();
            } else {
                showToast(data.getMessage());
            }
        });
    }

    /**
     * 创建付费订单
     */
    public void createConversionBuyoutOrder() {
        showLoadingDialog();
        conversionBuyoutVM.createConversionBuyoutOrder().observe(this, data -> {
            hideDialog();
            // Success without order data cannot open the cashier, so a generic toast is shown. A
            // failed call shows the server's message.
            if (data.isSuccess() && data.getData() != null) {
                // Opens the cashier route for a result, passing biz code, order number, pre-order
                // id and the pay amount run through AmountUtil.centToYuan as a float.
                ActivityJumpUtil.startActivityForResult((Activity) mContext, "/Bankcard/Cashier", PAY_REQ,
                        "payScene", data.getData().getBizCode(), "orderNo", data.getData().getOrderNo(),
                        "prePayId", data.getData().getPreOrderId(),
                        "amount", AmountUtil.centToYuan(data.getData().getPayAmount()).floatValue());
            } else if (data.isSuccess()) {
                showToast("创建支付订单失败");
            } else {
                showToast(data.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK under PAY_REQ counts as paid. A cancelled payment leaves this page open
        // so the user can try again.
        if (requestCode == PAY_REQ && resultCode == RESULT_OK) {
            LiveDataBus.getInstance().post(BUS_CONVERSION_BUYOUT_SUCCESS, true);
            ActivityJumpUtil.startActivity((Activity) mContext, ConversionBuyoutSuccessActivity.class);
            finish();
        }
    }
}

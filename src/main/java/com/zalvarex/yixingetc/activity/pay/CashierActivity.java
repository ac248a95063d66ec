/*
 * Runs the checkout for an order: it loads the payment types for the amount, lets the user pick
 * one and starts payment on the chosen channel. Depending on the result it goes on to the success,
 * web-payment or transfer page. Two flags are shared across callbacks. isPay makes onResume query
 * the WX pay status after the user returns. isPayException makes the next pay click query the
 * order status first and call pay() only if it is still unpaid. The screen also builds an
 * account-opening URL from parameters sent by the view model and opens it for a result. The
 * returned URL, with the stored openNo added, is then sent back through the view model.
 */
package com.zalvarex.yixingetc.activity.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.ActivityJumpUtil;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.adapter.PayTypeAdapter;
import com.zalvarex.yixingetc.bean.PayTypeBean;
import com.zalvarex.yixingetc.databinding.ActivityCashierBinding;
import com.zalvarex.yixingetc.livedata.DefaultCardLiveData;
import com.zalvarex.yixingetc.util.SPUserDate;
import com.zalvarex.yixingetc.util.TextHandleUtil;
import com.zalvarex.yixingetc.viewmodel.CashierViewModel;
import com.zalvarex.yixingetc.viewmodel.PayViewModel;
import com.zalvarex.yixingetc.wxapi.WXEntryActivity;

import java.net.URLEncoder;

/*收银台
 * */
public class CashierActivity extends BaseTitleActivity {
    ActivityCashierBinding viewBind;
    CashierViewModel viewModel;
    PayViewModel payViewModel;
    /**
     * Amount in currency units; it becomes hundredths by multiplying by 100 and formatting with
     * "%.0f", which rounds.
     */
    float amount;
    String color;
    String etcNo;
    String plateNumber;
    String orderNo;
    WxPayStatusReceiver wxPayStatusReceiver;

    //已发起支付，返回页面时查询支付结果
    public boolean isPay = false;

    //支付异常，再次支付前先查询支付状态
    boolean isPayException;


    //农行电子开户的openNo，开户完成后随返回地址传给后台
    String abcOpenNo;
    //跳转农行电子开户，请求码
    public static final int REQ_ABC_OPEN_ACCOUNT = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxPayStatusReceiver = new WxPayStatusReceiver();
        IntentFilter intentFilter = new IntentFilter(WXEntryActivity.WX_PAY_STATUS_ACTION);
        // Registration here pairs with the unregister in onDestroy, and the filter matches only
        // WX_PAY_STATUS_ACTION broadcasts.
        registerReceiver(wxPayStatusReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wxPayStatusReceiver != null) {
            unregisterReceiver(wxPayStatusReceiver);
        }
    }

    @Override
    protected void initView() {
        viewBind = (ActivityCashierBinding) getViewDataBinding();

        //设置模拟阴影布局颜色
        viewBind.scvAbcOpenAccount.setCardShadowColor(Color.parseColor("#4DBBE2DE"), 0);

        // canScrollVertically returns false, so the pay-type list never scrolls by itself.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBind.rvPayType.setLayoutManager(manager);

    }

    @Override
    protected void initData() {
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(CashierViewModel.class);
        payViewModel = provider.get(PayViewModel.class);
        setTitleDate("收银台");
        setTitleColor(getResources().getColor(R.color.bg_color));
        payViewModel.initWXapi();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // A missing extra gives 0, which pay() later rejects because the totals format as "0".
        amount = intent.getFloatExtra("amount", 0);
        color = intent.getStringExtra("color");
        etcNo = intent.getStringExtra("etcNo");
        plateNumber = intent.getStringExtra("plateNumber");
        orderNo = intent.getStringExtra("orderNo");
    }

    @Override
    protected void initListener() {
        super.initListener();

        viewModel.getPayTypeList().observe(this, data -> {

            hideDialog();
            // A null list counts as failure and closes the screen; otherwise the list goes to the
            // adapter and the rows are redrawn.
            if (data == null) {
                showToast("获取支付方式失败");
                finish();
            } else {
                ((PayTypeAdapter) viewBind.rvPayType.getAdapter()).setSelectPayType(data);
                viewBind.rvPayType.getAdapter().notifyDataSetChanged();
            }
        });

        viewBind.btnPay.setOnClickListener(view -> {
            showLoadingDialog();
            // The button stays disabled while a request is running, and each failure branch below
            // enables it again.
            viewBind.btnPay.setEnabled(false);
            if (((PayTypeAdapter) viewBind.rvPayType.getAdapter()).getSelectPayType() == null) {
                hideDialog();
                viewBind.btnPay.setEnabled(true);
                showToast("请选择支付方式");
                return;
            }
            // After a cancel or error, the status query runs first; its observer opens the success
            // page if the order was paid, and calls pay() if it was not.
            if (isPayException) {
                viewModel.queryPayStatus(orderNo);
            } else {
                pay();
            }

        });
        viewModel.getPayStatus().observe(this, data -> {
            if (data.isSuccess()) {
                if (data.getData().get("payResult")) {//支付成功
                    hideDialog();
                    // Posting DefaultCardLiveData's current value again makes its observers run
                    // once more after a payment.
                    DefaultCardLiveData.getInstance().postValue(DefaultCardLiveData.getInstance().getValue());
                    ActivityJumpUtil.startActivity(this, PaySucessActivity.class, "orderNo", orderNo, "plateNumber", plateNumber);
                    finish();
                } else {
                    pay();
                }
            } else {
                hideDialog();
                showToast(data.getMessage());
                viewBind.btnPay.setEnabled(true);
            }


        });
        viewModel.getWxPayStatus().observe(this, data -> {
            // isPay is cleared before anything else, so later onResume calls do not query the
            // status again.
            isPay = false;
            if (data.isSuccess()) {
                if (data.getData().get("payResult")) {
                    //微信支付成功
                    DefaultCardLiveData.getInstance().postValue(DefaultCardLiveData.getInstance().getValue());
                    ActivityJumpUtil.startActivity(this, PaySucessActivity.class, "orderNo", orderNo, "plateNumber", plateNumber);
                    finish();
                } else {
                    viewBind.btnPay.setEnabled(true);
                    //取消支付
                    showToast("取消支付");
                    // Marks the order so the next pay click checks its status before paying again.
                    isPayException = true;
                }
            } else {
                viewBind.btnPay.setEnabled(true);
                isPayException = true;
                showToast(data.getMessage());
            }
            // The dialog is closed after every outcome.
            hideDialog();
        });
        viewModel.getLiveDataCreatPayOrder().observe(this, data -> {
            hideDialog();
            // The tag holds the channel passed to creatPayOrder: 4 opens the returned paymentUrl
            // in WebPayActivity, and any other value opens the transfer page.
            int creatOrderType = (int) data.getTag();
            if (data.isSuccess()) {
                // With isPay set, returning from the web page makes onResume query the payment
                // status.
                isPay = true;
                if (creatOrderType == 4) {
                    //跳转web
                    ActivityJumpUtil.startActivity(this, WebPayActivity.class, "url", data.getData().get("paymentUrl"), "title", "农行支付");
                } else {
                    //针对对公转账
                    ActivityJumpUtil.startActivity(this, ABCBankActivity.class, "orderNo", orderNo, "amount", Math.round(amount * 100), "plateNumber", plateNumber);
                    DefaultCardLiveData.getInstance().postValue(DefaultCardLiveData.getInstance().getValue());
                    finish();
                }
            } else {
                viewBind.btnPay.setEnabled(true);
                showToast(data.getMessage());
            }
        });
        //电子开户跳转农行账户页面
        viewModel.getLiveDataABCOpenAccount().observe(this, data -> {
            if (data.isSuccess()) {
                String openAccountURL = "https://openbank.abchina.com/GateWay/openabc/h5/h5eaccount/EAccOpen/v1?";
                // Every entry except openNo is appended as key=encoded value&, and openNo is kept
                // in abcOpenNo for onActivityResult.
                for (String key : data.getData().keySet()) {
                    if ("openNo".equals(key)) {
                        abcOpenNo = data.getData().get(key);
                    } else {
                        openAccountURL = openAccountURL + key + "=" + URLEncoder.encode(data.getData().get(key)) + "&";

                    }
                }
                // Drops the last character, e.g. "...?a=1&" becomes "...?a=1"; if openNo was the
                // only key, the "?" itself is removed.
                openAccountURL = openAccountURL.substring(0, openAccountURL.length() - 1);
                Log.e("OpenAccountURL", openAccountURL);
                // The result comes back through onActivityResult under REQ_ABC_OPEN_ACCOUNT.
                ActivityJumpUtil.startActivityForResult(this, WebPayActivity.class, REQ_ABC_OPEN_ACCOUNT, "url", openAccountURL, "title", "农行电子开户");
            }
        });
        //电子开户
        viewBind.ivAbcOpenAccount.setOnClickListener(v -> viewModel.openABCOpenAccount());
        //是否显示电子开户
        viewModel.getLiveDataShowABCOpenAccount().observe(this, isShow -> {
            viewBind.scvAbcOpenAccount.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected void initViewData() {
        viewBind.rvPayType.setAdapter(new PayTypeAdapter(this, viewModel.getPayTypeList().getValue()));
        // A whole amount is shown without decimals, e.g. 50.0 gives "¥50", while 12.5 gives
        // "¥12.50".
        if (amount == (int) amount) {//整数
            viewBind.tvAmount.setText(TextHandleUtil.amountTextHandle(String.format("¥%.0f", amount)));
        } else {
            viewBind.tvAmount.setText(TextHandleUtil.amountTextHandle(String.format("¥%.2f", amount)));
        }

        // A null plate is shown as an empty string.
        viewBind.tvLicensePlate.setText(TextHandleUtil.licensePlateTextHandle(plateNumber == null ? "" : plateNumber));
        showLoadingDialog();

        //请求支付方式
        viewModel.netQueryPayService(String.format("%.0f", amount * 100));
        //请求后台静态开关配置
        viewModel.getSysConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs each time the screen comes back, for example after the payment app or web page
        // closes; only a started payment triggers a status query.
        if (isPay) {
            viewModel.queryWxPayStatus(orderNo);
        } else {
            hideDialog();
        }
    }

    public void pay() {
        PayTypeBean selectPayType = ((PayTypeAdapter) viewBind.rvPayType.getAdapter()).getSelectPayType();
        if (selectPayType == null) {
            showToast("请选择支付方式");
            return;
        }
        // A negative rateFee counts as 0; for amount 10 and rateFee 0.6 this gives amoutStr
        // "1060", totalFeeStr "1000" and feeStr "60".
        String amoutStr = String.format("%.0f", (amount + (selectPayType.rateFee < 0 ? 0 : selectPayType.rateFee)) * 100);
        String totalFeeStr = String.format("%.0f", amount * 100);
        String feeStr = String.format("%.0f", (selectPayType.rateFee < 0 ? 0 : selectPayType.rateFee) * 100);
        // An amount below half a hundredth rounds to "0" and is rejected here before any channel
        // is called.
        if ("0".equals(amoutStr) || "0".equals(totalFeeStr)) {
            hideDialog();
            viewBind.btnPay.setEnabled(true);
            showToast("充值参数错误");
            return;
        }
        // Channel 1 goes through payViewModel.wxPay; a false return is reported with the
        // install-app toast, and the flags and button are reset.
        if (selectPayType.payChannel == 1) {
            isPay = true;
            if (!payViewModel.wxPay(orderNo, SPUserDate.getUserInfo().token, plateNumber, amoutStr, totalFeeStr, feeStr, selectPayType.rate)) {
                isPay = false;
                hideDialog();
                viewBind.btnPay.setEnabled(true);
                showToast("请先安装微信");
            } else {
                isPay = true;
            }
        } else if (selectPayType.payChannel == 3 || selectPayType.payChannel == 4 || selectPayType.payChannel == 5) {
            showLoadingDialog();
            viewModel.creatPayOrder(orderNo, selectPayType.payChannel);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //农行电子开户
        if (requestCode == REQ_ABC_OPEN_ACCOUNT && resultCode == Activity.RESULT_OK) {
            String returnURL = data.getStringExtra("url");
            returnURL = returnURL + "&openNo=" + abcOpenNo;
            viewModel.ABCOpenAccountSuccess(returnURL);
        }
    }

    class WxPayStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }

    @Override
    protected int getLayoutID() {
        // Layout inflated for viewBind.
        return R.layout.activity_cashier;
    }
}

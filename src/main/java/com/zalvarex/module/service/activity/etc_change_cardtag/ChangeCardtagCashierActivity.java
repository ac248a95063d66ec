/*
 * Runs the cashier step of a device change: it reads the change id, the amount in cents and a
 * message from the intent, then loads the pay types for the "CARD_TAB_REPLACEMENT" service code
 * into a list that cannot scroll. The pay button sends the choice to a WeChat path for payChannel
 * 1 or an Alipay path for payChannel 2. Either path sets isPay once a payment app is about to
 * open. When the user comes back, onResume sees isPay and checks the change record's status. A
 * paid record opens ExamineActivity and closes this screen; an unpaid one turns the button back
 * on.
 */
package com.zalvarex.module.service.activity.etc_change_cardtag;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.application.MainApplication;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.SystemUtil;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.common.viewmodel.PayViewModel;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.adapter.PayTypeAdapter;
import com.zalvarex.module.service.bean.PayTypeBean;
import com.zalvarex.module.service.databinding.ServiceActivityChangeCardtagCashierBinding;
import com.zalvarex.module.service.viewmodel.CashierViewModel;
import com.zalvarex.module.service.viewmodel.ChangeCardtagViewModel;

public class ChangeCardtagCashierActivity extends YXTBaseTitleActivity {
    ServiceActivityChangeCardtagCashierBinding viewBind;
    PayViewModel payViewModel;
    CashierViewModel cashierViewModel;
    ChangeCardtagViewModel viewModel;
    /**
     * Tells onResume whether the user is coming back from a payment app. queryCancelStatus clears
     * it as soon as the status reply arrives, so a later resume does not check again.
     */
    public boolean isPay;
    //支付的订单号
    String changeId;
    //支付金额 (分)
    int payment;
    String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_change_cardtag_cashier;
    }

    @Override
    protected void initView() {
        viewBind = (ServiceActivityChangeCardtagCashierBinding) getViewDataBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBind.rvPayType.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        // PayViewModel comes from a plain ViewModelProvider, while the other two come from the
        // base class helper. initWXapi runs here, before any pay click can reach wxPay.
        payViewModel = new ViewModelProvider(this).get(PayViewModel.class);
        viewModel = getViewModel(ChangeCardtagViewModel.class);
        cashierViewModel = getViewModel(CashierViewModel.class);
        setTitleDate("收银台");
        setTitleColor(getResources().getColor(R.color.bg_color));
        payViewModel.initWXapi();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        changeId = intent.getStringExtra("changeId");
        //单位: 分
        payment = intent.getIntExtra("payment", 1);
        message = intent.getStringExtra("message");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A null list means the pay-type query failed, so the screen shows a toast and closes.
        // Otherwise the list goes into the adapter set up in initViewData, which must already be a
        // PayTypeAdapter for this cast to work.
        cashierViewModel.getPayTypeList().observe(this, payTypeBeans -> {
            hideDialog();
            if (payTypeBeans == null) {
                showToast("获取支付方式失败");
                finish();
                return;
            }
            ((PayTypeAdapter) viewBind.rvPayType.getAdapter()).setSelectPayType(payTypeBeans);
            viewBind.rvPayType.getAdapter().notifyDataSetChanged();
        });
        viewBind.btnPay.setOnClickListener(v -> {
            showLoadingDialog();
            // The button is disabled for the duration of the pay attempt. It comes back only when
            // pay() reports that nothing was launched. Otherwise the status query, the Alipay
            // order callback or the cancelled Alipay dialog re-enables it later.
            viewBind.btnPay.setEnabled(false);
            viewBind.btnPay.setEnabled(!pay());
        });
    }

    @Override
    protected void initViewData() {
        // The adapter starts with whatever the LiveData holds now, which may be null before the
        // query returns. The observer in initListener supplies the real list later.
        viewBind.rvPayType.setAdapter(new PayTypeAdapter(this, cashierViewModel.getPayTypeList().getValue()));
        // The cent amount is turned into a yuan string by AmountUtil, and the leading ¥ is drawn
        // at 0.55 times the text size.
        SpannableString spannableString = new SpannableString("¥" + AmountUtil.centToYuanString(payment));
        TextSpanUtil.setRelativeSizeSpan(spannableString, 0.55f, "¥");
        viewBind.tvAmount.setText(spannableString);
        viewBind.tvText.setText(message);
        // This loading dialog stays up until the pay-type observer hides it.
        showLoadingDialog();
        cashierViewModel.netQueryPayServiceForCode("CARD_TAB_REPLACEMENT");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the way back from a payment app the loading state stays while the result is fetched.
        // Any other resume just clears a leftover dialog.
        if (isPay) {
            queryCancelStatus();
        } else {
            hideDialog();
        }
    }

    public void queryCancelStatus() {
        // Each call adds another observer to the LiveData that comes back. A failed reply or a
        // status of 0 turns the button back on. Any other status counts as paid.
        viewModel.queryChangeCardtagDetails(changeId).observe(this, it -> {
            isPay = false;
            hideDialog();
            if (!it.isSuccess() || it.getData() == null) {
                viewBind.btnPay.setEnabled(true);
                showToast(it.getMessage());
                return;
            }
            if (it.getData().status == 0) {
                viewBind.btnPay.setEnabled(true);
                showToast("取消支付");
            } else {
                showToast("支付成功");
                ActivityJumpUtil.startActivity((Activity) mContext, ExamineActivity.class, "id", changeId);
                finish();
            }
        });
    }

    public boolean pay() {
        // pay() gets no selection, or a payChannel other than 1 or 2, when it returns false after
        // hiding the dialog. The click handler then turns the button back on.
        PayTypeBean payType = ((PayTypeAdapter) viewBind.rvPayType.getAdapter()).getSelectPayType();
        if (payType == null) {
            hideDialog();
            showToast("请选择支付方式");
            return false;
        }
        if (payType.payChannel == 1) {
            //1:微信
            return wxPay();
        } else if (payType.payChannel == 2) {
            //2:支付宝
            return zfbPay(payType);
        }
        hideDialog();
        return false;
    }

    public boolean wxPay() {
        // The flag is set before the call so the resume check runs if WeChat opens. A false result
        // from wxPayForChangeCradtag is reported as WeChat not being installed, and the flag is
        // cleared.
        isPay = true;
        if (!payViewModel.wxPayForChangeCradtag(changeId, ServiceManage.getInstance().getUserService().getUserToken(), payment + "")) {
            isPay = false;
            hideDialog();
            showToast("请先安装微信");
            return false;
        }
        isPay = true;
        return true;
    }

    /**
     * Checks for an app that handles the alipays scheme before creating the order. Returns true
     * once the order request is sent. isPay is set only when the user confirms the dialog; backing
     * out of it enables the button again.
     */
    public boolean zfbPay(PayTypeBean payType) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("alipays://platformapi/startApp"));
        // A null result means no installed app handles the alipays scheme, so no order is created.
        ActivityInfo activityInfo = intent.resolveActivityInfo(getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
        if (activityInfo != null) {
            showLoadingDialog();
            //获取支付链接
            viewModel.createPayOrder(changeId, payType.channelCode, payType.payMethod)
                    .observe(this, it -> {
                        hideDialog();
                        if (it.isSuccess()) {
                            // The same intent is reused, now carrying the codeUrl from the order
                            // reply as the qrcode parameter.
                            intent.setData(Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + it.getData().get("codeUrl")));
                            DialogBaseManager.showTitleYesNoDialog(mContext, "提示",
                                    "请在支付宝完成支付后,手动返回" + SystemUtil.getAppName(MainApplication.appContext) + "APP获取支付结果",
                                    "确认支付", null, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            isPay = true;
                                            startActivity(intent);
                                        }
                                    }).setOnCancelListener(dialog -> viewBind.btnPay.setEnabled(true));
                        } else {
                            showToast(it.getMessage());
                            viewBind.btnPay.setEnabled(true);
                        }
                    });
            // This returns true before the order reply arrives, so the button stays off until the
            // callback or the dialog's cancel listener turns it back on.
            return true;
        } else {
            showToast("未安装支付宝或支付宝拉起失败，请更换支付方式进行支付");
            hideDialog();
        }
        return false;
    }
}

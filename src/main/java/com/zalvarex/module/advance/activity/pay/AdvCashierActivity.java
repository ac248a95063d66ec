/*
 * Runs a cashier screen that loads the payment channels for an amount passed in, lets the user
 * pick one, and starts payment through WeChat, Alipay or a bank web page. initIntent reads the
 * amount and fees. initViewData installs the adapter and requests the channel list, and
 * initListener wires the LiveData observers that react to each server reply. pay() picks a branch
 * by payChannel and asks the view model to create an order; the order observers then launch the
 * external app or web page and set isPay. When the user comes back, onResume sees isPay and
 * queries the wallet record for orderNo, and that reply clears isPay.
 */
package com.zalvarex.module.advance.activity.pay;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.application.MainApplication;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.SystemUtil;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.viewmodel.PayViewModel;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.function.AdvanceRechargeRecordActivity;
import com.zalvarex.module.advance.adapter.PayTypeAdapter;
import com.zalvarex.module.advance.bean.PayTypeBean;
import com.zalvarex.module.advance.databinding.AdvActivityCashierBinding;
import com.zalvarex.module.advance.viewmodel.AvdCashierViewModel;
import com.zalvarex.module.advance.viewmodel.WalletViewModel;

import java.net.URLEncoder;
import java.util.Map;

public class AdvCashierActivity extends YXTBaseTitleActivity {
    AdvActivityCashierBinding viewBind;
    AvdCashierViewModel viewModel;
    /**
     * Amount in yuan from the "amount" extra. It is converted to cents wherever it is sent or
     * checked.
     */
    float amount;
    /**
     * Treated as cents: pay() subtracts it from the amount in cents to get the payable amount.
     */
    int repayServiceFee;
    /**
     * Passed unchanged to both order-creation calls.
     */
    int periodicFee;

    //微信支付的单号
    String wxOrderNo;
    PayViewModel payViewModel;
    //支付中心订单号
    String orderNo;
    /**
     * True from a successful order reply until the wallet record reply arrives. onResume uses it
     * to choose between querying the payment status and just hiding the loading dialog.
     */
    public boolean isPay;
    WalletViewModel walletViewModel;
    /**
     * Request code for the account-opening web page, matched in onActivityResult.
     */
    public static final int REQ_ABC_OPEN_ACCOUNT = 100;
    /**
     * Taken from the openNo entry of the account-opening reply and later appended to the url the
     * web page returns.
     */
    String abcOpenNo;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_cashier;
    }

    @Override
    protected void initView() {
        viewBind = (AdvActivityCashierBinding) getViewDataBinding();
        viewBind.scvAbcOpenAccount.setCardShadowColor(Color.parseColor("#4DBBE2DE"),0);
        LinearLayoutManager manager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBind.rvPayType.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        // All three view models are scoped to this activity, so the observers set up in
        // initListener and the calls made elsewhere reach the same instances.
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(AvdCashierViewModel.class);
        payViewModel=provider.get(PayViewModel.class);
        walletViewModel=provider.get(WalletViewModel.class);
        setTitleDate("收银台");
        setTitleColor(getResources().getColor(R.color.bg_color));
        payViewModel.initWXapi();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Missing extras default to 0. With all three missing, payAmount in pay() is 0 and the
        // request is refused.
        amount = intent.getFloatExtra("amount", 0);
        repayServiceFee = intent.getIntExtra("repayServiceFee", 0);
        periodicFee = intent.getIntExtra("periodicFee", 0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A null list means the channel query failed, and the screen closes. Otherwise the list
        // goes to the adapter and the RecyclerView is redrawn. hideDialog ends the loading dialog
        // opened in initViewData.
        viewModel.getPayTypeList().observe(this, list -> {
            hideDialog();
            if (list == null) {
                showToast("获取支付方式失败");
                finish();
            } else {
                ((PayTypeAdapter) viewBind.rvPayType.getAdapter()).setSelectPayType(list);
                viewBind.rvPayType.getAdapter().notifyDataSetChanged();
            }
        });
        viewBind.btnPay.setOnClickListener(view -> {
            PayTypeAdapter adapter = (PayTypeAdapter) viewBind.rvPayType.getAdapter();
            if (adapter.getSelectPayType() == null) {
                showToast("请选择支付方式");
                // An empty adapter means no channels arrived, so the query is sent again. The
                // amount goes as rounded cents, e.g. 12.5 yuan gives "1250".
                if (adapter.getItemCount() == 0) {
                    viewModel.netQueryPayService(String.format("%.0f", amount * 100));
                }
                return;
            }
            showLoadingDialog();
            // pay() returns true once a request is sent or WeChat is started. The button stays
            // disabled until a result observer, a cancelled Alipay dialog or onResume enables it
            // again.
            viewBind.btnPay.setEnabled(!pay());
        });
        // Replies that are not successful are ignored. Each map entry except openNo becomes a
        // URL-encoded key=value pair followed by &, and openNo is kept in abcOpenNo instead. For
        // {a=1, openNo=X} the base gains "a=1&".
        viewModel.getLiveDataABCOpenAccount().observe(this,data->{
            if (data.isSuccess()){
                String urlStr="https://openbank.abchina.com/GateWay/openabc/h5/h5eaccount/EAccOpen/v1?";
                for (String key:data.getData().keySet()){
                    if ("openNo".equals(key)){
                        abcOpenNo=data.getData().get(key);
                    }else {
                        urlStr=urlStr+key+"="+ URLEncoder.encode(data.getData().get(key))+"&";
                    }
                }
                // Cuts the single trailing & left after the last pair.
                urlStr=urlStr.substring(0,urlStr.length()-1);
                Log.e("OpenAccountURL",urlStr);
                // Started for a result so that onActivityResult can complete account opening.
                ActivityJumpUtil.myStartActivity(this, "/app/WebPayActivity", REQ_ABC_OPEN_ACCOUNT, new Object[]{
                        "url", urlStr,
                        "title", "农行电子开户"
                });
            }
        });
        viewBind.ivAbcOpenAccount.setOnClickListener(view->{
            viewModel.openABCOpenAccount();
        });
        viewModel.getLiveDataShowABCOpenAccount().observe(this,aBoolean -> viewBind.scvAbcOpenAccount.setVisibility(aBoolean?View.VISIBLE:View.GONE));
        viewModel.getLiveDataCreatPayOrder().observe(this,resultData -> {
            hideDialog();
            // The reply's tag is read as the channel number and selects the branch below.
            int payType= (int) resultData.getTag();
            if (resultData.isSuccess()){
                isPay=true;
                //4为农行支付
                if (payType==4){
                    Map<String,String> map=resultData.getData();
                    String url=map.get("paymentUrl");
                    // Saved so that onResume can query this order after the web page returns.
                    orderNo=map.get("orderNo");
                    ActivityJumpUtil.startActivity(this, "/app/WebPayActivity",
                            "url",url,
                            "title","农行支付"
                    );
                //2为支付宝支付
                }else if (payType==2){
                    Map<String,String> map=resultData.getData();
                    String qrCode=map.get("codeUrl");
                    orderNo=map.get("payNo");
                    String aliPayUrl = "alipays://platformapi/startapp?saId=10000007&" +
                            "qrcode=" + qrCode;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(aliPayUrl));
                    PackageManager manager=getPackageManager();
                    // resolveActivityInfo returns null when no installed app handles the alipays
                    // scheme. In that case the user is told and can pick another channel.
                    ActivityInfo info=intent.resolveActivityInfo(manager,PackageManager.MATCH_DEFAULT_ONLY);
                    if(info!=null){
                        // Alipay is launched only after the user confirms. The message asks them
                        // to return to the app by hand, and onResume then queries the result.
                        DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "请在支付宝完成支付后,手动返回"+ SystemUtil.getAppName(MainApplication.appContext)+"APP获取支付结果", "确认支付", null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(intent);
                            }
                        }).setOnCancelListener(dialog -> {
                            // Backing out launches nothing, so there is no status to query.
                            isPay=false;
                            viewBind.btnPay.setEnabled(true);
                        });

                    }else{
                        showToast("未安装支付宝或支付宝拉起失败，请更换支付方式进行支付");
                        // Clearing isPay keeps onResume from querying an order that was never
                        // handed to Alipay.
                        isPay=false;
                        viewBind.btnPay.setEnabled(true);
                    }
                }
            }else {
                isPay=false;
                viewBind.btnPay.setEnabled(true);
                //100001为未开通钱包服务
                if (resultData.getCode()==100001){
                    viewModel.showDialogNotWallet(this);
                }else {
                    showToast(resultData.getMessage());
                }
            }
        });
        // For WeChat the tag is the chosen PayTypeBean. The returned orderNo is cached in
        // wxOrderNo before wxPay launches WeChat, and the button is re-enabled only if that launch
        // fails.
        viewModel.getLiveDataCreatWxPayOrder().observe(this,resultData -> {
            hideDialog();
            if (resultData.isSuccess()){
                PayTypeBean payTypeBean= (PayTypeBean) resultData.getTag();
                isPay=true;
                wxOrderNo=resultData.getData().get("orderNo");
                boolean result=wxPay(wxOrderNo,payTypeBean);
                viewBind.btnPay.setEnabled(!result);
            }else {
                isPay=false;
                viewBind.btnPay.setEnabled(true);
                //100001为未开通钱包服务
                if (resultData.getCode()==100001){
                    viewModel.showDialogNotWallet(this);
                }else {
                    showToast(resultData.getMessage());
                }
            }
        });
        // Every status reply ends the pending payment and re-enables the button. Only a payStatus
        // of 2 opens the recharge record and closes this screen; any other status leaves the user
        // here.
        walletViewModel.getWalletRecord().observe(this,resultData->{
            isPay=false;
            viewBind.btnPay.setEnabled(true);
            hideDialog();
            if (resultData.isSuccess()&&resultData.getData()!=null){
                if (resultData.getData().payStatus==2){
                    ActivityJumpUtil.startActivity(this,AdvanceRechargeRecordActivity.class);
                    finish();
                }
            }else {
                showToast("获取支付状态失败,如果您已经支付成功，请前往账户详情查看");
            }
        });
    }

    @Override
    protected void initViewData() {
        // The adapter starts with whatever list the view model holds at this moment. The observer
        // in initListener fills it once netQueryPayService replies.
        viewBind.rvPayType.setAdapter(new PayTypeAdapter(this, viewModel.getPayTypeList().getValue()));
        // Whole amounts print without decimals: 50.0 shows as ¥50, and 50.5 shows as ¥50.50.
        if (amount==(int)amount){
            viewBind.tvAmount.setText(TextHandleUtil.amountTextHandle(String.format("\u00a5%.0f", amount)));
        }else {
            viewBind.tvAmount.setText(TextHandleUtil.amountTextHandle(String.format("\u00a5%.2f", amount)));
        }
        showLoadingDialog();
        // Sent as rounded cents, e.g. 12.34 gives "1234".
        viewModel.netQueryPayService(String.format("%.0f", amount * 100));
        viewModel.getSysConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from WeChat, Alipay or the bank page lands here. While a payment is pending,
        // the wallet record for orderNo is queried; otherwise any leftover loading dialog is
        // closed.
        if (isPay){
            walletViewModel.queryWalletAccountRecordInfo(orderNo);
        }else {
            hideDialog();
        }
    }

    /**
     * Returns true when an order request or a WeChat launch is under way. Every false path has
     * already hidden the loading dialog, and most of them also show a toast.
     */
    public boolean pay() {
        PayTypeBean bean = ((PayTypeAdapter) viewBind.rvPayType.getAdapter()).getSelectPayType();
        if (bean == null) {
            showToast("请选择支付方式");
            hideDialog();
            return false;
        }
        // Both values are in cents. For 100.00 yuan, repayServiceFee 200 and rateFee 60:
        // payAmount 9800, totalFee 10060.
        int totalFee=AmountUtil.yuanToCent(amount)+bean.rateFee;//总的费用
        int payAmount=AmountUtil.yuanToCent(amount)-repayServiceFee;//付款金额
        // Zero values are refused before any request. For example, an amount of 2.00 with
        // repayServiceFee 200 gives a payAmount of 0.
        if (totalFee==0||payAmount==0){
            showToast("支付参数错误");
            hideDialog();
            return false;
        }
        //1为微信支付，4为农行支付，2为支付宝支付
        if (bean.payChannel==1){
            // An order created on an earlier press is reused, so only the app launch repeats.
            if (wxOrderNo!=null){
                return wxPay(wxOrderNo,bean);
            }else {
                showLoadingDialog();
                viewModel.creatWxPayOrder(payAmount+"",repayServiceFee,periodicFee,bean);
            }
        }else if (bean.payChannel==4){
            showLoadingDialog();
            viewModel.creatPayOrder(payAmount+"",bean.payChannel,repayServiceFee,periodicFee);
        }else if (bean.payChannel==2){
            // Alipay is probed with a bare scheme before any order is created, so a missing app is
            // reported without calling the server.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("alipays://platformapi/startApp"));
            PackageManager manager=getPackageManager();
            ActivityInfo info=intent.resolveActivityInfo(manager,PackageManager.MATCH_DEFAULT_ONLY);
            if(info!=null){
                showLoadingDialog();
                viewModel.creatPayOrder(payAmount+"",bean.payChannel,repayServiceFee,periodicFee);
            }else{
                showToast("未安装支付宝或支付宝拉起失败，请更换支付方式进行支付");
                hideDialog();
                return false;
            }
        }else {
            hideDialog();
            return false;
        }
        return true;
    }

    /**
     * Passes the order, the user token, the amount in cents and the channel rate to PayViewModel.
     * A false return is reported as WeChat not being installed. The full amount is sent, e.g.
     * 100.00 gives "10000". On success orderNo mirrors wxOrderNo, so onResume queries the same
     * order.
     */
    public boolean wxPay(String wxOrderNo, PayTypeBean type) {
        String payAmount =String.format("%.0f", amount * 100);//支付金额
        showLoadingDialog();
        boolean result = payViewModel.wxPayForAdv(wxOrderNo, ServiceManage.getInstance().getUserService().getUserToken(), payAmount, type.rate);
        if (!result) {
            hideDialog();
            showToast("请先安装微信");
            return false;
        }else {
            orderNo=wxOrderNo;
            isPay=true;
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return counts. The url extra gets "&openNo=" plus the saved number
        // appended and is then reported to the view model.
        if (requestCode == REQ_ABC_OPEN_ACCOUNT && resultCode == RESULT_OK) {//农行开户回调
            String endcloudURL=data.getStringExtra("url");
            endcloudURL=endcloudURL+"&openNo="+abcOpenNo;
            viewModel.ABCOpenAccountSuccess(endcloudURL);
        }
    }

}

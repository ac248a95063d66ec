/*
 * Implements the advance module's service interface. It maps page classes to event ids and serves
 * the wallet number, either from the shared UserWalletLiveData cache or by fetching it through
 * WalletViewModel. It sends ETC activation and re-activation jumps through
 * ETCOperationJumpFactory, builds the to-do UI component list, and starts the repayment, cashier
 * and reward-rule pages. Methods taking a Context cast it to ViewModelStoreOwner, LifecycleOwner
 * or Activity, so callers pass an Activity that fits every cast used. Asynchronous results reach
 * callers through ServiceManage.OnServiceCallback, with ServiceManage.CALLBACK_SUCCESS on success
 * and code 1 on failure.
 */
package com.zalvarex.module.advance.routerService;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.base.BaseActivity;
import com.base.library.http.model.ResponseData;
import com.zalvarex.common.component.UIComponent;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.IAdvanceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.module.advance.activity.etc_activation.ETCActivationActivity;
import com.zalvarex.module.advance.activity.etc_activation.ETCActivationCompleteActivity;
import com.zalvarex.module.advance.activity.etc_activation.zs.ZSETCActivationActivity;
import com.zalvarex.module.advance.activity.etc_handle.WarningWebActivity;
import com.zalvarex.module.advance.activity.pay.AdvCashierActivity;
import com.zalvarex.module.advance.activity.pay.AdvFirstCashierActivity;
import com.zalvarex.module.advance.bean.OBUHandle;
import com.zalvarex.module.advance.bean.WalletInfo;
import com.zalvarex.module.advance.component.ClsExamineViewComponent;
import com.zalvarex.module.advance.component.ClsRepaymentViewComponent;
import com.zalvarex.module.advance.component.ConversionBuyoutDialogComponent;
import com.zalvarex.module.advance.component.ETCAfterSalesComponent;
import com.zalvarex.module.advance.component.ETCFollowUpComponent;
import com.zalvarex.module.advance.component.ETCHandleComponent;
import com.zalvarex.module.advance.component.ETCPackageSwitchComponent;
import com.zalvarex.module.advance.component.ETCPackageUpgradeComponent;
import com.zalvarex.module.advance.component.ETCRepaymentDialogComponent;
import com.zalvarex.module.advance.component.ETCRepaymentViewComponent;
import com.zalvarex.module.advance.component.ETCTransferNoticeComponent;
import com.zalvarex.module.advance.component.ETCWithholdingSignComponent;
import com.zalvarex.module.advance.fragment.DebitHomeFragment;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.livedata.UserWalletLiveData;
import com.zalvarex.module.advance.viewmodel.ClsViewModel;
import com.zalvarex.module.advance.viewmodel.WalletViewModel;
import com.zalvarex.module.advance.viewmodel.etcJump.ETCOperationJumpFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvService implements IAdvanceService {
    /**
     * Does nothing, because this service keeps no state of its own to prepare.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public Map<String, String> initPageEvent() {
        // Keys are class names. The two DebitHomeFragment entries carry a ".not_login" or ".login"
        // suffix, so that page maps to a different event for each login state. Both cashier
        // activities share event_3 and both activation activities share event_4, so the event id
        // alone does not tell those pages apart.
        Map<String, String> map = new HashMap<>();
        map.put(DebitHomeFragment.class.getName() + ".not_login", "event_1");
        map.put(DebitHomeFragment.class.getName() + ".login", "event_2");
        map.put(AdvCashierActivity.class.getName(), "event_3");
        map.put(AdvFirstCashierActivity.class.getName(), "event_3");
        map.put(ETCActivationActivity.class.getName(), "event_4");
        map.put(ZSETCActivationActivity.class.getName(), "event_4");
        map.put(ETCActivationCompleteActivity.class.getName(), "event_5");
        return map;
    }

    @Override
    public void clearLogin() {
        // Dropping the cached wallet makes getWalletNo() return null, and makes the callback form
        // of getWalletNo go back to the network on its next call.
        UserWalletLiveData.getInstance().setValue(null);
    }

    /**
     * 获取钱包号
     */
    @Override
    public String getWalletNo() {
        // Reads the cache only and never sends a request. Returns null when no wallet has been
        // loaded yet or after clearLogin().
        UserWalletLiveData walletLiveData = UserWalletLiveData.getInstance();
        if (walletLiveData.getValue() == null) return null;
        return walletLiveData.getValue().walletNo;
    }

    @Override
    public void getWalletNo(Context mContext, ServiceManage.OnServiceCallback serviceCallback) {
        // On a cache miss it queries the wallet account info and answers once the LiveData
        // delivers. mContext must be both a ViewModelStoreOwner and a LifecycleOwner, or the casts
        // throw ClassCastException.
        if (UserWalletLiveData.getInstance().getValue() == null) {
            ServiceManage.getInstance().getViewModel((ViewModelStoreOwner) mContext, WalletViewModel.class)
                    .<ResponseData<WalletInfo>, WalletInfo>request(HttpManage.createApi(AdvApi.class).queryWalletAccountInfo())
                    .observe((LifecycleOwner) mContext, data -> {
                        // A successful response with no wallet body still counts as failure,
                        // reported with code 1, a fixed message and a null bundle.
                        if (data.isSuccess() && data.getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("walletNo", data.getData().walletNo);
                            serviceCallback.callback(ServiceManage.CALLBACK_SUCCESS, null, bundle);
                        } else {
                            serviceCallback.callback(1, "获取用户账户信息失败", null);
                        }
                    });
        } else {
            // On a cache hit the callback runs synchronously, before this method returns, using
            // the same "walletNo" bundle key as the network path.
            Bundle bundle = new Bundle();
            bundle.putString("walletNo", UserWalletLiveData.getInstance().getValue().walletNo);
            serviceCallback.callback(ServiceManage.CALLBACK_SUCCESS, null, bundle);
        }
    }

    @Override
    public void goActivationChangeCardtag(BaseActivity mContext, String etcTypeId, String etcOrderId, String business) {
        // Any type id not listed keeps the ZSChangeObu default, so the first group of cases only
        // restates it. A null etcTypeId throws NullPointerException at the string switch.
        OBUHandle obuHandle = OBUHandle.ZSChangeObu;
        switch (etcTypeId) {
            case "5401":
            case "54013":
            case "54014":
                obuHandle = OBUHandle.ZSChangeObu;
                break;
            case "13021":
            case "13022":
            case "41014":
            case "43012":
                obuHandle = OBUHandle.ChangeCardtag;
                break;
            case "52012":
                obuHandle = OBUHandle.GZChangeObu;
                break;
        }
        // getETCOperationJump receives the type id and the chosen handle, and its result goes to
        // jump together with the order id and the business string.
        ETCOperationJumpFactory.jump(mContext, ETCOperationJumpFactory.getETCOperationJump(mContext, etcTypeId, obuHandle),
                etcTypeId, etcOrderId, business);
    }

    @Override
    public void goReActivationPage(BaseActivity mContext, String etcTypeId, String etcOrderId) {
        // Follows the same factory path as goActivationChangeCardtag, but the target comes from
        // getReActivationJump and no business value is passed.
        ETCOperationJumpFactory.jump(mContext, ETCOperationJumpFactory.getReActivationJump(mContext, etcTypeId),
                etcTypeId, etcOrderId, null);
    }

    @Override
    public List<UIComponent> getToDoTask(ViewModelStoreOwner viewModelStoreOwner) {
        // Fragment and Activity owners get the same twelve components in the same order, the first
        // seven built with an integer argument counting down from 1000 to 994. Any other owner
        // gets null rather than an empty list, so callers must check for null.
        List<UIComponent> list = new ArrayList<>();
        if (viewModelStoreOwner instanceof Fragment) {
            list.add(new ETCHandleComponent(viewModelStoreOwner, 1000));
            list.add(new ETCRepaymentDialogComponent(viewModelStoreOwner, 999));
            list.add(new ETCPackageUpgradeComponent(viewModelStoreOwner, 998));
            list.add(new ETCPackageSwitchComponent(viewModelStoreOwner, 997));
            list.add(new ETCTransferNoticeComponent(viewModelStoreOwner, 996));
            list.add(new ConversionBuyoutDialogComponent(viewModelStoreOwner, 995));
            list.add(new ETCFollowUpComponent(viewModelStoreOwner, 994));
            list.add(new ETCWithholdingSignComponent(viewModelStoreOwner));
            list.add(new ClsExamineViewComponent(viewModelStoreOwner));
            list.add(new ClsRepaymentViewComponent(viewModelStoreOwner));
            list.add(new ETCRepaymentViewComponent(viewModelStoreOwner));
            list.add(new ETCAfterSalesComponent(viewModelStoreOwner));
            return list;
        } else if (viewModelStoreOwner instanceof Activity) {
            list.add(new ETCHandleComponent(viewModelStoreOwner, 1000));
            list.add(new ETCRepaymentDialogComponent(viewModelStoreOwner, 999));
            list.add(new ETCPackageUpgradeComponent(viewModelStoreOwner, 998));
            list.add(new ETCPackageSwitchComponent(viewModelStoreOwner, 997));
            list.add(new ETCTransferNoticeComponent(viewModelStoreOwner, 996));
            list.add(new ConversionBuyoutDialogComponent(viewModelStoreOwner, 995));
            list.add(new ETCFollowUpComponent(viewModelStoreOwner, 994));
            list.add(new ETCWithholdingSignComponent(viewModelStoreOwner));
            list.add(new ClsExamineViewComponent(viewModelStoreOwner));
            list.add(new ClsRepaymentViewComponent(viewModelStoreOwner));
            list.add(new ETCRepaymentViewComponent(viewModelStoreOwner));
            list.add(new ETCAfterSalesComponent(viewModelStoreOwner));
            return list;
        } else {
            return null;
        }
    }

    /**
     * 去还款
     */
    @Override
    public void goRepayment(Context mContext, ServiceManage.OnServiceCallback onServiceCallback) {
        // mContext is cast to ViewModelStoreOwner, LifecycleOwner and Activity, so it must be an
        // Activity that implements both lifecycle interfaces.
        ServiceManage.getInstance().getViewModel((ViewModelStoreOwner) mContext, WalletViewModel.class).createPayment()
                .observe((LifecycleOwner) mContext, data -> {
                    if (data.isSuccess()) {
                        // totalAmount goes through AmountUtil.centToYuan and reaches the cashier
                        // as a float under the "amount" key.
                        BigDecimal yuan = AmountUtil.centToYuan(data.getData().totalAmount);
                        // The page URL built for "repayment_pay_success" is handed to the cashier
                        // as its "nextPage" extra.
                        String nextPage = ServiceManage.getInstance().getAppService().createPageUrl("repayment_pay_success");
                        // Extras are passed as alternating key and value arguments. The server's
                        // preOrderId travels under the key "prePayId".
                        ActivityJumpUtil.startActivity((Activity) mContext, "/Bankcard/Cashier", "payScene", "WALLET_RECHARGE",
                                "orderNo", data.getData().orderNo, "prePayId", data.getData().preOrderId, "amount", yuan.floatValue(), "nextPage", nextPage);
                        // Success is reported as soon as the cashier is started, not when payment
                        // ends, and carries the server's message.
                        onServiceCallback.callback(ServiceManage.CALLBACK_SUCCESS, data.getMessage(), null);
                    } else {
                        onServiceCallback.callback(1, data.getMessage(), null);
                    }
                });
    }

    /**
     * 去还款
     */
    @Override
    public void goClsRepayment(Context mContext, ServiceManage.OnServiceCallback onServiceCallback) {
        // mContext has the same casting preconditions as in goRepayment.
        ServiceManage.getInstance().getViewModel((ViewModelStoreOwner) mContext, ClsViewModel.class).queryClsRepaymentH5Result()
                .observe((LifecycleOwner) mContext, data -> {
                    // The response data is the page URL. An empty URL is handled like a failed
                    // request and reported with code 1 and a fixed message.
                    if (data.isSuccess() && !TextUtils.isEmpty(data.getData())) {
                        ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity", "url", data.getData(), "isRighClickfinish", true);
                        // The success callback carries neither a message nor a bundle.
                        onServiceCallback.callback(ServiceManage.CALLBACK_SUCCESS, null, null);
                    } else {
                        onServiceCallback.callback(1, "暂无待还款", null);
                    }
                });
    }

    @Override
    public void goRewardRulesPage(Context mContext, String walletNo) {
        // The user token goes into the query string, so the opened page receives it as a URL
        // parameter.
        String accessToken = ServiceManage.getInstance().getUserService().getUserToken();
        boolean releaseMode = UrlConfig.isProRelease();
        String env = "";
        String format = "http://203.0.113.10:9808/riskPolicyV5/index.html?walletNo=%s&token=%s&env=%s";
        // Three cases choose the template and env. A production release uses the second template
        // with env "planPro". A test build keeps the first template with an empty env. Any other
        // non-release build uses the second template with env "pro".
        if (releaseMode) {
            env = "planPro";
            format = "https://oss.example/app/riskPolicyV5/index.html?walletNo=%s&token=%s&env=%s";
        } else {
            if (UrlConfig.isTest()) {
                env = "";
            } else {
                env = "pro";
                format = "https://oss.example/app/riskPolicyV5/index.html?walletNo=%s&token=%s&env=%s";
            }
        }
        // The template's three %s slots are filled in order with walletNo, token and env. A null
        // walletNo or token is written as the text "null".
        String url = String.format(format, walletNo, accessToken, env);
        // The built URL opens in WarningWebActivity under a fixed title.
        ActivityJumpUtil.startActivity((Activity) mContext, WarningWebActivity.class, "url", url, "title", "奖励政策及使用说明");
    }

}

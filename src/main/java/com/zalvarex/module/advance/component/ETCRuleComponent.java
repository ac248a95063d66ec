/*
 * Shows the ETC rule-upgrade card with the overdue count and the remaining reward target, and
 * opens the reward-policy web page. It draws on WalletViewModel for the warning summary and wallet
 * info, and on AdvETCViewModel for the selected-card list. getView() inflates once and wires the
 * observers, and refresh() re-queries both wallet sources for logged-in users. The login observer
 * and the card-list observer both set the root visibility, so whichever fires last decides it.
 */
package com.zalvarex.module.advance.component;

import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.util.StringUtils;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_handle.WarningWebActivity;
import com.zalvarex.module.advance.bean.WalletInfo;
import com.zalvarex.module.advance.databinding.AdvEtcRuleComponentBinding;
import com.zalvarex.module.advance.livedata.UserWalletLiveData;
import com.zalvarex.module.advance.viewmodel.AdvETCViewModel;
import com.zalvarex.module.advance.viewmodel.WalletViewModel;

/**
 * ETC规则升级 模块
 */
public class ETCRuleComponent extends BaseViewComponent {
    AdvETCViewModel advETCViewModel;
    WalletViewModel walletViewModel;
    AdvEtcRuleComponentBinding binding;

    public ETCRuleComponent(ViewModelStoreOwner owner) {
        super(owner);
        advETCViewModel = getViewModel(getActivityOwner(), AdvETCViewModel.class);
        walletViewModel = getViewModel(getActivityOwner(), WalletViewModel.class);
    }

    @Override
    public void refresh() {
        // Does nothing when logged out; hiding the card is left to the user observer.
        if (ServiceManage.getInstance().getUserService().isLogin()) {
            walletViewModel.queryCarParwaningDetails();
            walletViewModel.netWalletInfo();
        }

    }

    public void initListener() {
        ServiceManage.getInstance().getUserService().observeUser((LifecycleOwner) owner, userLiveData -> {
            if (!ServiceManage.getInstance().getUserService().isLogin()) {
                binding.getRoot().setVisibility(View.GONE);
            } else {
                binding.getRoot().setVisibility(View.VISIBLE);
            }
        });

        walletViewModel.getLiveDataCarParwaningSummary().observe((LifecycleOwner) owner, data -> {
            //逾期次数
            SpannableString span = new SpannableString("逾期次数:" + data.inBlackValidTimes);
            // Only the count text is coloured, not the label.
            TextSpanUtil.setSpanColor(span, mContext.getResources().getColor(R.color.red), data.inBlackValidTimes);
            binding.tvOverdueNum.setText(span);
            //还差金额
            SpannableString spanTargetAmount = new SpannableString("目标奖励金额(元):" + data.leftTargetAmount);
            // The remaining target amount is highlighted in the main colour, matching its text
            // value.
            TextSpanUtil.setSpanColor(spanTargetAmount, mContext.getResources().getColor(R.color.mainColor), data.leftTargetAmount);
            binding.tvRewardAmount.setText(spanTargetAmount);

        });

        // A wallet-info update triggers a summary query only while no summary has been received.
        // Once one exists, only refresh() queries it again.
        UserWalletLiveData.getInstance().observe((LifecycleOwner) owner, walletInfo -> {
            if (walletViewModel.getLiveDataCarParwaningSummary().getValue() == null && ServiceManage.getInstance().getUserService().isLogin()) {
                walletViewModel.queryCarParwaningDetails();
            }
        });

        advETCViewModel.getSelectCardList().observe((LifecycleOwner) owner, result -> {
            // A failed or empty card list hides the root and also passes GONE to changeVisibility.
            if (result.isSuccess() && !StringUtils.isListEmpty(result.getData())) {
                binding.getRoot().setVisibility(View.VISIBLE);
                changeVisibility(View.VISIBLE);
            } else {
                binding.getRoot().setVisibility(View.GONE);
                changeVisibility(View.GONE);
            }
        });

        binding.tvRule.setOnClickListener(view -> {
            if (UserWalletLiveData.getInstance() == null) {
                return;
            }
            WalletInfo mWalletInfo = UserWalletLiveData.getInstance().getValue();
            // Stays an empty string until wallet info has loaded.
            String walletNo = "";
            if (mWalletInfo != null)
                walletNo = UserWalletLiveData.getInstance().getValue().walletNo;
            String token = ServiceManage.getInstance().getUserService().getUserToken();
            // This default page is used only when UrlConfig.isTest() is true and the build is not
            // a production release; in that case env is left empty.
            String url = "http://203.0.113.10:9808/riskPolicyV5/index.html?walletNo=%s&token=%s&env=%s";
            String envStr = "";
            // A production release uses env "planPro". Any other non-test build uses the same
            // hosted page with env "pro".
            if (UrlConfig.isProRelease()) {
                envStr = "planPro";
                url = "https://app-oss.example/app/riskPolicyV5/index.html?walletNo=%s&token=%s&env=%s";
            } else if (!UrlConfig.isTest()) {
                url = "https://app-oss.example/app/riskPolicyV5/index.html?walletNo=%s&token=%s&env=%s";
                envStr = "pro";
            }
            // Fills the three placeholders in the order walletNo, token, env.
            url = String.format(url, walletNo, token, envStr);
            ActivityJumpUtil.startActivity((Activity) mContext, WarningWebActivity.class, "url", url, "title", "奖励政策及使用说明");
        });
    }

    @Override
    public View getView() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adv_etc_rule_component, null, false);
            initListener();
        }
        return binding.getRoot();
    }
}

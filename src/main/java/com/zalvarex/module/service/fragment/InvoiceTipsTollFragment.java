/*
 * Shows the toll invoicing guidance page: highlighted tips, two two-line action buttons and an
 * advert banner. initDate requests the user's agent-sign status, and the reply both stores the
 * status in mSignStatus and shows the factoring service fee section when the status is 1. The toll
 * button hands off to WxJumpViewModel. The factoring fee button opens a web page whose URL comes
 * from that stored status, so it does nothing until the status has arrived.
 */
package com.zalvarex.module.service.fragment;

import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;

import com.base.library.base.BaseActivity;
import com.base.library.base.BaseFragmnet;
import com.base.library.util.DensityUtil;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.zalvarex.common.component.AdvertComponent;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.AgentSignStatus;
import com.zalvarex.module.service.databinding.ServiceFragmentInvoiceTipsTollBinding;
import com.zalvarex.module.service.viewmodel.InvoiceViewModel;
import com.zalvarex.module.service.viewmodel.WxJumpViewModel;

public class InvoiceTipsTollFragment extends BaseFragmnet {
    /**
     * Stays null until queryAgentSignStatus succeeds with data; the factoring fee click handler
     * relies on that null to ignore early clicks.
     */
    private AgentSignStatus mSignStatus;
    private InvoiceViewModel invoiceViewModel;

    ServiceFragmentInvoiceTipsTollBinding binding;
    @Override
    public int getLayoutId() {
        return R.layout.service_fragment_invoice_tips_toll;
    }

    @Override
    public void initView(View v) {
        binding = (ServiceFragmentInvoiceTipsTollBinding)getViewDataBinding();
        // The view model is fetched here rather than in initDate because initDate immediately uses
        // it in queryAgentSignStatus.
        invoiceViewModel = getViewModel(InvoiceViewModel.class);
    }

    @Override
    public void initDate() {
        queryAgentSignStatus();
    }

    @Override
    public void initViewDate(View v) {
        SpannableString s = new SpannableString(getString(R.string.service_invoice_tips_toll));
        TextSpanUtil.setRepeatSpanColor(s, requireActivity().getResources().getColor(R.color.mainColor), "票根");
        binding.tongXingTips.setText(s);

        SpannableString s1 = new SpannableString(getString(R.string.service_invoice_tips_baoli));
        TextSpanUtil.setRepeatSpanColor(s1, requireActivity().getResources().getColor(R.color.mainColor), "保理服务费开票");
        binding.baoliTips.setText(s1);

        // Each button label has two lines: the first is the title, and the second is shrunk to 0.7
        // of the text size and has its quoted name in a fixed highlight color.
        SpannableString goPgText = new SpannableString("通行费开票\n前往“票根”开具通行费发票");
        TextSpanUtil.setSpanColor(goPgText, Color.parseColor("#FAFF19"), "票根");
        TextSpanUtil.setRelativeSizeSpan(goPgText, 0.7f, "前往“票根”开具通行费发票");
        binding.btnGoPG.setText(goPgText);

        SpannableString baoLiText = new SpannableString("保理服务费开票\n前往“车来顺”开具保理服务费发票");
        TextSpanUtil.setSpanColor(baoLiText, Color.parseColor("#FAFF19"), "车来顺");
        TextSpanUtil.setRelativeSizeSpan(baoLiText, 0.7f, "前往“车来顺”开具保理服务费发票");
        binding.btnBaoLi.setText(baoLiText);

        initAdvert();

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.btnGoPG.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                // Casts the view's context to BaseActivity to get WxJumpViewModel, so the button
                // must live in a BaseActivity-hosted screen or the cast throws.
                WxJumpViewModel viewModel = ((BaseActivity) v.getContext()).getViewModel(WxJumpViewModel.class);
                viewModel.wxJumpAuthorizedForInvoice();
            }
        });

        binding.btnBaoLi.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                // A click before the status reply arrives is dropped instead of opening a page
                // without a URL.
                if (mSignStatus == null){
                    return;
                }
                // The web page opens through the "/app/WebActivity" route with the URL and title
                // as extras, and only when the status carries an invoice URL.
                if (mSignStatus.getClsInvoiceUrl() != null) {
                    ActivityJumpUtil.startActivity(
                            requireActivity(),
                            "/app/WebActivity",
                            "url", mSignStatus.getClsInvoiceUrl(),
                            "title", "保理服务费开票"
                    );
                }
            }
        });

    }

    public void initAdvert() {
        AdvertComponent advertComponent = new AdvertComponent(this, "_invoice_describe");
        advertComponent.setUseThirdBanner(true);
        View view = advertComponent.getView();
        int margin = DensityUtil.dip2px(mContext,12);
        // The banner takes the full screen width minus a 12dp margin on each side, and its height
        // is derived from that width with the invoice size constant.
        int advertWidth = DensityUtil.getScreenWidth(mContext)-margin *2;
        int advertHeight = (int) ConfigAdvert.computeHeight(advertWidth, ConfigAdvert.SIZE_INVOICE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(advertWidth, advertHeight);
        view.setLayoutParams(layoutParams);
        binding.advterLayout.addView(view);
        advertComponent.setEvent("event_10086");
        advertComponent.refresh();
    }


    /**
     * 获取电子发票状态保理
     */
    private void queryAgentSignStatus() {
        String userId = ServiceManage.getInstance().getUserService().getUserId();
        // The status is stored only when the call succeeds with non-null data, so a failed or
        // empty reply keeps the previous value.
        invoiceViewModel.queryAgentSignStatus(userId).observe(this, it -> {
            if (it.isSuccess() && it.getData() != null) {
                mSignStatus = it.getData();
                // Only status 1 makes the factoring section and button visible; this code never
                // hides them for other values.
                if (mSignStatus.getAgentSignStatus() == 1) {
                    binding.linBaoli.setVisibility(View.VISIBLE);
                    binding.btnBaoLi.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}

/*
 * Hosts two fragments in the same container, one for toll invoices and one for invoices of other
 * expenses, and switches between them with two tab labels. initData adds both fragments at once,
 * initViewData shows the toll tab, and each tab click calls selectTab, which shows one fragment,
 * hides the other and restyles both labels. The title bar's right text 开票记录 opens
 * InvoiceRecordActivity.
 */
package com.zalvarex.module.service.activity.invoice;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceActivityInvoiceTipsBinding;
import com.zalvarex.module.service.fragment.InvoiceTipsOhterExpensesFragment;
import com.zalvarex.module.service.fragment.InvoiceTipsTollFragment;

/**
 * ETC开票: two tabs, toll invoices (issued elsewhere) and invoices of other expenses; the title's
 * right text opens the invoice records.
 */
public class InvoiceTipsActivity extends YXTBaseTitleActivity {
    ServiceActivityInvoiceTipsBinding binding;
    /**
     * Both fragments are created once and kept; switching tabs only shows or hides them, so each
     * keeps its own state.
     */
    Fragment tollFragment;
    Fragment otherFragment;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_invoice_tips;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityInvoiceTipsBinding) getViewDataBinding();
        setTitleDate("ETC开票", R.drawable.icon_back, "开票记录");
        binding.tvTabToll.setText("通行费发票");
        binding.tvTabOther.setText("其他费用发票");
    }

    @Override
    protected void initData() {
        tollFragment = new InvoiceTipsTollFragment();
        otherFragment = new InvoiceTipsOhterExpensesFragment();
        // commitNow adds both synchronously, so they exist before selectTab runs its show and hide
        // transaction.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.viewFragment, tollFragment)
                .add(R.id.viewFragment, otherFragment)
                .commitNow();
    }

    @Override
    protected void initViewData() {
        selectTab(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tvTabToll.setOnClickListener(v -> selectTab(true));
        binding.tvTabOther.setOnClickListener(v -> selectTab(false));
    }

    /**
     * With isToll true the toll fragment is shown and its label gets the selected state and the
     * main colour, and with false the same happens for the other tab; the remaining label gets the
     * normal text colour.
     */
    public void selectTab(boolean isToll) {
        getSupportFragmentManager().beginTransaction()
                .show(isToll ? tollFragment : otherFragment)
                .hide(isToll ? otherFragment : tollFragment)
                .commitNow();
        // The selected state and the text colour are set separately, so both labels must be
        // updated on every switch.
        binding.tvTabToll.setSelected(isToll);
        binding.tvTabOther.setSelected(!isToll);
        // Both colours are read from resources on every switch.
        int main = getResources().getColor(R.color.mainColor);
        int normal = getResources().getColor(R.color.text_color);
        binding.tvTabToll.setTextColor(isToll ? main : normal);
        binding.tvTabOther.setTextColor(isToll ? normal : main);
    }

    @Override
    public void onRightClick(View view) {
        ActivityJumpUtil.startActivity(this, InvoiceRecordActivity.class);
    }
}

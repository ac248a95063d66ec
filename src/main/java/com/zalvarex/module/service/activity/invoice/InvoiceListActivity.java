/*
 * First step of invoicing. It pages through orders that aren't invoiced yet, lets the user tick
 * them, and keeps the ticks in InvoiceViewModel.mapSelectInvoice keyed by tradeNo. A row tap
 * toggles the map entry, redraws that row and recomputes the total. The next button copies the
 * map's values into an ArrayList extra for InvoiceApplyActivity. The rows come from list, which
 * each answer replaces.
 */
package com.zalvarex.module.service.activity.invoice;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.ArrayHashMap;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.InvoiceOrderBean;
import com.zalvarex.module.service.databinding.ServiceActivityInvoiceListBinding;
import com.zalvarex.module.service.databinding.ServiceItemActivityInvoiceListBinding;
import com.zalvarex.module.service.viewmodel.InvoiceViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders of other expenses that can be invoiced. The user ticks orders; the total follows; "下一步"
 * opens the application form with the selected orders.
 */
public class InvoiceListActivity extends YXTBaseTitleListActivity {
    ServiceActivityInvoiceListBinding binding;
    InvoiceViewModel viewModel;
    List<InvoiceOrderBean> list;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_invoice_list;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (ServiceActivityInvoiceListBinding) getViewDataBinding();
        setTitleDate("选择开票订单");
        setRefresh(true);
        // Both refresh and load-more are on, so reloadData also serves the pages after the first.
        setLoad(true);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(InvoiceViewModel.class);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // Shows the total for the empty selection before any data arrives.
        showTotal();
        reloadData(rvData);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnNext.setOnClickListener(v -> {
            // An empty selection stops the next step with a toast.
            if (viewModel.mapSelectInvoice.getValue().isEmpty()) {
                showToast("请选择开票订单");
                return;
            }
            // The values are copied into an ArrayList because InvoiceApplyActivity casts the extra
            // to ArrayList<InvoiceOrderBean>.
            ActivityJumpUtil.startActivity(this, InvoiceApplyActivity.class,
                    "orders", new ArrayList<>(viewModel.mapSelectInvoice.getValue().values()));
        });
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        if (list == null || list.isEmpty()) {
            showLoadingView();
        }
        // page is incremented before it is passed, so each call asks for the page after the last
        // one requested; the two empty strings and two nulls are passed unchanged.
        viewModel.queryUnInvoiceList("", "", ++page, null, null).observe(this, data -> {
            list = netProcessing(list, data.getData(), data.isSuccess());
            notifyDataSetChanged();
        });
    }

    public void showTotal() {
        binding.tvTotal.setText("合计：¥" + viewModel.computeSelectAmount());
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.service_item_activity_invoice_list;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int index, ViewDataBinding viewBind) {
        ServiceItemActivityInvoiceListBinding binding = (ServiceItemActivityInvoiceListBinding) viewBind;
        InvoiceOrderBean bean = list.get(index);
        // The row keeps a reference to the live map, so a tap changes the shared selection that
        // showTotal and the next button read.
        ArrayHashMap<String, InvoiceOrderBean> select = viewModel.mapSelectInvoice.getValue();
        binding.tvName.setText(bean.costName);
        binding.tvTime.setText(bean.tradeTime);
        // centToYuan gives a BigDecimal; toPlainString keeps it from being printed in exponent
        // notation.
        binding.tvAmount.setText("¥" + AmountUtil.centToYuan(bean.costCount).toPlainString());
        // The checked state is taken from the map on every bind, so a recycled row can't keep a
        // tick from another order.
        binding.cbSelect.setChecked(select.containsKey(bean.tradeNo));
        binding.getRoot().setOnClickListener(v -> {
            if (select.containsKey(bean.tradeNo)) {
                select.remove(bean.tradeNo);
            } else {
                select.put(bean.tradeNo, bean);
            }
            // index is the position at bind time; only that row is redrawn, so its checkbox picks
            // up the new state.
            notifyItemChanged(index);
            showTotal();
        });
    }

    @Override
    public int getCount() {
        // Before the first answer, list is null, which counts as zero rows.
        return list == null ? 0 : list.size();
    }
}

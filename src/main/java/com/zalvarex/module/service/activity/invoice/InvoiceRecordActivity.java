/*
 * Lists the user's invoice records in a paged list that the base list screen drives, with
 * initViewData making the first reloadData call and later refreshes and load-more going through
 * reloadData too. Each call asks InvoiceViewModel for the next page by pre-incrementing the
 * inherited page counter, and the observer merges the response into list through netProcessing
 * before redrawing. getCount and onBindView both read list, so rows exist only once a response has
 * arrived; tapping a row opens InvoiceRecordDetailsActivity with the record's id as the "id"
 * extra.
 */
package com.zalvarex.module.service.activity.invoice;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.InvoiceRecordBean;
import com.zalvarex.module.service.databinding.ServiceItemActivityInvoiceRecordBinding;
import com.zalvarex.module.service.viewmodel.InvoiceViewModel;

import java.util.List;

/**
 * 开票记录: the user's invoices, page by page; a row opens its details.
 */
public class InvoiceRecordActivity extends YXTBaseTitleListActivity {
    /**
     * Obtained in initData; reloadData calls it without a null check.
     */
    InvoiceViewModel viewModel;
    /**
     * Rows shown so far; null until the first response, and getCount reports zero rows for null.
     */
    List<InvoiceRecordBean> list;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_invoice_record_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("开票记录");
        setRefresh(true);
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
        reloadData(rvData);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // The full-screen loading view is shown only while nothing is listed, so loading a further
        // page does not cover rows already shown.
        if (list == null || list.isEmpty()) {
            showLoadingView();
        }
        // ++page moves the shared counter before the request: from 0 the first call asks for page
        // 1 and the next for page 2.
        viewModel.queryInvoiceRecord(++page, null).observe(this, data -> {
            // netProcessing gets the old list, the new page and the success flag, and its result
            // replaces list.
            list = netProcessing(list, data.getData(), data.isSuccess());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.service_item_activity_invoice_record;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int index, ViewDataBinding viewBind) {
        ServiceItemActivityInvoiceRecordBinding binding = (ServiceItemActivityInvoiceRecordBinding) viewBind;
        InvoiceRecordBean bean = list.get(index);
        binding.tvHeader.setText(bean.invoiceHeader);
        // totalMoney is shown as it comes after the yuan sign, with no unit conversion here.
        binding.tvAmount.setText("¥" + bean.totalMoney);
        binding.tvTime.setText(bean.createTime);
        binding.tvStatus.setText(bean.statusDesc);
        // bean is captured at bind time, so each row opens the record bound to it.
        binding.getRoot().setOnClickListener(v ->
                ActivityJumpUtil.startActivity(this, InvoiceRecordDetailsActivity.class, "id", bean.id));
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }
}

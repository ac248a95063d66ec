/*
 * Shows one invoice record: initIntent reads the "id" extra, initViewData requests that record's
 * details, and the observer fills a list with label and value rows. The loaded record is kept in a
 * field that the 查看发票 button reads later, so the button must cope with the request not having
 * finished or having failed. When the record has a PDF link, the button passes it to the app
 * service's uriHandlePage; otherwise it only shows a toast.
 */
package com.zalvarex.module.service.activity.invoice;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.InvoiceRecordBean;
import com.zalvarex.module.service.databinding.ServiceActivityInvoiceRecordDetailsBinding;
import com.zalvarex.module.service.item.AfterSalesOrderDataItem;
import com.zalvarex.module.service.viewmodel.InvoiceViewModel;

/**
 * One invoice (extra "id"): its data, and its PDF when issued.
 */
public class InvoiceRecordDetailsActivity extends YXTBaseTitleActivity {
    ServiceActivityInvoiceRecordDetailsBinding binding;
    InvoiceViewModel viewModel;
    String id;
    /**
     * Null until a successful response; the button listener checks for this.
     */
    InvoiceRecordBean record;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_invoice_record_details;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityInvoiceRecordDetailsBinding) getViewDataBinding();
        setTitleDate("发票详情");
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        // An empty DefaultAdapter is set here so initViewData can cast it and fill it once the
        // response arrives.
        binding.rvData.setAdapter(new DefaultAdapter(this));
        binding.btnLook.setText("查看发票");
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(InvoiceViewModel.class);
    }

    @Override
    protected void initViewData() {
        showLoadingDialog();
        viewModel.queryInvoiceRecordDetails(id).observe(this, data -> {
            hideDialog();
            // A failure or an empty payload leaves the rows empty and record null, so a later
            // button tap reports that the invoice is not yet issued.
            if (!data.isSuccess() || data.getData() == null) {
                showToast(data.getMessage());
                return;
            }
            record = data.getData();
            DefaultAdapter adapter = (DefaultAdapter) binding.rvData.getAdapter();
            // Cleared first so a repeated response does not append a second set of rows.
            adapter.clear();
            // Each item takes the label first and the value second; all five rows pass the same
            // false flag.
            adapter.addItem(new AfterSalesOrderDataItem("发票抬头", record.invoiceHeader, false));
            adapter.addItem(new AfterSalesOrderDataItem("发票内容", record.invoiceContent, false));
            // totalMoney is shown as it comes, after the yuan sign.
            adapter.addItem(new AfterSalesOrderDataItem("发票金额", "¥" + record.totalMoney, false));
            adapter.addItem(new AfterSalesOrderDataItem("申请时间", record.createTime, false));
            adapter.addItem(new AfterSalesOrderDataItem("状态", record.statusDesc, false));
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnLook.setOnClickListener(v -> {
            // Covers a tap before the details have arrived as well as a record with no PDF link
            // yet.
            if (record == null || TextUtils.isEmpty(record.pdfUrl)) {
                showToast("发票尚未开具");
                return;
            }
            // uriHandlePage receives this activity and the link.
            ServiceManage.getInstance().getAppService().uriHandlePage(this, record.pdfUrl);
        });
    }
}

/*
 * Shows the progress of one ETC cancellation. initIntent reads the order number, initData gets
 * CancellationViewModel, and initViewData queries the status, then fills a status line and a list
 * of label/value rows. initViewData reads both orderNo and viewModel, so initIntent and initData
 * must have set them first.
 */
package com.zalvarex.module.service.activity.etc_cancellation;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.config.ConfigEtcData;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.CancellationRecordBean;
import com.zalvarex.module.service.databinding.ServiceActivityCancelEtcCompleteBinding;
import com.zalvarex.module.service.item.AfterSalesOrderDataItem;
import com.zalvarex.module.service.viewmodel.CancellationViewModel;

/**
 * Progress of one cancellation application (extra "orderNo", the sub-order id): its status and
 * what was submitted.
 */
public class CancelETCCompleteActivity extends BaseTitleActivity {
    ServiceActivityCancelEtcCompleteBinding binding;
    CancellationViewModel viewModel;
    String orderNo;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_cancel_etc_complete;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityCancelEtcCompleteBinding) getViewDataBinding();
        setTitleDate("注销进度");
        // The adapter starts empty here; showRecord fetches it back from the RecyclerView and
        // casts it, so it has to stay a DefaultAdapter.
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(new DefaultAdapter(this));
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        orderNo = intent.getStringExtra("orderNo");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(CancellationViewModel.class);
    }

    @Override
    protected void initViewData() {
        // On failure, or on success with null data, the status line shows a fixed failure text and
        // the server message is toasted; the rows stay as they were.
        viewModel.queryCancelStatus(orderNo).observe(this, data -> {
            if (data.isSuccess() && data.getData() != null) {
                showRecord(data.getData());
            } else {
                binding.tvStatus.setText("查询注销进度失败");
                showToast(data.getMessage());
            }
        });
    }

    public void showRecord(CancellationRecordBean record) {
        // A null statusDesc falls back to a fixed "application submitted" text, so the status line
        // is never left blank for a record.
        binding.tvStatus.setText(record.statusDesc == null ? "注销申请已提交" : record.statusDesc);
        DefaultAdapter adapter = (DefaultAdapter) binding.rvData.getAdapter();
        // Clearing first means each delivery replaces the rows instead of adding to them.
        adapter.clear();
        adapter.addItem(new AfterSalesOrderDataItem("车牌", TextHandleUtil.licensePlateTextHandle(record.plateNumber), false));
        adapter.addItem(new AfterSalesOrderDataItem("车牌颜色", ConfigEtcData.getColorText(record.getColorCode()), false));
        adapter.addItem(new AfterSalesOrderDataItem("注销原因", record.refundReason, false));
        // The order number comes from the intent extra, not from the record; only this row passes
        // true as the last argument.
        adapter.addItem(new AfterSalesOrderDataItem("订单编号", orderNo, true));
        // The feedback row is added only when remarks is non-null; an empty string still adds a
        // row with empty text.
        if (record.remarks != null) {
            adapter.addItem(new AfterSalesOrderDataItem("处理反馈", record.remarks, false));
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnBack.setOnClickListener(v -> finish());
    }
}

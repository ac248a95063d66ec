/*
 * Shows one ETC order's details as label/value rows. initIntent reads three extras and initData
 * gets the service module's ETCViewModel. initViewData then shows a loading state and calls
 * queryEtcDetails. When the answer arrives, it either shows the error view, or switches to success
 * and rebuilds nine rows in a fixed order from QueryEtcDetailsRes.
 */
package com.zalvarex.module.service.activity.function;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.QueryEtcDetailsRes;
import com.zalvarex.module.service.databinding.ServiceActivityEtcDetailsBinding;
import com.zalvarex.module.service.item.AfterSalesOrderDataItem;
import com.zalvarex.module.service.viewmodel.ETCViewModel;

/**
 * Details of one ETC order (extras "etcTypeId", "etcOrderId", "status"), fetched from the endpoint
 * of its card type.
 */
public class ETCDetailsActivity extends YXTBaseTitleActivity {
    ServiceActivityEtcDetailsBinding binding;
    ETCViewModel viewModel;
    String etcTypeId;
    String etcOrderId;
    String status;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_etc_details;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityEtcDetailsBinding) getViewDataBinding();
        setTitleDate("ETC详情");
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(new DefaultAdapter(this));
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        etcTypeId = intent.getStringExtra("etcTypeId");
        etcOrderId = intent.getStringExtra("etcOrderId");
        status = intent.getStringExtra("status");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(ETCViewModel.class);
    }

    @Override
    protected void initViewData() {
        showLoadingView();
        // etcOrderId is passed twice, as the second and the third argument, and status last.
        viewModel.queryEtcDetails(etcTypeId, etcOrderId, etcOrderId, status).observe(this, data -> {
            // A successful answer with null data is handled like a failure, so the row code below
            // never gets a null response.
            if (!data.isSuccess() || data.getData() == null) {
                showErrorView();
                return;
            }
            showSuccess();
            QueryEtcDetailsRes res = data.getData();
            DefaultAdapter adapter = (DefaultAdapter) binding.rvData.getAdapter();
            // Clearing first means a repeated delivery replaces the nine rows instead of adding a
            // second set.
            adapter.clear();
            // The plate goes through licensePlateTextHandle; color is shown as the server sent it,
            // unlike the cancellation page, which maps a color code through ConfigEtcData.
            adapter.addItem(new AfterSalesOrderDataItem("车牌", TextHandleUtil.licensePlateTextHandle(res.plateNumber), false));
            adapter.addItem(new AfterSalesOrderDataItem("车牌颜色", res.color, false));
            adapter.addItem(new AfterSalesOrderDataItem("卡类型", res.etcTypeName, false));
            // Only the card number row and the OBU number row pass true as the last argument.
            adapter.addItem(new AfterSalesOrderDataItem("ETC卡号", res.etcNo, true));
            adapter.addItem(new AfterSalesOrderDataItem("OBU号", res.obuNo, true));
            adapter.addItem(new AfterSalesOrderDataItem("车主", res.name, false));
            adapter.addItem(new AfterSalesOrderDataItem("手机号", res.mobileNumber, false));
            adapter.addItem(new AfterSalesOrderDataItem("状态", res.statusDesc, false));
            adapter.addItem(new AfterSalesOrderDataItem("办理时间", res.createTime, false));
        });
    }
}

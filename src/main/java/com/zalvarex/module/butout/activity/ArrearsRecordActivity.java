/*
 * Lists the unpaid tolls of one ETC, named by the etcNo extra, under a line showing their total.
 * initIntent keeps etcNo, initData gets the view model, and initViewData shows the loading view
 * and calls reloadData. reloadData queries the bills and replaces the list, which getCount and
 * onBindView then read for the base list activity. Refresh is enabled, but load more is not, so
 * one query returns the whole list.
 */
package com.zalvarex.module.butout.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.module.butout.R;
import com.zalvarex.module.butout.bean.ArrearsBean;
import com.zalvarex.module.butout.databinding.ButoutActivityArrearsRecordBinding;
import com.zalvarex.module.butout.databinding.ButoutItemActivityArrearsRecordBinding;
import com.zalvarex.module.butout.viewmodel.ETCViewModel;

import java.util.List;

/**
 * 欠费记录: the unpaid tolls of the ETC named by the extra etcNo, with their total.
 */
public class ArrearsRecordActivity extends YXTBaseTitleListActivity {

    ButoutActivityArrearsRecordBinding binding;
    ETCViewModel viewModel;
    String etcNo;
    /**
     * The whole list is replaced on every reload, and it stays null until the first reply, which
     * makes getCount 0.
     */
    List<ArrearsBean.Bill> list;

    @Override
    protected int getLayoutID() {
        return R.layout.butout_activity_arrears_record;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("欠费记录");
        binding = (ButoutActivityArrearsRecordBinding) getViewDataBinding();
        setRefresh(true);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        etcNo = intent.getStringExtra("etcNo");
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(ETCViewModel.class);
    }

    @Override
    protected void initViewData() {
        showLoadingView();
        reloadData(rvData);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // Every reload observes the new LiveData returned by queryBills, with null passed as its
        // last argument. The total line is blanked when the reply has no data.
        viewModel.queryBills(etcNo, null).observe(this, data -> {
            ArrearsBean arrears = data.getData();
            binding.tvTotalFee.setText(arrears == null ? "" : "总欠款金额" + arrears.totalFeeDesc + "元");
            // Passing null as the previous list means a reload never appends to older rows.
            list = netProcessing(null, arrears == null ? null : arrears.bills, data.isSuccess());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.butout_item_activity_arrears_record;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        ButoutItemActivityArrearsRecordBinding binding = (ButoutItemActivityArrearsRecordBinding) viewBind;
        ArrearsBean.Bill bill = list.get(position);
        // Each row shows entry station, then exit station, for example "A - B", with the exit time
        // and the fee.
        binding.tvStation.setText(bill.enStationName + " - " + bill.exStationName);
        binding.tvTime.setText(bill.exTime);
        binding.tvFee.setText("欠费" + bill.feeDesc + "元");
    }
}

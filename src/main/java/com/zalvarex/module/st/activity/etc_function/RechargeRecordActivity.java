package com.zalvarex.module.st.activity.etc_function;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.StringUtils;
import com.base.library.util.TimeUtil;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.RechargeRecordInfo;
import com.zalvarex.module.st.databinding.ItemActivityRechargeRecordBinding;
import com.zalvarex.module.st.viewmodel.RechargeRecordViewModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * 充值记录: top-ups of the default card.
 */
public class RechargeRecordActivity extends YXTBaseTitleListActivity {
    RechargeRecordViewModel viewModel;
    List<RechargeRecordInfo> list;

    @Override
    protected void initData() {
        super.initData();
        setTitleDate("充值记录");
        viewModel = getViewModel(RechargeRecordViewModel.class);
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewModel.getRechargeRecordInfoList().observe(this, data -> {
            list = netProcessing(list, data.getData(), data.isSuccess());
            notifyDataSetChanged();
        });
    }

    @Override
    protected void initViewData() {
        // Records belong to a card, so there is nothing to show without a default card.
        if (viewModel.getLiveDataDefaultCard().getValue() == null) {
            showToast("请先绑卡");
            finish();
            return;
        }
        reloadData(rvData);
    }

    @Override
    public void reloadData(View view) {
        if (StringUtils.isListEmpty(list)) showLoadingView();
        viewModel.netQueryRechargeRecordList(++page);
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_activity_recharge_record;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewDataBinding) {
        ItemActivityRechargeRecordBinding binding = (ItemActivityRechargeRecordBinding) viewDataBinding;
        RechargeRecordInfo info = list.get(position);
        // amount is in fen, e.g. "10000" shows "¥100.00".
        BigDecimal amount = info.amount == null ? BigDecimal.ZERO : new BigDecimal(info.amount).divide(new BigDecimal(100));
        binding.tvAmount.setText(String.format("¥%.2f", amount));
        binding.tvCardID.setText(TextHandleUtil.etcNoTextHandle(info.etcNo));
        binding.tvStatus.setText(info.statusDesc);
        binding.tvDate.setText(TimeUtil.getTimeText(info.createTime, "yyyy-MM-dd HH:mm"));
    }
}

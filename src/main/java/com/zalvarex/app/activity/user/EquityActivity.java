package com.zalvarex.app.activity.user;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.EquityInfo;
import com.zalvarex.app.databinding.ItemActivityEquityDetailsBinding;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.EquityViewModel;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.base.YXTBaseTitleListActivity;

import java.util.List;

/**
 * 我的权益: the user's equities; tapping one opens its link.
 */
public class EquityActivity extends YXTBaseTitleListActivity {
    EquityViewModel viewModel;
    List<EquityInfo> list;

    @Override
    protected void initData() {
        super.initData();
        setTitleDate("我的权益");
        viewModel = getViewModel(EquityViewModel.class);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        reloadData(rvData);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        showLoadingView();
        viewModel.queryLatelyEquity(SPUserDate.getUserInfo().id).observe(this, data -> {
            list = netProcessing(list, data.getData(), data.isSuccess());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_activity_equity_details;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int index, ViewDataBinding binding) {
        EquityInfo equityInfo = list.get(index);
        ((ItemActivityEquityDetailsBinding) binding).setItem(equityInfo);
        binding.getRoot().setOnClickListener(v -> {
            if (!TextUtils.isEmpty(equityInfo.rightsAddress)) {
                MessageViewModel.uriHandle((Activity) mContext, equityInfo.rightsAddress);
            }
        });
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }
}

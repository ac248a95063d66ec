/*
 * Shows paged passage records for the default card, reusing the recharge record layout and its
 * header card. Loading starts only when a default card exists; otherwise the screen shows a toast
 * and closes. reloadData asks the view model for the next consumption record page, and the list
 * observer stores the result through netProcessing. A change of default card after records have
 * loaded triggers autoRefresh. For each record, onBindView picks the exit or entry time and shows
 * the fee.
 */
package com.zalvarex.yixingetc.activity.etc_function;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.TimeUtil;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.bean.TrafficRecordInfo;
import com.zalvarex.yixingetc.databinding.ActivityRechargeRecordBinding;
import com.zalvarex.yixingetc.databinding.ItemActivityRechargeRecordTitleBinding;
import com.zalvarex.yixingetc.databinding.ItemActivityTrafficRecordBinding;
import com.zalvarex.yixingetc.view.ColorTransformationMethod;
import com.zalvarex.yixingetc.viewmodel.TrafficRecordViewModel;

import java.util.List;

public class TrafficRecordActivity extends BaseTitleListActivity {

    TrafficRecordViewModel viewModel;

    ActivityRechargeRecordBinding binding;
    ItemActivityRechargeRecordTitleBinding titleBinding;

    List<TrafficRecordInfo> list;





    @Override
    protected int getLayoutID() {
        // This screen shares the recharge record layout, so it uses that layout's screen and
        // header binding classes.
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (ActivityRechargeRecordBinding) getViewDataBinding();

        viewRefreshLayout.setEnableNestedScroll(true);

        // The header's binding is taken from the included card view's root so the default card can
        // be bound into it.
        titleBinding = DataBindingUtil.getBinding(binding.viewCard.getRoot());
        titleBinding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(TrafficRecordViewModel.class);

        setTitleDate("通行记录", R.drawable.icon_back_white, 0);
        setTitleColor(getResources().getColor(R.color.mainColor));
        setTitleTextColor(Color.WHITE);
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initViewData() {
        if (viewModel.getLiveDataDefaultCard().getValue() != null) {
            showLoadingView();
            reloadData(rvData);
        } else {
            showToast("请先绑卡");
            finish();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewModel.getTrafficRecordInfoList().observe(this, resultData -> {
            list = netProcessing(list, resultData.getData(), resultData.isSuccess());
            notifyDataSetChanged();
        });
        viewModel.getLiveDataDefaultCard().observe(this, cardInfo -> {
            titleBinding.setCard(cardInfo);

            // With no records loaded yet, a card change only updates the header.
            if (list == null || 0 == list.size()) {
                return;
            }

            viewRefreshLayout.autoRefresh();
        });
    }

    @Override
    public int getCount() {
        if (list == null)
            return 0;
        return list.size();
    }

    @Override
    public void onBindView(DefaultViewHolder viewHolder, int layoutPosition, ViewDataBinding viewDataBinding) {
        ItemActivityTrafficRecordBinding binding = (ItemActivityTrafficRecordBinding) viewDataBinding;
        TrafficRecordInfo info = list.get(layoutPosition);
        binding.setInfo(info);

        long time;
        // A record with no exit time shows its entry time under the entry label; otherwise the
        // exit time is shown under the exit label.
        if (info.exTime <= 0) {
            time = info.enTime;
            binding.tvEndTime.setText("进站时间:" + TimeUtil.getTimeText(time, "yyyy-MM-dd HH:mm"));
        } else {
            time = info.exTime;
            binding.tvEndTime.setText("出站时间:" + TimeUtil.getTimeText(time, "yyyy-MM-dd HH:mm"));
        }

        // If the chosen time is also missing, the line is cleared: with exTime 0 and enTime 0 the
        // text ends up empty.
        if (time <= 0) {
            binding.tvEndTime.setText("");
        }

        // transFee is printed as stored after the currency sign, with none of the hundredths
        // conversion applied to recharge amounts.
        binding.tvAmount.setText("¥" + info.transFee);
    }

    @Override
    public void reloadData(View v) {
        // page is incremented before querying, so each call loads the following page.
        viewModel.netQueryConsumRecordList(++page);
    }

    @Override
    public View getLoadSirView() {
        // Loading and error states cover only the list, which keeps the header card visible.
        return rvData;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_activity_traffic_record;
    }

}

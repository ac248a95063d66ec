package com.zalvarex.module.st.activity.etc_function;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.StringUtils;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.EtcOrderBean;
import com.zalvarex.module.st.databinding.ItemActivityMyEtcBinding;
import com.zalvarex.module.st.viewmodel.MyETCViewModel;

import java.util.List;

/**
 * 我的ETC: the user's ETC orders and how far each has got.
 */
public class MyETCActivity extends YXTBaseTitleListActivity {
    MyETCViewModel viewModel;
    List<EtcOrderBean> list;

    @Override
    protected void initData() {
        super.initData();
        setTitleDate("我的ETC");
        viewModel = getViewModel(MyETCViewModel.class);
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewModel.getEtcOrderList().observe(this, data -> {
            list = netProcessing(list, data.getData(), data.isSuccess());
            notifyDataSetChanged();
        });
    }

    @Override
    protected void initViewData() {
        reloadData(rvData);
    }

    @Override
    public void reloadData(View view) {
        if (StringUtils.isListEmpty(list)) showLoadingView();
        viewModel.netQueryCarList(++page);
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_activity_my_etc;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewDataBinding) {
        ItemActivityMyEtcBinding binding = (ItemActivityMyEtcBinding) viewDataBinding;
        EtcOrderBean order = list.get(position);
        binding.tvLicensePlate.setText(order.plateNumber);
        binding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
        binding.tvLicensePlateColor.setText(order.colorDesc);
        binding.tvStatus.setText(order.statusDesc);
        binding.tvDate.setText(order.createTimeStr);
    }
}

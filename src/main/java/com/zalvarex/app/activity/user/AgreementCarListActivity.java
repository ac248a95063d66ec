/*
 * Lists the user's cars, one row each, and opens the tapped car's agreement in WebActivity.
 * reloadData runs SettingViewModel.queryAgreementCarList and stores the result in listCar. The
 * base list activity then builds rows through getCount, getItemLayout and onBindView once
 * notifyDataSetChanged is called. The loading, empty and network-error views of the base class
 * show how each fetch ended.
 */
package com.zalvarex.app.activity.user;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.StringUtils;
import com.zalvarex.app.R;
import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.bean.AgreementCarInfo;
import com.zalvarex.app.databinding.ActivityItemAgreementCarBinding;
import com.zalvarex.app.viewmodel.SettingViewModel;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.util.ActivityJumpUtil;

import java.util.List;

/**
 * /app/ACTIVITY_AGREEMENT_CAR_LIST, opened by 用户服务协议 in the settings when the user has cars:
 * the cars of queryAgreementCarList, one row each; a tap opens that car's agreement.
 */
public class AgreementCarListActivity extends YXTBaseTitleListActivity {
    SettingViewModel viewModel;
    /**
     * Null until the first successful fetch; getCount counts null as zero rows, so the list can be
     * drawn before any data arrives.
     */
    List<AgreementCarInfo> listCar;

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(SettingViewModel.class);
        setTitleDate("用户服务协议");
    }

    @Override
    protected void initViewData() {
        showLoadingView();
        // The first load goes through the same path a later retry uses, with rvData passed as the
        // triggering view.
        reloadData(rvData);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // Each call starts a fresh query and observes its result with this activity as the
        // lifecycle owner.
        viewModel.queryAgreementCarList().observe(this, result -> {
            if (result.isSuccess()) {
                showSuccess();
                listCar = result.getData();
                // A null or empty result shows the no-data view, but notifyDataSetChanged still
                // runs, so rows from an earlier load disappear because getCount now returns 0.
                if (StringUtils.isListEmpty(listCar)) {
                    showNoDataView();
                }
                notifyDataSetChanged();
            } else {
                // A failed query leaves listCar as it was and only switches to the network-error
                // view.
                showNoNetWorkView();
            }
        });
    }

    @Override
    public int getCount() {
        return listCar == null ? 0 : listCar.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.activity_item_agreement_car;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding binding) {
        ActivityItemAgreementCarBinding mBinding = (ActivityItemAgreementCarBinding) binding;
        mBinding.setData(listCar.get(position));
        // The row's car is kept as the root view's tag, so the click handler opens the car bound
        // to the row at click time rather than one captured when the listener was made.
        mBinding.getRoot().setTag(listCar.get(position));
        mBinding.getRoot().setOnClickListener(v -> {
            AgreementCarInfo car = (AgreementCarInfo) v.getTag();
            ActivityJumpUtil.startActivity(AgreementCarListActivity.this, WebActivity.class,
                    "url", car.agreementUrl,
                    "title", "用户服务协议");
        });
    }
}

/*
 * Loads the user's cards through AdvETCViewModel and lists them; tapping a row returns that card
 * as the result and closes the screen. initViewData shows the loading view and calls
 * getVehicleList. The list itself is taken only from the getSelectCardList observer registered in
 * initListener.
 */
package com.zalvarex.module.advance.activity.function;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.AdvCardInfo;
import com.zalvarex.module.advance.databinding.AdvItemActivitySwitchEtcBinding;
import com.zalvarex.module.advance.viewmodel.AdvETCViewModel;

import java.util.List;

/**
 * Picks one of the user's debit cards; the chosen card goes back as the parcelable extra "card".
 */
public class AdvSwitchETCActivity extends BaseTitleListActivity {

    AdvETCViewModel viewModel;
    /**
     * The list is null until the first successful reply, and a failed reply keeps whatever list
     * was already loaded.
     */
    List<AdvCardInfo> list;

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("切换ETC");
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(AdvETCViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewModel.getSelectCardList().observe(this, data -> {
            if (data.isSuccess()) {
                list = data.getData();
            }
            // A first failure therefore shows the no-data view, while a failure after a successful
            // load keeps the loaded rows on screen.
            if (list == null || list.isEmpty()) {
                showNoDataView();
            } else {
                showSuccess();
            }
            notifyDataSetChanged();
        });
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        showLoadingView();
        viewModel.getVehicleList(null);
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.adv_item_activity_switch_etc;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int index, ViewDataBinding viewBind) {
        AdvItemActivitySwitchEtcBinding binding = (AdvItemActivitySwitchEtcBinding) viewBind;
        // Rows are read by position from the same list that getCount sizes, so the index always
        // stays in range.
        AdvCardInfo card = list.get(index);
        binding.tvLicensePlate.setText(TextHandleUtil.licensePlateTextHandle(card.plateNumber));
        binding.tvEtcNo.setText(card.etcNo);
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("card", card);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public int getCount() {
        // Reports zero rows until a list has arrived.
        return list == null ? 0 : list.size();
    }
}

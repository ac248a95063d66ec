/*
 * Lists the user's vehicles from ETCCardFragmentViewModel.ldCardList in a pull-to-refresh vertical
 * list, and tapping a row makes that vehicle the default. reloadData queries all vehicles. The
 * observer switches between the no-data, success and error views, while getCount and onBindView
 * read straight from the current LiveData value. A successful change is applied locally with
 * cleanDefault and isDefault instead of reloading the list.
 */
package com.zalvarex.module.advance.activity.function;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.AdvCardInfo;
import com.zalvarex.module.advance.databinding.AdvItemActivityVehicleManageBinding;
import com.zalvarex.module.advance.viewmodel.ETCCardFragmentViewModel;

public class VehicleManageActivity extends BaseTitleListActivity {

    ETCCardFragmentViewModel viewModel;

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("车辆管理");
        rvData.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 15dp on its left, right and bottom. Only the first item also
                // gets a top margin, so the gap between items stays 15dp.
                outRect.bottom = DensityUtil.dip2px(mContext, 15);
                outRect.left = outRect.bottom;
                outRect.right = outRect.bottom;

                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = outRect.bottom;
                }
            }
        });
        setRefresh(true);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(ETCCardFragmentViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // In every case the list is redrawn at the end. finishRefresh(false) is called on the
        // empty and error paths.
        viewModel.ldCardList.observe(this, data -> {
            if (data.isSuccess()) {
                if (StringUtils.isListEmpty(data.getData().carOrder)) {
                    finishRefresh(false);
                    showNoDataView();
                } else {
                    showSuccess();
                }
            } else {
                showErrorView(data.getMessage());
                finishRefresh(false);
                notifyDataSetChanged();
            }
            notifyDataSetChanged();
        });
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        reloadData(rvData);
    }

    @Override
    public int getCount() {
        // Returns 0 until a response carrying a non-empty carOrder list has arrived, which keeps
        // onBindView from reading null data.
        if (viewModel.ldCardList.getValue() != null && viewModel.ldCardList.getValue().getData() != null && !StringUtils.isListEmpty(viewModel.ldCardList.getValue().getData().carOrder)) {
            return viewModel.ldCardList.getValue().getData().carOrder.size();
        }
        return 0;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.adv_item_activity_vehicle_manage;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        // Safe only because getCount returned a positive count, which required the value, its data
        // and carOrder to be non-null.
        AdvCardInfo advCardInfo = viewModel.ldCardList.getValue().getData().carOrder.get(position);
        AdvItemActivityVehicleManageBinding binding = (AdvItemActivityVehicleManageBinding) viewBind;
        binding.tvLicensePlate.setText(TextHandleUtil.licensePlateTextHandle(advCardInfo.plateNumber));
        // The row is checked only when isDefault is exactly 1.
        binding.tvDefault.setChecked(advCardInfo.isDefault == 1);

        binding.getRoot().setOnClickListener(v -> {
            changeCardDefault(advCardInfo);
        });
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        // The full loading view appears only when no rows are showing, so a refresh keeps existing
        // rows visible.
        if (getCount() == 0) {
            showLoadingView();
        }
        viewModel.queryAllVehicle();
    }

    public void changeCardDefault(AdvCardInfo advCardInfo) {
        showLoadingDialog();
        // Each tap registers a new observer on the LiveData returned for the change request.
        viewModel.changeCardDefault(advCardInfo.id).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                // cleanDefault runs before the tapped item is marked, so the tapped item ends with
                // isDefault 1 whatever cleanDefault changed.
                viewModel.cleanDefault();
                advCardInfo.isDefault = 1;
                notifyDataSetChanged();
            } else {
                showToast(data.getMessage());
            }
        });
    }
}

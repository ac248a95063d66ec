/*
 * Lists the vehicles under factoring review from ClsViewModel and opens ClsExamineActivity for a
 * tapped row. initViewData shows the loading view and starts queryClsExamineList. The result
 * arrives through the ldWithholdExamineList observer set up in initListener, which replaces the
 * list only on success.
 */
package com.zalvarex.module.advance.activity.withholding.cls;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.ThirdWithholdEtcBean;
import com.zalvarex.module.advance.databinding.AdvItemActivityClsProgressBinding;
import com.zalvarex.module.advance.viewmodel.ClsViewModel;

import java.util.List;

/**
 * The vehicles whose factoring signing is under review; a row opens its review state.
 */
public class ClsProgressActivity extends BaseTitleListActivity {

    ClsViewModel clsViewModel;
    List<ThirdWithholdEtcBean> list;

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("保理审核进度");
    }

    @Override
    protected void initData() {
        super.initData();
        clsViewModel = getViewModel(ClsViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        clsViewModel.ldWithholdExamineList.observe(this, data -> {
            // A failed reply keeps the old list, so the no-data view shows only if nothing was
            // loaded yet or the loaded list is empty.
            if (data.isSuccess()) list = data.getData();
            if (list == null || list.isEmpty()) showNoDataView();
            else showSuccess();
            notifyDataSetChanged();
        });
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        showLoadingView();
        clsViewModel.queryClsExamineList();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.adv_item_activity_cls_progress;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int index, ViewDataBinding viewBind) {
        AdvItemActivityClsProgressBinding binding = (AdvItemActivityClsProgressBinding) viewBind;
        ThirdWithholdEtcBean bean = list.get(index);
        binding.tvLicensePlate.setText(TextHandleUtil.licensePlateTextHandle(bean.plateNumber));
        // Only the order id is passed along; ClsExamineActivity fetches the review state itself
        // each time it is shown.
        binding.getRoot().setOnClickListener(v -> ActivityJumpUtil.startActivity((Activity) mContext, ClsExamineActivity.class,
                "etcOrderId", bean.etcOrderId));
    }

    @Override
    public int getCount() {
        // Reports zero rows until a list has arrived.
        return list == null ? 0 : list.size();
    }
}

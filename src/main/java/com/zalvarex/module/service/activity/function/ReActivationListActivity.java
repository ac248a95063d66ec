/*
 * Lists the user's ETC orders from queryActivationCarList with TYPE_ALL, using the shared
 * title-list base. Each row shows the plate, the card type and a button. The button passes the
 * order's type id and order id to the advance module's re-activation page. The list is loaded on
 * first show and again on refresh; getCount and onBindView both read the field list.
 */
package com.zalvarex.module.service.activity.function;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseActivity;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.service.IAdvanceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.EtcOrder;
import com.zalvarex.module.service.databinding.ServiceItemActivityReactivationBinding;
import com.zalvarex.module.service.viewmodel.ETCViewModel;

import java.util.List;

/**
 * 脱落激活: the user's activated cards; a tap starts the re-activation of that card's device.
 */
public class ReActivationListActivity extends YXTBaseTitleListActivity {
    ETCViewModel viewModel;
    List<EtcOrder> list;

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("脱落激活");
        // Refresh is switched on but load-more is never set here, unlike the invoice list, so
        // every load is a full reload.
        setRefresh(true);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(ETCViewModel.class);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        reloadData(rvData);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // The full-page loading view appears only when nothing is on screen yet; refreshing a
        // filled list keeps the rows visible.
        if (list == null || list.isEmpty()) {
            showLoadingView();
        }
        // page is reset to 1, but the query doesn't take it; only the type filter is passed.
        page = 1;
        viewModel.queryActivationCarList(ETCViewModel.TYPE_ALL).observe(this, data -> {
            // list is replaced with whatever netProcessing returns for this answer and its success
            // flag; getCount and onBindView read that result.
            list = netProcessing(list, data.getData(), data.isSuccess());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.service_item_activity_reactivation;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int index, ViewDataBinding viewBind) {
        ServiceItemActivityReactivationBinding binding = (ServiceItemActivityReactivationBinding) viewBind;
        EtcOrder etcOrder = list.get(index);
        binding.tvLicensePlate.setText(TextHandleUtil.licensePlateTextHandle(etcOrder.plateNumber));
        binding.tvCardText.setText(etcOrder.getEtcTypeName());
        binding.btnActivation.setOnClickListener(v -> {
            // The service is looked up on each tap; when getAdvService returns null, the tap does
            // nothing.
            IAdvanceService advanceService = ServiceManage.getInstance().getAdvService();
            if (advanceService != null) {
                // mContext is cast to BaseActivity because goReActivationPage takes one.
                advanceService.goReActivationPage((BaseActivity) mContext, etcOrder.etcTypeId, etcOrder.etcOrderId);
            }
        });
    }

    @Override
    public int getCount() {
        // Before the first answer, list is null, which counts as zero rows.
        return list == null ? 0 : list.size();
    }
}

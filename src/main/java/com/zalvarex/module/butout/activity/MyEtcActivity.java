/*
 * Lists the user's ETC orders in a refreshable list and wires each row's buttons to reactivation,
 * details and monthly-fee upgrade pages. reloadData asks the ETCViewModel for the orders, stores a
 * non-empty reply in list and notifies the adapter; getCount and onBindView then read that same
 * list. The reactivation button first queries fresh activation info, and only then does
 * reActivationZS build the bundle for the activation page. reloadData uses viewModel, so initData
 * must have assigned it before any reload runs.
 */
package com.zalvarex.module.butout.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.R;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.StringUtils;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.butout.bean.EtcOrder;
import com.zalvarex.module.butout.databinding.ButoutItemActivityEtcBinding;
import com.zalvarex.module.butout.viewmodel.ETCViewModel;

import java.util.List;

/**
 * 我的etc
 */
public class MyEtcActivity extends YXTBaseTitleListActivity {
    /**
     * Obtained in initData; every query in this activity goes through it, so it must be set before
     * reloadData or a row click.
     */
    ETCViewModel viewModel;

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("我的ETC");
        setRefresh(true);
        setTitleColor(getResources().getColor(R.color.bg_color));
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(ETCViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the list whenever the activity returns to the foreground, so order states
        // changed on pages opened from here show up.
        viewRefreshLayout.autoRefresh();
    }

    @Override
    public int getCount() {
        // list stays null until the first non-empty reply, so the list shows zero rows until then.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return com.zalvarex.module.butout.R.layout.butout_item_activity_etc;
    }

    /**
     * Only assigned from a successful, non-empty reply; an empty reply shows the no-data view but
     * leaves the previous list in place.
     */
    List<EtcOrder> list;

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        ButoutItemActivityEtcBinding binding = (ButoutItemActivityEtcBinding) viewBind;
        binding.setItem(list.get(position));
        binding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
        EtcOrder etcOrder = list.get(position);

        binding.btnActivation.setText("重新激活");
        // Each tap observes a new query for this row's order id and type; on success the returned
        // order, not the row's own, feeds reActivationZS, otherwise a failure toast is shown.
        binding.btnActivation.setOnClickListener(v -> {
            viewModel.queryActivationOrderInfo(etcOrder.id, etcOrder.etcTypeId).observe(this, data -> {
                if (data.isSuccess()) {
                    reActivationZS(data.getData());
                } else {
                    showToast("查询ETC信息失败");
                }
            });
        });

        // The order is stored on the view so the click handler reads the row's order from the
        // view. innerStatus is sent as text, e.g. 2 becomes "2".
        binding.btnDetails.setTag(etcOrder);
        binding.btnDetails.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                EtcOrder taggedOrder = (EtcOrder) v.getTag();
                ActivityJumpUtil.startActivity(MyEtcActivity.this, "/Service/ETCDetailsActivity"
                        , "etcTypeId", taggedOrder.etcTypeId, "etcOrderId", taggedOrder.id, "status", taggedOrder.innerStatus + "");
            }
        });
        // Shown only when upgradesStatus is exactly "1"; null or any other value hides it.
        binding.btnUpgradeMonthlyFee.setVisibility("1".equals(etcOrder.upgradesStatus) ? View.VISIBLE : View.GONE);
        binding.btnUpgradeMonthlyFee.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                // Passes the plate colour text field color, whereas the reactivation bundle uses
                // colorCode.
                ServiceManage.getInstance().getAppService().uriHandlePage(mContext, ConfigUrl.getZSUpgradeMonthlyFeeUrl(etcOrder.etcTypeId
                        , etcOrder.id, etcOrder.plateNumber, etcOrder.color));
            }
        });
    }

    /**
     * Copies the order's identifiers into a bundle for the activation-image route. The extra keys
     * differ from the field names, e.g. obuNo goes in as "orderNo" and colorCode as
     * "vehiclePlateColor".
     */
    public void reActivationZS(EtcOrder etcOrder) {
        Bundle bundle = new Bundle();
        bundle.remove("isActivation");
        bundle.remove("isSuccess");
        bundle.putString("etcOrderId", etcOrder.id);
        bundle.putString("vehiclePlate", etcOrder.plateNumber);
        bundle.putString("vehiclePlateColor", etcOrder.colorCode);
        bundle.putString("orderNo", etcOrder.obuNo);
        bundle.putString("phone", etcOrder.mobileNumber);
        bundle.putString("obuOrderId", etcOrder.obuOrderId);
        bundle.putString("etcTypeId", etcOrder.etcTypeId);
        // obuhandle is 3 for one type id and 1 for two others; for any other type id the key is
        // not put at all.
        if ("54013".equals(etcOrder.etcTypeId)) {
            bundle.putInt("obuhandle", 3);
        } else if ("5401".equals(etcOrder.etcTypeId) || "54014".equals(etcOrder.etcTypeId)) {
            bundle.putInt("obuhandle", 1);
        }
        ActivityJumpUtil.startActivity(this, "/Advance/ACTIVITY_ACTIVATION_IMAGE", bundle);
    }

    @Override
    protected void initViewData() {
        // The first load always shows the loading view before querying.
        showLoadingView();
        reloadData(rvData);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // The loading view appears only when there are no rows yet, so a pull-to-refresh keeps the
        // existing rows visible.
        if (StringUtils.isListEmpty(list)) {
            showLoadingView();
        }
        viewModel.queryMyEtc().observe(this, data -> {
            if (data.isSuccess()) {
                // The refresh indicator is closed as successful before the emptiness check, so it
                // stops for both the data and no-data outcomes.
                finishRefresh(true);
                if (data.getData() != null && data.getData().size() != 0) {
                    list = data.getData();
                    showSuccess();
                    notifyDataSetChanged();
                } else {
                    showNoDataView();
                }
            } else {
                finishRefresh(false);
                showErrorView();
            }
        });
    }

}

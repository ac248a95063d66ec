/*
 * Shows a refreshable list of the user's cards for one record type and acts on the tapped one.
 * initIntent reads the type and the result mode, initData gets the view model and sets up the
 * list, and initViewData starts the first load. reloadData fills listCard, and getCount and
 * onBindView draw rows from it. A tap either returns the card to the caller or opens the
 * traffic-record screen; cards of one fixed type instead fetch an order URL and open it in a web
 * page.
 */
package com.zalvarex.module.service.activity.function;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.R;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.service.bean.EtcOrder;
import com.zalvarex.module.service.databinding.ServiceItemActivitySwitchEtcBinding;
import com.zalvarex.module.service.viewmodel.ETCViewModel;

import java.util.List;

public class TrafficRecordSwitchETCActivity extends YXTBaseTitleListActivity {
    /**
     * Supplies both the card list query and the order URL query.
     */
    ETCViewModel viewModel;
    /**
     * Stays null until the first successful load; getCount treats null as zero rows.
     */
    List<EtcOrder> listCard;
    /**
     * Defaults to 1 when the extra is absent, and is used for the query and forwarded to the
     * record screen.
     */
    int type;
    /**
     * When true, a tap returns the card to the caller instead of opening a new screen.
     */
    boolean isResult;

    @Override
    protected void initView() {
        // Assigned before super.initView() so the binding is already set while the base class runs
        // its own setup.
        viewBind = getViewDataBinding();
        super.initView();
    }


    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        type = intent.getIntExtra("type", 1);
        isResult = intent.getBooleanExtra("isResult", false);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(ETCViewModel.class);
        setTitleDate("选择车辆");
        setTitleColor(getResources().getColor(com.base.library.R.color.bg_color));
        setInterval(DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 12));
        setRefresh(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initViewData() {
        showLoadingView();
        // The first load goes through the same path as pull-to-refresh, so both share one success
        // and failure handling.
        reloadData(rvData);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        viewModel.queryTrafficRecordCarList(type).observe(this, listIResultData -> {
            if (listIResultData.isSuccess()) {
                showSuccess();
                listCard = listIResultData.getData();
                // An empty result shows the no-data view but still notifies the adapter, so rows
                // from an earlier load are cleared.
                if (StringUtils.isListEmpty(listCard)) {
                    showNoDataView();
                }
                notifyDataSetChanged();
                finishRefresh(true);
            } else {
                // On failure listCard keeps its previous contents, so the rows stay behind the
                // no-network view.
                finishRefresh(false);
                showNoNetWorkView();
            }
        });

    }

    @Override
    public int getCount() {
        return listCard == null ? 0 : listCard.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return com.zalvarex.module.service.R.layout.service_item_activity_switch_etc;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding binding) {
        ServiceItemActivitySwitchEtcBinding mBinding = (ServiceItemActivitySwitchEtcBinding) binding;
        mBinding.setCard(listCard.get(position));
        mBinding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
        // The row's card is stored as the view tag so the click handler reads the card bound to
        // this view at click time, not a captured position.
        mBinding.getRoot().setTag(listCard.get(position));
        mBinding.getRoot().setOnClickListener(v -> {
            EtcOrder card = (EtcOrder) v.getTag();
            // Cards of type 41014 open the bill in a web page instead
            if ("41014".equals(card.etcTypeId)) {
                skipClsBill();
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("card", card);
                if (isResult) {
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    // The caller reads the selected card from the "card" extra.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // The type is added only on the navigation path, so the target screen can
                    // query records for the same type.
                    bundle.putInt("type", type);
                    ActivityJumpUtil.startActivity((Activity) v.getContext(), "/Service/ACTIVITY_TRAFFIC_RECORD", bundle);
                }
            }
        });
    }

    private void skipClsBill() {
        showLoadingDialog();
        // Queries with the logged-in user's phone and the fixed type id, and gets back a map of
        // strings.
        viewModel.queryHeNanTrafficRecord(ServiceManage.getInstance().getUserService().getUserPhone(), "41014").observe(this, stringStringIResultData -> {
            // The dialog is hidden before either branch, so a failed query does not leave it on
            // screen.
            hideDialog();
            if (stringStringIResultData.isSuccess()) {
                // The web page address comes from the map's "orderUrl" entry.
                String url = stringStringIResultData.getData().get("orderUrl");
                ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity", "url", url);
            } else {
                showToast(stringStringIResultData.getMessage());
            }
        });
    }
}

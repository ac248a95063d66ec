/*
 * Shows a paged list of toll passage records for the default card, with a header for that card and
 * an advert below. If the view model has no default card, the screen toasts and closes. Otherwise
 * the first page is requested, and each reply is merged into list through netProcessing. When the
 * default card changes while records are shown, the list is refreshed. Each row shows entry and
 * exit times to the minute, the fee, and the plate and colour of the default card.
 */
package com.zalvarex.module.st.activity.etc_function;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.base.library.util.TimeUtil;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.component.AdvertComponent;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.CardInfo;
import com.zalvarex.module.st.bean.TrafficRecordInfo;
import com.zalvarex.module.st.databinding.ActivityRechargeRecordBinding;
import com.zalvarex.module.st.databinding.ItemActivityRechargeRecordTitleBinding;
import com.zalvarex.module.st.databinding.ItemActivityTrafficRecordBinding;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;
import com.zalvarex.module.st.viewmodel.TrafficRecordViewModel;

import java.util.List;

/**
 * 通行记录
 */
public class TrafficRecordActivity extends YXTBaseTitleListActivity {
    ActivityRechargeRecordBinding binding;
    ItemActivityRechargeRecordTitleBinding titleBinding;
    TrafficRecordViewModel viewModel;
    /**
     * Null until the first reply; each reply replaces it with netProcessing's result.
     */
    List<TrafficRecordInfo> list;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (ActivityRechargeRecordBinding) getViewDataBinding();
        viewRefreshLayout.setEnableNestedScroll(true);
        // The header binding is taken from the root of the included card view, so that view must
        // be built with data binding.
        titleBinding = (ItemActivityRechargeRecordTitleBinding) DataBindingUtil.getBinding(binding.viewCard.getRoot());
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
        // The list is loaded only when a default card exists; otherwise the screen closes with a
        // toast.
        if (viewModel.getLiveDataDefaultCard().getValue() != null) {
            showLoadingView();
            reloadData(rvData);
        } else {
            showToast("请先绑卡");
            finish();
        }
        initAdvter();
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewModel.getTrafficRecordInfoList().observe(this, data -> {
            // netProcessing receives the current list, the page data and the success flag, and its
            // result becomes the new list.
            list = netProcessing(list, data.getData(), data.isSuccess());
            notifyDataSetChanged();
        });
        viewModel.getLiveDataDefaultCard().observe(this, (CardInfo card) -> {
            titleBinding.setCard(card);
            // A card change refreshes only when records are already shown; with no records nothing
            // is reloaded.
            if (list != null && list.size() != 0) {
                viewRefreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemLayout(int position) {
        return R.layout.item_activity_traffic_record;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewDataBinding) {
        ItemActivityTrafficRecordBinding binding = (ItemActivityTrafficRecordBinding) viewDataBinding;
        TrafficRecordInfo info = list.get(position);
        binding.setInfo(info);
        binding.setInfo(info);
        IUserService userService = ServiceManage.getInstance().getUserService();
        // The user head is set only when a user service is available.
        if (userService != null) binding.setHead(userService.getUserHead());
        binding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
        // Entry and exit times are both formatted as "yyyy-MM-dd HH:mm".
        String qidian = TimeUtil.getTimeText(info.enTime, "yyyy-MM-dd HH:mm");
        String zhongdian = TimeUtil.getTimeText(info.exTime, "yyyy-MM-dd HH:mm");
        binding.tvStartTime.setText(qidian);
        binding.tvEndTime.setText(zhongdian);
        binding.tvAmount.setText(info.transFee);
        // Plate and colour come from the default card, not the record, so every row shows the
        // current card.
        binding.tvLicensePlateColor.setText(DefaultCardLiveData.getInstance().getValue().colorDesc);
        binding.tvLicensePlate.setText(DefaultCardLiveData.getInstance().getValue().plateNumber);
    }

    @Override
    public void reloadData(View view) {
        // The loading view appears only when no records are shown yet.
        if (StringUtils.isListEmpty(list)) showLoadingView();
        // page is incremented before the request, so each call asks for the page after the last
        // one.
        viewModel.netQueryConsumRecordList(++page);
    }

    @Override
    public View getLoadSirView() {
        // Loading and empty states are drawn over the record list.
        return rvData;
    }


    public void initAdvter() {
        AdvertComponent advertComponent = new AdvertComponent(this, "_Record");
        View view = advertComponent.getView();
        int padding = DensityUtil.dip2px(mContext, 12);
        // The advert spans the screen minus 12dp on each side, e.g. a 1080px screen at 36px
        // padding gives 1008px. Its height is derived from that width by the traffic-record ratio.
        int width = DensityUtil.getScreenWidth(mContext) - padding * 2;
        int height = (int) ConfigAdvert.computeHeight(width, ConfigAdvert.SIZE_RATIO_TRAFFIC_RECORD);
        view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        binding.advterLayout.addView(view);
        advertComponent.setEvent("event_10051");
        advertComponent.refresh();
    }
}

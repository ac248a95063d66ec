/*
 * Lists the user's vehicles that can be cancelled, fetched through CancellationViewModel, with
 * pull-to-refresh and an advert block. reloadData rebuilds the adapter from the response. It adds
 * an extra entry when service configuration slot 6 has entries, and that entry can stand alone
 * when no vehicles come back. Otherwise it picks the empty or error view. initViewData installs
 * the adapter before the first reloadData, which reads it back from the RecyclerView.
 */
package com.zalvarex.module.service.activity.etc_cancellation;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseTitleActivity;
import com.base.library.util.DensityUtil;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.base.library.widget.MyClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvarex.common.component.AdvertComponent;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.EtcOrder;
import com.zalvarex.module.service.bean.ServiceConfigBean;
import com.zalvarex.module.service.databinding.ServiceActivityCancelEtcListBinding;
import com.zalvarex.module.service.item.CancelEtcListItem;
import com.zalvarex.module.service.item.CancelEtcOhterItem;
import com.zalvarex.module.service.livedata.LiveDataServiceConfig;
import com.zalvarex.module.service.viewmodel.CancellationViewModel;

import java.util.List;

/**
 * 可注销ETC列表
 */
public class CancelEtcListActivity extends BaseTitleActivity {
    /**
     * Data binding for this screen's layout; set in initView and used by every later step.
     */
    ServiceActivityCancelEtcListBinding binding;
    CancellationViewModel viewModel;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_cancel_etc_list;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityCancelEtcListBinding) getViewDataBinding();
        setTitleDate("ETC注销");
        setTitleColor(getResources().getColor(R.color.bg_color));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvData.setLayoutManager(linearLayoutManager);
        // Spacing rule: every card gets 12dp top, left and right. The last card's top becomes 15dp
        // and it also gets 15dp bottom, while left and right stay 12dp.
        binding.rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Compared with state.getItemCount() - 1 to detect the final item in the current
                // data set.
                int childAdapterPosition = parent.getChildLayoutPosition(view);
                outRect.top = DensityUtil.dip2px(CancelEtcListActivity.this, 12);
                outRect.left = outRect.top;
                outRect.right = outRect.top;
                if (childAdapterPosition == state.getItemCount() - 1) {
                    outRect.top = DensityUtil.dip2px(CancelEtcListActivity.this, 15);
                    outRect.bottom = outRect.top;
                }
            }
        });
        binding.viewRefreshLayout.setRefreshHeader(new MyClassicsHeader(this));
        // Pull-down calls reloadData, and each response path ends the header through
        // finishRefresh.
        binding.viewRefreshLayout.setEnableRefresh(true);
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(CancellationViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnCustomerService.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                ServiceManage.getInstance().getServiceService().JumpCustomerService((Activity) mContext);
            }
        });
        binding.viewRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadData(binding.rvData);
            }
        });
    }


    @Override
    protected void initViewData() {
        // The adapter must be attached here before reloadData, because reloadData casts
        // getAdapter() and calls it straight away.
        DefaultAdapter adapter = new DefaultAdapter(this);
        binding.rvData.setAdapter(adapter);
        reloadData(binding.rvData);
        initAdvert();
    }


    /**
     * 初始化广告
     */
    public void initAdvert() {
        // Builds the advert component for the _signout placement and uses third-party banners.
        AdvertComponent component = new AdvertComponent(this, "_signout");
        component.setUseThirdBanner(true);
        View view = component.getView();
        int padding = DensityUtil.dip2px(mContext, 12);
        // Width is the screen minus 12dp on each side. For example, 1080px at density 3 gives 1080
        // - 2*36 = 1008px. Height comes from that width through the SIZE_SIGN_OUT ratio.
        int imageWidth = DensityUtil.getScreenWidth(mContext) - padding * 2;
        int imageHeight = (int) ConfigAdvert.computeHeight(imageWidth, ConfigAdvert.SIZE_SIGN_OUT);
        view.setLayoutParams(new FrameLayout.LayoutParams(imageWidth, imageHeight));
        binding.advterLayout.addView(view);
        //广告上报名称
        component.setEvent("event_10066");
        component.refresh();
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        DefaultAdapter adapter = (DefaultAdapter) binding.rvData.getAdapter();
        // The full-screen loading view appears only while the list is empty; a pull refresh keeps
        // current items visible until the response arrives.
        if (adapter.getItemCount() == 0) {
            showLoadingView();
        }
        viewModel.queryActivationCarList().observe(this, data -> {
            // Read when the response arrives, so the extra entry reflects the config at that
            // moment.
            List<ServiceConfigBean> serciceConfigs = LiveDataServiceConfig.getInstence().getServiceConfigs(6);//获取运营位配置
            // A successful non-empty list replaces all items, then appends the extra entry if slot
            // 6 has config.
            if (data.isSuccess() && data.getData()!=null && data.getData().size() != 0) {
                adapter.clear();
                for (EtcOrder etcOrder : data.getData()) {
                    adapter.addItem(new CancelEtcListItem(etcOrder));
                }
                if (serciceConfigs != null && serciceConfigs.size() > 0) {
                    adapter.addItem(new CancelEtcOhterItem());
                }
                showSuccess();
                binding.viewRefreshLayout.finishRefresh();
            } else {
                // Without vehicles but with config, the list shows only the extra entry and counts
                // as success, even if the request failed.
                if (serciceConfigs != null && serciceConfigs.size() > 0) {
                    adapter.clear();
                    adapter.addItem(new CancelEtcOhterItem());
                    showSuccess();
                    binding.viewRefreshLayout.finishRefresh();
                } else if (data.isSuccess()) {
                    // Failed refreshes end with a 2000 ms delay and success=false, so the header
                    // shows a failed state.
                    showNoDataView();
                    binding.viewRefreshLayout.finishRefresh(2000, false, false);
                } else {
                    showErrorView();
                    binding.viewRefreshLayout.finishRefresh(2000, false, false);
                }
            }
        });
    }

    @Override
    public View getLoadSirView() {
        return binding.rvData;
    }
}

/*
 * Lists nearby charging sites page by page for the current location, filtered by a charge-type
 * tab. After setup, initViewDate builds the tabs and calls onRefresh. onRefresh checks the shared
 * location state and either waits, relocates or calls reloadData. reloadData resets paging and
 * calls netData, which queries one page. Its result goes through netProcessing, which settles the
 * footer and the loading, error or success view, and then notifyDataSetChanged rebuilds the rows
 * from viewModel.listSote. Location updates, user changes and tab clicks all re-enter onRefresh or
 * reloadData, and price updates only redraw the existing rows.
 */
package com.zalvarex.carlife.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.bean.LocationInfo;
import com.base.library.http.model.IResultData;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.KuaiDianSite;
import com.zalvarex.carlife.component.BaseCarLifeViewCompoent;
import com.zalvarex.carlife.component.KuaidianProgressComponent;
import com.zalvarex.carlife.databinding.CarlifeFragmentKuaidianBinding;
import com.zalvarex.carlife.databinding.CarlifeItemTabTypeBinding;
import com.zalvarex.carlife.item.KuaiDianItem;
import com.zalvarex.carlife.viewmodel.CarLifeViewModel;
import com.zalvarex.carlife.viewmodel.KuaidianViewModel;
import com.zalvarex.common.service.ServiceManage;

import java.util.ArrayList;
import java.util.List;

public class KuaidianFragment extends BaseCarLifeFragment {

    /**
     * Last requested page, 0 before any request. netData pre-increments it, so the first request
     * is page 1, and a failed request rolls it back.
     */
    int page = 0;

    CarlifeFragmentKuaidianBinding binding;

    CarLifeViewModel carLifeViewModel;

    KuaidianViewModel viewModel;

    KuaidianProgressComponent component;

    /**
     * 类型 0是未选择 1是快充 2是慢充
     */
    int selectType = 0;

    /**
     * Whether the tab bar is currently pinned. It is recorded even before the view exists, so the
     * refreshTab call at the end of initTab picks up the right colours.
     */
    boolean isSpacingTop;

    private static final String[] chargeType = new String[]{"快充", "慢充"};

    @Override
    public int getLayoutId() {
        return R.layout.carlife_fragment_kuaidian;
    }

    @Override
    public void initView(View view) {
        binding = (CarlifeFragmentKuaidianBinding) getViewDataBinding();

        // Pull-to-refresh is off; refreshing is driven from code (location, user, tabs), and the
        // layout only supplies the load-more footer.
        binding.mRefreshLayout.setEnableRefresh(false);
        binding.mRefreshLayout.setEnableLoadMore(true);
        binding.mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                KuaidianFragment.this.onLoadMore();
            }
        });


        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the first row gets a 10dp top gap. Every row gets 15dp on both sides and
                // 10dp below.
                if (binding.rvData.getChildLayoutPosition(view) == 0) {
                    outRect.top = DensityUtil.dip2px(mContext, 10);
                }

                outRect.left = DensityUtil.dip2px(mContext, 15);
                outRect.right = DensityUtil.dip2px(mContext, 15);
                outRect.bottom = DensityUtil.dip2px(mContext, 10);
            }
        });
    }

    @Override
    public void initDate() {
        viewModel = getViewModel(KuaidianViewModel.class);
        carLifeViewModel = getViewModelCurrency(CarLifeViewModel.class);

        // Starts with an empty adapter. notifyDataSetChanged casts it back to DefaultAdapter, so
        // it must stay that type.
        binding.rvData.setAdapter(new DefaultAdapter(mContext));
    }

    @Override
    public void initViewDate(View view) {
        initTab();
        onRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();

        // This observer finishes a load that onRefresh deferred. When the location was missing or
        // expired, the new value re-enters onRefresh and, if it succeeded, reaches reloadData.
        carLifeViewModel.ldLocation.observe(this, locationInfoIResultData -> {
            onRefresh();
        });

        ServiceManage.getInstance().getUserService().observeUser(this, userInfoIResultData -> {
            reloadData(binding.rvData);
        });

        // Only redraws the rows; each row holds the view model, so no rebuild is needed.
        viewModel.ldKuaiDianPrice.observe(this, priceInfoMap -> {
            binding.rvData.getAdapter().notifyDataSetChanged();
        });
    }

    @Override
    public BaseCarLifeViewCompoent getComponent(ViewModelStoreOwner viewModelStoreOwner) {

        // Caches the first component; on later calls the given owner is ignored.
        if (component != null) {
            return component;
        }

        component = new KuaidianProgressComponent(viewModelStoreOwner);

        return component;
    }

    /**
     * Rebuilds every row from the full listSote rather than appending, and each row captures the
     * selectType current at build time.
     */
    public void notifyDataSetChanged() {
        DefaultAdapter adapter = (DefaultAdapter) binding.rvData.getAdapter();
        List<DefaultAdapter.BaseItem> baseItems = new ArrayList<>();
        if (viewModel.listSote != null) {
            for (KuaiDianSite kuaiDianSite : viewModel.listSote) {
                KuaiDianItem kuaiDianItem = new KuaiDianItem(getActivity(), kuaiDianSite, selectType);
                kuaiDianItem.setKuaidianViewModel(viewModel);
                baseItems.add(kuaiDianItem);
            }
        }
        adapter.setList(baseItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void scrollToTop() {
        if (binding == null || binding.rvData == null) {
            return;
        }
        binding.rvData.scrollToPosition(0);
    }

    @Override
    public void onRefresh() {
        // Clears a previous no-more-data state so the footer can page again after a refresh.
        binding.mRefreshLayout.resetNoMoreData();
        // The order matters: no location yet shows loading and waits for the ldLocation observer;
        // an expired one is requested again; a fresh success reloads page 1; a fresh failure shows
        // its message.
        if (carLifeViewModel.ldLocation.getValue() == null) {
            showLoadingView();
        } else if (carLifeViewModel.isLocationExpire()) {
            carLifeViewModel.location(mContext);
        } else if (carLifeViewModel.ldLocation.getValue().isSuccess()) {
            reloadData(binding.rvData);
        } else {
            showErrorView(carLifeViewModel.ldLocation.getValue().getMessage());
        }
    }

    @Override
    public void onLoadMore() {
        netData();
    }

    @Override
    public void onTopSpacing(float topSpacing) {
        if (binding == null) {
            // Without a view, it only records the state for initTab's refreshTab to apply later.
            isSpacingTop = topSpacing <= 1;
            return;
        }
        // Guards the getResources call inside refreshTab.
        if (!isAdded()) {
            return;
        }
        //需要吸顶
        if (topSpacing <= 1) {
            if (!isSpacingTop) {
                isSpacingTop = true;
                refreshTab();
            }
        } else {    //需要取消吸顶
            //之前是吸顶
            if (isSpacingTop) {
                isSpacingTop = false;
                refreshTab();
            }
        }
    }

    @Override
    public void finishLoadMore(boolean success) {
        binding.mRefreshLayout.finishLoadMore(success);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        binding.mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public View getLoadSirView() {
        // Also assigns binding here, so it is set whichever of this and initView runs first.
        binding = (CarlifeFragmentKuaidianBinding) getViewDataBinding();
        return binding.mRefreshLayout;
    }

    public void refreshTab() {
        // The selected tab is skipped because onTabSelected gives it the main colour. Unselected
        // tabs turn gray while pinned (on a white bar) and white otherwise (on bg_color), so they
        // contrast with the bar.
        for (int i = 0; i < binding.tabType.getTabCount(); i++) {
            TabLayout.Tab overOldTab = binding.tabType.getTabAt(i);
            if (binding.tabType.getSelectedTabPosition() != i) {
                CarlifeItemTabTypeBinding typeBinding = DataBindingUtil.getBinding(overOldTab.getCustomView());
                typeBinding.getRoot().setBackgroundResource(isSpacingTop ? R.drawable.shape_rect_gray_r5
                        : R.drawable.shape_rect_white_r5);
            }
        }

        if (isSpacingTop) {
            binding.tabType.setBackgroundColor(Color.WHITE);
        } else {
            binding.tabType.setBackgroundColor(getResources().getColor(R.color.bg_color));
        }
    }

    public void initTab() {
        binding.tabType.setVisibility(View.VISIBLE);

        // Selecting a tab re-runs onRefresh. The click handler sets selectType before calling
        // selectTab so the query uses the new type.
        binding.tabType.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CarlifeItemTabTypeBinding typeBinding = DataBindingUtil.getBinding(tab.getCustomView());
                typeBinding.getRoot().setBackgroundResource(R.drawable.shape_rect_main_color_r5);
                typeBinding.tvName.setTextColor(getResources().getColor(R.color.white));

                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                CarlifeItemTabTypeBinding typeBinding = DataBindingUtil.getBinding(tab.getCustomView());
                typeBinding.getRoot().setBackgroundResource(isSpacingTop ? R.drawable.shape_rect_gray_r5
                        : R.drawable.shape_rect_white_r5);
                typeBinding.tvName.setTextColor(getResources().getColor(R.color.text_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Clears old tabs so calling initTab again does not duplicate them.
        binding.tabType.removeAllTabs();

        for (String s : chargeType) {
            TabLayout.Tab tab = binding.tabType.newTab();
            CarlifeItemTabTypeBinding typeBinding = (CarlifeItemTabTypeBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(mContext), R.layout.carlife_item_tab_type, null, false);
            tab.setCustomView(typeBinding.getRoot());
            typeBinding.tvName.setText(s);
            binding.tabType.addTab(tab);

            // Clicks on the custom view do the toggling. Clicking the selected tab deselects it,
            // sets type 0 and refreshes directly, because no onTabSelected follows. Otherwise tab
            // 0 gives type 1 and tab 1 gives type 2, and selectTab triggers the refresh through
            // the listener.
            typeBinding.getRoot().setOnClickListener(v -> {
                startScrollFragment();
                if (binding.tabType.getTabAt(binding.tabType.getSelectedTabPosition()) == tab) {
                    binding.tabType.selectTab(null);
                    selectType = 0;
                    onRefresh();
                } else {
                    selectType = tab.getPosition() + 1;
                    binding.tabType.selectTab(tab);
                }
            });
        }

        // Starts with no tab selected, matching selectType 0.
        binding.tabType.selectTab(null);

        refreshTab();
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);

        // Resetting to 0 makes netData's pre-increment request page 1.
        page = 0;
        netData();
    }

    public void netData() {
        // Shows loading only while nothing is listed, so paging keeps the existing rows visible.
        if (StringUtils.isListEmpty(viewModel.listSote)) {
            showLoadingView();
        }

        // Without a successful location, it asks for one and stops; the ldLocation observer later
        // calls onRefresh.
        if (carLifeViewModel.ldLocation.getValue() == null || !carLifeViewModel.ldLocation.getValue().isSuccess()) {
            showLoadingView();
            carLifeViewModel.location(getContext());
            return;
        }

        LocationInfo locationInfo = carLifeViewModel.ldLocation.getValue().data;
        locationInfo.getCity();
        String lat = "" + locationInfo.getLatitude();
        String lon = "" + locationInfo.getLongitude();

        // requestPage pins the number for this response. For example, page 2 becomes 3; if page 3
        // fails while page is still 3, page drops back to 2, so the next load-more retries 3. If
        // reloadData reset page in the meantime, nothing is rolled back.
        final int requestPage = ++page;
        viewModel.querySiteList(requestPage, lat, lon, selectType).observe(this, siteResIResultData -> {
            if (!siteResIResultData.isSuccess() && page == requestPage) {
                page--;
            }
            // The integer in the result is treated as the count returned for that page: 0 means no
            // more data.
            netProcessing(viewModel.listSote, siteResIResultData, requestPage, siteResIResultData.getMessage());
            notifyDataSetChanged();
        });
    }

    private void netProcessing(List list, IResultData<Integer> result, int page, String msg) {
        // Pages 0 and 1 count as a refresh and report to the host through finishRefresh. They
        // succeed only when the request succeeded with more than 0 sites; later pages settle the
        // footer instead.
        boolean isrefresh = page == 1 || page == 0;
        if (!isrefresh) {
            if (!result.isSuccess()) {
                finishLoadMore(false);
            } else if (result.isSuccess() && result.getData() == 0) {
                finishLoadMoreWithNoMoreData();
            } else {
                finishLoadMore(true);
            }
        } else {
            finishRefresh(result.isSuccess() && result.getData() > 0);
        }

        // Checked after the footer is settled. An empty list shows the no-sites view on success or
        // the request message on failure; anything listed shows the content.
        if (StringUtils.isListEmpty(list)) {
            //成功但是没有数据，提示附近暂无站点
            if (result.isSuccess()) {
                showErrorView(R.mipmap.icon_not_store, "附近暂无站点");
            } else {
                showErrorView(msg);
            }
        } else {
            showSuccess();
        }
    }
}

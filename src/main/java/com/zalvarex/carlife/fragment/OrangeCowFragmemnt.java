/*
 * Shows a paged list of stores near the current location, which type tabs can narrow. Setup runs
 * through initView, initDate, initViewDate and initListener. Arguments supply the types array and
 * the statistics event names, a type LiveData builds the tabs, and location values from the shared
 * CarLifeViewModel trigger onRefresh. onRefresh resets page to 0 and calls reloadData, which
 * raises page, requests that page and passes the reply to netProcessing to merge into
 * viewModel.listStore; notifyDataSetChanged then rebuilds the adapter. The selected type, the page
 * counter and the isSpacingTop flag are state shared by these steps.
 */
package com.zalvarex.carlife.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.bean.LocationInfo;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.OrangeCowStoreBean;
import com.zalvarex.carlife.bean.OrangeCowType;
import com.zalvarex.carlife.databinding.CarlifeFragmentOrangeCowBinding;
import com.zalvarex.carlife.databinding.CarlifeItemTabTypeBinding;
import com.zalvarex.carlife.item.NewOrangeCowStoreItem;
import com.zalvarex.carlife.viewmodel.CarLifeViewModel;
import com.zalvarex.carlife.viewmodel.OrangeCowViewModel;
import com.zalvarex.common.config.ConfigStatistics;

import java.util.ArrayList;
import java.util.List;

public class OrangeCowFragmemnt extends BaseCarLifeFragment {

    CarlifeFragmentOrangeCowBinding binding;
    OrangeCowViewModel viewModel;
    CarLifeViewModel carLifeViewModel;
    /**
     * The tab's type used to filter requests; null means no tab is selected, and reloadData then
     * sends null service codes.
     */
    OrangeCowType selectType;
    /**
     * Statistics event name from the arguments, logged on tab selection only when non-empty;
     * itemEvent is handed to each store item.
     */
    String event;
    String itemEvent;

    @Override
    public int getLayoutId() {
        return R.layout.carlife_fragment_orange_cow;
    }

    @Override
    public void initView(View view) {
        binding = (CarlifeFragmentOrangeCowBinding) getViewDataBinding();

        // Only pull-up load-more is enabled; first-page loads come from calls to onRefresh in
        // code, not from a pull gesture.
        binding.mRefreshLayout.setEnableRefresh(false);
        binding.mRefreshLayout.setEnableLoadMore(true);
        binding.mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                OrangeCowFragmemnt.this.onLoadMore();
            }
        });

        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Every item gets 15dp side margins and 10dp below it; only the item at layout position 0
        // also gets 10dp above, so the gap between items stays 10dp instead of doubling.
        binding.rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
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
        viewModel = getViewModel(OrangeCowViewModel.class);
        carLifeViewModel = getViewModelCurrency(CarLifeViewModel.class);
        // getArguments() must be non-null here; types goes unchanged to both queryService and
        // queryStoreList.
        types = getArguments().getIntArray("types");
        event = getArguments().getString("event");
        itemEvent = getArguments().getString("itemEvent");
    }

    @Override
    public void initViewDate(View view) {
        // The adapter starts with one item of the carlife_item_fragment_orange_cow layout, which
        // stays until setList in notifyDataSetChanged swaps in the store items.
        binding.rvData.setAdapter(new DefaultAdapter(mContext));
        ((DefaultAdapter)binding.rvData.getAdapter()).addItem("", R.layout.carlife_item_fragment_orange_cow,0);
        binding.rvData.setNestedScrollingEnabled(true);
        // The type query and the first page load start together; when the types arrive, the
        // observer in initListener runs initTab.
        viewModel.queryService(types);
        onRefresh();

    }


    @Override
    public void initListener() {
        super.initListener();
        viewModel.ldOrangeCowType.observe(this, orangeCowTypes -> {
            initTab();
        });

        // Each new location value, including one requested by reloadData or onRefresh, restarts
        // loading from the first page.
        carLifeViewModel.ldLocation.observe(this, locationInfoResponseData -> {
           onRefresh();
        });
    }

    public void initTab(){
        binding.tabType.setVisibility(View.VISIBLE);
        binding.tabType.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CarlifeItemTabTypeBinding layout = DataBindingUtil.getBinding(tab.getCustomView());
                layout.getRoot().setBackgroundResource(R.drawable.shape_rect_main_color_r5);
                layout.tvName.setTextColor(getResources().getColor(R.color.white));
                // Tab positions match list indexes because initTab adds one tab per type, in list
                // order.
                selectType = viewModel.ldOrangeCowType.getValue().get(tab.getPosition());

                onRefresh();
                if (!TextUtils.isEmpty(event)){
                    ConfigStatistics.onEventObjectParameter(mContext, event, "type", selectType.name);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                CarlifeItemTabTypeBinding layout = DataBindingUtil.getBinding(tab.getCustomView());
                layout.getRoot().setBackgroundResource(isSpacingTop ? R.drawable.shape_rect_gray_r5 : R.drawable.shape_rect_white_r5);
                layout.tvName.setTextColor(getResources().getColor(R.color.text_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tabs are rebuilt from scratch and added with setSelected false, so building them fires
        // no selection and no request.
        binding.tabType.removeAllTabs();
        if (viewModel.ldOrangeCowType.getValue() != null){
            for (OrangeCowType type: viewModel.ldOrangeCowType.getValue()){
                TabLayout.Tab tab = binding.tabType.newTab();
                CarlifeItemTabTypeBinding layout = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.carlife_item_tab_type, null,false);
                tab.setCustomView(layout.getRoot());
                layout.tvName.setText(type.name);

                binding.tabType.addTab(tab, false);
                // The custom view's click handles toggling. Clicking the selected tab clears the
                // selection, sets selectType to null and reloads all types. Clicking another tab
                // selects it, and onTabSelected does the reload and logging.
                layout.getRoot().setOnClickListener(v -> {
                    startScrollFragment();
                    if (binding.tabType.getTabAt(binding.tabType.getSelectedTabPosition()) == tab){
                        binding.tabType.selectTab(null);
                        selectType = null;
                        onRefresh();
                    }else {
                        binding.tabType.selectTab(tab);
                    }
                });
            }

            // The tabs start with none selected, then refreshTab paints every tab as unselected
            // for the current isSpacingTop state.
            binding.tabType.selectTab(null);
            refreshTab();
        }else {
            binding.tabType.setVisibility(View.GONE);
        }

    }

    /**
     * True when the reported top spacing is at most 1; unselected tabs then turn gray and the tab
     * strip turns white.
     */
    boolean isSpacingTop = false;
    public void refreshTab(){
        for (int i = 0; i < binding.tabType.getTabCount(); i++){
            TabLayout.Tab tab = binding.tabType.getTabAt(i);
            if (binding.tabType.getSelectedTabPosition() != i)
            {
                CarlifeItemTabTypeBinding layout = DataBindingUtil.getBinding(tab.getCustomView());
                layout.getRoot().setBackgroundResource(isSpacingTop ? R.drawable.shape_rect_gray_r5 : R.drawable.shape_rect_white_r5);
            }
        }
        if (isSpacingTop){
            binding.tabType.setBackgroundColor(Color.WHITE);
        }else {
            binding.tabType.setBackgroundColor(getResources().getColor(R.color.bg_color));
        }
    }



    /**
     * Last page number requested. onRefresh sets it to 0 and each reloadData call raises it by one
     * before asking, so the first request is page 1.
     */
    int page = 0;
    int[] types;
    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // The loading view appears only while no stores are held, so a load-more keeps the current
        // list visible.
        if (StringUtils.isListEmpty(viewModel.listStore)){
            showLoadingView();
        }
        if (carLifeViewModel.ldLocation.getValue() != null && carLifeViewModel.ldLocation.getValue().isSuccess()){
            LocationInfo location = carLifeViewModel.ldLocation.getValue().data;
            // With no tab selected, the request carries null service codes.
            String serviceCodes = selectType == null ? null : selectType.getServiceCodes();
            String city = location.getCity();
            String latitude = "" + location.getLatitude();
            String longitude = "" + location.getLongitude();
            ++page;
            // The type is captured at request time so the observer can tell whether the reply
            // still matches the current tab.
            OrangeCowType requestType = selectType;
            viewModel.queryStoreList(page, city, latitude, longitude, serviceCodes, types).observe(this, orangeCowStoreList -> {
                if (requestType != selectType) {
                    // Reply for a type no longer selected: only end its load-more.
                    finishLoadMore(true);
                    return;
                }
                ArrayList<OrangeCowStoreBean> orangeCowStoreBeans = orangeCowStoreList.getData() != null ? orangeCowStoreList.getData().carWashStoreList : null;
                viewModel.listStore = (ArrayList<OrangeCowStoreBean>) netProcessing(viewModel.listStore, orangeCowStoreBeans,orangeCowStoreList.isSuccess(),orangeCowStoreList.getMessage());
                notifyDataSetChanged();
            });
        }else {
            // Without a usable location the store request is skipped; once location() posts a new
            // value, the ldLocation observer calls onRefresh.
            showLoadingView();
            carLifeViewModel.location(getContext());
        }
    }

    @Override
    public View getLoadSirView() {
        // Fetches the binding itself instead of reading the field, so the refresh layout is
        // returned even if initView has not set binding yet.
        binding = (CarlifeFragmentOrangeCowBinding) getViewDataBinding();
        return binding.mRefreshLayout;
    }

    public void notifyDataSetChanged(){
        // The whole item list is rebuilt from listStore on each call; a null list leaves the
        // adapter empty.
        DefaultAdapter mAdapter = ((DefaultAdapter)binding.rvData.getAdapter());
        List<DefaultAdapter.BaseItem> items = new ArrayList<>();
        if (viewModel.listStore != null)
        for (OrangeCowStoreBean bean: viewModel.listStore){
            items.add(new NewOrangeCowStoreItem(mContext,bean,itemEvent));
        }
        mAdapter.setList(items);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 处理网络返回数据
     * 处理上拉结束和下拉结束
     * @param listData 数据集合
     * @param list 返回数据集合
     * @param status 网络请求状态
     * @param message 网络请求错误提示
     * @return 最后的数据集合
     */
    protected List netProcessing(List listData, List list , boolean status, String message) {
        // Page 0 or 1 ends the refresh, reporting success only when items came back. On later
        // pages a failed request lowers page: if page 3 fails it drops to 2, so the next load-more
        // asks for page 3 again. A successful but empty page marks that there is no more data.
        if (page == 1 || page == 0) {
            finishRefresh(status && list != null && list.size() > 0);
        } else {
            if (!status) {
                page--;
                finishLoadMore(false);
            } else {
                if (status && (list == null || list.size() == 0)) {
                    finishLoadMoreWithNoMoreData();
                } else
                    finishLoadMore(true);
            }
        }
        // A successful first page replaces the stores held; for example, 8 old stores plus 5 new
        // ones leave 5.
        if (page == 1 && listData != null && status) {
            listData.clear();
        }
        if (status && list != null && list.size() > 0) {
            if (listData == null) {
                listData = new ArrayList();
            }
            listData.addAll(list);
        }
        // The error view appears only when nothing at all is held, so a failed load-more with
        // stores already listed keeps showing them.
        if (listData != null && listData.size() != 0) {
            showSuccess();
        } else {
            // Success with no stores shows the no-store icon view; a failure shows the server
            // message.
            if (status) {
                showErrorView(R.mipmap.icon_not_store, "附近暂无门店");
            } else {
                showErrorView(message);
            }
        }
        return listData;
    }

    @Override
    public void finishLoadMore(boolean status) {
        binding.mRefreshLayout.finishLoadMore(status);
    }

    @Override
    public void finishLoadMoreWithNoMoreData(){
        binding.mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh() {
        // Clearing the no-more-data state lets load-more work again after an earlier last page.
        binding.mRefreshLayout.resetNoMoreData();
        if (carLifeViewModel != null && carLifeViewModel.ldLocation .getValue() != null){
            // An expired location is renewed first; its new value reaches the ldLocation observer,
            // which calls onRefresh again.
            if (carLifeViewModel.isLocationExpire()){
                carLifeViewModel.location(mContext);
            }else if(carLifeViewModel.ldLocation.getValue().isSuccess()) {
                page = 0;
                reloadData(binding.rvData);
            }else{
                showErrorView(carLifeViewModel.ldLocation.getValue().getMessage());
            }
        }else {
            // Before any location value exists, only the loading view is shown.
            showLoadingView();
        }
    }

    @Override
    public void onLoadMore() {
        reloadData(binding.rvData);
    }

    @Override
    public void onTopSpacing(float topSpacing) {
        // Before the view is bound, only the flag is recorded; the refreshTab call at the end of
        // initTab applies it later.
        if (binding == null){
            isSpacingTop = topSpacing <= 1;
            return;
        }
        if (!isAdded()){
            return;
        }
        // After that, tabs are repainted only when the state crosses the threshold of 1, not on
        // every spacing change.
        if (topSpacing <= 1){
            if (!isSpacingTop){
                isSpacingTop = true;
                refreshTab();
            }
        }else {
            if (isSpacingTop){
                isSpacingTop = false;
                refreshTab();
            }
        }
    }

    @Override
    public void scrollToTop() {
        if (binding != null && binding.rvData != null){
            binding.rvData.scrollToPosition(0);
        }
    }
}

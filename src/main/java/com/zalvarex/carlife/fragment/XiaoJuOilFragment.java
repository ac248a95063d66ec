/*
 * Shows a paged list of nearby gas stations, optionally topped by one advert item, sorted and
 * filtered by an option and an oil type picked from grid dialogs. Loading starts in onRefresh,
 * which checks the shared location in CarLifeViewModel and then waits, relocates, shows an error,
 * or calls reloadData. reloadData bumps requestGen and calls netData, which queries the next page
 * and passes the reply to netProcessing to merge into viewModel.listGasStation.
 * notifyDataSetChanged rebuilds the adapter's whole item list from the advert and that station
 * list. Location updates, login changes and new filter picks all lead back to onRefresh.
 */
package com.zalvarex.carlife.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.bean.LocationInfo;
import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.GridListDialog;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.NewGasStationBean;
import com.zalvarex.carlife.databinding.CarlifeFragmentXiaojuOilBinding;
import com.zalvarex.carlife.item.NewXJOilItem;
import com.zalvarex.carlife.item.XJOilAdItem;
import com.zalvarex.carlife.viewmodel.CarLifeViewModel;
import com.zalvarex.carlife.viewmodel.XJOilViewModel;
import com.zalvarex.common.service.ServiceManage;

import java.util.ArrayList;
import java.util.List;

public class XiaoJuOilFragment extends BaseCarLifeFragment {
    CarlifeFragmentXiaojuOilBinding binding;
    CarLifeViewModel carLifeViewModel;
    /**
     * Last requested page number, 0 before any request; netData pre-increments it, and
     * netProcessing rolls it back by one when a later page fails.
     */
    int page = 0;
    /**
     * Reload generation: each query captures it, so a reply that arrives after a newer reload is
     * told apart from current ones.
     */
    int requestGen = 0;
    XJOilViewModel viewModel;
    /**
     * Kept so initView can apply a value that was given before the view existed.
     */
    float topSpacing;


    @Override
    public int getLayoutId() {
        return R.layout.carlife_fragment_xiaoju_oil;
    }


    @Override
    public void initView(View view) {
        binding = getViewDataBinding();
        // Pull-to-refresh is off; only the bottom load-more gesture fetches, reaching netData
        // through onLoadMore.
        binding.mRefreshLayout.setEnableRefresh(false);
        binding.mRefreshLayout.setEnableLoadMore(true);
        binding.mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                XiaoJuOilFragment.this.onLoadMore();
            }
        });
        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false));
        binding.rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets a 10dp top offset; every item gets 15dp sides and 10dp
                // bottom, so the gaps between items are 10dp.
                if (binding.rvData.getChildLayoutPosition(view) == 0) {
                    outRect.top = DensityUtil.dip2px(mContext, 10);
                }
                outRect.left = DensityUtil.dip2px(mContext, 15);
                outRect.right = DensityUtil.dip2px(mContext, 15);
                outRect.bottom = DensityUtil.dip2px(mContext, 10);
            }
        });
        // Reapplies the stored spacing, since onTopSpacing may have run before binding was set.
        onTopSpacing(topSpacing);
    }


    @Override
    public void initDate() {
        carLifeViewModel = getViewModelCurrency(CarLifeViewModel.class);
        viewModel = getViewModel(XJOilViewModel.class);

        // Starts with an empty list; notifyDataSetChanged casts this adapter back to
        // DefaultAdapter, so it must stay that type.
        binding.rvData.setAdapter(new DefaultAdapter(mContext));
    }

    @Override
    public void initViewDate(View view) {
        binding.tvSort.setText(viewModel.selectSort.key);
        binding.tvOilType.setText(viewModel.selectOilType);
        onRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each new location value restarts from onRefresh; this is how the wait after
        // showLoadingView or a relocation request ends.
        carLifeViewModel.ldLocation.observe(this, data -> onRefresh());

        binding.tvSort.setOnClickListener(v -> {
            startScrollFragment();
            showSortDialog();
        });
        binding.tvOilType.setOnClickListener(v -> {
            startScrollFragment();
            showOilTypeDialog();
        });

        // Redraws only when stations are already held; otherwise the next station reply's redraw
        // picks up the advert.
        viewModel.getLdAdvert().observe(this, data -> {
            if (!StringUtils.isListEmpty(viewModel.listGasStation)) {
                notifyDataSetChanged();
            }
        });

        //用户是否登录的监听
        ServiceManage.getInstance().getUserService().observeUser(this, aBoolean -> {
            onRefresh();
        });


    }

    public void showSortDialog(){
        GridListDialog gridListDialog = new GridListDialog();
        gridListDialog.setTitle("筛选");
        gridListDialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
            @Override
            public int getCount() {
                return viewModel.listSort.size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return viewModel.listSort.get(position).key;
            }

            @Override
            public void onClick(int position) {
                // Compared by reference, so picking the current option just closes the dialog.
                // Otherwise the old rows are cleared and redrawn at once, so results for the old
                // sort don't linger while the new first page loads.
                if (viewModel.listSort.get(position) != viewModel.selectSort) {
                    viewModel.selectSort = viewModel.listSort.get(position);
                    binding.tvSort.setText(viewModel.selectSort.key);
                    if (viewModel.listGasStation != null) {
                        viewModel.listGasStation.clear();
                    }
                    notifyDataSetChanged();
                    onRefresh();
                }
                gridListDialog.close();
            }

            @Override
            public void dismiss() {

            }

            @Override
            public boolean isSelect(int pos) {
                return false;
            }
        });
        // A fresh dialog each time; isSelect always returns false, so no option is shown as
        // chosen.
        gridListDialog.show(getChildFragmentManager(),null);
    }

    public void showOilTypeDialog(){
        GridListDialog gridListDialog = new GridListDialog();
        gridListDialog.setTitle("筛选");
        gridListDialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
            @Override
            public int getCount() {
                return viewModel.listOilType.size();
            }

            @Override
            public CharSequence getItemString(int i) {
                return viewModel.listOilType.get(i);
            }

            @Override
            public void onClick(int i) {
                // If selectOilType is null, equals returns false and the pick counts as a change.
                if (!viewModel.listOilType.get(i).equals(viewModel.selectOilType)) {
                    viewModel.selectOilType = viewModel.listOilType.get(i);
                    binding.tvOilType.setText(viewModel.selectOilType);
                    if (viewModel.listGasStation != null) {
                        viewModel.listGasStation.clear();
                    }
                    notifyDataSetChanged();
                    onRefresh();
                }
                gridListDialog.close();
            }

            @Override
            public void dismiss() {

            }

            @Override
            public boolean isSelect(int i) {
                return false;
            }
        });
        gridListDialog.show(getChildFragmentManager(),null);
    }

    @Override
    public void onRefresh() {
        // Clears a no-more-data footer left from the previous list so load-more works again.
        binding.mRefreshLayout.resetNoMoreData();
        // Four cases: no location yet shows a spinner and waits for the location observer; an
        // expired one triggers relocation, whose result also arrives there; a failed one shows its
        // message; otherwise paging restarts.
        if (carLifeViewModel.ldLocation.getValue() == null) {
            showLoadingView();
        } else if (carLifeViewModel.isLocationExpire()) {
            //定位已过期，重新定位
            carLifeViewModel.location(mContext);
        } else if (!carLifeViewModel.ldLocation.getValue().isSuccess()) {
            showErrorView(carLifeViewModel.ldLocation.getValue().getMessage());
        } else {
            page = 0;
            reloadData(binding.rvData);
        }
    }

    @Override
    public void onLoadMore() {
        netData();
    }

    @Override
    public void onTopSpacing(float topSpacing) {
        this.topSpacing = topSpacing;
        // When not attached, only the value is stored; initView reapplies it later.
        if (!isAdded()) {
            return;
        }
        if (binding != null && getActivity() != null) {
            // At or below 1.0 the filter bar is white with gray chips; above it the bar takes
            // bg_color and the chips turn white.
            if (topSpacing <= 1.0f){
                binding.llType.setBackgroundColor(Color.WHITE);
                binding.tvSort.setBackgroundResource(R.drawable.shape_rect_gray_r5);
                binding.tvOilType.setBackgroundResource(R.drawable.shape_rect_gray_r5);
            }else {
                binding.llType.setBackgroundColor(getResources().getColor(R.color.bg_color));
                binding.tvSort.setBackgroundResource(R.drawable.shape_rect_white_r5);
                binding.tvOilType.setBackgroundResource(R.drawable.shape_rect_white_r5);
            }
        }
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        page = 0;
        // Incrementing makes replies to queries still pending stale; they then only close their
        // load-more.
        requestGen++;
        netData();
        // The advert is fetched only while none is held, so later reloads don't refetch it.
        if (StringUtils.isListEmpty(viewModel.getLdAdvert().getValue())) {
            viewModel.netAdvert();
        }
    }

    public void netData() {
        // The spinner appears only when no rows are shown, so load-more keeps the current list
        // visible.
        if (StringUtils.isListEmpty(viewModel.listGasStation)) {
            showLoadingView();
        }
        if (carLifeViewModel.ldLocation.getValue() != null && carLifeViewModel.ldLocation.getValue().isSuccess()) {
            LocationInfo locationInfo = carLifeViewModel.ldLocation.getValue().data;
            locationInfo.getCity();
            String latitude = locationInfo.getLatitude() + "";
            String longitude = locationInfo.getLongitude() + "";

            String sort = viewModel.selectSort.value .toString();

            //油号
            String gasnum = viewModel.selectOilType;
            // Example: a reload moves requestGen from 3 to 4; a reply to a query sent at 3 sees 3
            // != 4 and returns after finishLoadMore(true).
            final int gen = requestGen;
            // After a reload sets page to 0, this asks for page 1, then 2 on the next load-more.
            // Each call observes a new LiveData with this fragment as owner.
            viewModel.queryGasStation(++page, null, latitude, longitude, sort,gasnum).observe(this, response -> {
                if (gen != requestGen) {
                    // Reply to a query sent before the list was reloaded: only end its load-more.
                    finishLoadMore(true);
                    return;
                }
                List<NewGasStationBean> data = response.getData() != null ? response.getData() : null;
                viewModel.listGasStation = (ArrayList) netProcessing(viewModel.listGasStation, data, response.isSuccess(), response.getMessage());
                notifyDataSetChanged();
            });
        } else {
            // Without a usable location, the spinner stays and relocation is requested; its result
            // comes back through the ldLocation observer.
            showLoadingView();
            carLifeViewModel.location(getContext());
        }
    }

    protected List netProcessing(List source, List newData, boolean success, String msg) {
        // Page 0 or 1 ends the refresh indicator, as success only if rows came back. On later
        // pages a failure steps page back so the next load-more retries it: page 3 fails, page
        // becomes 2, and netData asks for 3 again; an empty success marks no more data.
        if (page == 1 || page == 0) {
            finishRefresh(success && newData != null && newData.size() > 0);
        } else {
            if (!success) {
                page -= 1;
                finishLoadMore(false);
            } else if (success && (newData == null || newData.size() == 0)) {
                finishLoadMoreWithNoMoreData();
            }  else {
                finishLoadMore(true);
            }
        }
        // A successful first page replaces the old rows instead of appending; after a failure the
        // old rows stay.
        if (page == 1 && source != null && success) {
            source.clear();
        }
        if (success && newData != null && newData.size() > 0) {
            // source is null before the first rows arrive; a list is created only when there is
            // something to add, so an empty first page leaves it null.
            if (source == null) {
                source = new ArrayList();
            }
            source.addAll(newData);
        }
        // No rows after a success shows the no-nearby-stores placeholder; after a failure it shows
        // the server message.
        if (source != null && source.size() != 0) {
            showSuccess();
        } else {
            if (success) {
                showErrorView(R.mipmap.icon_not_store, "附近暂无门店");
            } else {
                showErrorView(msg);
            }
        }
        // The caller must store this, because a new list may have been created.
        return source;
    }

    public void notifyDataSetChanged(){
        DefaultAdapter adapter = (DefaultAdapter) binding.rvData.getAdapter();
        List<DefaultAdapter.BaseItem> list = new ArrayList<>();
        if (!StringUtils.isListEmpty(viewModel.getLdAdvert().getValue())) {
            // Only the first advert is used, placed above the stations.
            list.add(new XJOilAdItem(mContext, viewModel.getLdAdvert().getValue().get(0)));
        }
        if (viewModel.listGasStation != null) {
            for (NewGasStationBean datum : viewModel.listGasStation) {
                // Every station is stamped with the selected oil type, and an empty or null value
                // falls back to "92#"; for example, a selectOilType of "" becomes "92#".
                datum.setGasNum(viewModel.selectOilType);
                datum.setGasNum(TextUtils.isEmpty(datum.getGasNum())?"92#":datum.getGasNum());
                NewXJOilItem xjOilItem = new NewXJOilItem(datum);
                list.add(xjOilItem);
            }
        }
        // The whole item list is replaced and redrawn on each call.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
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
    public void scrollToTop() {
        if (binding != null && binding.rvData != null) {
            binding.rvData.scrollToPosition(0);
        }
    }

    @Override
    public View getLoadSirView() {
        // Sets binding itself, so the status views can cover the refresh layout without depending
        // on initView having run.
        binding = getViewDataBinding();
        return binding.mRefreshLayout;
    }

}

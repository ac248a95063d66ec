/*
 * After-sales home screen showing a horizontal function menu, a looping pager of after-sale
 * orders, tabbed lists of common questions, a customer service call button and an advert banner.
 * reloadData asks the view model for orders, question types and the contact config, and each
 * result comes back through the observer on ldAfterSalesOrders, ldDoubtType or ldContactConfig.
 * Question types rebuild the tabs, and the selected tab shows the questions for its type id from
 * mapDoubt, loading them first when that entry is missing. The pager adapter and the click
 * handlers read the current LiveData values directly instead of keeping their own copies.
 */
package com.zalvarex.app.activity.user.after_service;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseTitleActivity;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.base.library.widget.LoopViewPager;
import com.google.android.material.tabs.TabLayout;
import com.zalvarex.app.BR;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.AfterSalesOrdersInfo;
import com.zalvarex.app.bean.AfterServiceDoubt;
import com.zalvarex.app.bean.AfterServiceDoubtType;
import com.zalvarex.app.databinding.ActivityAfterServiceHomeBinding;
import com.zalvarex.app.databinding.ItemActivityAfterServiceOrderBinding;
import com.zalvarex.app.item.AfterServiceDoubtItem;
import com.zalvarex.app.viewmodel.AfterServiceHomeVM;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.component.AdvertComponent;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.util.ActivityJumpUtil;

import java.util.List;

public class AfterServiceHomeActivity extends BaseTitleActivity {

    AfterServiceHomeVM customerServiceHomeVM;
    ActivityAfterServiceHomeBinding binding;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_after_service_home;
    }

    @Override
    protected void initView() {
        binding = (ActivityAfterServiceHomeBinding) getViewDataBinding();
        setTitleColor(getResources().getColor(R.color.mainColor));
        setTitleTextColor(Color.WHITE);
        setTitleDate("售后服务", R.mipmap.icon_back_white, 0);
        binding.rvFunctionMenu.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Every menu item gets a 15dp right gap and the first one also a 15dp left gap, so the row
        // has equal spacing at both ends and between items.
        binding.rvFunctionMenu.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(mContext, 15);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = outRect.right;
                }
            }
        });
        binding.rvDoubt.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        customerServiceHomeVM = getViewModel(AfterServiceHomeVM.class);
        // Both lists start with empty adapters; refreshFunction and refreshDoubt later cast them
        // back to DefaultAdapter to fill them.
        binding.rvFunctionMenu.setAdapter(new DefaultAdapter(this));
        binding.rvDoubt.setAdapter(new DefaultAdapter(this));

    }

    @Override
    protected void initViewData() {
        // Passing null runs the same queries that a reload triggered from a view would.
        reloadData(null);
        refreshFunction();
        initAdvert();
    }

    @Override
    protected void initListener() {
        super.initListener();
        customerServiceHomeVM.ldAfterSalesOrders.observe(this, list -> {
            // The pager is told about the new data first, then the list size picks the layout: a
            // null or empty list hides it, one order gets 15dp on both sides, and several get 40dp
            // on the right so part of the next card shows.
            binding.vpETC.notifyDataSetChanged();
            int padding = DensityUtil.dip2px(mContext, 15);
            if (StringUtils.isListEmpty(list)){
                binding.vpETC.setVisibility(View.GONE);
            }else if (list.size() == 1){
                binding.vpETC.setVisibility(View.VISIBLE);
                binding.vpETC.getViewPager().setPadding(padding, 0, padding, 0);
            }else {
                binding.vpETC.setVisibility(View.VISIBLE);
                binding.vpETC.getViewPager().setPadding(padding, 0, DensityUtil.dip2px(mContext, 40), 0);
            }
            binding.vpETC.getViewPager().setPageMargin(padding);
            // Turning off clipping lets neighbouring pages draw inside the padding, which is what
            // makes that partial next card visible.
            binding.vpETC.getViewPager().setClipToPadding(false);
            binding.vpETC.getViewPager().setClipChildren(false);
        });
        binding.vpETC.setLoopPageAdapter(new LoopViewPager.LoopPageAdapter() {
            @Override
            public int getCount() {
                // A null list counts as zero pages, so getView is only asked for positions inside
                // the current list.
                return customerServiceHomeVM.ldAfterSalesOrders.getValue() == null ? 0 : customerServiceHomeVM.ldAfterSalesOrders.getValue().size();
            }

            @Override
            public View getView(int position) {
                ItemActivityAfterServiceOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_activity_after_service_order, null, false);
                // The order is looked up in the current LiveData value at call time, the same list
                // the count above was taken from.
                AfterSalesOrdersInfo ordersInfo = customerServiceHomeVM.ldAfterSalesOrders.getValue().get(position);
                binding.setOrder(ordersInfo);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only types 1, 2, 7 and 10 open a page; a tap on any other type does
                        // nothing.
                        switch (ordersInfo.afterSaleType){
                            case 1:
                                ActivityJumpUtil.startActivity((Activity) mContext, "/Service/AfterSalesOrderActivity");
                                break;
                            //重新启用
                            case 2:
                                ActivityJumpUtil.startActivity((Activity) mContext, "/Service/ReActivationListActivity");
                                break;
                            //更换卡签
                            case 7:
                                ActivityJumpUtil.startActivity((Activity) mContext, "/Service/ChangeCardtagListActivity");
                                break;
                            //过户
                            case 10:
                                ActivityJumpUtil.startActivity((Activity) mContext, "/Advance/ACTIVITY_TRANSFER_ETC_LIST");
                                break;
                        }
                    }
                });
                return binding.getRoot();
            }

            @Override
            public void destroyItem(View view) {

            }
        });
        customerServiceHomeVM.ldDoubtType.observe(this, doubtTypes -> {
            // The tabs are rebuilt before the visibility check, which also clears them when the
            // type list is empty.
            refreshTab();
            if (StringUtils.isListEmpty(customerServiceHomeVM.ldDoubtType.getValue())){
                binding.tvAfterDoubtTitle.setVisibility(View.GONE);
                binding.cvAfterDoubt.setVisibility(View.GONE);
            }else {
                binding.tvAfterDoubtTitle.setVisibility(View.VISIBLE);
                binding.cvAfterDoubt.setVisibility(View.VISIBLE);

            }
        });
        customerServiceHomeVM.ldContactConfig.observe(this, contact -> {
            // A null config leaves the phone button as the layout set it; otherwise isShow alone
            // decides.
            if (contact != null){
                binding.btnCustomerServicePhone.setVisibility(contact.isShow ? View.VISIBLE : View.GONE);
            }
        });
        binding.btnCustomerServicePhone.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                if (customerServiceHomeVM.ldContactConfig.getValue() != null){
                    try {
                        // ACTION_DIAL only fills the number into the dialer, so no call permission
                        // is needed; if no app can take it, the toast shows the number for manual
                        // dialling.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerServiceHomeVM.ldContactConfig.getValue().tel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        v.getContext().startActivity(intent);
                    } catch (Exception e) {
                        showToast("无法打开拨号程序,请自行拨打" + customerServiceHomeVM.ldContactConfig.getValue().tel);
                    }
                }
            }
        });
        binding.tvAllDoubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customerServiceHomeVM.ldDoubtType.getValue() != null){
                    // The selected tab position is used directly as an index into the type list,
                    // because the tabs were added in list order.
                    AfterServiceDoubtType type = customerServiceHomeVM.ldDoubtType.getValue().get(binding.tabType.getSelectedTabPosition());
                    ActivityJumpUtil.startActivity((Activity) mContext, DoubtListActivity.class, "type", type.id, "typeName", type.typeName);
                }
            }
        });
    }
    public void initAdvert() {
        // The banner width is the screen width less 12dp on each side, and
        // ConfigAdvert.computeHeight derives the height from it for the after-service size; for a
        // 1080px screen at density 3, the padding is 36px and the width 1008px.
        AdvertComponent advertComponent = new AdvertComponent(this, "_after_service");
        advertComponent.setUseThirdBanner(true);
        View view = advertComponent.getView();
        int padding = DensityUtil.dip2px(mContext, 12);
        int width = DensityUtil.getScreenWidth(mContext) - padding * 2;
        int height = (int) ConfigAdvert.computeHeight(width, ConfigAdvert.SIZE_AFTER_SERVICE);
        view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        binding.advterLayout.addView(view);
        advertComponent.setEvent("event_10085");
        advertComponent.refresh();
    }
    public void refreshFunction() {
        DefaultAdapter adapter = (DefaultAdapter) binding.rvFunctionMenu.getAdapter();
        // The menu items come from the view model, each bound to BR.data with the shared default
        // click listener.
        adapter.setList(customerServiceHomeVM.getFunctionMenu(), R.layout.item_activity_after_service_menu, BR.data, FunctionBean.getDefaultOnClickListener());
    }

    public void refreshTab() {
        // The listener is replaced on every refresh, so only one stays attached, and it reloads
        // the question list whenever another tab becomes selected.
        binding.tabType.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                refreshDoubt();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.tabType.removeAllTabs();
        // no tab is selected without types, so there is nothing to load
        if (StringUtils.isListEmpty(customerServiceHomeVM.ldDoubtType.getValue())) {
            return;
        }
        // More than five types switch the tabs to scrolling; five or fewer share the width in
        // fixed mode.
        if (customerServiceHomeVM.ldDoubtType.getValue().size() > 5) {
            binding.tabType.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            binding.tabType.setTabMode(TabLayout.MODE_FIXED);
        }
        // Tabs follow list order, so a tab position equals the index into ldDoubtType, and the
        // first tab added becomes the selected one.
        for (int i = 0; i < customerServiceHomeVM.ldDoubtType.getValue().size(); i++) {
            AfterServiceDoubtType type = customerServiceHomeVM.ldDoubtType.getValue().get(i);
            TabLayout.Tab tab = binding.tabType.newTab();
            tab.setText(type.typeName);
            binding.tabType.addTab(tab);
        }
        // This call shows the selected tab's questions once all tabs are built.
        refreshDoubt();
    }

    public void refreshDoubt() {
        // Needs at least one tab, since the selected position indexes the type list.
        AfterServiceDoubtType type = customerServiceHomeVM.ldDoubtType.getValue().get(binding.tabType.getSelectedTabPosition());
        DefaultAdapter adapter = (DefaultAdapter) binding.rvDoubt.getAdapter();
        binding.tvAllDoubt.setVisibility(View.GONE);
        // A missing entry for the type id means its questions were never loaded: the list is
        // cleared, a query starts, and on success this method runs again to render from mapDoubt.
        if (customerServiceHomeVM.mapDoubt.get(type.id) == null) {
            adapter.clear();
            showLoadingDialog();
            customerServiceHomeVM.queryAfterServiceDoubt(type.id).observe(this, listIResultData -> {
                hideDialog();
                if (listIResultData.isSuccess()) {
                    refreshDoubt();
                } else {
                    showToast(listIResultData.getMessage());
                }
            });
        } else {
            adapter.clear();
            List<AfterServiceDoubt> list = customerServiceHomeVM.mapDoubt.get(type.id);
            // At most eight questions are shown; the flag passed to each item is true for the last
            // item of the list and for every index from 4 on, so with six questions it is true at
            // indices 4 and 5, and with three only at index 2.
            for (int i = 0; i < list.size() && i < 8; i++) {
                AfterServiceDoubt doubt = list.get(i);
                adapter.addItem(new AfterServiceDoubtItem(doubt, i == list.size() - 1 || i >= 4));
            }
            // The entry for all questions appears only when the list holds more than the eight
            // shown; it was hidden at the top of this method.
            if (list.size() > 8){
                binding.tvAllDoubt.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void reloadData(View v) {
        // After the base behaviour, the three queries below feed the observers set up in
        // initListener.
        super.reloadData(v);
        customerServiceHomeVM.queryAfterSalesOrders();
        customerServiceHomeVM.queryAfterServiceDoubtType();
        customerServiceHomeVM.queryCustomerServicePhone();
    }

}

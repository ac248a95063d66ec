/*
 * Builds the car-life home screen: a pull-to-refresh scroll view holding a status-bar-sized title
 * bar, a banner, a five-column menu grid, a scrolling notice bar, child card and to-do fragments,
 * message entries, and a tab strip tied to a ViewPager2 of recommendation pages. CarLifeViewModel
 * supplies menus, tabs, notice items and location results through LiveData that the observers
 * registered in initListener render. Tab and page selection are kept in step by index lookups
 * between ldTabs and getTabContainFragment(). Page fragments are built lazily per tab key and
 * cached in mapViewPagerFragments, which the adapter, refresh, spacing and component logic all
 * read. Lifecycle callbacks start and stop the marquee, refresh components and drive the
 * location-permission prompts.
 */
package com.zalvarex.carlife.fragment;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.library.adapter.DefaultAdapter;
import com.base.library.application.MainApplication;
import com.base.library.base.BaseFragmnet;
import com.base.library.config.ErrorConfig;
import com.base.library.http.model.ResponseData;
import com.base.library.util.ColorUtil;
import com.base.library.util.DensityUtil;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.MyRxPermissions;
import com.base.library.util.StringUtils;
import com.base.library.util.SystemUtil;
import com.base.library.util.UidGenerator;
import com.base.library.widget.MarqueeLayoutManager;
import com.base.library.widget.MyClassicsHeader;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.adapter.HomeMenuAdapter;
import com.zalvarex.carlife.bean.CarLifeTabConfigBean;
import com.zalvarex.carlife.bean.HorseRaceLampBean;
import com.zalvarex.carlife.component.BaseCarLifeViewCompoent;
import com.zalvarex.carlife.component.HomeAdvertCompoent;
import com.zalvarex.carlife.databinding.CarlifeFragmentCarLifeBinding;
import com.zalvarex.carlife.databinding.CarlifeItemTabLayoutBinding;
import com.zalvarex.carlife.viewmodel.CarLifeViewModel;
import com.zalvarex.common.base.YXTBaseFragment;
import com.zalvarex.common.bean.MessageBean;
import com.zalvarex.common.component.AdvertComponent;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.fragment.ToDoFragment;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.rouer.RouterUniMP;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.LiveDataBus;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * 车生活
 */
public class CarLifeFragment extends YXTBaseFragment {
    /**
     * Assigned in initView and read by every other method, so nothing here may run before
     * initView.
     */
    CarlifeFragmentCarLifeBinding binding;
    CarLifeViewModel viewModel;
    /**
     * False until the first onResume, which uses it to show the location prompt only once per
     * fragment instance.
     */
    boolean isLocation = false;
    /**
     * Set only after the system permission page was opened successfully; the next onResume clears
     * it and requests location again, so returning from settings triggers exactly one retry.
     */
    boolean isSkipPermissionsPage;

    HomeAdvertCompoent advertCompoent;
    /**
     * Cache of page fragments keyed by tab key, created on the first getViewPagerFragment call; it
     * stays null until then, which refreshComponent checks before iterating.
     */
    Map<String, Fragment> mapViewPagerFragments;

    /**
     * Obtained through ARouter and may be null, in which case its container is left empty and
     * refresh skips it.
     */
    Fragment cardFragment;
    ToDoFragment todoFragment;
    HomeMenuAdapter menuAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.carlife_fragment_car_life;
    }

    /**
     * Sizes the title bar, configures the refresh layout and marquee list, and adds the card and
     * to-do child fragments in a single transaction.
     */
    @Override
    public void initView(View view) {
        binding = (CarlifeFragmentCarLifeBinding) getViewDataBinding();
        // The title bar's height is set to the status bar height so the content below starts under
        // it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getStatusHeighByDensity(getActivity()));
        binding.titleBar.setLayoutParams(layoutParams);
        binding.mRefreshLayout.setEnableRefresh(true);
        // Load-more stays off here; the load-more listener in initListener only runs if it is
        // enabled elsewhere.
        binding.mRefreshLayout.setEnableLoadMore(false);
        binding.mRefreshLayout.setEnableOverScrollBounce(false);

        // The marquee manager is bound to this RecyclerView and is started and stopped by onShow
        // and onHide.
        MarqueeLayoutManager layoutManager = new MarqueeLayoutManager(binding.rvOrderDisplayBar);
        binding.rvOrderDisplayBar.setLayoutManager(layoutManager);
        binding.rvOrderDisplayBar.setAdapter(new DefaultAdapter(getActivity()));
        // Each notice item gets 10dp of horizontal space on both sides.
        binding.rvOrderDisplayBar.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DensityUtil.dip2px(getActivity(), 10);
                outRect.right = DensityUtil.dip2px(getActivity(), 10);
            }
        });
        binding.rvOrderDisplayBar.setEnabled(false);

        binding.mRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));

        // The pager does not save or restore its own state; its pages are rebuilt from ldTabs
        // whenever the tabs arrive.
        binding.vpRecommend.setSaveEnabled(false);

        // Both child fragments go into one transaction; commitAllowingStateLoss keeps the commit
        // from throwing if the host state has already been saved.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        cardFragment = (Fragment) ARouter.getInstance().build("/Advance/ETCCardFragment").navigation(getActivity());
        if (cardFragment != null) {
            ft.add(R.id.viewCardFragment, cardFragment);
        }

        todoFragment = new ToDoFragment();
        Bundle params = new Bundle();
        // The to-do fragment reads this argument to pick its advert type.
        params.putString("advertType", "_home_popup");
        todoFragment.setArguments(params);
        todoFragment.setComponent(ServiceManage.getInstance().getAdvService().getToDoTask(this));
        int padding = DensityUtil.dip2px(getActivity(), 15);
        // The same 15dp value is used for all three spacing arguments.
        todoFragment.setSpacing(padding, padding, padding);
        if (todoFragment != null) {
            ft.add(R.id.viewTodoFragment, todoFragment);
        }
        ft.commitAllowingStateLoss();

    }

    @Override
    public void initDate() {
        viewModel = getViewModelCurrency(CarLifeViewModel.class);
        menuAdapter = new HomeMenuAdapter(getActivity());
        // The menu is laid out five items per row.
        binding.rvMenu.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.rvMenu.setAdapter(menuAdapter);
        // The advert component is only created here; it is attached to the overlay layout later,
        // from the runnable posted in initViewDate.
        advertCompoent = new HomeAdvertCompoent(this);
    }

    /**
     * Starts the initial loads. The results reach the screen through the LiveData observers
     * registered in initListener rather than through return values.
     */
    @Override
    public void initViewDate(View v) {
        binding.tvTitle.setText(SystemUtil.getAppName(MainApplication.appContext));
        initBanner();
        // The menu and tab loads use cached data first; each delivery fires the matching observer
        // again.
        viewModel.loadMenuWithCache();
        viewModel.loadTabWithCache();
        viewModel.queryHorseRaceLampList();

        // Keeps the recommend section exactly as tall as the scroll viewport, so once it is
        // scrolled to the top its pager fills the visible area.
        binding.scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ViewGroup.LayoutParams p = binding.llRecommend.getLayoutParams();
                // Only a new height is applied: setting the params requests another layout, which
                // would call this listener again on every frame.
                if (p.height != binding.scrollView.getHeight()) {
                    p.height = binding.scrollView.getHeight();
                    binding.llRecommend.setLayoutParams(p);
                }
            }
        });
        // Adding the advert view is deferred to the message queue so it happens after the current
        // setup and layout work has finished.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                addUIComponent(advertCompoent);
            }
        });

    }

    /**
     * The first resume asks for location. Later resumes request location only when the user was
     * sent to the permission settings page, and the flag is cleared so this happens once per trip.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isLocation) {
            isLocation = true;
            showLocaitonDialog();
        } else {
            if (isSkipPermissionsPage) {
                isSkipPermissionsPage = false;
                viewModel.location(mContext);
            }
        }
    }

    /**
     * Wires click handlers, bus and service observers, scroll and layout listeners, and the
     * view-model observers that render menus, tabs, notices and location results.
     */
    @Override
    public void initListener() {
        super.initListener();

        ServiceManage.getInstance().getUserService().observeUser(this, new Observer() {
            @Override
            public void onChanged(Object o) {
            }
        });

        // A true result from showLoginDialog ends the click; otherwise the integral mini program
        // is opened.
        binding.ivIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ServiceManage.getInstance().getUserService().showLoginDialog(mContext)) {
                    return;
                }
                ServiceManage.getInstance().getUnimpService().openAndUpgradeMP(mContext, RouterUniMP.SERVICE_INTEGRAL_UNIMP_ID, RouterUniMP.INTEGRAL_HOME_PATH, null, null);
            }
        });
        // The customer-service, coupon, message and notice entries all require login and show the
        // login dialog instead of navigating when the user is logged out.
        binding.ivCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IUserService userService = ServiceManage.getInstance().getUserService();
                if (!userService.isLogin()) {
                    userService.showLoginDialog(getActivity());
                    return;
                }
                ActivityJumpUtil.startActivity(mContext, "/app/AfterServiceHomeActivity");
            }
        });
        binding.rlCoupon.setOnClickListener(view -> {
            IUserService userService = ServiceManage.getInstance().getUserService();
            if (!userService.isLogin()) {
                userService.showLoginDialog(getActivity());
                return;
            }
            // The coupon page is opened as a web page using the coupon URL, and a statistics event
            // is logged after navigation.
            ActivityJumpUtil.startActivity(((Activity) view.getContext()), "/app/WebActivity", "url", ConfigUrl.getConponUrl("1"), "title", "我的卡券");
            ConfigStatistics.onEventObject(mContext, "event_10048");
        });

        binding.rlMessage.setOnClickListener(view -> {
            IUserService userService = ServiceManage.getInstance().getUserService();
            if (!userService.isLogin()) {
                userService.showLoginDialog(getActivity());
                return;
            }
            ActivityJumpUtil.startActivity(mContext, "/app/MessageActivity");
        });

        // Opens the message screen, filtered to the most recent message's type when that message
        // carries a type id.
        binding.rlSystemNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IUserService userService = ServiceManage.getInstance().getUserService();
                if (!userService.isLogin()) {
                    userService.showLoginDialog(getActivity());
                    return;
                }
                MessageBean messageBean = ServiceManage.getInstance().getAppService().getMessageRecent();
                if (TextUtils.isEmpty(messageBean.messageTypeId)) {
                    ActivityJumpUtil.startActivity(mContext, "/app/MessageActivity");
                } else {
                    ActivityJumpUtil.startActivity(mContext, "/app/MessageActivity", "typeId", messageBean.messageTypeId, "name", messageBean.name);
                }
            }
        });

        // A null count hides the coupon entry. Any number shows it, with the dot only above zero;
        // for example, 0 gives a visible entry with no dot, and 3 gives the entry plus the dot.
        LiveDataBus.getInstance().observer("ETC_CARD_FRAGMENT_BUS_KEY_CONPON", this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer number) {
                if (number == null) {
                    binding.rlCoupon.setVisibility(View.GONE);
                } else {
                    binding.rlCoupon.setVisibility(View.VISIBLE);
                    binding.viewCouponDot.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });

        //消息游标监听
        IAppService appService = ServiceManage.getInstance().getAppService();
        // Changes in either the unread count or the most recent message redraw the whole message
        // area through initMessageView.
        appService.observeMessageNumber(this, integer -> initMessageView());
        appService.observeMessageRecent(this, bean -> initMessageView());

        // Fades the title background out and the header in over the first 80dp of scrolling, then
        // recomputes the page spacing.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // f is the scroll offset as a fraction of 80dp, capped at 1. If 80dp is 240px, a
                // scrollY of 120 gives f = 0.5, so the title background is half transparent; from
                // 240px on, f stays at 1.
                float f = (float) scrollY / (float) DensityUtil.dip2px(getActivity(), 80);
                f = f >= 1 ? 1 : f;
                binding.ivTitleBg.setAlpha(1 - f);
                //变色
                int color = ColorUtil.colorChange(Color.parseColor("#00FFFFFF"), Color.WHITE, f);
                binding.viewHead.setBackgroundColor(color);

                changeSpacing();
            }
        });
        // Only the missing-permission error code leads to the settings prompt; other location
        // results are ignored here.
        viewModel.ldLocation.observe(this, data -> {
            if (data.code == ErrorConfig.NOT_LOCATION_PERMISSION.getCode()) {
                //到权限界面
                showGoPermissionsPage();
            }
        });

        // An empty or missing list is ignored. Otherwise every item is appended to the adapter
        // rather than replacing what is there, which is why the refresh handler reloads the list
        // only while the adapter is empty.
        viewModel.ldHorseRaceLamp.observe(this, horseRaceLampBeans -> {
            if (StringUtils.isListEmpty(horseRaceLampBeans)) {
                return;
            }
            binding.rvOrderDisplayBar.setVisibility(View.VISIBLE);
            DefaultAdapter adapter = (DefaultAdapter) binding.rvOrderDisplayBar.getAdapter();
            for (HorseRaceLampBean bean : horseRaceLampBeans) {
                String link = bean.link;
                String title = bean.detail;
                // Each notice item requires login when tapped, then routes its link through the
                // app service and logs the link and text as a statistics event.
                adapter.addItem(title, R.layout.carlife_item_carlife_fragment_display_bar, BR.data, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ServiceManage.getInstance().getUserService().showLoginDialog(mContext)) {
                            return;
                        }
                        ServiceManage.getInstance().getAppService().uriHandlePage(mContext, link);
                        ConfigStatistics.onEventObjectParameter(mContext, "event_event_10065", "url", link, "copywriting", title);
                    }
                });
            }
        });

        viewModel.getMenus().observe(this, list -> {
            binding.rvMenu.setVisibility(StringUtils.isListEmpty(list) ? View.GONE : View.VISIBLE);
            menuAdapter.setData(list);
        });
        // The tab observer resets the view model's listTabContainFragment before the tab strip and
        // pager are rebuilt from the new list; an empty list leaves the section untouched.
        viewModel.ldTabs.observe(this, list -> {
            if (StringUtils.isListEmpty(viewModel.ldTabs.getValue())) {
                return;
            }
            binding.llRecommend.setVisibility(View.VISIBLE);
            viewModel.listTabContainFragment = null;
            initTab();
            initViewPager();
        });

        // Menus flagged isAuth need login first. A firm status of 1 stops the tap with an
        // "unavailable" toast. Otherwise the menu's URL is fetched with a loading dialog shown.
        menuAdapter.setMenuClickListener(menu -> {
            if (menu.isAuth()) {
                if (ServiceManage.getInstance().getUserService().showLoginDialog(mContext)) {
                    return;
                }
            }

            if (menu.getFirmStatus() == 1) {
                showToast("服务暂不可用");
                return;
            }
            showLoadingDialog();
            // The loading dialog is hidden on both success and error. An empty URL shows a "coming
            // soon" toast.
            viewModel.queryMenuUrl(menu, new HttpManage.ResultListener<Object>() {
                @Override
                public void success(Object data) {
                    hideDialog();

                    if (TextUtils.isEmpty(data.toString())) {
                        showToast("敬请期待");
                        return;
                    }

                    // Links that isZyyxLink does not accept open in CarLifeWebActivity, with the
                    // detail dialog enabled when getFirmIsDisplayDetail() is 0. Accepted links are
                    // passed to uriHandlePage.
                    if (!ServiceManage.getInstance().getAppService().isZyyxLink(data.toString())) {
                        ActivityJumpUtil.startActivity(getActivity(), "/carlife/CarLifeWebActivity", "url",
                                data.toString(), "show_dialog", menu.getFirmIsDisplayDetail() == 0, "dialog_tips", menu.getFirmDetail());
                    } else {
                        Uri.Builder builder = Uri.parse(data.toString()).buildUpon();
                        ServiceManage.getInstance().getAppService().uriHandlePage(getActivity(), builder.build().toString());
                    }
                }

                @Override
                public void error(int code, String msg) {
                    hideDialog();
                }
            });
            // The click event is logged as soon as the request starts, whether or not the URL
            // query later succeeds.
            Map<String, Object> parameter = ConfigStatistics.createParameter("name", menu.getName());
            ConfigStatistics.onEventObject(mContext, "event_10028", null, menu.getId(), menu.getId(), menu.getId(), parameter);
        });
        // A pull refresh reloads the child fragments, and reloads menus only when none are loaded.
        // Without a successful location it requests location again and ends the refresh as failed.
        // With no pages it ends as successful. Otherwise the current page refreshes itself and
        // ends the refresh through the listener set in createFragment.
        binding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (todoFragment != null) {
                    todoFragment.refreshLocalComponent();
                }
                if (cardFragment != null && cardFragment instanceof BaseFragmnet) {
                    BaseFragmnet baseFragment = (BaseFragmnet) cardFragment;
                    baseFragment.reloadData(null);
                }
                if (StringUtils.isListEmpty(viewModel.getMenus().getValue())) {
                    viewModel.loadMenu();
                }
                if (viewModel.ldLocation.getValue() == null
                        || !viewModel.ldLocation.getValue().isSuccess()) {
                    viewModel.location(mContext);
                    binding.mRefreshLayout.finishRefresh(false);
                } else {
                    int position = binding.vpRecommend.getCurrentItem();
                    ViewPagerAdapter adapter = (ViewPagerAdapter) binding.vpRecommend.getAdapter();
                    if (adapter == null || adapter.getItemCount() <= 0) {
                        binding.mRefreshLayout.finishRefresh(true);
                    } else {
                        Fragment fragment = adapter.getFragment(position);
                        if (fragment == null) {
                            // With a current page whose fragment is null, the method returns here,
                            // before refreshComponent and the notice reload below.
                            return;
                        }
                        if (fragment instanceof BaseCarLifeFragment) {
                            ((BaseCarLifeFragment) fragment).onRefresh();
                        }
                    }
                }
                refreshComponent();
                //当没有数据时执行刷新
                if (binding.rvOrderDisplayBar.getAdapter().getItemCount() == 0) {
                    viewModel.queryHorseRaceLampList();
                }
            }
        });
        // Load-more is forwarded to the current page, which reports completion through the same
        // listener set in createFragment.
        binding.mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                int position = binding.vpRecommend.getCurrentItem();
                ViewPagerAdapter adapter = (ViewPagerAdapter) binding.vpRecommend.getAdapter();
                Fragment fragment = adapter.getFragment(position);
                if (fragment == null) {
                    return;
                }
                if (fragment instanceof BaseCarLifeFragment) {
                    ((BaseCarLifeFragment) fragment).onLoadMore();
                }
            }
        });
        // Any layout change of the root, such as content above the pager growing, recomputes the
        // spacing passed to the pages.
        binding.getRoot().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                changeSpacing();
            }
        });
    }

    /**
     * The spacing is the on-screen distance from the scroll view's top to the recommend section:
     * its y position minus the scroll offset. Every page receives it through onTopSpacing.
     */
    public void changeSpacing() {
        ViewPagerAdapter adapter = (ViewPagerAdapter) binding.vpRecommend.getAdapter();
        float spacing = binding.llRecommend.getY() - binding.scrollView.getScrollY();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                Fragment fragment = adapter.getFragment(i);
                if (fragment instanceof BaseCarLifeFragment) {
                    ((BaseCarLifeFragment) fragment).onTopSpacing(spacing);
                }
            }
        }
        // At 1px or less the section is treated as pinned to the top and the tab bar turns white.
        // For example, with y 900 and scrollY 300, the spacing is 600 and the tab bar uses
        // bg_color; with scrollY 900 it is white.
        if (spacing <= 1) {
            binding.viewTabLayout.setBackgroundColor(Color.WHITE);
        } else {
            binding.viewTabLayout.setBackgroundColor(getResources().getColor(R.color.bg_color));
        }
    }

    /**
     * Each start refreshes the message area and page components and restarts the marquee; onStop
     * stops it again.
     */
    @Override
    public void onStart() {
        super.onStart();
        initMessageView();

        refreshComponent();

        onShow();
    }

    @Override
    public void onStop() {
        super.onStop();
        onHide();
    }

    /**
     * Mirrors onStart and onStop for show and hide transactions, which do not change the
     * fragment's start state.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHide();
        } else {
            onShow();
        }
    }

    /**
     * Logged-out users see neither message entry. Logged-in users see the message entry, with a
     * dot when the unread count is above zero. The notice bar appears only when a recent message
     * exists, has a non-empty title and has its notice flag set.
     */
    public void initMessageView() {
        //消息
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            binding.rlMessage.setVisibility(View.GONE);
            binding.rlSystemNotice.setVisibility(View.GONE);
            return;
        }
        binding.rlMessage.setVisibility(View.VISIBLE);
        IAppService appService = ServiceManage.getInstance().getAppService();
        binding.viewMessageDot.setVisibility(appService.getMessageNumber() <= 0 ? View.GONE : View.VISIBLE);
        MessageBean recent = appService.getMessageRecent();
        if (recent == null || TextUtils.isEmpty(recent.title) || !recent.notice) {
            binding.rlSystemNotice.setVisibility(View.GONE);
            binding.tvSystemNotice.setText("");
        } else {
            binding.rlSystemNotice.setVisibility(View.VISIBLE);
            binding.tvSystemNotice.setText(recent.title);
        }
    }

    /**
     * The banner width is the screen width minus 12dp on each side, and its height is 0.3428 of
     * that width. For example, on a 1080px screen where 12dp is 36px, w = 1008, the height is
     * (int) 345.5 = 345, and the bottom margin is 18px.
     */
    public void initBanner() {
        AdvertComponent component = new AdvertComponent(this, "_carLife", true);
        View view = component.getView();
        int dp = DensityUtil.dip2px(getActivity(), 12);
        int w = DensityUtil.getScreenWidth(getActivity()) - dp * 2;
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(w, (int) (w * 0.3428));
        l.setMargins(0, 0, 0, dp / 2);
        view.setLayoutParams(l);
        // The view is added only when it has no parent, so a view that is already attached is not
        // added a second time.
        if (view.getParent() == null) {
            binding.layoutBanner.addView(view);
        }
        component.setEvent("event_10037");
        component.refresh();
    }

    /**
     * Rebuilds the tab strip from ldTabs, with one custom view per tab. ldTabs must hold a
     * non-empty list, which the tab observer ensures before calling this.
     */
    public void initTab() {
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection shows the indicator and turns the description red, then maps the tab
                // to its pager page. Tab indices follow ldTabs, while pager positions follow
                // getTabContainFragment(), so the bean is looked up in the second list.
                CarlifeItemTabLayoutBinding bind = DataBindingUtil.getBinding(tab.getCustomView());
                bind.viewIndicator.setVisibility(View.VISIBLE);
                bind.tvDescribe.setTextColor(getResources().getColor(R.color.red));


                int position = viewModel.getTabContainFragment().indexOf(viewModel.ldTabs.getValue().get(binding.tabLayout.getSelectedTabPosition()));
                binding.vpRecommend.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                CarlifeItemTabLayoutBinding bind = DataBindingUtil.getBinding(tab.getCustomView());
                bind.viewIndicator.setVisibility(View.GONE);
                bind.tvDescribe.setTextColor(getResources().getColor(R.color.text_color_hint));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // All existing tabs are removed so repeated tab deliveries do not stack duplicates.
        binding.tabLayout.removeAllTabs();

        if (viewModel.ldTabs.getValue().size() == 4 || viewModel.ldTabs.getValue().size() == 3) {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // Exactly four tabs use fixed mode and any other count scrolls; this is the mode in effect
        // when the tabs are added below.
        binding.tabLayout.setTabMode(viewModel.ldTabs.getValue().size() == 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < viewModel.ldTabs.getValue().size(); i++) {
            CarLifeTabConfigBean bean = viewModel.ldTabs.getValue().get(i);
            TabLayout.Tab tab = binding.tabLayout.newTab();
            // The tab view is inflated without a parent; the TabLayout attaches it through
            // setCustomView.
            CarlifeItemTabLayoutBinding bind = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.carlife_item_tab_layout, null, false);

            tab.setCustomView(bind.getRoot());
            tab.setTag(bean);
            bind.tvName.setText(bean.name);
            bind.tvDescribe.setText(bean.tips);
            // The loop index is copied into an effectively final variable so the click lambda can
            // look up its tab.
            int finalI = i;
            // A bean's own click listener takes precedence. Otherwise the tab is selected only
            // when a page fragment exists for its key, and the screen scrolls down to the
            // recommend section. A statistics event is sent whenever um_event is set.
            bind.getRoot().setOnClickListener(view -> {
                TabLayout.Tab t = binding.tabLayout.getTabAt(finalI);
                if (bean.onClickListener != null) {
                    bean.onClickListener.onClick((t.getCustomView()));
                } else {
                    if (getViewPagerFragment(bean) != null) {
                        binding.tabLayout.selectTab(t);
                        scrollRecommend();
                    }
                }
                if (!TextUtils.isEmpty(bean.um_event)) {
                    ConfigStatistics.onEventObjectParameter(mContext, bean.um_event, "type", "全部");
                }
            });
            binding.tabLayout.addTab(tab);
        }
    }

    /**
     * A running animation stored in the view's tag is cancelled first so two animations never
     * fight over the scale. The new set animates both axes from their current values over 200ms
     * and replaces the tag.
     */
    public void scaleAnim(View view, float scale) {
        if (view.getTag() != null && view.getTag() instanceof AnimatorSet) {
            AnimatorSet set = (AnimatorSet) view.getTag();
            set.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, "ScaleX", view.getScaleX(), scale)).with(ObjectAnimator.ofFloat(view, "ScaleY", view.getScaleY(), scale));
        set.setDuration(200);
        view.setTag(set);
        set.start();
    }

    /**
     * The first call registers the page callback and creates the adapter. Later calls only notify
     * it, and the stable ids in ViewPagerAdapter let it keep existing pages.
     */
    public void initViewPager() {
        if (binding.vpRecommend.getAdapter() == null) {
            binding.vpRecommend.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Maps the pager position back to its tab index so that swiping also moves the
                    // tab selection.
                    int index = viewModel.ldTabs.getValue().indexOf(viewModel.getTabContainFragment().get(position));
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index));
                    // While the recommend section is not yet scrolled to the top, a newly selected
                    // page is scrolled to its own top. Once pinned, each page keeps its own
                    // position.
                    if (!(binding.scrollView.getScrollY() >= binding.llRecommend.getY())) {
                        ViewPagerAdapter adapter = (ViewPagerAdapter) binding.vpRecommend.getAdapter();
                        Fragment fragment = adapter.getFragment(position);
                        if (fragment instanceof BaseCarLifeFragment && fragment.isAdded()) {
                            ((BaseCarLifeFragment) fragment).scrollToTop();
                        }
                    }
                    refreshComponent();
                }
            });
            // The adapter is hosted by this fragment, so the pages live in its child fragment
            // manager and lifecycle.
            binding.vpRecommend.setAdapter(new ViewPagerAdapter(this));
            binding.vpRecommend.setNestedScrollingEnabled(true);
        } else {
            binding.vpRecommend.getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * Returns the cached page for the tab key, building it on first use. Each wash-type tab gets a
     * view-model fragment built from its um_event and the numbers shown, plus an itemEvent
     * argument. An unknown key returns null and caches nothing, so every call for it tries again.
     */
    public Fragment getViewPagerFragment(CarLifeTabConfigBean tab) {
        if (mapViewPagerFragments == null) {
            mapViewPagerFragments = new HashMap<>();
        }
        if (mapViewPagerFragments.get(tab.key) == null) {
            Fragment fragment = null;
            if ("oil".equals(tab.key)) {
                fragment = new XiaoJuOilFragment();

            } else if ("k_charge".equals(tab.key)) {
                fragment = new KuaidianFragment();
            } else if ("washCar".equals(tab.key)) {
                //洗车
                fragment = viewModel.createOrangeCowFragment(tab.um_event, 1);
                // createOrangeCowFragment must return a fragment with arguments already set for
                // this put to succeed.
                fragment.getArguments().putString("itemEvent", "event_10058");
            } else if ("beauty".equals(tab.key)) {
                //美容
                fragment = viewModel.createOrangeCowFragment(tab.um_event, 2);
                fragment.getArguments().putString("itemEvent", "event_10059");
            } else if ("maintain".equals(tab.key)) {
                //保养
                fragment = viewModel.createOrangeCowFragment(tab.um_event, 5);
                fragment.getArguments().putString("itemEvent", "event_10060");
            } else if ("cosmetology".equals(tab.key)) {
                //整容
                fragment = viewModel.createOrangeCowFragment(tab.um_event, 2, 5);
                fragment.getArguments().putString("itemEvent", "event_10061");
            }
            if (fragment != null) {
                mapViewPagerFragments.put(tab.key, fragment);
            }
            return fragment;
        }
        return mapViewPagerFragments.get(tab.key);
    }

    /**
     * With both location permissions granted, location is requested directly. After a recorded
     * refusal, the refuse error is posted without asking. Otherwise an explanation dialog is
     * shown: accepting requests location, declining records the refusal time and posts the same
     * error.
     */
    public void showLocaitonDialog() {
        RxPermissions rxPermissions = new RxPermissions(mContext);
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            viewModel.location(mContext);
            return;
        }
        if (viewModel.isRefuseLocation()) {
            viewModel.ldLocation.postValue(ResponseData.createError(ErrorConfig.REFUSE_LOCATION_PERMISSION));
            return;
        }
        DialogBaseManager.showTitleYesNoDialog(getContext(), "请允许定位权限",
                "为了提供更贴近您本地的资讯及所在区域的信息服务。我们需要获取您设备的所在区域信息。",
                "去授权", "暂不授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            viewModel.location(mContext);
                        } else {
                            viewModel.saveRefuseLocationTime(false);
                            viewModel.ldLocation.postValue(ResponseData.createError(ErrorConfig.REFUSE_LOCATION_PERMISSION));
                        }

                    }
                });
    }

    /**
     * Accepting opens the system permission page and sets the flag that onResume uses to retry
     * location; failing to open it shows a toast. Declining records the refusal time.
     */
    public void showGoPermissionsPage() {
        DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "为了提供更贴近您本地的资讯及所在区域的信息服务。" +
                        "我们需要获取您设备的所在区域信息。请手动打开定位权限", "去打开", "暂不打开",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            boolean finish = MyRxPermissions.goPermissionsPage(mContext, MainApplication.getApplicationId());
                            if (!finish) {
                                showToast("跳转失败");
                            } else {
                                isSkipPermissionsPage = true;
                                dialog.dismiss();
                            }
                        } else {
                            viewModel.saveRefuseLocationTime(false);
                            dialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Scrolls to the content height minus the recommend section height. For example, content
     * 3000px high with a 1800px section scrolls to 1200.
     */
    public void scrollRecommend() {
        int y = binding.rlContent.getHeight() - binding.llRecommend.getHeight();
        binding.scrollView.smoothScrollTo(0, y);
    }

    /**
     * Needs both the page cache and the adapter. Every cached page that exposes a component has it
     * refreshed, and only the current page's component is marked selected.
     */
    public void refreshComponent() {
        if (mapViewPagerFragments != null && binding.vpRecommend.getAdapter() != null) {
            int position = binding.vpRecommend.getCurrentItem();
            Fragment selectFragment = ((ViewPagerAdapter) binding.vpRecommend.getAdapter()).getFragment(position);
            Iterator<String> keys = mapViewPagerFragments.keySet().iterator();
            while (keys.hasNext()) {
                String k = keys.next();
                Fragment f = mapViewPagerFragments.get(k);
                if (f instanceof BaseCarLifeFragment) {
                    BaseCarLifeFragment baseCarLifeFragment = (BaseCarLifeFragment) f;
                    if (baseCarLifeFragment.getComponent(this) != null) {
                        BaseCarLifeViewCompoent component = baseCarLifeFragment.getComponent(this);
                        component.setSelect(selectFragment == f);
                        component.refresh();
                    }
                }
            }
        }
    }

    /**
     * Nothing is done when the view is null or already in the layout. A view held by another
     * parent is detached first, since a view can have only one parent.
     */
    public void addUIComponent(BaseViewComponent component) {
        View v = component.getView();
        if (v == null) {
            return;
        }
        if (binding.viewComponentLayout.indexOfChild(v) != -1) {
            return;
        }
        if (v.getParent() != null) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        // The overlay view is sized to its content inside the FrameLayout, and it is refreshed
        // only after it has been attached.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(lp);
        binding.viewComponentLayout.addView(v);
        component.refresh();
    }

    /**
     * onShow and onHide start and stop the notice marquee; the layout manager set in initView is
     * assumed to be a MarqueeLayoutManager.
     */
    public void onShow() {
        MarqueeLayoutManager layoutManager = (MarqueeLayoutManager) binding.rvOrderDisplayBar.getLayoutManager();
        layoutManager.start();

    }

    public void onHide() {
        MarqueeLayoutManager layoutManager = (MarqueeLayoutManager) binding.rvOrderDisplayBar.getLayoutManager();
        layoutManager.stop();
    }


    /**
     * Serves pages from the shared cache instead of new instances. Each page carries a
     * "fragment_unique_id" in its arguments so FragmentStateAdapter can match items by id across
     * notifyDataSetChanged.
     */
    class ViewPagerAdapter extends FragmentStateAdapter {

        /**
         * Ids assigned by this adapter; containsItem reports an item as present only if its id is
         * in this set.
         */
        private HashSet<Long> creatIds = new HashSet<>();

        public ViewPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        /**
         * Wires each page's scroll and refresh callbacks to this screen, adds its overlay
         * component when it has one, and gives it an id before returning it.
         */
        @Override
        public Fragment createFragment(int position) {
            CarLifeTabConfigBean bean = viewModel.getTabContainFragment().get(position);
            Fragment fragment = getViewPagerFragment(bean);

            if (fragment instanceof BaseCarLifeFragment) {
                BaseCarLifeFragment baseCarLifeFragment = (BaseCarLifeFragment) fragment;
                baseCarLifeFragment.setOnScrollFragmentListener(new BaseCarLifeFragment.OnScrollFragmentListener() {
                    @Override
                    public void startScrollFragment() {
                        scrollRecommend();
                    }
                });
                baseCarLifeFragment.setOnRefreshListener(new BaseCarLifeFragment.OnRefreshListener() {
                    @Override
                    public void finishRefresh(boolean success) {
                        binding.mRefreshLayout.finishRefresh(success);
                    }

                    @Override
                    public void finishLoadMoreWithNoMoreData() {
                        binding.mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                });
                BaseCarLifeViewCompoent component = baseCarLifeFragment.getComponent(CarLifeFragment.this);
                if (component != null) {
                    addUIComponent(component);
                }
            }
            createID(fragment);
            return fragment;
        }

        /**
         * An id of 0, the getLong default for a missing key, means no id has been assigned yet, so
         * a fresh UID is stored and recorded. An id already present in the arguments is kept and
         * not added to creatIds.
         */
        public void createID(Fragment fragment) {
            Bundle bundle;
            if (fragment.getArguments() == null) {
                bundle = new Bundle();
            } else {
                bundle = fragment.getArguments();
            }
            long id = bundle.getLong("fragment_unique_id");
            if (id == 0L) {
                id = UidGenerator.getLongUid();
                bundle.putLong("fragment_unique_id", id);
                fragment.setArguments(bundle);
                creatIds.add(id);
            }
        }

        @Override
        public boolean containsItem(long itemId) {
            return creatIds.contains(itemId);
        }

        /**
         * getItemId goes through getFragment, so a page gets its id the first time it is asked
         * for, even before createFragment.
         */
        @Override
        public long getItemId(int position) {
            return getFragment(position).getArguments().getLong("fragment_unique_id");
        }

        /**
         * Reports no pages while the view model's tab list is null.
         */
        @Override
        public int getItemCount() {
            if (viewModel.getTabContainFragment() == null) {
                return 0;
            }
            return viewModel.getTabContainFragment().size();
        }

        /**
         * Returns the cached page for a pager position and makes sure it carries an id, so it is
         * ready for getItemId and for the refresh and spacing code.
         */
        public Fragment getFragment(int position) {
            CarLifeTabConfigBean bean = viewModel.getTabContainFragment().get(position);
            Fragment fragment = getViewPagerFragment(bean);
            createID(fragment);
            return fragment;
        }
    }
}

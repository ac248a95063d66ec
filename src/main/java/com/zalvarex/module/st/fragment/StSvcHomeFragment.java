/*
 * Renders an ETC home screen whose sections change with login state and with whether a default
 * card exists. initView sets up the lists and the refresh layout. initDate creates HomeViewModel
 * and gives each adapter the current list of its LiveData. initListener relies on both having run,
 * and wires the clicks and observers. Most state changes go through change(), which resets section
 * visibility and rebuilds the function list. A recharge runs from a tile or a typed amount through
 * netCreateOrder to the create-order observer, with isNetOrder and rechargeAmount held across that
 * round trip.
 */
package com.zalvarex.module.st.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.util.DensityUtil;
import com.base.library.util.ImageViewAttrAdapter;
import com.base.library.viewListener.LimitInputTextWatcher;
import com.base.library.widget.LoopViewPager;
import com.base.library.widget.MyClassicsHeader;
import com.genvict.obusdk.user.interfaces.ObuInterface;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvarex.common.base.YXTBaseFragment;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.bean.RechargeAmountBean;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.st.BR;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.activity.etc_activation.CardReadingActivity;
import com.zalvarex.module.st.activity.etc_function.SwitchETCActivity;
import com.zalvarex.module.st.adapter.HomeETCActivationAdapter;
import com.zalvarex.module.st.adapter.HomeETCDiscountAdapter;
import com.zalvarex.module.st.adapter.HomeFunctionAdapter;
import com.zalvarex.module.st.adapter.HomeInformationAdapter;
import com.zalvarex.module.st.adapter.HomeRechargeAdapter;
import com.zalvarex.module.st.bean.CardInfo;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.databinding.FragmentHomeBinding;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;
import com.zalvarex.module.st.viewmodel.HomeViewModel;

import java.util.List;

public class StSvcHomeFragment extends YXTBaseFragment {

    /**
     * Request code for SwitchETCActivity; onActivityResult reads the "card" extra only when this
     * code comes back with RESULT_OK.
     */
    static final int RESULT_SWITCH_CARD_PAGE = 100;
    /**
     * Request code for CardReadingActivity, launched from the function list when no default card
     * is usable; a matching OK result with data leads to netAddCard.
     */
    static final int BIND_CARD_REQ = 101;

    /**
     * Appends ".login" or ".not_login" to the base page name, so the same screen is reported under
     * two names depending on login state at the moment of the call.
     */
    @Override
    public String getUMPageName() {
        if (ServiceManage.getInstance().getUserService().isLogin()) {
            return super.getUMPageName() + ".login";
        } else {
            return super.getUMPageName() + ".not_login";
        }
    }

    /**
     * Null until initDate runs; every listener, observer and the banner adapter below dereference
     * it.
     */
    HomeViewModel viewModel;
    /**
     * Assigned in initView from the base class's binding; all view access in this class goes
     * through it.
     */
    FragmentHomeBinding homeViewBinding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {

        // The application, not the activity, is passed to the OBU SDK each time the view is built.
        ObuInterface.getInstance().initialize(getActivity().getApplication());

        homeViewBinding = (FragmentHomeBinding) getViewDataBinding();

        homeViewBinding.tvTitle.setText("ETC管理");

        // The plate colour text goes through ColorTransformationMethod, so the bound value is
        // transformed at display time rather than stored as display text.
        homeViewBinding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());

        //下拉刷新头部
        if (homeViewBinding.viewRefreshLayout != null) {
            //下拉刷新头部
            homeViewBinding.viewRefreshLayout.setEnableRefresh(true);
            //加载更多底部
            homeViewBinding.viewRefreshLayout.setEnableLoadMore(false);
            //设置下拉刷新头部
            homeViewBinding.viewRefreshLayout.setRefreshHeader(new MyClassicsHeader(getActivity()));
            //设置上拉加载更多底部
            homeViewBinding.viewRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        }

        // Four-column function grid; vertical scrolling is switched off so the grid never scrolls
        // its own rows.
        GridLayoutManager functionLayoutManager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        homeViewBinding.rvHomeFunction.setLayoutManager(functionLayoutManager);

        // Same non-scrolling override, here for the vertical list of undeposited cards.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        homeViewBinding.rvETCActivation.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every card row gets 10dp below it; this decoration adds no other spacing.
                outRect.bottom = DensityUtil.dip2px(mContext, 10);
            }
        });

        homeViewBinding.rvETCActivation.setLayoutManager(layoutManager);

        // Three columns of recharge amount tiles; the modulus in the decoration below depends on
        // this span count.
        GridLayoutManager layoutManager_recharge = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        homeViewBinding.rvRecharge.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = homeViewBinding.rvRecharge.getChildAdapterPosition(view);
                // With three columns, adapter positions 1, 4, 7 and so on sit in the middle, so
                // only those tiles get 10dp on the left and right. This leaves a gap between
                // neighbouring tiles without padding the outer edges. If the span count changes
                // from 3, this modulus must change with it.
                if (position % 3 == 1) {
                    //这边是中间的列
                    outRect.left = DensityUtil.dip2px(mContext, 10);
                    outRect.right = DensityUtil.dip2px(mContext, 10);
                }

                // Applied to every tile, including those in the last row.
                outRect.bottom = DensityUtil.dip2px(mContext, 10);

            }
        });

        homeViewBinding.rvRecharge.setLayoutManager(layoutManager_recharge);


        // Same three-column, non-scrolling layout, used for the information-processing entries.
        GridLayoutManager layoutManager_nformationProcessing = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        homeViewBinding.rvInformationProcessing.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = homeViewBinding.rvInformationProcessing.getChildAdapterPosition(view);
                // Same middle-column rule as the recharge grid but with no bottom offset, so rows
                // sit directly on top of each other.
                if (position % 3 == 1) {
                    //这边是中间的列
                    outRect.left = DensityUtil.dip2px(mContext, 10);
                    outRect.right = DensityUtil.dip2px(mContext, 10);
                }
            }
        });

        homeViewBinding.rvInformationProcessing.setLayoutManager(layoutManager_nformationProcessing);


        // A single-span grid, which lays out the discount entries one per row.
        GridLayoutManager layoutManager_ETCdiscount = new GridLayoutManager(mContext, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        homeViewBinding.rvETCdiscount.setLayoutManager(layoutManager_ETCdiscount);

        // Must run after homeViewBinding is assigned, because changeTitleBarHeight reads it.
        changeTitleBarHeight();

        homeViewBinding.tvNotice.setTextColor(Color.parseColor("#C8916C"));

    }

    public void changeTitleBarHeight() {

        // Full width and a height equal to DensityUtil's status bar height, so the title bar's
        // height follows the device; these are LinearLayout params, which fit a LinearLayout
        // parent.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getStatusHeighByDensity(getContext()));

        homeViewBinding.titleBar.setLayoutParams(lp);

    }

    @Override
    public void initDate() {

        // Scoped to this fragment, so the view model outlives configuration changes but not the
        // fragment itself.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // Each adapter receives the list held by its LiveData at this moment; the observers later
        // only call notifyDataSetChanged and never hand a new list to an adapter.
        homeViewBinding.rvHomeFunction.setAdapter(new HomeFunctionAdapter(mContext, viewModel.getFunctionList().getValue()));

        homeViewBinding.rvETCActivation.setAdapter(new HomeETCActivationAdapter(mContext, viewModel.getLiveDataUnDepositCardList().getValue()));

        homeViewBinding.rvRecharge.setAdapter(new HomeRechargeAdapter(mContext, viewModel.getAmountList().getValue()));

        homeViewBinding.rvInformationProcessing.setAdapter(new HomeInformationAdapter(mContext, viewModel.getInformationProcessingList().getValue()));

        homeViewBinding.rvETCdiscount.setAdapter(new HomeETCDiscountAdapter(mContext, viewModel.getETCDiscountBeanList().getValue()));

    }

    @Override
    public void initListener() {
        super.initListener();

        homeViewBinding.tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IAppService appService = ServiceManage.getInstance().getAppService();
                // Moves the anchor point from getLocation's coordinates to the horizontal centre
                // and bottom edge of tvSwitch; for example (100, 300) on an 80x40 view becomes
                // (140, 340), which showSwitchETC receives.
                int[] location = DensityUtil.getLocation(homeViewBinding.tvSwitch);
                location[0] = location[0] + homeViewBinding.tvSwitch.getWidth() / 2;
                location[1] = location[1] + homeViewBinding.tvSwitch.getHeight();
                appService.showSwitchETC(getChildFragmentManager(), location);
            }
        });

        if (homeViewBinding.viewRefreshLayout != null) {
            homeViewBinding.viewRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {

                    change();

                    if (ServiceManage.getInstance().getUserService().isLogin()) {

                        viewModel.netSysNotice();
                        viewModel.netQueryDefaultCard();

                        // The choice uses the default card already held, before
                        // netQueryDefaultCard answers. With a card, the spinner ends when the
                        // undeposited-card observer calls finishRefresh. Without one, or when
                        // logged out, it is finished here at once.
                        if (viewModel.getLiveDataDefaultCard().getValue() != null) {
                            viewModel.netUnDepositCardList(viewModel.getLiveDataDefaultCard().getValue().etcNo);

                        } else {
                            homeViewBinding.viewRefreshLayout.finishRefresh();
                        }

                    } else {
                        homeViewBinding.viewRefreshLayout.finishRefresh();
                    }
                }
            });
        }

        viewModel.getFunctionList().observe(this, functionInfos -> {

            homeViewBinding.rvHomeFunction.getAdapter().notifyDataSetChanged();

        });

        viewModel.getAmountList().observe(this, new Observer<List<RechargeAmountBean>>() {
            @Override
            public void onChanged(List<RechargeAmountBean> rechargeAmountBeans) {

                homeViewBinding.rvRecharge.getAdapter().notifyDataSetChanged();

            }
        });

        // User changes and app-type changes both rerun change(), so login, logout and changes in
        // the ETC type count reshape the sections.
        ServiceManage.getInstance().getUserService().observeUser(this, userInfo -> {
            change();
        });

        ServiceManage.getInstance().getAppService().observeAppType(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer appType) {
                change();
            }
        });

        viewModel.getLiveDataDefaultCard().observe(this, new Observer<CardInfo>() {
            @Override
            public void onChanged(CardInfo cardInfo) {

                // Closes the loading dialog shown while binding, since a successful bind ends with
                // netQueryDefaultCard feeding this observer.
                hideDialog();

                change();

                // Only a non-null card with a logged-in user fills the plate view. The card is
                // stored as tvSwitchCar's tag, which the switch-car click reads later for etcNo.
                // Then that card's undeposited list is requested.
                if (cardInfo != null && ServiceManage.getInstance().getUserService().isLogin()) {

                    homeViewBinding.tvSwitchCar.setTag(cardInfo);
                    homeViewBinding.viewLicensePlate.setVisibility(View.VISIBLE);
                    homeViewBinding.setCard(cardInfo);

                    viewModel.netUnDepositCardList(viewModel.getLiveDataDefaultCard().getValue().etcNo);
                }
            }
        });

        // Besides redrawing, this is where a pull-to-refresh that started with a default card
        // finishes.
        viewModel.getLiveDataUnDepositCardList().observe(this, unDepositCardBeans -> {

            homeViewBinding.rvETCActivation.getAdapter().notifyDataSetChanged();
            if (homeViewBinding.viewRefreshLayout != null) {
                homeViewBinding.viewRefreshLayout.finishRefresh();
            }
        });

        ((HomeRechargeAdapter) homeViewBinding.rvRecharge.getAdapter()).setOnOtherAmountListener(new HomeRechargeAdapter.OnOtherAmountListener() {

            // Toggles the custom-amount row: VISIBLE becomes GONE, and any other state, GONE or
            // INVISIBLE, becomes VISIBLE.
            @Override
            public void onOtherAmount() {
                int visibility = homeViewBinding.rlOtheAmount.getVisibility();
                homeViewBinding.rlOtheAmount.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onItemClick(View itmeView) {

                // A true result from showLoginDialog stops the click. isNetOrder then blocks a
                // second order while one is still pending.
                if (ServiceManage.getInstance().getUserService().showLoginDialog(getActivity())) {
                    return;
                }

                if (isNetOrder) {
                    return;
                }

                // The tile's RechargeAmountBean comes from the clicked view's tag.
                RechargeAmountBean bean = (RechargeAmountBean) itmeView.getTag();
                CardInfo card = DefaultCardLiveData.getInstance().getValue();

                if (card != null) {
                    // Set before the request and cleared only in the create-order observer. While
                    // it is set, btnRecharge and the amount tiles return early.
                    isNetOrder = true;
                    rechargeAmount = bean.amount;
                    showLoadingDialog();

                    // NUL characters are stripped from the plate before sending; the cashier
                    // extras built later use the unstripped card.plateNumber.
                    String plateNumber = card.plateNumber.replace("\0", "");

                    // The amount is multiplied by 100 and formatted with no decimals: 50 becomes
                    // "5000". The float product 0.29 × 100 is about 28.999998, and "%.0f" rounds
                    // it to "29".
                    viewModel.netCreateOrder(String.format("%.0f", bean.amount * 100), card.color, card.etcNo, plateNumber);

                    ConfigStatistics.onEventObject(getActivity(), "event_13");

                } else {

                    showToast("请绑定设备");
                }

            }
        });

        // The pattern matches any digit that follows two or more digits after a decimal point, and
        // a decimal point at the very start. In "12.345" it matches the "5"; in ".5" it matches
        // the dot.
        homeViewBinding.etRecharge.addTextChangedListener(new LimitInputTextWatcher(homeViewBinding.etRecharge, "(?<=\\.[0-9]{2,100})[0-9]|^\\."));

        homeViewBinding.btnRecharge.setOnClickListener(v -> {

            if (ServiceManage.getInstance().getUserService().showLoginDialog(getActivity())) {
                return;
            }

            if (isNetOrder) {
                return;
            }

            // Checks run in this order: empty text, unparsable text, a non-positive amount, then
            // the range.
            if (TextUtils.isEmpty(homeViewBinding.etRecharge.getText())) {
                showToast("请输入您要充值的金额");
                return;
            }

            float amount = 0;

            try {

                amount = Float.parseFloat(homeViewBinding.etRecharge.getText().toString());

            } catch (Exception e) {
                showToast("请输入正确的金额");
                return;
            }

            // Zero and negative amounts are refused for every user, whitelisted or not.
            if (amount <= 0) {
                showToast("充值金额范围必须大于0元小于49900元");
                return;
            }

            // Flags amounts below 0.01 or above 49900; 0.005 passes the check above but is caught
            // here, and 50000 is refused unless isWhitePhone() is true. 49900 itself is allowed.
            boolean isShowToast = (amount < 0.01f || amount > 49900.0f);

            if (isShowToast) {

                if (ServiceManage.getInstance().getAppService().isWhitePhone()) {
                    // whitelisted phones may recharge outside the range
                } else {

                    showToast("充值金额范围必须大于0元小于49900元");
                    return;
                }
            }

            CardInfo card = DefaultCardLiveData.getInstance().getValue();

            if (card != null) {

                ConfigStatistics.onEventObject(getActivity(), "event_14");

                // Same pending-order sequence as the tile click: set the flag, remember the
                // amount, show the dialog, then send the request.
                isNetOrder = true;
                rechargeAmount = amount;
                showLoadingDialog();
                viewModel.netCreateOrder(String.format("%.0f", amount * 100), card.color, card.etcNo, card.plateNumber.replace("\0", ""));

            } else {

                showToast("请绑定设备");

            }

        });

        // Runs for success and failure alike, so the pending flag and the dialog are cleared
        // whenever an order result arrives.
        viewModel.getLiveDataCreateOrder().observe(this, result -> {

            isNetOrder = false;
            hideDialog();

            if (result.isSuccess()) {

                // The default card is read again here rather than taken from the request, so the
                // cashier gets whichever card is the default at this point.
                CardInfo card = DefaultCardLiveData.getInstance().getValue();

                if (card != null) {

                    homeViewBinding.etRecharge.setText("");

                    IAppService appService = ServiceManage.getInstance().getAppService();

                    // Parameters are appended with "&" onto createPageUrl's result; for example
                    // orderNo "A1", plate "X" and amount 50.0 append
                    // "&orderNo=A1&plateNumber=X&amount=50.0".
                    String nextPage = appService.createPageUrl("st_pay_success") + "&orderNo=" + result.getData().getOrderNo();
                    nextPage = nextPage + "&plateNumber=" + card.plateNumber;
                    nextPage = nextPage + "&amount=" + rechargeAmount;

                    // Opens the cashier route with the order number, prepay id, amount and card
                    // fields as extras, and passes nextPage along.
                    ActivityJumpUtil.startActivity(getActivity(), "/Bankcard/Cashier", "orderNo", result.getData().getOrderNo(), "prePayId", result.getData().getPreOrderId(), "amount", rechargeAmount, "color", card.color, "plateNumber", card.plateNumber, "etcNo", card.etcNo, "nextPage", nextPage);
                }
            }
        });

        // The tag set by the default-card observer supplies etcNo; with no tag, SwitchETCActivity
        // starts without that extra.
        homeViewBinding.tvSwitchCar.setOnClickListener(v -> {

            CardInfo card = (CardInfo) v.getTag();

            Intent intent = new Intent(getActivity(), SwitchETCActivity.class);

            if (card != null) {
                intent.putExtra("etcNo", card.etcNo);
            }

            startActivityForResult(intent, RESULT_SWITCH_CARD_PAGE);
        });

        // On failure, the dialog shown for binding is closed here; on success it stays open until
        // the refreshed default card arrives.
        viewModel.getLiveDataAddCard().observe(this, result -> {

            if (result.isSuccess()) {
                viewModel.netQueryDefaultCard();
            } else {
                hideDialog();
            }

        });

        viewModel.getLiveNotice().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty or null notice hides the row; otherwise the text is set and the marquee
                // animation is played.
                if (TextUtils.isEmpty(s)) {
                    homeViewBinding.llNotice.setVisibility(View.GONE);
                } else {
                    homeViewBinding.llNotice.setVisibility(View.VISIBLE);
                    homeViewBinding.tvNotice.setDefaultString(s);
                    homeViewBinding.tvNotice.playAnim();
                }
            }
        });

        viewModel.getLdAdvert().observe(this, new Observer<List<AdvertInfo>>() {
            @Override
            public void onChanged(List<AdvertInfo> advertInfos) {
                // Both branches call notifyDataSetChanged, so getCount's value follows the list,
                // including a drop to zero. A non-empty list also rebuilds the tag dots with the
                // first one selected.
                if (advertInfos != null && advertInfos.size() > 0) {
                    homeViewBinding.vpAdvert.notifyDataSetChanged();
                    homeViewBinding.vpAdvert.startAutoChangePage();
                    homeViewBinding.rlAdvert.setVisibility(View.VISIBLE);
                    initAdvertTag(0);
                } else {
                    homeViewBinding.vpAdvert.notifyDataSetChanged();
                    homeViewBinding.vpAdvert.stopAutoChangePage();
                    homeViewBinding.rlAdvert.setVisibility(View.GONE);
                }
            }
        });
    }

    float rechargeAmount;
    boolean isNetOrder;

    @Override
    public void initViewDate(View view) {
        initAdvert();
    }

    public void initAdvert() {
        // The banner height keeps a fixed ratio to the usable width, (screen width - 2 × margin) ×
        // 0.342; for example, 1080 px with a 40 px margin gives 1000 × 0.342 = 342 px.
        int margin = (int) getResources().getDimension(R.dimen.default_margin);

        int bannerHeight = (int) ((DensityUtil.getScreenWidth(getActivity()) - margin * 2) * 0.342f);
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);

        homeViewBinding.vpAdvert.setLayoutParams(lp);
        // Auto paging starts before any advert loads; getCount reports 0 while the LiveData holds
        // null.
        homeViewBinding.vpAdvert.startAutoChangePage();
        homeViewBinding.vpAdvert.setLoopPageAdapter(new LoopViewPager.LoopPageAdapter() {
            @Override
            public int getCount() {
                if (viewModel.getLdAdvert().getValue() == null) return 0;
                return viewModel.getLdAdvert().getValue().size();
            }

            @Override
            public View getView(int position) {
                // A new ImageView is built for each page from the advert at that position;
                // destroyItem has an empty body.
                AdvertInfo advertInfo = viewModel.getLdAdvert().getValue().get(position);
                ImageView imageView = new ImageView(getActivity());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                ViewPager.LayoutParams lp = new ViewPager.LayoutParams();
                imageView.setLayoutParams(lp);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only an advert with a non-empty toUrlAndroid is acted on: the event is
                        // logged with both URLs, and toUrlAndroid is passed to uriHandlePage.
                        if (!TextUtils.isEmpty(advertInfo.toUrlAndroid) && advertInfo != null) {
                            ConfigStatistics.onEventObjectParameter(getActivity(), "event_10033", "url", advertInfo.url, "toUrl", advertInfo.toUrlAndroid);
                            IAppService appService = ServiceManage.getInstance().getAppService();
                            if (appService != null) {
                                appService.uriHandlePage(getActivity(), advertInfo.toUrlAndroid);
                            }
                        }

                    }
                });
                ImageViewAttrAdapter.loadImageUrl(imageView, advertInfo.url);
                return imageView;
            }

            @Override
            public void destroyItem(View view) {

            }
        });
        homeViewBinding.vpAdvert.addOnPageChangeListener(new LoopViewPager.OnLoopPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page rebuilds the dots with that position highlighted.
                initAdvertTag(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A horizontal row of indicator dots that the user cannot scroll.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeViewBinding.rvAdvertTag.setLayoutManager(layoutManager);

        homeViewBinding.rvAdvertTag.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every dot except the first gets 6dp on its left, which puts gaps only between
                // dots.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = DensityUtil.dip2px(getActivity(), 6);
                }
            }
        });
        DefaultAdapter defaultAdapter = new DefaultAdapter(getActivity());
        homeViewBinding.rvAdvertTag.setAdapter(defaultAdapter);
    }

    public void initAdvertTag(int selectPosition) {
        DefaultAdapter defaultAdapter = (DefaultAdapter) homeViewBinding.rvAdvertTag.getAdapter();
        // Clears and refills all dots on each call. For example, three adverts with selectPosition
        // 1 give false, true, false, each bound through BR.isSelect to st_item_banner_tag.
        defaultAdapter.clear();
        for (int i = 0; i < viewModel.getLdAdvert().getValue().size(); i++) {
            boolean isSelect = false;
            if (i == selectPosition) isSelect = true;
            defaultAdapter.addItem(isSelect, R.layout.st_item_banner_tag, BR.isSelect);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The notice marquee runs only while the fragment is shown: hiding stops it and showing
        // starts it again.
        if (isHidden()) {
            homeViewBinding.tvNotice.stopAnim();
        } else {
            homeViewBinding.tvNotice.startAnim();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every start recomputes the sections and, for a logged-in user, fetches the notice and
        // default card again; adverts are requested regardless of login.
        change();

        if (ServiceManage.getInstance().getUserService().isLogin()) {

            viewModel.netSysNotice();
            viewModel.netQueryDefaultCard();

        }

        // Not started while hidden; onHiddenChanged starts it once the fragment is shown.
        if (!isHidden())
            homeViewBinding.tvNotice.startAnim();
        viewModel.netAdvert();


    }

    @Override
    public void onStop() {
        super.onStop();
        homeViewBinding.tvNotice.stopAnim();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Each call starts from the guest layout and then narrows it. Logged in with a default card
     * hides information and discount and shows the plate and undeposited cards. Any logged-in user
     * sees recharge, and tvSwitch appears only with more than one ETC type. It ends by rebuilding
     * the function list.
     */
    public void change() {

        //设置默认显示

        homeViewBinding.llInformationProcessing.setVisibility(View.VISIBLE);
        homeViewBinding.llETCdiscount.setVisibility(View.VISIBLE);
        homeViewBinding.viewLicensePlate.setVisibility(View.GONE);
        homeViewBinding.rvETCActivation.setVisibility(View.GONE);
        homeViewBinding.llRecharge.setVisibility(View.GONE);
        homeViewBinding.tvSwitch.setVisibility(View.GONE);

        if (ServiceManage.getInstance().getUserService().isLogin()) {

            if (DefaultCardLiveData.getInstance().getValue() != null) {
                homeViewBinding.llInformationProcessing.setVisibility(View.GONE);
                homeViewBinding.llETCdiscount.setVisibility(View.GONE);
                homeViewBinding.viewLicensePlate.setVisibility(View.VISIBLE);
                homeViewBinding.rvETCActivation.setVisibility(View.VISIBLE);
            }

            homeViewBinding.llRecharge.setVisibility(View.VISIBLE);

            if (ServiceManage.getInstance().getAppService().getEtcTypeSize() > 1) {
                homeViewBinding.tvSwitch.setVisibility(View.VISIBLE);
            }
        }

        initFunctionList();

    }

    public void initFunctionList() {

        // Passes null when logged in with a default card. Otherwise it passes a listener that
        // opens CardReadingActivity with the getCardInfo ordinal under BIND_CARD_REQ, whose result
        // onActivityResult handles.
        if (ServiceManage.getInstance().getUserService().isLogin()) {
            if (DefaultCardLiveData.getInstance().getValue() != null) {
                viewModel.initFunctionList(null);
                return;
            }
        }

        viewModel.initFunctionList(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), CardReadingActivity.class);
                intent.putExtra("obuhandle", OBUHandle.getCardInfo.ordinal());
                startActivityForResult(intent, BIND_CARD_REQ);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_SWITCH_CARD_PAGE && resultCode == Activity.RESULT_OK) {
            CardInfo cardInfo = data.getParcelableExtra("card");
            // postValue hands the chosen card to the default-card observer, which updates the
            // plate view and fetches that card's undeposited list.
            viewModel.getLiveDataDefaultCard().postValue(cardInfo);
        } else if (requestCode == BIND_CARD_REQ && resultCode == Activity.RESULT_OK && data != null) {

            String color = data.getStringExtra("color");
            String cardId = data.getStringExtra("cardId");
            String plateNumber = data.getStringExtra("plateNumber");
            String obuNo = data.getStringExtra("obuNo");

            // An empty plate counts as a failed read, and nothing is sent.
            if (TextUtils.isEmpty(plateNumber)) {
                showToast("获取设备数据失败");
                return;
            }

            // NUL characters are removed and the plate is trimmed before netAddCard. The dialog
            // shown next is closed by the add-card observer on failure, or by the default-card
            // observer after success.
            plateNumber = plateNumber.replace("\0", "");

            showLoadingDialog();
            viewModel.netAddCard(color, cardId, plateNumber.trim(), obuNo);
        }

    }

}

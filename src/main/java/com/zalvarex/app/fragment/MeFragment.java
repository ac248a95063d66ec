/*
 * Builds the signed-in user's profile page from three grids that never scroll themselves (function
 * entries, order shortcuts and advert cards) plus two advert banners, and keeps them in step with
 * shared LiveData for user, app type, message count and adverts. initView sets the grid layouts
 * and spacing. initDate creates the view models and empty DefaultAdapters, which initListener,
 * initViewDate and onStart later dereference and cast, so it must run before them. Login state
 * read from SPUserDate decides what the header shows. onStart redraws the header and, only when
 * logged in, requests the points balance and VIP status again.
 */
package com.zalvarex.app.fragment;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.PopoverMenuDialog;
import com.base.library.http.model.IResultData;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.zalvarex.app.BR;
import com.zalvarex.app.R;
import com.zalvarex.app.activity.user.EquityActivity;
import com.zalvarex.app.activity.user.changephone.ChangePhoneListActivity;
import com.zalvarex.app.activity.vip_card.VipCardListActivity;
import com.zalvarex.app.bean.AppTypeInfo;
import com.zalvarex.app.bean.EquityInfo;
import com.zalvarex.app.bean.UserInfo;
import com.zalvarex.app.databinding.FragmentMeBinding;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.app.item.MeAdvterItem;
import com.zalvarex.app.item.MeThirdAdvterItem;
import com.zalvarex.app.livedata.AppTypeLiveData;
import com.zalvarex.app.livedata.MessageNumberLiveData;
import com.zalvarex.app.livedata.UserLiveData;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.ChangePhoneViewModel;
import com.zalvarex.app.viewmodel.EquityViewModel;
import com.zalvarex.app.viewmodel.FlavorsMeViewModel;
import com.zalvarex.app.viewmodel.MeViewModel;
import com.zalvarex.app.viewmodel.VipCardVM;
import com.zalvarex.common.base.YXTBaseFragment;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.component.AdvertComponent;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.viewmodel.AdvertViewModel;

import java.util.ArrayList;
import java.util.List;

public class MeFragment extends YXTBaseFragment {


    FragmentMeBinding viewBinding;

    /**
     * Declared as MeViewModel but filled with a FlavorsMeViewModel in initDate, so every call
     * through this field runs that subclass.
     */
    MeViewModel meViewModel;
    EquityViewModel equityViewModel;
    ChangePhoneViewModel changePhoneViewModel;
    VipCardVM vipCardVM;
    AdvertViewModel advertViewModel;

    /**
     * Holds only the "_user_integral" banner; installAdvertTitle treats a non-null value as
     * already built. initAdvert keeps its own banner in a local of the same name and never writes
     * this field.
     */
    AdvertComponent advertInterralComponent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView(View v) {
        viewBinding = (FragmentMeBinding) getViewDataBinding();

        // Four columns with vertical scrolling turned off, so the function grid itself never
        // scrolls.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        viewBinding.rvFunction.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every cell gets 15dp below it. Positions 0 to 3 fill the first row of the
                // four-column grid, and they also get 15dp above, so the space above the first row
                // equals the gap between rows.
                outRect.bottom = DensityUtil.dip2px(mContext, 15);
                if (parent.getChildAdapterPosition(view) < 4){
                    outRect.top = outRect.bottom;
                }
            }
        });
        viewBinding.rvFunction.setLayoutManager(gridLayoutManager);

        viewBinding.rvOrder.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Uses the same spacing rule as the function grid: 15dp below every cell, and 15dp
                // above positions 0 to 3.
                outRect.bottom = DensityUtil.dip2px(mContext, 15);
                if (parent.getChildAdapterPosition(view) < 4){
                    outRect.top = outRect.bottom;
                }
            }
        });

        viewBinding.rvOrder.setLayoutManager(new GridLayoutManager(mContext, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Two columns for the advert cards; each side's spacing is set by the decoration below.
        viewBinding.rvAdvter.setLayoutManager(new GridLayoutManager(mContext, 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        viewBinding.rvAdvter.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With b as the 10dp bottom gap in px, even positions (left column) get b/2 on the
                // right and b/2*3 on the left, and odd positions get the mirror image. Adjacent
                // cells then meet with b between them and 1.5b at the outer edges. For b = 30 that
                // gives 15 inside and 45 outside. Integer division rounds down, so b = 25 gives 12
                // and 36.
                outRect.bottom = DensityUtil.dip2px(mContext, 10);
                int pos = parent.getChildAdapterPosition(view);
                if (pos % 2 == 0){
                    outRect.right = outRect.bottom / 2;
                    outRect.left = outRect.bottom / 2 * 3;
                }else{
                    outRect.left = outRect.bottom / 2;
                    outRect.right = outRect.bottom / 2 * 3;
                }
            }
        });
        changeTitleBarHeight();
    }
    /***
     * 动态设置上面的高度，增加状态栏的高度
     */
    public void changeTitleBarHeight(){
        // titleBar's height is set to the status-bar height and its width matches the parent.
        // Because a new params object replaces the old one, any margins or rules set in the layout
        // file are dropped.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.getStatusHeighByDensity(getContext()));
        viewBinding.titleBar.setLayoutParams(lp);
    }

    @Override
    public void initDate() {
        // Scoped to this fragment, so all five view models live as long as the fragment and not
        // the activity.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        meViewModel =  viewModelProvider.get(FlavorsMeViewModel.class);
        advertViewModel = viewModelProvider.get(AdvertViewModel.class);
        equityViewModel = viewModelProvider.get(EquityViewModel.class);
        vipCardVM = viewModelProvider.get(VipCardVM.class);
        changePhoneViewModel = viewModelProvider.get(ChangePhoneViewModel.class);



        // Each grid starts with an empty DefaultAdapter. Later code casts getAdapter() back to
        // DefaultAdapter, which relies on these being installed here.
        viewBinding.rvFunction.setAdapter(new DefaultAdapter(mContext));
        viewBinding.rvAdvter.setAdapter(new DefaultAdapter(mContext));
        viewBinding.rvOrder.setAdapter(new DefaultAdapter(mContext));
        // Fills the function-list LiveData that the observer in initListener renders into
        // rvFunction.
        meViewModel.initFunctionList();
        advertInterralComponent  = null;
    }




    @Override
    public void initListener() {
        super.initListener();

        UserLiveData.getInstance().observe(this, userInfo -> {
            //登录和退出都要设置
            initUserView();

        });


        //当切换App类型的时候刷新功能列表
        AppTypeLiveData.getInstance().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
               // A change of app type can change which entries the function list holds, so it is
               // rebuilt.
               meViewModel.initFunctionList();
            }
        });

        //当账号改变的时候，重新刷新功能列表
        UserLiveData.getInstance().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                // This is a second observer on UserLiveData, so after each user change both the
                // header and the function list are redone.
                meViewModel.initFunctionList();
            }
        });

        //订阅功能列表的变化
        meViewModel.getFunctionList().observe(this, new Observer<List<FunctionBean>>() {
            @Override
            public void onChanged(List<FunctionBean> datas) {
                ((DefaultAdapter)viewBinding.rvFunction.getAdapter()).setList(datas,R.layout.item_fragment_me_fun, BR.data, FunctionBean.getDefaultOnClickListener());
                // The list has just been replaced, so the current unread count is applied again to
                // the entry that shows the badge.
                int num = MessageNumberLiveData.getInstance().getValue();
                setMessageNum(num);
            }
        });

        //切换App类型
        viewBinding.tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SPUserDate.showLoginDialog(getActivity())){
                    return;
                }

                // Works on a copy, so removing the current type leaves the list held by
                // AppTypeLiveData unchanged.
                List<AppTypeInfo> typeList = new ArrayList<>();
                typeList.addAll(AppTypeLiveData.getInstance().getListAppType());
                int currAppCode = AppTypeLiveData.getInstance().getValue();

                // Removes only the first entry whose code matches the current app type.
                for (int i = 0; i < typeList.size(); i++) {
                    if (typeList.get(i).code == currAppCode){
                        typeList.remove(i);
                        break;
                    }
                }
                // One type left switches at once; two or more open the popover; none does nothing.
                // For example, types A, B, C with B current leaves A, C and shows the menu, while
                // A, B with A current switches straight to B.
                if (typeList.size() == 1) {
                    AppTypeLiveData.getInstance().changeAppType(typeList.get(0).code);
                } else if (typeList.size() != 0) {
                    showSwitchAppTypeMenu(typeList);
                }
            }
        });


        meViewModel.ldIntagralBalance.observe(this, aDouble -> {

            // The label's visibility is checked against login state on each balance update; the
            // text is still set while hidden.
            if (SPUserDate.isLogin()){
                viewBinding.tvIntegral.setVisibility(View.VISIBLE);
            }else{
                viewBinding.tvIntegral.setVisibility(View.GONE);
            }
            viewBinding.tvIntegral.setText("我的积分"+aDouble);

        });
        // Each new unread count goes into the function grid's badge; setMessageNum ignores it
        // until the function list holds entries.
        MessageNumberLiveData.getInstance().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer messageNum) {
                setMessageNum(messageNum);
            }
        });
        viewBinding.viewEquityClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A true result from showLoginDialog stops the click here, so the page open and
                // the stats event happen only when it returns false.
                if (SPUserDate.showLoginDialog(mContext)){
                    return;
                }
                ActivityJumpUtil.startActivity(getActivity(), EquityActivity.class);
                ConfigStatistics.onEventObject(mContext, "event_10040");

            }
        });


        // Forwards to viewEquityClick, so both views share the same login check, page open and
        // stats event.
        viewBinding.llEquityList.setOnClickListener(v -> {
            viewBinding.viewEquityClick.performClick();
        });


        viewBinding.ivVipCard.setOnClickListener(v->{
            if (SPUserDate.showLoginDialog(mContext)){
                return ;
            }
            ActivityJumpUtil.startActivity(getActivity(), VipCardListActivity.class);
            ConfigStatistics.onEventObject(mContext, "event_10074", v);
        });

        // Forwards to ivVipCard's handler, so the login check and the stats event are not repeated
        // here.
        viewBinding.viewVipCardClick.setOnClickListener(v -> {
            viewBinding.ivVipCard.performClick();
        });


        viewBinding.tvIntegralBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUserDate.showLoginDialog(mContext)){
                    return ;
                }
                // Opens a page inside a mini-program through the Unimp service, passing the fixed
                // id and page path shown.
                ServiceManage.getInstance().getUnimpService().openAndUpgradeMP(mContext,"__UNI__CA37DFA","pages/point/index",null,null);

            }
        });
        //第三方交易订单
        viewBinding.llThirdOrder.setOnClickListener(v -> {
            if (SPUserDate.showLoginDialog(mContext)){
                return;
            }
            // The activity is reached by a route path string, not by class.
            ActivityJumpUtil.startActivity(getActivity(), "/carlife/ThridOrderActivity");
        });
        // Of all the advert lists keyed by position, only the "_PC" entry is drawn; it answers the
        // request made in initViewDate with the same key.
        advertViewModel.getLdMapAdvert().observe(this, advertInfos -> {
            refreshAdvter(advertInfos.get("_PC"));
        });

        vipCardVM.ldHaveVip.observe(this, haveVip->{
            // Pushes the flag into the data-binding variable that the layout reads for VIP
            // styling.
            viewBinding.setIsVip(haveVip);
        });
    }

    //显示App类型切换
    public void showSwitchAppTypeMenu(List<AppTypeInfo> typeList) {
        int [] location = DensityUtil.getLocation(viewBinding.tvSwitch);
        PopoverMenuDialog popoverMenuDialog = new PopoverMenuDialog();
        // The popover anchors at the horizontal centre of the switch button's bottom edge. For
        // location [100, 400], width 80 and height 40, that is (140, 440).
        int x = location[0] + viewBinding.tvSwitch.getWidth() / 2, y = location[1] + viewBinding.tvSwitch.getHeight();
        popoverMenuDialog.setLocationXY(getContext(), x, y);
        popoverMenuDialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
            @Override
            public void dismiss() {

            }

            @Override
            public int getCount() {
                return typeList.size();
            }

            @Override
            public boolean isSelect(int i) {
                // No entry is ever shown as selected, since the current type was already taken out
                // of typeList.
                return false;
            }

            @Override
            public CharSequence getItemString(int i) {
                return typeList.get(i).name;
            }


            @Override
            public void onClick(int i) {
                // If changeAppType updates AppTypeLiveData, the observer in initListener rebuilds
                // the function list.
                AppTypeLiveData.getInstance().changeAppType(typeList.get(i).code);
            }
        });
        popoverMenuDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void initViewDate(View v) {
        // Requests the "_PC" adverts; the result arrives through the getLdMapAdvert observer and
        // is drawn by refreshAdvter.
        advertViewModel.netAdvertV2(getActivity(), "_PC");
        installAdvertTitle();
        initAdvert();


        List<FunctionBean> orders = new ArrayList<>();
        // The order shortcuts are a fixed list of three: the first opens by route path, and the
        // other two run their own click lambdas.
        orders.add(new FunctionBean(R.mipmap.icon_me_third_order_oil, "加油",  "/carlife/OilOrderActivity",true, false ));


        orders.add(new FunctionBean(R.mipmap.icon_me_orange_cow_order, "洗车", true,false, v1 -> {
            ServiceManage.getInstance().getUnimpService().openAndUpgradeMP(mContext,"__UNI__AF787D1","pages/cn_car_wash/order/list", null, null);
        }));
        orders.add(new FunctionBean(R.mipmap.icon_me_chauffeur_order, "代驾",  true,false, v1 -> {

            // The loading dialog is hidden on every response, success or not. On success the
            // returned data's string is handed over as a page URI. This observer is bound to the
            // fragment's view lifecycle.
            showLoadingDialog();
            meViewModel.request(HttpManage.createApi(AppApi.class).getChauffeurUrl())
                    .observe(getViewLifecycleOwner(), new Observer<IResultData<Object>>() {
                @Override
                public void onChanged(IResultData<Object> data) {
                    hideDialog();
                    if (!data.isSuccess()){
                        return;
                    }
                    ServiceManage.getInstance().getAppService().uriHandlePage(getActivity(), data.getData().toString());
                }
            });


        }) );

        ((DefaultAdapter)viewBinding.rvOrder.getAdapter()).setList(orders, R.layout.item_fragment_me_order, BR.data, FunctionBean.getDefaultOnClickListener());

    }

    public void setMessageNum(int num){
        // Returns at once while the function list is still null or empty, so an early count is not
        // stored.
        List<FunctionBean> beans = meViewModel.getFunctionList().getValue();
        if (beans == null || beans.size() < 1){
            return ;
        }
        // Only the first entry named "消息中心" gets the count, and the whole grid is redrawn; if no
        // entry has that name, nothing changes.
        for (FunctionBean bean : beans) {
            if ("消息中心".equals(bean.name)){
                bean.setDotNum(num);
                viewBinding.rvFunction.getAdapter().notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, so coming back from login or another screen shows
        // fresh header, balance and VIP state.
        initUserView();
        reloadData(viewBinding.getRoot());
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        //刷新当前余额
        if (SPUserDate.isLogin()){
           meViewModel.queryIntagralBalance();
           vipCardVM.queryHaveVip();
        }
    }

    public void initAdvert(){
        // This third-party banner is kept only in this local; the field of the same name belongs
        // to the banner built in installAdvertTitle.
        AdvertComponent advertInterralComponent = new AdvertComponent(this, "_user_third_banner");
        advertInterralComponent.setUseThirdBanner(true);
        View adv = advertInterralComponent.getView();
        int padding = DensityUtil.dip2px(mContext,12);
        // The width is the screen minus 12dp on each side, and the height comes from that width
        // and the banner's size constant. On a 1080px screen at 36px padding, the width is 1008.
        int width = DensityUtil.getScreenWidth(mContext) - padding * 2;
        int height = (int) ConfigAdvert.computeHeight(width, ConfigAdvert.SIZE_USER_THIRD_BANNER);
        adv.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        viewBinding.advterLayout.addView(adv);

        //设置事件统计参数
        advertInterralComponent.setEvent("event_10088");
        advertInterralComponent.refresh();
    }

    public void installAdvertTitle(){

        // Once the banner exists, a repeat call returns, so cvIntgeralAdvter never gets a second
        // banner view.
        if (advertInterralComponent != null){
            return ;
        }
        advertInterralComponent = new AdvertComponent(this, "_user_integral", true);
        View adv = advertInterralComponent.getView();
        int padding = (int) getResources().getDimension(R.dimen.default_margin_v2);
        // The height is 11% of the screen width minus the default margin on both sides. A 1080px
        // screen with 48px margins gives 984 * 0.11 = 108.24, truncated to 108.
        int height = (int) ((DensityUtil.getScreenWidth(getActivity()) - padding * 2) * (0.11f));
        adv.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        viewBinding.cvIntgeralAdvter.addView(adv);

        // The container's visibility follows the banner's, so the card hides whenever the banner
        // has nothing to show.
        advertInterralComponent.setOnVisibilityChangeListener(new BaseViewComponent.OnVisibilityChangeListener() {
            @Override
            public void onChange(int visibility) {
                viewBinding.cvIntgeralAdvter.setVisibility(visibility);
            }
        });
        advertInterralComponent.refresh();
    }

    /**
     * 初始化用户信息界面
     */
    public void initUserView(){
        // When logged out, tapping the header starts login, and tapping the phone text forwards to
        // the header. Points, equity and badge are reset, the VIP card image is shown and the VIP
        // flag is cleared.
        if (!SPUserDate.isLogin()){

            viewBinding.llUser.setOnClickListener(v -> {
                if (!SPUserDate.isLogin()){
                    SPUserDate.login(getActivity());
                }
            });

            viewBinding.tvPhone.setOnClickListener(v -> {
                viewBinding.llUser.performClick();
            });
            viewBinding.ivHead.setImageResource(R.mipmap.default_head);
            viewBinding.tvPhone.setText("去登录");
            viewBinding.tvIntegral.setVisibility(View.GONE);
            // Posts the balance reset, so the balance observer also runs and hides the label with
            // the new value.
            meViewModel.ldIntagralBalance.postValue("0");
            viewBinding.constraintEquity.setVisibility(View.GONE);
            viewBinding.ivVipCard.setVisibility(View.VISIBLE);
            viewBinding.ivHeadVipTag.setVisibility(View.GONE);
            setMessageNum(0);
            viewBinding.setIsVip(false);
        }else{
            // When logged in, the header tap is removed. A phone-text tap asks the server whether
            // the number may be changed, then opens the change list or shows the server's message.
            viewBinding.llUser.setOnClickListener(null);

            viewBinding.tvPhone.setOnClickListener(v -> {
                if (SPUserDate.showLoginDialog(getActivity())){
                    return ;
                }
                showLoadingDialog();
                changePhoneViewModel.request(HttpManage.createApi(AppApi.class).queryEnableChangeMobile())
                        .observe(this, data -> {
                    hideDialog();
                    if (data.isSuccess()){
                        ActivityJumpUtil.startActivity(getActivity(), ChangePhoneListActivity.class);
                    }else{
                        showToast(data.getMessage());
                    }
                });
            });
            viewBinding.tvPhone.setText(TextHandleUtil.phoneTextHandle(SPUserDate.getUserInfo().mobileNumber));
            viewBinding.setVariable(BR.user, SPUserDate.getUserInfo());
            // After each response exactly one of the two views stays visible: the equity panel
            // when the query succeeds with a non-empty list, otherwise the VIP card image.
            equityViewModel.queryLatelyEquity(SPUserDate.getUserInfo().id).observe(this, new Observer<IResultData<List<EquityInfo>>>() {
                @Override
                public void onChanged(IResultData<List<EquityInfo>> res) {
                    if (res.isSuccess() && !StringUtils.isListEmpty(res.getData())){
                        viewBinding.constraintEquity.setVisibility(View.VISIBLE);
                        viewBinding.ivVipCard.setVisibility(View.GONE);
                    }else{
                        viewBinding.constraintEquity.setVisibility(View.GONE);
                        viewBinding.ivVipCard.setVisibility(View.VISIBLE);
                    }
                }
            });

        }
    }



    public void refreshAdvter(List<AdvertInfo> advertInfos){
        DefaultAdapter adapter = (DefaultAdapter) viewBinding.rvAdvter.getAdapter();
        // The adapter is cleared on every call, so an empty or missing list leaves the grid empty
        // as well as hidden.
        adapter.clear();
        if (StringUtils.isListEmpty(advertInfos)){
            viewBinding.tvMoreEvents.setVisibility(View.GONE);
            viewBinding.rvAdvter.setVisibility(View.GONE);
        }else{
            viewBinding.tvMoreEvents.setVisibility(View.VISIBLE);
            viewBinding.rvAdvter.setVisibility(View.VISIBLE);
            List<DefaultAdapter.BaseItem> list = new ArrayList<>();
            for (AdvertInfo advterInfo : advertInfos) {

                // Adverts with source 1 become dismissible items. Every other source value gets a
                // plain MeAdvterItem.
                if (advterInfo.source == 1) {
                    MeThirdAdvterItem thirdAdvterItem = new MeThirdAdvterItem(mContext, advterInfo, new MeThirdAdvterItem.OnClearAdvertListener() {
                        @Override
                        public void onClear(MeThirdAdvterItem item, AdvertInfo info) {
                            // Removes the item from the same list that was passed in and redraws
                            // from it. Dismissing the last card therefore hides the heading and
                            // the grid.
                            advertInfos.remove(info);
                            refreshAdvter(advertInfos);
                        }
                    });
                    list.add(thirdAdvterItem);
                }else {
                    list.add(new MeAdvterItem(mContext, advterInfo));
                }
            }
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }



}

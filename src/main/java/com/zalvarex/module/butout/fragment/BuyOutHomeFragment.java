/*
 * Builds an ETC home screen with a title bar the height of the status bar, an advert banner, a
 * four-column function grid, a swipeable card carousel of the user's ETC records and four status
 * panels for the selected card. selectEtc is the shared state. It is set to the first record when
 * the list loads and changes on each page swipe. netEtcData then issues three queries tagged with
 * that record, so replies for a card no longer selected leave their panels hidden. repaymentEtc
 * remembers the card a repayment jump was started for, so onStart can re-check its bills
 * afterwards. initView must run first because every other method reads binding, and initDate must
 * run before initViewDate, initListener and onStart, which read the view models it assigns.
 */
package com.zalvarex.module.butout.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.library.adapter.DefaultAdapter;
import com.base.library.util.DensityUtil;
import com.base.library.util.ImageViewAttrAdapter;
import com.base.library.util.StringUtils;
import com.base.library.widget.LoopViewPager;
import com.zalvarex.common.base.YXTBaseFragment;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.view.NoticeFrameLayout;
import com.zalvarex.module.butout.BR;
import com.zalvarex.module.butout.R;
import com.zalvarex.module.butout.activity.ArrearsRecordActivity;
import com.zalvarex.module.butout.activity.CreditActivity;
import com.zalvarex.module.butout.activity.RepaymentSuccessfulActivity;
import com.zalvarex.module.butout.activity.WxSignPageActivity;
import com.zalvarex.module.butout.bean.EtcOrder;
import com.zalvarex.module.butout.databinding.ButoutHomeFragmentBinding;
import com.zalvarex.module.butout.databinding.ButoutItemHomeEtcBinding;
import com.zalvarex.module.butout.viewmodel.BuyOutFragmentViewModel;
import com.zalvarex.module.butout.viewmodel.ETCViewModel;
import com.zalvarex.module.butout.viewmodel.WxJumpViewModel;

import java.util.ArrayList;
import java.util.List;

public class BuyOutHomeFragment extends YXTBaseFragment {

    ButoutHomeFragmentBinding binding;
    BuyOutFragmentViewModel viewModel;
    ETCViewModel etcViewModel;
    WxJumpViewModel vmWxJump;
    Fragment serviceFragment;

    public static final String TAG = "BuyOutHomeFragment";


    /**
     * The reported page name depends on login state at the moment of the call, so the same screen
     * reports a ".login" or a ".not_login" name.
     */
    @Override
    public String getUMPageName() {
        if (ServiceManage.getInstance().getUserService().isLogin()) {
            return super.getUMPageName() + ".login";
        } else {
            return super.getUMPageName() + ".not_login";
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.butout_home_fragment;
    }

    @Override
    public void initView(View v) {
        // Everything else in this class reads binding, so it must be assigned here before any
        // other hook runs.
        binding = (ButoutHomeFragmentBinding) getViewDataBinding();
        changeTitleBarHeight();
        binding.tvTitle.setText("ETC管理");

        // The child is null when the route cannot be built. Otherwise it is added with type 1 into
        // viewFragment. commitAllowingStateLoss avoids an exception if the state was already
        // saved. A child restored with a recreated view is kept, so no second one is added.
        Fragment restored = getChildFragmentManager().findFragmentById(R.id.viewFragment);
        serviceFragment = restored != null ? restored : (Fragment) ARouter.getInstance().build("/Service/ServiceHomeSubFragment").navigation(getActivity());
        if (restored == null && serviceFragment != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            serviceFragment.setArguments(bundle);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.viewFragment, serviceFragment);
            transaction.commitAllowingStateLoss();
        }

        // Four cells per row. The grid does not scroll by itself, so it shows every entry at once.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {   //禁止RecyclerView滑动
                return false;
            }
        };
        binding.rvHomeFunction.setLayoutManager(gridLayoutManager);
    }

    public void changeTitleBarHeight(){
        // The title bar is sized to the status bar height from DensityUtil. A RelativeLayout
        // params object only works if titleBar's parent is a RelativeLayout.
        android.widget.RelativeLayout.LayoutParams layoutParams = new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getStatusHeighByDensity(getContext()));
        binding.titleBar.setLayoutParams(layoutParams);
    }

    @Override
    public void initDate() {
        viewModel = getViewModel(BuyOutFragmentViewModel.class);
        etcViewModel = getViewModel(ETCViewModel.class);
        vmWxJump = getViewModel(WxJumpViewModel.class);

        // Clears selection state and hides all four panels, so a rerun starts with no card
        // selected. Only netEtcData's replies make these panels visible again.
        selectEtc = null;
        repaymentEtc = null;
        listOrder = null;
        binding.rlOverdueNotice.setVisibility(View.GONE);
        binding.rvWxArrears.setVisibility(View.GONE);
        binding.rvYXTArrears.setVisibility(View.GONE);
        binding.rvWxSign.setVisibility(View.GONE);
    }

    @Override
    public void initViewDate(View view) {
        initBanner();
        // getFunctionList().getValue() must be non-null with at least two entries, or this throws.
        // Entry 1 opens CreditActivity with the same three extras as tvReleaseRestrictions.
        viewModel.getFunctionList().getValue().get(1).onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectEtc == null) {
                    showToast("未获取到ETC数据");
                    return;
                }
                ActivityJumpUtil.startActivity(mContext, CreditActivity.class, "etcNo", selectEtc.etcNo, "colorCode", selectEtc.colorCode, "plateNumber", selectEtc.plateNumber);
            }
        };
        DefaultAdapter adapter = new DefaultAdapter(getActivity());
        // Each row layout receives its FunctionBean through the BR.item binding variable.
        adapter.setList(viewModel.getFunctionList().getValue(), R.layout.butout_item_fragment_home_fun, BR.item, FunctionBean.getDefaultOnClickListener());
        binding.rvHomeFunction.setAdapter(adapter);

        // On success listOrder is replaced and the carousel rebuilt. A failed reply changes
        // nothing, so the previous list and selection stay.
        etcViewModel.queryMyEtc().observe(this, etcListResultData -> {
            if (etcListResultData.isSuccess()) {
                listOrder = etcListResultData.getData();
                binding.vpEtcList.notifyDataSetChanged();
                binding.vpEtcList.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
                // With records present, the first one becomes selected and its panels load. An
                // empty list keeps the single placeholder page that getCount returns.
                if (!StringUtils.isListEmpty(listOrder)) {
                    selectEtc = listOrder.get(0);
                    netEtcData();
                }
            }
        });


        //设置页边距
        int pageMargin = DensityUtil.dip2px(mContext, 10);
        // With clipToPadding off, the 20dp side padding leaves room for neighbouring cards to show
        // beside the current one. At density 3 that is a 30px page margin and 60px padding on each
        // side.
        binding.vpEtcList.getViewPager().setClipToPadding(false);
        binding.vpEtcList.getViewPager().setPageMargin(pageMargin);
        binding.vpEtcList.getViewPager().setPadding(pageMargin * 2, 0, pageMargin * 2, 0);
        changeEtcPageViewHeight();

        initEtcListView();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The switch button shows only when logged in and getEtcTypeSize() is above 1. For
        // example, a size of 1 hides it.
        ServiceManage.getInstance().getAppService().observeAppType(this, isShow -> {
            if (!ServiceManage.getInstance().getUserService().isLogin()) {
                binding.tvSwitch.setVisibility(View.GONE);
            } else {
                if (ServiceManage.getInstance().getAppService().getEtcTypeSize() > 1) {
                    binding.tvSwitch.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSwitch.setVisibility(View.GONE);
                }
            }
        });

        binding.tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IAppService appService = ServiceManage.getInstance().getAppService();
                // The anchor passed to showSwitchETC is shifted right by half the button width and
                // down by its full height. For example, (100, 40) with a 60x30 button becomes
                // (130, 70).
                int[] location = DensityUtil.getLocation(binding.tvSwitch);
                location[0] += binding.tvSwitch.getWidth() / 2;
                location[1] += binding.tvSwitch.getHeight();
                appService.showSwitchETC(getChildFragmentManager(), location);
            }
        });

        // A null or empty advert list clears and hides the banner. Otherwise it is shown with the
        // new list, replacing the single placeholder from initBanner.
        viewModel.getLdAdvert().observe(this, new Observer<List<AdvertInfo>>() {
            @Override
            public void onChanged(@Nullable List<AdvertInfo> list) {
                if (list == null || list.size() <= 0) {
                    binding.vpBanner.setList(new ArrayList<>());
                    binding.vpBanner.setVisibility(View.GONE);
                } else {
                    binding.vpBanner.setVisibility(View.VISIBLE);
                    binding.vpBanner.setList(list);
                }
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title background fades over the first 100dp of scroll. degree is clamped at
                // 1, so alpha never goes below 0. At density 2 the height is 200px, so scrollY 50
                // gives alpha 0.75 and scrollY 200 or more gives 0.
                int height = DensityUtil.dip2px(getActivity(), 100);
                float degree = (float) scrollY / height;
                if (degree >= 1.0f) {
                    degree = 1.0f;
                }
                binding.ivTitleBg.setAlpha(1.0f - degree);
            }
        });

        // Each page in getView shows or hides its notice strip from this same value. So a notice
        // change resizes the carousel and tells it that its data changed.
        viewModel.getLiveNotice().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String notice) {
                changeEtcPageViewHeight();
                binding.vpEtcList.notifyDataSetChanged();
            }
        });

        binding.vpEtcList.addOnPageChangeListener(new LoopViewPager.OnLoopPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions past the end of the list are ignored, such as the placeholder page
                // while listOrder is null. Re-selecting the same object, compared by reference,
                // does not reload.
                if (listOrder == null || listOrder.size() <= position) {
                    return;
                }
                EtcOrder etcOrder = listOrder.get(position);
                if (etcOrder == selectEtc) {
                    return;
                }
                selectEtc = etcOrder;
                // All panels are hidden before the new queries start, so the previous card's state
                // is not shown beside the new card.
                binding.rlOverdueNotice.setVisibility(View.GONE);
                binding.rvWxArrears.setVisibility(View.GONE);
                binding.rvYXTArrears.setVisibility(View.GONE);
                binding.rvWxSign.setVisibility(View.GONE);
                netEtcData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        //解除通行限制
        binding.tvReleaseRestrictions.setOnClickListener(v -> {
            if (selectEtc == null) {
                showToast("未获取到ETC数据");
                return;
            }
            ActivityJumpUtil.startActivity(mContext, CreditActivity.class, "etcNo", selectEtc.etcNo, "colorCode", selectEtc.colorCode, "plateNumber", selectEtc.plateNumber);
        });
        //欠费记录
        binding.rvYXTArrears.setOnClickListener(v -> {
            if (selectEtc == null) {
                showToast("未获取到ETC数据");
                return;
            }
            ActivityJumpUtil.startActivity(mContext, ArrearsRecordActivity.class, "etcNo", selectEtc.etcNo, "colorCode", selectEtc.colorCode, "plateNumber", selectEtc.plateNumber);
        });

        //微信设未签约按钮
        binding.btnWxSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityJumpUtil.startActivity(mContext, WxSignPageActivity.class, "etcNo", selectEtc.etcNo, "colorCode", selectEtc.colorCode, "plateNumber", selectEtc.plateNumber);
            }
        });

        //ETC欠费还款
        binding.btnYXTArrears.setOnClickListener(v -> {
            // Repayment needs arrearsBean, which only the bills reply in netEtcData fills in. The
            // integer total fee is sent as a string, and repaymentEtc is kept so onStart can check
            // the result later.
            if (selectEtc == null || selectEtc.arrearsBean == null) {
                return;
            }
            repaymentEtc = selectEtc;
            vmWxJump.wxJumpRepayment(selectEtc.arrearsBean.getTotalFeeInt() + "", selectEtc.etcNo);
        });


        //微信欠费还款
        binding.btnWXArrears.setOnClickListener(v -> {
            vmWxJump.wxRepayment();
        });

        vmWxJump.getLiveDataJumpRepayment().observe(this, result -> {
            // hideDialog runs for both outcomes. Only a false result shows a toast.
            hideDialog();
            if (!result) {
                showToast("跳转微信还款失败");
            }
        });

        ServiceManage.getInstance().getUserService().observeUser(this, user -> {
            if (!ServiceManage.getInstance().getUserService().isLogin()) {
                binding.tvSwitch.setVisibility(View.GONE);
            } else {
                if (ServiceManage.getInstance().getAppService().getEtcTypeSize() > 1) {
                    binding.tvSwitch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The advert list reloads on every start, the notice only when logged in, and the selected
        // card's panels are refreshed each time.
        viewModel.netAdvert();
        if (ServiceManage.getInstance().getUserService().isLogin()) {
            viewModel.netSysNotice();
        }
        isHidden();
        netEtcData();

        // repaymentEtc is cleared right after the query is issued, so each repayment jump is
        // checked once. The reply arrives later, and a total fee of 0 or below opens
        // RepaymentSuccessfulActivity.
        if (repaymentEtc != null) {
            etcViewModel.queryBills(repaymentEtc.etcNo, repaymentEtc).observe(this, resultData -> {
                if (resultData.isSuccess() && resultData.getData() != null) {
                    if (resultData.getData().getTotalFeeInt() <= 0) {
                        ActivityJumpUtil.startActivity(mContext, RepaymentSuccessfulActivity.class);
                    }
                }
            });
            repaymentEtc = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The card whose panels are shown. Query replies are matched against it by reference.
     */
    EtcOrder selectEtc;
    /**
     * Set only by the repayment button and consumed by the next onStart.
     */
    EtcOrder repaymentEtc;
    /**
     * Null until the first successful queryMyEtc reply.
     */
    List<EtcOrder> listOrder;

    /**
     * Does nothing without a selected card. Each query carries selectEtc as its tag. Each callback
     * first hides its own panel, then shows it again only if the reply succeeded, has data, and
     * its tag is still the selected object. For example, if the user swipes from card A to card B
     * before A's reply arrives, the tag A no longer equals B, so the panel stays hidden.
     */
    public void netEtcData() {
        if (selectEtc == null) {
            return;
        }
        //逾期
        etcViewModel.queryCredit(selectEtc.etcNo, selectEtc.colorCode, selectEtc.plateNumber, selectEtc).observe(this, resultData -> {
            EtcOrder order = (EtcOrder) resultData.getTag();
            binding.rlOverdueNotice.setVisibility(View.GONE);
            if (resultData.isSuccess() && selectEtc == order && resultData.getData() != null) {
                // Only a riskState of 2 shows the restriction notice, which includes
                // transFailCount in its text.
                if (resultData.getData().riskState == 2) {
                    binding.rlOverdueNotice.setVisibility(View.VISIBLE);
                    binding.tvOverdueNotice.setText("您已逾期" + resultData.getData().transFailCount + "次，已被限制通行。");
                }

            }
        });
        //欠费
        etcViewModel.queryBills(selectEtc.etcNo, selectEtc).observe(this, resultData -> {
            EtcOrder order = (EtcOrder) resultData.getTag();
            binding.rvYXTArrears.setVisibility(View.GONE);
            if (resultData.isSuccess() && selectEtc == order && resultData.getData() != null) {
                // The bills are stored on the order itself, and btnYXTArrears reads them from
                // there. The panel appears only when the integer total is above 0, and its text
                // uses totalFeeDesc.
                selectEtc.arrearsBean = resultData.getData();
                if (resultData.getData().getTotalFeeInt() > 0) {
                    binding.rvYXTArrears.setVisibility(View.VISIBLE);
                    binding.tvYXTArrearsTitle.setText("总欠款金额" + resultData.getData().totalFeeDesc + "元");
                }
            }
        });
        //签约、签约欠费
        etcViewModel.querystate(selectEtc.plateNumber, selectEtc).observe(this, resultData -> {
            EtcOrder order = (EtcOrder) resultData.getTag();
            binding.rvWxSign.setVisibility(View.GONE);
            binding.rvWxArrears.setVisibility(View.GONE);
            if (resultData.isSuccess() && selectEtc == order && resultData.getData() != null) {
                // The sign check comes first. When isNeedSign is true, the arrears panel stays
                // hidden even if isOverdue would also be true.
                if (etcViewModel.isNeedSign(resultData.getData().user_state)) {
                    binding.rvWxSign.setVisibility(View.VISIBLE);
                } else if (etcViewModel.isOverdue(resultData.getData().user_state)) {
                    binding.rvWxArrears.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void initBanner() {
        // The banner is the screen width minus 12dp on each side, with height 0.342 of that width.
        // At 1080px and density 3 that gives width 1008 and height 344.
        int marginLeftRight = DensityUtil.dip2px(getActivity(), 12);
        int width = DensityUtil.getScreenWidth(getActivity()) - marginLeftRight * 2;
        int height = (int) (width * 0.342f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.setMargins(marginLeftRight, marginLeftRight, marginLeftRight, 0);
        binding.vpBanner.setLayoutParams(layoutParams);
        List<AdvertInfo> list = new ArrayList<>();
        // A single empty AdvertInfo gives the banner one page before the first advert reply.
        list.add(new AdvertInfo());
        binding.vpBanner.setList(list);
        binding.vpBanner.setEvent("event_10035");
    }

    /*
        多ETC
     */
    public void initEtcListView() {
        binding.vpEtcList.setLoopPageAdapter(new LoopViewPager.LoopPageAdapter() {
            @Override
            public int getCount() {
                // Reports one page when there are no records, so the carousel always has a card to
                // show.
                return StringUtils.isListEmpty(listOrder) ? 1 : listOrder.size();
            }

            @Override
            public View getView(int position) {
                // Pages past the end of the list, or any page while listOrder is empty, get a null
                // order and show the user's phone and name instead of card data.
                EtcOrder etcOrder = null;
                if (!StringUtils.isListEmpty(listOrder) && listOrder.size() > position) {
                    etcOrder = listOrder.get(position);
                }

                // A fresh page binding is inflated on every call. This local binding hides the
                // fragment's field inside the method.
                ButoutItemHomeEtcBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.butout_item_home_etc, null, false);


                // The notice strip is shown and animated only for non-empty notice text, which
                // also decides the 185dp or 150dp carousel height.
                if (TextUtils.isEmpty(viewModel.getLiveNotice().getValue())) {
                    binding.llNotice.setVisibility(View.GONE);
                } else {
                    binding.llNotice.setVisibility(View.VISIBLE);
                    binding.tvNotice.setTextColor(Color.WHITE);
                    binding.tvNotice.setDefaultString(viewModel.getLiveNotice().getValue());
                    binding.tvNotice.startAnim();
                }

                IUserService userService = ServiceManage.getInstance().getUserService();
                ImageViewAttrAdapter.loadImageHead(binding.ivHead, userService.getUserHead());

                if (etcOrder == null) {
                    binding.tvLicensePlate.setText(TextHandleUtil.phoneTextHandle(userService.getUserPhone()));
                    binding.tvLicensePlateColor.setText(userService.getUserName());
                } else {
                    binding.tvLicensePlate.setText(etcOrder.plateNumber == null ? "" : TextHandleUtil.licensePlateTextHandle(etcOrder.plateNumber));
                    binding.tvLicensePlateColor.setText(etcOrder.color == null ? "" : etcOrder.color);
                    binding.tvEtcNo.setText(etcOrder.etcNo == null ? "" : TextHandleUtil.etcNoTextHandle(etcOrder.etcNo));
                    binding.tvOBUNo.setText(etcOrder.obuNo == null ? "" : TextHandleUtil.etcNoTextHandle(etcOrder.obuNo));
                }
                return binding.getRoot();
            }

            @Override
            public void destroyItem(View view) {
                // Runs for every removed page, including pages whose notice strip was hidden, so
                // tvNotice must exist in the item layout.
                NoticeFrameLayout tvNotice = view.findViewById(R.id.tvNotice);
                tvNotice.stopAnim();
            }
        });
    }

    public void changeEtcPageViewHeight() {
        FrameLayout.LayoutParams layoutParams = null;
        // The carousel is 150dp without a notice and 185dp with one, leaving 35dp for the notice
        // strip. FrameLayout params assume vpEtcList's parent is a FrameLayout.
        if (TextUtils.isEmpty(viewModel.getLiveNotice().getValue())) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 150));
        } else {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 185));
        }
        binding.vpEtcList.setLayoutParams(layoutParams);
    }
}

/*
 * Builds the service home screen: a status-bar-high title bar that fades as the page scrolls, an
 * advert banner, a function grid and an embedded ServiceHomeSubFragment. The banner first shows a
 * default image and is replaced by adverts from ServiceFragmentViewModel; whenever the list comes
 * back empty it falls back to the same default image. The function grid is rebuilt each time the
 * view model's function list changes. Every onStart asks the view model to reload adverts, so
 * returning to the screen refreshes the banner.
 */
package com.zalvarex.module.service.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.util.ColorUtil;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.zalvarex.common.base.YXTBaseFragment;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceFragmentHomeBinding;
import com.zalvarex.module.service.viewmodel.ServiceFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

public class ServiceHomeFragment extends YXTBaseFragment {
    ServiceFragmentHomeBinding binding;
    ServiceFragmentViewModel viewModel;
    ServiceHomeSubFragment subFragment;

    @Override
    public int getLayoutId() {
        return R.layout.service_fragment_home;
    }


    @Override
    public void initView(View v) {
        binding = (ServiceFragmentHomeBinding) getViewDataBinding();
        FragmentManager fragmentManager = getChildFragmentManager();
        // Reuses a sub-fragment the child manager already holds in the container, so it is not
        // added a second time when the view is recreated.
        if (fragmentManager.findFragmentById(R.id.viewFragment) instanceof ServiceHomeSubFragment) {
            subFragment = (ServiceHomeSubFragment) fragmentManager.findFragmentById(R.id.viewFragment);
        } else {
            subFragment = new ServiceHomeSubFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.viewFragment, subFragment);
            // Committed allowing state loss, so the add still goes through if the state has
            // already been saved.
            transaction.commitAllowingStateLoss();
        }
        // The title bar's height is set to the status-bar height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getStatusHeighByDensity(getContext()));
        binding.titleBar.setLayoutParams(params);
    }

    @Override
    public void initDate() {
        // The view model is needed by initListener and onStart, which both dereference it.
        viewModel = getViewModelCurrency(ServiceFragmentViewModel.class);
    }

    @Override
    public void initViewDate(View v) {
        initBanner();
    }

    public void initBanner() {
        int margin = DensityUtil.dip2px(getActivity(), 12);
        int advertWidth = DensityUtil.getScreenWidth(getActivity()) - margin * 2;
        // The banner height is a fixed fraction of its width; with a 1008px width it is 1008 *
        // 0.4786 = 482.4, cast down to 482px.
        int advertHeight = (int) (advertWidth * 0.4786);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(advertWidth, advertHeight);
        layoutParams.setMargins(margin, margin, margin, 0);
        binding.vpBanner.setLayoutParams(layoutParams);

        // A single default-image item shows a placeholder until the advert observer delivers real
        // data.
        List<AdvertInfo> pushBeanList = new ArrayList<>();
        AdvertInfo advertInfo = new AdvertInfo();
        advertInfo.defaultImage = R.mipmap.service_image_default_banner;
        pushBeanList.add(advertInfo);
        binding.vpBanner.setList(pushBeanList);
        binding.vpBanner.setEvent("event_10036");

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scroll progress is measured against 100dp and capped at 1; with 100dp = 300px,
                // scrollY 150 gives 0.5.
                float colorValue = (float) scrollY / DensityUtil.dip2px(getActivity(), 100);
                if (colorValue >= 1) {
                    colorValue = 1;
                }
                // At progress 0.5 the title background is half transparent and the title color is
                // partway between the start and end colors; from 100dp down it is fully
                // transparent with the end color.
                binding.ivTitleBg.setAlpha(1 - colorValue);
                int endColor = getResources().getColor(R.color.home_title_text_color_end);
                int startColor = getResources().getColor(R.color.home_title_text_color);
                binding.tvTitle.setTextColor(ColorUtil.colorChange(startColor, endColor, colorValue));
            }
        });
        // A null or empty advert list restores the single default-image item rather than leaving
        // the banner empty.
        viewModel.getLdAdvert().observe(this, advertInfos -> {
            if (advertInfos != null && advertInfos.size() > 0) {
                binding.vpBanner.setList(advertInfos);
            } else {
                List<AdvertInfo> pushBeanList = new ArrayList<>();
                AdvertInfo advertInfo = new AdvertInfo();
                advertInfo.defaultImage = R.mipmap.service_image_default_banner;
                pushBeanList.add(advertInfo);
                binding.vpBanner.setList(pushBeanList);
            }
        });

        viewModel.getFunctionList().observe(this, new Observer<List<FunctionBean>>() {
            @Override
            public void onChanged(List<FunctionBean> functionBeans) {
                // The handler reads the list back from the view model rather than its argument and
                // hides the grid when that list is empty.
                if (StringUtils.isListEmpty(viewModel.getFunctionList().getValue())) {
                    binding.rvHomeFunction.setVisibility(View.GONE);
                } else {
                    // The span count equals the number of functions, so all items sit in one row;
                    // for example, 4 functions give 4 columns.
                    GridLayoutManager manager = new GridLayoutManager(mContext, viewModel.getFunctionList().getValue().size()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    binding.rvHomeFunction.setLayoutManager(manager);

                    DefaultAdapter adapter = new DefaultAdapter(getActivity());
                    binding.rvHomeFunction.setAdapter(adapter);
                    // A new adapter is created on every change, and each item uses FunctionBean's
                    // default click listener.
                    adapter.setList(viewModel.getFunctionList().getValue(), R.layout.service_item_fragment_home_fun, BR.item, FunctionBean.getDefaultOnClickListener());
                    binding.rvHomeFunction.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the advert observer gets a new list each time the screen becomes
        // visible.
        viewModel.netAdvert();
    }

}

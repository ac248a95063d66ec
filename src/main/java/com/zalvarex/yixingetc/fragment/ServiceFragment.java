/*
 * Builds the service screen from four lists: a four-column function grid, a three-column video
 * tutorial grid, a single-column discount list and a vertical help list. initView fixes each
 * list's layout manager, initDate fetches the ServiceViewModel, and initViewDate fills every list
 * with an adapter. initViewDate reads binding from initView and viewModel from initDate, so both
 * must have run before it. The list data comes from the values the LiveData objects hold at that
 * moment.
 */
package com.zalvarex.yixingetc.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.BaseFragmnet;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.DensityUtil;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.activity.tools_page.VideoActivity;
import com.zalvarex.yixingetc.adapter.DefaultAdapter;
import com.zalvarex.yixingetc.adapter.HomeETCDiscountAdapter;
import com.zalvarex.yixingetc.adapter.ServiceFunctionAdapter;
import com.zalvarex.yixingetc.bean.VideoTutorialBean;
import com.zalvarex.yixingetc.databinding.FragmentServiceBinding;
import com.zalvarex.yixingetc.livedata.HelpLiveData;
import com.zalvarex.yixingetc.viewmodel.ServiceViewModel;

import java.util.List;

public class ServiceFragment extends BaseFragmnet {
    ServiceViewModel viewModel;
    FragmentServiceBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void initView(View view) {
        binding = (FragmentServiceBinding) getViewDataBinding();
        // The three grids turn off their own vertical scrolling, so they do not consume vertical
        // scroll gestures.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvFunction.setLayoutManager(layoutManager);
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvETCVideoTutorial.setLayoutManager(layoutManager1);

        GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvETCdiscount.setLayoutManager(layoutManager2);

        LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvHelp.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initDate() {
        viewModel = getViewModel(ServiceViewModel.class);
    }

    @Override
    public void initViewDate(View view) {
        // getValue() takes a one-time snapshot; nothing here observes the LiveData, so later
        // changes to these lists do not reach the adapters.
        binding.rvFunction.setAdapter(new ServiceFunctionAdapter(mContext, viewModel.getFunctionList().getValue()));
        binding.rvETCdiscount.setAdapter(new HomeETCDiscountAdapter(mContext, viewModel.getETCDiscountBeanList().getValue()));
        DefaultAdapter defaultAdapter = new DefaultAdapter(getActivity());
        // The help list comes from the HelpLiveData singleton rather than the view model, and each
        // row is inflated from item_fragment_service_help.
        defaultAdapter.setList(HelpLiveData.getInstance().getValue(),R.layout.item_fragment_service_help);
        binding.rvHelp.setAdapter(defaultAdapter);

        binding.rvETCVideoTutorial.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each video tile gets 12 dp of right spacing, converted to pixels for the current
                // screen density.
                outRect.right = DensityUtil.dip2px(getActivity(), 12);
            }
        });
        DefaultAdapter<VideoTutorialBean> adapter = new DefaultAdapter(getActivity());
        // The click handler expects each item view's tag to hold its VideoTutorialBean, and passes
        // that bean's videoUrl to VideoActivity under the key "url".
        adapter.setList(viewModel.getETCVideoTutorialBeanList().getValue(), R.layout.item_fragment_service_video_tutorial, itemView -> {
            VideoTutorialBean videoTutorialBean = (VideoTutorialBean) itemView.getTag();
            ActivityJumpUtil.startActivity(getActivity(), VideoActivity.class, "url", videoTutorialBean.videoUrl);
        });
        binding.rvETCVideoTutorial.setAdapter(adapter);
    }
}

/*
 * Fills two lists on the service home from ServiceFragmentViewModel. One is a two-column grid of
 * after-sale entries, rebuilt each time the view model's after-sale LiveData emits. The other is a
 * single-column list of usage-problem entries, built once from the list the view model returns for
 * the "type" argument. initViewDate uses the binding and layout managers from initView and the
 * view model from initDate, so it has to run after both.
 */
package com.zalvarex.module.service.fragment;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseFragmnet;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceFragmentHoneSubBinding;
import com.zalvarex.module.service.databinding.ServiceItemFragmentHomeServiceConfigBinding;
import com.zalvarex.module.service.databinding.ServiceItemFragmentHomeUseProblemBinding;
import com.zalvarex.module.service.viewmodel.ServiceFragmentViewModel;

import java.util.List;

/**
 * After-sales entries and usage-problem entries of the service home. Argument "type" is the role
 * passed to ServiceFragmentViewModel.getUseProblem (1 for the buy-out home).
 */
public class ServiceHomeSubFragment extends BaseFragmnet {
    ServiceFragmentHoneSubBinding binding;
    ServiceFragmentViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.service_fragment_hone_sub;
    }

    @Override
    public void initView(View v) {
        binding = (ServiceFragmentHoneSubBinding) getViewDataBinding();
        binding.rvAfterSale.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvUseProblem.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initDate() {
        viewModel = getViewModel(ServiceFragmentViewModel.class);
    }

    @Override
    public void initViewDate(View v) {
        // Without arguments, or without the key, type is 0.
        int type = getArguments() == null ? 0 : getArguments().getInt("type", 0);
        binding.rvUseProblem.setAdapter(createAdapter(viewModel.getUseProblem(type), R.layout.service_item_fragment_home_use_problem));
        // Observed with the fragment itself as owner. Each new list replaces the whole adapter
        // rather than updating the old one.
        viewModel.getAfterSaleMenuList().observe(this, list ->
                binding.rvAfterSale.setAdapter(createAdapter(list, R.layout.service_item_fragment_home_service_config)));
    }

    /**
     * One row per entry showing its picture; a tap goes through FunctionBean's default handling.
     */
    DefaultAdapter createAdapter(List<FunctionBean> list, int layout) {
        DefaultAdapter adapter = new DefaultAdapter(mContext);
        for (FunctionBean function : list) {
            adapter.addItem(new DefaultAdapter.BaseItem(layout, function, 0, FunctionBean.getDefaultOnClickListener()) {
                @Override
                public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
                    // The row layout is told apart by its binding class. The service-config layout
                    // shows the picture and the name. Any other binding is cast to the use-problem
                    // binding and shows only the picture, so createAdapter must only be given
                    // these two layouts.
                    if (viewBind instanceof ServiceItemFragmentHomeServiceConfigBinding) {
                        ((ServiceItemFragmentHomeServiceConfigBinding) viewBind).ivImage.setImageResource(function.image);
                        ((ServiceItemFragmentHomeServiceConfigBinding) viewBind).tvName.setText(function.name);
                    } else {
                        ((ServiceItemFragmentHomeUseProblemBinding) viewBind).ivImage.setImageResource(function.image);
                    }
                }
            });
        }
        return adapter;
    }
}

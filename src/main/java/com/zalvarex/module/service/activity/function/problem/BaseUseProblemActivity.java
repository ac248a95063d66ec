/*
 * Shared layout and wiring for the usage-problem help pages. initView colors the title bar and
 * gives the list a layout manager, and initViewData binds the right button to customer service.
 * Subclasses call super.initView before setting their title. They call super.initViewData before
 * setProblems and before setting up the left button.
 */
package com.zalvarex.module.service.activity.function.problem;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.bean.KeyValueBean;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceActivityBaseProblemBinding;

import java.util.List;

/**
 * Help page of one kind of usage problem: explanation entries, an action button on the left that
 * each page sets, and customer service on the right.
 */
public abstract class BaseUseProblemActivity extends YXTBaseTitleActivity {
    protected ServiceActivityBaseProblemBinding binding;

    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_base_problem;
    }

    @Override
    protected void initView() {
        binding = (ServiceActivityBaseProblemBinding) getViewDataBinding();
        // The title bar uses the main color with white text; this is why each subclass passes a
        // white back icon.
        setTitleColor(getResources().getColor(R.color.mainColor));
        setTitleTextColor(getResources().getColor(android.R.color.white));
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewData() {
        binding.btnRight.setText("联系客服");
        // A subclass must call super.initViewData, or the right button keeps no label and no
        // handler.
        binding.btnRight.setOnClickListener(v -> ServiceManage.getInstance().getServiceService().JumpCustomerService((Activity) mContext));
    }

    /**
     * Shows the explanation entries.
     */
    protected void setProblems(List<KeyValueBean> list) {
        // Each call builds a new adapter that replaces any earlier one; every KeyValueBean is
        // bound to the item layout through the BR.item variable.
        DefaultAdapter adapter = new DefaultAdapter(this);
        adapter.setList(list, R.layout.service_item_activity_use_problem, BR.item);
        binding.rvData.setAdapter(adapter);
    }
}

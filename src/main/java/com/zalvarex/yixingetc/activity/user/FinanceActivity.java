/*
 * Shows the finance service functions as a vertical list. The adapter starts with no list in
 * initData, the view model then builds the function list, and the observer set in initListener
 * pushes each emitted list into the adapter. The observer casts and uses the RecyclerView's
 * adapter, so that adapter must be set before a list is delivered.
 */
package com.zalvarex.yixingetc.activity.user;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.DensityUtil;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.adapter.FunctionAdapter;
import com.zalvarex.yixingetc.databinding.ActivityFinanceBinding;
import com.zalvarex.yixingetc.viewmodel.FinanceViewModel;

public class FinanceActivity extends BaseTitleActivity {

    ActivityFinanceBinding binding;
    FinanceViewModel viewModel;

    @Override
    protected void initView() {
        binding = (ActivityFinanceBinding) getViewDataBinding();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Every item, the first included, gets a 10dp gap above it.
        binding.rvFunction.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtil.dip2px(mContext, 10);

            }
        });
        binding.rvFunction.setLayoutManager(linearLayoutManager);
        setTitleDate("金融服务");

    }

    @Override
    protected void initData() {
        viewModel = getViewModel(FinanceViewModel.class);
        // Starts with a null list, which setList replaces once the view model emits its function
        // list.
        binding.rvFunction.setAdapter(new FunctionAdapter(this,null));
        viewModel.initFunctionList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewModel.getFunctionList().observe(this,list->{
            ((FunctionAdapter)binding.rvFunction.getAdapter()).setList(list);
        });
    }

    @Override
    protected void initViewData() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_finance;
    }


}

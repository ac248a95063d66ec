/*
 * Lists after-service questions for one category and opens a question's link when its row is
 * tapped. initIntent copies the "type" and "typeName" extras into AfterServiceDoubtVM.
 * initViewData then uses typeName as the title and calls reloadData, so the view model must
 * already hold those values by that point. reloadData asks the view model for the questions and
 * observes the result. The adapter methods read listDoubts from that same view model, so the row
 * count and the bound rows follow whatever the query has put there.
 */
package com.zalvarex.app.activity.user.after_service;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.StringUtils;
import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ItemActivityAfterServiceDoubtBinding;
import com.zalvarex.app.viewmodel.AfterServiceDoubtVM;
import com.zalvarex.app.viewmodel.message.MessageViewModel;

public class DoubtListActivity extends BaseTitleListActivity {

    AfterServiceDoubtVM afterServiceDoubtVM;

    @Override
    protected void initView() {
        super.initView();
        setRefresh(true);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);

        afterServiceDoubtVM = getViewModel(AfterServiceDoubtVM.class);
        afterServiceDoubtVM.type = intent.getStringExtra("type");
        afterServiceDoubtVM.typeName = intent.getStringExtra("typeName");

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        setTitleDate(afterServiceDoubtVM.typeName);

        reloadData(null);
    }

    @Override
    public int getCount() {
        if (afterServiceDoubtVM.listDoubts == null)
            return 0;
        return afterServiceDoubtVM.listDoubts.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_activity_after_service_doubt;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        ItemActivityAfterServiceDoubtBinding binding = (ItemActivityAfterServiceDoubtBinding) viewBind;

        // Only the last row hides its divider: with 3 questions, positions 0 and 1 show it and
        // position 2 hides it.
        if (position >= afterServiceDoubtVM.listDoubts.size() - 1) {
            binding.viewDiving.setVisibility(View.GONE);
        } else {
            binding.viewDiving.setVisibility(View.VISIBLE);
        }

        binding.setData(afterServiceDoubtVM.listDoubts.get(position));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question is looked up again at click time, so the link comes from the list
                // as it stands when the row is tapped.
                MessageViewModel.uriHandle(v.getContext(), afterServiceDoubtVM.listDoubts.get(position).questionUrl);
            }
        });
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        // The full-screen loading view appears only while no rows are shown yet, so a
        // pull-to-refresh over existing rows keeps them visible.
        if (StringUtils.isListEmpty(afterServiceDoubtVM.listDoubts)) {
            showLoadingView(); //加载中
        }

        afterServiceDoubtVM.queryAfterServiceDoubt().observe(this, data -> {
            // A request that succeeds but leaves listDoubts empty shows the no-data view instead
            // of a blank list.
            if (data.isSuccess() && StringUtils.isListEmpty(afterServiceDoubtVM.listDoubts)) {  //请求成功，无数据
                notifyDataSetChanged(); //刷新列表
                showNoDataView(); //无数据展示
                finishRefresh(true); //结束刷新

            } else if (data.isSuccess()) { //请求成功
                finishRefresh(true); //结束刷新
                notifyDataSetChanged(); //刷新列表
                showSuccess(); //关闭其他状态
            } else {
                // A failed request ends the refresh as unsuccessful and shows the returned message
                // in the error view.
                finishRefresh(false); //结束刷新
                notifyDataSetChanged(); //刷新列表
                showErrorView(data.getMessage()); //请求失败
            }
        });

    }
}

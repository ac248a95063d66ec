/*
 * Pages through the user's return-visit records with AdvApi.queryFollowUpRecordList, PAGE_SIZE
 * records at a time, with refresh and load-more switched on. Each reply goes to the base class's
 * netProcessing together with the current list and the success flag, and its result becomes the
 * list. Tapping a record opens the web screen with a details address built for that record.
 */
package com.zalvarex.module.advance.activity.function;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.http.model.ListData;
import com.base.library.http.model.ResponseData;
import com.base.library.util.DensityUtil;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.FollowUpRecord;
import com.zalvarex.module.advance.config.ConfigUrl;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.viewmodel.FollowUpViewModel;

import java.util.List;

/**
 * 回访记录 (Settings, route ACTIVITY_FOLLOW_UP_LIST): the user's return-visit records, page by page;
 * a record opens its page (ConfigUrl.FOLLOW_UP_DETAILS) in the web screen.
 */
public class FollowUpListActivity extends YXTBaseTitleListActivity {

    static final int PAGE_SIZE = 20;

    FollowUpViewModel viewModel;
    List<FollowUpRecord> list;

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("回访记录");
        // The vertical interval is 1 dp, converted to pixels for this device.
        setInterval(0, DensityUtil.dip2px(mContext, 1));
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(FollowUpViewModel.class);
    }

    @Override
    protected void initViewData() {
        showLoadingView();
        // The first page goes through the same reloadData as later loads, with the list view
        // passed as the view.
        reloadData(rvData);
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        viewModel.<ResponseData<ListData<FollowUpRecord>>, ListData<FollowUpRecord>>request(
                HttpManage.createApi(AdvApi.class).queryFollowUpRecordList(++page, PAGE_SIZE)).observe(this, data -> {
            // Records are null when the request failed or returned no body, and the success flag
            // is passed to netProcessing along with them.
            List<FollowUpRecord> records = data.isSuccess() && data.getData() != null ? data.getData().getList() : null;
            list = netProcessing(list, records, data.isSuccess());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.adv_activity_item_follow_up_list;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding binding) {
        FollowUpRecord record = list.get(position);
        // The format fills the template's placeholders in order: environment, package name, then
        // record id.
        binding.getRoot().setOnClickListener(v -> ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity",
                "url", String.format(ConfigUrl.FOLLOW_UP_DETAILS, UrlConfig.getENV(), getPackageName(), record.recordId),
                "title", "会员综合权益办理回访"));
    }
}

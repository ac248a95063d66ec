/*
 * Shows the user's work orders in a paged list driven by the base list screen, with actions on
 * each row. reloadData fetches the next page through WorkOrderViewModel and merges it into list;
 * on the first response it may scroll to the order named by the "selectId" extra, then clears
 * selectId so later pages never scroll. Urging flips the row's canRemind flag and redraws only
 * that row, while confirming resets page to 0 and reloads, so the list restarts from page 1.
 */
package com.zalvarex.module.service.activity.work_order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.WorkOrderBean;
import com.zalvarex.module.service.databinding.ServiceItemActivityWorkOrderBinding;
import com.zalvarex.module.service.viewmodel.WorkOrderViewModel;

import java.util.List;

/**
 * 服务进度: the user's customer-service work orders, page by page. An order can be urged, and an
 * order waiting for the user (status 2) can be confirmed as solved. Extra "selectId" scrolls to
 * that order after the first page.
 */
public class WorkOrderListActivity extends YXTBaseTitleListActivity {
    WorkOrderViewModel viewModel;
    List<WorkOrderBean> list;
    /**
     * Used by the first response only, whether that response succeeds or not.
     */
    String selectId;

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("服务进度");
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        selectId = intent.getStringExtra("selectId");
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(WorkOrderViewModel.class);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        reloadData(rvData);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        if (list == null || list.isEmpty()) {
            showLoadingView();
        }
        // ++page moves the shared counter first: from 0 the request asks for page 1.
        viewModel.queryWorkOrderList(++page).observe(this, data -> {
            // A missing payload is passed on as a null page instead of being dereferenced.
            list = netProcessing(list, data.getData() == null ? null : data.getData().getList(), data.isSuccess());
            notifyDataSetChanged();
            // Only the rows loaded so far are searched; an order that is not among them causes no
            // scroll.
            if (!TextUtils.isEmpty(selectId) && list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (selectId.equals(list.get(i).id)) {
                        rvData.scrollToPosition(i);
                        break;
                    }
                }
            }
            // Cleared after the first response so loading more pages never jumps the list again.
            selectId = null;
        });
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.service_item_activity_work_order;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int index, ViewDataBinding viewBind) {
        ServiceItemActivityWorkOrderBinding binding = (ServiceItemActivityWorkOrderBinding) viewBind;
        WorkOrderBean bean = list.get(index);
        binding.tvTitle.setText(bean.complaintTitle);
        binding.tvDetail.setText(bean.complaintDetail);
        binding.tvStatus.setText(bean.userStatusDesc);
        binding.tvStatus.setTextColor(bean.getUserStatusTextColor());
        // showRemind decides whether the button appears at all, and canRemind whether it still
        // offers 催单 or shows 已催单.
        binding.btnUrge.setVisibility(bean.showRemind == 1 ? View.VISIBLE : View.GONE);
        binding.btnUrge.setText(bean.canRemind == 1 ? "催单" : "已催单");
        binding.btnUrge.setOnClickListener(v -> {
            // An order already urged only gets a toast and sends no request.
            if (bean.canRemind != 1) {
                showToast("您已催单,客服人员正在加急处理您的工单");
                return;
            }
            showLoadingDialog();
            viewModel.netUrge(bean.id).observe(this, data -> {
                hideDialog();
                if (data.isSuccess()) {
                    showToast("催单成功,客服将尽快优先处理您的工单");
                    // Updated locally instead of reloading, so the label turns into 已催单 at once.
                    bean.canRemind = 0;
                    // index is the position captured when the row was bound.
                    notifyItemChanged(index);
                } else {
                    showToast(data.getMessage());
                }
            });
        });
        // Only status 2, an order waiting for the user, offers the confirm button.
        binding.btnConfirm.setVisibility(bean.userStatus == 2 ? View.VISIBLE : View.GONE);
        binding.btnConfirm.setText("确认已解决");
        binding.btnConfirm.setOnClickListener(v -> {
            showLoadingDialog();
            viewModel.confirmWorkOrder(bean.id, 1).observe(this, data -> {
                hideDialog();
                if (data.isSuccess()) {
                    // Resetting page to 0 makes the ++page in reloadData ask for page 1 again.
                    page = 0;
                    reloadData(rvData);
                } else {
                    showToast(data.getMessage());
                }
            });
        });
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }
}

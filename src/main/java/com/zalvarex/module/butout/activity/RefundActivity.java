/*
 * Pages through the user's refund orders 20 at a time, with refresh and load more both enabled. An
 * extra first row shows the refunded total. Each reloadData moves to the next page and hands the
 * current list to netProcessing with the new records. Row positions are shifted by one for the
 * total row, so row p shows refund p - 1.
 */
package com.zalvarex.module.butout.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.http.model.IResultData;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.butout.R;
import com.zalvarex.module.butout.databinding.ButoutItemActivityRefundBinding;
import com.zalvarex.module.butout.databinding.ButoutItemActivityRefundTotalBinding;
import com.zalvarex.module.butout.http.ButOutAPI;
import com.zalvarex.module.butout.res.RefundOrderPageRes;

import java.util.List;

/**
 * 退款查询: the user's refund orders page by page; row 0 shows the refunded total.
 */
public class RefundActivity extends YXTBaseTitleListActivity {

    /**
     * Sent as the page size with every request.
     */
    static final int PAGE_SIZE = 20;
    static final int TYPE_TOTAL = 0;
    static final int TYPE_REFUND = 1;

    List<RefundOrderPageRes.RefundOrder> list;
    /**
     * Taken from the last reply that carried data, and kept when a later reply has none.
     */
    String totalRefundAmountDesc;

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("退款查询");
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initViewData() {
        showLoadingView();
        reloadData(rvData);
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // page is 0 after a refresh, so the first request asks for page 1.
        page++;
        LiveData<IResultData<RefundOrderPageRes>> ldRefund = HttpManage.requestLD(HttpManage.createApi(ButOutAPI.class).queryUserRefundOrderPage(page, PAGE_SIZE), this, false);
        ldRefund.observe(this, data -> {
            RefundOrderPageRes res = data.getData();
            if (res != null) {
                totalRefundAmountDesc = res.totalRefundAmountDesc;
            }
            // The current list is passed in so that netProcessing can add the new page to it.
            list = netProcessing(list, res == null ? null : res.records, data.isSuccess());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getCount() {
        // The total row is shown only with at least one refund.
        return list == null || list.isEmpty() ? 0 : list.size() + 1;
    }

    @Override
    public int getItemType(int position) {
        // Row 0 is always the total, and every other row is a refund.
        return position == 0 ? TYPE_TOTAL : TYPE_REFUND;
    }

    @Override
    public int getItemLayout(int viewType) {
        return viewType == TYPE_TOTAL ? R.layout.butout_item_activity_refund_total : R.layout.butout_item_activity_refund;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        // The total row reads only totalRefundAmountDesc, so it needs no entry from the list.
        if (getItemType(position) == TYPE_TOTAL) {
            ((ButoutItemActivityRefundTotalBinding) viewBind).tvTotalAmount.setText("累计退款" + totalRefundAmountDesc + "元");
            return;
        }
        ButoutItemActivityRefundBinding binding = (ButoutItemActivityRefundBinding) viewBind;
        // The index is shifted back past the total row; for example, row 1 shows the first refund.
        RefundOrderPageRes.RefundOrder order = list.get(position - 1);
        binding.tvAmount.setText("退款" + order.refundAmountDesc + "元");
        binding.tvStatus.setText(order.statusDesc);
        binding.tvOrderNo.setText("退款单号:" + order.orderNo);
        binding.tvTime.setText(order.refundTime);
    }
}

/*
 * Shows the signed-in user's preorders as a paged, refreshable list and wires each row's buttons
 * to refund, undo-refund, tracking-number, progress, ETC-order and remote-handling actions.
 * initViewData starts the first request through reloadData, which asks PreorderViewModel for the
 * next page and lets the base class's netProcessing merge it into the orders list that getCount
 * and onBindView read. Actions that change an order on the server end in
 * viewRefreshLayout.autoRefresh(), and onRestart does the same, so the list reloads after
 * returning from screens such as the refund form.
 */
package com.zalvarex.module.advance.activity.preorder;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.ToastUtil;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.PreorderInfo;
import com.zalvarex.module.advance.databinding.AdvItemPreorderBinding;
import com.zalvarex.module.advance.dialog.EditExpressNumDialog;
import com.zalvarex.module.advance.viewmodel.preorder.PreorderViewModel;

import java.util.List;

public class MyPreorderActivity extends YXTBaseTitleListActivity {


    private PreorderViewModel preorderViewModel;
    /**
     * Stays null until the first response arrives, which is why getCount guards it; each page
     * response replaces the reference with whatever netProcessing returns.
     */
    private List<PreorderInfo.RowsBean> orders;

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("自动售货机和临牌订单");
        preorderViewModel = getViewModel(PreorderViewModel.class);
        // The 10dp top padding is converted to pixels for the current screen density before being
        // applied to the list.
        int rvPadding = DensityUtil.dip2px(mContext, 10);
        rvData.setPadding(0, rvPadding, 0, 0);
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        showLoadingView();
        reloadData(rvData);
    }


    @Override
    public int getCount() {
        if (orders == null)
            return 0;
        return orders.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.adv_item_preorder;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {

        AdvItemPreorderBinding itemViewBinding = (AdvItemPreorderBinding) viewBind;
        // The same row object feeds both the binding and every click handler, and a recycled row
        // gets all of its listeners replaced, so a handler always acts on the item currently
        // shown.
        itemViewBinding.setItem(orders.get(position));
        itemClick(itemViewBinding, orders.get(position));
    }

    private void itemClick(AdvItemPreorderBinding itemViewBinding, PreorderInfo.RowsBean item) {
        // Refund is not offered directly when the order's step equals 5: a dialog offers customer
        // service instead; every other step opens the refund form.
        itemViewBinding.tvApplyRefund.setOnClickListener(view -> {
            //申请退款
            if (item.getStep() == 5) {
                String content = "您的订单已处于激活流程，不具备取消订单条件，请联系客服处理。";
                DialogBaseManager.showTitleYesNoDialog(mContext, "提示", content, "联系客服", "取消", (dialogInterface, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // The cast requires mContext to be an Activity.
                        ServiceManage.getInstance().getServiceService().JumpCustomerService((Activity) mContext);
                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                        // The negative button also reports the cancel click to the server, and the
                        // list refreshes whenever the LiveData emits, whatever the result.
                        preorderViewModel.recordCancelClick(item.getOrderNo()).observe(this, data -> {
                            viewRefreshLayout.autoRefresh();
                        });
                    }
                });
            } else {
                // The whole row is passed under the extra key "order", so the refund form needs no
                // second lookup.
                ActivityJumpUtil.startActivity(MyPreorderActivity.this, ApplyRefundActivity.class, "order", item);
            }
        });
        itemViewBinding.tvApplyRefundAgain.setOnClickListener(view -> {
            //重新申请退款
            ActivityJumpUtil.startActivity(MyPreorderActivity.this, ApplyRefundActivity.class, "order", item);
        });
        itemViewBinding.tvCancelRefund.setOnClickListener(view -> {
            //撤销退款
            showUndoRefundDialog(item);
        });
        itemViewBinding.tvEditTrackNo.setOnClickListener(view -> {
            //编辑物流单号
            showEditTrackDialog(item);
        });
        itemViewBinding.tvOrderProgress.setOnClickListener(view -> {
            // Only the order number is passed, under the key ProcessProgressActivity reads back in
            // its initView.
            ActivityJumpUtil.startActivity(MyPreorderActivity.this, ProcessProgressActivity.class, ProcessProgressActivity.OrderNoKey, item.getOrderNo());
        });
        itemViewBinding.linTrack.setOnClickListener(view -> {
            // Tapping the tracking row opens the editor only when the refund status string equals
            // "4"; other statuses ignore the tap.
            if (item.getRefundStatus().equals("4")) {
                showEditTrackDialog(item);
            }
        });
        itemViewBinding.tvEtcOrder.setOnClickListener(view->{
            ActivityJumpUtil.startActivity(this,"/Advance/AdvMyETCActivity","markOrderId",item.getEtcOrderId());
        });
        itemViewBinding.tvContinueDeal.setOnClickListener((view)->{
            // Every item-derived or user value goes through encodeParam, so spaces, '&' or
            // non-ASCII text cannot split a parameter; applyChannel and postType are appended as
            // fixed literals, and handleId and sourceId both receive the employee id.
            StringBuilder builder = new StringBuilder();
            builder.append("applyChannel=").append("个人代理");
            builder.append("&car_etcTypeId=").append(encodeParam(item.getEtcTypeId()));
            builder.append("&car_strategyId=").append(encodeParam(item.getPackageTypeId()));
            builder.append("&car_strategyName=").append(encodeParam(item.getPackageTypeName()));
            builder.append("&handleId=").append(encodeParam(item.getEmpId()));
            builder.append("&sourceId=").append(encodeParam(item.getEmpId()));
            builder.append("&orderNo=").append(encodeParam(item.getOrderNo()));
            builder.append("&userId=").append(encodeParam(ServiceManage.getInstance().getUserService().getUserId()));
            builder.append("&mobileNumber=").append(encodeParam(ServiceManage.getInstance().getUserService().getUserPhone()));
            builder.append("&token=").append(encodeParam(ServiceManage.getInstance().getUserService().getUserToken()));
            builder.append("&postType=").append("2");
            // ConfigUrl turns the query string into the full remote-handling URL, which is opened
            // in the web screen titled "远程办理".
            String url = ConfigUrl.getRemoteProcessUrl(builder.toString());
            ActivityJumpUtil.startActivity(this,"/app/WebActivity","url",url,"title","远程办理");
        });
    }

    private static String encodeParam(Object value) {
        // String.valueOf maps a null field to the text "null", which is then sent like any other
        // value.
        return Uri.encode(String.valueOf(value));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewRefreshLayout.autoRefresh();
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // The page field is pre-incremented, so each call requests the page after the last one
        // asked for.
        preorderViewModel.queryPreOrder(++page).observe(this, preorderInfoIResultData -> {
            List<PreorderInfo.RowsBean> datas = null;
            // A missing data object or rows list passes null to netProcessing together with the
            // success flag.
            if (preorderInfoIResultData.getData() != null
                    && preorderInfoIResultData.getData().getRows() != null) {
                datas = preorderInfoIResultData.getData().getRows();
            }
            orders = netProcessing(orders, datas, preorderInfoIResultData.isSuccess());
            notifyDataSetChanged();
        });
    }

    /**
     * =======================================编辑物流单号=======================================
     */

    private void showEditTrackDialog(PreorderInfo.RowsBean item) {
        // The dialog receives the row so it can edit that order's tracking number; its update
        // callback triggers a full list refresh.
        EditExpressNumDialog dialog = new EditExpressNumDialog(item);
        dialog.show(this.getSupportFragmentManager(), "express_num");
        dialog.setOptionListener(new EditExpressNumDialog.OptionListener() {
            @Override
            public void onUpdatePreOrder() {
                viewRefreshLayout.autoRefresh();
            }
        });
    }

    private void showUndoRefundDialog(PreorderInfo.RowsBean item) {

        // Only the positive button does any work; the negative button just closes the dialog.
        DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "是否确认撤销当前申请，撤销后，当前申请将被撤回，您可根据实际情况进行再次申请。", "确认撤销", "取消", (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                //撤销退款
                showLoadingDialog();
                // The loading dialog shown just above is hidden when the response arrives, and
                // only then is the confirmation dialog dismissed.
                preorderViewModel.cancelRefundApply(item.getOrderNo()).observe(this, data -> {
                    this.hideDialog();
                    dialog.dismiss();
                    // On success the list refreshes to show the new status; on failure it stays as
                    // it is and the server message is shown.
                    if (data.isSuccess()) {
                        ToastUtil.showToast(MyPreorderActivity.this, "撤销成功");
                        viewRefreshLayout.autoRefresh();
                    } else {
                        ToastUtil.showToast(MyPreorderActivity.this, data.getMessage());
                    }
                });
            }
        });
    }
}

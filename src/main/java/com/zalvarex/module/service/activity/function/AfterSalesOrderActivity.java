/*
 * Shows a paged list of after-sales orders, each card holding two nested lists: label and value
 * rows, and a row of action buttons. Each bind clears both nested adapters, and initItemData
 * refills them according to afterSaleType, etcTypeId and subOrderState. Each button starts a
 * view-model request and observes its LiveData. The result leads to a dialog, a cancellation-check
 * screen, the cashier route or a list refresh. The activity keeps the accumulated list, the
 * inherited page counter and a one-shot selectId to scroll to. initData must assign the view
 * models before reloadData first runs.
 */
package com.zalvarex.module.service.activity.function;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.base.library.util.DialogBaseManager;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.service.IServiceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.activity.etc_cancellation.CancelETCCompleteActivity;
import com.zalvarex.module.service.activity.etc_cancellation.CheckCancellationActivity;
import com.zalvarex.module.service.activity.etc_cancellation.CheckCancellationNotYXActivity;
import com.zalvarex.module.service.activity.etc_cancellation.CheckCancellationV2Activity;
import com.zalvarex.module.service.bean.AfterOrderBean;
import com.zalvarex.module.service.bean.CancelConfigBean;
import com.zalvarex.module.service.bean.CancellationRecordBean;
import com.zalvarex.module.service.bean.ServiceConfigBean;
import com.zalvarex.module.service.databinding.ServiceItemActivityAfterSalesOrderBinding;
import com.zalvarex.module.service.dialog.LogoutSmsCheckingDialog;
import com.zalvarex.module.service.dialog.SelectCancelWalletDeductionDialog;
import com.zalvarex.module.service.item.AfterSalesOrderBtnItem;
import com.zalvarex.module.service.item.AfterSalesOrderDataItem;
import com.zalvarex.module.service.livedata.LiveDataServiceConfig;
import com.zalvarex.module.service.viewmodel.AfterSalesOrderViewModel;
import com.zalvarex.module.service.viewmodel.CancellationViewModel;

import java.util.List;

/**
 * Cards come from the base list activity through getCount, getItemLayout and onBindView, and
 * reloadData feeds them page by page.
 */
public class AfterSalesOrderActivity extends YXTBaseTitleListActivity {
    /**
     * Used for fetching order pages and for the reminder request; vmCancellation serves every
     * cancellation, payment and resubmit request.
     */
    AfterSalesOrderViewModel viewModel;
    CancellationViewModel vmCancellation;

    /**
     * Null until the first response, which getCount turns into zero rows; after each page it is
     * replaced by whatever netProcessing returns from the old list and the new data.
     */
    List<AfterOrderBean> list;
    /**
     * Sub-order id from the intent; scrollToSelectId uses it once after a load and then clears it,
     * so later pages and refreshes never jump.
     */
    String selectId;

    @Override
    protected void initView() {
        super.initView();
        // Turn on pull-to-refresh and load-more in the base list.
        setRefresh(true);
        setLoad(true);
        setTitleDate("售后订单");
        setTitleColor(getResources().getColor(R.color.bg_color));
        // Gives each card a 12 dp gap at bottom, left and right, with a top gap only on the first
        // card so gaps between cards are not doubled; on a density-3 screen that is 36 px.
        rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                outRect.bottom = DensityUtil.dip2px(AfterSalesOrderActivity.this,12);
                outRect.left = outRect.bottom;
                outRect.right = outRect.bottom;
                if (position == 0)
                    outRect.top = outRect.bottom;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // reloadData calls viewModel.getOrderList, so these assignments must happen before
        // initViewData runs.
        viewModel = getViewModel(AfterSalesOrderViewModel.class);
        vmCancellation = getViewModel(CancellationViewModel.class);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // May be null; scrollToSelectId then skips the search.
        selectId = intent.getStringExtra("selectId");
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        reloadData(rvData);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resets the counter so the ++page in reloadData asks for page 1 again when the user
        // returns to this screen; the old list is still passed to netProcessing.
        page = 0;
        reloadData(rvData);
    }

    @Override
    public int getCount() {
        if (list == null)
            return 0;
        return list.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.service_item_activity_after_sales_order;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        // Recycled holders keep their nested RecyclerViews, so each inner adapter is created only
        // when none is attached yet and is reused on later binds.
        ServiceItemActivityAfterSalesOrderBinding binding = (ServiceItemActivityAfterSalesOrderBinding) viewBind;
        DefaultAdapter dataAdapter;
        if (binding.rvData.getAdapter() == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.VERTICAL);
            binding.rvData.setLayoutManager(manager);
            dataAdapter = new DefaultAdapter(this);
            binding.rvData.setAdapter(dataAdapter);
        } else {
            dataAdapter = (DefaultAdapter) binding.rvData.getAdapter();
        }
        AfterOrderBean bean = list.get(position);
        binding.setItem(bean);
        DefaultAdapter btnAdapter;
        if (binding.rvBtn.getAdapter() == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            // Stacking from the end anchors the button row to the trailing edge of the card.
            manager.setStackFromEnd(true);
            binding.rvBtn.setLayoutManager(manager);
            btnAdapter = new DefaultAdapter(this);
            binding.rvBtn.setAdapter(btnAdapter);
        } else {
            btnAdapter = (DefaultAdapter) binding.rvBtn.getAdapter();
        }
        // Both adapters still hold the previous order's items at this point; initItemData clears
        // and refills them.
        initItemData(dataAdapter, btnAdapter, bean);
    }

    public void initItemData(DefaultAdapter dataAdapter, DefaultAdapter btnAdapter, AfterOrderBean orderBean) {
        // Clearing is required because these adapters are reused from recycled cards; without it,
        // rows and buttons of another order would stay visible.
        btnAdapter.clear();
        dataAdapter.clear();
        // afterSaleType 1 with etcTypeId 32012 or 320122 takes the special branch, other type 1
        // orders the cancellation branch, and type 5 the preorder branch. Any other type gets only
        // data rows, and its button adapter stays empty after the clear.
        if (orderBean.afterSaleType == 1 && ("32012".equals(orderBean.etcTypeId) || "320122".equals(orderBean.etcTypeId))) {//特殊单子(32012等类型)
            initSTLogoutData(dataAdapter, orderBean);
            initSTLogoutBtn(btnAdapter, orderBean);
        } else if (orderBean.afterSaleType == 1) {//注销单
            initLogoutData(dataAdapter, orderBean);
            initLogoutBtn(btnAdapter, orderBean);
        } else if (orderBean.afterSaleType == 5) {//预购
            initPreorderData(dataAdapter, orderBean);
            initPreorderBtn(btnAdapter, orderBean);
        } else {
            initDefaultData(dataAdapter, orderBean);
        }
    }

    /**
     * Five fixed rows; only the order-number row passes true as the third argument.
     */
    public void initDefaultData(DefaultAdapter dataAdapter, AfterOrderBean orderBean) {
        dataAdapter.addItem(new AfterSalesOrderDataItem("车牌", TextHandleUtil.licensePlateTextHandle(orderBean.plateNumber), false));
        dataAdapter.addItem(new AfterSalesOrderDataItem("订单金额", orderBean.amountStr + "元", false));
        dataAdapter.addItem(new AfterSalesOrderDataItem("订单编号", orderBean.orderNo, true));
        // The placeholder timestamp string from the server is shown as "-"; the same check guards
        // the other time rows except in initPreorderData.
        dataAdapter.addItem(new AfterSalesOrderDataItem("提交时间", "1900-01-01 00:00:00".equals(orderBean.submitTime) ? "-" : orderBean.submitTime, false));
        dataAdapter.addItem(new AfterSalesOrderDataItem("处理时间", "1900-01-01 00:00:00".equals(orderBean.handleTime) ? "-" : orderBean.handleTime, false));
    }

    /**
     * Shows pay time where the default layout shows submit time, then the coloured status and the
     * remarks as feedback. Every state gets the same seven rows.
     */
    public void initSTLogoutData(DefaultAdapter dataAdapter, AfterOrderBean orderBean) {
        dataAdapter.addItem(new AfterSalesOrderDataItem("车牌", TextHandleUtil.licensePlateTextHandle(orderBean.plateNumber), false));
        dataAdapter.addItem(new AfterSalesOrderDataItem("订单金额", orderBean.amountStr + "元", false));
        dataAdapter.addItem(new AfterSalesOrderDataItem("订单编号", orderBean.orderNo, true));
        dataAdapter.addItem(new AfterSalesOrderDataItem("支付时间", "1900-01-01 00:00:00".equals(orderBean.payTime) ? "-" : orderBean.payTime, false));
        dataAdapter.addItem(new AfterSalesOrderDataItem("处理时间", "1900-01-01 00:00:00".equals(orderBean.handleTime) ? "-" : orderBean.handleTime, false));
        SpannableString spannableString = new SpannableString(orderBean.getStatusDesc());
        // The whole status text gets mainColor, because the span target is the same string that
        // built the SpannableString.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), orderBean.getStatusDesc());
        dataAdapter.addItem(new AfterSalesOrderDataItem("处理状态", spannableString, false));
        dataAdapter.addItem(new AfterSalesOrderDataItem("处理反馈", orderBean.remarks, false));
    }

    /**
     * The first four rows are fixed and the order number is not flagged. The remaining rows depend
     * on subOrderState: 4 and 9 put the failure reason before the status, 6 adds the cancellation
     * (handle) time, and 1, 2, 3, 5, 10 and 11 show only the status. States without a case, such
     * as 7, get no status row at all.
     */
    public void initLogoutData(DefaultAdapter dataAdapter, AfterOrderBean orderBean) {
        dataAdapter.addItem(new AfterSalesOrderDataItem("车牌", TextHandleUtil.licensePlateTextHandle(orderBean.plateNumber), false));
        dataAdapter.addItem(new AfterSalesOrderDataItem("订单金额", orderBean.amountStr + "元", false));
        dataAdapter.addItem(new AfterSalesOrderDataItem("订单编号", orderBean.orderNo, false));
        dataAdapter.addItem(new AfterSalesOrderDataItem("提交时间", "1900-01-01 00:00:00".equals(orderBean.submitTime) ? "-" : orderBean.submitTime, false));
        SpannableString spannableString = new SpannableString(orderBean.getStatusDesc());
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), orderBean.getStatusDesc());
        switch (orderBean.subOrderState) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 11:
                dataAdapter.addItem(new AfterSalesOrderDataItem("处理状态", spannableString, false));
                break;
            case 4:
            case 9:
                dataAdapter.addItem(new AfterSalesOrderDataItem("失败原因", orderBean.remarks, false));
                dataAdapter.addItem(new AfterSalesOrderDataItem("处理状态", spannableString, false));
                break;
            case 6:
                // The handle time is relabelled as the cancellation time for finished
                // cancellations.
                dataAdapter.addItem(new AfterSalesOrderDataItem("注销时间", "1900-01-01 00:00:00".equals(orderBean.handleTime) ? "-" : orderBean.handleTime, false));
                dataAdapter.addItem(new AfterSalesOrderDataItem("处理状态", spannableString, false));
                break;
            case 10:
                dataAdapter.addItem(new AfterSalesOrderDataItem("处理状态", spannableString, false));
                break;
        }
    }

    /**
     * The yuan sign is placed before the amount here instead of "元" after it. Pay time is shown
     * without the placeholder check, and the payment status is always the fixed success text.
     */
    public void initPreorderData(DefaultAdapter dataAdapter, AfterOrderBean orderBean) {
        dataAdapter.addItem(new AfterSalesOrderDataItem("车牌", TextHandleUtil.licensePlateTextHandle(orderBean.plateNumber), false));
        dataAdapter.addItem(new AfterSalesOrderDataItem("订单金额",
                "¥" + orderBean.amountStr, false));
        dataAdapter.addItem(new AfterSalesOrderDataItem("订单编号", orderBean.orderNo, false));
        dataAdapter.addItem(new AfterSalesOrderDataItem("支付时间", orderBean.payTime, false));
        dataAdapter.addItem(new AfterSalesOrderDataItem("支付状态",
                "支付成功", false));
    }

    /**
     * All four buttons are built on every bind, but at most one state button is added, and details
     * always comes last. State 1 adds pay, states 2, 3, 7 and 9 add the reminder, and 4 adds
     * resubmit. For example, state 3 shows the reminder and then details; any other state shows
     * details alone.
     */
    public void initSTLogoutBtn(DefaultAdapter btnAdapter, AfterOrderBean orderBean) {
        AfterSalesOrderBtnItem pay = new AfterSalesOrderBtnItem("去支付"
                , getResources().getColor(R.color.mainColor)
                , getResources().getColor(R.color.mainColor),
                view -> {
                    // The sub-order id is passed in the orderNo parameter of createCancelPayOrder.
                    createCancelPayOrder(orderBean.etcTypeId, orderBean.subOrderId);
                });
        AfterSalesOrderBtnItem reminder = new AfterSalesOrderBtnItem("一键催单"
                , getResources().getColor(R.color.black3)
                , getResources().getColor(R.color.text_color),
                view -> {
                    showLoadingDialog();
                    // The loading dialog is hidden whatever the result; only success shows a
                    // toast, and a failure shows nothing.
                    viewModel.reminder(orderBean.orderNo).observe(this, result -> {
                        hideDialog();
                        if (result.isSuccess())
                            showToast("催单成功");
                    });
                });
        AfterSalesOrderBtnItem reSubmit = new AfterSalesOrderBtnItem("重新提交"
                , getResources().getColor(R.color.black3)
                , getResources().getColor(R.color.text_color),
                view -> {
                    cancelReSubmit(orderBean.subOrderId);
                });
        AfterSalesOrderBtnItem checkDetails = new AfterSalesOrderBtnItem("查看详情"
                , getResources().getColor(R.color.black3)
                , getResources().getColor(R.color.text_color),
                view -> ActivityJumpUtil.startActivity(this, CancelETCCompleteActivity.class,
                        "orderNo", orderBean.subOrderId));
        switch (orderBean.subOrderState) {
            case 1:
                btnAdapter.addItem(pay);
                break;
            case 2:
            case 3:
                btnAdapter.addItem(reminder);
                break;
            case 4:
                btnAdapter.addItem(reSubmit);
                break;
            case 7:
            case 9:
                btnAdapter.addItem(reminder);
                break;
        }
        btnAdapter.addItem(checkDetails);
    }

    /**
     * Builds every possible button for a cancellation order, then picks them by logoutSource and
     * subOrderState at the end.
     */
    public void initLogoutBtn(DefaultAdapter btnAdapter, AfterOrderBean orderBean) {
        AfterSalesOrderBtnItem pay = new AfterSalesOrderBtnItem("去支付"
                , getResources().getColor(R.color.mainColor)
                , getResources().getColor(R.color.mainColor),
                view -> {
                    ///有押金的，要询问是否使用钱包抵扣
                    if (orderBean.payType == 0) {
                        // payType 0 first asks for the deposit cancellation fee so the user can be
                        // offered a wallet deduction; any other payType goes straight to the
                        // cashier.
                        showLoadingDialog();
                        vmCancellation.queryDepositCancellationFee(orderBean.subOrderId).observe(this, data -> {
                            if (data.isSuccess() && data.getData() != null) {
                                CancelConfigBean cancelConfigBean = data.getData();
                                // Deduction is offered only when both the balance and the service
                                // fee are above zero. Otherwise the loading dialog is left up,
                                // because createCancelPayOrder shows its own and hides it on its
                                // response.
                                if (cancelConfigBean.availableBalance > 0 && cancelConfigBean.servicefee > 0) {//钱包可抵扣，弹出选择
                                    hideDialog();
                                    showCancelWalleDeductionDialog(orderBean, cancelConfigBean);
                                } else {//钱包不可抵扣，直接到收银台支付
                                    createCancelPayOrder(orderBean.etcTypeId, orderBean.subOrderId);
                                }
                            } else if (data.isSuccess()) {
                                hideDialog();
                                showToast("获取注销配置失败");
                            } else {
                                hideDialog();
                                showToast(data.getMessage());
                            }
                        });
                    } else {//没有押金，直接到收银台支付
                        createCancelPayOrder(orderBean.etcTypeId, orderBean.subOrderId);
                    }
                });
        AfterSalesOrderBtnItem serve = new AfterSalesOrderBtnItem("联系客服"
                , getResources().getColor(R.color.black3)
                , getResources().getColor(R.color.text_color),
                view -> {
                    // If no service is registered the button does nothing.
                    IServiceService serviceService = ServiceManage.getInstance().getServiceService();
                    if (serviceService != null)
                        serviceService.JumpCustomerService((Activity) mContext);
                });
        AfterSalesOrderBtnItem reSubmit = new AfterSalesOrderBtnItem("重新提交"
                , getResources().getColor(R.color.black3)
                , getResources().getColor(R.color.text_color),
                view -> {
                    cancelReSubmit(orderBean.subOrderId);
                });
        AfterSalesOrderBtnItem confirmCancel = new AfterSalesOrderBtnItem("确认注销"
                , getResources().getColor(R.color.mainColor)
                , getResources().getColor(R.color.mainColor),
                view -> {
                    showLoadingDialog();
                    // Fetches the cancellation record and passes its fields to the SMS
                    // verification dialog. If the fetch fails, it shows the message and closes the
                    // whole activity.
                    vmCancellation.queryCancellationDetails(orderBean.subOrderId).observe(this, data -> {
                        hideDialog();
                        if (data.isSuccess()) {
                            CancellationRecordBean bean = data.getData();
                            LogoutSmsCheckingDialog dialog = new LogoutSmsCheckingDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("etcTypeId", bean.etcTypeId);
                            bundle.putString("etcOrderId", bean.etcOrderId);
                            bundle.putString("phone", bean.mobileNumber);
                            bundle.putString("vehiclePlate", bean.plateNumber);
                            bundle.putString("vehiclePlateColor", bean.getColorCode());
                            bundle.putString("subOrderId", bean.id);
                            dialog.setArguments(bundle);
                            // After verification succeeds, a refresh reloads the list so the card
                            // shows its new state.
                            dialog.setOnCheckingSuccess(() -> {
                                viewRefreshLayout.autoRefresh();
                            });
                            dialog.show(getSupportFragmentManager(), null);
                        } else {
                            showToast(data.getMessage());
                            finish();
                        }
                    });
                });
        AfterSalesOrderBtnItem cancelOrder = new AfterSalesOrderBtnItem("取消订单"
                , getResources().getColor(R.color.black3)
                , getResources().getColor(R.color.text_color),
                view -> {
                    showLoadingDialog();
                    // On success the bean is edited in place rather than refetched: state 11 with
                    // a cleared description. notifyDataSetChanged then rebinds, and since state 11
                    // has no case in the button switch, the card is left without buttons.
                    vmCancellation.cancelOrder(orderBean.subOrderId, orderBean.etcTypeId).observe(this, data -> {
                        hideDialog();
                        if (data.isSuccess()) {
                            showToast("取消订单成功");
                            orderBean.subOrderState = 11;
                            orderBean.subOrderStateDesc = null;
                            notifyDataSetChanged();
                        } else {
                            showToast(data.getMessage());
                        }
                    });
                });
        AfterSalesOrderBtnItem reSubmit2 = new AfterSalesOrderBtnItem("重新提交"
                , getResources().getColor(R.color.black3)
                , getResources().getColor(R.color.text_color),
                view -> {
                    // failOperationButton 1 or 3 resubmits directly, and 2 uses
                    // cancelRemoveBlackAndReSubmit with etcNo. This button is added only for those
                    // three values.
                    if (orderBean.failOperationButton == 1 || orderBean.failOperationButton == 3) {
                        cancelDirectlyReSubmit(orderBean.subOrderId);
                    } else if (orderBean.failOperationButton == 2) {
                        cancelRemoveBlackAndReSubmit(orderBean.etcNo, orderBean.subOrderId);
                    }
                });
        // Warns that cancellation can be resubmitted only after the sync settles. The positive
        // button opens the bound-phone route, and the dialog is dismissed on either choice.
        AfterSalesOrderBtnItem syncInfo = new AfterSalesOrderBtnItem("同步信息"
                , getResources().getColor(R.color.black3)
                , getResources().getColor(R.color.text_color),
                view -> DialogBaseManager.showTitleYesNoDialog(mContext, "提示"
                        , "请在同步完成24小时后再次提交注销。", "我已知晓", "取消", (dialog, which) -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                ActivityJumpUtil.startActivity((Activity) mContext, "/app/ChangeBindPhoneActivity");
                            }
                            dialog.dismiss();
                        }));
        // When logoutSource is 2, the only possible button is confirm, for state 3 with etcTypeId
        // 52012 or 41014; every other state of such an order gets no buttons.
        if (orderBean.logoutSource == 2) {
            if (orderBean.subOrderState == 3)
                if ("52012".equals(orderBean.etcTypeId) || "41014".equals(orderBean.etcTypeId)) {
                    btnAdapter.addItem(confirmCancel);
                }
        } else
            switch (orderBean.subOrderState) {
                // oldCar equal to 1 suppresses cancelOrder in every state that would offer it; for
                // example, state 4 with oldCar 0 shows cancelOrder and then reSubmit, while oldCar
                // 1 shows only reSubmit.
                case 1:
                    btnAdapter.addItem(pay);
                    if (orderBean.oldCar != 1)
                        btnAdapter.addItem(cancelOrder);
                    break;
                case 2:
                    if (orderBean.oldCar != 1)
                        btnAdapter.addItem(cancelOrder);
                    break;
                case 3:
                    if ("52012".equals(orderBean.etcTypeId) || "41014".equals(orderBean.etcTypeId))
                        btnAdapter.addItem(confirmCancel);
                    if (orderBean.oldCar != 1)
                        btnAdapter.addItem(cancelOrder);
                    break;
                case 4:
                    if (orderBean.oldCar != 1)
                        btnAdapter.addItem(cancelOrder);
                    btnAdapter.addItem(reSubmit);
                    break;
                case 5:
                    // In state 5, cancel is allowed only for etcTypeId 13022 or 13021.
                    if (orderBean.oldCar != 1 && (("13022".equals(orderBean.etcTypeId)||"13021".equals(orderBean.etcTypeId))))
                        btnAdapter.addItem(cancelOrder);
                    break;
                // failOperationButton 1 gives resubmit, 2 gives resubmit plus customer service,
                // and 3 gives resubmit plus sync info. Any other value gives customer service
                // only.
                case 9:
                    if (orderBean.failOperationButton == 1) {
                        btnAdapter.addItem(reSubmit2);
                    } else if (orderBean.failOperationButton == 2) {
                        btnAdapter.addItem(reSubmit2);
                        btnAdapter.addItem(serve);
                    } else if (orderBean.failOperationButton == 3) {
                        btnAdapter.addItem(reSubmit2);
                        btnAdapter.addItem(syncInfo);
                    } else {
                        btnAdapter.addItem(serve);
                    }
                    break;
                case 10:
                    // In state 10, cancel is allowed only for etcTypeId 52012.
                    if ("52012".equals(orderBean.etcTypeId) && orderBean.oldCar != 1)
                        btnAdapter.addItem(cancelOrder);
                    break;
            }
    }

    /**
     * A single progress button opens the refund-progress route with the order number. It is hidden
     * for oldCar 1 or when the status description equals the revoked text "撤销".
     */
    public void initPreorderBtn(DefaultAdapter btnAdapter, AfterOrderBean orderBean) {
        AfterSalesOrderBtnItem velocity = new AfterSalesOrderBtnItem("查看退货退款进度"
                , getResources().getColor(R.color.black3)
                , getResources().getColor(R.color.text_color),
                view -> ActivityJumpUtil.startActivity(this, "/Advance/ACTIVITY_PROCESS_PROGRESS", "orderNo", orderBean.orderNo));
        if (orderBean.oldCar != 1 && !orderBean.subOrderStateDesc.equals("撤销"))
        btnAdapter.addItem(velocity);
    }

    /**
     * The dialog answers with a boolean: true deducts from the wallet before paying, false pays
     * the full amount at the cashier.
     */
    public void showCancelWalleDeductionDialog(AfterOrderBean orderBean, CancelConfigBean configBean) {
        SelectCancelWalletDeductionDialog dialog = new SelectCancelWalletDeductionDialog();
        dialog.setConfigBean(configBean);
        dialog.setOnSelectDeductionListener(isDeduction -> {
            if (isDeduction) {
                cancelWalleDeduction(orderBean, configBean);
            } else {
                createCancelPayOrder(orderBean.etcTypeId, orderBean.subOrderId);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Records the deduction amount in cents first; only after that succeeds is the payment order
     * created, so the cashier gets the reduced amount. A failure hides the loader and shows the
     * server message.
     */
    public void cancelWalleDeduction(AfterOrderBean orderBean, CancelConfigBean configBean) {
        showLoadingDialog();
        vmCancellation.subCancellationRecord(orderBean.subOrderId, configBean.getDeductionPayAmountCent()).observe(this, subData -> {
            if (subData.isSuccess()) {
                createCancelPayOrder(orderBean.etcTypeId, orderBean.subOrderId);
            } else {
                hideDialog();
                showToast(subData.getMessage());
            }
        });
    }

    /**
     * Callers pass the sub-order id as orderNo. The response map is read for the cancellation
     * order number, the pre-pay id and the amount in cents, which are forwarded to the cashier
     * route.
     */
    public void createCancelPayOrder(String etcTypeId, String orderNo) {
        showLoadingDialog();
        vmCancellation.createCancelPayOrder(orderNo).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                //注销订单号
                String cancelOrderNo = data.getData().get("orderNo");
                String prePayId = data.getData().get("preOrderId");
                // payAmount is in cents; if it is missing or not numeric, the parse throws and the
                // amount falls back to 0. For example, "1250" becomes 12.5 yuan after centToYuan.
                int payAmount = 0;
                try {
                    payAmount = Integer.parseInt(data.getData().get("payAmount"));
                } catch (Exception e) {
                    payAmount = 0;
                }
                String nextPage;
                // For 52012 the next page is the pay-success page; all other types use the
                // completion page with "&orderNo=" and the sub-order id appended.
                if ("52012".equals(etcTypeId))
                    nextPage = ServiceManage.getInstance().getAppService().createPageUrl("etc_cancel_pay_success");
                else
                    nextPage = ServiceManage.getInstance().getAppService().createPageUrl("etc_cancel_complete") + "&orderNo=" + orderNo;
                // The payScene value CANCELLATION is sent together with the order number, pre-pay
                // id, amount and next page.
                ActivityJumpUtil.startActivity((Activity) mContext, "/Bankcard/Cashier", "payScene",
                        "CANCELLATION", "orderNo", cancelOrderNo
                        , "prePayId", prePayId
                        , "amount", AmountUtil.centToYuan(payAmount).floatValue()
                        , "nextPage", nextPage);
            } else {
                showToast(data.getMessage());
            }
        });
    }

    /**
     * Queries the record type to choose the check screen. Type "1" opens the V2 screen for 52012
     * and the standard screen otherwise. Other types need the flag from service config group 6 for
     * that card type and stop with a toast when none matches.
     */
    public void cancelReSubmit(String subOrder) {
        showLoadingDialog();
        vmCancellation.queryCancelStatus(subOrder).observe(this, data -> {
            hideDialog();
            if (data.isSuccess()) {
                CancellationRecordBean reData = data.getData();
                if ("1".equals(reData.type)) {
                    if ("52012".equals(reData.etcTypeId)) {
                        ActivityJumpUtil.startActivity(this, CheckCancellationV2Activity.class,
                                "orderNo", subOrder, "etcTypeId", reData.etcTypeId);
                    } else {
                        ActivityJumpUtil.startActivity(this, CheckCancellationActivity.class,
                                "orderNo", subOrder, "etcTypeId", reData.etcTypeId);
                    }
                } else {
                    List<ServiceConfigBean> list = LiveDataServiceConfig.getInstence().getServiceConfigs(6);
                    String cancelFlag = null;
                    String cardType = reData.type;
                    // The loop has no break, so when several configs share the card type, the last
                    // one's flag is used.
                    for (ServiceConfigBean bean : list) {
                        if (bean.getCardType() != null && bean.getCardType().equals(cardType))
                            cancelFlag = bean.getFlag();
                    }
                    if (cancelFlag == null) {
                        showToast("获取订单类型失败");
                        return;
                    }
                    ActivityJumpUtil.startActivity(this, CheckCancellationNotYXActivity.class,
                            "orderNo", subOrder, "cardType", reData.type, "etcTypeId", reData.etcTypeId, "flag", cancelFlag);
                }
            } else {
                showToast(data.getMessage());
            }
            hideDialog();
        });
    }

    /**
     * After a successful direct resubmit, autoRefresh reloads the list so the card leaves the
     * failed state.
     */
    public void cancelDirectlyReSubmit(String subOrderId) {
        showLoadingDialog();
        vmCancellation.cancelReSubmit(subOrderId).observe(this, result -> {
            hideDialog();
            if (result.isSuccess()) {
                showToast("重新提交成功");
                viewRefreshLayout.autoRefresh();
            } else
                showToast(result.getMessage());
        });
    }

    /**
     * Same flow as cancelDirectlyReSubmit, but the request also sends the etcNo.
     */
    public void cancelRemoveBlackAndReSubmit(String etcNo, String orderId) {
        showLoadingDialog();
        vmCancellation.cancelRemoveBlackAndReSubmit(etcNo, orderId).observe(this, result -> {
            hideDialog();
            if (result.isSuccess()) {
                showToast("重新提交成功");
                viewRefreshLayout.autoRefresh();
            } else
                showToast(result.getMessage());
        });
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // The full-screen loading view appears only while nothing is displayed; load-more and
        // refresh keep the current cards.
        if (list == null || list.size() == 0)
            showLoadingView();
        // page is incremented before the request, so after a reset to 0 the first call asks for
        // page 1. Every response, success or not, goes through netProcessing, then the list is
        // redrawn and the one-shot scroll is tried.
        viewModel.getOrderList(++page).observe(this, data -> {
            list = netProcessing(list, data.getData(), data.isSuccess());
            notifyDataSetChanged();
            scrollToSelectId();
        });
    }

    /**
     * Linear search for the first order whose subOrderId equals selectId; a match at index 7
     * scrolls to position 7.
     */
    public void scrollToSelectId() {
        if (!TextUtils.isEmpty(selectId)) {
            for (int i = 0; i < list.size(); i++) {
                if (selectId.equals(list.get(i).subOrderId)) {
                    rvData.scrollToPosition(i);
                    break;
                }
            }
        }
        // Cleared even when no match was found, so only the first response after launch can
        // scroll, even if the order is on a later page.
        selectId = null;
    }
}

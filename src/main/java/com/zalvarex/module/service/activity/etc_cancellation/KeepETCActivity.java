/*
 * Runs the step of ETC cancellation that offers the user rights packages to keep the ETC, and the
 * fallback path that cancels anyway. reloadData fetches the cancellation config into configBean,
 * and the list is built from it as one header row plus one row per right. Row taps fill
 * selectList, which the receive button sends to RightsViewModel. The cancel button opens a savings
 * dialog, then either the wallet deduction dialog or directCancel, which may open the cashier
 * through createCancelPayOrder. If the balance is short, it offers a recharge whose result comes
 * back through onActivityResult and retries the cancellation.
 */
package com.zalvarex.module.service.activity.etc_cancellation;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.dialog.MyDialog;
import com.base.library.http.model.IResultData;
import com.base.library.util.DensityUtil;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.StringUtils;
import com.zalvarex.common.service.IServiceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.CancelConfigBean;
import com.zalvarex.module.service.bean.CancelRightConfigDetail;
import com.zalvarex.module.service.bean.CancellationRecordBean;
import com.zalvarex.module.service.bean.request.ReceiveRightRequest;
import com.zalvarex.module.service.databinding.ServiceActivityKeepEtcBinding;
import com.zalvarex.module.service.databinding.ServiceItemActivityKeepEtcBinding;
import com.zalvarex.module.service.dialog.SelectCancelWalletDeductionDialog;
import com.zalvarex.module.service.viewmodel.CancellationV2ViewModel;
import com.zalvarex.module.service.viewmodel.CancellationViewModel;
import com.zalvarex.module.service.viewmodel.RightsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc  : 注销，保持ETC
 */
public class KeepETCActivity extends BaseTitleListActivity {
    ServiceActivityKeepEtcBinding binding;
    RightsViewModel rightsViewModel;
    CancellationViewModel viewModel;
    /**
     * Set only when reloadData gets a successful response; the button handlers, dialogs and the
     * row selection limit all read it.
     */
    private CancelConfigBean configBean;
    /**
     * Rights list from the server; it stays null until the first load, so getCount then reports
     * only the header row.
     */
    private List<CancelRightConfigDetail.RightResponse> list;
    /**
     * Rights the user has ticked, kept in tap order; the receive button sends only their ids.
     */
    private List<CancelRightConfigDetail.RightResponse> selectList = new ArrayList<>();
    /**
     * Request code for the recharge cashier; onActivityResult matches it to resubmit the
     * cancellation.
     */
    public static final int REQ_SELECT_REPAYMENT = 2;
    private CancellationRecordBean recordBean;
    String etcNo;
    String etcTypeId;
    String vehiclePlate;
    String vehiclePlateColor;
    /**
     * When empty, reloadData queries by etcNo and plate instead, and directCancel may create a
     * separate pay order.
     */
    String orderNo;
    boolean isV2;


    @Override
    protected int getLayoutID() {
        return R.layout.service_activity_keep_etc;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        orderNo = intent.getStringExtra("orderNo");
        etcTypeId = intent.getStringExtra("etcTypeId");
        etcNo = intent.getStringExtra("etcNo");
        vehiclePlate = intent.getStringExtra("vehiclePlate");
        vehiclePlateColor = intent.getStringExtra("vehiclePlateColor");
        // Passed unchanged to both cancellation submit calls in directCancel.
        recordBean = intent.getParcelableExtra("cancelRecord");
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("大礼包赠送");
        binding = (ServiceActivityKeepEtcBinding) getViewDataBinding();
        // The flag picks the ViewModel subclass, but both are held in a CancellationViewModel
        // field, so the rest of the screen runs the same either way.
        isV2 = getIntent().getBooleanExtra("isV2", false);
        viewModel = getViewModel(isV2 ? CancellationV2ViewModel.class : CancellationViewModel.class);
        rightsViewModel = getViewModel(RightsViewModel.class);
        binding.rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Every row gets a 15dp gap below it, and rows after position 0 also get 15dp side insets,
        // so the header spans the full width.
        binding.rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dip2px(mContext, 15);
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = outRect.bottom;
                    outRect.right = outRect.bottom;
                }
            }
        });
    }

    @Override
    protected void initViewData() {
        super.initViewData();
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load goes through the same path as the base class's retry, so error and empty
        // views recover the same way.
        reloadData(rvData);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnReceive.setOnClickListener(v -> {
            // Without at least one ticked right there is nothing to request, so the tap only shows
            // a toast.
            if (selectList.isEmpty()) {
                showToast("请选择权益套餐");
                return;
            }
            List<String> rightIds = new ArrayList<>();
            for (CancelRightConfigDetail.RightResponse item : selectList) {
                rightIds.add(item.id);
            }
            ReceiveRightRequest request = new ReceiveRightRequest();
            request.etcNo = etcNo;
            request.etcTypeId = etcTypeId;
            // The order and config ids come from configBean, so this handler relies on a completed
            // load.
            request.etcOrderId = configBean.etcOrderId;
            request.plateNumber = vehiclePlate;
            request.etcPlateColor = vehiclePlateColor;
            request.configId = configBean.cancelRightConfigDetail.configId;
            request.rightIds = rightIds;
            showLoadingDialog();
            // On success it opens the equity page and closes both check-cancellation screens and
            // this one, ending the flow.
            rightsViewModel.receiveRights(request).observe(this, res -> {
                hideDialog();
                if (res.isSuccess()) {
                    showToast("权益领取成功");
                    ActivityJumpUtil.startActivity(this, "/app/EquityActivity");
                    mMainApplication.FinishActivity(CheckCancellationActivity.class.getName());
                    mMainApplication.FinishActivity(CheckCancellationV2Activity.class.getName());
                    finish();
                } else {
                    showToast(res.getMessage());
                }
            });
        });

        binding.btnCancellation.setOnClickListener(v -> {
            // The savings dialog is the only action here; a missing popup object or a null or
            // false popUp flag makes the tap do nothing.
            if (configBean == null || configBean.billPopupVo == null || configBean.billPopupVo.popUp == null || !configBean.billPopupVo.popUp) {
                return;
            }
            showSaveMoneyDialog();
        });
    }

    /**
     * 展示节费信息弹框
     */
    private void showSaveMoneyDialog() {
        // Missing text becomes an empty string and missing amounts become "0", so the span lookups
        // below always have strings to search.
        String guideDesc = configBean.billPopupVo.guideDesc == null ? "" : configBean.billPopupVo.guideDesc;
        SpannableString spannableString = new SpannableString(guideDesc);
        String saveAmountStr = configBean.billPopupVo.savedAmount == null ? "0" : configBean.billPopupVo.savedAmount;
        String accumlatedSaveAmount = configBean.billPopupVo.accumulatedSaveAmount == null ? "0" : configBean.billPopupVo.accumulatedSaveAmount;
        // For example, savedAmount "12.5" makes the search phrase "节省12.5元"; only its first
        // occurrence in guideDesc is coloured.
        String saveString = "节省" + saveAmountStr + "元";
        String extraSave = "再节省" + accumlatedSaveAmount + "元";
        int startIn = guideDesc.indexOf(saveString);
        int startIn2 = guideDesc.indexOf(extraSave);

        // indexOf returns -1 when the phrase is absent, and the colour step is skipped rather than
        // given a bad range.
        if (startIn != -1) {
            TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), startIn, startIn + saveString.length());
        }
        if (startIn2 != -1) {
            TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.red), startIn2, startIn2 + extraSave.length());
        }
        new MyDialog.Builder(mContext, "提示", spannableString, null)
                .setCloseVisible(true)
                .setNegativeButton("仍要注销", (dialog, which) -> {
                    dialog.dismiss();
                    // Wallet deduction is offered only when both the available balance and the
                    // service fee are above zero; otherwise cancellation is submitted without
                    // deduction.
                    if (configBean.availableBalance > 0 && configBean.servicefee > 0) {
                        showDeductionDialog();
                    } else {
                        directCancel(false);
                    }
                }).setPositiveButton("继续使用", (dialog, which) -> {
                    // Keeping the ETC closes both check screens and this one, leaving the
                    // cancellation flow.
                    dialog.dismiss();
                    mMainApplication.FinishActivity(CheckCancellationActivity.class.getName());
                    mMainApplication.FinishActivity(CheckCancellationV2Activity.class.getName());
                    finish();
                }).create().show();
    }


    @Override
    public void reloadData(View v) {
        // A non-empty orderNo selects the single-argument query; otherwise the query uses etcNo
        // and vehiclePlate with a null third argument.
        super.reloadData(v);
        (TextUtils.isEmpty(orderNo) ?
                viewModel.queryDepositCancellationFee(etcNo, vehiclePlate, null) :
                viewModel.queryDepositCancellationFee(orderNo))
                .observe(this, res -> {
                    if (res.isSuccess() && res.getData() != null) {
                        configBean = res.getData();
                        // An empty or null rights list shows the no-data view and hides both
                        // buttons, so neither handler can run.
                        if (res.getData().cancelRightConfigDetail.rightResponseList == null || res.getData().cancelRightConfigDetail.rightResponseList.isEmpty()) {
                            showNoDataView();
                            binding.btnReceive.setVisibility(View.GONE);
                            binding.btnCancellation.setVisibility(View.GONE);
                        } else {
                            list = res.getData().cancelRightConfigDetail.rightResponseList;
                            // The list is stored before the adapter is notified, so getCount and
                            // onBindView see the new rows.
                            notifyDataSetChanged();
                            showSuccess();
                            binding.btnReceive.setVisibility(View.VISIBLE);
                            binding.btnCancellation.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A failed call or a response without data leaves configBean as it was and
                        // shows the error view.
                        showErrorView();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cashier result with RESULT_OK under this request code means the recharge went through,
        // so cancellation is resubmitted without deduction.
        if (requestCode == REQ_SELECT_REPAYMENT) {
            if (resultCode == RESULT_OK) {
                directCancel(false);
            }
        }
    }

    /**
     * 选择钱包抵扣
     */
    public void showDeductionDialog() {
        SelectCancelWalletDeductionDialog dialog = new SelectCancelWalletDeductionDialog();
        // The dialog gets the loaded config, and its choice comes back as a boolean that decides
        // which submit call directCancel uses.
        dialog.setConfigBean(configBean);
        dialog.setOnSelectDeductionListener(new SelectCancelWalletDeductionDialog.OnSelectDeductionListener() {
            @Override
            public void onDeduction(boolean isDeduction) {
                directCancel(isDeduction);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * 直接注销
     *
     * @param isDeduction 是否使用钱包金额抵扣
     */
    private void directCancel(boolean isDeduction) {
        // When the flow goes on to createCancelPayOrder, this loading dialog stays open and that
        // method's callback hides it.
        showLoadingDialog();
        Observer<IResultData<Map<String, String>>> observer = res -> {
            if (res.isSuccess()) {
                // A response without subOrderId counts as submitted with nothing to pay, so the
                // screen only toasts and closes.
                if (res.getData() != null && res.getData().get("subOrderId") != null) {
                    String orderId = res.getData().get("subOrderId");
                    // A pay order is needed only when there is no orderNo, the fee is nonzero, and
                    // the user either skipped deduction or still owes money after it. For example,
                    // with deduction chosen and a deduction pay amount of 0 cents, the complete
                    // page opens directly.
                    if (TextUtils.isEmpty(orderNo) && configBean.servicefee != 0 && (!isDeduction || configBean.getDeductionPayAmountCent() != 0)) {
                        createCancelPayOrder(orderId);
                    } else {
                        hideDialog();
                        ActivityJumpUtil.startActivity(this, CancelETCCompleteActivity.class, "orderNo", orderId);
                        mMainApplication.FinishActivity(CancelETCCompleteActivity.class.getName());
                        finish();
                    }
                } else {
                    hideDialog();
                    showToast("提交成功");
                    finish();
                }
            } else {
                hideDialog();
                showToast(res.getMessage());
                // Error code 8000005 also opens the recharge prompt, which parses the amount out
                // of the same message.
                if (res.getCode() == 8000005) {
                    showRepaymentDialog(res.getMessage());
                }
            }
        };
        if (isDeduction) {
            // The deduction variant also sends the deduction amount worked out by configBean.
            viewModel.subCancellationAndDeduction(recordBean, configBean.getDeductionAmount()).observe(((LifecycleOwner) mContext), observer);
        } else {
            viewModel.subCancellationRecord(recordBean).observe(((LifecycleOwner) mContext), observer);
        }
    }


    /**
     * 提示去充值或联系客服
     */
    public void showRepaymentDialog(final String message) {
        String content = "";
        try {
            // Only the text before the first space is shown. A null message throws inside the try,
            // so content falls back to the message itself.
            content = message.split(" ")[0];
        } catch (Exception e) {
            content = message;
        }

        DialogBaseManager.showTitleYesNoDialog(mContext,
                "提示", content, "去充值", "联系客服", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // The amount is extracted from the whole message and read as yuan. If
                            // parsing fails, the exception is swallowed and no recharge is
                            // started.
                            String stringnumber = StringUtils.extractNumber(message);
                            try {
                                float repaymentmonery = Float.parseFloat(stringnumber);
                                repayment(repaymentmonery);
                            } catch (Exception e) {
                            }
                        } else {//联系客服
                            // The customer service jump is skipped when no service implementation
                            // is registered.
                            IServiceService serviceService = ServiceManage.getInstance().getServiceService();
                            if (serviceService != null) {
                                serviceService.JumpCustomerService(KeepETCActivity.this);
                            }
                        }
                    }
                });
    }


    /**
     * 创建充值订单并进入收银台
     *
     * @param money 充值金额（元）
     */
    public void repayment(float money) {
        Map<String, Object> map = new HashMap<>();
        // Yuan is converted to whole cents by truncation, so 10.5 becomes 1050.
        map.put("rechargeAmount", (int) (money * 100));
        map.put("model", 1);
        showLoadingDialog();
        viewModel.createPayment(map).observe(this, stringResultData -> {
            hideDialog();
            if (stringResultData.isSuccess() && stringResultData.getData() != null) {
                String nextPage = ServiceManage.getInstance().getAppService().createPageUrl("repayment_pay_success");
                // Started for a result with REQ_SELECT_REPAYMENT, so a successful recharge
                // resubmits the cancellation in onActivityResult.
                ActivityJumpUtil.startActivityForResult((Activity) mContext, "/Bankcard/Cashier", REQ_SELECT_REPAYMENT, "payScene", "WALLET_RECHARGE", "orderNo", stringResultData.getData().orderNo, "prePayId", stringResultData.getData().preOrderId, "amount", money, "nextPage", nextPage);
            } else {
                showToast(stringResultData.getMessage());
            }
        });
    }

    /**
     * 跳收银台
     *
     * @param orderNo
     */
    public void createCancelPayOrder(String orderNo) {
        viewModel.createCancelPayOrder(orderNo).observe(this, stringResultData -> {
            // This closes the loading dialog that directCancel opened before calling this method.
            hideDialog();
            if (stringResultData.isSuccess()) {
                String cancelOrderNo = stringResultData.getData().get("orderNo");
                String preOrderId = stringResultData.getData().get("preOrderId");
                // payAmount is in cents. A missing or non-numeric value leaves 0, so the cashier
                // is passed 0 yuan; for example, "1500" becomes 15.0 after centToYuan.
                int amount = 0;
                try {
                    amount = Integer.parseInt(stringResultData.getData().get("payAmount"));
                } catch (Exception e) {
                }
                // The next page URL carries the cancellation sub-order id from the parameter,
                // which shadows the orderNo field here.
                String nextPage = ServiceManage.getInstance().getAppService()
                        .createPageUrl("etc_cancel_complete") + "&orderNo=" + orderNo;
                ActivityJumpUtil.startActivity((Activity) mContext, "/Bankcard/Cashier", "payScene", "CANCELLATION", "orderNo", cancelOrderNo, "prePayId", preOrderId, "amount", AmountUtil.centToYuan(amount).floatValue(), "nextPage", nextPage);
            } else {
                showToast(stringResultData.getMessage());
            }
            // The screen closes whether or not the pay order was created, after either the cashier
            // jump or the error toast.
            mMainApplication.FinishActivity(CancelETCCompleteActivity.class.getName());
            finish();
        });

    }

    @Override
    public int getCount() {
        // The header row is always counted, so the item rows shift by one.
        return list == null ? 1 : list.size() + 1;
    }

    @Override
    public int getItemLayout(int viewType) {
        if (viewType == 0) {
            return R.layout.service_item_keep_title;
        }
        return R.layout.service_item_activity_keep_etc;
    }

    @Override
    public int getItemType(int position) {
        // Position 0 is the header, view type 0, which gets its own layout; every other position
        // is a right row.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, final int position, ViewDataBinding viewBind) {
        if (getItemType(position) == 0) {
            // The header layout needs no data binding.
            return;
        }
        ServiceItemActivityKeepEtcBinding binding = (ServiceItemActivityKeepEtcBinding) viewBind;
        // Subtract one to skip the header row when indexing into list.
        CancelRightConfigDetail.RightResponse item = list.get(position - 1);
        binding.setItem(item);
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(v -> {
            // Unticking always works, but a new tick is refused once maxReceive rights are chosen;
            // for example, with a limit of 2 and two ticked, a third tap only shows the toast.
            if (!item.check && selectList.size() >= configBean.cancelRightConfigDetail.maxReceive) {
                showToast("最多可领" + configBean.cancelRightConfigDetail.maxReceive + "项权益");
                return;
            }
            item.check = !item.check;
            // Rebinding the tapped row updates its check state, while selectList mirrors the flag
            // so the receive button sees the same choice.
            rvData.getAdapter().notifyItemChanged(position);
            if (item.check) {
                selectList.add(item);
            } else {
                selectList.remove(item);
            }
        });
    }


}

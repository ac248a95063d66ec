/*
 * Shows the recharge records of the user's default ETC card as a paged list under a header card.
 * initViewData loads only when the view model already holds a default card; otherwise it shows a
 * toast and closes. reloadData requests the next page, and the record LiveData observer stores the
 * result through netProcessing. A second observer keeps the header bound to the default card and
 * refreshes the list when the card changes after records have loaded. For each record, onBindView
 * formats the amount and card number. Depending on order status, it wires the item's button to
 * card writing or to the offline bank payment screen.
 */
package com.zalvarex.module.st.activity.etc_function;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.TimeUtil;
import com.zalvarex.common.util.TextHandleUtil;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.st.BR;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.activity.etc_activation.CardReadingActivity;
import com.zalvarex.module.st.activity.pay.ABCBankActivity;
import com.zalvarex.module.st.bean.CardInfo;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.bean.PayTypeBean;
import com.zalvarex.module.st.bean.RechargeRecordInfo;
import com.zalvarex.module.st.databinding.ActivityRechargeRecordBinding;
import com.zalvarex.module.st.databinding.ItemActivityRechargeRecordBinding;
import com.zalvarex.module.st.databinding.ItemActivityRechargeRecordTitleBinding;
import com.zalvarex.module.st.viewmodel.RechargeRecordViewModel;

import java.util.List;

public class RechargeRecordActivity extends BaseTitleListActivity {

    RechargeRecordViewModel viewModel;

    ActivityRechargeRecordBinding binding;
    ItemActivityRechargeRecordTitleBinding titleBinding;

    List<RechargeRecordInfo> list;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void initView() {
        super.initView();
        // The cast relies on getLayoutID returning activity_recharge_record, whose generated
        // binding is ActivityRechargeRecordBinding.
        binding = (ActivityRechargeRecordBinding) getViewDataBinding();

        viewRefreshLayout.setEnableNestedScroll(true);

        // The header's binding is looked up from the included card view's root so its card
        // variable and text views can be set directly.
        titleBinding = DataBindingUtil.getBinding(binding.viewCard.getRoot());

        titleBinding.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = getViewModel(RechargeRecordViewModel.class);

        setTitleDate("充值记录", R.drawable.icon_back_white, 0);
        setTitleColor(getResources().getColor(R.color.mainColor));
        setTitleTextColor(Color.WHITE);
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initViewData() {
        // Records belong to the default card, so with no card there is nothing to query and the
        // screen closes instead.
        if (viewModel.getLiveDataDefaultCard().getValue() != null) {
            showLoadingView();
            reloadData(rvData);
        } else {
            showToast("请先绑卡");
            finish();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewModel.getRechargeRecordInfoList().observe(this, resultData -> {
            list = netProcessing(list, resultData.getData(), resultData.isSuccess());
            notifyDataSetChanged();
        });

        viewModel.getLiveDataDefaultCard().observe(this, cardInfo -> {
            titleBinding.setCard(cardInfo);

            // An empty or not yet loaded list skips autoRefresh, so the first card value only
            // fills the header. Once records exist, a later card change reloads them for the new
            // card.
            if (list == null || 0 == list.size()) {
                return;
            }

            viewRefreshLayout.autoRefresh();
        });
    }

    @Override
    public View getLoadSirView() {
        // Loading and error states are applied to the list view only, which keeps the header card
        // visible while they show.
        return rvData;
    }

    @Override
    public int getCount() {
        if (list == null)
            return 0;
        return list.size();
    }

    @Override
    public void onBindView(DefaultViewHolder viewHolder, int layoutPosition, ViewDataBinding viewDataBinding) {
        CardInfo cardInfo = viewModel.getLiveDataDefaultCard().getValue();
        ItemActivityRechargeRecordBinding binding = (ItemActivityRechargeRecordBinding) viewDataBinding;
        RechargeRecordInfo info = list.get(layoutPosition);
        // data binding variable id of the item's record
        viewDataBinding.setVariable(BR.record, info);
        // amount is stored in hundredths. Whole results drop the decimals: 1500 gives 15.0 and
        // prints ¥15, while 1234 gives 12.34 and prints ¥12.34.
        float amount = info.amount / 100f;
        if (amount == (long) amount) {
            binding.tvAmount.setText(TextHandleUtil.amountTextHandle(String.format("¥%.0f", amount)));
        } else {
            binding.tvAmount.setText(TextHandleUtil.amountTextHandle(String.format("¥%.2f", amount)));
        }

        if (cardInfo != null) {
            String etcNo = cardInfo.etcNo;
            // Numbers longer than eight characters keep only their first and last four:
            // 1234567890123456 becomes 1234****3456. Numbers of eight characters or fewer are
            // shown unchanged.
            if (etcNo.length() > 8) {

                etcNo = etcNo.substring(0, 4) + "****"
                        + etcNo.substring(etcNo.length() - 4, etcNo.length());
            }
            binding.tvCardID.setText(cardInfo.cardName + ":" + TextHandleUtil.etcNoTextHandle(etcNo));
        }


        // Visibility, tag and status color are reset on every bind because a reused item view may
        // still carry another record's settings. The default branch then overrides the color.
        binding.btnActivation.setVisibility(View.VISIBLE);
        binding.btnActivation.setTag(info);
        binding.tvStatus.setTextColor(getResources().getColor(R.color.yellow));
        switch (info.orderStatus) {
            case 2:
            case 4:
            case 5:
                // Statuses 2, 4 and 5 show the payment time and offer card writing. The button
                // passes the Recharge handle, NFC enabled, and the order's number, status,
                // terminal, amount and card number.
                binding.tvDate.setText(TimeUtil.getTimeText(info.paySuccessTime, "yyyy-MM-dd HH:mm"));
                binding.btnActivation.setText("去写卡");
                binding.btnActivation.setOnClickListener(v -> {
                    RechargeRecordInfo rechargeRecordInfo = (RechargeRecordInfo) v.getTag();
                    ActivityJumpUtil.startActivity(this, CardReadingActivity.class,
                            "obuhandle", OBUHandle.Recharge.ordinal(),
                            "orderNo", rechargeRecordInfo.orderNo, "orderStatus", rechargeRecordInfo.orderStatus,
                            "termId", rechargeRecordInfo.termId, "amount", info.amount, "cardId",
                            rechargeRecordInfo.etcNo, "isNfc", true);
                });
                binding.btnActivation.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.tvDate.setText(TimeUtil.getTimeText(info.createTime, "yyyy-MM-dd HH:mm"));
                // payChannel is turned into a string for PayTypeBean.isBankOffline. Only such
                // status 1 orders get a button that opens ABCBankActivity with the order number,
                // amount and plate; other status 1 orders hide it.
                if (PayTypeBean.isBankOffline(info.payChannel + "")) {
                    binding.btnActivation.setText("查看");
                    binding.btnActivation.setOnClickListener(v -> {
                        RechargeRecordInfo rechargeRecordInfo = (RechargeRecordInfo) v.getTag();
                        ActivityJumpUtil.startActivity(this, ABCBankActivity.class,
                                "orderNo", rechargeRecordInfo.orderNo, "amount", info.amount,
                                "plateNumber", rechargeRecordInfo.plateNumber);
                    });
                    binding.btnActivation.setVisibility(View.VISIBLE);
                } else {
                    binding.btnActivation.setVisibility(View.GONE);
                }
                break;
            default:
                binding.tvStatus.setTextColor(getResources().getColor(R.color.mainColor));
                binding.tvDate.setText(TimeUtil.getTimeText(info.createTime, "yyyy-MM-dd HH:mm"));
                binding.btnActivation.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        // The page counter is raised before the request, so each call asks for the next page of
        // records.
        viewModel.netQueryRechargeRecordList(++page);
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_activity_recharge_record;
    }

}

/*
 * Shows one wallet record as an amount line and a list of label and value rows. The record passed
 * in the launching intent is drawn at once by initWalletView, while WalletViewModel fetches the
 * same record again by order number. A successful reply replaces walletRecordInfo and redraws
 * through the same method, and a failed one only shows a toast. The binding set in initView and
 * the view model set in initData are used by the later lifecycle hooks, so those two must run
 * first.
 */
package com.zalvarex.module.advance.activity.function;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseTitleActivity;
import com.base.library.util.DensityUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.KeyValueBean;
import com.zalvarex.module.advance.bean.WalletRecordInfo;
import com.zalvarex.module.advance.databinding.AdvActivityAccountDetailsBinding;
import com.zalvarex.module.advance.viewmodel.WalletViewModel;

public class AccountDetailsActivity extends BaseTitleActivity {

    AdvActivityAccountDetailsBinding binding;
    WalletViewModel walletViewModel;
    DefaultAdapter defaultAdapter;
    /**
     * Order number read from the intent and sent as the only key of the record query, so the query
     * carries whatever this holds, possibly null.
     */
    String orderNo;
    /**
     * Record currently on screen; it starts as the intent's parcel and is replaced by each
     * successful query result.
     */
    WalletRecordInfo walletRecordInfo;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_account_details;
    }

    @Override
    protected void initView() {
        setTitleDate("账单明细", R.drawable.icon_back, 0);
        binding = (AdvActivityAccountDetailsBinding) getViewDataBinding();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Adds a 20 dp gap below every row, converted to pixels for the current screen density.
        binding.rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dip2px(AccountDetailsActivity.this, 20);
            }
        });
        binding.rvData.setLayoutManager(layoutManager);
    }


    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        if (null != intent) {
            orderNo = intent.getStringExtra("orderNo");
            // Both extras are optional; with no intent both fields stay null and the first draw is
            // skipped until the query answers.
            walletRecordInfo = intent.getParcelableExtra("record");
        }
    }

    @Override
    protected void initData() {
        walletViewModel = getViewModel(WalletViewModel.class);
        // The adapter is kept in a field because initWalletView clears and refills it on each
        // draw.
        binding.rvData.setAdapter(defaultAdapter = new DefaultAdapter(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A failed reply leaves the current record and rows as they are, so the copy from the
        // intent stays visible.
        walletViewModel.getWalletRecord().observe(this, data -> {
            if (!data.isSuccess()) {
                showToast(data.getMessage());
                return;
            }
            walletRecordInfo = data.getData();
            initWalletView();
        });
    }

    @Override
    protected void initViewData() {
        // The query is started and the passed record is drawn straight away, so the screen is
        // filled before the reply, which then redraws it through the observer.
        walletViewModel.queryWalletAccountRecordInfo(orderNo);
        initWalletView();
    }

    public void initWalletView() {
        // Nothing is drawn while no record is known, and the views keep their layout defaults.
        if (null == walletRecordInfo) {
            return;
        }
        // The amount line is the type's text followed by the stored cents value shown as yuan.
        binding.tvAmount.setText(walletRecordInfo.getOperateTypeText() + AmountUtil.centToYuanString(walletRecordInfo.amount));
        binding.tvName.setText(walletRecordInfo.getSimpleDes() == null ? "" : walletRecordInfo.getSimpleDes());
        // Clearing first keeps a redraw from appending a second set of rows.
        defaultAdapter.clear();
        // Recharges and recharge offsets show a yellow amount and the channel, fee and time
        // rows. Fees are stored in cents and shown as yuan.
        if (walletRecordInfo.operateType == WalletRecordInfo.OPERATE_TYPE_RECHARGE || walletRecordInfo.operateType == WalletRecordInfo.OPERATE_TYPE_RECHARGE_OFFSET) {
            binding.tvAmount.setTextColor(getResources().getColor(R.color.yellow));
            defaultAdapter.addItem(new KeyValueBean("支付通道", walletRecordInfo.payChannelDesc), R.layout.adv_item_activity_account_details, BR.item);
            defaultAdapter.addItem(new KeyValueBean("通道费", AmountUtil.centToYuanString(walletRecordInfo.rateFee)), R.layout.adv_item_activity_account_details, BR.item);
            defaultAdapter.addItem(new KeyValueBean("通行还款服务费", AmountUtil.centToYuanString(walletRecordInfo.repayServiceFee)), R.layout.adv_item_activity_account_details, BR.item);
            defaultAdapter.addItem(new KeyValueBean("支付时间", walletRecordInfo.operateTime), R.layout.adv_item_activity_account_details, BR.item);
        } else if (walletRecordInfo.operateType == WalletRecordInfo.OPERATE_TYPE_DEDUCT || walletRecordInfo.operateType == WalletRecordInfo.OPERATE_TYPE_REFUND_1 || walletRecordInfo.operateType == WalletRecordInfo.OPERATE_DEDUCTION_BONUS) {
            binding.tvAmount.setTextColor(getResources().getColor(R.color.red));
            defaultAdapter.addItem(new KeyValueBean("扣费时间", walletRecordInfo.operateTime), R.layout.adv_item_activity_account_details, BR.item);
            defaultAdapter.addItem(new KeyValueBean("扣费详情", walletRecordInfo.operateDes.replace(",", "\n")), R.layout.adv_item_activity_account_details, BR.item);
        } else if (walletRecordInfo.operateType == WalletRecordInfo.OPERATE_TYPE_REFUND) {
            binding.tvAmount.setTextColor(getResources().getColor(R.color.red));
            defaultAdapter.addItem(new KeyValueBean("退费时间", walletRecordInfo.operateTime), R.layout.adv_item_activity_account_details, BR.item);
            defaultAdapter.addItem(new KeyValueBean("退费详情", walletRecordInfo.operateDes.replace(",", "\n")), R.layout.adv_item_activity_account_details, BR.item);
        } else if (walletRecordInfo.operateType == WalletRecordInfo.ADV_WITHOLDING_BONUS) {
            binding.tvAmount.setTextColor(getResources().getColor(R.color.red));
            defaultAdapter.addItem(new KeyValueBean("扣费时间", walletRecordInfo.operateTime), R.layout.adv_item_activity_account_details, BR.item);
            defaultAdapter.addItem(new KeyValueBean("扣费详情", walletRecordInfo.operateDes.replace(",", "\n")), R.layout.adv_item_activity_account_details, BR.item);
        } else if (walletRecordInfo.operateType == WalletRecordInfo.ADV_WITHOLDING_FACTORING_SERVICE_FEE) {
            binding.tvAmount.setTextColor(getResources().getColor(R.color.red));
            defaultAdapter.addItem(new KeyValueBean("扣费时间", walletRecordInfo.operateTime), R.layout.adv_item_activity_account_details, BR.item);
            defaultAdapter.addItem(new KeyValueBean("扣费详情", walletRecordInfo.operateDes.replace(",", "\n")), R.layout.adv_item_activity_account_details, BR.item);
        }
    }
}

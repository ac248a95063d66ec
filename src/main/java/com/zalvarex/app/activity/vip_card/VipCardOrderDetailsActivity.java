/*
 * Shows one VIP card order: the order id comes from the launching intent,
 * VipCardVM.queryVipCardOrder fetches the order, and the result held in ldQueryVipOrder fills the
 * bound header fields plus two vertical lists of label/value rows. initOrderData runs once before
 * the query with empty placeholder rows, and again from the observer each time a result arrives,
 * whether it succeeded or not. Both branches add the same row labels in the same order, so the
 * lists keep one layout. The bottom button opens VipCardDetailsActivity for the loaded order and
 * does nothing until a result with data is present.
 */
package com.zalvarex.app.activity.vip_card;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseTitleActivity;
import com.zalvarex.app.BR;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.VipCardOrderInfo;
import com.zalvarex.app.databinding.ActivityVipCardOrderDetailsBinding;
import com.zalvarex.app.viewmodel.VipCardVM;
import com.zalvarex.common.bean.KeyValueBean;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.common.util.TextHandleUtil;

public class VipCardOrderDetailsActivity extends BaseTitleActivity {

    /**
     * Read from the "orderId" extra and sent with every query started by reloadData.
     */
    String orderId;

    ActivityVipCardOrderDetailsBinding binding;
    VipCardVM vm;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_vip_card_order_details;
    }

    @Override
    protected void initView() {
        setTitleDate("详情");
        setTitleColor(getResources().getColor(R.color.bg_color));
        binding = (ActivityVipCardOrderDetailsBinding) getViewDataBinding();
        // Both lists get a DefaultAdapter here because initOrderData casts getAdapter() back to
        // DefaultAdapter, so these adapters must be set before it runs.
        binding.rvPayInfo.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvPayInfo.setAdapter(new DefaultAdapter((Activity) mContext));
        binding.rvOrder.setAdapter(new DefaultAdapter((Activity) mContext));
    }

    @Override
    protected void initData() {
        vm = getViewModel(VipCardVM.class);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Hides the loading dialog opened in reloadData and toasts the message on failure, but
        // still calls initOrderData. A failed result without data therefore falls back to the
        // empty placeholder rows.
        vm.ldQueryVipOrder.observe(this, data -> {
            hideDialog();
            if (!data.isSuccess()) {
                showToast(data.getMessage());
            }
            initOrderData();
        });
        binding.btnVip.setOnClickListener(v -> {
            // Clicks are ignored until data is loaded. The detail screen gets the order's tradeNo
            // under the "vipOrderId" key, not orderNo.
            if (vm.ldQueryVipOrder != null && vm.ldQueryVipOrder.getValue() != null && vm.ldQueryVipOrder.getValue().getData() != null)
                ActivityJumpUtil.startActivity((Activity) mContext, VipCardDetailsActivity.class, "vipOrderId", vm.ldQueryVipOrder.getValue().getData().tradeNo);
        });
    }

    @Override
    protected void initViewData() {
        // Placeholder rows are drawn first so the lists already have their labels while the
        // request runs; reloadData then shows the loading dialog and starts the query.
        initOrderData();
        reloadData(null);
    }

    /**
     * Rebuilds both lists from the latest ldQueryVipOrder value. It fills real values when data
     * exists and the same labels with empty values otherwise.
     */
    public void initOrderData() {
        DefaultAdapter adapter = (DefaultAdapter) binding.rvPayInfo.getAdapter();
        DefaultAdapter orderAdapter = (DefaultAdapter) binding.rvOrder.getAdapter();
        if (vm.ldQueryVipOrder != null && vm.ldQueryVipOrder.getValue() != null && vm.ldQueryVipOrder.getValue().getData() != null) {
            binding.setData(vm.ldQueryVipOrder.getValue().getData());
            VipCardOrderInfo data = vm.ldQueryVipOrder.getValue().getData();
            // Clearing before adding lets repeated calls replace the rows instead of appending
            // duplicates.
            adapter.clear();
            adapter.addItem(new KeyValueBean("数量", "1"), R.layout.item_activity_vip_card_details_funtion, BR.item);
            // periodicFee is formatted by AmountUtil.centToYuanString, and the yuan sign is
            // prefixed to the result.
            adapter.addItem(new KeyValueBean("实付金额", "¥" + AmountUtil.centToYuanString(data.periodicFee)), R.layout.item_activity_vip_card_details_funtion, BR.item);

            orderAdapter.clear();
            orderAdapter.addItem(new KeyValueBean("订单号", data.orderNo), R.layout.item_activity_vip_card_details_funtion, BR.item);
            orderAdapter.addItem(new KeyValueBean("支付方式", data.payBrand), R.layout.item_activity_vip_card_details_funtion, BR.item);
            orderAdapter.addItem(new KeyValueBean("成交时间", data.paySuccessTime), R.layout.item_activity_vip_card_details_funtion, BR.item);
            // The start and end dates are joined with a line break, so the validity range takes
            // two lines in its row.
            orderAdapter.addItem(new KeyValueBean("有效期", data.effectiveStart + "\n至" + data.effectiveEnd), R.layout.item_activity_vip_card_details_funtion, BR.item);
            binding.tvBuyTip.setText("该订单通过" + data.getPayTypeDesc() + "生成");
            // The plate line is only written when color is non-empty; otherwise tvPlateNum keeps
            // whatever text it had. Replacing "牌" with "色" turns a color such as "蓝牌" into "蓝色".
            if (!TextUtils.isEmpty(data.color))
                binding.tvPlateNum.setText(TextHandleUtil.licensePlateTextHandle(data.plateNumber) + "  |  " + data.color.replace("牌", "色"));
        } else {
            adapter.clear();
            adapter.addItem(new KeyValueBean("数量", ""), R.layout.item_activity_vip_card_details_funtion, BR.item);
            adapter.addItem(new KeyValueBean("实付金额", ""), R.layout.item_activity_vip_card_details_funtion, BR.item);

            orderAdapter.clear();
            orderAdapter.addItem(new KeyValueBean("订单号", ""), R.layout.item_activity_vip_card_details_funtion, BR.item);
            orderAdapter.addItem(new KeyValueBean("支付方式", ""), R.layout.item_activity_vip_card_details_funtion, BR.item);
            orderAdapter.addItem(new KeyValueBean("成交时间", ""), R.layout.item_activity_vip_card_details_funtion, BR.item);
            orderAdapter.addItem(new KeyValueBean("有效期", ""), R.layout.item_activity_vip_card_details_funtion, BR.item);
        }
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        // The dialog opened here is closed by the ldQueryVipOrder observer when the result
        // arrives.
        showLoadingDialog();
        vm.queryVipCardOrder(orderId);
    }
}

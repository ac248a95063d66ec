/*
 * Shows one after-sales order in a list row and, when the row is tapped, opens the order-list
 * screen that matches the order's after-sales type. The constructor hands the layout, the bean and
 * the BR.order variable id to the base item. onBindViewHolder sets the order on the binding and
 * attaches a click listener that switches on afterSaleType.
 */
package com.zalvarex.module.advance.item;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.ETCAfterSalesOrderBean;
import com.zalvarex.module.advance.databinding.ItemComponentEtcAfterSalesBinding;

public class ETCAfterSalesComponentItem extends DefaultAdapter.BaseItem {


    public ETCAfterSalesComponentItem(Object bean) {
        super(R.layout.item_component_etc_after_sales, bean, BR.order);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        // Both casts assume the row was built from this layout and with an ETCAfterSalesOrderBean;
        // any other bean type throws ClassCastException here.
        ItemComponentEtcAfterSalesBinding binding = (ItemComponentEtcAfterSalesBinding) viewBind;
        ETCAfterSalesOrderBean ordersInfo = (ETCAfterSalesOrderBean) bean;
        binding.setOrder(ordersInfo);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            // Only types 1, 2, 7 and 10 have a case, so tapping a row of any other type does
            // nothing.
            @Override
            public void onClick(View v) {
                // Open the order list matching the after-sales type
                switch (ordersInfo.afterSaleType) {
                    case 1:
                        // The view's context must be an Activity, or this cast throws
                        // ClassCastException.
                        ActivityJumpUtil.startActivity((Activity) v.getContext(), "/Service/AfterSalesOrderActivity");
                        break;
                    case 2:
                        ActivityJumpUtil.startActivity((Activity) v.getContext(), "/Service/ReActivationListActivity");
                        break;
                    case 7:
                        ActivityJumpUtil.startActivity((Activity) v.getContext(), "/Service/ChangeCardtagListActivity");
                        break;
                    case 10:
                        ActivityJumpUtil.startActivity((Activity) v.getContext(), "/Advance/ACTIVITY_TRANSFER_ETC_LIST");
                        break;
                }
            }
        });
    }
}

/*
 * A list item that shows one label and its value, with an optional copy button. The value also
 * serves as the item's data for the base adapter. Each bind sets the texts, the button's
 * visibility and its click action.
 */
package com.zalvarex.module.service.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.StringUtils;
import com.base.library.util.ToastUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceItemActivityOrderDataBinding;

/**
 * One label/value line of an after-sales order row; isCopy adds a copy button for the value.
 */
public class AfterSalesOrderDataItem extends DefaultAdapter.BaseItem {
    String key;
    CharSequence value;
    boolean isCopy;

    public AfterSalesOrderDataItem(String key, CharSequence value, boolean isCopy) {
        super(R.layout.service_item_activity_order_data, value, 0);
        this.key = key;
        this.value = value;
        this.isCopy = isCopy;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        ServiceItemActivityOrderDataBinding binding = (ServiceItemActivityOrderDataBinding) viewBind;
        binding.tvKey.setText(key);
        binding.tvValue.setText(value);
        // GONE rather than INVISIBLE, so a hidden button takes up no room in the row.
        binding.btnCopy.setVisibility(isCopy ? View.VISIBLE : View.GONE);
        binding.btnCopy.setOnClickListener(v -> {
            // A null value copies an empty string instead of failing on toString. The "复制成功" toast
            // follows the copy call either way.
            StringUtils.copyText(v.getContext(), value == null ? "" : value.toString());
            ToastUtil.showToast(v.getContext(), "复制成功");
        });
    }
}

/*
 * A list item that draws one rounded, outlined text button. The constructor keeps the text and
 * colours and passes the text to the base item as its data, together with the click action; each
 * bind then restyles the button.
 */
package com.zalvarex.module.service.item;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceItemActivityOrderBtnBinding;

/**
 * One action button of an after-sales order row: text, text colour, border colour and action.
 */
public class AfterSalesOrderBtnItem extends DefaultAdapter.BaseItem {
    String text;
    int textColor;
    int borderColor;

    public AfterSalesOrderBtnItem(String text, int textColor, int borderColor, View.OnClickListener onClickListener) {
        super(R.layout.service_item_activity_order_btn, text, 0, onClickListener);
        this.text = text;
        this.textColor = textColor;
        this.borderColor = borderColor;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        // The base bind runs first, so the text, colour and background set below are applied after
        // it.
        super.onBindViewHolder(holder, viewBind, position);
        ServiceItemActivityOrderBtnBinding binding = (ServiceItemActivityOrderBtnBinding) viewBind;
        binding.tvBtn.setText(text);
        binding.tvBtn.setTextColor(textColor);
        // A new drawable is made on every bind, with a 15dp corner radius and a 1dp stroke in
        // borderColor, both converted by DensityUtil. No fill colour is set, so the inside stays
        // transparent.
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(DensityUtil.dip2px(binding.tvBtn.getContext(), 15));
        border.setStroke(DensityUtil.dip2px(binding.tvBtn.getContext(), 1), borderColor);
        binding.tvBtn.setBackground(border);
    }
}

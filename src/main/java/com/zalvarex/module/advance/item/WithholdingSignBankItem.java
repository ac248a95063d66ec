/*
 * Shows one signed bank in a withholding list, loading the bank icon with Glide and colouring the
 * row background with a gradient taken from the icon. The two constructors differ only in whether
 * a click listener is passed to the base item. On bind, the image view gets a gray default colour
 * and an absorption callback. When the view reports its absorbed colour, the callback builds a
 * rounded left-to-right gradient and sets it on viewLayout.
 */
package com.zalvarex.module.advance.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.ColorUtil;
import com.base.library.util.DensityUtil;
import com.base.library.widget.DyeAbsorptionImageView;
import com.bumptech.glide.Glide;
import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.UserSignBank;
import com.zalvarex.module.advance.databinding.AdvItemWithholdingBankBinding;

public class WithholdingSignBankItem extends DefaultAdapter.BaseItem {

    /**
     * Needed for the Glide load and for converting the corner radius from dp to pixels.
     */
    Context mContext;

    /**
     * The same object passed to the base item as its bean, kept here typed for reading icon.
     */
    UserSignBank userSignBank;


    public WithholdingSignBankItem(Context mContext, UserSignBank userSignBank, View.OnClickListener onClickListener) {
        super(R.layout.adv_item_withholding_bank, userSignBank, BR.item, onClickListener);
        this.mContext = mContext;
        this.userSignBank = userSignBank;
    }

    public WithholdingSignBankItem(Context mContext, UserSignBank userSignBank) {
        super(R.layout.adv_item_withholding_bank, userSignBank, BR.item);
        this.mContext = mContext;
        this.userSignBank = userSignBank;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        AdvItemWithholdingBankBinding binding = (AdvItemWithholdingBankBinding) viewBind;

        binding.ivBank.setDefaultColor(Color.parseColor("#cdcdcd"));

        // Registered before the Glide load below starts.
        binding.ivBank.setAbsorptionColorInterface(new DyeAbsorptionImageView.AbsorptionColorInterface() {
            @Override
            public void onAbsorption(DyeAbsorptionImageView imageView) {
                int color = ColorUtil.getBrighterColor(imageView.getAbsorptionColor());
                // The gradient runs from getGradient(color) on the left to the brightened colour
                // on the right.
                int[] colors = new int[]{ColorUtil.getGradient(color), color};
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                // The 10 dp radius is converted to pixels with mContext, because GradientDrawable
                // takes its radius in pixels.
                gradientDrawable.setCornerRadius(DensityUtil.dip2px(mContext, 10));
                gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                binding.viewLayout.setBackground(gradientDrawable);
            }
        });
        // Glide.with(mContext) ties the load to the lifecycle of that context.
        Glide.with(mContext).load(userSignBank.icon).into(binding.ivBank);

    }
}

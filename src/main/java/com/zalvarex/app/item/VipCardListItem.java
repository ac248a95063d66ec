/*
 * Binds one VIP card row and wires three tap targets. llInvalid opens the home page, the renewal
 * button opens VipCardSettingActivity, and the rest of the row opens VipCardDetailsActivity. The
 * last two pass the card's orderNumber as vipOrderId.
 */
package com.zalvarex.app.item;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.DensityUtil;
import com.zalvarex.app.BR;
import com.zalvarex.app.R;
import com.zalvarex.app.activity.vip_card.VipCardDetailsActivity;
import com.zalvarex.app.activity.vip_card.VipCardSettingActivity;
import com.zalvarex.app.bean.VipCardInfo;
import com.zalvarex.app.databinding.ItemActivityVipCardBinding;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.util.ActivityJumpUtil;

public class VipCardListItem extends DefaultAdapter.BaseItem {
    VipCardInfo vipCardInfo;

    public VipCardListItem(VipCardInfo bean) {
        super(R.layout.item_activity_vip_card, bean, BR.data);
        this.vipCardInfo = bean;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        final ItemActivityVipCardBinding binding = (ItemActivityVipCardBinding) viewBind;

        // The 20dp bottom padding is reapplied on each bind, for example 40px at density 2, and
        // the other sides are reset to 0.
        int bottomPadding = DensityUtil.dip2px(binding.getRoot().getContext(), 20);
        binding.getRoot().setPadding(0, 0, 0, bottomPadding);

        binding.setData(vipCardInfo);
        binding.llInvalid.setOnClickListener(view -> {
            // The home link is built by MessageViewModel.createPageUrl and then routed through
            // uriHandle.
            MessageViewModel.uriHandle(view.getContext(), MessageViewModel.createPageUrl("home"));
        });
        binding.btnRenewal.setOnClickListener(view -> {
            // The view's context must be an Activity for this cast, and orderNumber is read at tap
            // time.
            ActivityJumpUtil.startActivity((Activity) view.getContext(), VipCardSettingActivity.class, "vipOrderId", vipCardInfo.orderNumber);
        });
        binding.getRoot().setOnClickListener(view -> {
            ActivityJumpUtil.startActivity((Activity) view.getContext(), VipCardDetailsActivity.class, "vipOrderId", vipCardInfo.orderNumber);
        });
    }
}

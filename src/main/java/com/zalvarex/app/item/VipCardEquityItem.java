/*
 * Binds one VIP equity entry to the item_vip_equity layout, optionally with a click listener
 * passed on to the base item. All binding is left to the base class.
 */
package com.zalvarex.app.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.app.BR;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.VipEquityBean;
import com.zalvarex.app.databinding.ItemVipEquityBinding;

public class VipCardEquityItem extends DefaultAdapter.BaseItem {
    VipEquityBean vipEquityBean;

    public VipCardEquityItem(VipEquityBean bean){
        super(R.layout.item_vip_equity,bean, BR.data);
        this.vipEquityBean=bean;
    }

    /**
     * Same as the one-argument form, but also hands onClickListener to the base item.
     */
    public VipCardEquityItem(VipEquityBean bean, View.OnClickListener onClickListener){
        super(R.layout.item_vip_equity, bean,BR.data,onClickListener);
        this.vipEquityBean=bean;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        final ItemVipEquityBinding  binding=(ItemVipEquityBinding)viewBind;
    }
}

/*
 * Binds one VIP equity entry to the item_vip_equity_v3 layout, optionally with a click listener
 * handed to the base item. Apart from its layout it matches VipCardEquityItem, and it leaves all
 * binding to the base class.
 */
package com.zalvarex.app.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.app.BR;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.VipEquityBean;
import com.zalvarex.app.databinding.ItemVipEquityV3Binding;

public class VipCardEquityItemV3 extends DefaultAdapter.BaseItem {
    VipEquityBean vipEquityBean;

    public VipCardEquityItemV3(VipEquityBean bean) {
        super(R.layout.item_vip_equity_v3, bean, BR.data);
        this.vipEquityBean = bean;
    }

    /**
     * The listener goes to the base item constructor; this class keeps only the bean.
     */
    public VipCardEquityItemV3(VipEquityBean bean, View.OnClickListener onClickListener) {
        super(R.layout.item_vip_equity_v3, bean, BR.data, onClickListener);
        this.vipEquityBean = bean;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        final ItemVipEquityV3Binding binding = (ItemVipEquityV3Binding) viewBind;
    }
}

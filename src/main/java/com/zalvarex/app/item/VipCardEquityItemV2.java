/*
 * Binds one equity row on the VIP card details screen. When its apply button is tapped, it builds
 * a link from the equity address plus card and equity identifiers and routes that link through
 * MessageViewModel.uriHandle.
 */
package com.zalvarex.app.item;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.app.BR;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.VipCardInfo;
import com.zalvarex.app.bean.VipEquityBean;
import com.zalvarex.app.databinding.ItemActivityVipCardDetailsEquityBinding;
import com.zalvarex.app.viewmodel.message.MessageViewModel;

public class VipCardEquityItemV2 extends DefaultAdapter.BaseItem {
    VipEquityBean vipEquityBean;
    VipCardInfo vipCardInfo;

    public VipCardEquityItemV2(VipEquityBean bean,VipCardInfo vipCardInfo){
        super(R.layout.item_activity_vip_card_details_equity,bean, BR.data);
        this.vipEquityBean=bean;
        this.vipCardInfo = vipCardInfo;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        final ItemActivityVipCardDetailsEquityBinding  binding=(ItemActivityVipCardDetailsEquityBinding)viewBind;
        binding.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read at tap time, so changes made to the beans after binding are
                // used. buildUpon keeps any query already present in address.
                Uri.Builder builder = Uri.parse(vipEquityBean.address).buildUpon();
                // The ETC ids are added only when non-empty, while plateNumber and equityId are
                // always added. For example, address page/apply, etcOrderId 7, an empty etcTypeId,
                // plateNumber A1 and equityId 3 give
                // page/apply?etcOrderId=7&plateNumber=A1&equityId=3.
                if (!TextUtils.isEmpty(vipCardInfo.etcOrderId)){
                    builder.appendQueryParameter("etcOrderId",vipCardInfo.etcOrderId);
                }
                if (!TextUtils.isEmpty(vipCardInfo.etcTypeId)){
                    builder.appendQueryParameter("etcTypeId",vipCardInfo.etcTypeId);
                }
                builder.appendQueryParameter("plateNumber",vipCardInfo.plateNumber);
                builder.appendQueryParameter("equityId",vipEquityBean.equityId);
                MessageViewModel.uriHandle(v.getContext(),builder.build().toString());
            }
        });
    }
}

/*
 * Binds one row of the ETC order list for cancellation and wires its two buttons from the row's
 * EtcOrder bean. The transfer button is shown only for a fixed set of card type ids, and it always
 * opens the same routed transfer page. The cancel button picks one of three outcomes by etcTypeId:
 * a toast, the V2 check page, or the standard check page. Both check pages receive the same seven
 * order fields as extras.
 */
package com.zalvarex.module.service.item;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.util.ToastUtil;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.BR;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.activity.etc_cancellation.CheckCancellationActivity;
import com.zalvarex.module.service.activity.etc_cancellation.CheckCancellationV2Activity;
import com.zalvarex.module.service.bean.EtcOrder;
import com.zalvarex.module.service.databinding.ServiceItemActivityCancelEtcListBinding;

public class CancelEtcListItem extends DefaultAdapter.BaseItem {

    public CancelEtcListItem(Object bean) {
        super(R.layout.service_item_activity_cancel_etc_list, bean, BR.item);
    }

    public CancelEtcListItem(Object bean, View.OnClickListener onClickListener) {
        super(R.layout.service_item_activity_cancel_etc_list, bean, BR.item, onClickListener);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);

        // Clears any click listener on the row's root after the base bind, so only the two buttons
        // react to taps.
        viewBind.getRoot().setOnClickListener(null);

        ServiceItemActivityCancelEtcListBinding binding = (ServiceItemActivityCancelEtcListBinding) viewBind;
        // A null etcTypeId makes the switch below throw NullPointerException, because a switch on
        // a String dereferences it.
        String etcTypeId = ((EtcOrder) bean).etcTypeId;
        // Only these card types can be transferred
        switch (etcTypeId) {
            case "13022":
            case "43012":
            case "54014":
                binding.btnTransferETC.setVisibility(View.VISIBLE);
                break;
            default:
                binding.btnTransferETC.setVisibility(View.GONE);
                break;
        }

        // Both listeners are set again on every bind, so a recycled view always acts on the bean
        // of its current position. The transfer route takes no extras, so it does not depend on
        // which order was tapped.
        binding.btnTransferETC.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                ActivityJumpUtil.startActivity(((Activity) v.getContext()), "/Advance/ACTIVITY_TRANSFER_ETC_LIST");
            }
        });
        // Unlike the transfer button, this one uses a plain listener with no double-click guard.
        binding.btnCancelETC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EtcOrder etcOrder = (EtcOrder) bean;
                // Type "5401" never leaves the list; the user only gets a toast pointing them to
                // the mini program.
                if ("5401".equals(etcOrder.etcTypeId)) {
                    ToastUtil.showToast(v.getContext(), "请到小程序提交注销申请");
                } else if ("52012".equals(etcOrder.etcTypeId) || "41014".equals(etcOrder.etcTypeId)) {
                    // Types "52012" and "41014" open the V2 check page. The extras are passed as
                    // key/value pairs, in the same order the other branch uses.
                    ActivityJumpUtil.startActivity(((Activity) v.getContext()), CheckCancellationV2Activity.class,
                            "etcTypeId", etcOrder.etcTypeId,
                            "etcOrderId", etcOrder.etcOrderId,
                            "phone", etcOrder.mobileNumber,
                            "etcNo", etcOrder.etcNo,
                            "vehiclePlate", etcOrder.plateNumber,
                            "vehiclePlateColor", etcOrder.colorCode,
                            "strategyId", etcOrder.strategyId);
                } else {
                    // Every other type id, null included (equals returns false for it), falls
                    // through to the standard check page with identical extras.
                    ActivityJumpUtil.startActivity(((Activity) v.getContext()), CheckCancellationActivity.class,
                            "etcTypeId", etcOrder.etcTypeId,
                            "etcOrderId", etcOrder.etcOrderId,
                            "phone", etcOrder.mobileNumber,
                            "etcNo", etcOrder.etcNo,
                            "vehiclePlate", etcOrder.plateNumber,
                            "vehiclePlateColor", etcOrder.colorCode,
                            "strategyId", etcOrder.strategyId);
                }
            }
        });
    }
}

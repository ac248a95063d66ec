/*
 * Shows a prompt for the currently selected ETC order: either a signing row or an arrears row,
 * chosen from state queried for that order. The selection comes from ldSelectEtcOrder in the
 * activity-scoped ETCListComponentVM, and each change resets the view and queries again. A reply
 * is applied only if its order is still the selected one. The sign button opens WxSignPageActivity
 * with the order's identifiers, and the arrears button calls wxRepayment.
 */
package com.zalvarex.module.butout.component;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.butout.R;
import com.zalvarex.module.butout.activity.WxSignPageActivity;
import com.zalvarex.module.butout.bean.EtcOrder;
import com.zalvarex.module.butout.databinding.ButoutComponentWxSignBinding;
import com.zalvarex.module.butout.viewmodel.ETCListComponentVM;
import com.zalvarex.module.butout.viewmodel.ETCViewModel;
import com.zalvarex.module.butout.viewmodel.WxJumpViewModel;

public class ETCWxSignComponent extends BaseViewComponent {

    ButoutComponentWxSignBinding binding;
    WxJumpViewModel vmWxJump;
    ETCViewModel etcViewModel;
    ETCListComponentVM listComponentVM;

    public ETCWxSignComponent(ViewModelStoreOwner owner) {
        super(owner);
        this.vmWxJump = getViewModel(owner, WxJumpViewModel.class);
        etcViewModel = getViewModel(owner, ETCViewModel.class);
        listComponentVM = getViewModel(getActivityOwner(), ETCListComponentVM.class);
    }

    @Override
    public void refresh() {
        queryWxStatus();
    }

    @Override
    public View getView() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.butout_component_wx_sign, null, false);
            initListener();
            // The component starts hidden; only a query reply that needs signing or shows an
            // overdue state makes it visible.
            binding.getRoot().setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    public void initListener() {
        // Every selection change, null included, triggers a new query and hides both rows and the
        // root view.
        listComponentVM.ldSelectEtcOrder.observe((LifecycleOwner) owner, etcOrder -> {
            queryWxStatus();
            binding.rvWxSign.setVisibility(View.GONE);
            binding.rvWxArrears.setVisibility(View.GONE);
            binding.getRoot().setVisibility(View.GONE);
        });
        binding.btnWxSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no selected order the tap is ignored.
                if (listComponentVM.ldSelectEtcOrder.getValue() == null) {
                    return;
                }
                EtcOrder etcOrder = listComponentVM.ldSelectEtcOrder.getValue();
                ActivityJumpUtil.startActivity((Activity) mContext, WxSignPageActivity.class, "etcNo", etcOrder.etcNo, "colorCode", etcOrder.colorCode, "plateNumber", etcOrder.plateNumber);
            }
        });

        binding.btnWXArrears.setOnClickListener(view -> {
            vmWxJump.wxRepayment();
        });
    }


    public void queryWxStatus() {
        // With no selection the whole component is hidden and nothing is queried.
        if (listComponentVM.ldSelectEtcOrder.getValue() == null) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        EtcOrder etcOrder = listComponentVM.ldSelectEtcOrder.getValue();
        etcViewModel.querystate(etcOrder.plateNumber, etcOrder).observe((LifecycleOwner) owner, data -> {
            EtcOrder tag = (EtcOrder) data.getTag();
            // A reply for an order that is no longer selected is ignored.
            if (etcOrder != listComponentVM.ldSelectEtcOrder.getValue()) return;
            // Both rows are hidden first so that at most one is shown. Needing to sign takes
            // precedence over being overdue.
            binding.rvWxSign.setVisibility(View.GONE);
            binding.rvWxArrears.setVisibility(View.GONE);
            binding.getRoot().setVisibility(View.GONE);
            // The reply's tag must be the same object as the queried order, compared by reference,
            // and the data must be present.
            if (data.isSuccess() && etcOrder == tag && data.getData() != null) {
                if (etcViewModel.isNeedSign(data.getData().user_state)) {
                    binding.rvWxSign.setVisibility(View.VISIBLE);
                    binding.getRoot().setVisibility(View.VISIBLE);

                } else if (etcViewModel.isOverdue(data.getData().user_state)) {
                    binding.rvWxArrears.setVisibility(View.VISIBLE);
                    binding.getRoot().setVisibility(View.VISIBLE);
                }

            }
        });
    }
}

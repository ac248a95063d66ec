/*
 * Shows an arrears card for the ETC order selected in the shared ETCListComponentVM and starts
 * repayment from it. Selecting an order or calling refresh runs queryBills, which stores the reply
 * in the order's arrearsBean and shows the card only when the total fee is above zero. The pay
 * button records repaymentEtc before calling vmWxJump, so the next refresh queries with payed
 * true. If that query then finds nothing owed, RepaymentSuccessfulActivity opens.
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
import com.zalvarex.module.butout.activity.ArrearsRecordActivity;
import com.zalvarex.module.butout.activity.RepaymentSuccessfulActivity;
import com.zalvarex.module.butout.bean.EtcOrder;
import com.zalvarex.module.butout.databinding.ButoutComponentEtcDebtBinding;
import com.zalvarex.module.butout.viewmodel.ETCListComponentVM;
import com.zalvarex.module.butout.viewmodel.ETCViewModel;
import com.zalvarex.module.butout.viewmodel.WxJumpViewModel;

public class ETCDebtComponent extends BaseViewComponent {
    ButoutComponentEtcDebtBinding binding;
    WxJumpViewModel vmWxJump;
    /**
     * Non-null only between a pay tap and the next refresh; it marks that a repayment may have
     * happened.
     */
    EtcOrder repaymentEtc;
    ETCViewModel etcViewModel;
    ETCListComponentVM listComponentVM;

    public ETCDebtComponent(ViewModelStoreOwner owner) {
        super(owner);
        vmWxJump = getViewModel(owner, WxJumpViewModel.class);
        etcViewModel = getViewModel(owner, ETCViewModel.class);
        // The list view model comes from the activity owner so the selection is shared with the
        // credit component, while the other two are scoped to this component's owner.
        listComponentVM = getViewModel(getActivityOwner(), ETCListComponentVM.class);
    }

    @Override
    public void refresh() {
        // Cleared before querying so the success page can open at most once per pay tap, e.g. a
        // second refresh queries with payed false.
        if (repaymentEtc != null) {
            repaymentEtc = null;
            queryBills(true);
        } else {
            queryBills(false);
        }
    }

    @Override
    public View getView() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.butout_component_etc_debt, null, false);
            initListener();
            binding.getRoot().setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    public void initListener() {
        //当etc列表切换时查询当前etc的欠费信息
        listComponentVM.ldSelectEtcOrder.observe((LifecycleOwner) owner, etcOrder -> {
            // The card is hidden until the reply for the newly selected order decides whether to
            // show it.
            queryBills(false);
            binding.getRoot().setVisibility(View.GONE);
        });
        binding.btnYXTArrears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listComponentVM.ldSelectEtcOrder.getValue() == null) return;

                EtcOrder selectEtc = listComponentVM.ldSelectEtcOrder.getValue();
                // arrearsBean is null until a bill query succeeds, so paying does nothing before
                // the bills load. The amount is sent as the integer total in text form.
                if (selectEtc == null || selectEtc.arrearsBean == null) return;

                repaymentEtc = selectEtc;
                vmWxJump.wxJumpRepayment(selectEtc.arrearsBean.getTotalFeeInt() + "", selectEtc.etcNo);
            }
        });
        binding.rvYXTArrears.setOnClickListener(v -> {
            if (listComponentVM.ldSelectEtcOrder.getValue() == null) return;

            EtcOrder selectEtc = listComponentVM.ldSelectEtcOrder.getValue();
            ActivityJumpUtil.startActivity((Activity) mContext, ArrearsRecordActivity.class
                    , "etcNo", selectEtc.etcNo
                    , "colorCode", selectEtc.colorCode
                    , "plateNumber", selectEtc.plateNumber);
        });
    }

    public void queryBills(boolean payed) {
        if (listComponentVM.ldSelectEtcOrder.getValue() == null) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        EtcOrder etcOrder = listComponentVM.ldSelectEtcOrder.getValue();
        // The order is passed as the request tag so the reply can be matched to the order it was
        // made for.
        etcViewModel.queryBills(etcOrder.etcNo, etcOrder).observe((LifecycleOwner) owner, data -> {
            EtcOrder etc = (EtcOrder) data.getTag();
            // A reply for an order that is no longer selected is ignored.
            if (etcOrder != listComponentVM.ldSelectEtcOrder.getValue()) return;
            binding.getRoot().setVisibility(View.GONE);
            // The tag check makes sure the reply belongs to this request before it is written into
            // the shared order object.
            if (data.isSuccess() && etcOrder == etc && data.getData() != null) {
                etcOrder.arrearsBean = data.getData();
                // A total above zero shows the card with totalFeeDesc. A total of zero or less
                // keeps the card hidden, and after a pay tap it opens the success page.
                if (data.getData().getTotalFeeInt() > 0) {
                    binding.getRoot().setVisibility(View.VISIBLE);
                    binding.tvYXTArrearsTitle.setText("总欠款金额" + data.getData().totalFeeDesc + "元");
                } else {
                    if (payed) ActivityJumpUtil.startActivity((Activity) mContext, RepaymentSuccessfulActivity.class);
                }
            }
        });
    }
}

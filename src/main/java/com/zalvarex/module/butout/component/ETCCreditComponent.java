/*
 * Shows a credit-status card for the ETC order that is currently selected in the shared
 * ETCListComponentVM, and hides the card when no order is selected. getView inflates the layout
 * once and registers observers on the selected order and on the credit map. Each change to either
 * re-runs refreshView, which looks up the order's CreditInfo by etcNo and sets the notice text,
 * icon and release button. The release button opens CreditActivity with the selected order's
 * etcNo, colorCode and plate number.
 */
package com.zalvarex.module.butout.component;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.util.ToastUtil;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.butout.R;
import com.zalvarex.module.butout.activity.CreditActivity;
import com.zalvarex.module.butout.bean.CreditInfo;
import com.zalvarex.module.butout.bean.EtcOrder;
import com.zalvarex.module.butout.databinding.ButoutComponentEtcCreditBinding;
import com.zalvarex.module.butout.viewmodel.ETCListComponentVM;
import com.zalvarex.module.butout.viewmodel.ETCViewModel;

import java.util.Map;

public class ETCCreditComponent extends BaseViewComponent {

    ButoutComponentEtcCreditBinding binding;
    /**
     * Field initializers run after super(owner), so these lookups see the owner passed to the
     * constructor. Both come from the activity owner, so the selection and credit map are shared
     * with other components of the same activity.
     */
    ETCViewModel viewModel = getViewModel(getActivityOwner(), ETCViewModel.class);
    ETCListComponentVM etcListComponentVM = getViewModel(getActivityOwner(), ETCListComponentVM.class);

    public ETCCreditComponent(ViewModelStoreOwner owner) {
        super(owner);
    }

    @Override
    public View getView() {
        if (binding == null) {
            // Inflated only on the first call. initListener must follow because it touches
            // binding, and the card starts hidden until refreshView decides.
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.butout_component_etc_credit, null, false);
            initListener();
            binding.getRoot().setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    /**
     * Intentionally empty; the card is updated only through the two observers.
     */
    @Override
    public void refresh() {

    }

    public void initListener() {
        // owner is cast to LifecycleOwner, so the owner passed to the constructor must also be
        // one.
        etcListComponentVM.ldSelectEtcOrder.observe((LifecycleOwner) owner, new Observer<EtcOrder>() {
            @Override
            public void onChanged(EtcOrder etcOrder) {
                refreshView();
            }
        });
        etcListComponentVM.ldCredits.observe((LifecycleOwner) owner, new Observer<Map<String, CreditInfo>>() {
            @Override
            public void onChanged(Map<String, CreditInfo> stringCreditInfoMap) {
                refreshView();
            }
        });
        binding.tvReleaseRestrictions.setOnClickListener(v -> {
            if (etcListComponentVM.ldSelectEtcOrder.getValue() == null) {
                ToastUtil.showToast(mContext, "未获取到ETC数据");
                return;
            }
            EtcOrder selectEtc = etcListComponentVM.ldSelectEtcOrder.getValue();
            ActivityJumpUtil.startActivity((Activity) mContext, CreditActivity.class
                    , "etcNo", selectEtc.etcNo
                    , "colorCode", selectEtc.colorCode
                    , "plateNumber", selectEtc.plateNumber);
        });
    }

    public void refreshView() {
        if (etcListComponentVM.ldSelectEtcOrder.getValue() == null) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        // If the map is missing or has no entry for the selected etcNo, creditInfo is null; e.g. a
        // map keyed only by another etcNo yields the cleared state below.
        CreditInfo creditInfo = etcListComponentVM.ldCredits.getValue() != null ? etcListComponentVM.ldCredits.getValue().get(etcListComponentVM.ldSelectEtcOrder.getValue().etcNo) : null;
        int image = 0;
        // With no credit info the release button is hidden and the text and icon are cleared.
        if (creditInfo == null) {
            binding.tvOverdueNotice.setText("");
            binding.tvOverdueNotice.setCompoundDrawables(null, null, null, null);
            binding.tvReleaseRestrictions.setVisibility(View.GONE);
        } else if (creditInfo.riskState == 0) {
            binding.tvOverdueNotice.setText("当前etc状态良好，请放心通行。");
            image = R.mipmap.butout_icon_overdue_good;
            binding.tvReleaseRestrictions.setVisibility(View.GONE);
        } else if (creditInfo.riskState == 1) {
            binding.tvOverdueNotice.setText("当前etc状态良好，请放心通行。");
            image = R.mipmap.butout_icon_overdue_good;
            binding.tvReleaseRestrictions.setVisibility(View.GONE);
        } else if (creditInfo.riskState == 99) {
            binding.tvOverdueNotice.setText("当前etc状态良好，请放心通行。");
            image = R.mipmap.butout_icon_overdue_good;
            binding.tvReleaseRestrictions.setVisibility(View.GONE);
        } else if (creditInfo.riskState == 2) {
            // For riskState 2 the text embeds transFailCount, e.g. 3 gives "您已逾期3次，已被限制通行。", and
            // the release button is shown.
            image = R.mipmap.butout_icon_overdue_notice;
            binding.tvOverdueNotice.setText("您已逾期" + creditInfo.transFailCount + "次，已被限制通行。");
            binding.tvReleaseRestrictions.setVisibility(View.VISIBLE);
        }
        // image stays 0 when no icon was chosen. setBounds is required because
        // setCompoundDrawables draws using the drawable's own bounds.
        if (image != 0) {
            Drawable drawable = mContext.getDrawable(image);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            binding.tvOverdueNotice.setCompoundDrawables(drawable, null, null, null);
        }
    }
}

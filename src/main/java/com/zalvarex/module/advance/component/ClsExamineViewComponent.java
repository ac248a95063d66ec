/*
 * Shows a to-do row when ClsViewModel reports a successful, non-empty withholding examine list,
 * and opens the matching screen when the button is tapped. getView inflates the binding once and
 * then registers the click handler and the LiveData observer. refresh either hides the row for a
 * logged-out user or asks the ViewModel to query, and the observer shows the row when the result
 * arrives. refresh uses binding, so getView must have run first.
 */
package com.zalvarex.module.advance.component;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.util.StringUtils;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.withholding.cls.ClsExamineActivity;
import com.zalvarex.module.advance.activity.withholding.cls.ClsProgressActivity;
import com.zalvarex.module.advance.bean.ThirdWithholdEtcBean;
import com.zalvarex.module.advance.databinding.AdvToDoClsExamineBinding;
import com.zalvarex.module.advance.viewmodel.ClsViewModel;

import java.util.List;

public class ClsExamineViewComponent extends BaseViewComponent {

    AdvToDoClsExamineBinding binding;
    ClsViewModel clsViewModel;

    public ClsExamineViewComponent(ViewModelStoreOwner owner) {
        super(owner);
        // The ViewModel is taken from the activity owner, so other components under the same
        // activity receive the same instance and the same LiveData.
        clsViewModel = getViewModel(getActivityOwner(), ClsViewModel.class);
    }

    @Override
    public void refresh() {
        // A logged-out user gets no query; the row is hidden directly.
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            binding.rlClsTips.setVisibility(View.GONE);
            return;
        }
        clsViewModel.queryClsExamineList();
    }

    public void initListener() {
        binding.btnClsFunction.setOnClickListener(v -> {
            // Reads the latest emitted value. The button is only reachable while the row is
            // visible, which requires a non-empty successful list.
            List<ThirdWithholdEtcBean> data = clsViewModel.ldWithholdExamineList.getValue().getData();
            // With exactly one entry, the detail screen opens for its etcOrderId; with two or
            // more, the progress list opens instead.
            if (data.size() == 1) {
                ActivityJumpUtil.startActivity((Activity) mContext, ClsExamineActivity.class,
                        "etcOrderId", data.get(0).etcOrderId);
            } else {
                ActivityJumpUtil.startActivity((Activity) mContext, ClsProgressActivity.class);
            }
        });
        clsViewModel.ldWithholdExamineList.observe((LifecycleOwner) mContext, data -> {
            if (binding.rlClsTips == null) {
                return;
            }
            // The row is shown only when both checks pass; a failed query or an empty or null list
            // hides it.
            if (data.isSuccess()
                    && !StringUtils.isListEmpty(data.getData())) {
                binding.rlClsTips.setVisibility(View.VISIBLE);
            } else {
                binding.rlClsTips.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public View getView() {
        // Inflating only on the first call keeps a single view and stops the listener and observer
        // from being registered twice.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adv_to_do_cls_examine, null, false);
            initListener();
        }
        return binding.getRoot();
    }
}

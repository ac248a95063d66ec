/*
 * Shows a repayment row whenever the shared ClsViewModel holds a non-empty H5 URL, and opens that
 * URL in the web route when the row is tapped. getView inflates the binding once and registers the
 * listeners. refresh hides the row for a logged-out user or starts the URL query. refresh uses
 * binding, so getView must be called before it.
 */
package com.zalvarex.module.advance.component;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.AdvToDoClsRepaymentBinding;
import com.zalvarex.module.advance.viewmodel.ClsViewModel;

public class ClsRepaymentViewComponent extends BaseViewComponent {

    AdvToDoClsRepaymentBinding binding;
    ClsViewModel clsViewModel;

    public ClsRepaymentViewComponent(ViewModelStoreOwner owner) {
        super(owner);
        clsViewModel = getViewModel(getActivityOwner(), ClsViewModel.class);
    }

    @Override
    public void refresh() {
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            binding.rlClsRepayment.setVisibility(View.GONE);
            return;
        }
        clsViewModel.queryClsRepaymentH5();
    }

    public void initListener() {
        binding.btnClsRepayment.setOnClickListener(v -> {
            // Passes the current URL from the LiveData to the web route along with the
            // isRighClickfinish flag set to true.
            ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity",
                    "url", clsViewModel.ldRepaymentH5.getValue(),
                    "isRighClickfinish",true
                    );
        });
        // A null or empty URL hides the row; any other value shows it.
        clsViewModel.ldRepaymentH5.observe((LifecycleOwner) mContext,
                s -> binding.rlClsRepayment.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE));
    }


    @Override
    public View getView() {
        // The binding is created once, so later calls return the same root view and add no extra
        // observers.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adv_to_do_cls_repayment, null, false);

            initListener();
        }
        return binding.getRoot();
    }
}

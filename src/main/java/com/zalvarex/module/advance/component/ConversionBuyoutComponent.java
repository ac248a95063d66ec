/*
 * Shows a conversion-buyout tip row when ConversionBuyoutVM returns a successful, non-empty list,
 * with the tip text supplied by the ViewModel. A tap opens the single-item screen or the list
 * screen, depending on how many entries there are. getView inflates the binding once and wires the
 * click handler and observer. refresh hides the row for a logged-out user or triggers the list
 * query.
 */
package com.zalvarex.module.advance.component;

import android.app.Activity;
import android.os.Bundle;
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
import com.zalvarex.module.advance.activity.package_changes.ConversionBuyoutActivity;
import com.zalvarex.module.advance.activity.package_changes.ConversionBuyoutListActivity;
import com.zalvarex.module.advance.databinding.AdvComponentConversionBuyoutBinding;
import com.zalvarex.module.advance.viewmodel.ConversionBuyoutVM;

import java.util.ArrayList;

public class ConversionBuyoutComponent extends BaseViewComponent {

    AdvComponentConversionBuyoutBinding binding;
    ConversionBuyoutVM conversionBuyoutVM;

    public ConversionBuyoutComponent(ViewModelStoreOwner owner) {
        super(owner);
        // The ViewModel is scoped to the activity, so ConversionBuyoutDialogComponent under the
        // same activity shares this list.
        conversionBuyoutVM = getViewModel(getActivityOwner(), ConversionBuyoutVM.class);
    }

    @Override
    public void refresh() {
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            binding.layoutComponent.setVisibility(View.GONE);
            return;
        }
        conversionBuyoutVM.queryConversionBuyoutList();
    }

    public void initListener() {
        binding.btnFunction.setOnClickListener(v -> {
            // The data is copied into a new ArrayList because putParcelableArrayList only accepts
            // an ArrayList; the list elements are passed on as they are.
            ArrayList data = new ArrayList<>(conversionBuyoutVM.ldConversionBuyoutList.getValue().getData());
            // A single entry is sent as the "data" extra by itself; two or more are sent together
            // in a Bundle under the same key.
            if (data.size() == 1) {
                ActivityJumpUtil.startActivity((Activity) mContext, ConversionBuyoutActivity.class,
                        "data", data.get(0));
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("data", data);
                ActivityJumpUtil.startActivity((Activity) mContext, ConversionBuyoutListActivity.class, bundle);
            }
        });
        conversionBuyoutVM.ldConversionBuyoutList.observe((LifecycleOwner) mContext, data -> {
            if (binding.layoutComponent == null) {
                return;
            }
            // When the row becomes visible, the tip text is set from getDialogTips; otherwise the
            // row is hidden and its text is left unchanged.
            if (data.isSuccess() && !StringUtils.isListEmpty(data.getData())) {
                binding.layoutComponent.setVisibility(View.VISIBLE);
                binding.tvTipsMessage.setText(conversionBuyoutVM.getDialogTips());
            } else {
                binding.layoutComponent.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public View getView() {
        // Inflating and registering the observer happen only on the first call.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adv_component_conversion_buyout, null, false);
            initListener();
        }
        return binding.getRoot();
    }
}

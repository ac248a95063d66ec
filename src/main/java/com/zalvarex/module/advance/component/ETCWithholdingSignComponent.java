/*
 * Shows a WeChat withholding-sign prompt when vehicles are waiting to be signed. refresh() asks
 * WithholdingViewModel for the waiting list. initWxTips() inflates the layout once, registers the
 * list observer, and shows rlWxTips only if the latest result succeeded and has entries. getView()
 * must run before refresh(), since the logged-out branch of refresh() writes to binding.
 */
package com.zalvarex.module.advance.component;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.http.model.IResultData;
import com.base.library.util.StringUtils;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.function.BindWXListActivity;
import com.zalvarex.module.advance.databinding.AdvToDoWithholdSignBinding;
import com.zalvarex.module.advance.res.WithholdingSignConfigVehicleRes;
import com.zalvarex.module.advance.viewmodel.WithholdingViewModel;

import java.util.List;

/**
 * 待确认代扣-微信签约
 */
public class ETCWithholdingSignComponent extends BaseViewComponent {
    WithholdingViewModel withholdingViewModel;
    AdvToDoWithholdSignBinding binding;

    public ETCWithholdingSignComponent(ViewModelStoreOwner owner) {
        super(owner);
        // Fetched through ServiceManage, not through the base class getViewModel used by the other
        // components.
        withholdingViewModel = ServiceManage.getInstance().getViewModel(getActivityOwner(), WithholdingViewModel.class);
    }

    @Override
    public void refresh() {
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            binding.rlWxTips.setVisibility(View.GONE);
            return;
        }
        withholdingViewModel.queryWaitSignConfigList(0);
    }

    public void initListener() {
        withholdingViewModel.ldWaitSignList.observe((LifecycleOwner) owner, data -> {
            // A failed result leaves the prompt as it was.
            if (data.isSuccess()) {
                initWxTips();
            }
        });
    }

    @Override
    public View getView() {
        initWxTips();
        return binding.getRoot();
    }

    /**
     * 微信代扣
     */
    public void initWxTips() {
        // Because the observer is registered only after inflation, the first call always comes
        // from getView().
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adv_to_do_withhold_sign, null, false);
            initListener();
        }
        IResultData<List<WithholdingSignConfigVehicleRes>> result = withholdingViewModel.ldWaitSignList.getValue();
        // A null value means no query result yet, and it hides the prompt just as a failure or an
        // empty list does.
        if (result == null || !result.isSuccess() || StringUtils.isListEmpty(result.getData())) {
            binding.rlWxTips.setVisibility(View.GONE);
            return;
        } else {
            binding.rlWxTips.setVisibility(View.VISIBLE);
        }
        // The listener is set again every time the prompt is shown.
        binding.btnWXFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityJumpUtil.startActivity((Activity) mContext, BindWXListActivity.class);
            }
        });
    }
}

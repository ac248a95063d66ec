package com.zalvarex.module.st.activity.etc_activation;

import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.databinding.ActivityObuActivationProcessBinding;

/**
 * The steps before an OBU activation; the button hands every extra on to ETCActivationActivity.
 */
public class OBUActivationProcessActivity extends YXTBaseTitleActivity {
    ActivityObuActivationProcessBinding binding;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_obu_activation_process;
    }

    @Override
    protected void initView() {
        binding = (ActivityObuActivationProcessBinding) getViewDataBinding();
        setTitleDate("设备激活");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnActivation.setOnClickListener(v -> {
            // Enabled again when the user comes back.
            v.setEnabled(false);
            ActivityJumpUtil.startActivity(this, ETCActivationActivity.class, getIntent().getExtras());
        });
    }

    @Override
    protected void initViewData() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        binding.btnActivation.setEnabled(true);
    }
}

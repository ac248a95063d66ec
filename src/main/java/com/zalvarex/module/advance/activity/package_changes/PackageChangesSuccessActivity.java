/*
 * Step three and final screen of the service change flow, reached from the confirm screen with the
 * SwitchPackageRes extra. It shows the step bar only when type is 1, and onClick closes the
 * screen.
 */
package com.zalvarex.module.advance.activity.package_changes;

import android.content.Intent;
import android.view.View;

import com.base.library.base.BaseTitleActivity;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.AdvActivityPackageChangeSuccessBinding;
import com.zalvarex.module.advance.res.SwitchPackageRes;

public class PackageChangesSuccessActivity extends BaseTitleActivity {

    AdvActivityPackageChangeSuccessBinding binding;
    SwitchPackageRes switchPackageRes;


    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_package_change_success;
    }

    @Override
    protected void initView() {
        binding = (AdvActivityPackageChangeSuccessBinding) getViewDataBinding();
        setTitleDate("ETC服务变更升级");
        // The step bar is set to 3; the confirm screen uses 2 and the withholding sign screens use
        // 1.
        binding.layoutStep.setStep(3);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        switchPackageRes = intent.getParcelableExtra("SwitchPackageRes");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewData() {
        // A null extra and any type other than 1 both hide the step bar.
        if (switchPackageRes!=null&&switchPackageRes.type==1){
            binding.flStep.setVisibility(View.VISIBLE);
        }else{
            binding.flStep.setVisibility(View.GONE);
        }
    }


    public void onClick(View v) {
        finish();
    }


}

/*
 * Shown after withholding signing succeeds within the change flow. It relabels the button to
 * "下一步", and the button opens PackageChangeConfirmActivity with the SwitchPackageRes read from the
 * "tag" bundle, then finishes. nextPage returns to PackageChangesWithholdingSignActivity with the
 * signing fields and the same "tag" bundle, so that screen can read SwitchPackageRes again.
 */
package com.zalvarex.module.advance.activity.package_changes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.withholding.WithholdingSignSuccessActivity;
import com.zalvarex.module.advance.databinding.AdvActivityPackageChnageWithholdingSignSuccessBinding;
import com.zalvarex.module.advance.res.SwitchPackageRes;

public class PackageChangesWithholdingSignSuccessActivity extends WithholdingSignSuccessActivity{
    AdvActivityPackageChnageWithholdingSignSuccessBinding binding;
    SwitchPackageRes switchPackageRes;
    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_package_chnage_withholding_sign_success;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (AdvActivityPackageChnageWithholdingSignSuccessBinding) getViewDataBinding();
        // The label is set after super.initView, so it overrides whatever the parent put on the
        // button.
        binding.btnOK.setText("下一步");
        setTitleDate("ETC服务变更升级");
        binding.layoutStep.setStep(1);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        switchPackageRes = intent.getBundleExtra("tag").getParcelable("SwitchPackageRes");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Setting a new click listener replaces any listener the parent's initListener attached to
        // btnOK, so the parent's button action no longer runs.
        binding.btnOK.setOnClickListener(v ->
                {
                    //跳转变更确认页面
                    ActivityJumpUtil.startActivity((Activity) mContext, PackageChangeConfirmActivity.class,"SwitchPackageRes",switchPackageRes);
                    finish();
                }
        );
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // Only type 1 shows the step bar; a null extra hides it.
        if (switchPackageRes!=null&&switchPackageRes.type==1){
            binding.flStep.setVisibility(View.VISIBLE);
        }else{
            binding.flStep.setVisibility(View.GONE);
        }
    }

    @Override
    public void nextPage() {
        Bundle bundle = new Bundle();
        bundle.putString("etcTypeId", etcTypeId);
        bundle.putString("etcOrderId", etcOrderId);
        bundle.putInt("signScene", signScene);
        // signConfig is added only when present, so the target screen sees no key rather than a
        // null value.
        if (signConfig != null) {
            bundle.putParcelable("signConfig", signConfig);
        }
        // Forwarding "tag" is required because PackageChangesWithholdingSignActivity reads
        // SwitchPackageRes from that bundle in initIntent.
        Bundle tag = getIntent().getBundleExtra("tag");
        if(tag!=null)
        bundle.putBundle("tag", tag);

        ActivityJumpUtil.startActivity((Activity) mContext, PackageChangesWithholdingSignActivity.class, bundle);
    }

}

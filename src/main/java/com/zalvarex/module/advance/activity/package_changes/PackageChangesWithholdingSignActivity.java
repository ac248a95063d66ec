/*
 * Step one of the service change flow. It reuses SelectWithholdingSignActivity's withholding
 * signing screen with its own layout, and reads SwitchPackageRes from the "tag" bundle extra. An
 * abandon button, after the user confirms in a dialog, sends confirmPackageOrder with "0" and
 * closes the screen on success, or shows the server message on failure.
 */
package com.zalvarex.module.advance.activity.package_changes;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.base.library.util.DialogBaseManager;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.withholding.SelectWithholdingSignActivity;
import com.zalvarex.module.advance.databinding.AdvActivityPackageChangeWithholdingSignBinding;
import com.zalvarex.module.advance.res.SwitchPackageRes;
import com.zalvarex.module.advance.viewmodel.PackageSwitchViewModel;

public class PackageChangesWithholdingSignActivity extends SelectWithholdingSignActivity {
    AdvActivityPackageChangeWithholdingSignBinding binding;
    SwitchPackageRes switchPackageRes;
    PackageSwitchViewModel packageSwitchViewModel;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_package_change_withholding_sign;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = (AdvActivityPackageChangeWithholdingSignBinding) getViewDataBinding();
        setTitleDate("ETC服务变更升级");
        binding.layoutStep.setStep(1);
    }

    @Override
    protected void initData() {
        super.initData();
        packageSwitchViewModel=getViewModel(PackageSwitchViewModel.class);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // The caller must supply a "tag" bundle that holds the SwitchPackageRes;
        // PackageChangesWithholdingSignSuccessActivity.nextPage forwards the bundle it received.
        switchPackageRes = intent.getBundleExtra("tag").getParcelable("SwitchPackageRes");
    }

    @Override
    public void initSignView() {
        super.initSignView();
        // Type 2 never offers abandon. For other types, the abandon button takes the place of the
        // skip-sign button, so it is shown only when the parent's initSignView has left skip
        // hidden.
        if (switchPackageRes!=null&&switchPackageRes.type==2){
            binding.btnAbandonChange.setVisibility(View.GONE);
        }else if(binding.btnSkipSign.getVisibility()==View.GONE){
            binding.btnAbandonChange.setVisibility(View.VISIBLE);
        }else{
            binding.btnAbandonChange.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // As on the other change screens, only type 1 shows the step bar.
        if (switchPackageRes!=null&&switchPackageRes.type==1){
            binding.flStep.setVisibility(View.VISIBLE);
        }else{
            binding.flStep.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.btnAbandonChange.setOnClickListener(v -> {
            DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "您确认放弃ETC服务变更升级吗？", "继续升级", "放弃升级", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the negative button sends the abandon request; any other choice just
                    // dismisses the dialog.
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        showLoadingDialog();
                        // The activity is named as the lifecycle owner because plain this inside
                        // the anonymous listener is the listener itself.
                        packageSwitchViewModel.confirmPackageOrder(switchPackageRes.id, "0").observe(PackageChangesWithholdingSignActivity.this,data->{
                            hideDialog();
                            if(data.isSuccess()){
                                finish();
                            }else {
                                showToast(data.getMessage());
                            }
                        });
                    }
                }
            });
        });
    }
}

/*
 * Shows a service change prompt when the package-switch query returns a change to announce.
 * refresh clears the dialog for logged-out users and otherwise starts queryPackageOrder. The
 * constructor's observer turns each qualifying result into a new dialog shown at the priority
 * given to the constructor. The dialog's button routes to a guidance screen chosen by the response
 * type and passes it the whole response.
 */
package com.zalvarex.module.advance.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.util.ToastUtil;
import com.zalvarex.common.component.BaseDialogComponent;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.activity.package_changes.ChangeGuidanceActivity;
import com.zalvarex.module.advance.activity.package_changes.ChangeGuidanceV2Activity;
import com.zalvarex.module.advance.dialog.AdvTipDialog;
import com.zalvarex.module.advance.res.SwitchPackageRes;
import com.zalvarex.module.advance.viewmodel.PackageSwitchViewModel;

public class ETCPackageSwitchComponent extends BaseDialogComponent {


    PackageSwitchViewModel packageSwitchViewModel;
    Dialog dialog;

    public ETCPackageSwitchComponent(ViewModelStoreOwner owner, int priority) {
        super(owner);
        setDialogPriority(priority);
        packageSwitchViewModel = getViewModel(getActivityOwner(), PackageSwitchViewModel.class);
        packageSwitchViewModel.ldSwitchPackage.observe(((LifecycleOwner) owner), res -> {
            // Results that are null, or have an empty description or id, are ignored, and any
            // dialog already open stays as it is.
            if (res != null && !TextUtils.isEmpty(res.alterDesc) && !TextUtils.isEmpty(res.id)) {
                // The previous dialog is closed before a new one is built, so repeated results
                // replace the prompt instead of stacking dialogs.
                closeDialog(dialog);
                dialog = createPackageSwitchDialog(res);
                showDialog(dialog, priority);
            }
        });
    }

    @Override
    public void refresh() {
        if(!ServiceManage.getInstance().getUserService().isLogin()) {
            closeDialog(dialog);
            return;
        }
        packageSwitchViewModel.queryPackageOrder();
    }

    public Dialog createPackageSwitchDialog(SwitchPackageRes switchPackageRes){
        AdvTipDialog.Builder builder = new AdvTipDialog.Builder(mContext);
        // A non-empty plate number is put in front of the title to show which vehicle the change
        // is for.
        if (TextUtils.isEmpty(switchPackageRes.plateNumber)) {
            builder.setTitle("服务变更升级");
        } else {
            builder.setTitle(switchPackageRes.plateNumber + "服务变更升级");
        }

        builder.setMessage(switchPackageRes.alterDesc);
        builder.setTitleTextSize(18);

        builder.setPositiveButtonClickListener("查看", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Type 1 opens ChangeGuidanceActivity, type 2 opens ChangeGuidanceV2Activity, and
                // any other type only shows a toast asking the user to update the app. The dialog
                // is dismissed in all three cases.
                if (switchPackageRes.type == 1) {
                    ActivityJumpUtil.startActivity(((Activity) mContext), ChangeGuidanceActivity.class, "SwitchPackageRes", switchPackageRes);
                } else if (switchPackageRes.type == 2) {
                    ActivityJumpUtil.startActivity(((Activity) mContext), ChangeGuidanceV2Activity.class, "SwitchPackageRes", switchPackageRes);
                } else {
                    ToastUtil.showToast(mContext, "请升级App,再完成ETC服务变更升级");

                }
                dialog.dismiss();
            }
        });
        return builder.create();
    }
}

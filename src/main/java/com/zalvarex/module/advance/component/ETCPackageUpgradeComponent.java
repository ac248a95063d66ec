/*
 * Prompts the user to move to the upgraded withholding service when the view model reports that an
 * upgrade is due. refresh closes the dialog for logged-out users and otherwise calls
 * queryFactoringUpgrade; the constructor's observer reacts to a true ldFactoringUpgrade by
 * replacing any open dialog. The two buttons report the user's choice back through
 * closeFactoringUpgrade with a different code: 1 for upgrade, 2 for close. The upgrade button also
 * opens BindWXListActivity.
 */
package com.zalvarex.module.advance.component;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableString;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.application.MainApplication;
import com.base.library.util.DensityUtil;
import com.base.library.util.SystemUtil;
import com.zalvarex.common.component.BaseDialogComponent;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.function.BindWXListActivity;
import com.zalvarex.module.advance.dialog.AdvTipDialog;
import com.zalvarex.module.advance.viewmodel.WithholdingViewModel;

public class ETCPackageUpgradeComponent extends BaseDialogComponent {


    WithholdingViewModel withholdingViewModel;
    Dialog dialog;

    public ETCPackageUpgradeComponent(ViewModelStoreOwner owner, int priority) {
        super(owner);
        setDialogPriority(priority);
        withholdingViewModel = getViewModel(getActivityOwner(), WithholdingViewModel.class);
        withholdingViewModel.ldFactoringUpgrade.observe(((LifecycleOwner) owner), res -> {
            if (res) {
                closeDialog(dialog);
                // The flag is set back to false right after it is handled, so LiveData
                // re-delivering its last value to a reactivated observer cannot open the dialog
                // again. The false this emits is ignored by the check above.
                withholdingViewModel.ldFactoringUpgrade.setValue(false);
                dialog = createPackageUpgradeDialog();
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
        withholdingViewModel.queryFactoringUpgrade();
    }

    public Dialog createPackageUpgradeDialog() {
        AdvTipDialog.Builder builder = new AdvTipDialog.Builder(mContext);
        builder.setTitle("服务产品升级");

        // The strings passed to the span calls below are copied word for word from this message
        // text, so editing one means editing the matching argument too.
        String content1 = SystemUtil.getAppName(MainApplication.appContext) + "服务产品升级，为保障您的合法权益，保障通行扣费安全和资金安全。需进行服务产品升级。";
        SpannableString spannableString = new SpannableString(content1 + "\n" +
                "*新服务产品说明：\n*1. 通行费扣款失败，保理先行赔付\n*2. 保障通行扣费安全\n*3. 保障资金安全\n*4. 尊享丰富车主服务");
        // The heading is coloured with mainColor and the four list lines in grey. The first
        // paragraph and the heading are set to 16sp.
        TextSpanUtil.setSpanColor(spannableString, mContext.getResources().getColor(R.color.mainColor), "*新服务产品说明：");
        TextSpanUtil.setSpanColor(spannableString, Color.parseColor("#555555"), "*1. 通行费扣款失败，保理先行赔付\n*2. 保障通行扣费安全\n*3. 保障资金安全\n*4. 尊享丰富车主服务");
        TextSpanUtil.setTextSize(spannableString, DensityUtil.sp2px(mContext, 16), content1);
        TextSpanUtil.setTextSize(spannableString, DensityUtil.sp2px(mContext, 16), "*新服务产品说明：");
        // The '*' marker and a width of 1.2 times the 16sp text size are passed to setSpaceSpan.
        TextSpanUtil.setSpaceSpan(spannableString, '*', (int) (DensityUtil.sp2px(mContext, 16) * 1.2));
        builder.setMessage(spannableString);
        builder.setClose(true);


        builder.setPositiveButtonClickListener("去升级", (dialog, which) -> {
            // Code 1 records that the user chose to upgrade; the close button below sends 2.
            withholdingViewModel.closeFactoringUpgrade(1);
            ActivityJumpUtil.startActivity(((Activity) mContext), BindWXListActivity.class);
            dialog.cancel();
        });
        builder.setCloseButtonClickListener((dialog, which) -> {
            withholdingViewModel.closeFactoringUpgrade(2);
            dialog.cancel();
        });
        return builder.create();
    }
}

/*
 * Shows a tip dialog with conversion-buyout information whenever ConversionBuyoutVM emits its list
 * and isPopUpPrompt returns true. The confirm button sends the user to the single-item or list
 * screen, the same way the view component does. refresh never queries; it only closes the dialog
 * on logout. This means the dialog appears only after something else has set the list on the
 * shared ViewModel.
 */
package com.zalvarex.module.advance.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zalvarex.common.component.BaseDialogComponent;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.activity.package_changes.ConversionBuyoutActivity;
import com.zalvarex.module.advance.activity.package_changes.ConversionBuyoutListActivity;
import com.zalvarex.module.advance.dialog.AdvTipDialog;
import com.zalvarex.module.advance.viewmodel.ConversionBuyoutVM;

import java.util.ArrayList;

public class ConversionBuyoutDialogComponent extends BaseDialogComponent {
    ConversionBuyoutVM conversionBuyoutVM;
    Dialog dialog;

    public ConversionBuyoutDialogComponent(ViewModelStoreOwner owner, int priority) {
        super(owner);
        // The priority is stored and also passed to showDialog, and the base class uses it to
        // order dialogs.
        setDialogPriority(priority);
        conversionBuyoutVM = getViewModel(getActivityOwner(), ConversionBuyoutVM.class);
        // The observer is registered in the constructor, so the owner must also be a
        // LifecycleOwner or the cast fails.
        conversionBuyoutVM.ldConversionBuyoutList.observe((LifecycleOwner) owner, data -> {
            if (conversionBuyoutVM.isPopUpPrompt()) {
                // Each qualifying emission builds a new dialog and replaces the dialog field; the
                // earlier dialog is not closed at this point.
                dialog = createConversionBuyoutDialog();
                showDialog(dialog, priority);
            }
        });
    }


    @Override
    public void refresh() {
        // After logout, only the most recently created dialog is closed.
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            closeDialog(dialog);
        }
    }

    public Dialog createConversionBuyoutDialog() {
        AdvTipDialog.Builder builder = new AdvTipDialog.Builder(mContext);
        builder.setTitle("服务产品升级");
        builder.setMessage(conversionBuyoutVM.getDialogTips());
        // "Think it over" only dismisses the dialog; nothing else changes.
        builder.setNegativeButtonClickListener("我在想想", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButtonClickListener("去确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The list is read from the LiveData when the button is tapped, so it reflects the
                // latest emission and not the list present when the dialog was built.
                ArrayList data = new ArrayList<>(conversionBuyoutVM.ldConversionBuyoutList.getValue().getData());
                if (data.size() == 1) {
                    ActivityJumpUtil.startActivity((Activity) mContext, ConversionBuyoutActivity.class,
                            "data", data.get(0));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("data", data);
                    ActivityJumpUtil.startActivity((Activity) mContext, ConversionBuyoutListActivity.class, bundle);
                }
                // The dialog is dismissed only after navigation has started.
                dialog.dismiss();
            }
        });
        return builder.create();
    }
}

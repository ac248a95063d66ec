/*
 * Pops up an ETC plate-change notice and records which button the user pressed. refresh() asks
 * TransferETCViewModel for the notice. The ldNotice observer, registered in the constructor,
 * builds and shows a dialog at the given priority whenever the notice has isPopup set. Each button
 * sends the notice id with an operation code, and on success dismisses the dialog and navigates
 * according to that code.
 */
package com.zalvarex.module.advance.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.util.ToastUtil;
import com.zalvarex.common.component.BaseDialogComponent;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.bean.TransferETCNotice;
import com.zalvarex.module.advance.dialog.AdvTipDialog;
import com.zalvarex.module.advance.viewmodel.transferETC.TransferETCViewModel;

/**
 * ETC 转移提示
 */
public class ETCTransferNoticeComponent extends BaseDialogComponent {

    TransferETCViewModel transferETCViewModel;
    /**
     * Holds the most recently built notice dialog; it is overwritten on each popup notice.
     */
    Dialog dialog;

    public ETCTransferNoticeComponent(ViewModelStoreOwner owner, int priority) {
        super(owner);
        setDialogPriority(priority);
        transferETCViewModel = getViewModel(getActivityOwner(), TransferETCViewModel.class);
        transferETCViewModel.ldNotice.observe((LifecycleOwner) owner, notice -> {
            if (notice != null && notice.isPopup) {
                // The previous dialog goes to closeDialog before a new one is built and stored in
                // the field.
                closeDialog(dialog);
                dialog = createTransferNoticeDialog(notice);
                showDialog(dialog, priority);
            }
        });
    }

    @Override
    public void refresh() {
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            closeDialog(dialog);
            return;
        }
        transferETCViewModel.queryTransferETCNotice();
    }

    /**
     * 提示
     */
    public Dialog createTransferNoticeDialog(TransferETCNotice notice) {
        AdvTipDialog.Builder builder = new AdvTipDialog.Builder(mContext);
        builder.setTitle("ETC换牌");
        builder.setMessage(notice.upgradeNotes);
        // Operation codes: 3 for contact support, 1 for go submit, 2 for the close button.
        builder.setPositiveButtonClickListener("联系客服", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeDialog(notice.id, 3);
            }
        });
        builder.setNegativeButtonClickListener("去提交", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeDialog(notice.id, 1);
            }
        });
        builder.setCloseButtonClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeDialog(notice.id, 2);
            }
        });
        builder.setClose(true);
        return builder.create();
    }

    /**
     * The code is sent as a string, so 1 becomes "1". On success, 1 opens the transfer list, 3
     * opens customer service, and 2 only dismisses. On failure the dialog is still dismissed,
     * because the first dismiss runs before the success check, and the server message is shown as
     * a toast.
     */
    public void closeDialog(String id, int operationType) {
        showLoadingDialog();
        transferETCViewModel.recordTransferETCNotice(id, operationType + "").observe((LifecycleOwner) owner, data -> {
            hideLoadingDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            if (data.isSuccess()) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (operationType == 1) {
                    ActivityJumpUtil.startActivity((Activity) mContext, "/Advance/ACTIVITY_TRANSFER_ETC_LIST");
                } else if (operationType == 3) {
                    ServiceManage.getInstance().getServiceService().JumpCustomerService((Activity) mContext);
                }
            } else {
                ToastUtil.showToast(mContext, data.getMessage());
            }
        });
    }
}

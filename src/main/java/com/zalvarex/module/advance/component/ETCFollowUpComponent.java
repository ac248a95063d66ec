/*
 * Shows a follow-up visit dialog when FollowUpViewModel returns a record with a non-empty
 * recordId. The dialog can open the visit URL in the web route, or cancel the visit on the server
 * through its close button. refresh closes the dialog after logout or otherwise queries for a
 * record. The observer closes any earlier dialog before showing a new one, so at most one
 * follow-up dialog from this component is open at a time.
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
import com.zalvarex.module.advance.bean.FollowUpRecord;
import com.zalvarex.module.advance.dialog.AdvTipDialog;
import com.zalvarex.module.advance.viewmodel.FollowUpViewModel;

public class ETCFollowUpComponent extends BaseDialogComponent {
    FollowUpViewModel followUpViewModel;
    Dialog dialog;

    public ETCFollowUpComponent(ViewModelStoreOwner owner, int priority) {
        super(owner);
        setDialogPriority(priority);
        followUpViewModel = getViewModel(getActivityOwner(), FollowUpViewModel.class);
        // A dialog is shown only if the query succeeded, the record is non-null and its recordId
        // is non-empty; all other results are ignored.
        followUpViewModel.ldFollowUp.observe((LifecycleOwner) owner, data -> {
            if (data.isSuccess()) {
                if (data.getData() != null && !TextUtils.isEmpty(data.getData().recordId)) {
                    closeDialog(dialog);
                    dialog = createFollowUpDialog(data.getData());
                    showDialog(dialog, priority);
                }
            }
        });
    }


    @Override
    public void refresh() {
        if (!ServiceManage.getInstance().getUserService().isLogin()) {
            closeDialog(dialog);
            return;
        }
        followUpViewModel.queryFollowUp();
    }

    public Dialog createFollowUpDialog(FollowUpRecord followUpRecord) {
        AdvTipDialog.Builder builder = new AdvTipDialog.Builder(mContext);
        builder.setTitle("会员综合权益办理回访");
        builder.setMessage("为了保障您的使用权益，邀请您对所办理产品进行信息内容知情反馈。");
        builder.setStrBtn1("查看回访");
        builder.setTitleTextSize(22);
        // The close button is shown only when returnVisitSkip equals 1; any other value leaves the
        // user with only the view button.
        builder.setClose(followUpRecord.returnVisitSkip == 1);
        builder.setPositiveButtonClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String returnVisitUrl = followUpRecord.getReturnVisitUrl();
                // If the URL is null, nothing happens and the dialog stays open.
                if (returnVisitUrl == null) return;
                ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity",
                        "url", returnVisitUrl,
                        "title", "会员综合权益办理回访");
                dialog.dismiss();
            }
        });
        builder.setCloseButtonClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closing sends a cancel request for this recordId instead of only dismissing the
                // dialog locally.
                closeFollowUpDialog(followUpRecord.recordId);
            }
        });
        return builder.create();
    }


    /**
     * 关闭弹窗
     *
     * @param id 回访记录id
     */
    public void closeFollowUpDialog(String id) {
        // A loading dialog is shown while the cancel request runs. Each call observes a new
        // LiveData from cancelFollowUp. The dialog is dismissed once the result arrives, whether
        // it succeeded or failed, and a failure also shows the server message as a toast.
        showLoadingDialog();
        followUpViewModel.cancelFollowUp(id)
                .observe((LifecycleOwner) owner, data -> {
                    hideLoadingDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (data.isSuccess()) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } else {
                        ToastUtil.showToast(mContext, data.getMessage());
                    }
                });
    }

}

/*
 * Shows a fixed four-step text with an OK button that dismisses the dialog. The constructor alone
 * sets no content, so the layout appears only when the dialog comes from Builder.create.
 */
package com.zalvarex.module.service.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceDialogChangeCardtagProcessBinding;

/**
 * Explains the steps of a device replacement.
 */
public class ChangeCardtagProcessDialog extends Dialog {

    public ChangeCardtagProcessDialog(Context context) {
        super(context);
    }

    public static class Builder {
        Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public ChangeCardtagProcessDialog create() {
            ChangeCardtagProcessDialog dialog = new ChangeCardtagProcessDialog(context);
            // Inflated without a parent, so the root has no parent layout params until
            // setContentView attaches it to the dialog.
            ServiceDialogChangeCardtagProcessBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.service_dialog_change_cardtag_process, null, false);
            binding.tvProcess.setText("1. 选择需要更换的设备并提交申请\n2. 支付更换费用\n3. 等待审核，邮寄或现场领取新设备\n4. 收到新设备后激活");
            binding.btnOK.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(binding.getRoot());
            return dialog;
        }
    }
}

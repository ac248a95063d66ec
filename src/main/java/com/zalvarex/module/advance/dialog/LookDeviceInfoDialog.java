/*
 * Builds a fixed help dialog from its layout: the body text saying where each device number is
 * printed is set in code, and the single button closes the dialog.
 */
package com.zalvarex.module.advance.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.base.library.dialog.BaseDialogFragment;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.AdvDialogLookDeviceInfoBinding;

/**
 * Shows where the ETC card number and the OBU number are printed on the devices.
 */
public class LookDeviceInfoDialog extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment attaches the returned root itself.
        AdvDialogLookDeviceInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.adv_dialog_look_device_info, container, false);
        // The \n splits the text into two lines, the card number first and then the OBU number.
        binding.tvContent.setText("ETC卡号：印在ETC卡正面，共20位数字。\nOBU号：印在OBU设备背面的标签上，共16位数字。");
        binding.btnKnow.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}

package com.zalvarex.module.st.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.library.dialog.BaseDialogFragment;
import com.zalvarex.module.st.databinding.DialogFragmentBleGuideBinding;

/**
 * How to switch on the OBU's Bluetooth, or (isNfc) how to hold the card to the phone.
 */
public class OpenBleGuideDialog extends BaseDialogFragment {
    boolean isNfc;
    String title;

    public OpenBleGuideDialog() {
        this(false, "如何打开设备蓝牙");
    }

    public OpenBleGuideDialog(boolean isNfc, String title) {
        this.isNfc = isNfc;
        this.title = title;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogFragmentBleGuideBinding binding = DialogFragmentBleGuideBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(title);
        binding.tvText.setText(isNfc
                ? "1、在手机设置中打开NFC\n2、将卡片贴在手机背面的NFC感应区\n3、保持卡片不动，直到提示完成"
                : "1、将卡片插入OBU\n2、按OBU上的按键唤醒设备蓝牙\n3、打开手机蓝牙和定位");
        binding.btnClose.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}

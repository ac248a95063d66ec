/*
 * Builds a fixed explanation dialog from its layout: the body text is set in code, and the single
 * button closes the dialog. Nothing is passed in and nothing is reported back.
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
import com.zalvarex.module.advance.databinding.AdvDialogLetterOfAttorneyBinding;

/**
 * Explains the vehicle letter of attorney a non-owner has to upload for a transfer.
 */
public class LetterOfAttorneyDialog extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment attaches the returned root itself;
        // attaching it here as well would add it twice.
        AdvDialogLetterOfAttorneyBinding binding = DataBindingUtil.inflate(inflater, R.layout.adv_dialog_letter_of_attorney, container, false);
        binding.tvContent.setText("非车主本人办理时，需上传车主签字的车辆委托书：写明委托人、受托人姓名及身份证号、车牌号和委托事项，并由车主签字。");
        // Dismissing is the only outcome, and no listener is told that the user read it.
        binding.btnKnow.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}

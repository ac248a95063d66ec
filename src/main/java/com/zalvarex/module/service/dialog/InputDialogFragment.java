/*
 * Inflates a one-field input layout with two ways out: the submit button checks the text, reports
 * it to the listener and closes, and a tap on the background closes without reporting. The
 * listener is an ordinary field set through setOnInputListener, so a fragment recreated by the
 * system starts without one.
 */
package com.zalvarex.module.service.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.base.library.dialog.BaseDialogFragment;
import com.base.library.util.ToastUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.databinding.ServiceDialogFragmentInputBinding;

/**
 * Asks for one more question text (an unresolved bill question) and hands a non-empty text to
 * the listener.
 */
public class InputDialogFragment extends BaseDialogFragment {
    OnInputListener onInputListener;
    ServiceDialogFragmentInputBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.service_dialog_fragment_input, container, false);
        binding.btnSubmit.setOnClickListener(v -> {
            String question = binding.etQuestions.getText().toString();
            // Only emptiness is checked, so whitespace-only text such as "  " passes and is sent
            // as typed.
            if (TextUtils.isEmpty(question)) {
                ToastUtil.showToast(getActivity(), "请输入您的问题");
                return;
            }
            // Without a listener the text is dropped, but the dialog still closes.
            if (onInputListener != null) {
                onInputListener.onInput(question);
            }
            // dismissAllowingStateLoss lets the close go through even after the host has saved its
            // state.
            dismissAllowingStateLoss();
        });
        binding.viewBackground.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputListener {
        void onInput(String question);
    }
}

/*
 * Bottom-sheet dialog fragment for SMS verification that reuses the same layout as
 * ClsHeNanSmsCheckingDialog and takes that class's OnCheckingSuccess as its callback type. It
 * reads five values from its arguments: phone, etcTypeId, etcOrderId, vehiclePlate and
 * vehiclePlateColor. All five go into ClsRelieveOccupationVM.getCode to request a code. The
 * entered code is submitted with etcTypeId and etcOrderId only, through clsRelieveOccupation. A
 * successful submit calls the callback and slides the sheet out, and dismiss() is routed into the
 * same animated close() before the fragment is removed.
 */
package com.zalvarex.module.advance.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.base.library.dialog.BaseDialogFragment;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.AdvDialogClsHenanSmsCheckingBinding;
import com.zalvarex.module.advance.viewmodel.ClsRelieveOccupationVM;

public class ClsRelieveOccupationSmsCheckingDialog extends BaseDialogFragment {

    AdvDialogClsHenanSmsCheckingBinding binding;
    public ClsHeNanSmsCheckingDialog.OnCheckingSuccess onCheckingSuccess;
    ClsRelieveOccupationVM viewModel;
    /**
     * Each field is filled from the argument Bundle in initViewData; a missing key leaves the
     * field null.
     */
    String phone, etcTypeId, etcOrderId, vehiclePlate, vehiclePlateColor;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        // The key listener consumes only the back key's down event; the up event returns false and
        // passes on.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP; //拦截返回键按下事件
            }
        });
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.adv_dialog_cls_henan_sms_checking, null, false);

        // The order matters: initListener uses viewModel and the argument fields, and initViewData
        // assigns them.
        initViewData();

        initListener();

        return binding.getRoot();
    }

    public void initViewData() {

        viewModel = getViewModel(ClsRelieveOccupationVM.class);

        // getArguments() is not null-checked, so the dialog must be created with an argument
        // Bundle.
        phone = getArguments().getString("phone");
        etcTypeId = getArguments().getString("etcTypeId");
        etcOrderId = getArguments().getString("etcOrderId");
        vehiclePlate = getArguments().getString("vehiclePlate");
        vehiclePlateColor = getArguments().getString("vehiclePlateColor");

        binding.tvPhone.setText(StringUtils.hidePhone(phone));

        viewModel.isCode();

        int screenHeight = DensityUtil.getScreenHeight(getActivity());

        AnimatorSet animatorSet = new AnimatorSet();
        // The backdrop alpha goes from 0 to 1 while viewLayout moves from y equal to the screen
        // height up to 0, both over 250 ms.
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 0f, 1f))
                .with(ObjectAnimator.ofFloat(binding.viewLayout, "y", screenHeight, 0f));
        animatorSet.setDuration(250);
        animatorSet.start();

    }

    public void initListener() {
        // The double-click guard keeps rapid taps from sending several code requests; a null or
        // empty phone only shows a toast and sends nothing.
        binding.btnGetCode.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                if (TextUtils.isEmpty(phone)) {
                    showToast("获取电话号码失败");
                } else {
                    showLoadingDialog();
                    viewModel.getCode(etcTypeId, etcOrderId, phone, vehiclePlate, vehiclePlateColor);
                }
            }
        });

        binding.btnNext.setOnClickListener(view -> {
            if (binding.etCode.getText().length() > 0) {
                showLoadingDialog();
                // phone is not part of this request; only the typed code, etcTypeId and etcOrderId
                // are passed. Every tap with a non-empty code registers a new observer owned by
                // the fragment.
                viewModel.clsRelieveOccupation(binding.etCode.getText().toString(), etcTypeId, etcOrderId).observe(this, data -> {
                    hideDialog();
                    if (data.isSuccess()) {
                        // On success the callback runs first, then close() plays the exit
                        // animation.
                        if (onCheckingSuccess != null) {
                            onCheckingSuccess.onSuccess();
                            close();
                        }
                    } else {
                        showToast(data.getMessage());
                    }

                });
            } else {
                showToast("请输入验证码");
            }
        });

        binding.ivClose.setOnClickListener(view -> {
            close();
        });

        // This observer only hides the loading dialog shown by the get-code tap; the response body
        // is not read here.
        viewModel.ldCodeSuccess.observe(this, data -> {
            hideDialog();
        });

        viewModel.getTimeLiveData().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Countdown: at 0 or below the button is enabled with the plain retry label; at 30
                // it is disabled and reads "重新获取(30s)".
                if (aLong <= 0) {
                    binding.btnGetCode.setEnabled(true);
                    binding.btnGetCode.setText("重新获取");
                } else {
                    binding.btnGetCode.setEnabled(false);
                    binding.btnGetCode.setText("重新获取(" + aLong + "s)");
                }
            }
        });
    }

    /**
     * Guards close() so that repeated calls during the exit animation do nothing.
     */
    boolean isClose;

    public void close() {
        if (isClose) return;
        isClose = true;
        // The exit mirrors the entry: alpha goes from 1 to 0 while the content moves from y=0 down
        // to one screen height.
        int screenHeight = DensityUtil.getScreenHeight(getActivity());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 1f, 0f))
                .with(ObjectAnimator.ofFloat(binding.viewLayout, "y", 0f, screenHeight));
        animatorSet.setDuration(250);
        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // dismissAllowingStateLoss goes around the overridden dismiss(); calling dismiss()
                // here would re-enter close(), which returns early because isClose is already
                // true.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // The cancel path also removes the fragment, so an interrupted animation still
                // closes the dialog.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    @Override
    public void dismiss() {
        close();
    }

    /**
     * Takes ClsHeNanSmsCheckingDialog's callback type, so callers set up both dialogs the same
     * way.
     */
    public void setOnCheckingSuccess(ClsHeNanSmsCheckingDialog.OnCheckingSuccess onCheckingSuccess) {
        this.onCheckingSuccess = onCheckingSuccess;
    }

    public interface OnCheckingSuccess {
        void onSuccess();
    }
}

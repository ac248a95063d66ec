/*
 * Shows a bottom sheet that slides up with the service fee and lets the user toggle a wallet
 * deduction before confirming. The caller sets the CancelConfigBean and the listener before the
 * view is created. onCreateView then binds the config, starts the enter animation and wires the
 * clicks. Tapping the wallet row flips the checkbox and swaps the shown amount between the full
 * fee and the deducted amount, and confirming reports the checkbox state to the listener. Every
 * exit path, including dismiss(), runs through close(), which plays the reverse animation and
 * dismisses only when it ends.
 */
package com.zalvarex.module.service.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import androidx.databinding.DataBindingUtil;

import com.base.library.dialog.BaseDialogFragment;
import com.base.library.util.DensityUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.CancelConfigBean;
import com.zalvarex.module.service.databinding.ServiceDialogSelectCancelWalletPayBinding;

/**
 * 服务费钱包抵扣支付框
 */
public class SelectCancelWalletDeductionDialog extends BaseDialogFragment {
    /**
     * Inflated in onCreateView, and all view access goes through it, so any method touching views
     * must run after that.
     */
    ServiceDialogSelectCancelWalletPayBinding binding;
    OnSelectDeductionListener onSelectDeductionListener;
    /**
     * Must be set through setConfigBean before the view is created, because initViewData and the
     * wallet row handler read it without a null check.
     */
    CancelConfigBean configBean;

    public void setConfigBean(CancelConfigBean configBean) {
        this.configBean = configBean;
    }

    public interface OnSelectDeductionListener {
        void onDeduction(boolean isDeduction);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Pans the window so a focused input stays visible above the soft keyboard instead of the
        // dialog being resized.
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.service_dialog_select_cancel_wallet_pay, container, false);
        initData();
        initViewData();
        initListener();
        return binding.getRoot();
    }

    public void initData() {
    }

    private void initViewData() {

        binding.setConfig(configBean);
        binding.tvAmount.setText("¥" + configBean.getServicefeeYuan());

        int h = DensityUtil.getScreenHeight(getActivity());

        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        // Animating y from the screen height to 0 slides the menu in from below the screen over
        // 250 ms, while the background fades from transparent to opaque over the same time.
        animatorSet.play(ObjectAnimator.ofFloat(binding.rlMenu, "y", h, 0));
        animatorSet.setDuration(250);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(250);

        animatorSet.start();
        binding.viewBackground.startAnimation(alphaAnimation);

    }

    private void initListener() {

        binding.ivClose.setOnClickListener(view -> {
            close();
        });
        binding.viewBackground.setOnClickListener(view -> {
            close();
        });

        binding.layoutWellet.setOnClickListener(view -> {
            // The checkbox state is the only record of the choice: it decides which amount is
            // shown and is what btnOK reports.
            binding.ctvDeductionAmount.setChecked(!binding.ctvDeductionAmount.isChecked());
            if (binding.ctvDeductionAmount.isChecked()) {
                binding.tvAmount.setText("¥" + configBean.getDeductionPayAmountYuan());
            } else {
                binding.tvAmount.setText("¥" + configBean.getServicefeeYuan());
            }
        });

        binding.btnOK.setOnClickListener(view -> {
            if(onSelectDeductionListener != null){
                onSelectDeductionListener.onDeduction(binding.ctvDeductionAmount.isChecked());
            }
            close();
        });
    }

    @Override
    public void dismiss() {
        // Routing dismiss through close makes outside dismiss calls animate out as well.
        close();
    }

    /**
     * Set on the first close so repeated taps or dismiss calls start no second exit animation.
     */
    boolean isColose = false;

    public void close() {
        if (isColose) {
            return;
        }
        isColose = true;

        int h = DensityUtil.getScreenHeight(getActivity());

        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.play(ObjectAnimator.ofFloat(binding.rlMenu, "y", 0, h));
        animatorSet.setDuration(250);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(250);
        binding.viewBackground.startAnimation(alphaAnimation);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // dismissAllowingStateLoss is used here because dismiss is overridden to call
                // close, which would return early now that the flag is set, leaving the dialog on
                // screen.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    public void setOnSelectDeductionListener(OnSelectDeductionListener onSelectDeductionListener) {
        this.onSelectDeductionListener = onSelectDeductionListener;
    }
}

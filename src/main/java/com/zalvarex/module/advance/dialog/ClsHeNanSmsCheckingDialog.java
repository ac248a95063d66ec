/*
 * Bottom-sheet dialog fragment that asks for an SMS code sent to the phone number in its
 * arguments, then submits that code through ClsViewModel's subCancellationConfirm. onCreateView
 * inflates the binding, initViewData reads the arguments and plays the slide-in, and initListener
 * then wires the buttons and the LiveData observers. initListener reads viewModel, phone and
 * etcTypeId, so initViewData must run first. When the server accepts the code, the
 * OnCheckingSuccess callback fires and close() plays the exit animation. Every dismissal,
 * including dismiss() called from outside, goes through close(), and the fragment is removed when
 * that animation ends.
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
import com.zalvarex.module.advance.viewmodel.ClsViewModel;

public class ClsHeNanSmsCheckingDialog extends BaseDialogFragment {

    AdvDialogClsHenanSmsCheckingBinding binding;
    public OnCheckingSuccess onCheckingSuccess;
    ClsViewModel viewModel;
    String phone;
    String etcTypeId;
    /**
     * Taken from the "bizContentStr" entry of a successful code-request response that has data; it
     * stays null until then.
     */
    String bizContentStr;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        // Returning true for the back key's down event consumes it; the up event and all other
        // keys return false and pass on.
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

        // initViewData must come before initListener, because it assigns the view model and
        // argument fields that the listeners and observers read.
        initViewData();

        initListener();

        return binding.getRoot();
    }

    public void initViewData(){

        viewModel = getViewModel(ClsViewModel.class);

        // getArguments() is dereferenced directly, so the dialog must be created with a Bundle; a
        // missing "phone" key leaves phone null, and the get-code tap then only shows a toast.
        phone = getArguments().getString("phone");

        etcTypeId = getArguments().getString("etcTypeId");

        binding.tvPhone.setText(StringUtils.hidePhone(phone));

        viewModel.isCode();

        int screenHeight = DensityUtil.getScreenHeight(getActivity());

        AnimatorSet animatorSet = new AnimatorSet();
        // The backdrop fades in while the content slides from one screen height down to y=0 over
        // 250 ms; on a 1920-pixel-high screen the sheet starts at y=1920.
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 0f, 1f))
                .with(ObjectAnimator.ofFloat(binding.viewLayout, "y", screenHeight, 0f));
        animatorSet.setDuration(250);
        animatorSet.start();

    }

    public void initListener(){
        // A double-click-guarded listener keeps a quick second tap from sending a second code
        // request; the ldCodeSuccess observer hides the loading dialog this shows.
        binding.btnGetCode.setOnClickListener(new OnPreventDoubleClickListener() {
            @Override
            public void onPreventDoubleClick(View v) {
                if (TextUtils.isEmpty(phone)) {
                    showToast("获取电话号码失败");
                } else {
                    showLoadingDialog();
                    viewModel.getCode(etcTypeId, phone);
                }
            }
        });

        binding.btnNext.setOnClickListener(view -> {
            if (binding.etCode.getText().length() > 0) {
                showLoadingDialog();
                // Each tap observes a fresh LiveData owned by the fragment; its result hides the
                // loading dialog, then either notifies the callback and closes, or toasts the
                // server's message.
                viewModel.subCancellationConfirm(phone, binding.etCode.getText().toString(),etcTypeId).observe(this, data -> {
                    hideDialog();
                    if(data.isSuccess()){
                        if(onCheckingSuccess!=null) {
                            onCheckingSuccess.onSuccess();
                            close();
                        }
                    }else{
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

        // Any response hides the loading dialog; only a successful one with non-null data updates
        // bizContentStr.
        viewModel.ldCodeSuccess.observe(this, data->{
            hideDialog();
            if(data.isSuccess()){
                if(data.getData()!=null){
                    bizContentStr = data.getData().get("bizContentStr");
                }
            }
        });

        viewModel.getTimeLiveData().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // A value of 0 or less re-enables the button with the plain retry label; a
                // positive value such as 45 disables it and shows "重新获取(45s)".
                if(aLong<=0){
                    binding.btnGetCode.setEnabled(true);
                    binding.btnGetCode.setText("重新获取");
                }else{
                    binding.btnGetCode.setEnabled(false);
                    binding.btnGetCode.setText("重新获取("+aLong+"s)");
                }
            }
        });
    }
    /**
     * Set by the first close() call, so later calls, such as a tap on the close icon during the
     * exit animation, return at once.
     */
    boolean isClose;
    public void close() {
        if (isClose) return;
        isClose = true;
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
                // dismissAllowingStateLoss is used rather than dismiss(), because this class
                // routes dismiss() back into close(), which returns early once isClose is set and
                // would leave the dialog showing.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled animation still removes the fragment, so the dialog cannot be left
                // half-hidden.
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

    public void setOnCheckingSuccess(OnCheckingSuccess onCheckingSuccess) {
        this.onCheckingSuccess = onCheckingSuccess;
    }

    /**
     * Called after the server accepts the entered code and just before the exit animation starts.
     */
    public interface OnCheckingSuccess {
        void onSuccess();
    }
}

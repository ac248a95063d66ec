/*
 * Presents a panel where the user types a question, sliding it in from the bottom over a fading
 * backdrop while the status bar darkens. onCreateDialog sets the keyboard mode, then onCreateView
 * styles the window, inflates the binding, starts the entrance animation and wires the submit and
 * backdrop clicks. close() plays the reverse animation, and the dialog is only dismissed when the
 * slide ends, through CloasMenuAnimationListener. dismiss() is overridden to go through close(),
 * so every dismissal path animates. Submit hands non-empty text to OnInputListener and then
 * closes.
 */
package com.zalvarex.module.advance.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;

import com.base.library.dialog.BaseDialogFragment;
import com.base.library.util.DensityUtil;
import com.base.library.util.ToastUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.AdvDialogFragmentInputBinding;

public class InputDialogFragment extends BaseDialogFragment {

    /**
     * Optional callback; when null, submit only closes the panel.
     */
    OnInputListener onInputListener;
    AdvDialogFragmentInputBinding binding;

    /**
     * Attached to the closing animation set; only the end event does anything.
     */
    Animator.AnimatorListener CloasMenuAnimationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            //关闭动画结束后关闭对话框
            dismissAllowingStateLoss();
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // SOFT_INPUT_ADJUST_RESIZE shrinks the window when the keyboard opens, so the input panel
        // stays above it.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //修改键盘模式
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // Status bar styling needs API 21; on older versions the window keeps its default bar.
        // #797979 is gray 121, the same value the entrance color animation ends on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.parseColor("#797979"));
        }
        // A transparent window background leaves only the layout's backdrop and panel visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DataBindingUtil.inflate(inflater, R.layout.adv_dialog_fragment_input, container, false);
        initViewData();
        initListener();
        return binding.getRoot();
    }

    private void initViewData() {
        // The screen height is the start y, so the panel begins just below the visible screen.
        int height = DensityUtil.getScreenHeight(getActivity());

        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration applies to its children, so the slide and the color change both take
        // 250 ms, matching the separate 250 ms fade.
        animatorSet.setDuration(250);
        Animation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(250);
        // Animates a gray level from 255 (white) to 121, which becomes the status bar color rgb(c,
        // c, c) on each frame.
        ValueAnimator colorAnim = ValueAnimator.ofInt(255, 121).setDuration(250);
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (Integer) animation.getAnimatedValue();
                getDialog().getWindow().setStatusBarColor(Color.rgb(color, color, color));
            }
        });

        // play().with() runs the slide and the color change together; the backdrop fade runs as a
        // view animation alongside them.
        animatorSet.play(ObjectAnimator.ofFloat(binding.flLayout, "y", height, 0)).with(colorAnim);
        animatorSet.start();
        binding.viewBackground.startAnimation(alphaAnimation);

    }

    private void initListener() {
        binding.btnSubmit.setOnClickListener(v -> {
            String question = binding.etQuestions.getText().toString();

            // Empty text shows a toast and keeps the panel open; whitespace-only text is not empty
            // and is accepted.
            if (TextUtils.isEmpty(question)) {
                ToastUtil.showToast(getActivity(), "请输入您的问题");
                return;
            }
            if (onInputListener != null) {
                onInputListener.onInput(question);
            }
            // Closing happens after the listener returns, so the listener sees the text while the
            // dialog is still open.
            close();
        });

        // Tapping the backdrop closes without calling the listener.
        binding.viewBackground.setOnClickListener(v -> {
            this.close();
        });
    }

    public void close() {
        int height = DensityUtil.getScreenHeight(getActivity());

        Animation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(250);
        binding.viewBackground.startAnimation(alphaAnimation);
        ValueAnimator colorAnim = ValueAnimator.ofInt(121, 255).setDuration(250);
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (Integer) animation.getAnimatedValue();
                Dialog dialog = getDialog();
                // An update can arrive when the fragment no longer has a dialog, so the frame is
                // skipped.
                if (dialog == null) {
                    return;
                }
                dialog.getWindow().setStatusBarColor(Color.rgb(color, color, color));
            }
        });


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(250);
        // The slide always starts from y 0 and ends at the screen height, moving the panel fully
        // off screen before the end listener dismisses.
        animatorSet.play(ObjectAnimator.ofFloat(binding.flLayout, "y", 0, height)).with(colorAnim);

        animatorSet.addListener(CloasMenuAnimationListener);
        animatorSet.start();

    }

    @Override
    public void dismiss() {
        // Callers of dismiss() get the exit animation; the real dismissal happens later in
        // CloasMenuAnimationListener via dismissAllowingStateLoss, which does not come back here.
        this.close();
    }

    /**
     * Replaces any earlier listener; it must be set before submit is pressed to receive the text.
     */
    public void setOnInputListener(OnInputListener onInputListener){
        this.onInputListener = onInputListener;
    }

    /**
     * onInput is called only with non-empty text, just before the panel starts closing.
     */
    public interface OnInputListener {
        void onInput(String question);
    }
}

package com.zalvarex.common.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One line of notice text that scrolls from right to left, over and over, while it is longer
 * than the view.
 */
public class NoticeFrameLayout extends FrameLayout {
    private static final float PIXELS_PER_SECOND = 60f;
    private final TextView textView;
    private ObjectAnimator animator;
    private Runnable pendingStart;

    public NoticeFrameLayout(Context context) {
        this(context, null);
    }

    public NoticeFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context);
        textView.setSingleLine(true);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    /**
     * The text keeps its full width, so that it can scroll through the view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        textView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
    }

    /**
     * Shows the text; a running scroll starts again with it.
     */
    public void setDefaultString(String text) {
        textView.setText(text);
        if (animator != null) {
            startAnim();
        }
    }

    /**
     * Stops the scroll and clears the text.
     */
    public void removeAllNotice() {
        stopAnim();
        textView.setText(null);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void startAnim() {
        stopAnim();
        pendingStart = () -> {
            float textWidth = textView.getPaint().measureText(textView.getText().toString());
            if (textWidth <= getWidth()) {
                return;
            }
            animator = ObjectAnimator.ofFloat(textView, "translationX", getWidth(), -textWidth);
            animator.setDuration((long) ((getWidth() + textWidth) / PIXELS_PER_SECOND * 1000));
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        };
        post(pendingStart);
    }

    /**
     * Starts scrolling the text shown (same as startAnim).
     */
    public void playAnim() {
        startAnim();
    }

    public void stopAnim() {
        removeCallbacks(pendingStart);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        textView.setTranslationX(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }
}

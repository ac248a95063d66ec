/* Stand-in for the CJ ad SDK's CountdownUpdateListener: moves the countdown's remaining time with the 0..100 animator and tells its listener at the end. */
package cj.mobile.jt.core.ui.widget;

import android.animation.ValueAnimator;

public class CountdownUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final JuTuiCountdownView view;

    public CountdownUpdateListener(JuTuiCountdownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        view.remainingDuration = view.duration - view.duration * value / view.maxProgress;
        view.requestLayout();
        view.invalidate();
        if (value >= view.maxProgress && view.countdownListener != null) {
            view.countdownListener.onFinish();
        }
    }
}

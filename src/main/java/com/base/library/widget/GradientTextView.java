package com.base.library.widget;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text is painted with a left-to-right colour gradient.
 */
public class GradientTextView extends AppCompatTextView {

    private int[] colors;
    private float[] positions;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param colors    the gradient colours
     * @param positions their relative positions 0..1 along the width (may be null for even steps)
     */
    public void setGradien(int[] colors, float[] positions) {
        this.colors = colors;
        this.positions = positions;
        applyGradient(getWidth());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyGradient(w);
    }

    private void applyGradient(int width) {
        if (colors == null || width <= 0) {
            return;
        }
        getPaint().setShader(new LinearGradient(0, 0, width, 0, colors, positions, Shader.TileMode.CLAMP));
    }
}

package com.zalvarex.common.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * Draws its text at a proportion of the line's text size, centred vertically in the line.
 */
public class CustomVerticalCenterSpan extends ReplacementSpan {
    private final float proportion;

    public CustomVerticalCenterSpan(float proportion) {
        this.proportion = proportion;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) scaled(paint).measureText(text.subSequence(start, end).toString());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint scaled = scaled(paint);
        Paint.FontMetricsInt fm = scaled.getFontMetricsInt();
        int baseline = y - ((y + fm.descent + y + fm.top) / 2 - (bottom + top) / 2);
        canvas.drawText(text.subSequence(start, end).toString(), x, baseline, scaled);
    }

    private TextPaint scaled(Paint paint) {
        TextPaint scaled = new TextPaint(paint);
        scaled.setTextSize(paint.getTextSize() * proportion);
        return scaled;
    }
}

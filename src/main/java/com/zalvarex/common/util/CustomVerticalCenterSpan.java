/*
 * Draws a span of text at a scaled font size, centred vertically in its line. getSize and draw
 * each build a scaled copy of the incoming paint, so the measured width and the drawn glyphs
 * always use the same size.
 */
package com.zalvarex.common.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * 按比例缩放文字并在行内垂直居中绘制
 */
public class CustomVerticalCenterSpan extends ReplacementSpan {

    /**
     * Factor applied to the source paint's text size; for example, 0.92 on a 20px paint gives
     * 18.4px.
     */
    private float mProportion;//占原始字体的比例系数

    public CustomVerticalCenterSpan(float proportion) {
        this.mProportion = proportion;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width comes from the scaled paint, and fm is left unchanged.
        CharSequence charSequence = text.subSequence(start, end);
        TextPaint paintNew = getCustomTextPaint(paint);
        return (int) paintNew.measureText(charSequence.toString());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        CharSequence charSequence = text.subSequence(start, end);
        Paint paintNew = getCustomTextPaint(paint);

        Paint.FontMetricsInt fm = paintNew.getFontMetricsInt();
        int transY = y  - ((y + fm.descent + y + fm.top) / 2 - (bottom + top) / 2);
        canvas.drawText(charSequence.toString(), x, transY, paintNew);

    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint paint = new TextPaint(srcPaint);
        paint.setTextSize(srcPaint.getTextSize()*mProportion);
        return paint;
    }
}

/*
 * Draws a drawable inside text, reserving its margins in the width the layout measures and
 * centring it between the line's top and bottom.
 */
package com.zalvarex.common.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span centred vertically in the line, with space left and right of it.
 */
public class CenterSpaceImageSpan extends ImageSpan {
    private final int marginLeft;
    private final int marginRight;

    public CenterSpaceImageSpan(Drawable drawable, int marginLeft, int marginRight) {
        super(drawable);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width is the image span's own width plus both margins: an image 24 pixels wide with
        // margins 4 and 6 gives 34.
        return marginLeft + super.getSize(paint, text, start, end, fm) + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // A line from top 0 to bottom 40 with a drawable 20 high gives 10, leaving 10 pixels above
        // and 10 below.
        int transY = top + (bottom - top - drawable.getBounds().height()) / 2;
        canvas.translate(x + marginLeft, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}

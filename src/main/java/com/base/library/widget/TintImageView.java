/*
 * Recolors everything the image view draws with one tint color. draw and dispatchDraw paint into
 * an offscreen layer whose paint carries a SRC_ATOP color filter. When that layer is composited,
 * each pixel takes the tint color but keeps its own alpha, so the image's shape stays and its
 * colors are replaced. The color comes from the tintColor XML attribute or from setTintColor.
 */
package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.base.library.R;

public class TintImageView extends AppCompatImageView {
    Paint paint;
    int tintColor;
    /**
     * No color filter is set on this path, so drawing is untinted until setTintColor is called.
     */
    public TintImageView(Context context) {
        super(context);
        paint=new Paint();
    }

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint=new Paint();
        TypedArray typedArray=getContext().obtainStyledAttributes(attrs, R.styleable.TintImageView);
        // Defaults to 0, fully transparent; SRC_ATOP with a zero-alpha color leaves every pixel
        // unchanged, so no tint shows.
        tintColor=typedArray.getColor(R.styleable.TintImageView_tintColor,0);
        typedArray.recycle();
        setTintColor(tintColor);
    }

    public TintImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint=new Paint();
        TypedArray typedArray=getContext().obtainStyledAttributes(attrs, R.styleable.TintImageView);
        tintColor=typedArray.getColor(R.styleable.TintImageView_tintColor,0);
        typedArray.recycle();
        setTintColor(tintColor);
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        setImageDrawable(getDrawable());
        paint.setColorFilter(new PorterDuffColorFilter(tintColor,PorterDuff.Mode.SRC_ATOP));
    }

    @Override
    public void draw(Canvas canvas) {
        // Everything drawn up to restore goes into a layer that is then composited through paint,
        // which applies the filter.
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}

/*
 * Text view counterpart of TintImageView. onDraw and dispatchDraw are composited through a paint
 * with a SRC_ATOP color filter, so text and compound drawables, which the text view paints in
 * onDraw, take the tint color while keeping their alpha. draw only opens an unfiltered layer, so
 * the background, which View.draw paints outside onDraw, is not tinted. Unlike the image view,
 * setTintColor here only swaps the filter and shows on the next redraw.
 */
package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.base.library.R;

public class TintTexView extends AppCompatTextView {
    Paint paint;
    int tintColor;
    public TintTexView(Context context) {
        super(context);
        paint=new Paint();
    }

    public TintTexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint=new Paint();
        TypedArray typedArray=getContext().obtainStyledAttributes(attrs, R.styleable.TintTexView);
        tintColor=typedArray.getColor(R.styleable.TintTexView_tintColor,0);
        typedArray.recycle();
        setTintColor(tintColor);
    }

    public TintTexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint=new Paint();
        TypedArray typedArray=getContext().obtainStyledAttributes(attrs, R.styleable.TintTexView);
        tintColor=typedArray.getColor(R.styleable.TintTexView_tintColor,0);
        typedArray.recycle();
        setTintColor(tintColor);
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        // Example: tint 0xFFFF0000 turns black text red, and an anti-aliased edge pixel at half
        // alpha becomes red at half alpha.
        paint.setColorFilter(new PorterDuffColorFilter(tintColor,PorterDuff.Mode.SRC_ATOP));
    }

    @Override
    public void draw(Canvas canvas) {
        // The layer has no paint, so it groups the view's output but composites it unchanged.
        canvas.saveLayer(null,null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Filters only what onDraw paints, inside the outer layer opened in draw.
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.saveLayer(null,paint,Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}

/* Stand-in for the CJ ad SDK's AdTouchListeners: a plain half-transparent background for the click-hand bar, and a touch listener that consumes nothing. */
package cj.mobile.jt.core.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

public class AdTouchListeners extends Drawable {

    public static final View.OnTouchListener TOUCH_LISTENER = (v, event) -> false;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AdTouchListeners(Context context) {
        paint.setColor(Color.parseColor("#80000000"));
    }

    public void start() {
    }

    public void stop() {
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

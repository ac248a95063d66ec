/*
 * Draws a pill-shaped countdown badge: a rounded rectangle as wide as the text plus horizontal
 * padding, aligned left, centred or right in the view, with the remaining-seconds text drawn
 * inside it. Every constructor sets the same defaults. The XML constructors then override those
 * defaults from attributes, and initPaints builds the paints last. Colors and sizes are kept in
 * fields and copied into the paints on every onDraw. start runs a ValueAnimator from 0 to 100 over
 * duration with a CountdownUpdateListener; pause and resume act on that animator, and stop cancels
 * it and drops the listener.
 */
package cj.mobile.jt.core.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import cj.mobile.jt.R;
import cj.mobile.jt.common.utils.ViewUtils;

public final class JuTuiCountdownView extends View {
    public Paint backgroundPaint;
    public Paint progressPaint;
    public Paint progressLightPaint;
    public Paint textPaint;
    public ValueAnimator animator;
    public CountdownListener countdownListener;
    public int bgColor;
    public int progressColor;
    public int progressLightColor;
    public int textColor;
    public float textSize;
    public String text;
    public int strokeWidth;
    public int maxProgress;
    public long duration;
    /**
     * Milliseconds still to show. measureTextWidth derives the seconds text from it, and
     * setDuration and readAttributes reset it to duration.
     */
    public long remainingDuration;
    /**
     * When true, any width that is not EXACTLY becomes defaultWidth dp instead of the text width
     * plus padding.
     */
    public boolean useDefaultSize;


     /**
      * Default width and height in dp, converted to pixels with dpToPx in onMeasure.
      */
     public final int defaultWidth = 75;
     public final int defaultHeight = 31;
     /**
      * 0 keeps the background at the left, 2 puts it at the right, and any other value centres it
      * in onDraw.
      */
     public int textAlign;
     /**
      * Stored in pixels. A value of 0 makes onDraw use 10 dp per side and onMeasure use 20 dp in
      * total.
      */
     public int textPaddingHorizontal;
     public TextFormatter textFormatter;

    public JuTuiCountdownView(Context context) {
        super(context);
        bgColor = Color.LTGRAY;
        progressColor = Color.BLUE;
        progressLightColor = Color.YELLOW;
        textColor = Color.WHITE;
        textSize = 12.0f;
        maxProgress = 100;
        duration = 5000L;
        remainingDuration = duration;
        useDefaultSize = true;
        textAlign = 1;
        textPaddingHorizontal = 0;
        textFormatter = new DefaultTextFormatter(0);
        initPaints();
    }

    public JuTuiCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgColor = Color.LTGRAY;
        progressColor = Color.BLUE;
        progressLightColor = Color.YELLOW;
        textColor = Color.WHITE;
        textSize = 12.0f;
        maxProgress = 100;
        duration = 5000L;
        remainingDuration = duration;
        useDefaultSize = true;
        textAlign = 1;
        textPaddingHorizontal = 0;
        textFormatter = new DefaultTextFormatter(0);
        readAttributes(attrs);
        initPaints();
    }

    public JuTuiCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgColor = Color.LTGRAY;
        progressColor = Color.BLUE;
        progressLightColor = Color.YELLOW;
        textColor = Color.WHITE;
        textSize = 12.0f;
        maxProgress = 100;
        duration = 5000L;
        remainingDuration = duration;
        useDefaultSize = true;
        textAlign = 1;
        textPaddingHorizontal = 0;
        textFormatter = new DefaultTextFormatter(0);
        readAttributes(attrs);
        initPaints();
    }

    public final void readAttributes(AttributeSet attrs) {

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.JuTuiCountdownView);
        // cd_duration is given in seconds and stored in milliseconds, so 2.5 becomes 2500 ms; the
        // default is 5 s.
        this.duration = (long)(typedArray.getFloat(R.styleable.JuTuiCountdownView_cd_duration, 5.0f) * (float)1000);
        this.remainingDuration = this.duration;
        this.progressColor = typedArray.getColor(R.styleable.JuTuiCountdownView_cd_progress_color, Color.BLUE);
        this.progressLightColor = typedArray.getColor(R.styleable.JuTuiCountdownView_cd_progress_light_color, Color.YELLOW);
        // Read only when the attribute is present. measureTextWidth later replaces text with
        // formatter output anyway.
        if (typedArray.hasValue(R.styleable.JuTuiCountdownView_cd_text)) {
            this.text = typedArray.getString(R.styleable.JuTuiCountdownView_cd_text);
       }

        this.textColor = typedArray.getColor(R.styleable.JuTuiCountdownView_cd_text_color, Color.WHITE);
        // getDimension already returns pixels, so the 12 fallback is a pixel size as well.
        this.textSize = typedArray.getDimension(R.styleable.JuTuiCountdownView_cd_text_size, 12.0f);
        typedArray.recycle();
   }

    public final void initPaints() {
        // Both progress paints get a 2 dp stroke here; their colors are applied in onDraw.
        this.strokeWidth = dpToPx(this.getContext(), 2.0f);
        this.progressPaint = new Paint();
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setStrokeWidth((float)this.strokeWidth);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressLightPaint = new Paint();
        this.progressLightPaint.setAntiAlias(true);
        this.progressLightPaint.setStrokeWidth((float)this.strokeWidth);
        this.progressLightPaint.setStyle(Paint.Style.STROKE);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
   }

    public final int measureTextWidth() {
        long countdownSeconds = this.remainingDuration / (long)1000;
        // Seconds round up except at the very start. With duration 5000, a remainingDuration of
        // 3400 gives 3 + 1 = 4, 5000 gives 5, and 4000 gives exactly 4.
        int seconds = this.remainingDuration % (long)1000 > 0L && this.remainingDuration != this.duration ? (int)countdownSeconds + 1 : (int)countdownSeconds;
        long totalSeconds = this.duration / (long)1000;
        // text is overwritten on every call, so a value from setText or the XML attribute lasts
        // only until the next measure or draw.
        this.text = this.textFormatter.format(seconds);
        Rect bounds = new Rect();
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.getTextBounds(this.text, 0, this.text.length(), bounds);
        // Returns the width in pixels of the glyph bounds at the current textSize.
        return bounds.width();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        progressPaint.setColor(this.progressColor);
        progressLightPaint.setColor(this.progressLightColor);
        textPaint.setColor(this.textColor);
        textPaint.setTextSize(this.textSize);
        backgroundPaint.setColor(this.bgColor);
        int textWidth = measureTextWidth();
        // Half the height as the radius makes both ends of the background fully round.
        float cornerRadius = (float)this.getHeight() / (float)2;
        int textPadding = this.textPaddingHorizontal;
        // A padding of 0 falls back to 10 dp, which is 20 px at density 2.0.
        textPadding = textPadding>0?textPadding:dpToPx(this.getContext(), 10.0f);
        // Text width plus padding on both sides: for example 40 + 2 * 20 = 80 px.
        float backgroundWidth = (float)textWidth + (float)textPadding * (float)2;
        float rectLeft = (float)0;

        // Align 0 leaves the left edge at 0. Otherwise, with a 150 px view and an 80 px
        // background, right alignment gives a left edge of 70 and centring gives 35.
        if (this.textAlign==0){
        }else{
            if (this.textAlign==2){
                rectLeft = (float)this.getWidth() - backgroundWidth;
            }else{
                rectLeft = ((float)this.getWidth() - backgroundWidth) / (float)2;
            }
        }
        float rectRight = rectLeft + backgroundWidth;
        float rectBottom = this.getHeight();


        // The drawRoundRect overload that takes float coordinates exists only from API 21; older
        // versions need a RectF.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            canvas.drawRoundRect( rectLeft, 0.0f, rectRight, rectBottom, cornerRadius, cornerRadius, this.backgroundPaint);
        }else{
            canvas.drawRoundRect(new RectF(rectLeft, (float)0, rectRight, rectBottom), cornerRadius, cornerRadius, this.backgroundPaint);
        }


        float textLeft = rectLeft + (float)textPadding;
        float textY = (float)this.getHeight() / 2.0f;
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        // The baseline sits half the text height minus the descent below the centre, which centres
        // the glyphs vertically. For example, ascent -10 and descent 3 give 6.5 - 3 = 3.5 px.
        canvas.drawText(this.text, textLeft, textY + ((fontMetrics.descent - fontMetrics.ascent) / 2.0f - fontMetrics.descent), this.textPaint);
   }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (useDefaultSize){
            // Only an EXACTLY spec keeps the given width; AT_MOST and UNSPECIFIED both get the 75
            // dp default.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                width = dpToPx( this.getContext(), defaultWidth);
            }
        }else{  if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            // In text-sized mode the width is text width plus both paddings, capped by an AT_MOST
            // limit. For example, a 40 px text with padding 0 at density 2 gives 40 + 40 = 80 px.
            int preferredWidth = measureTextWidth();
            int textPadding = this.textPaddingHorizontal*2;
            textPadding = textPadding==0? dpToPx(getContext() ,  20.0f):textPadding;
            preferredWidth += textPadding;
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                width = Math.min(preferredWidth, width);
            } else {
                width = preferredWidth;
            }
        }}


        // Any height spec that is not EXACTLY gets the 31 dp default.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = dpToPx(this.getContext(), defaultHeight);
        }

        setMeasuredDimension(width, height);
        new RectF((float)0, (float)0, (float)width, (float)height);
   }

    /**
     * The color setters do not invalidate; a new color appears on the next onDraw.
     */
    public final void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setUseDefaultSize(boolean use) {
        this.useDefaultSize = use;
        // requestLayout is needed because switching modes changes the width onMeasure returns.
        this.requestLayout();
    }

    public final void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public final void setProgressLightColor(int progressLightColor) {
        this.progressLightColor = progressLightColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final void setTextSize(float textSize) {
        // The argument is in dp and is stored as the pixel count from ViewUtils.dp2px, whereas the
        // attribute path reads pixels directly.
        this.textSize = ViewUtils.dp2px(getContext(), textSize);
    }

    public final void setTextPaddingHorizontal(int padding) {
        // Converted from dp once here; onMeasure doubles the value for the two sides.
        this.textPaddingHorizontal = dpToPx(getContext(), padding);
        invalidate();
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
        invalidate();
    }

    public final void setTextFormatter( TextFormatter formatter) {
        // Passing null restores a DefaultTextFormatter.
        this.textFormatter = formatter == null ? new DefaultTextFormatter() : formatter;
        invalidate();
    }

    public final void setDuration(long duration) {
        // Also resets the remaining time. An animator that is already running keeps the duration
        // it was started with.
        this.duration = duration;
        this.remainingDuration = duration;
    }

    public final void setCountdownListener( CountdownListener listener) {
        this.countdownListener = listener;
    }

    public final void pause() {
        // ValueAnimator.pause and resume exist only from API 19, so below that these calls do
        // nothing.
        if (this.animator != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.animator.pause();
        }
    }

    public final void resume() {
        if (this.animator != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.animator.resume();
        }
    }

    public final void start() {
        // Each call creates a fresh animator that steps linearly from 0 to 100 over duration
        // milliseconds.
        this.animator = ValueAnimator.ofInt(0, 100);
        ValueAnimator animator = this.animator;
        animator.setDuration(this.duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new CountdownUpdateListener(this));
        animator.start();
    }

    public final void stop() {
        if (this.animator != null) {
            // The update listeners are removed before cancelling. countdownListener is then
            // cleared so it gets no calls after stop.
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
        this.countdownListener = null;
    }


    public static int dpToPx( Context context ,float dp) {
        // Rounds to the nearest pixel: 75 dp at density 2.75 gives 206.25 + 0.5, truncated to 206.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dp * scale + 0.5F);
    }


}

/*
 * Draws a blurred copy of the current drawable, stretched to the view's size, behind the normal
 * image. Each setImageDrawable, setImageResource, setBlurRadius or size change starts an RxJava
 * job on the io scheduler. The job turns the drawable into a bitmap, shrinks it to a quarter,
 * blurs it with RenderScript and scales it up to the view size. The result is swapped in on the
 * main thread and painted first in onDraw. Because each request clears compositeDisposable, only
 * the newest job can deliver. release (also run on detach) sets isDestroyed, which makes pending
 * work stop and recycle its bitmaps and blocks any later blur, since only the constructors reset
 * the flag.
 */
package com.base.library.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BlurBgImageView extends AppCompatImageView {
    private Paint paint;
    /**
     * Kept within 0..25 by setBlurRadius, and clamped again in blurBitmap before it reaches
     * ScriptIntrinsicBlur.
     */
    private float blurRadius = 25f;
    /**
     * Owned by this view: each replacement, failure or release recycles the previous bitmap before
     * dropping it.
     */
    private Bitmap blurredBitmap;
    private CompositeDisposable compositeDisposable;
    private boolean isDestroyed = false;

    public BlurBgImageView(Context context) {
        super(context);
        init();
    }

    public BlurBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BlurBgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        isDestroyed = false;
    }

    public void setBlurRadius(float radius) {
        // Example: 40 becomes 25 and -3 becomes 0; the current drawable is then blurred again with
        // the new radius.
        this.blurRadius = Math.max(0, Math.min(25, radius));
        if (getDrawable() != null) {
            generateBlurredBackgroundAsync(getDrawable());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Painted at the top-left before super.onDraw so the normal image is drawn over the blur.
        if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
            canvas.drawBitmap(blurredBitmap, 0, 0, paint);
        }
        super.onDraw(canvas);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable != null) {
            generateBlurredBackgroundAsync(drawable);
        }
    }

    @Override
    public void setImageResource(int resId) {
        // The drawable is read back after super has resolved the resource id, and that drawable is
        // what gets blurred.
        super.setImageResource(resId);
        if (getDrawable() != null) {
            generateBlurredBackgroundAsync(getDrawable());
        }
    }

    private void generateBlurredBackgroundAsync(Drawable drawable) {
        // After release no new blur is ever started.
        if (isDestroyed) return;

        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Disposes any job still in flight so an older, slower result cannot overwrite a newer
        // one.
        compositeDisposable.clear();

        Disposable disposable = Observable.fromCallable(() -> {
            // RxJava 2 does not emit nulls, so a null here, or from performBlurOperation, goes to
            // the error handler below instead of the success handler.
            if (isDestroyed) return null;
            return performBlurOperation(drawable);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (blurredResult) -> {
                            // A result that arrives after release or while detached is recycled at
                            // once instead of being kept.
                            if (!isDestroyed && isAttachedToWindow()) {
                                if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
                                    blurredBitmap.recycle();
                                }
                                blurredBitmap = blurredResult;
                                invalidate();
                            } else {
                                if (blurredResult != null && !blurredResult.isRecycled()) {
                                    blurredResult.recycle();
                                }
                            }
                        },
                        (throwable) -> {
                            // Reached on failure and on a null result, for example before layout;
                            // the old blur is dropped so onDraw paints only the image.
                            if (!isDestroyed) {
                                if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
                                    blurredBitmap.recycle();
                                }
                                blurredBitmap = null;
                                invalidate();
                                throwable.printStackTrace();
                            }
                        }
                );

        compositeDisposable.add(disposable);
    }

    private Bitmap performBlurOperation(Drawable drawable) {
        if (isDestroyed) return null;

        // For a BitmapDrawable this is the drawable's own bitmap, so it is never recycled here;
        // only the copies made below are.
        Bitmap originalBitmap = drawableToBitmap(drawable);
        if (originalBitmap == null || isDestroyed) return null;

        // Example: 800x600 becomes 200x150, and 3x2 becomes 1x1 because of the max(1, ...).
        // Blurring at quarter size is cheaper, and the later upscale spreads the blur over roughly
        // four times the radius in view pixels.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap,
                Math.max(1, originalBitmap.getWidth() / 4),
                Math.max(1, originalBitmap.getHeight() / 4), false);

        if (isDestroyed) {
            // createScaledBitmap returns the source itself when the size does not change, and that
            // bitmap must not be recycled.
            if (scaledBitmap != originalBitmap && !scaledBitmap.isRecycled()) {
                scaledBitmap.recycle();
            }
            return null;
        }

        Bitmap blurredInSmallSize = blurBitmap(scaledBitmap, blurRadius);

        Bitmap finalBitmap = null;
        // The view size is read on the background thread. Before layout it is 0x0, and no final
        // bitmap is produced; onSizeChanged blurs again once the size is known.
        if (blurredInSmallSize != null && getWidth() > 0 && getHeight() > 0 && !isDestroyed) {
            // Stretched to the exact view size, so the source aspect ratio is not kept.
            finalBitmap = Bitmap.createScaledBitmap(blurredInSmallSize, getWidth(), getHeight(), false);

            if (blurredInSmallSize != scaledBitmap && !blurredInSmallSize.isRecycled()) {
                blurredInSmallSize.recycle();
            }
        }

        if (scaledBitmap != originalBitmap && !scaledBitmap.isRecycled() && !isDestroyed) {
            scaledBitmap.recycle();
        }

        return finalBitmap;
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        // Returns the drawable's own bitmap, not a copy.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // A drawable without an intrinsic size, such as a ColorDrawable, yields null, and no blur
        // is produced.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private Bitmap blurBitmap(Bitmap bitmap, float radius) {
        if (bitmap == null || bitmap.isRecycled() || isDestroyed) return null;

        RenderScript rs = null;
        try {
            // A RenderScript context is created and destroyed on every call.
            rs = RenderScript.create(getContext());
            Allocation input = Allocation.createFromBitmap(rs, bitmap);
            Allocation output = Allocation.createTyped(rs, input.getType());

            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blurScript.setInput(input);
            blurScript.setRadius(Math.min(Math.max(radius, 0), 25));
            blurScript.forEach(output);

            // The blur is written into a new ARGB_8888 bitmap, so on success the caller always
            // receives a bitmap that differs from its input.
            Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            output.copyTo(resultBitmap);

            rs.destroy();
            return resultBitmap;
        } catch (Exception e) {
            if (rs != null) {
                rs.destroy();
            }
            e.printStackTrace();
            // Fallback: the unblurred input is returned, so the caller still gets a shrunken
            // image, which is later upscaled.
            return bitmap;
        }
    }

    // 安全清理方法
    public void release() {
        // The flag is set first so that a job already running on the io thread stops at its next
        // isDestroyed check.
        isDestroyed = true;
        compositeDisposable.clear();

        if (blurredBitmap != null && !blurredBitmap.isRecycled()) {
            blurredBitmap.recycle();
            blurredBitmap = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This is the path that produces the first blur when a drawable is set before layout.
        if (w > 0 && h > 0 && getDrawable() != null) {
            generateBlurredBackgroundAsync(getDrawable());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // release is permanent, so a view attached again after detaching shows no blur.
        release();
    }

}

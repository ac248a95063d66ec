/*
 * Samples the colors of whatever drawable this image view shows and exposes them as swatch colors.
 * Each time the view draws with a drawable set, that drawable is rendered into a 300x300 bitmap on
 * a white background. The Palette library then extracts up to 10 colors asynchronously. When
 * generation finishes, the result replaces the stored palette and the registered listener, if any,
 * is notified. Every getter reads from the stored palette and falls back to defaultColor when no
 * palette has arrived yet or the requested swatch is absent.
 */
package com.base.library.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.palette.graphics.Palette;

public class DyeAbsorptionImageView extends AppCompatImageView {
    /**
     * Fallback color returned by every getter; each constructor sets it to opaque white.
     */
    private int defaultColor;
    private Palette palette;
    /**
     * Called after each finished palette generation, so it can fire once per draw.
     */
    AbsorptionColorInterface mAbsorptionColorInterface;
    public DyeAbsorptionImageView(Context context) {
        super(context);
        defaultColor=Color.parseColor("#ffffff");
    }
    public DyeAbsorptionImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        defaultColor=Color.parseColor("#ffffff");
    }
    /**
     * Only changes what later getter calls return; nothing is redrawn or re-sampled.
     */
    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public DyeAbsorptionImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultColor=Color.parseColor("#ffffff");
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sampling is started from onDraw, so every redraw starts a new bitmap and a new
        // asynchronous generation.
        if(getDrawable()!=null)getColors(getDrawable());
    }
    public void getColors(Drawable drawable){
        if(drawable==null)return;
        // The size is fixed, whatever the view or image size; the drawable paints with its current
        // bounds, so only the part inside this 300x300 area is sampled.
        Bitmap bitmap = Bitmap.createBitmap(300,300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The opaque white fill makes transparent regions of the drawable count as white pixels in
        // the palette.
        canvas.drawColor(0xffffffff);
        drawable.draw(canvas);
        Palette.from(bitmap)
                .maximumColorCount(10)
                .generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(@NonNull Palette palette) {
                        // The newest palette wins; getters read whichever generation finished
                        // last.
                        DyeAbsorptionImageView.this.palette=palette;
                        if(mAbsorptionColorInterface!=null)mAbsorptionColorInterface.onAbsorption(DyeAbsorptionImageView.this);
                    }

                });
    }
    /**
     * Prefers the vibrant swatch, then the dominant one, then defaultColor; for an image with no
     * vibrant swatch this returns the dominant color.
     */
    public int getAbsorptionColor(){
        int emptyColor=defaultColor;
        if(palette!=null&&palette.getVibrantSwatch()!=null)emptyColor=palette.getVibrantSwatch().getRgb();
        else if(palette!=null&&palette.getDominantSwatch()!=null)emptyColor=palette.getDominantSwatch().getRgb();
        return emptyColor;
    }
    public int getDominantSwatch(){
        int emptyColor=defaultColor;
        if(palette!=null&&palette.getDominantSwatch()!=null)emptyColor=palette.getDominantSwatch().getRgb();
        return emptyColor;
    }
    public int getVibrantSwatch(){
        int emptyColor=defaultColor;
        if(palette!=null&&palette.getVibrantSwatch()!=null)emptyColor=palette.getVibrantSwatch().getRgb();
        return emptyColor;
    }
    public int getDarkVibrantSwatch(){
        int emptyColor=defaultColor;
        if(palette!=null&&palette.getDarkVibrantSwatch()!=null)emptyColor=palette.getDarkVibrantSwatch().getRgb();
        return emptyColor;
    }
    public int getLightVibrantSwatch(){
        int emptyColor=defaultColor;
        if(palette!=null&&palette.getLightVibrantSwatch()!=null)emptyColor=palette.getLightVibrantSwatch().getRgb();
        return emptyColor;
    }
    public int getMutedSwatch(){
        int emptyColor=defaultColor;
        if(palette!=null&&palette.getMutedSwatch()!=null)emptyColor=palette.getMutedSwatch().getRgb();
        return emptyColor;
    }
    public int getDarkMutedSwatch(){
        int emptyColor=defaultColor;
        if(palette!=null&&palette.getDarkMutedSwatch()!=null)emptyColor=palette.getDarkMutedSwatch().getRgb();
        return emptyColor;
    }
    public int getLightMutedSwatch(){
        int emptyColor=defaultColor;
        if(palette!=null&&palette.getLightMutedSwatch()!=null)emptyColor=palette.getLightMutedSwatch().getRgb();
        return emptyColor;
    }
    public void setAbsorptionColorInterface(AbsorptionColorInterface absorptionColorInterface) {
        mAbsorptionColorInterface = absorptionColorInterface;
    }
    public interface AbsorptionColorInterface {
        void onAbsorption(DyeAbsorptionImageView DyeAbsorptionImageView);
    }
}

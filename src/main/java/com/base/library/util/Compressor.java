/*
 * First reads only the image's bounds, then decodes it at the largest power-of-two sample that
 * keeps both sides at or above the limits. It then scales the result down to fit and writes it to
 * a new file in the cache's "compressor" directory, named by the current time. The Flowable
 * variant does the same work each time it is subscribed.
 */
package com.base.library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image compressor: scales a picture down to fit 816 x 612 (either orientation) and writes it in
 * the chosen format (quality 80) to the cache.
 */
public class Compressor {
    private final Context context;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    public Compressor(Context context) {
        this.context = context;
    }

    public Compressor setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
        return this;
    }

    public File compressToFile(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // A bounds-only decode returns no bitmap. For a file that cannot be decoded, width and
        // height come back as -1, which this check catches.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + file);
        }
        // The limits follow orientation: landscape or square images get 816 x 612, portrait images
        // get 612 x 816.
        int maxWidth = options.outWidth >= options.outHeight ? 816 : 612;
        int maxHeight = options.outWidth >= options.outHeight ? 612 : 816;
        int sample = 1;
        // Example: a 4000 x 3000 image passes at 2 (2000 x 1500) and 4 (1000 x 750) but stops at 8
        // (500 < 816), so sample is 4.
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        // Continuing the example: min(816/1000, 612/750) = 0.816, which gives 816 x 612. An image
        // already inside the limits has a scale of 1 or more and is not enlarged.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same bitmap; recycling it in that case would
            // destroy the result.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(context.getCacheDir(), "compressor");
        dir.mkdirs();
        String suffix = compressFormat == Bitmap.CompressFormat.PNG ? ".png" : compressFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File target = new File(dir, System.currentTimeMillis() + suffix);
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(compressFormat, 80, out);
        } finally {
            // The bitmap is recycled whether or not writing succeeds.
            bitmap.recycle();
        }
        return target;
    }

    public Flowable<File> compressToFileAsFlowable(File file) {
        // fromCallable defers the work until subscription, so it runs on the subscribeOn
        // scheduler, and an IOException arrives as onError.
        return Flowable.fromCallable(() -> compressToFile(file));
    }
}

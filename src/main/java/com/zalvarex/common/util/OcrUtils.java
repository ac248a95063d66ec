package com.zalvarex.common.util;

import android.graphics.Bitmap;

import io.reactivex.Flowable;

/**
 * Vehicle-licence recognition. The recognition service is not part of this program (its address
 * and keys are not in it), so the call ends in an error and the callers take their failure path.
 */
public class OcrUtils {
    /**
     * The recognition JSON of the licence side ("face" or "back").
     */
    public static Flowable<String> vehicleRecognition(Bitmap bitmap, String side) {
        return Flowable.error(new UnsupportedOperationException("no vehicle licence recognition service"));
    }
}

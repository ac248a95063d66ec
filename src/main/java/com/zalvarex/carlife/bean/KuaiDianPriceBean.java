/*
 * Holds a price with start, end and current times as strings, and checks the start against the
 * device clock.
 */
package com.zalvarex.carlife.bean;

import android.util.Log;

import com.base.library.util.TimeUtil;

public class KuaiDianPriceBean {
    public String price;
    public String startTime;
    public String endTime;
    public String currentTime;

    /**
     * Parses startTime as yyyy-MM-dd HH:mm:ss and ignores currentTime. A parsed value of 0 counts
     * as started.
     */
    public boolean isStar() {
        long startLong = TimeUtil.getTimeInMillis(startTime, "yyyy-MM-dd HH:mm:ss");
        Log.e("KuaiDianPriceBean", startLong + ":" + System.currentTimeMillis());
        return startLong < System.currentTimeMillis();
    }

    /**
     * A start of 0 never counts as expired. Any other start on a day other than today does.
     */
    public boolean isLoseEfficacy() {
        long startLong = TimeUtil.getTimeInMillis(startTime, "yyyy-MM-dd HH:mm:ss");
        if (startLong == 0) {
            return false;
        }
        return !TimeUtil.isSameDay(startLong, System.currentTimeMillis());
    }
}

package com.base.library.util;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Ids unique within the process.
 */
public class UidGenerator {
    private static final AtomicLong LAST = new AtomicLong();

    /**
     * Increasing, based on the current time, never the same twice.
     */
    public static long getLongUid() {
        long now = System.currentTimeMillis();
        while (true) {
            long last = LAST.get();
            long next = Math.max(now, last + 1);
            if (LAST.compareAndSet(last, next)) {
                return next;
            }
        }
    }

    public static String getStringUid() {
        return UUID.randomUUID().toString();
    }
}

package com.base.library.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationsUtils {
    public static boolean isNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}

/*
 * Starts the system package installer on an APK file, shared through the FileProvider as a content
 * URI.
 */
package com.zalvarex.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.base.library.application.MainApplication;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer.
 */
public class InstallAppUtil {

    public void installApp(Context context, String apkPath) {
        Uri uri = FileProvider.getUriForFile(context, MainApplication.getApplicationId() + ".provider", new File(apkPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The installer needs read permission on the URI, and NEW_TASK lets a context that isn't
        // an activity start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

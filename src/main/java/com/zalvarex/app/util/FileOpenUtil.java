/*
 * Opens a local file in another app: getOpenFileIntent shares it through the FileProvider with a
 * MIME type guessed from its extension, and openFile starts that intent, showing a toast when no
 * app handles it.
 */
package com.zalvarex.app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.base.library.application.MainApplication;
import com.base.library.util.ToastUtil;

import java.io.File;

/**
 * Opens a downloaded file with an app that can show its type (shared through the app's
 * FileProvider, authority application id + ".provider").
 */
public class FileOpenUtil {

    public Intent getOpenFileIntent(Context context, String filePath) {
        File file = new File(filePath);
        Uri uri = FileProvider.getUriForFile(context, MainApplication.getApplicationId() + ".provider", file);
        // Text after the last dot, lower-cased, e.g. "Report.PDF" gives "pdf"; a name with no dot
        // gives an empty extension.
        String ext = file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase() : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // An unknown extension gives a null type, so any type is offered instead.
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // Read permission lets the chosen app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public void openFile(Context context, String filePath) {
        try {
            context.startActivity(getOpenFileIntent(context, filePath));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(context, "没有可以打开此文件的应用");
        }
    }
}

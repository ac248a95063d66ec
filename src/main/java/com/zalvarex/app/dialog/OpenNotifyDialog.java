/*
 * Prompts the user to enable notifications, at most once per interval. isShowNotifyDialog compares
 * the current time with the time stored by the last show(), and show() writes that time each time
 * the dialog appears, so callers check first and then show. The Builder inflates the layout, wires
 * the open and close buttons, and picks the settings screen by SDK level.
 */
package com.zalvarex.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.util.SPUtils;
import com.zalvarex.app.R;
import com.zalvarex.app.config.ConstSP;

/**
 * Asks the user to turn notifications on (MainActivity shows it when they are off). It is offered
 * at most once in NOTIFY_DIALOG_INTERVAL; "去开启" opens the app's notification settings.
 */
public class OpenNotifyDialog extends Dialog {
    /**
     * 7 days
     */
    public static final long NOTIFY_DIALOG_INTERVAL = 7L * 24 * 60 * 60 * 1000;

    public OpenNotifyDialog(Context context, int style) {
        super(context, style);
    }

    /**
     * True when the prompt was never shown or was last shown longer ago than the interval.
     */
    public static boolean isShowNotifyDialog() {
        long last = SPUtils.instance().getLong(ConstSP.SP_LAST_OPEN_NOTIFY_DIALOG_TIME, 0L);
        // Worked example: with nothing stored, last is 0 and the difference is the whole current
        // epoch time, so the prompt shows. If it was shown 3 days ago, the difference is
        // 259,200,000 ms, below 604,800,000, so it stays hidden.
        return System.currentTimeMillis() - last > NOTIFY_DIALOG_INTERVAL;
    }

    @Override
    public void show() {
        super.show();
        // The time is stored only after super.show(), so the interval counts from when the dialog
        // actually appears, not from create().
        SPUtils.instance().put(ConstSP.SP_LAST_OPEN_NOTIFY_DIALOG_TIME, System.currentTimeMillis()).apply();
    }

    public static class Builder {
        Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public OpenNotifyDialog create() {
            OpenNotifyDialog dialog = new OpenNotifyDialog(context, R.style.UpdateAppDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_open_notify, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The dialog is dismissed before the settings screen starts, so it is gone when the
            // user comes back.
            layout.findViewById(R.id.tvOpenNotify).setOnClickListener(v -> {
                dialog.dismiss();
                // The Builder's context both inflates the layout and starts the settings screen.
                context.startActivity(getNotifySettingIntent(context));
            });
            layout.findViewById(R.id.ivClose).setOnClickListener(v -> dialog.dismiss());
            return dialog;
        }

        Intent getNotifySettingIntent(Context context) {
            Intent intent;
            // Android 8.0 and later open the per-app notification page, addressed by the package
            // extra. Earlier versions fall back to the app details page, addressed by a package:
            // URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            } else {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            }
            return intent;
        }
    }
}

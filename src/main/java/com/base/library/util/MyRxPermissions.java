/*
 * explainRequest first checks isGranted for each permission and returns true at once when all are
 * held. Otherwise it lays an explanatory TextView over the top of the decor view and hands off to
 * request. The view is removed in doFinally when the stream completes, fails or is disposed.
 * goPermissionsPage opens the app's settings page.
 */
package com.base.library.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * Runtime permissions as an Observable<Boolean> (true when all are granted). explainRequest shows
 * why the permissions are needed at the top of the screen while the system asks.
 */
public class MyRxPermissions extends RxPermissions {
    private final Activity activity;

    public MyRxPermissions(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public Observable<Boolean> explainRequest(Context context, String explain, String... permissions) {
        // With no permissions passed the loop does not run, granted stays true, and no request is
        // made.
        boolean granted = true;
        for (String permission : permissions) {
            // &= checks every permission; one denial makes the result false.
            granted &= isGranted(permission);
        }
        if (granted) {
            return Observable.just(true);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        TextView explainView = new TextView(context);
        int padding = DensityUtil.dip2px(context, 15);
        // Top padding adds the status bar height, so the text sits below the status bar.
        explainView.setPadding(padding, DensityUtil.getStatusHeighByDensity(context) + padding, padding, padding);
        explainView.setBackgroundColor(Color.WHITE);
        explainView.setTextColor(Color.BLACK);
        explainView.setText(explain);
        // The decor view is a FrameLayout, so these params with Gravity.TOP place the text across
        // the top of the screen.
        decor.addView(explainView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return request(permissions).doFinally(() -> decor.removeView(explainView));
    }

    /**
     * Opens the app's page in the system settings; false when it could not be opened.
     */
    public static boolean goPermissionsPage(Activity activity, String applicationId) {
        // The "package:" URI selects the details page of the given application id.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + applicationId));
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}

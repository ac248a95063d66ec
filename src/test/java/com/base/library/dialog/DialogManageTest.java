/*
 * Drives DialogManage with plain Dialog objects on one Robolectric activity. It checks that a
 * dialog removed while waiting never appears, and that closing the shown dialog by dismiss or by
 * cancel brings up the next one.
 */
package com.base.library.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.base.library.application.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Dialogs queued on one screen come up one at a time, the highest priority first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class DialogManageTest {

    @Test
    public void waitingDialogsShowByPriorityAfterTheShowingOneCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogManage manage = new DialogManage(activity);
        Dialog first = new Dialog(activity);
        Dialog low = new Dialog(activity);
        Dialog high = new Dialog(activity);
        Dialog removed = new Dialog(activity);

        manage.addDialog(first, 1);
        manage.addDialog(low, 1);
        // Priority 100 outranks the waiting priority-1 dialog. Priority 200 would outrank both,
        // but it is removed at the next line before anything closes.
        manage.addDialog(high, 100);
        manage.addDialog(removed, 200);
        manage.removeDialog(removed);
        // first was added while nothing was showing, so it is up at once even though later dialogs
        // carry higher priorities.
        assertTrue(first.isShowing());
        assertFalse(high.isShowing());

        first.dismiss();
        // Dialog delivers its dismiss listener through a message on the main looper, so the looper
        // must run before the manager can show the next dialog.
        ShadowLooper.idleMainLooper();
        assertTrue(high.isShowing());
        assertFalse(low.isShowing());
        assertFalse(removed.isShowing());

        // Cancel also closes the dialog, so low, the last one waiting, comes up next.
        high.cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(low.isShowing());
    }
}

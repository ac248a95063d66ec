package com.base.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the dialogs of one screen one after another: a dialog added while another is showing
 * waits, and the waiting ones come up by priority (higher first, equal ones in the order added)
 * when the showing one is dismissed. The manager takes over each dialog's OnDismissListener.
 */
public class DialogManage {

    private final Activity activity;
    private final List<Item> queue = new ArrayList<>();
    private Dialog current;

    public DialogManage(Activity activity) {
        this.activity = activity;
    }

    public void addDialog(Dialog dialog, int priority) {
        if (dialog == null || dialog == current) {
            return;
        }
        removeFromQueue(dialog);
        int index = 0;
        while (index < queue.size() && queue.get(index).priority >= priority) {
            index++;
        }
        queue.add(index, new Item(dialog, priority));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (current == dialogInterface) {
                    current = null;
                }
                showNext();
            }
        });
        showNext();
    }

    /**
     * Takes the dialog out of the queue; a showing dialog stays up until it is dismissed.
     */
    public void removeDialog(Dialog dialog) {
        removeFromQueue(dialog);
        if (current == dialog && !dialog.isShowing()) {
            current = null;
        }
    }

    private void removeFromQueue(Dialog dialog) {
        for (int i = queue.size() - 1; i >= 0; i--) {
            if (queue.get(i).dialog == dialog) {
                queue.remove(i);
            }
        }
    }

    private void showNext() {
        if (current != null && current.isShowing()) {
            return;
        }
        if (queue.isEmpty() || activity.isFinishing()) {
            return;
        }
        current = queue.remove(0).dialog;
        current.show();
    }

    private static class Item {
        final Dialog dialog;
        final int priority;

        Item(Dialog dialog, int priority) {
            this.dialog = dialog;
            this.priority = priority;
        }
    }
}

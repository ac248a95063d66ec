/*
 * Base for components that show dialogs through a shared DialogManage, holding the manager and a
 * priority value.
 */
package com.zalvarex.common.component;

import android.app.Dialog;

import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.dialog.DialogManage;

public abstract class BaseDialogComponent extends BaseUIComponent implements DialogComponent {

    protected DialogManage dialogManage;
    /**
     * Defaults to 1 and is changed through setDialogPriority; it is protected so subclasses can
     * read it.
     */
    protected int priority = 1;

    public BaseDialogComponent(ViewModelStoreOwner owner) {
        super(owner);
    }

    @Override
    public void setDialogManage(DialogManage dialogManage) {
        this.dialogManage = dialogManage;
    }

    @Override
    public void setDialogPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Cancels the dialog even when no manager is set, after removing it from the manager when
     * there is one.
     */
    protected void closeDialog(Dialog dialog) {
        if (dialog != null) {
            if (dialogManage != null) {
                dialogManage.removeDialog(dialog);
            }
            dialog.cancel();
        }
    }

    /**
     * The dialog is only handed to the manager, so nothing is shown when no manager has been set.
     */
    protected void showDialog(Dialog dialog, int priority) {
        if (dialogManage != null && dialog != null) {
            dialogManage.addDialog(dialog, priority);
        }
    }
}

/*
 * Contract for dialog components, which receive a DialogManage and a priority.
 */
package com.zalvarex.common.component;

import com.base.library.dialog.DialogManage;

public interface DialogComponent extends UIComponent{
    void setDialogManage(DialogManage dialogManage);

    void setDialogPriority(int priority);
}

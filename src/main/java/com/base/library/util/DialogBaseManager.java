/*
 * Builds a MyDialog through its Builder with a title and/or message, adds buttons whose listeners
 * are wrapped, and shows it. The three yes/no variants share show(), which gives both buttons the
 * same wrapped listener, so the caller tells the buttons apart only by the which argument. The
 * single-button variant sets only a positive button and returns nothing.
 */
package com.base.library.util;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;

import com.base.library.dialog.MyDialog;

/**
 * Ready-made prompt dialogs. Either button dismisses the dialog and then tells the listener
 * which one was pressed (DialogInterface.BUTTON_POSITIVE for the yes text, BUTTON_NEGATIVE for
 * the no text).
 */
public class DialogBaseManager {
    public static void showTitleYesDialog(Context context, String title, String message, String yesText, DialogInterface.OnClickListener listener) {
        MyDialog.Builder builder = new MyDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(yesText, wrap(listener));
        builder.create().show();
    }

    /**
     * Returns the dialog shown, for a caller that must know when it is cancelled.
     */
    public static MyDialog showTitleYesNoDialog(Context context, String title, String message, String yesText, String noText, DialogInterface.OnClickListener listener) {
        MyDialog.Builder builder = new MyDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        return show(builder, yesText, noText, listener);
    }

    /**
     * The SpannableString overload keeps the message's spans; unlike the String version it does
     * not return the dialog.
     */
    public static void showTitleYesNoDialog(Context context, String title, SpannableString message, String yesText, String noText, DialogInterface.OnClickListener listener) {
        MyDialog.Builder builder = new MyDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        show(builder, yesText, noText, listener);
    }

    public static void showYesNoDialog(Context context, String message, String yesText, String noText, DialogInterface.OnClickListener listener) {
        MyDialog.Builder builder = new MyDialog.Builder(context);
        builder.setMessage(message);
        show(builder, yesText, noText, listener);
    }

    private static MyDialog show(MyDialog.Builder builder, String yesText, String noText, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(yesText, wrap(listener));
        // Both buttons get the same caller listener, each wrapped separately.
        builder.setNegativeButton(noText, wrap(listener));
        MyDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    private static DialogInterface.OnClickListener wrap(DialogInterface.OnClickListener listener) {
        return (dialog, which) -> {
            // The dialog is dismissed before the caller's listener runs, so a listener that opens
            // another dialog does so after this one is gone.
            dialog.dismiss();
            // A null listener is allowed; the buttons then only dismiss.
            if (listener != null) {
                listener.onClick(dialog, which);
            }
        };
    }
}

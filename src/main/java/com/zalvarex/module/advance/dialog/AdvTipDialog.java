/*
 * Builds a prompt dialog with a title, a message, a positive button, an optional negative button
 * and an optional close icon. The Builder collects text, style and listeners. create() inflates
 * adv_dialog_tip, applies the stored values and wires each button so that its listener runs, or,
 * when there is no listener, the dialog is dismissed. Because the click lambdas read the Builder's
 * fields when tapped, a listener set on the Builder after create() still takes effect for that
 * dialog.
 */
package com.zalvarex.module.advance.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvarex.module.advance.R;

/**
 * Prompt of the debit module: title, message, one or two buttons and an optional close icon.
 * Built with its Builder; the buttons do not dismiss by themselves, their listeners decide.
 */
public class AdvTipDialog extends Dialog {

    public AdvTipDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Every setter returns this for chaining, and create() can be called more than once, each time
     * producing a new dialog.
     */
    public static class Builder {
        Context context;
        String title;
        CharSequence message;
        String strBtn1;
        String strBtn2;
        /**
         * Zero, the default, keeps the title size from the layout.
         */
        int titleTextSize;
        /**
         * Only the value 1 aligns the message to the start; any other value centres it.
         */
        int style;
        boolean close;
        DialogInterface.OnClickListener positiveButtonClickListener;
        DialogInterface.OnClickListener negativeButtonClickListener;
        DialogInterface.OnClickListener closeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Text of the positive button.
         */
        public Builder setStrBtn1(String strBtn1) {
            this.strBtn1 = strBtn1;
            return this;
        }

        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        /**
         * 0 centres the message, 1 aligns it to the start (long agreement texts).
         */
        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        /**
         * Shows the close icon in the corner.
         */
        public Builder setClose(boolean close) {
            this.close = close;
            return this;
        }

        public Builder setPositiveButtonClickListener(DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButtonClickListener(String text, DialogInterface.OnClickListener listener) {
            this.strBtn1 = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Adds the second (negative) button.
         */
        public Builder setNegativeButtonClickListener(String text, DialogInterface.OnClickListener listener) {
            this.strBtn2 = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setCloseButtonClickListener(DialogInterface.OnClickListener listener) {
            this.closeButtonClickListener = listener;
            return this;
        }

        public AdvTipDialog create() {
            AdvTipDialog dialog = new AdvTipDialog(context);
            // Inflated with no parent, so the dialog's window supplies the layout parameters in
            // setContentView.
            View view = LayoutInflater.from(context).inflate(R.layout.adv_dialog_tip, null);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvMessage = view.findViewById(R.id.tvMessage);
            Button btnPositive = view.findViewById(R.id.btnPositive);
            Button btnNegative = view.findViewById(R.id.btnNegative);
            ImageView ivClose = view.findViewById(R.id.ivClose);

            tvTitle.setText(title);
            // A null or empty title hides the title view completely, rather than leaving a blank
            // line.
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            // TextView.setTextSize with a single number uses sp units, so for example 18 means
            // 18sp. Zero or below is ignored.
            if (titleTextSize > 0) tvTitle.setTextSize(titleTextSize);
            tvMessage.setText(message);
            tvMessage.setGravity(style == 1 ? Gravity.START : Gravity.CENTER_HORIZONTAL);

            // A null or empty strBtn1 falls back to a fixed default label.
            btnPositive.setText(TextUtils.isEmpty(strBtn1) ? "确定" : strBtn1);
            // The listener receives the dialog and BUTTON_POSITIVE and must dismiss the dialog
            // itself if it should close. A tap without a listener simply dismisses.
            btnPositive.setOnClickListener(v -> {
                if (positiveButtonClickListener != null) {
                    positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dialog.dismiss();
                }
            });
            // Only null hides the negative button. An empty string shows it with empty text.
            btnNegative.setVisibility(strBtn2 == null ? View.GONE : View.VISIBLE);
            btnNegative.setText(strBtn2);
            btnNegative.setOnClickListener(v -> {
                if (negativeButtonClickListener != null) {
                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dialog.dismiss();
                }
            });
            ivClose.setVisibility(close ? View.VISIBLE : View.GONE);
            // The close icon reports BUTTON_NEUTRAL to its listener. As with the buttons, without
            // a listener a tap just dismisses.
            ivClose.setOnClickListener(v -> {
                if (closeButtonClickListener != null) {
                    closeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                } else {
                    dialog.dismiss();
                }
            });
            // Only the close icon (when shown) or a button ends the dialog.
            dialog.setCancelable(false);
            // The view must be set after all wiring, since the dialog keeps this view as its whole
            // content.
            dialog.setContentView(view);
            return dialog;
        }
    }
}

/*
 * Message dialog with a title, a message or a custom content view, up to two buttons and an
 * optional close cross, all set through the nested Builder. The Builder only collects settings in
 * fields. create inflates base_dialog_my, fills or hides each part from those fields, and returns
 * the dialog without showing it. Each button calls its listener with the dialog and the
 * DialogInterface button constant, or dismisses the dialog if no listener was given. A button with
 * empty text is hidden, and when either button is hidden the line between them goes too.
 */
package com.base.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.base.library.R;

/**
 * The app's two-button message dialog, built through MyDialog.Builder. The buttons do not close
 * the dialog by themselves: their listener does (a button without listener just closes it). A
 * button without text is hidden.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context, R.style.BaseDialogStyle);
    }

    /**
     * Settings are read only when create runs, so the setters may be called in any order. Each
     * create builds a new dialog from the current values.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private CharSequence message;
        private View contentView;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * 0 means the layout's colour is kept, because setButton applies only non-zero values.
         * These are colour ints passed to setTextColor, not resource ids.
         */
        private int positiveTextColor;
        private int negativeTextColor;
        /**
         * False by default, so the cross stays hidden unless asked for.
         */
        private boolean closeVisible;

        /**
         * Every field except the context starts empty: no title, message or buttons.
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * @param contentView shown in place of the message when not null
         */
        public Builder(Context context, String title, CharSequence message, View contentView) {
            this.context = context;
            this.title = title;
            this.message = message;
            this.contentView = contentView;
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
         * Null or empty text hides the button. A null listener makes the button simply dismiss.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveTextColor(int color) {
            this.positiveTextColor = color;
            return this;
        }

        public Builder setNegativeButtonTextColor(int color) {
            this.negativeTextColor = color;
            return this;
        }

        /**
         * Shows a close cross in the top right corner that dismisses the dialog.
         */
        public Builder setCloseVisible(boolean closeVisible) {
            this.closeVisible = closeVisible;
            return this;
        }

        public MyDialog create() {
            MyDialog dialog = new MyDialog(context);
            // Inflated without a parent, and the dialog takes it through setContentView.
            View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_my, null);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvMessage = view.findViewById(R.id.tvMessage);
            TextView btnPositive = view.findViewById(R.id.btnPositive);
            TextView btnNegative = view.findViewById(R.id.btnNegative);

            // A null or empty title removes the title view from the layout.
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(title);
            }
            // A content view replaces whatever flContent holds, and the message is then never set.
            // contentView must not already have a parent, or addView throws.
            if (contentView != null) {
                FrameLayout flContent = view.findViewById(R.id.flContent);
                flContent.removeAllViews();
                flContent.addView(contentView);
            } else {
                // A null message leaves the text empty.
                tvMessage.setText(message);
                // Clickable spans (e.g. links to the agreements) need the link movement method.
                if (message instanceof Spanned) {
                    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
            View tvClose = view.findViewById(R.id.tvClose);
            tvClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
            // The cross dismisses directly and calls no listener.
            tvClose.setOnClickListener(v -> dialog.dismiss());

            // The which values are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, so one
            // listener can tell the buttons apart.
            setButton(dialog, btnPositive, positiveText, positiveListener, positiveTextColor, DialogInterface.BUTTON_POSITIVE);
            setButton(dialog, btnNegative, negativeText, negativeListener, negativeTextColor, DialogInterface.BUTTON_NEGATIVE);
            // The divider only belongs between two buttons. For example, with only a positive
            // button set, the negative is GONE and the line is removed.
            if (btnPositive.getVisibility() == View.GONE || btnNegative.getVisibility() == View.GONE) {
                view.findViewById(R.id.viewButtonLine).setVisibility(View.GONE);
            }
            dialog.setContentView(view);
            return dialog;
        }

        private void setButton(MyDialog dialog, TextView button, String text, DialogInterface.OnClickListener listener, int color, int which) {
            // A hidden button gets no listener and keeps the layout's colour.
            if (TextUtils.isEmpty(text)) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            if (color != 0) {
                button.setTextColor(color);
            }
            // With a listener, the listener decides whether to dismiss, and the dialog stays open
            // unless it calls dismiss.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}

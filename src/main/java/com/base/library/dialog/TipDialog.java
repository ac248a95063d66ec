/*
 * Small dialog whose content is built entirely in code. Builder.create makes a vertical
 * LinearLayout on a rounded, translucent black background. It adds a 36 dp ProgressBar when the
 * icon type is ICON_TYPE_LOADING and a white text line when a tip word is set, then returns the
 * dialog unshown. Any other icon type gets no icon, so with no tip word the box holds only its
 * padding.
 */
package com.base.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.base.library.R;
import com.base.library.util.DensityUtil;

/**
 * Small centered tip: for icon type 1 a spinner with an optional word under it (the loading
 * dialog of BaseActivity and BaseFragmnet). Not cancelable by touch outside.
 */
public class TipDialog extends Dialog {

    /**
     * The only icon type the builder draws, and also the builder's default.
     */
    public static final int ICON_TYPE_LOADING = 1;

    public TipDialog(Context context) {
        super(context, R.style.BaseDialogStyle);
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults to loading, so a builder with no setters makes a plain spinner.
         */
        private int iconType = ICON_TYPE_LOADING;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public TipDialog create() {
            TipDialog dialog = new TipDialog(context);
            // A touch outside does not close it. Back may still cancel it, since setCancelable is
            // left untouched.
            dialog.setCanceledOnTouchOutside(false);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // 20 dp of padding on every side, converted to pixels for this context.
            int padding = DensityUtil.dip2px(context, 20);
            layout.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            // ARGB with alpha 0xCC, which is 204 of 255 or about 80 percent opaque black.
            background.setColor(0xCC000000);
            background.setCornerRadius(DensityUtil.dip2px(context, 8));
            layout.setBackground(background);
            if (iconType == ICON_TYPE_LOADING) {
                // A fixed 36 by 36 dp spinner, centred by the layout's gravity.
                layout.addView(new ProgressBar(context), new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 36), DensityUtil.dip2px(context, 36)));
            }
            // A null or empty word adds no text view.
            if (!TextUtils.isEmpty(tipWord)) {
                TextView textView = new TextView(context);
                textView.setTextColor(0xFFFFFFFF);
                textView.setTextSize(14);
                textView.setText(tipWord);
                // 10 dp of top padding separates the word from the spinner above it.
                textView.setPadding(0, DensityUtil.dip2px(context, 10), 0, 0);
                layout.addView(textView);
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}

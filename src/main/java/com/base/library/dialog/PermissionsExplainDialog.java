/*
 * Dialog fragment that shows one explanation text in a plain TextView card pinned to the top of
 * the screen, with no dim behind it. The text is given through setExplain before showing. It is
 * kept across recreation in the saved instance state under the key explain, read back in onCreate
 * and written in onSaveInstanceState.
 */
package com.base.library.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.base.library.R;

/**
 * Card at the top of the screen that explains why a permission is asked, shown while the system
 * permission prompt is up; the caller dismisses it when the answer comes.
 */
public class PermissionsExplainDialog extends DialogFragment {

    /**
     * Null until set, and a null text shows an empty card.
     */
    private String explain;

    public void setExplain(String explain) {
        this.explain = explain;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogStyle);
        if (savedInstanceState != null) {
            // After recreation the fragment is a new instance, so without this the field would be
            // null.
            explain = savedInstanceState.getString("explain");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("explain", explain);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        // 16 dp in pixels: at density 2.75 that is 44 px. The cast truncates, so density 1.3 gives
        // 20.8, which becomes 20.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setBackgroundResource(R.drawable.base_shape_dialog_bg);
        textView.setTextColor(Color.parseColor("#333333"));
        // 14 is in sp, the unit setTextSize(float) uses.
        textView.setTextSize(14);
        textView.setText(explain);
        return textView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Set in onStart, once the dialog window exists. Gravity TOP and full width place the
            // card along the top edge, and dimAmount 0 leaves the screen behind undimmed.
            params.gravity = Gravity.TOP;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.dimAmount = 0f;
            window.setAttributes(params);
        }
    }
}

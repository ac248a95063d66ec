package com.base.library.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.base.library.R;

/**
 * Base of the list dialogs (ListDialog, GridListDialog, PopoverMenuDialog): the rows come from a
 * StringAdapter; the window is full screen and transparent, the layout draws the rest.
 */
public class BaseListDialogFragment extends DialogFragment {

    protected StringAdapter mStringAdapter;
    protected String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BaseFullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void setStringAdapter(StringAdapter stringAdapter) {
        mStringAdapter = stringAdapter;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Closes the dialog; subclasses may animate first.
     */
    public void close() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mStringAdapter != null) {
            mStringAdapter.dismiss();
        }
    }

    /**
     * The rows of a list dialog: their count and texts, which one is selected, and what a tap on
     * one does. dismiss is told when the dialog closes.
     */
    public static abstract class StringAdapter {
        public abstract int getCount();

        public abstract CharSequence getItemString(int position);

        public boolean isSelect(int position) {
            return false;
        }

        public abstract void onClick(int position);

        public void dismiss() {
        }
    }
}

/*
 * Dialog fragment base with a full-screen, untitled window and helpers for view models, toasts and
 * one reusable loading spinner. The spinner is a TipDialog built on first use and kept in a field.
 * It is shown only when not already showing, and it is dismissed in onDestroy so it does not stay
 * up after the fragment is gone.
 */
package com.base.library.dialog;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.base.library.R;
import com.base.library.util.ToastUtil;

/**
 * Base of the app's sheet dialogs: a full-screen transparent window in which the subclass layout
 * draws its own dimmed background and panel (and animates them).
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * 加载动画框
     */
    private TipDialog tipLoadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created, which happens after onCreate, or the style would
        // not apply.
        setStyle(STYLE_NO_TITLE, R.style.BaseFullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is built. A fragment with no dialog is skipped,
        // and otherwise the window is stretched to fill the screen.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        // Scoped to this fragment, so each call returns the same instance for the class until the
        // fragment is destroyed.
        return new ViewModelProvider(this).get(modelClass);
    }

    public void showToast(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

    public void showLoadingDialog() {
        if (tipLoadingDialog == null) {
            // requireActivity throws if the fragment is not attached. The dialog is kept and
            // reused on later calls.
            tipLoadingDialog = new TipDialog.Builder(requireActivity()).setIconType(TipDialog.ICON_TYPE_LOADING).create();
        }
        // Prevents showing the same dialog twice.
        if (!tipLoadingDialog.isShowing()) {
            tipLoadingDialog.show();
        }
    }

    public void hideDialog() {
        if (tipLoadingDialog != null && tipLoadingDialog.isShowing()) {
            tipLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        hideDialog();
        super.onDestroy();
    }
}

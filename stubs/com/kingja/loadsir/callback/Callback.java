/* Stand-in for LoadSir (not served here): one page state (loading, empty, error...) that a
   LoadService can show over its target view. A subclass names its layout in onCreateView. */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    /** Layout resource of this state's view. */
    protected abstract int onCreateView();

    /** Called when a click on this state's view should reload; true means the state handled it itself. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Whether the target (success) view stays visible under this state's view. */
    public boolean getSuccessVisible() {
        return false;
    }

    /** Inflates this state's view for parent (not attached); a click on it asks to reload. Used by LoadLayout. */
    public final View buildView(Context context, ViewGroup parent, OnReloadListener onReloadListener) {
        View view = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(context, view) && onReloadListener != null) {
                onReloadListener.onReload(view);
            }
        });
        return view;
    }

    /** Told with the clicked state view when the user asks to reload. */
    public interface OnReloadListener {
        void onReload(View v);
    }
}

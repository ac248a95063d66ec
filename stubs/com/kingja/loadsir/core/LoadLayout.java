/* Stand-in for LoadSir: the FrameLayout that holds a registered view and, over it, the view of
   the state shown now. A state's view is inflated the first time it is needed and kept. */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private View successView;
    private Class<? extends Callback> current;

    LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setSuccessView(View view) {
        successView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    /**
     * Gives null while the registered view itself shows, unlike LoadSir, whose layout answers
     * SuccessCallback.class at that time.
     */
    Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    void showSuccess() {
        hideCurrent();
        successView.setVisibility(VISIBLE);
    }

    void showCallback(Class<? extends Callback> type) {
        if (type == current) {
            return;
        }
        View view = viewOf(type);
        hideCurrent();
        Callback callback = callbacks.get(type);
        successView.setVisibility(callback.getSuccessVisible() ? VISIBLE : INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        current = type;
    }

    /**
     * A null transport throws a NullPointerException here, unlike LoadSir, which returns without
     * doing anything.
     */
    void setCallBack(Class<? extends Callback> type, Transport transport) {
        transport.order(getContext(), viewOf(type));
    }

    private void hideCurrent() {
        if (current != null) {
            removeView(views.get(current));
            current = null;
        }
    }

    private View viewOf(Class<? extends Callback> type) {
        Callback callback = callbacks.get(type);
        if (callback == null) {
            throw new IllegalArgumentException(type.getName() + " is not a registered LoadSir callback");
        }
        View view = views.get(type);
        if (view == null) {
            view = callback.buildView(getContext(), this, onReloadListener);
            views.put(type, view);
        }
        return view;
    }
}

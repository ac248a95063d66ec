/* Stand-in for LoadSir (not served here): the registry of page states. The app lists its states
   once (beginBuilder().addCallback(...).commit()); register then wraps a
   view, or an Activity's content, in a LoadLayout and answers the LoadService that switches it. */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir defaultLoadSir;

    private final List<Callback> callbacks;

    private LoadSir(Builder builder) {
        callbacks = new ArrayList<>(builder.callbacks);
    }

    /** The states committed last; none before the first Builder.commit(). */
    public static LoadSir getDefault() {
        if (defaultLoadSir == null) {
            synchronized (LoadSir.class) {
                if (defaultLoadSir == null) {
                    defaultLoadSir = new LoadSir(new Builder());
                }
            }
        }
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** Wraps target in a LoadLayout (in target's place, if it has a parent) showing the target. */
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        LoadLayout loadLayout = new LoadLayout(target.getContext(), onReloadListener);
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = 0;
        if (parent != null) {
            index = parent.indexOfChild(target);
            parent.removeViewAt(index);
        }
        loadLayout.setSuccessView(target);
        for (Callback callback : callbacks) {
            loadLayout.addCallback(callback);
        }
        if (parent != null) {
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        }
        LoadService loadService = new LoadService(loadLayout);
        loadService.showSuccess();
        return loadService;
    }

    /** Registers the Activity's content view (the first child of android.R.id.content). */
    public LoadService register(Activity activity, Callback.OnReloadListener onReloadListener) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return register(content.getChildAt(0), onReloadListener);
    }

    public static class Builder {

        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        /** Makes these states the ones getDefault() answers. */
        public void commit() {
            defaultLoadSir = new LoadSir(this);
        }
    }
}

/* Stand-in for LoadSir: switches the states of one registered view. Calls from other threads
   are carried over to the main thread. */
package com.kingja.loadsir.core;

import android.os.Handler;
import android.os.Looper;

import com.kingja.loadsir.callback.Callback;

public class LoadService {

    private final LoadLayout loadLayout;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    /** Shows the registered view itself. */
    public void showSuccess() {
        onMain(() -> loadLayout.showSuccess());
    }

    /** Shows the state of that class (one of the registered ones). */
    public void showCallback(Class<? extends Callback> callback) {
        onMain(() -> loadLayout.showCallback(callback));
    }

    /** Lets transport change the view of that state. */
    public LoadService setCallBack(Class<? extends Callback> callback, Transport transport) {
        onMain(() -> loadLayout.setCallBack(callback, transport));
        return this;
    }

    /** The layout that wraps the registered view. */
    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    /** The state shown now; null while the registered view itself shows. */
    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    private void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}

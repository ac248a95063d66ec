package com.base.library.util;

import android.os.Handler;
import android.os.Looper;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.Transport;

/**
 * Switches a LoadSir page state on the main thread after a delay (ms).
 */
public class LoadSirUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postCallbackDelayed(LoadService loadService, Class<? extends Callback> callback, long delay) {
        HANDLER.postDelayed(() -> loadService.showCallback(callback), delay);
    }

    /**
     * The transport changes the state's view (e.g. its message) before it is shown.
     */
    public static void postCallbackDelayed(LoadService loadService, Class<? extends Callback> callback, long delay, Transport transport) {
        HANDLER.postDelayed(() -> {
            loadService.setCallBack(callback, transport);
            loadService.showCallback(callback);
        }, delay);
    }

    public static void postSuccessDelayed(LoadService loadService, long delay) {
        HANDLER.postDelayed(loadService::showSuccess, delay);
    }
}

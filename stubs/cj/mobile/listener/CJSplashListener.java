/* Stand-in for the CJ ad SDK: events of a splash ad. */
package cj.mobile.listener;

public interface CJSplashListener {

    void onLoad();

    void onShow();

    void onClick();

    void onClose();

    void onError(String code, String message);
}

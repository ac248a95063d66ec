/* Stand-in for the CJ ad SDK: events of a self-rendered ad. */
package cj.mobile.listener;

public interface CJRenderListener {

    void onLoad();

    void onShow();

    void onClick();

    void onError(String code, String message);
}

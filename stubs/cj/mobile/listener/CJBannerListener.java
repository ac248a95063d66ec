/* Stand-in for the CJ ad SDK: events of a banner ad. */
package cj.mobile.listener;

public interface CJBannerListener {

    void onLoad();

    void onShow();

    void onClick();

    void onClose();

    void onError(String code, String message);
}

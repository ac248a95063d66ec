/* Stand-in for the CJ ad SDK: events of a interstitial ad. */
package cj.mobile.listener;

public interface CJInterstitialListener {

    void onLoad();

    void onShow();

    void onClick();

    void onClose();

    void onError(String code, String message);
}

/* Stand-in for the CJ ad SDK: the outcome of CJMobileAd.init. */
package cj.mobile.listener;

public interface CJInitListener {

    void initSuccess();

    void initFailed(String message);
}

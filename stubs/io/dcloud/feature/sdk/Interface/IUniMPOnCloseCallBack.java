/* Stand-in for the DCloud uni-app mini-program SDK: told when a mini-program has closed. */
package io.dcloud.feature.sdk.Interface;

public interface IUniMPOnCloseCallBack {
    void onClose(String appid);
}

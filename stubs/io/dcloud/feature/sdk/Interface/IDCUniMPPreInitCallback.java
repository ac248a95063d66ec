/* Stand-in for the DCloud uni-app mini-program SDK: told when initialisation has finished. */
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean success);
}

/* Stand-in for the DCloud uni-app mini-program SDK: the handle of an opened mini-program. */
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {

    boolean isRuning();

    boolean sendUniMPEvent(String event, Object data);

    boolean closeUniMP();
}

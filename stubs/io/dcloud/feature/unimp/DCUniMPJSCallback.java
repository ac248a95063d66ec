/* Stand-in for the DCloud uni-app mini-program SDK: the reply channel of an event, back to the mini-program. */
package io.dcloud.feature.unimp;

public interface DCUniMPJSCallback {
    void invoke(Object data);
}

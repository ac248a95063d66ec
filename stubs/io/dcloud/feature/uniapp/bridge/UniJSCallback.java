/* Stand-in for the DCloud uni-app mini-program SDK: the answer channel of a module method, back to JS. */
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}

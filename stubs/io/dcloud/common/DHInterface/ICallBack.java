/* Stand-in for the DCloud uni-app mini-program SDK: a general result callback (code and data). */
package io.dcloud.common.DHInterface;

public interface ICallBack {
    Object onCallBack(int code, Object data);
}

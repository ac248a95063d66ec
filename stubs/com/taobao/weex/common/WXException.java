/* Stand-in for the exception the DCloud uni-app SDK throws when a native module cannot be registered. */
package com.taobao.weex.common;

public class WXException extends Exception {

    public WXException(String message) {
        super(message);
    }
}

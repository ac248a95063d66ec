/* Stand-in for the Aliyun one-key login SDK: results as JSON text (see model.TokenRet). */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

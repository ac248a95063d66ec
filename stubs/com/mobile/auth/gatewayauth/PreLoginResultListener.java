/* Stand-in for the Aliyun one-key login SDK: result of pre-fetching the number. */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}

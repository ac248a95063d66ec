/* Stand-in for the Aliyun one-key login SDK: click handler of a custom view on the login page. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}

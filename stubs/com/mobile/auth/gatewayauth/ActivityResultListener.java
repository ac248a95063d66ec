/* Stand-in for the Aliyun one-key login SDK: activity results reaching the login page. */
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}

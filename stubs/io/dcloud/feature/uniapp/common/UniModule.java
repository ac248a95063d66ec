/* Stand-in for the DCloud uni-app mini-program SDK: base class of the app's native modules that
   mini-program JS calls. The host sets mUniSDKInstance before a module method runs. */
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {

    public UniSDKInstance mUniSDKInstance;

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}

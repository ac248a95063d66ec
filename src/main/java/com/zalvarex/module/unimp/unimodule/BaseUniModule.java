package com.zalvarex.module.unimp.unimodule;

import android.content.pm.PackageManager;

import io.dcloud.feature.uniapp.common.UniModule;

/**
 * Base of the app's uni JS modules (registered in MiniProgramManage.registerModule).
 */
public class BaseUniModule extends UniModule {

    /**
     * True when every permission of required is among permissions with a granted result. An
     * interrupted request (empty results) counts as not granted.
     */
    public boolean isPermissionsSuccess(String[] permissions, String[] required, int[] grantResults) {
        if (permissions == null || grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (String permission : required) {
            boolean granted = false;
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (permission.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                    break;
                }
            }
            if (!granted) {
                return false;
            }
        }
        return true;
    }
}

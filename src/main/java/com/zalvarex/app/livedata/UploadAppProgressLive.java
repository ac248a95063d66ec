/*
 * Single shared LiveData for update download progress, created lazily in the synchronized
 * getInstance. It holds no value until the first progress is set.
 */
package com.zalvarex.app.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * Download progress (0-100) of the app update package.
 */
public class UploadAppProgressLive extends MutableLiveData<Integer> {

    static UploadAppProgressLive livedata;

    private UploadAppProgressLive() {
    }

    public synchronized static UploadAppProgressLive getInstance() {
        if (livedata == null) {
            livedata = new UploadAppProgressLive();
        }
        return livedata;
    }
}

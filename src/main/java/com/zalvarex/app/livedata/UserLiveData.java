package com.zalvarex.app.livedata;

import androidx.lifecycle.MutableLiveData;

import com.zalvarex.app.bean.UserInfo;

/**
 * The logged-in user; null after logout. SPUserDate posts it on save and clearLogin.
 */
public class UserLiveData extends MutableLiveData<UserInfo> {

    static UserLiveData livedata;

    private UserLiveData() {
    }

    public synchronized static UserLiveData getInstance() {
        if (livedata == null) {
            livedata = new UserLiveData();
        }
        return livedata;
    }
}

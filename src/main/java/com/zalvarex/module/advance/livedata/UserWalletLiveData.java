package com.zalvarex.module.advance.livedata;

import androidx.lifecycle.MutableLiveData;

import com.zalvarex.module.advance.bean.WalletInfo;

/**
 * The user's debit wallet; null until WalletViewModel.netWalletInfo has loaded it and again after
 * logout (AdvService.clearLogin).
 */
public class UserWalletLiveData extends MutableLiveData<WalletInfo> {

    static UserWalletLiveData livedata;

    private UserWalletLiveData() {
    }

    public synchronized static UserWalletLiveData getInstance() {
        if (livedata == null) {
            livedata = new UserWalletLiveData();
        }
        return livedata;
    }
}

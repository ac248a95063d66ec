package com.zalvarex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvarex.app.http.AppApi;
import com.zalvarex.common.bean.Address;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

/**
 * Receiving addresses of the user.
 */
public class AddressViewModel extends BaseViewModel {

    /**
     * The default address, or null when the user has none or the query fails.
     */
    public MutableLiveData<Address> queryDefaultAddress() {
        MutableLiveData<Address> ldDefaultAddress = new MutableLiveData<>();
        HttpManage.request(getApi(AppApi.class).queryDefaultAddress(), this, false, new HttpManage.ResultListener<Address>() {
            @Override
            public void success(Address value) {
                ldDefaultAddress.postValue(value);
            }

            @Override
            public void error(int code, String msg) {
                ldDefaultAddress.postValue(null);
            }
        });
        return ldDefaultAddress;
    }
}

package com.zalvarex.app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.base.library.bean.JsonBean;
import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.common.bean.Address;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import io.reactivex.Flowable;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Receiving addresses of the user.
 */
public class AddressViewModel extends BaseViewModel {

    /**
     * The address list; null when the query failed.
     */
    public MutableLiveData<List<Address>> ldAddressList = new MutableLiveData<>();
    /**
     * Result of deleteAddress.
     */
    public MutableLiveData<IResultData> ldDelete = new MutableLiveData<>();
    /**
     * Result of updateDefault(Address).
     */
    public MutableLiveData<IResultData> updateDefault = new MutableLiveData<>();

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

    public void queryAddressList() {
        HttpManage.request(getApi(AppApi.class).queryAddressList(), this, false, new HttpManage.ResultListener<List<Address>>() {
            @Override
            public void success(List<Address> value) {
                ldAddressList.postValue(value);
            }

            @Override
            public void error(int code, String msg) {
                ldAddressList.postValue(null);
            }
        });
    }

    /**
     * The list is queried again whatever the outcome, which also ends the list's loading view.
     */
    public void deleteAddress(String id) {
        send(getApi(AppApi.class).deleteAddress(id), ldDelete, true, true);
    }

    /**
     * On success the list is queried again, so the default mark moves to this address.
     */
    public void updateDefault(Address address) {
        send(getApi(AppApi.class).updateAddress(address), updateDefault, true, false);
    }

    public MutableLiveData<IResultData> installAddress(Address address) {
        return send(getApi(AppApi.class).addAddress(address), new MutableLiveData<>(), false, false);
    }

    public MutableLiveData<IResultData> updateAddress(Address address) {
        return send(getApi(AppApi.class).updateAddress(address), new MutableLiveData<>(), false, false);
    }

    /**
     * Posts the result to liveData, then queries the list again when asked for that outcome.
     */
    private MutableLiveData<IResultData> send(Flowable<ResponseData<Object>> body, MutableLiveData<IResultData> liveData,
                                              boolean reloadOnSuccess, boolean reloadOnError) {
        request(body, new HttpManage.ResultDataListener<Object>() {
            @Override
            public void success(IResultData<Object> resultData) {
                liveData.postValue(resultData);
                if (reloadOnSuccess) {
                    queryAddressList();
                }
            }

            @Override
            public void error(IResultData<Object> resultData) {
                liveData.postValue(resultData);
                if (reloadOnError) {
                    queryAddressList();
                }
            }
        });
        return liveData;
    }

    /**
     * Fills the picker lists from assets/province.json: provinces, the cities of each province and
     * the regions of each city, index-aligned. A city without regions gets one empty region so the
     * three lists keep the same shape. A missing or unreadable file leaves the lists empty.
     */
    public void initJsonData(Context context, ArrayList<JsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        List<JsonBean> provinces = null;
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("province.json"))) {
            provinces = new Gson().fromJson(reader, new TypeToken<List<JsonBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (provinces == null) {
            return;
        }
        options1Items.addAll(provinces);
        for (JsonBean province : provinces) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaLists = new ArrayList<>();
            for (JsonBean.CityBean city : province.getCityList()) {
                cityList.add(city.getName());
                ArrayList<String> areaList = new ArrayList<>();
                if (city.getArea() == null || city.getArea().size() == 0) {
                    areaList.add("");
                } else {
                    areaList.addAll(city.getArea());
                }
                areaLists.add(areaList);
            }
            options2Items.add(cityList);
            options3Items.add(areaLists);
        }
    }
}

/*
 * Holds the logged-in user's default card as one process-wide LiveData and mirrors it to shared
 * preferences as JSON, under a key that ends with the user id. getInstance builds it lazily and,
 * when a user is logged in, loads the saved card. postValue writes each new value back to
 * preferences before publishing it.
 */
package com.zalvarex.module.st.livedata;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.base.library.util.SPUtils;
import com.google.gson.Gson;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.st.bean.CardInfo;

public class DefaultCardLiveData extends MutableLiveData<CardInfo> {

    static DefaultCardLiveData livedata;

    private DefaultCardLiveData(){

    }


    /**
     * Synchronized so only one instance is built. The saved card is read only when the instance is
     * first created, so a later call never reloads it.
     */
    public static synchronized DefaultCardLiveData getInstance() {
        if (livedata == null) {
            livedata = new DefaultCardLiveData();
            if(ServiceManage.getInstance().getUserService().isLogin()){
                livedata.getlocalData();
            }
        }
        return livedata;
    }

    @Override
    public void postValue(CardInfo value) {
        // A card with an empty etcNo is treated as no card, so JSON null is stored and null is
        // published.
        if (value != null && TextUtils.isEmpty(value.etcNo)) {
            value = null;
        }

        Gson gson = new Gson();
        SPUtils.instance().put("SP_DEFAULT_CARD_DATA" + ServiceManage.getInstance().getUserService().getUserId(), gson.toJson(value)).apply();
        super.postValue(value);
    }




    public void getlocalData() {
        Gson gson = new Gson();
        String dataStr = SPUtils.instance().getString("SP_DEFAULT_CARD_DATA" + ServiceManage.getInstance().getUserService().getUserId(), "");
        if (!TextUtils.isEmpty(dataStr)) {
            CardInfo cardInfo = gson.fromJson(dataStr, CardInfo.class);
            // setValue may only be called on the main thread, so other threads go through
            // postValue, which also writes the same JSON back to preferences.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                setValue(cardInfo);
            } else {
                postValue(cardInfo);
            }
        }
    }

}

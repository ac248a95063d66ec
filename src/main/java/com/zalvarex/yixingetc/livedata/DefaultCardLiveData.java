/*
 * Holds the logged-in user's default card as one shared observable value and saves each posted
 * value as JSON in shared preferences under a key ending in the user's id. The first getInstance
 * call restores that saved card, but only when a user is logged in.
 */
package com.zalvarex.yixingetc.livedata;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.base.library.util.SPUtils;
import com.google.gson.Gson;
import com.zalvarex.yixingetc.bean.CardInfo;
import com.zalvarex.yixingetc.util.SPUserDate;

public class DefaultCardLiveData extends MutableLiveData<CardInfo>
{
    static DefaultCardLiveData livedata;

    public static synchronized DefaultCardLiveData getInstance()
    {
        if (livedata == null)
        {
            livedata = new DefaultCardLiveData();
            if (SPUserDate.isLogin())
            {
                livedata.getlocalData();
            }
        }

        return livedata;
    }

    private DefaultCardLiveData()
    {

    }

    @Override
    public void postValue(CardInfo value)
    {
        // A card whose etcNo is empty is saved and published as null, so observers never receive a
        // card without its number.
        if (value != null && TextUtils.isEmpty(value.etcNo))
        {
            value = null;
        }

        Gson gson = new Gson();
        SPUtils.instance().put("SP_DEFAULT_CARD_DATA" + SPUserDate.getUserInfo().id, gson.toJson(value)).apply();
        super.postValue(value);
    }

    public void getlocalData()
    {
        Gson gson = new Gson();
        String json = SPUtils.instance().getString("SP_DEFAULT_CARD_DATA" + SPUserDate.getUserInfo().id, "");
        if (!TextUtils.isEmpty(json))
        {
            postValue(gson.fromJson(json, CardInfo.class));
        }
    }
}

/*
 * Keeps the current account type as one shared LiveData, plus the per-user list of account types
 * that can be chosen. Both are stored through SPUtils under keys ending in the logged-in user's
 * id, and every path falls back to the debit type 2 while nobody is logged in. changeAppType is
 * the main entry: it loads the list (read lazily and normalised by listAppTypeTransformation),
 * resolves the requested code against it and publishes through setValue, which also saves it.
 * reLogin and loginOut drop the cached list, so they belong after sign-in and sign-out.
 */
package com.zalvarex.app.livedata;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.base.library.util.SPUtils;
import com.base.library.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.AppTypeInfo;
import com.zalvarex.app.util.SPUserDate;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppTypeLiveData extends MutableLiveData<Integer> {

    public static final String TAG = "AppTypeLiveData";

    static AppTypeLiveData livedata;
    private AppTypeLiveData() {
        // Resolves the stored type at once so the first observer gets a value; getValue() is still
        // null here, so setValue publishes it without saving it.
        changeAppType(getCacheType());
    }

    public synchronized static AppTypeLiveData getInstance(){
        if (livedata == null){
            livedata = new AppTypeLiveData();
        }
        return livedata;
    }

    public static final int TYPE_ST_SVC = 1; //苏通储值卡
    public static final int TYPE_DEBIT = 2; //记账卡
    public static final int DEFAULT_TYPE = TYPE_DEBIT; //默认的类型
    public static final int NOT_LOGIN_TYPE = TYPE_DEBIT; //未登陆之前，默认的类型
    public static final int TYPE_BUY_OUT = 9; // App接口定义扣费买断，微信扣费买断专用appType


    public static final String SP_NAME = "app_type_";
    public int getCacheType(){
        if (!SPUserDate.isLogin()){//判断登陆
            return NOT_LOGIN_TYPE;
        }
        // Keyed per user id, so one user's choice is never applied to another; 2 is returned when
        // that user has nothing stored.
        return SPUtils.instance().getInt(SP_NAME + SPUserDate.getUserInfo().id, NOT_LOGIN_TYPE);
    }



    @Override
    public void postValue(Integer value) {
        // While logged out, every value becomes 2.
        if (!SPUserDate.isLogin()){//判断登陆
            value = NOT_LOGIN_TYPE;
        }
        if (value == getValue()){
            return;
        }
        super.postValue(value);
    }

    @Override
    public void setValue(Integer value) {
        if (!SPUserDate.isLogin()){//判断登陆
            value = NOT_LOGIN_TYPE;
        }
        if (value == getValue()){
            return;
        }

        // Saved only for a logged-in user and only once a value already exists, so the
        // constructor's first publish is not written back.
        if (SPUserDate.isLogin() && getValue() != null){
            SPUtils.instance().put(SP_NAME + SPUserDate.getUserInfo().id, value.intValue()).apply();
        }
        Log.e(TAG, "setValue：" + value);
        super.setValue(value);
    }



    /**
     * 服务端账户类型转换为App账户类型
     */
    public Integer serviceTypeToAPP(int type){
        // Codes pass through unchanged in both directions.
        return type;
    }
    public Integer appTypeToServce(int type){
        return type;
    }
    //-----------------------------------------------------------------------------------------账户类型列表
    public static final String SP_APP_TYPE_LIST_NAME = "app_type_list";
    List<AppTypeInfo> listAppType;
    public void setListAppType(List<AppTypeInfo> list) {
        if (!SPUserDate.isLogin()){//判断登陆
            return;
        }
        // Normalised before caching and saving, so the stored JSON already holds the mapped
        // entries.
        list = listAppTypeTransformation(list);
        String json = new Gson().toJson(list);
        SPUtils.instance().put(SP_APP_TYPE_LIST_NAME + SPUserDate.getUserInfo().id, json).apply();
        listAppType = list;
    }

    public List<AppTypeInfo> getListAppType() {
        if (!SPUserDate.isLogin()) {//判断登陆
            return null;
        }

        if (listAppType == null) {
            // With nothing stored, Gson returns null for the empty string, so the method returns
            // null until setListAppType saves a list.
            String cache = SPUtils.instance().getString(SP_APP_TYPE_LIST_NAME + SPUserDate.getUserInfo().id, "");
            Type type = new TypeToken<List<AppTypeInfo>>() {
            }.getType();
            listAppType = new Gson().fromJson(cache, type);
            listAppType = listAppTypeTransformation(listAppType);
        }
        return listAppType;
    }

    /**
     * 判断某个账户类型是存在的
     * @param type
     * @return
     */
    public boolean isExistType(int type) {
        List<AppTypeInfo> list = getListAppType();
        for (AppTypeInfo info : list) {
            if (type == info.code){
                return true;
            }
        }
        return false;
    }

    /**
     * Collapses server codes into at most three entries, in order of first appearance: 1 and 8
     * give the stored-value card, 9 the buy-out entry, anything else the debit card. Example:
     * codes [2, 8, 3, 9, 1] give [debit, stored-value, buy-out]; a null list stays null.
     */
    public List<AppTypeInfo> listAppTypeTransformation(List<AppTypeInfo> list){
        if (list == null){
            return null;
        }
        List<AppTypeInfo> result = new ArrayList<>();
        AppTypeInfo cardInfo = new AppTypeInfo(TYPE_DEBIT, R.mipmap.icon_apptype_adv, "记账卡");
        AppTypeInfo stInfo = new AppTypeInfo(TYPE_ST_SVC, R.mipmap.icon_apptype_st, "苏通储值卡");
        AppTypeInfo wxButoutInfo = new AppTypeInfo(TYPE_BUY_OUT, R.mipmap.icon_apptype_wx_butout, "微信扣费买断");

        for (AppTypeInfo typeInfo : list) {
            switch (typeInfo.code) {
                case 1:
                case 8:
                    if (!result.contains(stInfo)){
                        result.add(stInfo);
                    }
                    break;
                case 2:
                case 3:
                case 5:
                case 13011:
                case 43012:
                case 13022:
                case 13021:
                case 52012:
                case 41014:
                default:
                    // Code 9 has no case label of its own, so it lands in default and is split
                    // from the debit card here.
                    if (typeInfo.code == TYPE_BUY_OUT) {
                        if (!result.contains(wxButoutInfo)) {
                            result.add(wxButoutInfo);
                        }
                    } else {
                        if (!result.contains(cardInfo)) {
                            result.add(cardInfo);
                        }
                    }
                    break;
            }
        }
        return result;
    }


    //---------------------------------------------------------------------------------------------
    public void reLogin(){
        // Clearing the cache makes getListAppType reread the list under the new user's key.
        listAppType = null;
        changeAppType(getCacheType());
    }

    public void loginOut(){
        listAppType = null;
        // postValue can be called off the main thread; the override also forces 2 when logged out.
        postValue(NOT_LOGIN_TYPE);
    }

    /**
     * Publishes the requested code if the list holds it, else 2 if listed, else the list's first
     * code; when isListEmpty reports the list empty the result is 2. Returns the published code.
     */
    public int changeAppType(int cacheType){
        List<AppTypeInfo> list = getListAppType();
        if (!StringUtils.isListEmpty(list)) {
            boolean isExist = false;
            for (AppTypeInfo typeInfo : list) {
                if (typeInfo.code == cacheType) {
                    isExist = true;
                    break;
                }
            }

            if (!isExist){
                if (cacheType == DEFAULT_TYPE){//默认类型不在列表中时取列表第一个
                    cacheType = list.get(0).code;
                }else {
                    // Example, list [1, 9], request 5: the inner call finds 2 missing, takes the
                    // first code 1 and publishes it; the outer call finds 1 listed and returns 1.
                    return changeAppType(changeAppType(DEFAULT_TYPE));
                }
            }
        }else {
            cacheType = DEFAULT_TYPE;
        }


        if (!SPUserDate.isLogin()) {//判断登陆
            cacheType = NOT_LOGIN_TYPE;
        }

        setValue(cacheType);
        return cacheType;
    }

}

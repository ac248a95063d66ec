/*
 * Implements IUserService for other modules over SPUserDate's stored login data, UserLiveData,
 * OneKeyLoginUtil and AddressViewModel. Every user-field getter checks the login state first and
 * returns null while logged out, so callers must handle null. queryDefaultAddress turns the
 * default address into a Bundle and reports it through the caller's callback.
 */
package com.zalvarex.app.routerService;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.application.MainApplication;
import com.zalvarex.app.activity.vip_card.VipCardListActivity;
import com.zalvarex.app.component.VipCardAdvterComponent;
import com.zalvarex.app.fragment.MeFragment;
import com.zalvarex.app.livedata.UserLiveData;
import com.zalvarex.app.util.OneKeyLoginUtil;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.AddressViewModel;
import com.zalvarex.common.component.BaseViewComponent;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户相关服务
 */
public class UserService implements IUserService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void initLogin() {
        // Initialises the one-key login helper with the application object, so no activity is
        // needed.
        OneKeyLoginUtil.getInstance().init(MainApplication.mainApplication);
    }

    @Override
    public boolean isLogin() {
        return SPUserDate.isLogin();
    }

    @Override
    public String getUserId() {
        if (SPUserDate.isLogin()){
            // getUserInfo is dereferenced only after isLogin returns true; the same guard is
            // repeated in each getter below.
            return SPUserDate.getUserInfo().id;
        }
        return null;
    }

    @Override
    public String getUserName() {
        if (SPUserDate.isLogin()){
            return SPUserDate.getUserInfo().nickname;
        }
        return null;
    }

    @Override
    public String getUserToken() {
        if (SPUserDate.isLogin()){
            return SPUserDate.getUserInfo().token;
        }
        return null;
    }

    @Override
    public String getUserPhone() {
        if (SPUserDate.isLogin()){
            return SPUserDate.getUserInfo().mobileNumber;
        }
        return null;
    }

    @Override
    public String getUserHead() {
        if (SPUserDate.isLogin()){
            return SPUserDate.getUserInfo().headAddr;
        }
        return null;
    }

    @Override
    public String getCompanyId() {
        if (SPUserDate.isLogin()){
            return SPUserDate.getUserInfo().companyId;
        }
        return null;
    }

    @Override
    public boolean isTestUser() {
        return SPUserDate.isTestUser();
    }

    @Override
    public boolean showLoginDialog(Context context) {
        return SPUserDate.showLoginDialog(context);
    }

    @Override
    public void clearLogin() {
        SPUserDate.clearLogin();
    }

    @Override
    public void observeUser(LifecycleOwner owner, Observer observer) {
        // Raw Observer type; the values delivered are whatever UserLiveData holds.
        UserLiveData.getInstance().observe(owner, observer);
    }


    @Override
    public BaseViewComponent getVipAdvterComponent(ViewModelStoreOwner owner) {
        return new VipCardAdvterComponent(owner);
    }

    @Override
    public void queryDefaultAddress(Context mContext, ServiceManage.OnServiceCallback callback) {
        // The context is cast twice, so it must be both a ViewModelStoreOwner and a
        // LifecycleOwner, such as an activity. The observer stays registered while that owner
        // lives, so each new value from queryDefaultAddress() calls the callback again.
        ServiceManage.getInstance().getViewModel((ViewModelStoreOwner) mContext, AddressViewModel.class).queryDefaultAddress().observe((LifecycleOwner) mContext, address -> {
            if (address != null) {
                Bundle bundle = new Bundle();
                // Field names are remapped for callers: contact is stored under the key "name",
                // while the others keep their own names.
                bundle.putString("id", address.id);
                bundle.putString("name", address.contact);
                bundle.putString("phone", address.phone);
                bundle.putString("province", address.province);
                bundle.putString("city", address.city);
                bundle.putString("region", address.region);
                bundle.putString("detail", address.detail);
                bundle.putString("address", address.address);

                // Success passes a null second argument and the Bundle as the third.
                callback.callback(ServiceManage.CALLBACK_SUCCESS, null, bundle);

            }else {
                // A null address is reported with code 1 and no data.
                callback.callback(1, null, null);

            }
        });
    }

    @Override
    public Map<String, String> initPageEvent() {
        Map<String, String> map = new HashMap<>();
        // Keys are fully qualified class names mapped to statistics event strings.
        map.put(MeFragment.class.getName(), "event_10079");
        map.put(VipCardListActivity.class.getName(), "event_10080");

        return map;
    }
}

/*
 * Declares the user module's view of login: login state and user fields as plain getters, the
 * login dialog, init and clear, a VIP component, an observe method for user changes, and an
 * asynchronous default-address query.
 */
package com.zalvarex.common.service;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zalvarex.common.component.BaseViewComponent;

public interface IUserService extends IService {
    public boolean isLogin();

    public boolean isTestUser();

    public String getUserToken();

    public String getUserId();

    public String getUserName();

    public String getUserPhone();

    public String getCompanyId();

    public String getUserHead();

    /**
     * 是否需要展示登录框，展示为true
     */
    public boolean showLoginDialog(Context context);

    /**
     * 初始化登录状态
     */
    public void initLogin();

    /**
     * 退出登录
     */
    public void clearLogin();

    public BaseViewComponent getVipAdvterComponent(ViewModelStoreOwner owner);

    /**
     * Observer is raw, so this interface does not fix the type of the observed value.
     */
    public void observeUser(LifecycleOwner owner, Observer user);

    /**
     * 获取用户默认地址
     */
    public void queryDefaultAddress(Context context, ServiceManage.OnServiceCallback callback);
}

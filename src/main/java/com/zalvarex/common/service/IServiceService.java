/*
 * Declares service-module entry points: warranty and warranty-payment jumps, customer service,
 * road rescue, page-config loading, to-do components and card-change progress. Jumps take the
 * starting Activity, and those with an outcome report it through ServiceManage.OnServiceCallback.
 */
package com.zalvarex.common.service;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.zalvarex.common.component.UIComponent;

import java.util.ArrayList;

/**
 * @Description: 服务
 */
public interface IServiceService extends IService {

    void JumpWarranty(Activity activity, String owner, String phone, String plateNum, ServiceManage.OnServiceCallback callback);

    /**
     * Adds an et String to the call above; callers without one use the shorter overload.
     */
    void JumpWarranty(Activity activity, String owner, String phone, String plateNum, String et, ServiceManage.OnServiceCallback callback);

    void JumpWarrantyPay(Activity activity, String owner, String phone, String plateNum, ServiceManage.OnServiceCallback callback);

    void JumpWarrantyPay(Activity activity, String owner, String phone, String plateNum, String et, ServiceManage.OnServiceCallback callback);

    void JumpCustomerService(Activity activity, String phone);

    void JumpCustomerService(Activity activity);

    void JumpRoadRescue(Activity activity, String phone);

    /**
     * Adds a plate number to the phone-only form above.
     */
    void JumpRoadRescue(Activity activity, String phone, String plateNum);

    void queryPageConfigList(Context context);

    /**
     * 获取待办列表集合
     */
    public ArrayList<UIComponent> getTodoViewListComponent(ViewModelStoreOwner owner);

    /**
     * 跳转换卡进度
     */
    void jumpChangeCardtagDetails(Context context, String cardno);
}

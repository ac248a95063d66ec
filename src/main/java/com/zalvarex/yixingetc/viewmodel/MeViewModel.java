/*
 * Builds the fixed list of entries for the user page and publishes it through
 * liveDataFunctionList; the LiveData holds nothing until initFunctionList runs.
 */
package com.zalvarex.yixingetc.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.service.IServiceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.activity.user.SettingActivity;
import com.zalvarex.yixingetc.activity.user.ThridOrderActivity;

import java.util.ArrayList;
import java.util.List;

public class MeViewModel extends BaseViewModel {
    MutableLiveData<List<FunctionBean>> liveDataFunctionList = new MutableLiveData<>();
    public static final String MESSAGE_NAME = "消息中心";


    /**
     * Adds four entries in display order. The first two carry click handlers, and the order and
     * settings entries carry an activity class instead. postValue lets this run off the main
     * thread.
     */
    public void initFunctionList() {
        List<FunctionBean> list = new ArrayList<>();
        list.add(new FunctionBean(R.mipmap.icon_me_fun_customer_service,
                "联系客服",
                true,
                false,
                "event_16",
                v -> {
                    IServiceService serviceService = ServiceManage.getInstance().getServiceService();
                    // The customer service entry does nothing when ServiceManage has no service.
                    // The view's context is cast to Activity, so the view must belong to an
                    // Activity.
                    if (serviceService != null) {
                        serviceService.JumpCustomerService((Activity) v.getContext());
                    }
                }));

        list.add(new FunctionBean(R.mipmap.icon_me_fun_message,
                MESSAGE_NAME,
                true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the message page by its id and page path through the unimp service.
                ServiceManage.getInstance().getUnimpService()
                        .openMP(v.getContext(), "__UNI__XXXXXXX", "pages/messageCenter/index");
            }
        }));
        list.add(new FunctionBean(R.mipmap.icon_me_fun_third_order,
                "订单",
                ThridOrderActivity.class,
                true,
                false,
                null));
        list.add(new FunctionBean(R.mipmap.icon_me_fun_setting,
                "设置",
                SettingActivity.class,
                true,
                false,
                "event_25"));
        liveDataFunctionList.postValue(list);
    }


    public LiveData<List<FunctionBean>> getFunctionList() {
        return liveDataFunctionList;
    }


}

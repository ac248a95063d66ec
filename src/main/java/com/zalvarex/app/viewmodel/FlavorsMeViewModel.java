/*
 * Replaces MeViewModel's initFunctionList with four fixed "me" page entries: coupons, messages,
 * customer service and settings. It publishes the whole list at once through the inherited
 * liveDataFunctionList.
 */
package com.zalvarex.app.viewmodel;

import android.app.Activity;
import android.view.View;

import com.zalvarex.app.R;
import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.activity.user.SettingActivity;
import com.zalvarex.app.activity.user.after_service.AfterServiceHomeActivity;
import com.zalvarex.app.activity.user.message.MessageV2Activity;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.util.ActivityJumpUtil;

import java.util.ArrayList;
import java.util.List;

public class FlavorsMeViewModel extends MeViewModel{
    /**
     * The message entry's title, declared public so other code can refer to the same text.
     */
    public static final String MESSAGE_NAME = "消息中心";
    @Override
    public void initFunctionList() {
        List<FunctionBean> list = new ArrayList<>();
        list.add(new FunctionBean(R.mipmap.icon_me_fun_conpon,"我的卡券",true,false
                ,"event_10042",view -> {
            // Opens WebActivity with a "url" extra built by ConfigUrl.getConponUrl("1").
            ActivityJumpUtil.startActivity((Activity)view.getContext(), WebActivity.class,"url",ConfigUrl.getConponUrl("1"));
        }));
        list.add(new FunctionBean(R.mipmap.icon_me_fun_message,MESSAGE_NAME,true,false
                ,"event_10043", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityJumpUtil.startActivity((Activity)v.getContext(), MessageV2Activity.class);
            }
        }));
        list.add(new FunctionBean(R.mipmap.icon_me_fun_customer_service,"联系客服",true,false
                ,"event_10041",view -> {
            ActivityJumpUtil.startActivity((Activity)view.getContext(), AfterServiceHomeActivity.class);

        }));
        // The settings entry is given the activity class instead of a click listener.
        list.add(new FunctionBean(R.mipmap.icon_me_fun_setting, "设置",SettingActivity.class,true,false
                ,"event_10045"));
        // postValue replaces the list in one update, and the update reaches observers on the main
        // thread even if this method runs on another thread.
        liveDataFunctionList.postValue(list);

    }
}

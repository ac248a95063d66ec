/*
 * Builds the fixed list of five entries for the personal page and fetches the points balance.
 * queryIntagralBalance stores the balance on success and then rebuilds the function list on either
 * outcome, so the list is posted whether or not the balance request succeeds. Each entry carries
 * an icon, a title, two flags, an event code, and either a click action, a route string or an
 * activity class.
 */
package com.zalvarex.app.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvarex.app.R;
import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.activity.user.SettingActivity;
import com.zalvarex.app.activity.user.after_service.AfterServiceHomeActivity;
import com.zalvarex.app.activity.user.message.MessageV2Activity;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class MeViewModel extends BaseViewModel {
    /**
     * Title of the message-center entry, public so code outside this class can compare against it.
     */
    public static final String  MESSAGE_NAME = "消息中心";

    MutableLiveData<List<FunctionBean>> liveDataFunctionList = new MutableLiveData<>();
    /**
     * Holds the balance as the server's string without parsing; it is set only on a successful
     * response.
     */
    public MutableLiveData<String> ldIntagralBalance = new MutableLiveData<>();

    public void initFunctionList() {
        // Each call builds and posts a new list, so repeated calls never accumulate entries and
        // observers receive the whole list.
        List<FunctionBean> dateList = new ArrayList<>();

        dateList.add(new FunctionBean(R.mipmap.icon_me_fun_customer_service, "联系客服",
                true, false, "event_10041", view -> {
            // The click handlers cast the view's context to Activity, so an entry's view must be
            // inflated with an Activity context or this throws ClassCastException.
            ActivityJumpUtil.startActivity((Activity) view.getContext(), AfterServiceHomeActivity.class);
        }));

        dateList.add(new FunctionBean(R.mipmap.icon_me_fun_conpon, "我的卡券",
                true, false, "event_10042", view -> {
            // The coupons entry opens a web page whose address comes from the URL config, called
            // with argument "1".
            ActivityJumpUtil.startActivity((Activity) view.getContext(), WebActivity.class,
                    "url", ConfigUrl.getConponUrl("1"));
        }));
        dateList.add(new FunctionBean(R.mipmap.icon_me_fun_message, MESSAGE_NAME,
                true, false, "event_10043", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityJumpUtil.startActivity((Activity) v.getContext(), MessageV2Activity.class);
            }
        }));
        // This entry and the next take a route string or an activity class instead of a click
        // lambda, leaving navigation to whatever handles FunctionBean clicks.
        dateList.add(new FunctionBean(R.mipmap.icon_me_fun_third_order, "订单", "/carlife/ThridOrderActivity", true,
                false,"event_10044"));
        dateList.add(new FunctionBean(R.mipmap.icon_me_fun_setting, "设置", SettingActivity.class, true, false,
                "event_10045"));

        // postValue allows this to run from any thread, including the network callbacks that call
        // it.
        liveDataFunctionList.postValue(dateList);
    }

    public LiveData<List<FunctionBean>> getFunctionList() {
        return liveDataFunctionList;
    }

    public void queryIntagralBalance() {
        HttpManage.request(HttpManage.createApi(AppApi.class).queryIntagralBalance(),this,false,
         new HttpManage.ResultListener<String>() {
             @Override
             public void success(String data) {
                 // setValue has to run on the main thread, and this callback calls it directly.
                 ldIntagralBalance.setValue(data);
                 initFunctionList();
             }

             @Override
             public void error(int errCode, String errorInfo) {
                 initFunctionList();
             }
         });
    }

}

/*
 * Backs the module's home fragment with three LiveData streams: a fixed set of function entries
 * filled at construction, a notice string, and an advert list. The fragment reads them through the
 * getters. netSysNotice and netAdvert each start one request through HttpManage, passing this view
 * model as the owner, and post the outcome from the callback. The notice stream gets a value on
 * every reply, null when the reply is empty or fails, while adverts are posted only on success.
 */
package com.zalvarex.module.butout.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.base.library.http.RetryWithFunctionP;
import com.base.library.http.model.IResultData;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.butout.R;
import com.zalvarex.module.butout.activity.CreditActivity;
import com.zalvarex.module.butout.activity.MyEtcActivity;
import com.zalvarex.module.butout.activity.RefundActivity;
import com.zalvarex.module.butout.http.ButOutAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuyOutFragmentViewModel extends BaseViewModel {
    MutableLiveData<List<FunctionBean>> liveDataFunctionList = new MutableLiveData<>();

    MutableLiveData<String> liveDataNotice = new MutableLiveData<>();

    MutableLiveData<List<AdvertInfo>> ldAdvert = new MutableLiveData<>();

    public BuyOutFragmentViewModel() {

        // Calls setValue from the constructor, which LiveData allows only on the main thread, so
        // this view model must be built there.
        initFunctionList();
    }

    public LiveData<List<FunctionBean>> getFunctionList() {
        return this.liveDataFunctionList;
    }

    public void initFunctionList() {
        List<FunctionBean> list = new ArrayList<>();
        list.add(new FunctionBean(R.mipmap.butout_home_fun_my_etc, "重新激活", MyEtcActivity.class, true, false,"event_10015"));
        list.add(new FunctionBean(R.mipmap.butout_home_fun_credit, "ETC信用", CreditActivity.class, true, false,"event_10016"));

        // This entry opens its screen through a route string instead of an activity class. The
        // cast requires the clicked view's context to be an Activity; any other context throws
        // ClassCastException.
        list.add(new FunctionBean(R.mipmap.butout_home_fun_traffic_record, "通行记录", true, false,"event_10017", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivityJumpUtil.startActivity((Activity) v.getContext(), "/Service/ACTIVITY_TRAFFIC_RECORD", "type", 2);
            }
        }));


        list.add(new FunctionBean(R.mipmap.butout_home_fun_refund, "退款查询", RefundActivity.class, true, false,"event_10018"));

        liveDataFunctionList.setValue(list);
    }

    public LiveData<String> getLiveNotice() {
        return this.liveDataNotice;
    }

    public void netSysNotice() {
        HttpManage.requestData(HttpManage.createApi(ButOutAPI.class).getSysNotice(MainApplication.version + ""), this, false, new HttpManage.ResultDataListener<List<Map<String, String>>>() {
            @Override
            public void success(IResultData<List<Map<String, String>>> response) {
                // A null list and an empty list both post null, so observers see null rather than
                // the previous notice text.
                if (response.getData() == null || response.getData().size() == 0) {
                    liveDataNotice.postValue(null);
                    return;
                }

                String notice = "";
                for (Map<String, String> map : response.getData()) {
                    // Appends each entry's content followed by ten spaces, so contents A and B
                    // give A, ten spaces, B, ten spaces, all in one string.
                    notice = notice + map.get("content") + "          ";
                }

                liveDataNotice.postValue(notice);

            }

            @Override
            public void error(IResultData<List<Map<String, String>>> response) {

                liveDataNotice.postValue(null);
            }
        });
    }


    public MutableLiveData<List<AdvertInfo>> getLdAdvert() {
        return this.ldAdvert;
    }

    public void netAdvert() {
        // Once a non-empty list has been loaded, later calls return without a request. After an
        // error the list stays unset and the next call tries again.
        if (this.ldAdvert.getValue() != null && ldAdvert.getValue().size() > 0) {
            return;
        }

        String appshow = ConfigAdvert.getAdvertType("_home");
        HttpManage.request(HttpManage.createApi(ButOutAPI.class).getAdvert(appshow, "app", 3).retryWhen(new RetryWithFunctionP(3)), this, false, new HttpManage.ResultListener<List<AdvertInfo>>() {
            @Override
            public void success(List<AdvertInfo> response) {
                ldAdvert.postValue(response);

            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }

}

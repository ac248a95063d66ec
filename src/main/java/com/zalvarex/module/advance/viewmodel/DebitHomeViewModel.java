/*
 * Supplies the debit home screen. It builds a fixed list of recharge amounts at construction and a
 * list of four function entries on demand. It also builds a scrolling notice string from server
 * items, fetches the advert list once, and fetches the question configuration. Each piece is
 * exposed as its own LiveData.
 */
package com.zalvarex.module.advance.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.base.library.http.RetryWithFunctionP;
import com.base.library.http.model.IResultData;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.bean.RechargeAmountBean;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.function.AccountDetailsListActivity;
import com.zalvarex.module.advance.activity.function.AdvMyETCActivity;
import com.zalvarex.module.advance.activity.function.AdvanceRechargeRecordActivity;
import com.zalvarex.module.advance.bean.QuestionInfo;
import com.zalvarex.module.advance.http.AdvApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DebitHomeViewModel extends BaseViewModel {
    /**
     * Set to an empty list in the constructor so initFunctionList can clear and refill it without
     * a null check.
     */
    MutableLiveData<List<FunctionBean>> liveDataFunctionList = new MutableLiveData<>();
    MutableLiveData<List<RechargeAmountBean>> liveDataAmountList = new MutableLiveData<>();
    MutableLiveData<String> liveDataNotice = new MutableLiveData<>();


    MutableLiveData<List<AdvertInfo>> ldAdvert = new MutableLiveData<>();

    public DebitHomeViewModel() {
        liveDataFunctionList.setValue(new ArrayList<FunctionBean>());

        // Items are added to the list already held by the LiveData, without a new set or post.
        // This works because no observer can be attached yet.
        liveDataAmountList.setValue(new ArrayList<RechargeAmountBean>());
        // Eight fixed amounts in descending order from 5000 to 100.
        liveDataAmountList.getValue().add(new RechargeAmountBean(5000, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(4000, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(3000, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(2000, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(1000, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(500, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(200, "元"));
        liveDataAmountList.getValue().add(new RechargeAmountBean(100, "元"));
        // The last entry has amount 0 and uses the three-argument constructor, with label "其他金额".
        liveDataAmountList.getValue().add(new RechargeAmountBean(0, "其他金额", 1));

    }

    public LiveData<List<FunctionBean>> getFunctionList() {
        return liveDataFunctionList;
    }

    public void initFunctionList() {
        // The same list instance is cleared and refilled, so repeated calls never duplicate
        // entries. That same instance is then posted.
        List<FunctionBean> list = liveDataFunctionList.getValue();
        list.clear();

        //account
        FunctionBean bean_acc = new FunctionBean(R.mipmap.adv_icon_home_fun_account_details, "账户详情", AccountDetailsListActivity.class
                , true, false, "event_10011");
        list.add(bean_acc);
        FunctionBean bean_plate = new FunctionBean(R.mipmap.adv_icon_home_fun_my_etc, "我的ETC", AdvMyETCActivity.class
                , true, false, "event_10012");
        list.add(bean_plate);
        // Unlike the other entries, this one has a click listener that opens a route path with
        // type=1 instead of an activity class. The listener casts the view's context to Activity.
        FunctionBean bean_traffic = new FunctionBean(R.mipmap.adv_icon_me_fun_my_etc_traffic_record, "通行记录",
                true, false, "event_10013",
                (View.OnClickListener) view ->  ActivityJumpUtil.startActivity((Activity) view.getContext(),
                        "/Service/ACTIVITY_TRAFFIC_RECORD","type",1));
        list.add(bean_traffic);
        FunctionBean bean_recharge = new FunctionBean(R.mipmap.adv_icon_home_fun_recharge_record, "支付还款记录"
                , AdvanceRechargeRecordActivity.class, true, false, "event_10014");
        list.add(bean_recharge);
        liveDataFunctionList.postValue(list);
    }

    public LiveData<List<RechargeAmountBean>> getAmountList() {
        return liveDataAmountList;
    }

    public LiveData<String> getLiveNotice() {
        return liveDataNotice;
    }

    public void netSysNotice() {
        // The app version is sent as a string.
        HttpManage.requestData(HttpManage.createApi(AdvApi.class).getSysNotice(MainApplication.version + ""), DebitHomeViewModel.this, false, new HttpManage.ResultDataListener<List<Map<String, String>>>() {
            @Override
            public void success(IResultData<List<Map<String, String>>> data) {
                // A null or empty list posts null, the same as an error, which tells the screen to
                // show no notice.
                if (data.getData() == null || data.getData().size() == 0) {
                    liveDataNotice.postValue(null);
                    return;
                }
                String notice = "";
                for (Map<String, String> item : data.getData()) {
                    // Each item's "content" is followed by ten spaces; a missing key appends
                    // "null". Example: "A" and "B" give "A          B          ".
                    notice += item.get("content") + "          ";
                }
                liveDataNotice.postValue(notice);
            }

            @Override
            public void error(IResultData<List<Map<String, String>>> data) {
                liveDataNotice.postValue(null);
            }
        });
    }

    public MutableLiveData<List<AdvertInfo>> getLdAdvert() {
        return ldAdvert;
    }

    public void netAdvert() {
        // Once a non-empty advert list is loaded, later calls do nothing.
        if (ldAdvert.getValue() != null && ldAdvert.getValue().size() > 0) {
            // 不再刷新
            return;
        }

        String advertType = ConfigAdvert.getAdvertType("_home");
        HttpManage.request(HttpManage.createApi(AdvApi.class)
                .getAdvert(advertType, "app", 3)
                .retryWhen(new RetryWithFunctionP(3)), DebitHomeViewModel.this, false, new HttpManage.ResultListener<List<AdvertInfo>>() {
            @Override
            public void success(List<AdvertInfo> data) {
                ldAdvert.postValue(data);
            }

            // Errors are ignored and ldAdvert stays empty, so the next call tries again.
            @Override
            public void error(int code, String message) {
            }
        });
    }

    /**
     * 查询问题配置列表
     *
     * @return
     */
    public LiveData<IResultData<List<QuestionInfo>>> netQueryQuestionConfigList() {
        // Sends a fixed comma-separated list of question types and uses the same retry as the
        // advert request.
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class)
                .queryQuestionConfigList("1,2,3,4,6")
                .retryWhen(new RetryWithFunctionP(3)), DebitHomeViewModel.this, false);
    }
}

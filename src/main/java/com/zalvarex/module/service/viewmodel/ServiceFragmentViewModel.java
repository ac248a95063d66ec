/*
 * Supplies the service home screen with menus and an advert list through LiveData. The constructor
 * builds two lists. The function list comes from a server map of display flags, falling back to a
 * copy cached in SPUtils when the request fails. The after-sales list is fixed. netAdvert fetches
 * adverts on demand and keeps them once a non-empty list arrives, while getUseProblem builds a
 * fresh list on every call. Each FunctionBean pairs an icon, a label and an event string with
 * either a target Activity class or a click listener.
 */
package com.zalvarex.module.service.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.RetryWithFunctionP;
import com.base.library.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.activity.etc_cancellation.CancelExplainActivity;
import com.zalvarex.module.service.activity.etc_change_cardtag.ChangeCardtagListActivity;
import com.zalvarex.module.service.activity.function.AfterSalesOrderActivity;
import com.zalvarex.module.service.activity.function.ReActivationListActivity;
import com.zalvarex.module.service.activity.function.problem.UseProblemBillActivity;
import com.zalvarex.module.service.activity.function.problem.UseProblemDeviceFailureActivity;
import com.zalvarex.module.service.activity.function.problem.UseProblemNoLiftingRodActivity;
import com.zalvarex.module.service.activity.function.problem.UseProblemRepaymentActivity;
import com.zalvarex.module.service.activity.function.problem.UseProblemTrappingActivity;
import com.zalvarex.module.service.activity.invoice.InvoiceTipsActivity;
import com.zalvarex.module.service.activity.withdrawal.WithdrawalActivity;
import com.zalvarex.module.service.activity.work_order.WorkOrderListActivity;
import com.zalvarex.module.service.bean.ServiceConfigBean;
import com.zalvarex.module.service.http.ServiceAPI;
import com.zalvarex.module.service.livedata.LiveDataServiceConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ServiceFragmentViewModel extends BaseViewModel {

    /**
     * Filled only by postFunctionList, so it holds no value until the tab query or its cache
     * fallback delivers a map.
     */
    MutableLiveData<List<FunctionBean>> liveDataFunctionList=new MutableLiveData<>();

    /**
     * 售后服务
     */
    MutableLiveData<List<FunctionBean>> ldAfterSale=new MutableLiveData<>();

    /**
     * Every instance fires the tab-display request once at creation. Field initializers, including
     * ldAdvert declared below, have already run before this body executes.
     */
    public ServiceFragmentViewModel() {
        initFunctionList();
        initAfterSale();
    }

    /**
     * 广告列表
     */
    MutableLiveData<List<AdvertInfo>> ldAdvert = new MutableLiveData<>();

    /**
     * 获取首页功能列表
     */
    public LiveData<List<FunctionBean>> getFunctionList() {
        return liveDataFunctionList;
    }


    /**
     * 初始化首页功能
     */
    public void initFunctionList() {

         //查询Tab显示设置,根据查询结果初始化Tab，失败时使用本地缓存
        HttpManage.request(HttpManage.createApi(ServiceAPI.class)
                .querySelectTabDisplay(), this, false, new HttpManage.ResultListener<Map<String, String>>() {
            @Override
            public void success(Map<String, String> data) {
                // A null map posts nothing and leaves the cached copy unchanged.
                if (data==null)return;
                postFunctionList(data);
                // The map is cached as JSON under SERVICE_SP_HOME_TAB_DISPLAY, which is the key
                // the error branch reads back.
                SPUtils.instance().put("SERVICE_SP_HOME_TAB_DISPLAY", new Gson().toJson(data)).apply();
            }

            @Override
            public void error(int code, String message) {
                // On failure the last cached map is used if one exists. With no cached text, the
                // function list keeps whatever value it had, which is none on a first run.
                String value = SPUtils.instance().getString("SERVICE_SP_HOME_TAB_DISPLAY", "");
                if (!TextUtils.isEmpty(value)) {
                    Type type = new TypeToken<Map<String, String>>() {
                    }.getType();
                    Map<String, String> stringStringMap = new Gson().fromJson(value, type);
                    if (stringStringMap != null)
                        postFunctionList(stringStringMap);
                }

            }
        });

    }

    /**
     * 根据display来判断显示哪些function
     */
    public void postFunctionList(Map<String ,String>display){
        List<FunctionBean> list = new ArrayList<>();
        if ("1".equals(display.get("secondActive")))
            list.add(new FunctionBean(R.mipmap.service_icon_home_fun_reactivation,
                    "脱落激活",
                    ReActivationListActivity.class,
                    true,
                    false,"event_10019"));
        if ("1".equals(display.get("tutorial")))
            list.add(new FunctionBean(R.mipmap.service_icon_home_fun_guide,
                    "使用指南",
                    true,
                    false,"event_10020",
                    v -> {
                        // The guide URL is looked up at tap time, not when the list is built, so
                        // it uses whatever getServiceConfig(1) holds at that moment. If that is
                        // null, a toast is shown instead of opening the page.
                        ServiceConfigBean serviceConfig = LiveDataServiceConfig.getInstence().getServiceConfig(1);
                        if (serviceConfig != null) {
                            // The view's context is cast to Activity, so this entry must be shown
                            // inside an Activity-hosted view.
                            ActivityJumpUtil.startActivity((Activity) v.getContext(), "/app/WebActivity",
                                    "title", "使用指南",
                                    "url", serviceConfig.url,
                                    "isUnderTitle", false);
                        } else showToast("获取使用指南失败");
                    }));
        if ("1".equals(display.get("etcObuChange")))
            list.add(new FunctionBean(R.mipmap.service_icon_home_fun_cardtag_change,
                    "设备更换",
                    ChangeCardtagListActivity.class,
                    true,
                    false, "event_10021"));
        if ("1".equals(display.get("transfer")))
            list.add(new FunctionBean(R.mipmap.service_icon_home_fun_transfer_etc,
                    "车辆更换",
                    true,
                    false,
                    "event_10022",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityJumpUtil.startActivity((Activity) v.getContext(), "/app/WebActivity",
                                    "url", "https://oss.example/h5/etc-tranfer/index.html");
                        }
                    }));

        liveDataFunctionList.postValue(list);
    }


    /**
     * 获取常见问题列表
     */
    public List<FunctionBean> getUseProblem(int roleType) {
        List<FunctionBean> list = new ArrayList<>();
        list.add(new FunctionBean(R.mipmap.service_image_home_problem_device_failure,
                "",
                UseProblemDeviceFailureActivity.class,
                true,
                false));
        list.add(new FunctionBean(R.mipmap.service_image_home_problem_lifting_rog,
                "",
                UseProblemNoLiftingRodActivity.class,
                true,
                false));
        list.add(new FunctionBean(R.mipmap.service_image_home_problem_bill_exception,
                "",
                UseProblemBillActivity.class,
                true,
                false));
        list.add(new FunctionBean(R.mipmap.service_image_home_problem_repayment,
                "",
                UseProblemRepaymentActivity.class,
                true,
                false));
        if(roleType==1)
            return list;

        list.add(new FunctionBean(R.mipmap.service_image_home_problem_trapping,
                "",
                UseProblemTrappingActivity.class,
                true,
                false));
        return list;
    }

    /**-----------------------------售后服务-------------------------*/

    public LiveData<List<FunctionBean>> getAfterSaleMenuList() {
        return ldAfterSale;
    }

    /**
     * Builds a fixed five-entry list and stores it with setValue. LiveData allows setValue only on
     * the main thread, so the view model must be created there.
     */
    public void initAfterSale() {
        List<FunctionBean> list = new ArrayList<>();
        list.add(new FunctionBean(R.mipmap.service_image_home_order,
                "",
                AfterSalesOrderActivity.class,
                true,
                false,"event_10023"));

        list.add(new FunctionBean(R.mipmap.service_image_home_etc_cancellation,
                "",
                CancelExplainActivity.class,
                true,
                false,"event_10024"));

        list.add(new FunctionBean(R.mipmap.service_image_home_invoice,
                "",
                InvoiceTipsActivity.class,
                true,
                false,"event_10025"));

        list.add(new FunctionBean(R.mipmap.service_image_home_whitedrawal,
                "",
                WithdrawalActivity.class,
                true,
                false,"event_10026"));

        list.add(new FunctionBean(R.mipmap.service_image_home_work_order,
                "",
                WorkOrderListActivity.class,
                true,
                false,"event_10027"));
        ldAfterSale.setValue(list);
    }

    public MutableLiveData<List<AdvertInfo>> getLdAdvert() {
        return ldAdvert;
    }

    public void netAdvert() {
        // Once a non-empty list is held, later calls return without a request. A null or empty
        // reply leaves the door open, so the next call fetches again.
        if (ldAdvert.getValue() != null && ldAdvert.getValue().size() > 0) {
            return;
        }
        // The advert type is derived by ConfigAdvert from the "_service" suffix. The request is
        // sent with the arguments "app" and 3 and is wrapped in RetryWithFunctionP(3).
        String advertType= ConfigAdvert.getAdvertType("_service");
        HttpManage.request(HttpManage.createApi(ServiceAPI.class).getAdvert(advertType,
                "app", 3)
                .retryWhen(new RetryWithFunctionP(3)), this, false, new HttpManage.ResultListener<List<AdvertInfo>>() {
            @Override
            public void success(List<AdvertInfo> data) {
                ldAdvert.postValue(data);
            }

            // Errors are ignored and ldAdvert keeps its previous value, so a later netAdvert call
            // retries if no adverts are held.
            @Override
            public void error(int code, String message) {

            }
        });
    }

}

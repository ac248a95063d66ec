/*
 * Three query methods fetch after-sales orders, doubt types and contact settings, and post each
 * payload into its own LiveData field. queryAfterServiceDoubt fetches the doubts for one id,
 * caches them in mapDoubt under that id, and hands the whole result to a fresh LiveData.
 * getFunctionMenu builds a fixed list of shortcut entries, each opened either by a route path or
 * by its own click handler. Failures of the three LiveData-field queries are dropped, so those
 * LiveData keep whatever value they held last.
 */
package com.zalvarex.app.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.base.library.base.BaseActivity;
import com.base.library.http.model.IResultData;
import com.base.library.util.ToastUtil;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.AfterSalesOrdersInfo;
import com.zalvarex.app.bean.AfterServiceContactConfig;
import com.zalvarex.app.bean.AfterServiceDoubt;
import com.zalvarex.app.bean.AfterServiceDoubtType;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.config.BaseConfigUrl;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AfterServiceHomeVM extends BaseViewModel {
    public MutableLiveData<List<AfterSalesOrdersInfo>> ldAfterSalesOrders = new MutableLiveData<>();
    public MutableLiveData<List<AfterServiceDoubtType>> ldDoubtType = new MutableLiveData<>();
    /**
     * Keyed by the id passed to queryAfterServiceDoubt; a repeated id replaces the earlier list.
     */
    public Map<String, List<AfterServiceDoubt>> mapDoubt = new HashMap<>();
    public MutableLiveData<AfterServiceContactConfig> ldContactConfig = new MutableLiveData<>();

    public void queryAfterSalesOrders() {
        request(HttpManage.createApi(AppApi.class).queryAfterSalesOrders(), new HttpManage.ResultDataListener<List<AfterSalesOrdersInfo>>() {
            @Override
            public void success(IResultData<List<AfterSalesOrdersInfo>> data) {
                if (data != null) {
                    // Only the payload is posted. A result whose data is null still posts null,
                    // and observers must handle that.
                    ldAfterSalesOrders.postValue(data.getData());
                }
            }

            @Override
            public void error(IResultData<List<AfterSalesOrdersInfo>> data) {
            }
        });
    }

    /**
     * Returns a new list of seven entries on each call. Entries built with a path string are
     * opened by route; the others carry their own OnClickListener.
     */
    public List<FunctionBean> getFunctionMenu() {
        List<FunctionBean> list = new ArrayList<>();
        list.add(new FunctionBean(R.mipmap.icon_after_service_bill, "查看账单", "/Service/TrafficRecordSwitchETCActivity", true, false));
        list.add(new FunctionBean(R.mipmap.icon_after_service_etc_blacklist, "黑名单", true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context is cast to Activity, so these entries must sit in a view
                // hosted by an Activity.
                ActivityJumpUtil.startActivity((Activity) v.getContext(),"/app/WebActivity","url", BaseConfigUrl.getBlackListUrl());
            }
        }));
        list.add(new FunctionBean(R.mipmap.icon_after_service_invoice, "开发票", "/Service/InvoiceTipsActivity", true, false));
        list.add(new FunctionBean(R.mipmap.icon_after_service_change_cardtag, "更换设备", "/Service/ChangeCardtagListActivity", true, false));
        list.add(new FunctionBean(R.mipmap.icon_after_service_etc_transfer, "换车换牌", true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed web address in the in-app web page route.
                ActivityJumpUtil.startActivity((Activity) v.getContext(),"/app/WebActivity","url", "https://static.example/h5/etc-tranfer/index.html");
            }
        }));
        list.add(new FunctionBean(R.mipmap.icon_after_service_reactivate, "重新激活", "/Service/ReActivationListActivity", true, false));
        list.add(new FunctionBean(R.mipmap.icon_after_service_withdrawal, "查看奖励金", true, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is shown only when the context is a BaseActivity. The
                // callback hides it under the same check, whatever the outcome.
                if (v.getContext() instanceof BaseActivity){
                    ((BaseActivity) v.getContext()).showLoadingDialog();
                }
                ServiceManage.getInstance().getAdvService().getWalletNo(v.getContext(), (code, msg, bundle) -> {
                    if (v.getContext() instanceof BaseActivity){
                        ((BaseActivity) v.getContext()).hideDialog();
                    }
                    // On success, the walletNo read from the returned bundle opens the reward
                    // rules page; any other code shows the returned message as a toast.
                    if (code == ServiceManage.CALLBACK_SUCCESS){
                        String walletNo = bundle.getString("walletNo");
                        ServiceManage.getInstance().getAdvService().goRewardRulesPage(v.getContext(),walletNo);
                    }else {
                        ToastUtil.showToast(v.getContext(),msg);
                    }
                });
            }
        }));
        return list;
    }

    public void queryAfterServiceDoubtType() {
        request(HttpManage.createApi(AppApi.class).queryAfterServiceDoubtType(), new HttpManage.ResultDataListener<List<AfterServiceDoubtType>>() {
            @Override
            public void success(IResultData<List<AfterServiceDoubtType>> data) {
                if (data != null) {
                    ldDoubtType.postValue(data.getData());
                }
            }

            @Override
            public void error(IResultData<List<AfterServiceDoubtType>> data) {
            }
        });
    }

    public void queryCustomerServicePhone() {
        request(HttpManage.createApi(AppApi.class).queryCustomerServicePhone(), new HttpManage.ResultDataListener<AfterServiceContactConfig>() {
            @Override
            public void success(IResultData<AfterServiceContactConfig> data) {
                if (data != null) {
                    // Contact settings arrive as a single object rather than a list, and null data
                    // is posted as null.
                    ldContactConfig.postValue(data.getData());
                }
            }

            @Override
            public void error(IResultData<AfterServiceContactConfig> data) {
            }
        });
    }

    public MutableLiveData<IResultData> queryAfterServiceDoubt(String id) {
        MutableLiveData<IResultData> liveData = new MutableLiveData<>();
        request(HttpManage.createApi(AppApi.class).queryAfterServiceDoubt(id), new HttpManage.ResultDataListener<List<AfterServiceDoubt>>() {
            @Override
            public void success(IResultData<List<AfterServiceDoubt>> data) {
                if (data != null) {
                    // Cached before posting, so an observer that reads mapDoubt on delivery finds
                    // the new list.
                    mapDoubt.put(id, data.getData());
                }
                liveData.postValue(data);
            }

            @Override
            public void error(IResultData<List<AfterServiceDoubt>> data) {
                // Failures are delivered as well, so the caller's observer also learns when the
                // request failed.
                liveData.postValue(data);
            }
        });

        return liveData;


    }
}

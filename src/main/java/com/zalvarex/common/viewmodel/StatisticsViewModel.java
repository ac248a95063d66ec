/*
 * Sends user-behaviour statistics events to the server from a single shared instance. Each send
 * method builds a flat parameter map through mapPut, which drops null values, and wraps it in a
 * one-element list. It picks the logged-in or not-logged-in functiondata endpoint from the user's
 * login state and fires the request with empty listeners. The object implements
 * NetDisposableInterface so HttpManage can take its CompositeDisposable, which cleared disposes.
 */
package com.zalvarex.common.viewmodel;

import android.os.Build;

import com.base.library.application.MainApplication;
import com.base.library.http.NetDisposableInterface;
import com.base.library.http.model.IResultData;
import com.base.library.util.DeviceUuidFactory;
import com.base.library.util.TimeUtil;
import com.zalvarex.common.bean.VestConfig;
import com.zalvarex.common.http.CommonApi;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户统计接口上送
 */

public class StatisticsViewModel implements NetDisposableInterface {
    /**
     * Created lazily by getInstance and never reset, so cleared leaves this same instance in use
     * afterwards.
     */
    private static StatisticsViewModel Instance = null;
    /**
     * Handed to HttpManage through this object; cleared never replaces it, and a disposed RxJava
     * CompositeDisposable disposes anything added to it afterwards.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private static final String channelType = "Android";

    private StatisticsViewModel() {

    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public synchronized static StatisticsViewModel getInstance() {
        if (Instance == null)
            Instance = new StatisticsViewModel();
        return Instance;
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * Toast and login-expiry callbacks are ignored, so statistics requests never show anything to
     * the user.
     */
    @Override
    public void showToast(String str) {

    }

    @Override
    public void showLoginExpires() {

    }

    public void cleared() {
        if (null != mCompositeDisposable)
            mCompositeDisposable.dispose();
    }


    /**
     * 页面倒计时 统计口
     *
     * @param domId     唯一id
     * @param stayTime  停留时间
     * @param pageId    页面id
     */
    public void netPageStatistics(String domId, int stayTime, String pageId) {
        // Passing null makes mapPut drop the extendParams key entirely.
        netPageStatistics(domId, stayTime, pageId, null);
    }

    /**
     * 页面倒计时 统计口
     *
     * @param domId     唯一id
     * @param stayTime  停留时间
     * @param pageId    页面id
     * @param extendParam 扩展属性
     */
    public void netPageStatistics(String domId, int stayTime, String pageId, Map<String, Object> extendParam) {
        // The vest config's projectCode is sent as appId.
        VestConfig vestConfig = ServiceManage.getInstance().getVestService().getVestConfig();
        Map<String, Object> params = new HashMap<>();
        mapPut(params, "appId", vestConfig.projectCode);
        mapPut(params, "pageId", pageId);
        mapPut(params, "domId", domId);
        // An empty string is non-null, so path is always present for page events.
        mapPut(params, "path", "");
        //事件id 如果没有统计规范，就是传入domId
        mapPut(params, "eventId", domId);
        //事件类型
        mapPut(params, "eventType", 2);
        // The device id is the same UUID LogViewModel uses in upload names.
        mapPut(params, "deviceId", (DeviceUuidFactory.getInstance(MainApplication.appContext).getDeviceUuid().toString()));
        //手机型号
        mapPut(params, "device", Build.MODEL);
        mapPut(params, "deviceType", "android");
        //页面时间倒计时
        mapPut(params, "detentionTime", stayTime);
        // Sent as epoch milliseconds, alongside detentionTime in whatever unit the caller gives
        // stayTime.
        mapPut(params, "timestamp", System.currentTimeMillis());
        mapPut(params, "extendParams", extendParam);
        // The body is a list holding one event, e.g. [{appId, pageId, domId, eventType: 2,
        // detentionTime: 30, …}].
        List<Map<String, Object>> array = new ArrayList<>();
        array.add(params);
        // Both endpoints take the same list; login state only picks which one is called.
        HttpManage.requestData(ServiceManage.getInstance().getUserService().isLogin() ? HttpManage.createApi(CommonApi.class).functiondataV2(array)
                : HttpManage.createApi(CommonApi.class).functiondataV2NoLogin(array), StatisticsViewModel.this, false, new HttpManage.ResultDataListener<Object>() {
            // The listeners are empty, so the outcome of the request is not reported anywhere.
            @Override
            public void success(IResultData<Object> result) {
            }

            @Override
            public void error(IResultData<Object> result) {
            }
        });
    }

    /**
     * DOM点击统计
     *
     * @param domId         控件id
     * @param pageId        页面id
     * @param pageLocation  页面地址
     * @param functionLevel1 功能点一级
     * @param functionLevel2 功能点二级
     * @param functionLevel3 功能点三级
     * @param childText     扩展属性值
     * @param extendParam   扩展属性
     */

    public void netFunctionStatisticsV2(String domId, String pageId, String pageLocation,
                                        String functionLevel1, String functionLevel2,
                                        String functionLevel3, String childText,
                                        Map<String, Object> extendParam) {
        VestConfig vestConfig = ServiceManage.getInstance().getVestService().getVestConfig();
        Map<String, Object> params = new HashMap<>();
        mapPut(params, "appId", vestConfig.projectCode);
        mapPut(params, "pageId", pageId);
        mapPut(params, "domId", domId);
        // Unlike page events, path carries the caller's pageLocation and is dropped when that is
        // null.
        mapPut(params, "path", pageLocation);
        //事件id 如果没有统计规范，就是传入domId
        mapPut(params, "eventId", domId);
        //事件类型: 0. APP_CODE; 1. DOM点击
        mapPut(params, "eventType", 1);
        //一级功能点
        mapPut(params, "func", functionLevel1);
        //二级功能点
        mapPut(params, "secondFunc", functionLevel2);
        //三级功能点
        mapPut(params, "thirdFunc", functionLevel3);
        mapPut(params, "deviceId", (DeviceUuidFactory.getInstance(MainApplication.appContext).getDeviceUuid().toString()));
        //手机型号
        mapPut(params, "device", Build.MODEL);
        mapPut(params, "deviceType", "android");
        //页面时间 yyyyMMddHHmmss
        mapPut(params, "startTime", TimeUtil.getTimeText(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        // startTime and timestamp come from separate clock reads, so they can differ by a
        // millisecond.
        mapPut(params, "timestamp", System.currentTimeMillis());
        mapPut(params, "extendParams", extendParam);
        // childText is written into the caller's own extendParam map. That map is the same object
        // already stored under "extendParams", so it is sent inside it and the caller's map is
        // changed. With no extendParam, it goes into a new map that is sent as "extendParams".
        Map<String, Object> childParam = extendParam != null ? extendParam : new HashMap<>();
        mapPut(childParam, "childText", childText);
        // If childText is also null, mapPut skips it, and with no extendParam no extendParams key
        // is sent at all; with extendParam null and childText "A", extendParams becomes
        // {childText: "A"}.
        if (extendParam == null && childText != null)
            mapPut(params, "extendParams", childParam);
        List<Map<String, Object>> array = new ArrayList<>();
        array.add(params);
        // Click events go to the same endpoints as page events, told apart only by eventType 1
        // versus 2.
        HttpManage.requestData(ServiceManage.getInstance().getUserService().isLogin() ? HttpManage.createApi(CommonApi.class).functiondataV2(array)
                : HttpManage.createApi(CommonApi.class).functiondataV2NoLogin(array), StatisticsViewModel.this, false, new HttpManage.ResultDataListener<Object>() {
            @Override
            public void success(IResultData<Object> result) {
            }

            @Override
            public void error(IResultData<Object> result) {
            }
        });
    }


    /**
     * Skipping null keys and values keeps nulls out of every payload; the raw Map type lets it
     * write into any map passed in.
     */
    private void mapPut(Map map, String key, Object values) {
        if (key != null && values != null)
            map.put(key, values);
    }


    /**
     * Requests the details of the message with this code and ignores the reply.
     */
    public void readJpushMessage(String msgCode) {
        HttpManage.request(
                HttpManage.createApi(CommonApi.class).queryMessageDetails(msgCode)
                , StatisticsViewModel.this
                , false
                , new HttpManage.ResultListener<Object>() {
                    @Override
                    public void success(Object result) {
                    }

                    @Override
                    public void error(int code, String msg) {

                    }
                });
    }
}

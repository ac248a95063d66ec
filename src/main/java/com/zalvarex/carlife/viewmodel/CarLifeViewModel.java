/*
 * Backs the car-life home screen: it publishes tab config, the menu grid, the user's location
 * result and a scrolling notice list through LiveData fields that the view observes. Tabs and
 * menus follow the same path. A cached JSON string in SPUtils is parsed and posted first on an IO
 * thread. Then the network result is compared with that string, and it is posted and cached only
 * when it differs. Location runs through a runtime permission request and LocationHelper into
 * ldLocation, and each usable fix is uploaded for a logged-in user. The refusal time and the time
 * of the last attempt are stored so callers can decide when to ask or locate again.
 */
package com.zalvarex.carlife.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.bean.LocationInfo;
import com.base.library.config.ErrorConfig;
import com.base.library.http.ResultSubscriber;
import com.base.library.http.RetryWithFunctionP;
import com.base.library.http.model.ResponseData;
import com.base.library.util.JsonUtils;
import com.base.library.util.LocationHelper;
import com.base.library.util.MyRxPermissions;
import com.base.library.util.SPUtils;
import com.base.library.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvarex.carlife.api.CarLifeApiService;
import com.zalvarex.carlife.bean.CarLifeTabConfigBean;
import com.zalvarex.carlife.bean.HorseRaceLampBean;
import com.zalvarex.carlife.bean.KingKongMenu;
import com.zalvarex.carlife.fragment.OrangeCowFragmemnt;
import com.zalvarex.common.bean.KeyValueBean;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.IAppService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarLifeViewModel extends BaseViewModel {

    /**
     * Holds only the tabs left after convertTabs, sorted by index; getTabContainFragment reads it.
     */
    public MutableLiveData<List<CarLifeTabConfigBean>> ldTabs = new MutableLiveData<>();
    /**
     * Starts as an empty list, so getValue returns a list rather than null until a cached or
     * network menu is posted.
     */
    MutableLiveData<List<KingKongMenu>> menuData = new MutableLiveData<>(new ArrayList<>());
    /**
     * Set when every location attempt completes, whether or not it succeeds; isLocationExpire
     * reads it only after a successful result exists.
     */
    private long lastLocitonTime = 0;
    /**
     * Built lazily by getTabContainFragment and then returned as is on later calls.
     */
    public List<CarLifeTabConfigBean> listTabContainFragment;
    public List<KeyValueBean> listSort;
    public MutableLiveData<ResponseData<LocationInfo>> ldLocation = new MutableLiveData<>();
    /**
     * In seconds; isLocationExpire multiplies by 1000, giving 300,000 ms.
     */
    private static final int loctionExpireInterval = 300;//定位过期时间为5分钟
    /**
     * In minutes; isRefuseLocation turns it into 30 × 60 × 1000 = 1,800,000 ms.
     */
    private static final int REFUSE_LOCATION_TIME_OUT = 30;
    public MutableLiveData<List<HorseRaceLampBean>> ldHorseRaceLamp = new MutableLiveData<>();

    public boolean isRefuseLocation() {
        // A stored 0 means cleared, so the elapsed time equals the full epoch time and the result
        // is false. A refusal 10 minutes ago gives 600,000 < 1,800,000, which is true.
        long refuseTime = SPUtils.instance().getLong("SP_REFUSE_LOCTION_TIME",0);
        return System.currentTimeMillis()-refuseTime<REFUSE_LOCATION_TIME_OUT*60*1000;//拒绝定位时间30分钟内不再提示
    }
    public void saveRefuseLocationTime(boolean isClean) {
        // Passing true writes 0, which ends the quiet period at once; false starts a new 30-minute
        // window from now.
        SPUtils.instance().put("SP_REFUSE_LOCTION_TIME",isClean?0:System.currentTimeMillis()).apply();
    }

    public void loadTabWithCache() {
        // Both steps run in order on an IO thread. The emitter only completes and the subscriber
        // callbacks are empty, so results reach the view only through ldTabs.
        Flowable.create(emitter -> {
            // Gson throws on a corrupt cached string; catching it here lets queryTabs still run.
            try {
                queryCacheTabs();
            } catch (Exception e) {
                Log.e("queryCacheTabs", "cached tabs unreadable", e);
            }
            queryTabs();
            emitter.onComplete();
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber(this) {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    public void queryTabs() {
        HttpManage.request(getApi(CarLifeApiService.class).queryCarLifeTabConfig(),
                this,
                false,
                new HttpManage.ResultListener<List<CarLifeTabConfigBean>>() {
                    @Override
                    public void success(List<CarLifeTabConfigBean> data) {
                        String cacheData = SPUtils.instance().getString("SP_CARLIFE_HOME_TAB_CONFIG","");
                        String tempData = JsonUtils.getInstance().toJson(data);
                        //相同不去再解析
                        if(!TextUtils.isEmpty(cacheData) && tempData.equals(cacheData)) {
                            // An equal string means the cached copy already posted this config, so
                            // nothing is posted again.
                            return;
                        }
                        // Saved before sorting and filtering, so queryCacheTabs must apply both
                        // again when it reads this back.
                        SPUtils.instance().put("SP_CARLIFE_HOME_TAB_CONFIG",tempData).apply();
                        Collections.sort(data, new Comparator<CarLifeTabConfigBean>() {
                            @Override
                            public int compare(CarLifeTabConfigBean o1, CarLifeTabConfigBean o2) {
                                // Ascending by index: indices 3, 1, 2 come out as 1, 2, 3.
                                return o1.index < o2.index ? -1 : 1;
                            }
                        });
                        convertTabs(data);
                        ldTabs.postValue(data);
                    }

                    @Override
                    public void error(int code, String msg) {
                        // The built-in tabs are used only when nothing is shown yet, so a list
                        // posted from the cache is kept after a failed request.
                        if(StringUtils.isListEmpty(ldTabs.getValue())) {
                            // A fixed list of five tabs with known keys. It goes through
                            // convertTabs exactly like server data, so it gets the same event ids
                            // and tags.
                            List<CarLifeTabConfigBean> list = new ArrayList<>();
                            list.add(new CarLifeTabConfigBean(1,1,"oil",
                                    "加油","优惠至85折"));
                            list.add(new CarLifeTabConfigBean(1,2,"k_charge",
                                    "加电","优惠省钱"));
                            list.add(new CarLifeTabConfigBean(1,3,"washCar",
                                    "洗车","全国门店通用"));
                            list.add(new CarLifeTabConfigBean(1,4,"beauty",
                                    "美容","打蜡杀菌"));
                            list.add(new CarLifeTabConfigBean(1,5,"maintain",
                                    "保养","正品保障"));
                            convertTabs(list);
                            ldTabs.postValue(list);
                        }
                    }
                });
    }

    public void queryCacheTabs() {
        // With no cache, nothing is posted and the view waits for queryTabs.
        String cacheData = SPUtils.instance().getString("SP_CARLIFE_HOME_TAB_CONFIG","");
        if(TextUtils.isEmpty(cacheData)) {
            return;
        }
        Type type = new TypeToken<ArrayList<CarLifeTabConfigBean>>() {}.getType();
        List<CarLifeTabConfigBean> list = new Gson().fromJson(cacheData,type);
        Collections.sort(list, new Comparator<CarLifeTabConfigBean>() {
            @Override
            public int compare(CarLifeTabConfigBean o1, CarLifeTabConfigBean o2) {
                return o1.index < o2.index ? -1 : 1;
            }
        });
        convertTabs(list);
        ldTabs.postValue(list);
    }

    /**
     * Changes the list in place. It drops hidden tabs and, for the known keys, calls convert, sets
     * an event id and marks the tab with tag true. Keys it does not know are left unchanged.
     */
    private void convertTabs(List<CarLifeTabConfigBean> data) {
        if(data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            CarLifeTabConfigBean temp = data.get(i);
            if(temp.show != 1) {
                //1-展示 0-不展示
                data.remove(i);
                // After a removal the next element shifts down into index i, so i is stepped back
                // to check it. For [A, B(hidden), C], B is removed at i=1, C moves to 1, and the
                // loop checks index 1 again.
                i--;
                continue;
            }
            if ("oil".equals(temp.key)) {
                temp.convert();
                //首页tab点击埋点
                temp.um_event = "event_10029";
                // tag true is what getTabContainFragment selects on.
                temp.tag = true;
            }
            else if("k_charge".equals(temp.key)) {
                temp.convert();
                temp.tag = true;
                temp.um_event = "event_10055";
            }
            else if("washCar".equals(temp.key)) {
                temp.convert();
                temp.um_event = "event_10030";
                temp.tag = true;
            }
            else if("beauty".equals(temp.key)) {
                temp.convert();
                temp.um_event = "event_10031";
                temp.tag = true;
            }
            else if("maintain".equals(temp.key)) {
                temp.convert();
                temp.um_event = "event_10032";
                temp.tag = true;
            }
            else if("cosmetology".equals(temp.key)) {//美容
                temp.convert();
                temp.um_event = "event_10054";
                temp.tag = true;
            }
            else if("riderOil".equals(temp.key)) {
                temp.convert();
                temp.um_event = "event_10029";
                temp.onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If showLoginDialog returns true, the click stops there; otherwise the
                        // page URL built for "Knight_card" is opened.
                        if(ServiceManage.getInstance().getUserService().showLoginDialog(view.getContext())) {
                            return;
                        }
                        IAppService appService = ServiceManage.getInstance().getAppService();
                        String page = appService.createPageUrl("Knight_card");
                        appService.uriHandlePage(view.getContext(),page);
                    }
                };
            }
        }
    }

    public List<CarLifeTabConfigBean> getTabContainFragment() {
        // Returns null while no tabs are loaded. Once built, the list is not rebuilt when ldTabs
        // later changes.
        if(StringUtils.isListEmpty(ldTabs.getValue())) {
            return null;
        }
        if(listTabContainFragment != null) {
            return listTabContainFragment;
        }
        listTabContainFragment = new ArrayList<>();
        for (CarLifeTabConfigBean temp : ldTabs.getValue()) {
            // A tab counts only when tag is a Boolean that is true; null or any other object is
            // skipped.
            if(temp.tag != null && temp.tag instanceof Boolean && (boolean)temp.tag) {
                listTabContainFragment.add(temp);
            }
        }
        return listTabContainFragment;
    }

    public OrangeCowFragmemnt createOrangeCowFragment(String event,int... types) {
        OrangeCowFragmemnt fragmemnt = new OrangeCowFragmemnt();
        Bundle bundle = new Bundle();
        // The varargs types go in as one int array, which may be empty. The "event" key is present
        // only for a non-empty event.
        bundle.putIntArray("types",types);
        if(!TextUtils.isEmpty(event))
            bundle.putString("event",event);
        fragmemnt.setArguments(bundle);
        return fragmemnt;
    }

    public void loadMenuWithCache() {
        // Same cache-then-network sequence as loadTabWithCache, run on an IO thread. Results reach
        // the view only through menuData.
        Flowable.create(emitter -> {
            queryCacheMenu();
            loadMenu();
            emitter.onComplete();
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber(this) {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    public void queryCacheMenu() {
        String cacheData = SPUtils.instance().getString("SP_CARLIFE_HOME_MENU","");
        if(TextUtils.isEmpty(cacheData)) {
            return;
        }
        // Parses the string that loadMenu stored and posts it as is, with no sorting or filtering.
        Type type = new TypeToken<List<KingKongMenu>>() {}.getType();
        List<KingKongMenu> list = new Gson().fromJson(cacheData,type);
        menuData.postValue(list);
    }

    public LiveData<List<KingKongMenu>> getMenus() {
        return menuData;
    }

    public void loadMenu() {
        // The request is wrapped in RetryWithFunctionP(3) before HttpManage sees it.
        HttpManage.request(HttpManage.createApi(CarLifeApiService.class)
                        .getKingKongMenus()
                        .retryWhen(new RetryWithFunctionP(3)),
                this,
                false,
                new HttpManage.ResultListener<List<KingKongMenu>>() {
                    @Override
                    public void success(List<KingKongMenu> data) {
                        String cacheData = SPUtils.instance().getString("SP_CARLIFE_HOME_MENU","");
                        String current = JsonUtils.getInstance().toJson(data);
                        //内容相同不再通知
                        if(current.equals(cacheData)) {
                            return;
                        }
                        menuData.postValue(data);
                        SPUtils.instance().put("SP_CARLIFE_HOME_MENU",current).apply();
                    }

                    @Override
                    public void error(int code, String msg) {

                    }
                });
    }


    public void queryMenuUrl(KingKongMenu data, HttpManage.ResultListener<Object> listener) {
        // isAuth picks the authenticated or the unauthenticated endpoint; both take the same firm
        // id and type. The caller's listener receives the result.
        HttpManage.request(data.isAuth() ? HttpManage.createApi(CarLifeApiService.class).getKingKongSkipUrl(data.getFirmId(),data.getFirmType()) :
                        HttpManage.createApi(CarLifeApiService.class).getKingKongSkipUrlNoAuth(data.getFirmId(),data.getFirmType()),
                this,
                false,
                listener);
    }

    public boolean isLocationExpire() {
        // With no successful fix yet, this returns false, so a missing location is not reported as
        // expired.
        if(ldLocation.getValue() == null || !ldLocation.getValue().isSuccess()) {
            return false;
        }
        long diff = System.currentTimeMillis()-lastLocitonTime;
        // For example, 299,999 ms since the last attempt gives false and 300,000 ms gives true.
        return diff>=loctionExpireInterval * 1000;
    }

    public void location(Context mContext) {
        long clickStart = System.currentTimeMillis();
        // mContext is cast to Activity, so it must be one.
        new MyRxPermissions((Activity) mContext)
                .explainRequest(mContext,"定位权限说明:\n为了提供更贴近您本地的资讯及所在区域的信息服务。我们需要获取您设备的所在区域信息。",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION")
                .subscribe(granted -> {
                    if (granted) {
                        // A grant clears any stored refusal time.
                        saveRefuseLocationTime(true);
                        LocationHelper locationHelper = new LocationHelper(mContext);
                        locationHelper.start(new LocationHelper.OnLocationListener() {
                            @Override
                            public void onLocationComplete() {
                                lastLocitonTime = System.currentTimeMillis();
                                //若上次定位失败依然使用上次定位成功的结果;若都没定位成功过，做失败处理
                                if(locationHelper.getLastLocation() == null) {
                                    if(ldLocation.getValue() != null && ldLocation.getValue().isSuccess()) {//使用上次有效成功数据
                                        ldLocation.postValue(ResponseData.createSuccess(ldLocation.getValue().getData()));
                                        uploadLocation(ldLocation.getValue().data);
                                    }
                                    else
                                        ldLocation.postValue(ResponseData.createError(ErrorConfig.NOT_LOCATION_ERROR));
                                }
                                else {//使用成功数据
                                    ldLocation.postValue(ResponseData.createSuccess(locationHelper.getLastLocation()));
                                    uploadLocation(locationHelper.getLastLocation());
                                }
                            }
                        });
                    } else {
                        long duration = System.currentTimeMillis() - clickStart;
                        // A denial that arrives within 300 ms is taken as the case with no prompt
                        // shown, so no refusal time is saved. For example, 120 ms posts
                        // NOT_LOCATION_PERMISSION, while 2,000 ms saves the refusal and posts
                        // REFUSE_LOCATION_PERMISSION.
                        if (duration < 300) {//没有权限授权页面
                            ldLocation.postValue(ResponseData.createError(ErrorConfig.NOT_LOCATION_PERMISSION));
                        } else {//拒绝
                            saveRefuseLocationTime(false);
                            ldLocation.postValue(ResponseData.createError(ErrorConfig.REFUSE_LOCATION_PERMISSION));
                        }
                    }
                });
    }

    public void uploadLocation(LocationInfo location) {
        // Nothing is sent for a null location or a logged-out user.
        if(location == null) return;
        if(!ServiceManage.getInstance().getUserService().isLogin())
            return;
        String userId = ServiceManage.getInstance().getUserService().getUserId();
        Map<String, String> params = new HashMap<>();
        params.put("userId",userId);
        // Coordinates are sent as strings. Province, city, district and address are sent only when
        // they are not null.
        params.put("longitude",""+location.getLng());
        params.put("latitude",""+location.getLat());
        if(location.getProvince() != null) {
            params.put("province",""+location.getProvince());
        }
        if(location.getCity() != null) {
            params.put("city",""+location.getCity());
        }
        if(location.getDistrict() != null) {
            params.put("district",""+location.getDistrict());
        }
        if(location.getAddress() != null) {
            params.put("address",""+location.getAddress());
        }
        Log.e("uploadLocation",params.toString());
        HttpManage.request(getApi(CarLifeApiService.class).saveUserLocation(params),
                this,
                false,
                new HttpManage.ResultListener<Object>() {
                    // The upload result is ignored in both callbacks.
                    @Override
                    public void success(Object data) {

                    }

                    @Override
                    public void error(int code, String msg) {

                    }
                });
    }

    public void queryHorseRaceLampList() {
        // Stays null for a logged-out user and is passed to the request as is.
        String userId = null;
        if(ServiceManage.getInstance().getUserService().isLogin()) {
            userId = ServiceManage.getInstance().getUserService().getUserId();
        }
        HttpManage.request(getApi(CarLifeApiService.class).queryHorseRaceLampList(userId),
                this,
                false,
                new HttpManage.ResultListener<List<List<HorseRaceLampBean>>>() {
                    @Override
                    public void success(List<List<HorseRaceLampBean>> data) {
                        // Only the first inner list is posted. An empty or null response posts
                        // nothing, so the previous notices stay.
                        if(!StringUtils.isListEmpty(data))
                            ldHorseRaceLamp.postValue(data.get(0));
                    }

                    @Override
                    public void error(int code, String msg) {

                    }
                });
    }
}

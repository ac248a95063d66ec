/*
 * Fetches adverts from CommonApi and publishes them through LiveData: banner lists cached per
 * advert class in ldMapAdvert, one dialog advert in ldDialogAdvert, and the interstitial load
 * state in ldThirdDialogStatus. netAdvert and netAdvertV2 share the map cache, and each skips the
 * request when its class already holds a non-empty list. netAdvertV2 also drops or preloads
 * source-1 entries, depending on isShowThridAdvert and its isUseThirdBanner flag. Every request is
 * given this view model as its NetDisposableInterface.
 */
package com.zalvarex.common.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.base.library.http.RetryWithFunctionP;
import com.base.library.http.YXDisposableSingleObserver;
import com.base.library.http.model.ResponseData;
import com.base.library.util.MMKVUtil;
import com.base.library.util.ManufacturerUtil;
import com.base.library.util.StringUtils;
import com.zalvarex.ads.proxy.CJInterstitialProxy;
import com.zalvarex.ads.proxy.CJMobileAdProxy;
import com.zalvarex.ads.proxy.CJRenderNativeProxy;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.http.CommonApi;
import com.zalvarex.common.http.HttpManage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class AdvertViewModel extends BaseViewModel {
    /**
     * The map is filled in the constructor, so getValue here is non-null; the same map instance is
     * changed in place and posted again.
     */
    MutableLiveData<Map<String, List<AdvertInfo>>> ldMapAdvert = new MutableLiveData<>();
    MutableLiveData<AdvertInfo> ldDialogAdvert = new MutableLiveData<>();
    /**
     * Takes the raw result of netAdvert, posted even when empty, while the map only takes
     * non-empty lists.
     */
    MutableLiveData<List<AdvertInfo>> ldAdvert = new MutableLiveData<>();
    /**
     * Holds one of the three STATUS_THIRD_DIALOG constants below.
     */
    MutableLiveData<Integer> ldThirdDialogStatus = new MutableLiveData<>();
    public static final int STATUS_THIRD_DIALOG_LOADING_SUCCESS = 0;
    public static final int STATUS_THIRD_DIALOG_LOADING_CLOSE = 1;
    public static final int STATUS_THIRD_DIALOG_LOADING_ERROR = 2;
    /**
     * The reference is weak, so this view model does not keep the interstitial proxy alive;
     * getThirdDialog returns null once the proxy has been collected.
     */
    WeakReference<CJInterstitialProxy> thirdDialog;
    /**
     * 1000 * 60 * 60 * 10 = 36,000,000 ms, measured against the time saved under
     * FIRST_APP_TIME_KEY in isShowThridAdvert.
     */
    private static final long ADVERT_BLOCJING_TIME = 1000 * 60 * 60 * 10; // 十个小时

    public AdvertViewModel() {
        ldMapAdvert.setValue(new HashMap<>());
    }

    public MutableLiveData<List<AdvertInfo>> getLdAdvert() {
        return ldAdvert;
    }

    public MutableLiveData<Map<String, List<AdvertInfo>>> getLdMapAdvert() {
        return ldMapAdvert;
    }

    public MutableLiveData<AdvertInfo> getLdMapDialogAdvert() {
        return ldDialogAdvert;
    }

    public void netAdvert(String advertClass) {
        // Skips the request once a non-empty list is held for this advert class; an empty or null
        // result lets the next call try again.
        List<AdvertInfo> cached = ldMapAdvert.getValue().get(advertClass);
        if (cached != null && cached.size() > 0)
            return;
        // Asks for the type that ConfigAdvert maps the class to, with retries configured by
        // RetryWithFunctionP(3).
        HttpManage.request(HttpManage.createApi(CommonApi.class).getAdvert(ConfigAdvert.getAdvertType(advertClass), "app", 3)
                        .retryWhen(new RetryWithFunctionP(3)),
                this, false, new HttpManage.ResultListener<List<AdvertInfo>>() {
                    @Override
                    public void success(List<AdvertInfo> o) {

                        // Observers of ldAdvert see every result, including empty ones.
                        ldAdvert.postValue(o);
                        Map<String, List<AdvertInfo>> value = ldMapAdvert.getValue();
                        // An empty answer leaves the class uncached, so the next call for it
                        // requests again.
                        if (!StringUtils.isListEmpty(o)) {
                            value.put(advertClass, o);
                            ldMapAdvert.postValue(value);
                        }

                    }

                    // Errors are ignored; neither LiveData changes.
                    @Override
                    public void error(int code, String msg) {

                    }
                });
    }

    public void netAdvertV2(Context mContext, String advertClass) {
        netAdvertV2(mContext, advertClass, false);
    }

    /**
     * The pipeline fetches the list, decides which entries to keep, splits it into single entries,
     * preloads a native ad for each source-1 entry outside banner mode, drops those whose preload
     * failed, and collects the rest into a list cached under advertClass. The work runs on the io
     * scheduler and the result is delivered on the main thread.
     */
    public void netAdvertV2(Context mContext, String advertClass, boolean isUseThirdBanner) {
        Map<String, List<AdvertInfo>> value = ldMapAdvert.getValue();
        if (TextUtils.isEmpty(advertClass))
            return;
        if (value.get(advertClass) != null && !StringUtils.isListEmpty(value.get(advertClass)))
            return;
        // The weak reference keeps the pipeline from holding the caller's context; if that context
        // has been collected, the application is used instead.
        final WeakReference finalContext = new WeakReference(mContext);
        HttpManage.createApi(CommonApi.class).getAdvert(ConfigAdvert.getAdvertType(advertClass), "app", 3)
                .retryWhen(new RetryWithFunctionP(3))
                .map(new Function<ResponseData<List<AdvertInfo>>, List<AdvertInfo>>() {
                    @Override
                    public List<AdvertInfo> apply(ResponseData<List<AdvertInfo>> listResponseData) throws Exception {
                        // Entries are kept when third-party adverts are allowed or the list is
                        // empty. In banner mode a leading source-1 entry becomes the only result;
                        // otherwise every source-1 entry is removed. When third-party adverts are
                        // not allowed, all source-1 entries are removed. Example with banner mode
                        // and permission: sources [0,1,0] give [0,0], and [1,0] gives [1].
                        if (isShowThridAdvert() || StringUtils.isListEmpty(listResponseData.getData())) {
                            if (isUseThirdBanner && !StringUtils.isListEmpty(listResponseData.getData())) {
                                if (listResponseData.getData().get(0).source == 1) {
                                    List<AdvertInfo> newList = new ArrayList<>();
                                    newList.add(listResponseData.getData().get(0));
                                    return newList;
                                }
                                for (int i = 0; i < listResponseData.getData().size(); i++) {
                                    if (listResponseData.getData().get(i).source == 1) {
                                        // Stepping i back after a removal re-checks the element
                                        // that moved into the freed slot, so consecutive source-1
                                        // entries are all removed.
                                        listResponseData.getData().remove(i);
                                        i--;
                                    }
                                }
                            }
                            return listResponseData.getData();
                        }
                        for (int i = 0; i < listResponseData.getData().size(); i++) {
                            if (listResponseData.getData().get(i).source == 1) {
                                listResponseData.getData().remove(i);
                                i--;
                            }
                        }
                        return listResponseData.getData();
                    }
                }).flatMapIterable(list -> list)
                .map(new Function<AdvertInfo, AdvertInfo>() {
                    @Override
                    public AdvertInfo apply(AdvertInfo advertInfo) throws Exception {
                        // The io thread waits on the latch until the native ad reports onLoad or
                        // onError; only onLoad attaches the proxy to the entry. Entries pass
                        // through one at a time, so N such entries load one after another.
                        if (advertInfo.source == 1 && !isUseThirdBanner) {
                            final CountDownLatch latch = new CountDownLatch(1);
                            CJRenderNativeProxy cjRenderNativeProxy = new CJRenderNativeProxy();
                            Context context_ = (Context) finalContext.get();
                            if (context_ == null)
                                context_ = MainApplication.mainApplication;
                            cjRenderNativeProxy.loadAd(context_, ConfigAdvert.OPEN_NATIVE_AD_ID, new CJRenderNativeProxy.CJRenderListenerProxy() {
                                @Override
                                public void onError(String code, String msg) {
                                    latch.countDown();
                                }

                                @Override
                                public void onLoad() {
                                    advertInfo.cjRenderNative = cjRenderNativeProxy;
                                    latch.countDown();
                                }

                                @Override
                                public void onClick() {
                                }

                                @Override
                                public void onShow() {
                                }
                            });
                            latch.await();
                        }
                        return advertInfo;
                    }
                })
                .filter(new Predicate<AdvertInfo>() {
                    @Override
                    public boolean test(AdvertInfo advertInfo) throws Exception {
                        // Outside banner mode, a source-1 entry survives only if its preload
                        // attached a proxy; all other entries pass.
                        if (advertInfo.source == 1 && !isUseThirdBanner) {
                            return advertInfo.cjRenderNative != null;
                        }
                        return true;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YXDisposableSingleObserver<List<AdvertInfo>>(this) {
                    @Override
                    public void onSuccess(List<AdvertInfo> advertInfos) {
                        // Same caching rule as netAdvert: only a non-empty result is stored, and
                        // onError leaves the map unchanged.
                        Map<String, List<AdvertInfo>> advertMap = ldMapAdvert.getValue();
                        if (!StringUtils.isListEmpty(advertInfos)) {
                            advertMap.put(advertClass, advertInfos);
                            ldMapAdvert.postValue(advertMap);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Requests the type mapped from usePageType with the value 2 and posts the first entry. Null
     * is posted for both an empty result and an error, so observers must read null as no dialog
     * advert. Nothing is cached, so each call requests again.
     */
    public void netAdvertDialog(String usePageType) {
        if (TextUtils.isEmpty(usePageType))
            return;
        String advertClass = ConfigAdvert.getAdvertType(usePageType);
        HttpManage.request(HttpManage.createApi(CommonApi.class).getAdvert(advertClass,
                2)
                        .retryWhen(new RetryWithFunctionP(3)),
                this, false, new HttpManage.ResultListener<List<AdvertInfo>>() {
                    @Override
                    public void success(List<AdvertInfo> data) {
                        if (!StringUtils.isListEmpty(data)) {
                            ldDialogAdvert.postValue(data.get(0));
                        } else {
                            ldDialogAdvert.postValue(null);
                        }

                    }

                    @Override
                    public void error(int code, String msg) {
                        ldDialogAdvert.postValue(null);
                    }
                });
    }

    public MutableLiveData<Integer> getLdThirdDialogStatus() {
        return ldThirdDialogStatus;
    }

    /**
     * Null when no proxy has been passed to loadThirdDialog yet, or when its weak reference has
     * been cleared.
     */
    public CJInterstitialProxy getThirdDialog() {
        if (thirdDialog != null && thirdDialog.get() != null)
            return thirdDialog.get();
        return null;
    }

    /**
     * The proxy is stored weakly and then loaded, using the application when context is null.
     * Error, load and close each post their STATUS constant, while clicks and shows post nothing.
     * The caller has to hold its own strong reference to the proxy, or getThirdDialog may later
     * return null.
     */
    public void loadThirdDialog(Context context, CJInterstitialProxy cjInterstitialProxy) {
        thirdDialog = new WeakReference<>(cjInterstitialProxy);
        if (context == null)
            context = MainApplication.mainApplication;
        thirdDialog.get().loadAd(context, ConfigAdvert.OPEN_DIALOG_AD_ID, new CJInterstitialProxy.CJInterstitialListenerProxy() {
            @Override
            public void onError(String code, String msg) {
                ldThirdDialogStatus.postValue(STATUS_THIRD_DIALOG_LOADING_ERROR);
            }

            @Override
            public void onLoad() {
                ldThirdDialogStatus.postValue(STATUS_THIRD_DIALOG_LOADING_SUCCESS);
            }

            @Override
            public void onClose() {
                ldThirdDialogStatus.postValue(STATUS_THIRD_DIALOG_LOADING_CLOSE);
            }

            @Override
            public void onClick() {

            }

            @Override
            public void onShow() {

            }
        });
    }

    /**
     * False whenever CJMobileAdProxy.checkSdk fails. Otherwise true on any device outside the five
     * manufacturer checks, and on those five only once ADVERT_BLOCJING_TIME has passed since
     * FIRST_APP_TIME_KEY. A missing key reads as 0, which makes the elapsed time the full epoch
     * time, so the check passes at once.
     */
    public boolean isShowThridAdvert() {
        if (!CJMobileAdProxy.checkSdk())
            return false;
        long firstAppTime = MMKVUtil.instance().getLong("FIRST_APP_TIME_KEY", 0);
        return ((!ManufacturerUtil.isVivo() && !ManufacturerUtil.isHuawei() && !ManufacturerUtil.isXiaomi()
                && !ManufacturerUtil.isHonor() && !ManufacturerUtil.isOppo())
                || ((System.currentTimeMillis() - firstAppTime) >= ADVERT_BLOCJING_TIME));
    }

}

/*
 * Supports the launch screen by refreshing the app-type list, fetching the opening advert and
 * replaying the advert saved at the previous launch. netAdvert stores the advert it picks, or an
 * empty value when there is none, and posts it to ldAdvert. getHistoryStartAdvert reads that value
 * on a later start and posts it, first waiting for the image to load when the source is 0. On Vivo
 * and Huawei devices, third-party adverts are skipped for one hour after the stored first-launch
 * time.
 */
package com.zalvarex.app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.base.library.util.MMKVUtil;
import com.base.library.util.ManufacturerUtil;
import com.base.library.util.SPUtils;
import com.base.library.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.zalvarex.app.bean.AppTypeInfo;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.app.livedata.AppTypeLiveData;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.config.ConfigAdvert;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StartPageViewModel extends BaseViewModel {
    /**
     * One hour in milliseconds: 1000 * 60 * 60 = 3,600,000.
     */
    private static final long ADVERT_BLOCJING_TIME  = 1000  * 60  * 60;//1小时

    MutableLiveData<AdvertInfo> ldAdvert = new MutableLiveData<>();

    /**
     * 网络请求查询APPTYPE
     */
    public void netAppType() {
        // Same app-type query as MainViewModel.netAppType, but here the list is only stored;
        // nothing is posted, and errors are ignored.
        Integer appType = AppTypeLiveData.getInstance().getValue();
        int appTypeInt = AppTypeLiveData.getInstance().appTypeToServce(appType);
        HttpManage.request(HttpManage.createApi(AppApi.class).queryAppType(appTypeInt),
                this, false,
                new HttpManage.ResultListener<List<AppTypeInfo>>() {

                    @Override
                    public void success(List<AppTypeInfo> data) {
                        AppTypeLiveData.getInstance().setListAppType(data);
                    }

                    @Override
                    public void error(int errCode, String errorInfo) {

                    }
                });
    }

    public MutableLiveData<AdvertInfo> getLdAdvert() {
        return ldAdvert;
    }
    public void netAdvert() {
        // The position string is built from the "_Open" suffix; "app" and 3 are sent as fixed
        // request values.
        String positionStr = ConfigAdvert.getAdvertType("_Open");
        HttpManage.request(HttpManage.createApi(AppApi.class).getAdvert(positionStr,"app",3), this,false,
                new HttpManage.ResultListener<List<AdvertInfo>>() {
                    @Override
                    public void success(List<AdvertInfo> data) {
                        // An empty response also clears the saved advert, so the next launch has
                        // nothing to replay.
                        if (StringUtils.isListEmpty(data)) {
                            saveStartAdvert(null);
                            ldAdvert.postValue(null);
                            return;
                        }
                        // 优先使用自有来源(source == 0)的广告
                        List<AdvertInfo> qCloudList = new ArrayList<>();
                        // Source 0 adverts win regardless of order: for [third-party, source 0,
                        // source 0], the second item is chosen.
                        for (AdvertInfo info: data) {
                            if (info.source == 0) qCloudList.add(info);
                        }
                        AdvertInfo advertInfo = null;
                        if (!qCloudList.isEmpty()) {
                            advertInfo = qCloudList.get(0);
                        }else if (isShowThridAdvert()){
                                advertInfo = data.get(0);
                        }
                        // When no advert qualifies, null is saved and posted, which clears the
                        // replay for the next launch.
                        if (advertInfo == null) {
                            saveStartAdvert(advertInfo);
                            ldAdvert.postValue(advertInfo);
                        } else {
                            saveStartAdvert(advertInfo);
                            ldAdvert.postValue(advertInfo);
                        }
                    }

                    // On error the saved advert is kept and nothing is posted.
                    @Override
                    public void error(int errCode, String errorInfo) {

                    }
                });
    }

    /**
     * 保存上次启动广告数据
     */
    public void saveStartAdvert(AdvertInfo advertInfo){
        String advertJson = "";
        // Null is stored as an empty string, which getHistoryStartAdvert reads as no saved advert.
        if (advertInfo != null)  advertJson = new Gson().toJson(advertInfo);
        SPUtils.instance().put("SP_ADVTER_START_APP", advertJson).apply();
    }

    public boolean  getHistoryStartAdvert() {
        Gson gson = new Gson();
        String historyAdvert = SPUtils.instance().getString("SP_ADVTER_START_APP", "");
        // Returns false only when nothing is saved; otherwise it returns true even though the post
        // may come later or not at all.
        if (TextUtils.isEmpty(historyAdvert)) return false;

        AdvertInfo advertInfo = gson.fromJson(historyAdvert, AdvertInfo.class);
        if (advertInfo.source == 0) {
            // A source 0 advert is posted only after Glide has its image file, so a failed load
            // posts nothing; returning false from both callbacks keeps Glide's normal handling.
            Glide.with(MainApplication.appContext).asFile().load(advertInfo.url)
                    .addListener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource.exists()) ldAdvert.postValue(advertInfo);
                            return false;
                        }
                    }).submit();
            return true;
        }
        // Adverts from other sources are posted at once, without loading their image.
        ldAdvert.postValue(advertInfo);
        return true;
    }


    private boolean isShowThridAdvert() {
        // The default of 0 makes the elapsed time very large, so a missing first-launch time never
        // blocks adverts.
        long firstAppTime = MMKVUtil.instance().getLong("FIRST_APP_TIME_KEY",0);
        if (ManufacturerUtil.isVivo()||ManufacturerUtil.isHuawei()) {
            // For example, a first launch 30 minutes ago on a Vivo device gives 1,800,000 <
            // 3,600,000, so the result is false; other manufacturers always get true.
            if (System.currentTimeMillis() - firstAppTime < ADVERT_BLOCJING_TIME) return false;
        }
        return true;
    }
}

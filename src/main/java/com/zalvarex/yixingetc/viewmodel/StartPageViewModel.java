/*
 * Prepares data for the start page. netAppType refreshes the app type list, and netAdvert picks a
 * random opening advert for a logged-in user, posts it to ldAdvert and stores it as JSON under
 * SP_ADVTER_START_APP. When the advert request fails, getHistoryStartAdvert reads that stored
 * advert, loads its url as a file through Glide and posts it only once the file is available.
 */
package com.zalvarex.yixingetc.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.base.library.util.SPUtils;
import com.base.library.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.yixingetc.bean.AppTypeInfo;
import com.zalvarex.yixingetc.http.AppApi;
import com.zalvarex.yixingetc.livedata.AppTypeLiveData;
import com.zalvarex.yixingetc.util.SPUserDate;

import java.io.File;
import java.util.List;
import java.util.Random;

public class StartPageViewModel extends BaseViewModel {
    MutableLiveData<AdvertInfo> ldAdvert = new MutableLiveData<>();

    public void netAppType() {
        Integer type = AppTypeLiveData.getInstance().getValue();
        // A type of -1 is replaced by 2 before mapping to a service id. Success only stores the
        // list and does not change the current type, and errors are ignored.
        if (type.intValue() == -1) {
            type = 2;
        }
        int serviceId = AppTypeLiveData.getInstance().appTypeToServce(type);
        HttpManage.request(HttpManage.createApi(AppApi.class).queryAppType(serviceId), this, false, new HttpManage.ResultListener<List<AppTypeInfo>>() {
            @Override
            public void success(List<AppTypeInfo> appTypeInfos) {
                AppTypeLiveData.getInstance().setListAppType(appTypeInfos);
            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }


    public MutableLiveData<AdvertInfo> getLdAdvert() {
        return ldAdvert;
    }


    public void netAdvert() {
        // Logged-out users get no request and no advert.
        if (!SPUserDate.isLogin()) {
            return;
        }
        HttpManage.request(HttpManage.createApi(AdvApi.class).
                getAdvert("YXTAPP_Open", "app", 3), this, false, new HttpManage.ResultListener<List<AdvertInfo>>() {
            @Override
            public void success(List<AdvertInfo> advertInfos) {
                // A list that StringUtils.isListEmpty reports empty overwrites the stored advert
                // with an empty string, which getHistoryStartAdvert treats as nothing saved.
                if (StringUtils.isListEmpty(advertInfos)) {
                    SPUtils.instance().put("SP_ADVTER_START_APP", "").apply();
                    return;
                }
                Random random = new Random();
                // Picks uniformly among the entries: with three adverts, each index from 0 to 2 is
                // equally likely.
                int i = random.nextInt(advertInfos.size());
                AdvertInfo advertInfo = advertInfos.get(i);
                ldAdvert.postValue(advertInfo);
                // The chosen advert is posted and saved, so the next failed request can fall back
                // to it.
                saveStartAdvert(advertInfo);
            }

            @Override
            public void error(int code, String msg) {
                //如果有保存以往广告信息
                getHistoryStartAdvert();
            }
        });
    }


    /**
     * 保存广告信息
     */
    public void saveStartAdvert(AdvertInfo advertInfo) {
        Gson gson = new Gson();
        SPUtils.instance().put("SP_ADVTER_START_APP", gson.toJson(advertInfo)).apply();
    }

    /**
     * 使用以往广告
     */
    public void getHistoryStartAdvert() {
        Gson gson = new Gson();
        String json = SPUtils.instance().getString("SP_ADVTER_START_APP", "");
        // Nothing is posted when no advert was saved or the last fetched list was empty.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        AdvertInfo advertInfo = gson.fromJson(json, AdvertInfo.class);
        // The advert is posted only from onResourceReady, once Glide has the image as an existing
        // file; a failed load posts nothing. Both listeners return false so Glide goes on with its
        // normal handling.
        Glide.with(MainApplication.appContext)
                .asFile()
                .load(advertInfo.url)
                .addListener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o,
                                                Target<File> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File file, Object o, Target<File> target,
                                                   DataSource dataSource, boolean b) {
                        if (file.exists()) {
                            ldAdvert.postValue(advertInfo);
                        }
                        return false;
                    }
                }).submit();
    }
}

/*
 * A no-op IAdsService: the switches and init do nothing, and initPageEvent returns null, so
 * callers must handle null.
 */
package com.zalvarex.ads.service;

import android.content.Context;

import com.zalvarex.common.service.IAdsService;

import java.util.Map;

public class ThirdAdsService implements IAdsService {

    @Override
    public void turnOffAds() {

    }

    @Override
    public void turnOnAds() {

    }

    @Override
    public void init(Context context) {

    }

    @Override
    public Map<String, String> initPageEvent() {
        return null;
    }
}

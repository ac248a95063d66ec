/*
 * Contract built on IService for switching ads off and on.
 */
package com.zalvarex.common.service;

public interface IAdsService extends IService {
    /**
     * 关闭广告
     */
    void turnOffAds();

    /**
     * 开启广告
     */
    void turnOnAds();
}

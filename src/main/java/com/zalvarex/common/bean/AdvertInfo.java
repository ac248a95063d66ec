package com.zalvarex.common.bean;

import com.google.gson.annotations.Expose;

public class AdvertInfo {

    public int alreadyNum;
    public long alreadyTime;
    public String beginTime; //开始时间
    public String createTime;//创建时间
    public int defaultImage;//默认图片(1-无,2-有)
    public String endTime; //结束时间
    public int frequency; //频次
    public String id; //广告id
    public String name; //广告名称
    public String showApp; //展示渠道(可传多个以逗号分隔1-苹果,2-安卓)
    public int sort; //排序
    public int status; //状态(0-待上架,1-已上架,2-已下架)
    public String toType;//跳转类型
    public String toUrlAndroid; //跳转链接(安卓)
    public int type;//1-短链、套餐内页、通道；2-广告图
    public String updateTime; //修改时间
    public String url; //链接/图片地址
    /**
     * A value of 1 marks a third-party advert; the advert components branch on this.
     */
    public int source; //来源，1 为第三方广告

    @Expose(serialize = false, deserialize = false)
    public Object cjRenderNative;

}

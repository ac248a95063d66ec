package com.zalvarex.carlife.bean;

import java.util.List;

/**
 * Older fuel station row. Prices are in cents, distance in metres.
 */
public class GasStationBean {
    public String storeId;
    public String storeName;
    public String address;
    public String distance;
    public String gasNum;
    public int cityPrice;
    public int vipPrice;
    public List<TagVO> tagVOList;

    /**
     * Metres as kilometres with one decimal, e.g. "1234" gives "1.2"; null or empty gives "0".
     */
    public String getDistanceKM() {
        if (distance == null || distance.isEmpty()) {
            return "0";
        }
        return String.format("%.1f", Float.parseFloat(distance) / 1000);
    }

    public static class TagVO {
        public String title;
    }
}

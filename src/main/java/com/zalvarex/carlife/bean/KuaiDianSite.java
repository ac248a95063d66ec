/*
 * Holds one site from queryKuaiDianSiteList, with direct and alternate counts, free counts, fee
 * remarks and string coordinates as the server sends them.
 */
package com.zalvarex.carlife.bean;

import java.util.List;

public class KuaiDianSite {

    public String address;
    public String openTime;
    public String parkingTag;
    public int directCount;
    public int directFreeCount;
    public int alternateCount;
    public int alternateFreeCount;
    public String stationId;
    public String stationName;
    public List<String> otherTag;
    public String distance;
    public String stationLat;
    public String stationLng;
    public String directFeeRemark;
    public String alternateFeeRemark;
    public String originalAlternateFeeRemark;
    public String originalDirectFeeRemark;
    /**
     * Same type that queryKuaiDianLowerPrice returns, so its isStar and isLoseEfficacy checks
     * apply per site.
     */
    public KuaiDianPriceBean lowerPriceBean;

}

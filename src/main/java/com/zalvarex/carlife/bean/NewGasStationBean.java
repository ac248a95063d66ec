/*
 * Holds one gas station from the store-list endpoints and turns its raw server strings into
 * display text and Android visibility constants. Prices arrive as whole-cent integer strings and
 * are converted through AmountUtil. The three visibility methods read tagVo, calPrice and
 * couponStr together, so at most one badge shows. A non-empty tagVo wins, then a non-empty
 * couponStr, then a non-empty calPrice. The remaining fields pass through plain getters and
 * setters unchanged.
 */
package com.zalvarex.carlife.bean;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.text.TextUtils;

import com.base.library.util.StringUtils;
import com.zalvarex.common.util.AmountUtil;

import java.util.List;

public class NewGasStationBean {
    private String storeId;
    private String storeName;
    private String storeLogo;
    private String cityName;
    private String address;
    /**
     * Coordinates are stored as doubles here, while the list requests send them as Strings.
     */
    private double lon;
    private double lat;
    private String brandName;
    private String businessHoursStart;
    private String businessHoursEnd;
    private String distance;
    /**
     * cityPrice, storePrice and vipPrice hold integer cent strings. The show methods parse them
     * with Integer.valueOf, so a value such as "6.5" throws NumberFormatException.
     */
    private String cityPrice;
    private String storePrice;
    private String vipPrice;
    private int operatingStatus;
    private boolean stateRunFlag;
    private int invoiceManner;
    private boolean allowanceClientScheme;
    private String provinceName;
    /**
     * Discount amount in cents as a string. Null, empty and "0" all count as no discount in
     * isCalPriceEmpty.
     */
    private String calPrice;
    private String tagListStr;
    private List<String> tagList;
    /**
     * Only the first entry's title is displayed, and any entry at all hides both discount badges.
     */
    private List<NewGasStationTagVo> tagVo;
    private String gasNum;
    /**
     * Non-empty text shows the coupon badge when tagVo is empty, and it suppresses the calPrice
     * badge.
     */
    private String couponStr;

    /**
     * A null or empty vipPrice shows as centToYuanString(0) instead of failing.
     */
    public String showVipPrice() {
        int price = 0;
        if (vipPrice != null && !vipPrice.equals("")) {
            price = Integer.valueOf(vipPrice);
        }
        return AmountUtil.centToYuanString(price);
    }

    /**
     * Same parsing and empty handling as showVipPrice, applied to cityPrice.
     */
    public String showCityPrice() {
        int price = 0;
        if (cityPrice != null && !cityPrice.equals("")) {
            price = Integer.valueOf(cityPrice);
        }
        return AmountUtil.centToYuanString(price);
    }

    /**
     * Divides distance by 1000 and keeps one decimal, so "2345" gives "2.3". Null or empty gives
     * "0" with no decimal, and non-numeric text throws from Float.valueOf. String.format uses the
     * default locale, so the decimal mark can vary.
     */
    public String getDistanceKM() {
        String km = "0";
        if (distance != null && !distance.equals("")) {
            Float dis = Float.valueOf(distance);
            km = String.format("%.1f", dis / 1000);

        }
        return km;
    }


    /**
     * The threshold in the label is fixed at 200 for every station, and only the saving varies.
     * calPrice 500 gives 满200元省5元, calPrice 550 goes through centToYuanString, and an empty
     * calPrice gives a saving of 0.
     */
    public String showDiscount() {
        int price;
        if (isCalPriceEmpty()) {
            price = 0;
        } else {
            price = Integer.valueOf(calPrice);
        }
        if (price % 100 == 0) {
            return ("满" + 200 + "元省" + price / 100 + "元");
        } else {
            String s = AmountUtil.centToYuanString(price);
            return ("满" + 200 + "元省" + s + "元");
        }

    }

    /**
     * Visible only when tagVo is empty, calPrice is non-empty and couponStr is empty. It therefore
     * never shows alongside the other two badges.
     */
    public int discount1Visibility() {
        if (StringUtils.isListEmpty(tagVo) && !isCalPriceEmpty() && TextUtils.isEmpty(couponStr)) {
            return VISIBLE;
        } else {
            return GONE;
        }
    }

    /**
     * Coupon badge. It needs an empty tagVo and a non-empty couponStr, and it ignores calPrice.
     */
    public int discount2Visibility() {
        if (StringUtils.isListEmpty(tagVo) && !TextUtils.isEmpty(couponStr)) {
            return VISIBLE;
        } else {
            return GONE;
        }
    }
    /**
     * The newcomer badge takes precedence: any tagVo entry shows it, and both discount methods
     * then return GONE.
     */
    public int newcomerVisibility() {
        if (!StringUtils.isListEmpty(tagVo)) {
            return VISIBLE;
        } else {
            return GONE;
        }
    }
    /**
     * Prefixes a fixed label to the first tag's title. It returns an empty string whenever
     * isListEmpty reports tagVo empty, which matches newcomerVisibility.
     */
    public String getNewcomerTitle() {
        if (!StringUtils.isListEmpty(tagVo)){
            return "易行专享" + tagVo.get(0).title;
        }
        return "";
    }

    /**
     * "0" also counts as empty, so a zero discount hides the calPrice badge.
     */
    private boolean isCalPriceEmpty() {
        return calPrice == null || calPrice.isEmpty() || calPrice.equals("0");
    }

    /**
     * The accessors below return and store fields as they are, with no parsing or defaults.
     */
    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBusinessHoursStart() {
        return businessHoursStart;
    }

    public void setBusinessHoursStart(String businessHoursStart) {
        this.businessHoursStart = businessHoursStart;
    }

    public String getBusinessHoursEnd() {
        return businessHoursEnd;
    }

    public void setBusinessHoursEnd(String businessHoursEnd) {
        this.businessHoursEnd = businessHoursEnd;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCityPrice() {
        return cityPrice;
    }

    public void setCityPrice(String cityPrice) {
        this.cityPrice = cityPrice;
    }

    public String getStorePrice() {
        return storePrice;
    }

    public void setStorePrice(String storePrice) {
        this.storePrice = storePrice;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getOperatingStatus() {
        return operatingStatus;
    }

    public void setOperatingStatus(int operatingStatus) {
        this.operatingStatus = operatingStatus;
    }

    public int getInvoiceManner() {
        return invoiceManner;
    }

    public void setInvoiceManner(int invoiceManner) {
        this.invoiceManner = invoiceManner;
    }

    public boolean isAllowanceClientScheme() {
        return allowanceClientScheme;
    }

    public void setAllowanceClientScheme(boolean allowanceClientScheme) {
        this.allowanceClientScheme = allowanceClientScheme;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCalPrice() {
        return calPrice;
    }

    public void setCalPrice(String calPrice) {
        this.calPrice = calPrice;
    }

    public String getTagListStr() {
        return tagListStr;
    }

    public void setTagListStr(String tagListStr) {
        this.tagListStr = tagListStr;
    }

    public boolean isStateRunFlag() {
        return stateRunFlag;
    }

    public void setStateRunFlag(boolean stateRunFlag) {
        this.stateRunFlag = stateRunFlag;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public String getGasNum() {
        return gasNum;
    }

    public void setGasNum(String gasNum) {
        this.gasNum = gasNum;
    }

    public String getCouponStr() {
        return couponStr;
    }

    public void setCouponStr(String couponStr) {
        this.couponStr = couponStr;
    }
}

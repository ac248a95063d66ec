/*
 * Holds one store from the OrangeCow store list and derives what its list item shows: open status,
 * business hours, distance in two formats and the best discount. Status is worked out from
 * isStatus and isOpen together. The discount text is delegated to MaxDiscountBean, so it shares
 * that class's yuan formatting.
 */
package com.zalvarex.carlife.bean;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.text.TextUtils;

import java.util.List;

public class OrangeCowStoreBean {
    public String shopCode;
    public String shopName;
    public String telephone;
    public String cityName;
    public String cityNumber;
    public String areaName;
    public String areaNumber;
    public String proName;
    public String proNumber;
    public String longitude;
    public String latitude;
    public String doorPhotoUrl;
    public String distance;
    public int isOpen;
    public String address;
    public int isStatus;
    public List<OrangeCowStoreService> serviceList;
    public MaxDiscountBean maxDiscountRes;
    public String openTimeStart;
    public String openTimeEnd;
    public String totalNum;
    public String chain;
    public String rating;
    public String score;
    public String endTime;


    /**
     * isStatus 3 overrides isOpen and gives the suspended label. Otherwise isOpen 1 means open,
     * and any other value gives the resting label.
     */
    public String getIsOpenDesc() {
        if (isStatus == 3) {
            return "暂停营业";
        } else {
            return isOpen == 1 ? "营业中" : "休息中";
        }
    }

    /**
     * Both ends must be non-empty, or the result is an empty string, so a half-filled range such
     * as "09:00-" never appears.
     */
    public String getBusinessHours() {
        if (!TextUtils.isEmpty(openTimeStart) && !TextUtils.isEmpty(openTimeEnd)) {
            return openTimeStart + "-" + openTimeEnd;
        } else {
            return "";
        }
    }

    /**
     * Above 1000 the distance shows as km with one decimal (1500 gives 1.5km). 1000 and below show
     * as whole metres (850 gives 850m). A null or non-numeric distance throws inside parseDouble
     * and is caught, which gives an empty string.
     */
    public String getDistanceDesc() {
        try {
            Double dis = Double.parseDouble(distance);
            if (dis > 1000) {
                return String.format("%.1fkm", dis / 1000);
            } else {
                return String.format("%.0fm", dis);
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns a number with no unit. Above 1000 it rounds to whole km (2600 gives 3), and
     * otherwise it gives km with one decimal (850 gives 0.9). Parse failures return an empty
     * string.
     */
    public String getDistanceKMDesc() {
        try {
            Double dis = Double.parseDouble(distance);
            if (dis > 1000) {
                return String.format("%.0f", dis / 1000);
            } else {
                return String.format("%.1f", dis / 1000);
            }
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * Shown whenever maxDiscountRes is present, whatever its amounts are.
     */
    public int discountVisibility() {
        if (maxDiscountRes != null) {
            return VISIBLE;
        } else {
            return GONE;
        }
    }

    /**
     * Returns an empty string when there is no discount object, which keeps the text consistent
     * with discountVisibility.
     */
    public String preferential() {
        if (maxDiscountRes == null) {
            return "";
        }
        return maxDiscountRes.showPreferential();
    }
}

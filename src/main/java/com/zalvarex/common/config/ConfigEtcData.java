/*
 * Lookup helpers for ETC card types and licence-plate colors. They map card-type ids to a truck
 * flag, a vehicle type code and a display name. They map color codes and plate labels to names,
 * drawables and codes, and check a plate number's length against its color. Each lookup builds its
 * HashMap on every call.
 */
package com.zalvarex.common.config;

import android.text.TextUtils;

import com.zalvarex.common.R;

import java.util.HashMap;
import java.util.Map;

public class ConfigEtcData {

    /**
     * Card-type ids are strings and are compared by exact value in the switches and maps below.
     */
    public final static String ETC_TYPE_ID_SC_TRUCK = "51011";//四川货车记账卡
    public final static String ETC_TYPE_ID_GZ_CAR = "52012";//九州卡
    public final static String ETC_TYPE_ST = "32012";//苏通卡
    public final static String ETC_TYPE_ST_ENTERPRISE = "320122";//苏通卡企业
    public final static String ETC_TYPE_ID_ZS_CAR = "54014";//招商客车记账卡
    public final static String ETC_TYPE_ID_ZS_TRUCK = "54013";//招商货车记账卡
    public final static String ETC_TYPE_ID_ZS_CAR_BUT_OUT = "5401";//招商客车
    public final static String ETC_TYPE_ID_HBJT_CAR = "13022";//太行通卡客车
    public final static String ETC_TYPE_ID_HN_CAR = "43012";//湘通卡


    public final static String ETC_TYPE_ID_HB_TRUCK = "13011";//河北货车
    public final static String ETC_TYPE_ID_HBJT_TRUCK = "13021";//太行通卡货车
    public final static String ETC_TYPE_ID_HENAN_CAR = "41014";//中原通客车记账卡


    /**
     * 是不是货车
     */
    public static boolean isTruck(String etcTypeId) {
        switch (etcTypeId) {
            case ConfigEtcData.ETC_TYPE_ID_HB_TRUCK:
            case ConfigEtcData.ETC_TYPE_ID_SC_TRUCK:
            case ConfigEtcData.ETC_TYPE_ID_ZS_TRUCK:
            case ConfigEtcData.ETC_TYPE_ID_HBJT_TRUCK:
                return true;
            case ConfigEtcData.ETC_TYPE_ID_ZS_CAR_BUT_OUT://特殊ETC类别
            case ConfigEtcData.ETC_TYPE_ID_GZ_CAR:
            case ConfigEtcData.ETC_TYPE_ID_ZS_CAR:
            case ConfigEtcData.ETC_TYPE_ID_HN_CAR:
            case ConfigEtcData.ETC_TYPE_ID_HBJT_CAR:
                return false;
            default:
                return true;
        }
    }

    public static final int COLOR_CODE_BLUE = 0;
    public static final int COLOR_CODE_YELLOW = 1;
    public static final int COLOR_CODE_BLACK = 2;
    public static final int COLOR_CODE_WHITE = 3;
    public static final int COLOR_CODE_GREEN = 4;
    public static final int COLOR_CODE_GREEN_YELLOW = 5;
    public static final int COLOR_CODE_GREEN_WHITE = 6;

    /**
     * 车牌和颜色的匹配
     *
     * @param number 车牌号
     * @param color  车牌颜色番号
     */
    public static boolean isRightColor(String number, int color) {
        switch (color) {
            case COLOR_CODE_BLUE:
            case COLOR_CODE_WHITE:
            case COLOR_CODE_BLACK:
            case COLOR_CODE_YELLOW:
                return number.length() == 7;
            case COLOR_CODE_GREEN_YELLOW:
            case COLOR_CODE_GREEN:
            case COLOR_CODE_GREEN_WHITE:
                return number.length() == 8;
        }
        return false;
    }

    /**
     * Returns 1 for the five ids listed, including ETC_TYPE_ST, and 2 for null or any other id.
     * Unknown ids therefore get 2 here while isTruck reports them as trucks.
     */
    public static int getCarType(String etcTypeId) {
        if (etcTypeId == null) {
            return 2;
        }
        switch (etcTypeId) {
            case ConfigEtcData.ETC_TYPE_ID_HB_TRUCK:
            case ConfigEtcData.ETC_TYPE_ID_HBJT_TRUCK:
            case ConfigEtcData.ETC_TYPE_ST:
            case ConfigEtcData.ETC_TYPE_ID_SC_TRUCK:
            case ConfigEtcData.ETC_TYPE_ID_ZS_TRUCK:
                return 1;
            default:
                return 2;
        }
    }


    /**
     * Codes "0" to "6" map to names; a null or unknown code gives an empty string.
     */
    public static String getColorText(String colorCode) {
        Map<String, String> map = new HashMap<>();
        map.put("0", "蓝色");
        map.put("1", "黄色");
        map.put("2", "黑色");
        map.put("3", "白色");
        map.put("4", "渐变绿色");
        map.put("5", "黄绿双拼");
        map.put("6", "蓝白渐变");
        return map.get(colorCode) == null ? "" : map.get(colorCode);

    }

    /**类型转文字*/
    public static String getTypeText(String colorCode) {
        if (TextUtils.isEmpty(colorCode))
            return "";
        Map<String, String> map = new HashMap<>();
        map.put(ConfigEtcData.ETC_TYPE_ID_SC_TRUCK, "四川货车记账卡");
        map.put(ConfigEtcData.ETC_TYPE_ID_GZ_CAR, "九州卡");
        map.put(ConfigEtcData.ETC_TYPE_ST, "苏通货车");
        map.put(ConfigEtcData.ETC_TYPE_ST_ENTERPRISE, "苏通货车");
        map.put(ConfigEtcData.ETC_TYPE_ID_ZS_CAR, "招商客车记账卡");
        map.put(ConfigEtcData.ETC_TYPE_ID_ZS_CAR_BUT_OUT, "招商客车");
        map.put(ConfigEtcData.ETC_TYPE_ID_ZS_TRUCK, "招商货车记账卡");

        map.put(ConfigEtcData.ETC_TYPE_ID_HN_CAR, "湘通卡");

        map.put(ConfigEtcData.ETC_TYPE_ID_HBJT_TRUCK, "太行通卡货车");
        map.put(ConfigEtcData.ETC_TYPE_ID_HBJT_CAR, "太行通卡客车");

        map.put(ConfigEtcData.ETC_TYPE_ID_HENAN_CAR, "中原通客车记账卡");

        return map.get(colorCode) == null ? "" : map.get(colorCode);
    }

    /**
     * map.get returns an Integer that is unboxed to int, so text outside the four plate labels
     * throws NullPointerException.
     */
    public static int getColorRadioBg(String text){
        Map<String, Integer> map = new HashMap<>();
        map.put("黄牌", R.drawable.service_selector_license_plate_yellow);
        map.put("蓝牌", R.drawable.service_selector_license_plate_blue);
        map.put("渐变绿牌", R.drawable.service_selector_license_plate_green);
        map.put("黄绿双拼牌", R.drawable.service_selector_license_plate_yellow_green);
        return map.get(text);
    }

    /**
     * Accepts either the plate label or the color name for four colors. Any other text returns
     * null.
     */
    public static String getColorCode(String text){
        Map<String, String> map = new HashMap<>();
        map.put("黄牌", "1");
        map.put("蓝牌", "0");
        map.put("渐变绿牌", "4");
        map.put("黄绿双拼牌", "5");
        map.put("黄色", "1");
        map.put("蓝色", "0");
        map.put("渐变绿色", "4");
        map.put("黄绿双拼", "5");
        return map.get(text);
    }
}

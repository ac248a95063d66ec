/*
 * Names the "/carlife" group's home screen, its fragment, and its order and web screens as
 * constant path strings.
 */
package com.zalvarex.common.rouer;

public class RouterCarLife {
    public static final String LIFE_HOME = "/carlife/CarLifeActivity";
    public static final String LIFE_HOME_FRAGMENT = "/carlife/CarLifeFragment";
    public static final String ACTIVITY_THRID_ORDER = "/carlife/ThridOrderActivity";
    public static final String ACTIVITY_OIL_ORDER = "/carlife/OilOrderActivity";
    /**
     * Its group segment keeps it distinct from RouterAPP.ACTIVITY_WEB.
     */
    public static final String ACTIVITY_WEB = "/carlife/CarLifeWebActivity";
    public static final String ACTIVITY_KUAIDIAN_WEB = "/carlife/KuaiDianWebActivity";



}

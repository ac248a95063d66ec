/*
 * Holds public string constants whose values equal their own field names, used as storage keys.
 */
package com.zalvarex.carlife.config;

public class ConfigSP {

    //头部菜单
    public static final String SP_CARLIFE_HOME_MENU = "SP_CARLIFE_HOME_MENU";
    public static final String SP_CARLIFE_HOME_TAB_CONFIG = "SP_CARLIFE_HOME_TAB_CONFIG";

    public final static String SP_REFUSE_LOCTION_TIME = "SP_REFUSE_LOCTION_TIME";

}

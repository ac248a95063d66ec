/*
 * String keys for values kept in shared preferences. The nested class groups two more keys named
 * for code timing, one for login and one for a device step.
 */
package com.zalvarex.yixingetc.configs;

public class ConstSP {
    public static final String SP_ACTIVATION_MODE = "SP_ACTIVATION_MODE";//激活方式
    public static final String SP_WHITE_PATH = "SP_WHITE_PATH";//白名单路径
    public static final String SP_NET_URL = "SP_NET_URL";//当前网络路径
    public static final String SP_DEFAULT_CARD_DATA = "SP_DEFAULT_CARD_DATA";//默认卡数据
    public static final String SP_USER_DATA = "SP_USER_DATA";
    public static final String SP_ABC_OPEN_ACCOUNT = "SP_ABC_OPEN_ACCOUNT";

    public static class CodeTime{
        public static final String DEP_OBU_CODE_TIME = "DEP_OBU_CODE_TIME";
        public static final String LOGIN_CODE_TIME = "LOGIN_CODE_TIME";
    }
}

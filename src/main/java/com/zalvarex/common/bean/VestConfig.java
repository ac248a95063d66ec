/*
 * Per-build app settings: project code, upgrade version number, WeChat app id, Bugly and UM keys,
 * logo resource and customer channel id.
 */
package com.zalvarex.common.bean;

public class VestConfig {
    public String projectCode;
    /***
     * 当前版本号（用于版本升级判断使用）
     */
    public int upgradeCode;
    /***
     * 微信AppId
     */
    public String wxAppId;
    /***
     * 初始化bugly组件的key
     */
    public String buglyAppId;
    /***
     * 初始化um组件的key
     */
    public String umKey;
    //对应的logo
    public int logo;
    public int customerChannelid;


}

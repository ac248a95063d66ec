/*
 * Holds one mini-program's local settings (appid, bundled version, name, login need) and the
 * fields for its latest online version.
 */
package com.zalvarex.module.unimp.bean;

public class MPVersion {

    public String appid;//uniapp的appid
    public int localVersion;//本地版本号
    public String name;//中文名称

    public int version;//网络最新版本
    public String upgradeUrl;//升级地址
    public boolean isForce;//是否强制升级
    public boolean isLogin;//是否需要登录

    public MPVersion() {

    }

    /**
     * Sets only the local fields; version stays 0, upgradeUrl null and isForce false until filled
     * from an update check.
     */
    public MPVersion(String appid, int localVersion, String name, boolean isLogin) {
        this.appid = appid;
        this.localVersion = localVersion;
        this.name = name;
        this.isLogin = isLogin;
    }
}

/*
 * Keeps a fixed, built-in list of mini-program settings and looks them up by appid. The list is
 * built on first access under the class lock, and that same list object is returned on every call,
 * so any change a caller makes is seen by all later lookups.
 */
package com.zalvarex.module.unimp.config;

import com.zalvarex.module.unimp.bean.MPVersion;

import java.util.ArrayList;
import java.util.List;

/**
 * 小程序配置信息
 */
public class MPConfig {

    /**
     * Null until the first getMPVersions call fills it.
     */
    static List<MPVersion> listMPVersion;

    /**
     * 获取配置列表
     */
    public synchronized static List<MPVersion> getMPVersions() {
        // The lock on this method makes sure the list is filled only once, even when two threads
        // call it first at the same moment.
        if (listMPVersion == null) {
            listMPVersion = new ArrayList<>();
            listMPVersion.add(new MPVersion("__UNI__AF787D1", 111, "橙牛洗车", false));
            listMPVersion.add(new MPVersion("__UNI__A4FDB6C",113,"小桔加油", false));
            listMPVersion.add(new MPVersion("__UNI__C29157C",102,"消息中心", true));
            listMPVersion.add(new MPVersion("__UNI__E8F591B",104,"快电", false));
            listMPVersion.add(new MPVersion("__UNI__FCD0734",117,"车商城", false));
            listMPVersion.add(new MPVersion("__UNI__CA37DFA",100,"积分", true));
            listMPVersion.add(new MPVersion("__UNI__7675E17",100,"视频音乐会员", true));
        }
        return listMPVersion;
    }

    /**
     * 根据APPid获取配置实例
     * @param appId 小程序APPid
     * @return 配置实例对象
     */
    public synchronized static MPVersion getMPVersion(String appId) {
        for (MPVersion mpVersion : getMPVersions()) {
            // Exact, case-sensitive match, and the first entry found wins; a null appId matches
            // nothing, so the result is null.
            if (mpVersion.appid.equals(appId)) {
                return mpVersion;
            }
        }
        return null;
    }

    /**
     * 获取小程序本地版本号
     * @param appid APPid
     * @return 本地版本号
     */
    public static int getMPLocalVersion(String appid) {
        for (MPVersion mpVersion : getMPVersions()) {
            if (mpVersion.appid.equals(appid)) {
                return mpVersion.localVersion;
            }
        }
        // -1 means the appid is not in the list; for example, the first entry's appid returns 111.
        return -1;
    }
}

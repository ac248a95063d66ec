package com.zalvarex.common.http;

import android.net.Uri;
import android.text.TextUtils;

import com.base.library.util.SPUtils;
import com.zalvarex.common.config.ConstSP;

/**
 * The API addresses. The environment is ConstSP.SP_NET_TYPE (set on the environment screen: 0
 * release, 1 pre-release, 2 test, 3 custom host ConstSP.SP_NET_HOST, 4 dev, 5 test v2, 6 test v1;
 * unset is release). The system property PROPERTY_API_BASE, when set, is the one address of the
 * base, of every module host and of the object storage (a local API stand-in for a run or a
 * test); the environment flags stay as they are. Every value ends in "/".
 */
public class UrlConfig {
    public static final String PROPERTY_API_BASE = "yxt.api.base";

    public static final int NET_RELEASE = 0;
    public static final int NET_PRE_RELEASE = 1;
    public static final int NET_TEST = 2;
    public static final int NET_CUSTOM = 3;
    public static final int NET_DEV = 4;
    public static final int NET_TEST_V2 = 5;
    public static final int NET_TEST_V1 = 6;

    /**
     * The domain of each environment, by SP_NET_TYPE (custom has none).
     */
    private static final String[] DOMAINS = {
            "https://%s.etc-service.example/",
            "https://pre-%s.etc-service.example/",
            "https://test-%s.etc-service.example/",
            null,
            "https://dev-%s.etc-service.example/",
            "https://test2-%s.etc-service.example/",
            "https://test1-%s.etc-service.example/"};

    /**
     * The hosts of the app's own H5 pages and documents, beside the hosts of getBaseIP.
     */
    private static final String[] H5_HOSTS = {"h5.example", "assets.example", "static.example", "cdn.example",
            "oss.example", "oss.app.example", "app-oss.example", "mobile.example", "test-web.example", "203.0.113.10",
            "docs.example", "agreements.example", "agreement.example", "etc-agreement.example"};

    public static int getNetType() {
        int type = SPUtils.instance().getInt(ConstSP.SP_NET_TYPE, NET_RELEASE);
        return type >= 0 && type < DOMAINS.length ? type : NET_RELEASE;
    }

    public static String getBaseIP() {
        return getBaseIP(UrlModule.BASE);
    }

    public static String getBaseIP(UrlModule module) {
        String override = System.getProperty(PROPERTY_API_BASE);
        if (!TextUtils.isEmpty(override)) {
            return withSlash(override);
        }
        int type = getNetType();
        if (type == NET_CUSTOM) {
            String host = SPUtils.instance().getString(ConstSP.SP_NET_HOST, null);
            if (!TextUtils.isEmpty(host)) {
                return withSlash(host);
            }
            type = NET_RELEASE;
        }
        return String.format(DOMAINS[type], module.host);
    }

    /**
     * The object-storage (OSS) endpoint: the PROPERTY_API_BASE address when it is set (the API
     * stand-in also keeps the uploaded objects), else the given endpoint.
     */
    public static String getOssEndpoint(String endpoint) {
        return TextUtils.isEmpty(System.getProperty(PROPERTY_API_BASE)) ? endpoint : getBaseIP();
    }

    /**
     * Whether url is a page of the app's own: on the host of the base or of a module (getBaseIP) or
     * on one of H5_HOSTS. The script bridges of the web pages hand the user's token and id, and
     * in-app jumps, only to such a page.
     */
    public static boolean isAppPage(String url) {
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        for (UrlModule module : UrlModule.values()) {
            if (host.equalsIgnoreCase(Uri.parse(getBaseIP(module)).getHost())) {
                return true;
            }
        }
        for (String h5Host : H5_HOSTS) {
            if (host.equalsIgnoreCase(h5Host)) {
                return true;
            }
        }
        return false;
    }

    private static String withSlash(String address) {
        return address.endsWith("/") ? address : address + "/";
    }

    public static boolean isRelease() {
        return getNetType() == NET_RELEASE;
    }

    public static boolean isProRelease() {
        return getNetType() == NET_PRE_RELEASE;
    }

    public static boolean isTest() {
        return !isRelease() && !isProRelease();
    }

    /**
     * The env parameter the H5 pages take: pro, planPro or test.
     */
    public static String getENV() {
        return isRelease() ? "pro" : isProRelease() ? "planPro" : "test";
    }
}

/*
 * Lists installed map apps by looking up launch intents for three package names. It builds a
 * navigation URI for each app and opens it as an ACTION_VIEW intent through start(), which shows a
 * toast when nothing handles the URI. Place names and the app name are URI-encoded; coordinates
 * are added as plain doubles.
 */
package com.base.library.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Navigation in the map apps installed on the device. isGC tells that the coordinates are GCJ-02
 * (otherwise WGS-84).
 */
public class MapUtils {
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * One entry per installed map app: "name" (shown) and "key" (baidu, gaode or qq).
     */
    public static List<Map<String, String>> getInstalledMappingSoftware(Context context) {
        // The order of the add calls gives the list order: Gaode, Baidu, Tencent.
        List<Map<String, String>> list = new ArrayList<>();
        add(context, list, PN_GAODE_MAP, "高德地图", "gaode");
        add(context, list, PN_BAIDU_MAP, "百度地图", "baidu");
        add(context, list, PN_TENCENT_MAP, "腾讯地图", "qq");
        return list;
    }

    private static void add(Context context, List<Map<String, String>> list, String packageName, String name, String key) {
        // A non-null launch intent means the package is installed and has a launcher activity;
        // otherwise it is left out.
        if (context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
            Map<String, String> map = new HashMap<>();
            map.put("name", name);
            map.put("key", key);
            list.add(map);
        }
    }

    public static void goBaiduMap(Context context, double lat, double lng, String name, boolean isGC) {
        // Baidu takes the coordinate system as text, gcj02 or wgs84, and driving mode.
        start(context, "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + Uri.encode(name)
                + "&coord_type=" + (isGC ? "gcj02" : "wgs84") + "&mode=driving");
    }

    public static void goGaodeMap(Context context, double lat, double lng, String name, boolean isGC) {
        // Gaode's dev flag is 0 for GCJ-02 and 1 for WGS-84, so isGC false gives dev=1; t=0
        // selects driving.
        start(context, "androidamap://route?sourceApplication=" + Uri.encode(SystemUtil.getAppName(context))
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(name) + "&dev=" + (isGC ? 0 : 1) + "&t=0");
    }

    public static void goTXMap(Context context, double lat, double lng, String name, boolean isGC) {
        start(context, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name) + "&tocoord=" + lat + "," + lng
                + "&referer=" + Uri.encode(SystemUtil.getAppName(context)));
    }

    private static void start(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK lets a non-Activity context, such as the application context, start the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(context, "请安装第三方地图软件");
        }
    }
}

/*
 * Opens a third-party map app at a point taken from the URL query. The map value picks Baidu, qq
 * or gaode, lat and lng are parsed to doubles, and name and isGC ("1" means true) are handed to
 * MapUtils.
 */
package com.zalvarex.app.viewmodel.message;

import android.content.Context;
import android.net.Uri;

import com.base.library.util.MapUtils;

public class OpenMapProgramHandle extends BaseUrlHandle {
    @Override
    public void handle(Context context, String originStr, String fromAppId) {
        Uri uri = Uri.parse(originStr);
        String map = uri.getQueryParameter("map");
        String lat = uri.getQueryParameter("lat");
        String lng = uri.getQueryParameter("lng");
        String name = uri.getQueryParameter("name");
        boolean isGC = "1".equals(uri.getQueryParameter("isGC"));
        // Without a map value there is no app to choose, so failure is reported.
        if (map == null) {
            handleSuccess(false);
            return;
        }
        try {
            switch (map) {
                case "baidu":
                    MapUtils.goBaiduMap(context, Double.valueOf(lat), Double.valueOf(lng), name, isGC);
                    break;
                case "qq":
                    MapUtils.goTXMap(context, Double.valueOf(lat), Double.valueOf(lng), name, isGC);
                    break;
                case "gaode":
                    MapUtils.goGaodeMap(context, Double.valueOf(lat), Double.valueOf(lng), name, isGC);
                    break;
            }
        } catch (NumberFormatException | NullPointerException e) {
            handleSuccess(false);
            return;
        }
        // A map value that matches no case opens nothing but still reaches this success call.
        handleSuccess(true);
    }

    @Override
    public boolean isLogin() {
        return false;
    }
}

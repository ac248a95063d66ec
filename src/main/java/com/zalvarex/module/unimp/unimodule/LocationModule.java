/*
 * JS-callable module that returns the device city, latitude and longitude to a uni JS callback.
 * getLocation either reuses the last fix if the previous start was within one second, or checks
 * fine and coarse location permission. When permission is missing, it requests it and may show an
 * explanation dialog on devices judged to be Huawei. onRequestPermissionsResult then continues
 * with mlocation, or answers from the cache when permission is refused. invoke is the single exit
 * point and reads the shared lastLocation and locationCallBack fields, so locationCallBack must be
 * set before any path reaches it.
 */
package com.zalvarex.module.unimp.unimodule;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.base.library.application.MainApplication;
import com.base.library.bean.LocationInfo;
import com.base.library.dialog.PermissionsExplainDialog;
import com.base.library.util.LocationHelper;

import io.dcloud.common.core.permission.PermissionControler;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class LocationModule extends BaseUniModule {

    public static final String TAG  = "LocationModule";

    /**
     * Matched in onRequestPermissionsResult. PermissionModule uses Integer.MAX_VALUE, so the two
     * modules' requests stay distinguishable.
     */
    public static final int REQ_PERMISSIONS_LOCATION = 1;

    /**最近一次定位*/
     LocationInfo lastLocation;

    /**最近一次定位时间*/
     long lastLocationTime;

    /**
     * Kept so onRequestPermissionsResult can dismiss it, whatever the result.
     */
    PermissionsExplainDialog dialog;

     /**
      * Holds the callback of the latest call that started a fresh location. A later fresh start
      * overwrites it.
      */
     UniJSCallback locationCallBack;



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (dialog!=null){
            dialog.dismiss();
            dialog = null;
        }
        if (requestCode == REQ_PERMISSIONS_LOCATION){
            if (isPermissionsSuccess(permissions,new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION},grantResults)){
                mlocation();
            }else{
                // On denial, it still answers, using whatever fix is cached (possibly null).
                invoke();
            }
        }

    }



    /**
     * 定位
     * 距上次定位不超过1s则直接返回最近定位
     * 否则申请权限，华为手机显示权限说明弹框
     * 已授权则调用mlocation
     */
    @UniJSMethod(uiThread = true)
    public void getLocation (JSONObject data, UniJSCallback callback) {
        Log.e(TAG,"getLocation");
        // Calls within 1000 ms of the previous start reuse lastLocation. The new callback is
        // answered at once, and the one saved by the earlier call stays pending.
        if (lastLocationTime!=0 && System.currentTimeMillis()-lastLocationTime<=1000){
            //小于1S的
            Log.e(TAG,"上次定位时间小于1S，返回最近定位");
            UniJSCallback pending = locationCallBack;
            locationCallBack = callback;
            invoke();
            // Restores the earlier call's callback, so the in-flight locate still answers that
            // caller.
            locationCallBack = pending;
        }else{
            Log.e(TAG,"获取定位");
            // The time is stamped at the start, not at completion. Example: a start at t=5000
            // means a call at 5800 reuses the cache, while a call at 6100 (1100 ms later) starts
            // fresh.
            lastLocationTime = System.currentTimeMillis();
            locationCallBack = callback;
            Activity context = (Activity) mUniSDKInstance.getContext();
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mlocation();
            } else {
                String explain = "定位权限说明:\n为了提供更贴近您本地的资讯及所在区域的信息服务。我们需要获取您设备的所在区域信息。";
                // explain is a non-empty constant, so only the manufacturer check decides whether
                // the dialog appears.
                if (!TextUtils.isEmpty(explain) && isHuawei()){
                    dialog = new PermissionsExplainDialog();
                    dialog.setExplain(explain);
                    // On a non-FragmentActivity context, the dialog is created but never shown. It
                    // is still dismissed in onRequestPermissionsResult.
                    if (context instanceof FragmentActivity){
                        dialog.show(((FragmentActivity)context).getSupportFragmentManager(),null);
                    }
                }
                PermissionControler.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQ_PERMISSIONS_LOCATION);

            }
        }

    }




    /**
     * 定位完成后返回结果
     */
    public void mlocation(){
        Log.e(TAG,"mlocation");
        LocationHelper locationHelper = new LocationHelper(MainApplication.mainApplication);
        locationHelper.start(new LocationHelper.OnLocationListener() {
            @Override
            public void onLocationComplete() {
                // A null fix leaves lastLocation unchanged, so invoke answers with the previous
                // fix or with null.
                if (locationHelper.getLastLocation()==null){
                    invoke();
                }else{
                    lastLocation = locationHelper.getLastLocation();
                    invoke();
                }
            }
        });
    }


    public void invoke(){
        // The payload keys are city, lat and lon. With no fix ever stored, the callback receives
        // null.
        if (lastLocation!=null){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("city", lastLocation.getCity());
            jsonObject.put("lat", lastLocation.getLat());
            jsonObject.put("lon", lastLocation.getLng());
            locationCallBack.invoke(jsonObject);
            Log.e(TAG,"invoke("+jsonObject.toJSONString()+")");
        }else{
            Log.e(TAG,"invoke(null)");
            locationCallBack.invoke(null);
        }
    }


    /**
     * 是否为华为手机
     * @return
     */
   public boolean isHuawei(){
       String MANUFACTURER = Build.MANUFACTURER;
       if (!TextUtils.isEmpty(MANUFACTURER)){
           // The match is a case-sensitive substring test. "HUAWEI" and "huawei" match, but
           // "Huawei" does not.
           if (MANUFACTURER.contains("HUAWEI")||MANUFACTURER.contains("OCE")||MANUFACTURER.contains("huawei")){
               return true;
           }
       }
       return false;
   }


}

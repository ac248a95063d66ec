/*
 * JS-callable module that maps permission group names to Android permissions and answers with
 * isGranted 1 or 0. If every mapped permission is already held, it answers at once. Otherwise it
 * may show an explanation dialog on devices judged to be Huawei, requests the whole set, and
 * answers from onRequestPermissionsResult. The uniJSCallback and dialog fields carry state between
 * the request and the system result.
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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.base.library.dialog.PermissionsExplainDialog;

import io.dcloud.common.core.permission.PermissionControler;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.util.ArrayList;
import java.util.List;

public class PermissionModule extends BaseUniModule {

    public static final String TAG  = "PermissionModule";

    /**
     * Distinct from LocationModule's code 1, so each module reacts only to its own request result.
     */
    public  static final int REQ_PERMISSIONS = Integer.MAX_VALUE;

    /**
     * Overwritten by each checkPermission call, so only the latest caller gets an answer.
     */
    UniJSCallback uniJSCallback;

    PermissionsExplainDialog dialog;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation dialog is dismissed for any request code, before the code is checked.
        if (dialog!=null){
            dialog.dismiss();
            dialog = null;
        }
        if (requestCode == REQ_PERMISSIONS){
             // Maps the check to 1 for granted and 0 otherwise for the JS side.
             invoke(isPermissionsSuccess(permissions, permissions,grantResults)?1:0);
        }

    }

    /**
     * @param jsonObject  {
     *     permission:['location','camera','photoLibrary','contact','calendar','bluetooth'],//'location':定位；'camera':相机；'photoLibrary':相册；'contact':通讯录；'calendar':日历；'bluetooth':蓝牙
     *     explain  //权限申请说明
     *   }
     * @param callback
     */
    @UniJSMethod(uiThread = true)
    public void checkPermission (JSONObject jsonObject, UniJSCallback callback) {
        // data 包含传递的数据
        Log.e(TAG,"checkPermission data="+jsonObject.toString());
        // With fastjson, a missing "permission" key yields null, and the loop below then throws a
        // NullPointerException.
        JSONArray jsonArray = jsonObject.getJSONArray("permission");
        String explain = jsonObject.getString("explain");
        uniJSCallback = callback;

        List<String> permissions = new ArrayList<>();
        // Unknown names are skipped, and duplicates are not removed. For example,
        // ["location","bluetooth"] adds ACCESS_FINE_LOCATION twice.
        for (int i = 0;i<jsonArray.size();i++){
            if ("location".equals(jsonArray.get(i))){
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }else if ("camera".equals(jsonArray.get(i))){
                permissions.add(Manifest.permission.CAMERA);
            }else if ("photoLibrary".equals(jsonArray.get(i))){
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }else if ("contact".equals(jsonArray.get(i))){
                permissions.add(Manifest.permission.READ_CONTACTS);
            }else if ("calendar".equals(jsonArray.get(i))){
                permissions.add(Manifest.permission.READ_CALENDAR);
                permissions.add(Manifest.permission.WRITE_CALENDAR);
            }else if ("bluetooth".equals(jsonArray.get(i))){
                permissions.add(Manifest.permission.BLUETOOTH);
                permissions.add(Manifest.permission.BLUETOOTH_ADMIN);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                // On Android 12 (API 31, S) and later, Bluetooth also needs the scan and connect
                // permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permissions.add(Manifest.permission.BLUETOOTH_SCAN);
                    permissions.add(Manifest.permission.BLUETOOTH_CONNECT);
                }
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }

        Activity context = (Activity) mUniSDKInstance.getContext();
        // An empty list, such as one holding only unknown names, keeps this true, so the caller
        // gets 1 without any request.
        boolean isAllGranted = true;
        String[] permissionArray = new String[permissions.size()];
        // Each permission is copied into the array and checked in one pass. A single missing
        // permission makes the whole set be requested, including ones already held.
        for (int i = 0;i<permissions.size();i++){
            permissionArray[i] = permissions.get(i);
            if (ActivityCompat.checkSelfPermission(context, permissions.get(i)) != PackageManager.PERMISSION_GRANTED){
                isAllGranted = false;
            }
        }
        Log.e(TAG,"checkPermission permissions="+permissions.toString());
        Log.e(TAG,"checkPermission permissions.toArray()="+permissionArray);
        if (isAllGranted){
            invoke(1);
        }else{
            // The dialog appears only when the caller gave a non-empty explain text and the device
            // is judged to be Huawei.
            if (!TextUtils.isEmpty(explain) && isHuawei()){
                dialog = new PermissionsExplainDialog();
                dialog.setExplain(explain);
                if (context instanceof FragmentActivity){
                    dialog.show(((FragmentActivity)context).getSupportFragmentManager(),null);
                }
            }
            // The answer comes later through onRequestPermissionsResult with REQ_PERMISSIONS.
            PermissionControler.requestPermissions(context, permissionArray, REQ_PERMISSIONS);
        }


    }




    public void invoke(int isGranted){
        // With no stored callback, nothing is sent.
        if (uniJSCallback!=null) {
            Log.e(TAG,"invoke isGranted="+isGranted);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("isGranted", isGranted);
            uniJSCallback.invoke(jsonObject);
        }
    }


    /**
     * 是否为华为手机
     * @return
     */
    public boolean isHuawei(){
        String MANUFACTURER = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(MANUFACTURER)){
            // Same case-sensitive substring test as LocationModule: "HUAWEI" matches, but "Huawei"
            // does not.
            if (MANUFACTURER.contains("HUAWEI")||MANUFACTURER.contains("OCE")||MANUFACTURER.contains("huawei")){
                return true;
            }
        }
        return false;
    }


}

/*
 * Shows whether the camera, storage, location and Bluetooth permission groups are granted, as four
 * switches, and lets the user change them. Tapping a row whose group is granted opens a
 * confirmation dialog that can send the user to this app's system details page, where the
 * permission is actually turned off. Tapping a row whose group is not granted asks for it through
 * MyRxPermissions with an explanation, then refreshes the switches. The switches are synced on
 * setup, after each request and in onResume, so changes made in system settings show up when the
 * user comes back.
 */
package com.zalvarex.app.activity.user;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.base.library.application.MainApplication;
import com.base.library.base.BaseTitleActivity;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.MyRxPermissions;
import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ActivityPermissionManagerBinding;

public class PermissionManagerActivity extends BaseTitleActivity {
    /**
     * Assigned in initView; changeSwitch and every row listener dereference it, so they rely on
     * initView having run first.
     */
    ActivityPermissionManagerBinding binding;
    MyRxPermissions myRxPermissions;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_permission_manager;
    }

    @Override
    protected void initView() {
        binding = (ActivityPermissionManagerBinding) getViewDataBinding();
        // The right-hand title text is handled by onRightClick, which opens this app's system
        // details page.
        setTitleDate("系统权限管理", com.zalvarex.app.R.drawable.icon_back, "系统设置");
    }

    @Override
    protected void initData() {
        // Built in initData; the row listeners set up in initViewData use it for the explained
        // permission requests.
        myRxPermissions = new MyRxPermissions(this);
    }

    @Override
    protected void initViewData() {
        // Each row follows the same rule: if the group is already fully granted, show the
        // confirmation dialog; otherwise request the group with an explanation.
        binding.viewClickCamera.setOnClickListener(view -> {
            if (checkCamera()) {
                showCancelDialog("关闭后,将无法向您提供拍照等功能");
            } else {
                // The subscriber ignores the emitted value b and re-reads every group, so a denial
                // simply leaves the switch off.
                myRxPermissions.explainRequest(mContext, "相机权限说明:\n为您提供拍照服务", Manifest.permission.CAMERA).subscribe(b -> changeSwitch());
            }
        });
        binding.viewClickLocation.setOnClickListener(view -> {
            if (checkLocation()) {
                showCancelDialog("关闭后,将无法准确的推荐附近的用车服务和使用ETC设备激活服务等功能。");
            } else {
                myRxPermissions.explainRequest(mContext, "定位权限说明:\n为您提供定位服务，将为区域业绩、网页定位等功能提供支持", Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(b -> changeSwitch());
            }
        });
        binding.viewClickBle.setOnClickListener(view -> {
            if (checkBle()) {
                showCancelDialog("关闭后,将无法为您提供ETC激活服务。");
            } else {
                myRxPermissions.explainRequest(mContext, "蓝牙权限说明:\n通过蓝牙为您提供ETC激活服务", Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN).subscribe(b -> changeSwitch());
            }
        });
        binding.viewClickStorage.setOnClickListener(view -> {
            if (checkStorage()) {
                showCancelDialog("关闭后,将无法保证您的文件、下载等功能。");
            } else {
                myRxPermissions.explainRequest(mContext, "存储权限说明:\n无法保证您的文件、下载等功能", Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(b -> changeSwitch());
            }
        });
        // First sync of the switches with the current grant state, before the user taps anything.
        changeSwitch();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The "package:" URI with the application id targets this app's own details screen, not
        // the general settings list.
        Uri packageURI = Uri.parse("package:" + MainApplication.getApplicationId());
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user may have changed permissions in system settings while away, so re-reading here
        // keeps the switches accurate on return.
        changeSwitch();
    }

    /**
     * Only the positive button acts, by opening this app's details page; any other choice just
     * closes the dialog and changes nothing.
     */
    private void showCancelDialog(String content) {
        DialogBaseManager.showTitleYesNoDialog(mContext, "提示", content, "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Uri packageURI = Uri.parse("package:" + MainApplication.getApplicationId());
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI));
                }
            }
        });
    }

    /**
     * The switches only display state: each is set from a fresh grant check, and turning
     * permissions on or off goes through the row click handlers.
     */
    public void changeSwitch() {
        binding.swCamera.setChecked(checkCamera());
        binding.swStorage.setChecked(checkStorage());
        binding.swLocation.setChecked(checkLocation());
        binding.swBle.setChecked(checkBle());
    }

    public boolean checkCamera() {
        return checkPermisson(new String[]{Manifest.permission.CAMERA});
    }

    public boolean checkStorage() {
        return checkPermisson(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public boolean checkLocation() {
        return checkPermisson(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    public boolean checkBle() {
        return checkPermisson(new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN});
    }


    /**
     * Returns true only if every listed permission is granted, and true for an empty array. For
     * example, if fine location is granted but coarse is denied, checkLocation returns false. The
     * loop does not stop early, but the result is the same.
     */
    public boolean checkPermisson(String[] permissions) {
        boolean success = true;
        for (String s : permissions) {
            if (ActivityCompat.checkSelfPermission(mContext, s) != PackageManager.PERMISSION_GRANTED) {
                success = false;
            }
        }
        return success;
    }

}

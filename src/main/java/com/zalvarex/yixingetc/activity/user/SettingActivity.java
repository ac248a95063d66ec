/*
 * Settings screen that drives logout, version check and update download, log upload, push
 * toggling, agreement pages and account pages. Click handlers show a loading dialog and start work
 * on SettingViewModel or LogViewModel, and the observers registered in initListener hide the
 * dialog and react to the LiveData results, so those observers must be registered before any click
 * can deliver a result. initViewData restores the push switch from SharedPreferences and asks the
 * server whether the deduction-method entry should be visible. The update dialog is held in a
 * field so a second check does not stack dialogs and so onDestroy can cancel it.
 */
package com.zalvarex.yixingetc.activity.user;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.base.library.application.MainApplication;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.MyRxPermissions;
import com.base.library.util.SPUtils;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.LogViewModel;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.activity.tools_page.WebActivity;
import com.zalvarex.yixingetc.bean.Version;
import com.zalvarex.yixingetc.databinding.ActivitySettingBinding;
import com.zalvarex.yixingetc.dialog.UpdateAppDialog;
import com.zalvarex.yixingetc.http.AppApi;
import com.zalvarex.yixingetc.service.UpdateApkService;
import com.zalvarex.yixingetc.util.SPUserDate;
import com.zalvarex.yixingetc.viewmodel.SettingViewModel;

public class SettingActivity extends YXTBaseTitleActivity {
    ActivitySettingBinding viewBind;
    SettingViewModel viewModel;
    LogViewModel logViewModel;
    /**
     * Kept across checks so showUpdateAppDialog can tell whether one is already on screen.
     */
    UpdateAppDialog mUpdateAppDialog;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        viewBind = (ActivitySettingBinding) getViewDataBinding();

        setTitleDate("设置");
        setTitleColor(getResources().getColor(R.color.bg_color));
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(SettingViewModel.class);
        logViewModel = getViewModel(LogViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();


        viewBind.tvLoginOut.setOnClickListener(v -> {
            showLoadingDialog();
            viewModel.netLoginOut();
        });

        // On a successful logout the stored login is cleared and this screen is finished before
        // the login dialog is shown; a false result only hides the loading dialog.
        viewModel.getLdLoginOut().observe(this, aBoolean -> {
            hideDialog();
            if (aBoolean) {
                SPUserDate.clearLogin();
                finish();
                SPUserDate.showLoginDialog(SettingActivity.this);
            }
        });

        viewModel.getLdUpdateApp().observe(this, version -> {
            hideDialog();
            // A null version means the upgrade query failed, which is reported separately from the
            // up-to-date case.
            if (version==null){
                showToast("获取版本信息失败");
                return;
            }
            // Only a strictly newer build code offers the update, e.g. server 120 against
            // installed 118 shows the dialog, while 118 against 118 shows the up-to-date toast.
            if (version.buildCode > MainApplication.version) {
                showUpdateAppDialog(version);
            } else {
                showToast("已是最新版本");
            }
        });

        logViewModel.getUploadLog().observe(this, aBoolean -> {
            hideDialog();
            if (aBoolean) {
                showToast("日志上传成功，感谢您的反馈");
            } else {
                showToast("日志上传失败");
            }
        });

        viewBind.tvUserAgreement.setOnClickListener(v -> {
            ActivityJumpUtil.startActivity(SettingActivity.this, WebActivity.class,
                    "url", "https://docs.example/app/user-agreement.html", "title", "用户服务协议");
        });

        viewBind.tvPrivacyAgreement.setOnClickListener(v -> {
            ActivityJumpUtil.startActivity(SettingActivity.this, WebActivity.class,
                    "url", "https://docs.example/app/privacy-policy.html", "title", "隐私协议");
        });

        viewBind.tvUpdateApp.setOnClickListener(v -> {
            showLoadingDialog();
            viewModel.getUpgradeInfo();
        });

        viewBind.tvUploadLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyRxPermissions rxPermissions = new MyRxPermissions(SettingActivity.this);
                // Log upload needs read access to external storage; if the permission is denied
                // nothing happens and no loading dialog is shown.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(result -> {
                            if (result) {
                                // When showLoginDialog returns true the upload is skipped and the
                                // loading dialog is never opened.
                                if (SPUserDate.showLoginDialog(SettingActivity.this)) {
                                    return;
                                }

                                logViewModel.upLoadLog();
                                showLoadingDialog();
                            }
                        });
            }
        });

        viewBind.tvDeductionMethod.setOnClickListener(v -> {
            ActivityJumpUtil.startActivity(SettingActivity.this,"/Advance/DeductionMethodActivity");
        });

        viewBind.tvCancellationAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityJumpUtil.startActivity(SettingActivity.this,CancellationAccountActivity.class);
            }
        });

        viewBind.tvPush.setOnClickListener(v -> {
            // Turning push off goes through a confirmation dialog; turning it on applies at once,
            // resuming push and storing true under the same key initViewData reads.
            if (viewBind.swPush.isChecked()) {
                DialogBaseManager.showYesNoDialog(SettingActivity.this, "关闭消息推送后您将无法收到ETC通行记录，账单信息，优惠活动等消息。\n是否确认关闭", "否", "是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The negative button stops push, unchecks the switch and stores false;
                        // the positive button leaves the switch checked and push running.
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            JPushInterface.stopPush(mContext);
                            viewBind.swPush.setChecked(false);
                            SPUtils.instance().put("SP_MESSAGE_SWITCH", false);
                        } else if (which == DialogInterface.BUTTON_POSITIVE) {
                            viewBind.swPush.setChecked(true);
                        }
                    }
                });
            } else {
                SPUtils.instance().put("SP_MESSAGE_SWITCH", true);
                JPushInterface.resumePush(this);
                viewBind.swPush.setChecked(true);
            }
        });
    }

    @Override
    protected void initViewData() {
        // A missing key defaults to true, so push shows as enabled until the user turns it off.
        boolean messageSwitch = SPUtils.instance().getBoolean("SP_MESSAGE_SWITCH", true);
        viewBind.swPush.setChecked(messageSwitch);

        queryRepaymentMethod();
    }


    public void showUpdateAppDialog(Version data) {
        // Repeats the build-code check made by the version observer and does nothing while an
        // earlier update dialog is still showing.
        if (data.buildCode > MainApplication.version) {
            if (mUpdateAppDialog != null && mUpdateAppDialog.isShowing()) {

            } else {
                final UpdateAppDialog.Builder builder = new UpdateAppDialog.Builder(this);
                builder.setVersion(data);
                builder.setPositiveButtonClickListener(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Download settings reach UpdateApkService through its static fields, so
                        // they are assigned before startService; the file name is the package name
                        // plus ".apk".
                        UpdateApkService.APP_DOWNLOAD_URL = data.downloadUrl;
                        UpdateApkService.APP_PACKAGE = getPackageName() + ".apk";
                        UpdateApkService.APP_FORCE = data.forcedUpdating;
                        Intent intent = new Intent(SettingActivity.this, UpdateApkService
                                .class);
                        startService(intent);
                        showToast("正在下载应用最新安装包");

                    }
                });

                mUpdateAppDialog = builder.create();
                mUpdateAppDialog.show();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any update dialog still attached to this activity and drops the reference.
        if (mUpdateAppDialog != null) {
            mUpdateAppDialog.cancel();
            mUpdateAppDialog = null;
        }
    }


    public void queryRepaymentMethod(){
        viewModel.request(HttpManage.createApi(AppApi.class).queryIsShowPaySetting()).observe(this,data->{
            // The entry is hidden first and shown only when the call succeeds and returns true, so
            // a failed or false response leaves it hidden.
            viewBind.tvDeductionMethod.setVisibility(View.GONE);
            if (data.isSuccess() && (Boolean)data.getData()){
                viewBind.tvDeductionMethod.setVisibility(View.VISIBLE);
            }
        });
    }
}

/*
 * Settings screen that signs out, checks for app updates, uploads logs, toggles push messages and
 * opens the agreement, privacy, phone change, bank card and payment pages. initView binds the
 * layout and initData fetches three view models; initListener then attaches click handlers and
 * LiveData observers to both, so it needs those two steps done first. Each network action shows a
 * loading dialog on click, and the matching observer hides it when the result arrives.
 * initViewData restores the push switch from preferences and, for the debit app type, asks whether
 * to show the deduction method entry.
 */
package com.zalvarex.app.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.base.library.application.MainApplication;
import com.base.library.http.model.ResponseData;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.MyRxPermissions;
import com.base.library.util.SPUtils;
import com.base.library.util.StringUtils;
import com.zalvarex.app.R;
import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.activity.user.changephone.ChangePhoneListActivity;
import com.zalvarex.app.bean.Version;
import com.zalvarex.app.databinding.ActivitySettingBinding;
import com.zalvarex.app.dialog.UpdateAppDialog;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.app.livedata.AppTypeLiveData;
import com.zalvarex.app.service.UpdateApkService;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.ChangePhoneViewModel;
import com.zalvarex.app.viewmodel.SettingViewModel;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.flavors.config.ConfigUrl;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.LogViewModel;

public class SettingActivity extends YXTBaseTitleActivity {

    SettingViewModel viewModel;
    LogViewModel logViewModel;
    ActivitySettingBinding viewBind;
    ChangePhoneViewModel changePhoneViewModel;
    /**
     * Holds the update dialog while it exists, so repeated checks do not stack dialogs and
     * onDestroy can cancel it.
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
        // The bank card entry is made visible unconditionally here, whatever the layout declares.
        viewBind.tvBankCardManage.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(SettingViewModel.class);
        logViewModel = getViewModel(LogViewModel.class);
        changePhoneViewModel = getViewModel(ChangePhoneViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The tap only starts the sign-out request; the result arrives through the getLdLoginOut
        // observer below.
        viewBind.tvLoginOut.setOnClickListener(v -> {
            showLoadingDialog();
            viewModel.netLoginOut();
        });
        viewModel.getLdLoginOut().observe(this, aBoolean -> {
            hideDialog();
            // On a false result only the loading dialog is dismissed and the user stays here; on
            // true the stored login is cleared, this screen closes and the login dialog is shown.
            if (aBoolean) {
                SPUserDate.clearLogin();
                finish();
                SPUserDate.showLoginDialog(this);
            }
        });

        viewModel.getLdUpdateApp().observe(this, response -> {
            hideDialog();
            // A null response means the version query failed, so no build comparison is made.
            if (response == null) {
                showToast("获取版本信息失败");
                return;
            }
            // The server build code must be strictly greater than the installed one: 120 against
            // 118 opens the dialog, while 118 against 118 reports the latest version.
            if (response.buildCode > MainApplication.version) {
                showUpdateAppDialog(response);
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
        // Each tap registers a new observer on the LiveData returned by queryAgreementCarList; a
        // successful, non-empty car list opens the agreement list page, and a failure or empty
        // list falls back to the web page with the user agreement URL.
        viewBind.tvUserAgreement.setOnClickListener(view -> viewModel.queryAgreementCarList().observe(this, carListResult -> {
            if (carListResult.isSuccess() && !StringUtils.isListEmpty(carListResult.getData())) {
                ActivityJumpUtil.startActivity((Activity) mContext, "/app/ACTIVITY_AGREEMENT_CAR_LIST");
            } else {
                ActivityJumpUtil.startActivity(SettingActivity.this, WebActivity.class,
                        "url", new ConfigUrl().USER_AGREEMENT_URL(),
                        "title", "用户服务协议");
            }
        }));
        viewBind.tvPrivacySetting.setOnClickListener(view -> ActivityJumpUtil.startActivity((Activity) mContext, PrivacySettingActivity.class));
        viewBind.tvUpdateApp.setOnClickListener(v -> {
            showLoadingDialog();
            viewModel.getUpgradeInfo();
        });
        viewBind.tvUploadLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "为快速定位您遇到的异常问题，我们需要收集本APP生成的本地日志（仅包含设备型号、错误代码等非个人信息）。是否同意上传?", "同意", "拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button proceeds; declining closes the dialog without
                        // asking for any permission.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            //监听权限回调
                            MyRxPermissions rxPermissions = new MyRxPermissions(SettingActivity.this);
                            // Storage read permission is requested with an explanation text first,
                            // and the subscriber receives whether it was granted.
                            rxPermissions.explainRequest(mContext, "存储权限使用说明:\n用于日志上传", Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            // When showLoginDialog returns true the upload is
                                            // skipped; otherwise the upload starts and the loading
                                            // dialog stays up until the getUploadLog observer
                                            // hides it.
                                            if (SPUserDate.showLoginDialog(SettingActivity.this)) {
                                                return;
                                            }
                                            logViewModel.upLoadLog();
                                            showLoadingDialog();
                                        } else {
                                            showToast("获取存储权限失败，请手动打开存储权限");
                                        }
                                    });
                        }
                    }
                });
            }
        });
        //更换手机号
        viewBind.tvChangePhone.setOnClickListener(view -> {
            // Same login gate as the log upload: a true return stops here before any request is
            // sent.
            if (SPUserDate.showLoginDialog(mContext)){
                return;
            }
            showLoadingDialog();
            // A successful eligibility answer opens the phone change list; any other result shows
            // the server message as a toast.
            changePhoneViewModel.request(HttpManage.createApi(AppApi.class).queryEnableChangeMobile()).observe(this, changePhoneEnableBeanIResultData -> {
                hideDialog();
                if (changePhoneEnableBeanIResultData.isSuccess()) {
                    ActivityJumpUtil.startActivity((Activity) mContext, ChangePhoneListActivity.class);
                } else {
                    showToast(changePhoneEnableBeanIResultData.getMessage());
                }
            });
        });
        viewBind.tvDeductionMethod.setOnClickListener(view -> ActivityJumpUtil.startActivity(this, "/Advance/DeductionMethodActivity"));
        viewBind.tvPush.setOnClickListener(view -> {
            // The switch state, not the stored preference, decides the branch: a checked switch
            // asks for confirmation before turning push off, an unchecked one turns push back on
            // at once.
            if (viewBind.swPush.isChecked()) {
                DialogBaseManager.showYesNoDialog(this, "关闭消息推送后您将无法收到ETC通行记录，账单信息，优惠活动等消息。\n是否确认关闭", "否", "是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The negative button is the one that stops push, unchecks the switch and
                        // stores false; the positive button leaves push on and re-checks the
                        // switch.
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            JPushInterface.stopPush(mContext);
                            viewBind.swPush.setChecked(false);
                            SPUtils.instance().put("SP_MESSAGE_SWITCH", false).apply();
                        } else if (which == DialogInterface.BUTTON_POSITIVE) {
                            viewBind.swPush.setChecked(true);
                        }
                    }
                });
            } else {
                // The preference is written here so the switch state survives the next visit to
                // this screen.
                SPUtils.instance().put("SP_MESSAGE_SWITCH", true).apply();
                JPushInterface.resumePush(this);
                viewBind.swPush.setChecked(true);

            }
        });
        viewBind.tvFollowUp.setOnClickListener(v -> ActivityJumpUtil.startActivity((Activity) mContext, "/Advance/ACTIVITY_FOLLOW_UP_LIST"));
        //银行卡管理
        viewBind.tvBankCardManage.setOnClickListener(v -> ActivityJumpUtil.startActivity((Activity) mContext, "/Bankcard/BankCardManage"));
        viewBind.tvFactoring.setOnClickListener(v -> ActivityJumpUtil.startActivity((Activity) mContext, "/Advance/ACTIVITY_WITHHOLDING_THIRD_UNBIND"));

    }

    @Override
    protected void initViewData() {
        // Push counts as on when the key was never written, so a fresh install shows the switch
        // checked.
        boolean sp_messag_switch = SPUtils.instance().getBoolean("SP_MESSAGE_SWITCH", true);
        viewBind.swPush.setChecked(sp_messag_switch);
        // The deduction method entry is queried only for the debit app type; for other types it
        // keeps the visibility from the layout.
        if (AppTypeLiveData.getInstance().getValue() == AppTypeLiveData.TYPE_DEBIT) {
            queryRepaymentMethod();
        }
    }

    /**
     * 如需更新则显示升级窗口
     */
    public void showUpdateAppDialog(Version data) {
        // The build code is checked again here, so a caller other than the version observer cannot
        // open the dialog for an older or equal build.
        if (data.buildCode > MainApplication.version) {
            // A new dialog is built only when none exists or the previous one is no longer
            // showing, so checks while it is open do nothing.
            if (mUpdateAppDialog == null || !mUpdateAppDialog.isShowing()) {
                UpdateAppDialog.Builder builder = new UpdateAppDialog.Builder(this);
                builder.setVersion(data);
                //设置升级按钮响应行为
                builder.setPositiveButtonClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //启动服务，进行下载
                        UpdateApkService.APP_DOWNLOAD_URL = data.downloadUrl;
                        UpdateApkService.APP_FORCE = data.forcedUpdating;
                        // The download URL and forced flag were just handed to the service through
                        // its static fields, which is why they are assigned before startService.
                        final Intent intent = new Intent(SettingActivity.this, UpdateApkService.class);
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
        // Cancelling here keeps the dialog from outliving the activity, and clearing the field
        // keeps the null check in showUpdateAppDialog accurate.
        if (mUpdateAppDialog != null) {
            mUpdateAppDialog.cancel();
            mUpdateAppDialog = null;
        }
    }


    //还款方式
    public void queryRepaymentMethod() {
        viewModel.<ResponseData<Boolean>, Boolean>request(HttpManage.createApi(AppApi.class).queryIsShowPaySetting()).observe(this, data -> {

            // The entry is hidden first and shown only when the request succeeds with a true
            // value, so a failure or false leaves it hidden.
            viewBind.tvDeductionMethod.setVisibility(View.GONE);
            if (data.isSuccess() && data.getData()) {
                viewBind.tvDeductionMethod.setVisibility(View.VISIBLE);
            }
        });
    }
}

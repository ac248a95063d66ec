/*
 * Shows an app-update prompt dialog whose nested builder inflates the layout, fills in the version
 * text and wires the update, close and help-link controls. The builder also subscribes to the
 * update service's install-status live data and swaps the update button for a progress bar and
 * percentage label as the download advances, fails or ends. The dialog and builder share the
 * builder's view references and observer: dismiss unregisters and clears the observer, and onStart
 * registers a new one when it is null. The builder's context must be a LifecycleOwner, because
 * registerObserve casts it to one.
 */
package com.zalvarex.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.base.library.application.MainApplication;
import com.base.library.util.SystemUtil;
import com.base.library.util.ToastUtil;
import com.zalvarex.app.R;
import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.bean.Version;
import com.zalvarex.app.livedata.UploadAppProgressLive;
import com.zalvarex.app.service.UpdateApkService;
import com.zalvarex.common.util.ActivityJumpUtil;

public class UpdateAppDialog extends Dialog {
    Context context;
    Builder builder;

    /**
     * On API 21 and above, the window drops the translucent status flag and draws its own
     * transparent status bar, with content laid out behind it and dark status icons.
     */
    public UpdateAppDialog(Context context, int Style) {
        super(context, Style);
        this.context = context;
        Window win = getWindow();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //更改状态栏颜色
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            win.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void setBuilder(Builder builder) {
        this.builder = builder;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dismiss() {
        // Removes every observer this activity holds on the upload progress live data, not only
        // ones added by this dialog.
        if (null != context && context instanceof LifecycleOwner) {
            UploadAppProgressLive.getInstance().removeObservers((LifecycleOwner) context);
        }
        // Nulling the observer after removal is what lets onStart know it must register again if
        // the dialog is shown later.
        if (null != builder && null != builder.installObserver) {
            UpdateApkService.ldInstallAppStatus.removeObserver(builder.installObserver);
            builder.installObserver = null;
        }

        super.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The null check skips the first show, because create has already registered an observer.
        if (null != builder && null == builder.installObserver && context instanceof LifecycleOwner) {
            builder.registerObserve();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
    }


    /**
     * Builder class for creating UpdateAppDialog
     */
    public static class Builder {
        Context context;
        private DialogInterface.OnClickListener
                positiveButtonClickListener;
        ProgressBar progressBar;
        Version mVersion;
        TextView tvProgress;
        TextView btnUpdate;
        /**
         * Null until registerObserve runs, and set back to null by the dialog's dismiss.
         */
        Observer<UpdateApkService.InstallAppStatus> installObserver;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButtonClickListener(
                DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }


        public Builder setVersion(Version version) {
            this.mVersion = version;
            return this;
        }

        /**
         * Each call builds a fresh observer and observes with the context as owner, so updates
         * also stop when that activity is destroyed.
         */
        private void registerObserve() {
            installObserver = new Observer<UpdateApkService.InstallAppStatus>() {
                        @Override
                        public void onChanged(UpdateApkService.InstallAppStatus installAppStatus) {
                            // The views are assigned only in create, so status changes that arrive
                            // before then are ignored.
                            if (null != progressBar && null != tvProgress && null != btnUpdate) {

                                // On failure the update button comes back so the user can try
                                // again.
                                if (installAppStatus == UpdateApkService.InstallAppStatus.INSTALL_FAIL) {
                                    ToastUtil.showToast(context, "更新失败");
                                    btnUpdate.setVisibility(View.VISIBLE);
                                    tvProgress.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.GONE);
                                } else if (installAppStatus == UpdateApkService.InstallAppStatus.INSTALL_PROGRESS) {
                                    btnUpdate.setVisibility(View.GONE);
                                    tvProgress.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    // The percentage comes from the status value itself through
                                    // getProgress.
                                    setProgressBar(installAppStatus.getProgress());

                                } else if (installAppStatus == UpdateApkService.InstallAppStatus.INSTALL_PREPARED) {
                                    btnUpdate.setVisibility(View.GONE);
                                    tvProgress.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.VISIBLE);
                                } else {
                                    // Any other status fills the bar to 100 and restores the
                                    // button.
                                    setProgressBar(100);
                                    btnUpdate.setVisibility(View.VISIBLE);
                                    tvProgress.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.GONE);
                                }
                            }

                        }
                    };
            UpdateApkService
                    .ldInstallAppStatus
                    .observe((LifecycleOwner) context, installObserver);
        }

        /**
         * For value 42, the bar is set to 42 and the label shows its prefix followed by 42%.
         */
        public void setProgressBar(int value) {
            if (null != progressBar) {
                progressBar.setProgress(value);
            }
            if (null != tvProgress) {
                tvProgress.setText("已下载" + value + "%");
            }
        }

        /**
         * Create the custom dialog
         */
        public UpdateAppDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            UpdateAppDialog dialog = new UpdateAppDialog(context, R.style.UpdateAppDialog);
            // The layout is inflated with no parent and then added with match-parent params, so it
            // fills the dialog window.
            View layout = inflater.inflate(R.layout.dialog_update_app, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            TextView tvVersion= layout.findViewById(R.id.tvVersion);
            TextView tvVersionInfo= layout.findViewById(R.id.tvVersionInfo);
            btnUpdate = layout.findViewById(R.id.btnUpdate);
            ImageView ivClose= layout.findViewById(R.id.ivClose);
            TextView tvUnableToUpgrade= layout.findViewById(R.id.tvUnableToUpgrade);
            progressBar = (ProgressBar) layout.findViewById(R.id.progressBar);
            tvProgress = (TextView) layout.findViewById(R.id.tvProgress);
            // Without a version the texts keep their layout defaults, the update button gets no
            // click listener, and the close icon stays visible.
            if(null!=mVersion){
                tvVersion.setText(mVersion.versionCode);
                tvVersionInfo.setText(TextUtils.isEmpty(mVersion.readme)?SystemUtil.getAppName(MainApplication.appContext)+"最新版本来啦，升级后体验更顺畅！":mVersion.readme);
                btnUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener receives the dialog with which set to 0, and the view
                        // switches to progress at once, before any status arrives.
                        positiveButtonClickListener.onClick(dialog, 0);
                        v.setVisibility(View.GONE);
                        tvProgress.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                    }
                });

                // A forced update hides the close icon and ignores outside touches; together with
                // setCancelable(false) below, the back key cannot close the dialog either.
                if(mVersion.forcedUpdating== UpdateApkService.DEFAULT_APP_FORCE){
                    ivClose.setVisibility(View.GONE);
                    dialog.setCanceledOnTouchOutside(false);
                }


            }

            // Closing a non-forced dialog dismisses it, which also unregisters its observers.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing a forced update finishes every activity instead of dismissing,
                    // so the app cannot be used without updating.
                    if(null!=mVersion && UpdateApkService.DEFAULT_APP_FORCE==mVersion.forcedUpdating){
                        MainApplication.mainApplication.FinishAllActivity();
                    }else{
                        dialog.dismiss();
                    }
                }
            });

            // The help link appears only when the device manufacturer string matches isHuawei.
            tvUnableToUpgrade.setVisibility(isHuawei()?View.VISIBLE:View.GONE);
            // The view's context is cast to Activity to open the web page, passing the address
            // under the extra key "url".
            tvUnableToUpgrade.setOnClickListener(v -> ActivityJumpUtil.startActivity((Activity) v.getContext(), WebActivity.class,"url","https://oss.example/h5/update-app/index.html"));
            dialog.setCancelable(false);
            dialog.setBuilder(this);
            // Registering here means the first onStart finds a non-null observer and does not add
            // a second one.
            registerObserve();
            return dialog;
        }

        public boolean isHuawei(){
            String manufacturer = Build.MANUFACTURER;
            if (TextUtils.isEmpty(manufacturer)) {
                return false;
            }
            // Matching is a case-sensitive substring test on three markers, so a mixed-case string
            // like "Huawei" does not match, and an empty manufacturer returns false.
            return manufacturer.contains("HUAWEI") || manufacturer.contains("OCE") || manufacturer.contains("huawei");
        }
    }
}

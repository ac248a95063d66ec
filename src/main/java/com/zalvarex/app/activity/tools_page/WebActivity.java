/*
 * Hosts a web page inside the app's base web screen and gives page scripts a JavaScript bridge for
 * login data, the login screen, sharing, in-app jumps, file downloads and installed-app checks.
 * The intent extras read in initIntent decide what the title bar's right button shows and does.
 * initData registers two login launchers whose callbacks either report the login state back to the
 * page or reload or leave it. getUserToken, getUserId_2, getUserInfo and appInternalJump act only
 * when UrlConfig.isAppPage accepts the current page address. Results reach the page by evaluating
 * global script functions such as h5LoginCallBack, onShareListener and window.downloadCallback.
 */
package com.zalvarex.app.activity.tools_page;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.base.library.manage.DownloadTask;
import com.base.library.util.CheckInstallAppUtil;
import com.base.library.util.JsonUtils;
import com.base.library.util.MarketUtils;
import com.base.library.util.Md5Util;
import com.zalvarex.app.activity.user.LoginActivity;
import com.zalvarex.app.bean.UserInfo;
import com.zalvarex.app.service.DownloadFileService;
import com.zalvarex.app.util.KuaidianJSBridge;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.base.YXTBaseWebActivity;
import com.zalvarex.common.dialog.ShareDialog;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.LiveDataBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class WebActivity extends YXTBaseWebActivity {

    /**
     * Label for the title bar's right button; when non-empty it wins over the close icon, and
     * onRightClick then looks at rightUrl.
     */
    String rightText;
    /**
     * Handed to MessageViewModel.uriHandle on a right-button click, and only when rightText is
     * non-empty.
     */
    String rightUrl;
    /**
     * Launched when the page asks for the token or id while logged out; on return it reloads the
     * page or leaves it.
     */
    ActivityResultLauncher loginActivityResultV1;
    /**
     * Launched by goLogin; on return it reports the login state to h5LoginCallBack without
     * navigating.
     */
    ActivityResultLauncher loginActivityResultV2;
    /**
     * Stays null until initViewData; when its header map is non-null, interceptUrl adds those
     * headers to http and https loads.
     */
    KuaidianJSBridge kuaidianJSBridge;
    /**
     * Defaults to false; shows a close icon when there is no rightText, and lets the right button
     * finish the screen.
     */
    boolean isRighClickfinish;
    /**
     * Defaults to false; when true, initViewData adds a share button to the title bar.
     */
    boolean isShare;

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // Missing extras come back as null, which the TextUtils.isEmpty checks treat the same as
        // no right text or URL.
        rightText = intent.getStringExtra("rightText");
        rightUrl = intent.getStringExtra("rightUrl");
        isRighClickfinish = intent.getBooleanExtra("isRighClickfinish", false);
        isShare = intent.getBooleanExtra("isShare", false);
    }

    @Override
    protected void initData() {
        super.initData();

        // The callback ignores the ActivityResult and reads the login state from SPUserDate, so a
        // cancelled login still reports isLogin "0". For example, a logged-in user produces
        // {"isLogin":"1"}, which is passed to h5LoginCallBack inside a template literal.
        loginActivityResultV2 = ActivityJumpUtil.createActivityForResult(this, LoginActivity.class, new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Map<String, String> map = new HashMap<>();
                if (SPUserDate.isLogin()) {
                    map.put("isLogin", "1");
                } else {
                    map.put("isLogin", "0");
                }
                String json = JsonUtils.getInstance().toJson(map);
                wvWeb.evaluateJavascript("javascript:h5LoginCallBack(`" + json + "`)", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });

        // A user still logged out is taken off the page that needed credentials: back one history
        // entry if the WebView can go back, otherwise the screen closes. A logged-in user gets the
        // page reloaded.
        loginActivityResultV1 = ActivityJumpUtil.createActivityForResult(this, LoginActivity.class, new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (!SPUserDate.isLogin()) {
                    if (wvWeb.canGoBack()) {
                        wvWeb.goBack();
                    } else {
                        finish();
                    }
                } else {
                    wvWeb.reload();
                }
            }
        });
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // The bridge is created once wvWeb exists, and page scripts reach it as window.dadaInfo.
        kuaidianJSBridge = new KuaidianJSBridge(wvWeb);
        wvWeb.addJavascriptInterface(kuaidianJSBridge, "dadaInfo");
        if (isShare) {
            addRightImageBtn(com.zalvarex.app.R.mipmap.icon_share_black, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The subtitle stays null except when the url field contains the one coupon
                    // page address. The dialog shares wvWeb.getUrl() and getTitle(), the WebView's
                    // current page, which can differ from the url field after navigation.
                    String subtitle = null;
                    if (url != null && url.indexOf("https://cdn.example/h5/getCoupon-H5/index.html") != -1) {
                        subtitle = "车主回馈活动正在进行中。加油85折起，洗车20元起，充话费97折。车主们快来APP参加吧！";
                    }
                    ShareDialog.shareWeb((FragmentActivity) mContext, wvWeb.getUrl(), wvWeb.getTitle(), null, subtitle, new ShareDialog.OnShareCheckListener() {
                        @Override
                        public void onClickListener(String platform) {
                            // The platform the user picked in the dialog is forwarded to the
                            // page's onShareListener.
                            wvWeb.evaluateJavascript("javascript:onShareListener(`" + platform + "`)", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    @Override
    public void setTitleDate(String title) {
        // Priority order: right text first, then a close icon when isRighClickfinish is set,
        // otherwise a title with no right button.
        if (!TextUtils.isEmpty(rightText)) {
            super.setTitleDate(title, com.zalvarex.app.R.drawable.icon_back, rightText);
        } else if (isRighClickfinish) {
            super.setTitleDate(title, com.zalvarex.app.R.drawable.icon_back, com.zalvarex.app.R.mipmap.icon_close_black);
        } else {
            super.setTitleDate(title);
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // With rightText and rightUrl set, the screen finishes only once uriHandle calls back,
        // whatever isSuccess holds. In every other case it finishes at once if isRighClickfinish
        // is set.
        if (!TextUtils.isEmpty(rightText)) {
            if (!TextUtils.isEmpty(rightUrl)) {
                MessageViewModel.OnHandleSuccessListener onHandleSuccessListener = new MessageViewModel.OnHandleSuccessListener() {
                    @Override
                    public void onSuccess(boolean isSuccess) {
                        if (isRighClickfinish) {
                            finish();
                        }
                    }
                };
                MessageViewModel.uriHandle(this, rightUrl, onHandleSuccessListener);
            } else {
                if (isRighClickfinish) {
                    finish();
                }
            }
        } else {
            if (isRighClickfinish) {
                finish();
            }
        }
    }

    @Override
    public void onLiftClick(View v) {
        super.onLiftClick(v);
        // Sends the left button through onBackPressed, so it behaves like the back key.
        onBackPressed();
    }

    @JavascriptInterface
    @Override
    public String getUserToken() {
        // Pages outside the app's own pages get null and no login prompt.
        if (!UrlConfig.isAppPage(pageUrl)) {
            return null;
        }
        UserInfo userInfo = null;
        if (SPUserDate.isLogin()) {
            userInfo = SPUserDate.getUserInfo();
            return userInfo.token;
        } else {
            // The login screen opens asynchronously, so this call still returns null. The outcome
            // is handled later by the V1 callback.
            ActivityJumpUtil.startActivityForResult(loginActivityResultV1);
        }
        return null;
    }

    @JavascriptInterface
    @Override
    public String getUserId_2() {
        // Same gate and login flow as getUserToken, returning the user id instead of the token.
        if (!UrlConfig.isAppPage(pageUrl)) {
            return null;
        }
        UserInfo userInfo = null;
        if (SPUserDate.isLogin()) {
            userInfo = SPUserDate.getUserInfo();
            return userInfo.id;
        } else {
            ActivityJumpUtil.startActivityForResult(loginActivityResultV1);
        }
        return null;
    }

    @JavascriptInterface
    public void goLogin() {
        // Opens login whatever the page address or current login state. The result is reported
        // through h5LoginCallBack.
        ActivityJumpUtil.startActivityForResult(loginActivityResultV2);
    }

    @JavascriptInterface
    public String getUserInfo() {
        UserInfo userInfo = null;
        // Returns null when logged out or when the page is not an app page. Unlike getUserToken,
        // it never opens the login screen.
        if (SPUserDate.isLogin() && UrlConfig.isAppPage(pageUrl)) {
            userInfo = SPUserDate.getUserInfo();
            Map<String, Object> map = new HashMap<>();
            map.put("id", userInfo.id);
            map.put("openId", userInfo.openId);
            map.put("nickname", userInfo.nickname);
            map.put("mobileNumber", userInfo.mobileNumber);
            map.put("headAddr", userInfo.headAddr);
            map.put("thirdChannel", userInfo.thirdChannel);
            map.put("thirdUserId", userInfo.thirdUserId);
            map.put("companyId", userInfo.companyId);
            map.put("channel", userInfo.channel);
            map.put("token", userInfo.token);
            // Serialises the ten profile fields, the token included, as one JSON object string.
            return JsonUtils.getInstance().toJson(map);
        }
        return null;
    }

    @JavascriptInterface
    @Override
    public void appInternalJump(final String url) {
        if (!UrlConfig.isAppPage(pageUrl)) {
            return;
        }
        // Bridge calls arrive off the main thread, so the jump is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MessageViewModel.uriHandle(WebActivity.this, url);
            }
        });
    }

    @Override
    public boolean interceptUrl(String url) {
        // In-app links are handled natively and consumed, so the WebView never loads them.
        if (MessageViewModel.isZyyxLink(url)) {
            MessageViewModel.uriHandle(this, url);
            return true;
        }
        // When the bridge holds extra headers, the WebView steps back one entry and then loads the
        // address with those headers, returning true so the base class does not load it as well.
        // Without headers, the base class decides.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            HashMap<String, String> extraHeaders = new HashMap<>();
            if (kuaidianJSBridge != null && kuaidianJSBridge.getHeaderMap() != null) {
                extraHeaders.putAll(kuaidianJSBridge.getHeaderMap());
                wvWeb.goBack();
                wvWeb.loadUrl(url, extraHeaders);
                return true;
            }
        }
        return super.interceptUrl(url);
    }

    /**
     * 打开视频播放页
     */
    @JavascriptInterface
    @Override
    public void watchMovie(final String url) {
        // Opens VideoActivity with the address under the "url" extra, with no page-address check.
        ActivityJumpUtil.startActivity(this, VideoActivity.class, "url", url);

    }

    @JavascriptInterface
    public void closePage() {
        // Closes the screen on request from page script.
        finish();
    }

    @JavascriptInterface
    public void shareWeb(final String url, final String title, final String imgUrl, final String description) {
        // The dialog must be shown on the main thread. All four values come from the page
        // unchanged, and the chosen platform goes back to onShareListener.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareDialog.shareWeb((FragmentActivity) mContext, url, title, imgUrl, description, new ShareDialog.OnShareCheckListener() {
                    @Override
                    public void onClickListener(String platform) {
                        wvWeb.evaluateJavascript("javascript:onShareListener(`" + platform + "`)", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void shareImage(String url) {
        // Same flow as shareWeb, for a single image address.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareDialog.shareImage((FragmentActivity) mContext, url, new ShareDialog.OnShareCheckListener() {
                    @Override
                    public void onClickListener(String platform) {
                        wvWeb.evaluateJavascript("javascript:onShareListener(`" + platform + "`)", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public String getAppChannel() {
        //拿到当前项目编码
        String code = "";
        if (ServiceManage.getInstance().getVestService() != null) {
            code = ServiceManage.getInstance().getVestService().getVestConfig().projectCode;
        }
        Log.e("WebActivity", code);
        return code;
    }

    @JavascriptInterface
    public void openAppStore() {
        // Delegates to MarketUtils with this screen as context.
        MarketUtils.openAppStore(mContext);
    }


    @JavascriptInterface
    public void downloadFile(final String url) {
        runOnUiThread(() -> {
            String keyForStatus = DownloadFileService.getBusKeyForStatus(url);
            String fileName = Md5Util.GetMD5Code(url) + "_" + DownloadTask.getFileNameFromUrl(url);
            String downloadFilePath = DownloadTask.getDir().getPath() + "/" + fileName;
            File file = new File(downloadFilePath);
            if (!file.exists()) {
                LiveData liveData = LiveDataBus.getInstance().getLiveData(keyForStatus);
                // When the status key already has observers, nothing happens and no callbacks are
                // sent, so a second request never starts a duplicate download.
                if (liveData == null || !liveData.hasObservers()) {
                    // Captures the page address at request time. Both observers remove themselves
                    // once the url field changes, so a later page gets no callbacks.
                    final String webUrl = WebActivity.this.url;
                    LiveDataBus.getInstance().observer(keyForStatus, this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer integer) {
                            if (!webUrl.equals(WebActivity.this.url)) {
                                //页面已切换, 取消监听
                                LiveDataBus.getInstance().removeObserver(DownloadFileService.getBusKeyForStatus(url), this);
                                return;
                            }
                            int current = integer.intValue();
                            String status = "";
                            int index = 0;
                            // Fail maps to index -1, and start, progress and success map to 0; an
                            // unknown code sends an empty status with 0. Fail and success also
                            // remove this observer. For example, DOWNLOAD_FAIL produces
                            // window.downloadCallback('<fail text>','-1').
                            switch (current) {
                                case DownloadTask.DOWNLOAD_FAIL:
                                    LiveDataBus.getInstance().removeObserver(DownloadFileService.getBusKeyForStatus(url), this);
                                    index = -1;
                                    status = "下载失败";
                                    break;
                                case DownloadTask.DOWNLOAD_PROGRESS:
                                    index = 0;
                                    status = "下载中";
                                    break;
                                case DownloadTask.DOWNLOAD_SUCCESS:
                                    LiveDataBus.getInstance().removeObserver(DownloadFileService.getBusKeyForStatus(url), this);
                                    index = 0;
                                    status = "下载完成";
                                    break;
                                case DownloadTask.DOWNLOAD_START:
                                    index = 0;
                                    status = "开始下载";
                                    break;
                            }
                            // The %d value sits in quotes, so the page receives the index as a
                            // string.
                            String method = String.format("window.downloadCallback('%s','%d')", status, index);
                            wvWeb.evaluateJavascript(method, null);
                        }
                    });
                    LiveDataBus.getInstance().observer(DownloadFileService.getBusKeyForProgress(url), this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer index) {
                            // 页面已切换, 或下载已结束(状态监听已移除), 取消监听
                            if (!webUrl.equals(WebActivity.this.url) || LiveDataBus.getInstance().getLiveData(keyForStatus) == null) {
                                LiveDataBus.getInstance().removeObserver(DownloadFileService.getBusKeyForProgress(url), this);
                                return;
                            }
                            String method = String.format("window.downloadCallback('%s','%d')", "已下载" + index + "%", index);
                            wvWeb.evaluateJavascript(method, null);
                        }
                    });
                    //调用service下载文件
                    Intent downloadIntent = new Intent(WebActivity.this, DownloadFileService.class);
                    // Asks the service to resume and then open the file, under the same file name
                    // as the checked path. A later call therefore finds the finished file and
                    // takes the existing-file branch.
                    downloadIntent.putExtra("download_url", url);
                    downloadIntent.putExtra("is_continuation", true);
                    downloadIntent.putExtra("is_open_file", true);
                    downloadIntent.putExtra("file_name", fileName);
                    startService(downloadIntent);
                }
            } else {
                // Unlike a fresh success, which reports index 0, an existing file reports 100. It
                // is then opened without starting the service.
                int index = 100;//文件已存在, 直接回调完成进度
                String method = String.format("window.downloadCallback('%s','%d')", "下载完成", index);
                wvWeb.evaluateJavascript(method, null);
                DownloadFileService.openFile(mContext, downloadFilePath);
            }
        });
    }

    @JavascriptInterface
    public boolean isInstallApp(String appPackageName) {
        // Lets the page check any package name, with no page-address check.
        return CheckInstallAppUtil.isInstallApp(appPackageName);
    }

    @JavascriptInterface
    public int getApiVersion() {
        // Fixed value returned to page script.
        return 131;
    }
}

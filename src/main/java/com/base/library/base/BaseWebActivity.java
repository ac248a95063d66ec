/*
 * Hosts a web page inside a title-bar activity: the launching intent supplies a url or raw HTML
 * plus display and interception options, and initWeb configures and loads the WebView. A
 * WebViewClient and a WebChromeClient pass navigation, errors, progress, file choosing, fullscreen
 * video and media permission requests back to the activity. The activity itself is exposed to page
 * script as "js_android", and subclasses fill in the abstract bridge methods. An address
 * containing any "intercept" substring stops loading and, after interceptDelay seconds, finishes
 * with a result. File uploads park the page's callback in mUploadCallbackAboveL and answer it from
 * onActivityResult or on a refused permission.
 */
package com.base.library.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.base.library.R;
import com.base.library.callback.EmptyCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.dialog.MyDialog;
import com.base.library.manage.DownloadTask;
import com.base.library.util.DensityUtil;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.LoadSirUtil;
import com.base.library.util.MyRxPermissions;
import com.base.library.util.NetworkUtils;
import com.base.library.util.PhotoUtil;
import com.base.library.util.StringUtils;
import com.base.library.widget.ScrollWebView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Abstract because subclasses must supply the page-facing bridge methods (appInternalJump,
 * getUserToken, getUserId_2, watchMovie); everything else has a working default.
 */
public abstract class BaseWebActivity extends BaseTitleActivity {

    private static final String TAG = "BaseWebActivity";
    /**
     * Request code for the generic document picker opened from onShowFileChooser; onActivityResult
     * uses it to tell that result apart from PhotoUtil's camera, video and gallery codes.
     */
    public final static int REQUEST_CODE_CHOOSE = 1000;
    protected ScrollWebView wvWeb;
    /**
     * Starts as the intent's "url" but is overwritten by every navigation that passes through the
     * string overload of shouldOverrideUrlLoading and by main-frame load errors, so reloadData
     * reloads the latest or failing address.
     */
    protected String url;
    protected String title;
    protected String richText;
    /**
     * The address of the page the web view shows, set where it starts loading; the script
     * bridge's methods, which run on a background thread, read it to tell the app's own pages.
     */
    protected volatile String pageUrl;
    ProgressBar webPb;
    ViewGroup flLayout;
    /**
     * Substrings from the "intercept" extra; null turns interception off, and empty entries are
     * skipped by interceptUrl.
     */
    String[] intercept;
    /**
     * Holds only the most recent interception timer; onDestroy disposes it so interceptSuccess
     * cannot fire after the activity is gone.
     */
    protected Disposable disposableShutdown;
    /**
     * When false, the title bar starts transparent and initListener fades it in as the page
     * scrolls.
     */
    protected boolean isUnderTitle = true;
    /**
     * Hides the title bar entirely and, through changeStatusBar, lets the page draw under the
     * status bar.
     */
    protected boolean isHintTitle = false;
    int interceptDelay = 0;//拦截条件后延迟多少秒回调给页面
    /**
     * Set by a main-frame error and cleared at each page start, so onProgressChanged does not
     * replace the error view with the success view when progress reaches 100.
     */
    boolean loadError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // changeStatusBar reads isUnderTitle and isHintTitle, so its branch depends on their
        // values at this point.
        changeStatusBar();
    }

    //改变状态栏颜色
    public void changeStatusBar() {
        // Both branches clear the translucent-status and keep-screen-on flags and let the window
        // draw its own bar background; only the else branch also extends the layout under a
        // transparent status bar.
        if (isUnderTitle && !isHintTitle) {
            Window window = this.getWindow();
            // Clearing FLAG_KEEP_SCREEN_ON here also undoes the flag that onShowCustomView sets
            // for fullscreen video, because onHideCustomView calls this method to restore the
            // window.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏字体颜色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {// 黑灰色字体
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
            // Replaces rlContent's params with plain match-parent ones, dropping any positioning
            // it had, so the content fills the parent behind the transparent title bar.
            FrameLayout.LayoutParams rlContent = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            viewBindTitle.rlContent.setLayoutParams(rlContent);
            viewBindTitle.rlTitle.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        wvWeb = findViewById(R.id.wv_web);
        webPb = findViewById(R.id.web_pb);
        flLayout = findViewById(R.id.flLayout);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // A missing extra leaves the field null, or at the default given here: isUnderTitle true,
        // isHintTitle false, interceptDelay 0.
        url = intent.getStringExtra("url");
        richText = intent.getStringExtra("richText");
        title = intent.getStringExtra("title");
        intercept = intent.getStringArrayExtra("intercept");
        isUnderTitle = intent.getBooleanExtra("isUnderTitle", true);
        interceptDelay = intent.getIntExtra("interceptDelay", 0);
        isHintTitle = intent.getBooleanExtra("isHintTitle", false);
    }

    @Override
    protected void initViewData() {
        // Only the displayed text falls back to ""; the title field itself stays null, which is
        // what later allows page titles to be shown through setTitle.
        if (title != null) {
            setTitleDate(title);
        } else {
            setTitleDate("");
        }

        if (isHintTitle) {
            viewBindTitle.rlTitle.setVisibility(View.GONE);
        }

        initWeb();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The scroll listener is attached only in the see-through title mode; otherwise the title
        // bar keeps its normal background.
        if (!isUnderTitle) {
            wvWeb.setOnScrollChangeListener(new ScrollWebView.OnScrollChangeListener() {
                @Override
                public void onPageEnd(int l, int t, int oldl, int oldt) {
                }

                @Override
                public void onPageTop(int l, int t, int oldl, int oldt) {
                }

                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    // Opacity grows linearly over the first 100 dp of scroll. For example, where
                    // 100 dp is 300 px, a scrollY of 150 gives 150 / 300 * 255 = 127.
                    int alpha = (int) ((wvWeb.getScrollY() / Float.valueOf(DensityUtil.dip2px(BaseWebActivity.this, 100)) * 255));
                    alpha = alpha > 255 ? 255 : alpha;
                    // The alpha goes into the top byte and is ORed with 0xFFFFFF, giving white at
                    // that opacity: 127 yields 0x7FFFFFFF, and 255 or more yields opaque
                    // 0xFFFFFFFF.
                    long alphaBits = (long) alpha << 24;
                    int color = (int)(0xff0000 | 0xff00 | 0xff | alphaBits);
                    viewBindTitle.rlTitle.setBackgroundColor(color);
                }
            });
        }
        // When DownloadTask.showFilePermissionsDialog returns true, the press is returned
        // unconsumed and nothing else happens here.
        wvWeb.setOnLongClickListener(view -> {
                    if (DownloadTask.showFilePermissionsDialog(mContext)) {
                        return false;
                    }
                    // Only plain images and linked images are offered for saving; for those hit
                    // types getExtra holds the image address.
                    WebView.HitTestResult result = wvWeb.getHitTestResult();
                    int type = result.getType();
                    if (type != WebView.HitTestResult.IMAGE_TYPE && type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
                        return false;
                    String imgUrl = result.getExtra();
                    DialogBaseManager.showYesNoDialog(BaseWebActivity.this, "是否保存图片到本地", "保存", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                saveImage(imgUrl);
                            }
                        }
                    });
                    // Consuming the press keeps the web view from running its own long-press
                    // handling for the image.
                    return true;
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is detached from its parent before destroy() is called, and the pending
        // interception timer is disposed so it cannot call finish on a destroyed activity.
        flLayout.removeView(wvWeb);
        wvWeb.destroy();
        if (disposableShutdown != null) {
            disposableShutdown.dispose();
        }
    }

    /**
     * The page's pending file-chooser callback, set in onShowFileChooser and answered with a Uri
     * array or null; onActivityResult does nothing when it is null.
     */
    ValueCallback mUploadCallbackAboveL;
    /**
     * The file the camera or video capture is told to write to, or the picked gallery file;
     * onActivityResult reads it and resets it to null after answering.
     */
    File imageFile;

    private void initWeb() {
        // The address is sought in order: the field filled by initIntent, the "url" string extra,
        // the extras bundle, and finally the "url" query parameter of the intent's data URI, which
        // getQueryParameter returns already decoded.
        if (TextUtils.isEmpty(url))
            url = getIntent().getStringExtra("url");
        if (StringUtils.isEmpty(url)) {
            if (getIntent().getExtras() != null)
                url = getIntent().getExtras().getString("url");
        }
        if (StringUtils.isEmpty(url)) {
            if (getIntent().getData() != null)
                url = getIntent().getData().getQueryParameter("url");
        }
        WebSettings webSettings = wvWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDatabaseEnabled(true);
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //adapt webview content to mobile screen
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings
                .setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // With caching off, every load goes to the network, which is why the progress and error
        // handlers check connectivity to pick an error view.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        //从5.0开始，WebView默认不允许混合模式(http与https)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources that the default
            // mode on these versions would block.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        String userAgent = webSettings.getUserAgentString();
        // Appends a marker to the stock user agent so pages and servers can tell requests come
        // from this app.
        webSettings.setUserAgentString(userAgent + "/yxtAndroid");
        // Set before loading so bridge calls made early see an address, even before onPageStarted
        // updates it.
        pageUrl = url;
        // A url takes priority over richText; rich text is loaded with a null base URL; when both
        // are empty, nothing is loaded.
        if (!TextUtils.isEmpty(url))
            wvWeb.loadUrl(url);
        else if (!TextUtils.isEmpty(richText)) {
            wvWeb.loadDataWithBaseURL(null, richText, "text/html", "utf-8", null);
        }
        wvWeb.setWebViewClient(client);
        wvWeb.setWebChromeClient(webChromeClient);
        // Exposes this activity to page script as window.js_android; only methods annotated
        // @JavascriptInterface can be called from the page.
        wvWeb.addJavascriptInterface(this, "js_android");
    }

    /**
     * Copies the page-supplied text to the clipboard and confirms with a toast.
     */
    @JavascriptInterface
    public void copyName(String name) {
        StringUtils.copyText(this, name);
        showToast("复制成功");
    }

    @JavascriptInterface
    public void showAlert(String content) {
        // Shows page-supplied text in an app-styled dialog whose one button, in mainColor, just
        // dismisses it.
        MyDialog.Builder builder = new MyDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage(content);
        builder.setPositiveButton("我已知晓",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveTextColor(getResources().getColor(R.color.mainColor));
        builder.create().show();
    }

    /**
     * Subclasses parse the JSON string sent by the page and decide which screen of the app to
     * open.
     */
    @JavascriptInterface
    public abstract void appInternalJump(String jsonStr);

    /**
     * startRequest and endRequest let the page show and hide the activity's loading dialog around
     * its own network calls.
     */
    @JavascriptInterface
    public void startRequest() {
        showLoadingDialog();
    }

    @JavascriptInterface
    public void endRequest() {
        hideDialog();
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // Returns the status bar height in dp, which is the CSS pixel unit pages lay out in; for
        // example 72 px on a 3.0-density screen comes back as about 24.
        return DensityUtil.px2dip(mContext, DensityUtil.getStatusHeighByDensity(this));
    }

    @JavascriptInterface
    public int getStatusBarHeightPX() {
        // Raw pixel variant of getStatusBarHeight, for pages that need device pixels.
        return DensityUtil.getStatusHeighByDensity(this);
    }

    /**
     * Subclasses supply the signed-in user's token for page script; getUserId_2 below does the
     * same for the user id.
     */
    @JavascriptInterface
    public abstract String getUserToken();

    @JavascriptInterface
    public abstract String getUserId_2();

    //跳转视频播放
    @JavascriptInterface
    public abstract void watchMovie(String video);

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the activity lifecycle to the web view so its timers and media pause and resume
        // with the screen.
        wvWeb.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        wvWeb.onPause();
    }

    private WebViewClient client = new WebViewClient() {
        // Last Referer header seen on any request in shouldInterceptRequest; the string overload
        // below reuses it on http(s) loads it starts itself.
        String mReffer;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Log.e(TAG, "shouldOverrideUrlLoading:" + url);
            String responUrl = request.getUrl().toString();
            // When an intercept substring matches, interceptUrl has already stopped loading and
            // scheduled the finish, and true blocks this navigation.
            if (interceptUrl(responUrl)) {
                return true;
            } else {
                // Otherwise defers to super, whose platform default passes the address to the
                // string overload below, so custom schemes and the Referer handling still apply.
                return super.shouldOverrideUrlLoading(view, request);
            }
        }

        // 自定义协议交给外部应用打开，http(s)在当前页面加载并带上Referer
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The subclass hook gets first say; returning true there also skips recording the
            // address in url.
            if (BaseWebActivity.this.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            // Records the address so reloadData and error handling use the page being navigated
            // to.
            BaseWebActivity.this.url = url;
            try {
                // The three named schemes and any other non-http scheme (the else branch) are both
                // sent out as ACTION_VIEW intents; when no app can take one, startActivity throws
                // and a toast says the client isn't installed.
                if (url.startsWith("justuser://") || url.startsWith("amapuri://") || url.startsWith("bdapp://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        showToast("未安装相应的客户端");
                    }
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    // The headers map stays empty unless a Referer has been seen, so both branches
                    // make the same loadUrl call.
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(mReffer)) {
                        extraHeaders.put("Referer", mReffer);
                        view.loadUrl(url, extraHeaders);
                    } else
                        view.loadUrl(url, extraHeaders);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        showToast("未安装相应的客户端");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure outside the inner catches falls back to loading the address in the
                // web view with no extra headers.
                view.loadUrl(url);
            }
            // Always true, so the web view never navigates by itself: every link goes either
            // through loadUrl here or to an external app.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.e(TAG, "onPageFinished:" + url);
            super.onPageFinished(view, url);
            // Runs the subclass hook before the title update.
            BaseWebActivity.this.onPageFinished();
            String title = view.getTitle();

            // An empty page title is ignored, and setTitle only applies it when the intent gave no
            // title.
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e(TAG, "onPageStarted:" + url);
            // Updated on every page start, including redirects and the first load, so bridge calls
            // check the page actually showing.
            pageUrl = url;
            loadError = false;
            // Checked again here because the first loadUrl and some redirects never pass through
            // shouldOverrideUrlLoading; a match stops the load before it renders.
            if (interceptUrl(url)) {
                wvWeb.stopLoading();
            } else
                super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();// 证书有误时不继续加载
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures change the screen; failed images or scripts leave the page
            // as it is.
            if (request.isForMainFrame()) {
                url = request.getUrl().toString();
                // loadError must be set before the progress reaches 100, or onProgressChanged
                // would show the success view over the error view. A connected device gets the
                // empty-data view, and an offline one gets the no-network view.
                loadError = true;
                view.stopLoading();
                if (NetworkUtils.isConnected(BaseWebActivity.this)) {
                    showNoDataView();
                } else {
                    showNoNetWorkView();
                }
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Map<String, String> map = request.getRequestHeaders();
            // Runs for every resource request, including subresources, so mReffer holds the
            // Referer of the most recent request that carried one.
            if (map.containsKey("Referer"))
                mReffer = map.get("Referer");
            // Returning super's default (null) lets the web view fetch the resource normally; only
            // the header is read here.
            return super.shouldInterceptRequest(view, request);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Goes through the private setTitle, so a title from the intent is never replaced by
            // the page's title.
            setTitle(title);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // OK grants location to that origin without remembering the choice (third argument
            // false); cancel or dismissing the dialog denies it.
            new AlertDialog.Builder(BaseWebActivity.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton(android.R.string.ok, (d, w) -> callback.invoke(origin, true, false))
                    .setNegativeButton(android.R.string.cancel, (d, w) -> callback.invoke(origin, false, false))
                    .setOnCancelListener(d -> callback.invoke(origin, false, false))
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides and the status view is chosen: offline shows no-network, online
            // shows success unless a main-frame error already set loadError.
            if (newProgress == 100) {
                webPb.setVisibility(View.GONE);//加载完网页进度条消失
                if (NetworkUtils.isConnected(BaseWebActivity.this)) {
                    if (!loadError) {
                        showSuccess();
                    }
                } else {
                    showNoNetWorkView();
                }
            } else {
                webPb.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                webPb.setProgress(newProgress);//设置进度值
            }
        }

        // -- 高版本的 回调方法
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            String[] acceptTypes = new String[]{};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                acceptTypes = fileChooserParams.getAcceptTypes();
            }
            // Collapses the page's accept list into distinct categories, so the branches below
            // compare categories instead of raw MIME types.
            String[] acceptTypeHead = getAcceptTypeHead(acceptTypes);

            // Returning false tells the web view this callback will not be answered, so no chooser
            // opens when the input declares no accept types.
            if (acceptTypes.length <= 0 || acceptTypeHead == null || acceptTypeHead.length <= 0) {
                return false;
            }

            // Stored before any asynchronous permission prompt, because the answer arrives later
            // in onActivityResult or in the denial branches.
            mUploadCallbackAboveL = filePathCallback;

            // Mixed categories, or types that are neither image nor video, open the system
            // document picker for any type; a refusal or permission error answers null so the
            // page's input is released.
            if (acceptTypeHead.length > 1 || "other".equals(acceptTypeHead[0])) {
                // 能进来这里的情况是，accept里面有多个选项，或者是other的情况
                new MyRxPermissions(BaseWebActivity.this)
                        .explainRequest(mContext, "存储权限说明:\n用于网页中的文件下载和上传", Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                intent.setType("*/*"); //设置类型
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                startActivityForResult(Intent.createChooser(intent, "Choose"), REQUEST_CODE_CHOOSE);
                            } else {
                                showToast("请在设置里允许存储权限");
                                if (mUploadCallbackAboveL != null) {
                                    mUploadCallbackAboveL.onReceiveValue(null);
                                }
                            }
                        }, throwable -> {
                            showToast("请在设置里允许存储权限");
                            if (mUploadCallbackAboveL != null) {
                                mUploadCallbackAboveL.onReceiveValue(null);
                            }
                        });
            } else {
                // A single image accept type goes straight to the camera. Two image entries, such
                // as image/png and image/jpeg, collapse to head ["image"] but acceptTypes.length
                // is 2, so the camera-or-gallery menu below is shown.
                if ("image".equals(acceptTypeHead[0]) && acceptTypes.length == 1) {
                    new MyRxPermissions(BaseWebActivity.this)
                            .explainRequest(mContext, "相机权限说明:\n用于网页的相机拍照", Manifest.permission.CAMERA)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    imageFile = PhotoUtil.doTakePhoto(BaseWebActivity.this);
                                } else {
                                    showToast("请在设置里允许拍照权限");
                                    if (mUploadCallbackAboveL != null) {
                                        mUploadCallbackAboveL.onReceiveValue(null);
                                    }
                                }
                            });

                    return true;
                }

                if ("image".equals(acceptTypeHead[0]) && acceptTypes.length > 1) {
                    showCarCardDialog();
                    return true;
                }

                // Video types go straight to video capture; the output file is kept in imageFile,
                // like a photo, for onActivityResult.
                if ("video".equals(acceptTypeHead[0])) {
                    new MyRxPermissions(BaseWebActivity.this)
                            .explainRequest(mContext, "相机权限说明:\n用于网页的相机拍照", Manifest.permission.CAMERA)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    imageFile = PhotoUtil.doTakeVideo(BaseWebActivity.this);
                                } else {
                                    showToast("请在设置里允许拍照权限");
                                    if (mUploadCallbackAboveL != null) {
                                        mUploadCallbackAboveL.onReceiveValue(null);
                                    }
                                }
                            });
                    return true;
                }
            }

            // Reached from the document-picker branch; true promises the callback will be answered
            // later.
            return true;
        }


        // A full-screen container created on first use, added to the title layout's root and
        // hidden until a video asks to go fullscreen; customViewCallback is non-null only while it
        // is showing.
        FrameLayout customView;
        CustomViewCallback customViewCallback;

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            if (customView == null) {
                customView = new FrameLayout(mContext);
                customView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                ((ViewGroup) viewBindTitle.getRoot()).addView(customView);
                customView.setVisibility(View.GONE);
            }
            // A second fullscreen request while one is showing is ignored, because the callback is
            // still set.
            if (customViewCallback == null) {
                customView.setVisibility(View.VISIBLE);
                customView.addView(view);
                customViewCallback = callback;
                //  全屏-状态栏
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = BaseWebActivity.this.getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    // Immersive sticky mode hides the status and navigation bars during playback,
                    // and FLAG_KEEP_SCREEN_ON added above stops the screen from sleeping.
                    BaseWebActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                wvWeb.setVisibility(View.GONE);
            }
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Empties and hides the container first, then tells the web view the custom view is
            // gone, and restores the normal status bar and the web view.
            if (customView != null) {
                customView.removeAllViews();
                customView.setVisibility(View.GONE);
            }
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
                changeStatusBar();
                wvWeb.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            handlePermissionRequest(request);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Returns a 1×1 bitmap as the poster drawn before a video starts, instead of the web
            // view's default poster.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
    };

    /**
     * 处理权限请求
     *
     * @param request
     */
    private void handlePermissionRequest(PermissionRequest request) {
        // If any requested resource is camera or microphone capture, one prompt asks for both
        // CAMERA and RECORD_AUDIO; approval grants the full requested array, and refusal denies
        // it. For example, a request for video and audio capture prompts once and both are
        // granted. A request with neither is denied at once.
        final String[] resources = request.getResources();
        for (String resource : resources) {
            if (resource.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE) || resource.equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                new MyRxPermissions(this)
                        .explainRequest(mContext, "相机权限说明:\n用于网页的相机和录音功能", Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                request.grant(resources);
                            } else {
                                request.deny();
                            }
                        });
                // Returning after the first match keeps the loop from prompting once per resource.
                return;
            }
        }
        request.deny();
    }

    /**
     * 一个accept，找到accept的头
     *
     * @param acceptTypes accept
     * @return accept的头
     */
    public String[] getAcceptTypeHead(String[] acceptTypes) {
        // Each type is sorted by substring into image, video or other, and each category is added
        // once in first-seen order. For example,
        // ["image/png","video/mp4","application/pdf","image/jpeg"] builds "image,video,other,",
        // and split drops the trailing empty piece, giving ["image","video","other"]. A null or
        // empty input returns null.
        if (acceptTypes == null || acceptTypes.length == 0) {
            return null;
        }
        String ret = "";
        for (String acceptType : acceptTypes) {
            if (acceptType.contains("image")) {
                if (!ret.contains("image")) {
                    ret += "image" + ",";
                }
            } else if (acceptType.contains("video")) {
                if (!ret.contains("video")) {
                    ret += "video" + ",";
                }
            } else {
                if (!ret.contains("other")) {
                    ret += "other" + ",";
                }
            }
        }
        return ret.split(",");
    }

    /**
     * Menu order matters: onClick treats position 0 as the camera and any other position as the
     * gallery.
     */
    public final static String[] strPhotoMenu = {"拍照", "相册"};

    //选取图片
    public void showCarCardDialog() {
        // Offers camera or gallery for image inputs that list more than one type; each path
        // requests only the permission it needs, and refusal answers the pending callback with
        // null.
        ListDialog listDialog = new ListDialog();
        listDialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
            @Override
            public int getCount() {
                return strPhotoMenu.length;
            }

            @Override
            public CharSequence getItemString(int position) {
                return strPhotoMenu[position];
            }

            @Override
            public boolean isSelect(int position) {
                return false;
            }

            @Override
            public void onClick(int position) {
                if (position == 0) {//拍照
                    new MyRxPermissions(BaseWebActivity.this)
                            .explainRequest(mContext, "相机权限说明:\n用于网页中的相机拍照和图片上传", Manifest.permission.CAMERA)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    imageFile = PhotoUtil.doTakePhoto(BaseWebActivity.this);
                                } else {
                                    showToast("请在设置里允许拍照权限和存储权限");
                                    if (mUploadCallbackAboveL != null) {
                                        mUploadCallbackAboveL.onReceiveValue(null);
                                    }
                                }
                            });
                } else {//相册
                    new MyRxPermissions(BaseWebActivity.this)
                            .explainRequest(mContext, "存储权限说明:\n用于网页中的图片上传", Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    PhotoUtil.doPickPhotoFromGallery(BaseWebActivity.this);
                                } else {
                                    showToast("请在设置里允许拍照权限和存储权限");
                                    if (mUploadCallbackAboveL != null) {
                                        mUploadCallbackAboveL.onReceiveValue(null);
                                    }
                                }
                            });
                }
            }

            @Override
            public void dismiss() {
                // Closing the menu answers the pending callback with null when one is set.
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            }
        });
        listDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive with no pending page callback are ignored here.
        if (mUploadCallbackAboveL == null) {
            return;
        }
        // An OK result delivers the picked document's Uri; a cancel delivers null so the page's
        // input is released.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            Uri result = null;
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    result = data.getData();
                }
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
            } else if (resultCode == RESULT_CANCELED) {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
        } else if (requestCode == PhotoUtil.REQUEST_TAKE_PHOTO || requestCode == PhotoUtil.REQUEST_TAKE_VIDEO) {
            // 拍照或录像返回
            if (imageFile != null && imageFile.exists()) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{Uri.fromFile(imageFile)});
                imageFile = null;
            } else {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
        } else if (requestCode == PhotoUtil.REQUEST_PICK_PHOTO) {
            String path = null;
            if (data != null) {
                // The gallery result is turned into a file path; the page gets a file Uri only
                // when that file exists, and otherwise imageFile becomes null.
                path = PhotoUtil.getNoCropPath(this, data);
                if (path != null) {
                    imageFile = new File(path);
                    if (imageFile.exists()) {
                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{Uri.fromFile(imageFile)});
                    }
                    else {
                        imageFile = null;
                    }
                }
            }
            // When no file could be resolved, null is delivered instead, and imageFile is always
            // reset afterwards.
            if (imageFile == null) {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
            imageFile = null;
        }

    }


    @Override
    public void onBackPressed() {
        // Back steps through the web history first and closes the screen only when there is none;
        // onLiftClick applies the same rule to the title bar's left button.
        if (wvWeb != null && wvWeb.canGoBack()) {
            wvWeb.goBack();
        } else {
            finish();
        }
    }

    /**
     * Matches by plain substring and stops at the first hit; the hit stops loading and schedules
     * interceptSuccess after interceptDelay seconds on the main thread. For example, with
     * intercept ["pay/success"] and interceptDelay 2, loading ".../pay/success?id=1" returns true
     * and the activity finishes two seconds later.
     */
    public boolean interceptUrl(String url) {
        if (intercept != null) {
            for (String interceptStr : intercept) {
                if (TextUtils.isEmpty(interceptStr))
                    continue;
                if (url.indexOf(interceptStr) != -1) {
                    wvWeb.stopLoading();
                    // Flowable.timer emits once after the delay, so interceptSuccess runs exactly
                    // once per match unless onDestroy disposes the timer first.
                    disposableShutdown = Flowable.timer(interceptDelay, TimeUnit.SECONDS).onBackpressureDrop()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    interceptSuccess(interceptStr, url);
                                }
                            });
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns RESULT_OK to the caller with the matched substring under "interceptStr" and the full
     * address under "interceptUrl", then closes; subclasses may override.
     */
    protected void interceptSuccess(String interceptStr, String url) {
        Intent intent = new Intent();
        intent.putExtra("interceptStr", interceptStr);
        intent.putExtra("interceptUrl", url);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Hook called from the client's onPageFinished after each page load; empty by default.
     */
    public void onPageFinished() {
    }

    /**
     * Hook consulted before the built-in scheme handling; returning true makes the client treat
     * the navigation as handled and skip it.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    /**
     * Shows the same loading dialog used by the bridge's startRequest.
     */
    public void showDefaultProgress() {
        showLoadingDialog();
    }


    //刷新
    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // Reloads url, the last navigated or failed address, only while a network is available.
        if (NetworkUtils.isConnected(this)) {
            wvWeb.loadUrl(url);
        }
    }

    /**
     * Applies a page title only when the intent supplied none; calls with a String resolve to this
     * overload rather than Activity.setTitle.
     */
    private void setTitle(String title) {
        if (this.title == null) {
            setTitleDate(title);
        }
    }

    @Override
    public void showNoDataView() {
        // Each status view is posted through LoadSirUtil with zero delay.
        LoadSirUtil.postCallbackDelayed(loadService, EmptyCallback.class, 0);
    }

    @Override
    public void showNoNetWorkView() {
        LoadSirUtil.postCallbackDelayed(loadService, NoNetWorkCallBack.class, 0);
    }

    @Override
    public void showLoadingView() {
        LoadSirUtil.postCallbackDelayed(loadService, LoadingCallback.class, 0);
    }

    @Override
    public void showSuccess() {
        LoadSirUtil.postSuccessDelayed(loadService, 0);
    }

    public void saveImage(String imgUrl) {
        // Needs storage permission first; Glide then downloads the image as a file, and
        // PhotoUtil.saveImage returning a non-empty string counts as success.
        new MyRxPermissions(BaseWebActivity.this)
                .explainRequest(mContext, "存储权限说明:\n用于网页中的图片下载", Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        showLoadingDialog("正在下载图片");
                        Glide.with(this).asFile().load(imgUrl).into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File resource, Transition<? super File> transition) {
                                if (resource != null) {
                                    if (!TextUtils.isEmpty(PhotoUtil.saveImage(BaseWebActivity.this, resource))) {
                                        showToast("保存成功");
                                    } else {
                                        showToast("保存失败");
                                    }
                                }
                                // The loading dialog is hidden on both the ready and the failed
                                // path, so it cannot stay on screen after a download ends.
                                hideDialog();
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                showToast("保存失败");
                                hideDialog();
                            }
                        });
                    } else {
                        showToast("请在设置里允许存储权限");
                    }
                });
    }

    @Override
    public void onLiftClick(View view) {
        if (wvWeb != null && wvWeb.canGoBack()) {
            wvWeb.goBack();
        } else {
            super.onLiftClick(view);
        }
    }

    @Override
    public View getLoadSirView() {
        // The status callbacks above are registered on rlContent, so the loading, empty and
        // no-network views are shown in that area.
        return viewBindTitle.rlContent;
    }
}

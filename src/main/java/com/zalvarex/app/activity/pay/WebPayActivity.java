/*
 * Hosts a web payment page in a WebView and exposes a script bridge named js_android. initViewData
 * sets the title and calls initWeb, which resolves the URL, configures the view and starts
 * loading. The WebViewClient sends three custom schemes to other apps and tracks the current page
 * in pageUrl and url. It ends the activity when a page address contains one of four payment return
 * paths. The WebChromeClient drives the progress bar and load-state views and asks about
 * geolocation. It also turns a file chooser request into a camera capture whose result
 * onActivityResult and chooseAbove hand back to the page through mUploadCallbackAboveL.
 */
package com.zalvarex.app.activity.pay;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import com.base.library.callback.EmptyCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.base.library.databinding.ActivityWebBinding;
import com.base.library.util.LoadSirUtil;
import com.base.library.util.MyRxPermissions;
import com.base.library.util.NetworkUtils;
import com.base.library.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.zalvarex.app.R;
import com.zalvarex.app.activity.tools_page.VideoActivity;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.privider.ImageFilePrivider;
import com.zalvarex.common.util.ActivityJumpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

public class WebPayActivity extends YXTBaseTitleActivity {
    public static final String tag = "WebPayActivity";
    /**
     * Request code for the camera capture started by takePhoto; onActivityResult handles only
     * results carrying it.
     */
    public static final int REQUEST_CODE = 1000;
    String title;
    /**
     * Current target address. It is set from the intent in initWeb, then replaced by each
     * overridden navigation and by a failed main-frame load, so reloadData retries the last page.
     */
    String url;
    // the page the web view shows, set where it starts loading; read by the script bridge's methods
    volatile String pageUrl;
    ActivityWebBinding binding;
    /**
     * Where the camera app writes its capture. It is delivered as the chosen file when the result
     * has no data URI, and it is the media scan target.
     */
    Uri imageUri;
    /**
     * Pending file chooser callback from onShowFileChooser. It is set to null after it receives a
     * value.
     */
    ValueCallback mUploadCallbackAboveL;
    /**
     * Set when the main frame fails and reset when a page starts, so the 100% progress step does
     * not replace the error view with success.
     */
    boolean loadError;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        binding = (ActivityWebBinding) getViewDataBinding();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewData() {
        if (title != null) {
            setTitleDate(title);
        } else {
            setTitleDate("");
        }
        initWeb();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is detached from its parent before it is destroyed.
        binding.flLayout.removeView(binding.wvWeb);
        binding.wvWeb.destroy();
    }

    private void initWeb() {
        // 获取被调Uri
        url = getIntent().getStringExtra("url");


        // Falls back first to the extras bundle, then to the "url" query parameter of the intent's
        // data URI; each step runs only while url is still empty.
        if (StringUtils.isEmpty(url)) {
            if (getIntent().getExtras() != null) {
                url = getIntent().getExtras().getString("url");
            }
        }

        if (StringUtils.isEmpty(url)) {
            if (getIntent().getData() != null) {
                url = getIntent().getData().getQueryParameter("url");
            }
        }

        WebSettings settings = binding.wvWeb.getSettings();

        // JavaScript must be on for page scripts, including calls to the js_android bridge added
        // below.
        settings.setJavaScriptEnabled(true);

        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 提高渲染的优先级
        settings.setDatabaseEnabled(true);//设置开启数据库
        final String dir =
                getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // Geolocation data goes to an app-private "database" directory; the permission prompt
        // itself is handled by webChromeClient.
        settings.setGeolocationDatabasePath(dir);
        settings.setGeolocationEnabled(true);//开启定位
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        //设置可以被显示的屏幕控制
        settings.setLoadWithOverviewMode(true);
        //显示放大缩小 controler
        settings.setBuiltInZoomControls(true);
        settings.setAllowContentAccess(true);
        //是否允许WebView使用File协议
        settings.setAllowFileAccess(true);
        //当 WebView 加载一个来源于 URL 的页面时，是否允许此页面的 JavaScript 访问本地文件，默认false 即不允许加载本地文件。
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setDefaultTextEncodingName("UTF-8");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, compatibility mode lets an HTTPS page load some HTTP resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.getUserAgentString();

        // Set before loading so the bridge sees the initial address before onPageStarted updates
        // it.
        pageUrl = url;
        binding.wvWeb.loadUrl(url);
        binding.wvWeb.setWebViewClient(client);
        binding.wvWeb.setWebChromeClient(webChromeClient);
        // Makes this activity's @JavascriptInterface methods callable from page scripts as
        // js_android.
        binding.wvWeb.addJavascriptInterface(this, "js_android");
    }

    @JavascriptInterface
    public String getUserToken() {
        System.out.println("WebPayActivity.getUserToken");
        // Bridge methods run on a WebView thread, hence the volatile pageUrl. The token is
        // returned only when a user is logged in and UrlConfig.isAppPage accepts the current page;
        // otherwise scripts get null.
        if (SPUserDate.isLogin() && UrlConfig.isAppPage(pageUrl)) {
            return SPUserDate.getUserInfo().token;
        }
        return null;
    }

    @JavascriptInterface
    public String getUserId_2() {
        System.out.println("WebPayActivity.getUserId");
        // Same gate as getUserToken, returning the user's id instead.
        if (SPUserDate.isLogin() && UrlConfig.isAppPage(pageUrl)) {
            return SPUserDate.getUserInfo().id;
        }
        return null;
    }

    @JavascriptInterface
    public void copyName(String args) {
        StringUtils.copyText(this, args);
        showToast("复制成功");
    }

    @JavascriptInterface
    public void watchMovie(String args) {
        // The script's argument becomes VideoActivity's "url" extra.
        ActivityJumpUtil.startActivity(this, VideoActivity.class, "url", args);
    }

    @JavascriptInterface
    public void savePic(String args) {
        // The work runs on a new thread because FutureTarget.get blocks until Glide has loaded and
        // decoded the bitmap.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FutureTarget<Bitmap> futureTarget =
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(args)
                                .submit();
                try {
                    Bitmap bitmap = futureTarget.get();
                    // A null bitmap ends the work without any toast.
                    if (bitmap != null) {
                        boolean isSave = save(bitmap);
                        if (isSave) {
                            showToast("保存成功");
                        } else {
                            showToast("保存失败");
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    showToast("保存失败");
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    showToast("保存失败");
                }
                // Runs after both success and the caught failures, releasing the Glide request.
                Glide.with(getApplicationContext()).clear(futureTarget);
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.wvWeb.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.wvWeb.onPause();
    }

    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // Reloads only when connected. url holds the last navigated or failed address.
        if (NetworkUtils.isConnected(this)) {
            binding.wvWeb.loadUrl(url);
        }
    }

    private WebViewClient client = new WebViewClient() {
        /**
         * 自定义协议交给系统打开，其余链接在当前 WebView 中加载
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            WebPayActivity.this.url = url;
            // The three custom schemes are opened through ACTION_VIEW, and a failure to start one
            // is only logged. Every other link loads in this view. Returning true in both cases
            // keeps the web view from navigating on its own.
            if (url.startsWith("justuser://") || url.startsWith("amapuri://") || url.startsWith("bdapp://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                // This assigns the activity field, so a later reloadData retries the failed page.
                // Errors from subresources are ignored.
                url = request.getUrl().toString();
                loadError = true;
                view.stopLoading();
                if (NetworkUtils.isConnected(WebPayActivity.this)) {
                    showNoDataView();
                } else {
                    showNoNetWorkView();
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the request, so that load fails.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageUrl = url;
            loadError = false;
            Log.e(tag, "跳转地址" + url);
            // Return paths are matched by substring as each page starts. Only the second match
            // sets RESULT_OK with the address as the "url" extra. The other three finish without
            // setting a result, so the caller gets RESULT_CANCELED.
            if (url.indexOf("/abc-pay/common-callback") != -1) { //ABC-共用回调
                view.stopLoading();
                finish();
            } else if (url.indexOf("/abc-pay/h5-callback") != -1) { //ABC-共用回调支付成功
                Intent i = new Intent();
                i.putExtra("url", url);
                setResult(Activity.RESULT_OK, i);
                view.stopLoading();
                finish();
            } else if (url.indexOf("/abc-pay/h5-transfer-callback") != -1) { //ABC-银行转账回调
                view.stopLoading();
                finish();
            } else if (url.indexOf("/pay/notify/ABC/ABC") != -1) { //ABC-转账支付成功回调
                view.stopLoading();
                finish();
            }
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String title = view.getTitle();
            // The document title replaces the activity title only when non-empty; onReceivedTitle
            // also sets it.
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            WebPayActivity.this.setTitle(title);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Each dialog choice answers with retain false, so the grant is not remembered for
            // later requests from that origin.
            new AlertDialog.Builder(WebPayActivity.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton(android.R.string.ok, (d, w) -> callback.invoke(origin, true, false))
                    .setNegativeButton(android.R.string.cancel, (d, w) -> callback.invoke(origin, false, false))
                    .setOnCancelListener(d -> callback.invoke(origin, false, false))
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100, the dialog and bar are hidden. The success view appears only when connected
            // and no main-frame error was recorded; without a connection, the no-network view
            // appears. Below 100, both stay visible and the bar shows the percent.
            if (newProgress == 100) {//加载完毕
                hideDialog();
                binding.webPb.setVisibility(View.GONE);
                if (NetworkUtils.isConnected(WebPayActivity.this)) {
                    if (!loadError) {
                        showSuccess();
                    }
                } else {
                    showNoNetWorkView();
                }
            } else {
                showLoadingDialog();
                binding.webPb.setVisibility(View.VISIBLE);
                binding.webPb.setProgress(newProgress);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Before Lollipop the list stays empty, so the method returns false. Otherwise only
            // the first accept type is passed on, to pick between photo and video.
            String[] acceptType = new String[]{};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                acceptType = fileChooserParams.getAcceptTypes();
            }
            if (acceptType.length > 0) {
                mUploadCallbackAboveL = filePathCallback;
                final String[] acceptTypes = acceptType;
                MyRxPermissions myRxPermissions = new MyRxPermissions(WebPayActivity.this);
                // Camera permission is requested first. Refusal shows a toast and closes the whole
                // activity.
                myRxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                    if (granted){
                        takePhoto(acceptTypes[0]);
                    }else{
                        showToast("请在设置里允许拍照权限");
                        finish();
                    }
                });
                // Returning true commits this chooser to a later answer, which takePhoto or
                // chooseAbove delivers.
                return true;
            } else {
                return false;
            }
        }
    };

    private void takePhoto(String acceptType) {
        // An empty first accept type answers the chooser with null instead of launching a camera.
        if (TextUtils.isEmpty(acceptType)) {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
            return;
        }
        String photoPath;
        Intent intent;
        String photoName;
        File vDirPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Uses the external storage root when the app-specific pictures directory is unavailable.
        if (vDirPath == null) {
            photoPath = Environment.getExternalStorageDirectory() + File.separator;

        } else {
            photoPath = vDirPath + File.separator;
        }

        if (acceptType.contains("video")) {
            intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            photoName = "VIDEO_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".mp4";
            intent.putExtra("camerasensortype", 2);
        } else {
            intent = new Intent("android.media.action.IMAGE_CAPTURE");
            photoName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        }

        // From Android N, a FileProvider content URI is used to hand the file location to the
        // camera app. Earlier versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, ImageFilePrivider.getAuthorities(), new File(photoPath + photoName));
        } else {
            imageUri = Uri.fromFile(new File(photoPath + photoName));
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The write grant lets the camera app write into imageUri.
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // A result with no pending callback has nothing to deliver to, so only a toast is
            // shown.
            if (mUploadCallbackAboveL != null) {
                chooseAbove(resultCode, data);
            } else {
                showToast("发生错误");
            }
        }
    }

    private void chooseAbove(int resultCode, Intent data) {
        // On success the capture is scanned first. A data URI returned by the camera takes
        // precedence over imageUri. Any other result code answers null, which cancels the upload.
        if (RESULT_OK == resultCode) {
            updatePhotos();
            Uri[] results = null;
            // Check that the response is a good one
            if (data != null) {
                Uri dataUri = data.getData();
                if (dataUri != null) {
                    results = new Uri[]{dataUri};
                    mUploadCallbackAboveL.onReceiveValue(results);
                } else {
                    results = new Uri[]{imageUri};
                    mUploadCallbackAboveL.onReceiveValue(results);
                }
            } else {
                // 没有返回数据时使用拍摄输出的文件
                results = new Uri[]{imageUri};
                mUploadCallbackAboveL.onReceiveValue(results);
            }

        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared after each delivery so the callback is not answered twice.
        mUploadCallbackAboveL = null;
    }

    private void updatePhotos() {
        // 通知媒体库扫描拍摄的文件
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(imageUri);
        sendBroadcast(intent);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web history first and closes the activity only when there is
        // none.
        if (binding.wvWeb != null && binding.wvWeb.canGoBack()) {
            binding.wvWeb.goBack();
        } else {
            finish();
        }
    }

    public void showDefaultProgress() {
        showLoadingDialog();
    }

    @Override
    public void showNoDataView() {
        // Each load-state view is posted to loadService with zero delay.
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

    /**
     * Saves to a fixed folder and file name under the external storage root, deleting any earlier
     * file, so each save replaces the last. The bitmap is written as JPEG at quality 100, inserted
     * into MediaStore and announced by a scan broadcast. Returns false for a null bitmap or an
     * IOException.
     */
    private boolean save(Bitmap bm) {
        if (bm == null) {
            return false;
        }
        //指定我们想要存储文件的地址
        String TargetPath = Environment.getExternalStorageDirectory() + File.separator + "51etc";
        File targetFile = new File(TargetPath);
        File saveFile = new File(targetFile, "icbc.jpg");

        try {
            //判断指定文件夹的路径是否存在
            if (!targetFile.exists()) {
                targetFile.mkdirs();//创建文件夹
            }
            if (saveFile.exists()) {//存在就删除
                saveFile.delete();
            }
            saveFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(saveFile);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            //通知系统相册刷新
            MediaStore.Images.Media.insertImage(getContentResolver(), saveFile.getAbsolutePath(), "icbc.jpg", "icbc.jpg");
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(saveFile.getAbsolutePath()))));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}

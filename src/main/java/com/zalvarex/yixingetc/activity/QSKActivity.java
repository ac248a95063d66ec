/*
 * Shows a web page whose address comes from the launching intent, with an advert banner above it
 * fed by a view model. initWeb configures the WebView, loads the address, attaches the navigation
 * and chrome clients, and exposes this activity to page scripts as js_android. The navigation
 * client routes links, remembers the last Referer and flags main-frame failures in loadError. The
 * chrome client's progress callback reads loadError at 100% to choose between the success, empty
 * and no-network views. A page's file input is answered through the callback kept in
 * onShowFileChooser, completed later in onActivityResult, or by a dialog dismissal or a permission
 * refusal.
 */
package com.zalvarex.yixingetc.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.base.library.callback.EmptyCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.util.DensityUtil;
import com.base.library.util.LoadSirUtil;
import com.base.library.util.MyRxPermissions;
import com.base.library.util.NetworkUtils;
import com.base.library.util.PhotoUtil;
import com.base.library.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvarex.common.base.YXTBaseActivity;
import com.zalvarex.common.bean.AdvertInfo;
import com.zalvarex.common.http.UrlConfig;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.activity.tools_page.VideoActivity;
import com.zalvarex.yixingetc.databinding.ActivityQskBinding;
import com.zalvarex.yixingetc.util.SPUserDate;
import com.zalvarex.yixingetc.viewmodel.CarLifeViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QSKActivity extends YXTBaseActivity {
    CarLifeViewModel carLifeViewModel;
    /**
     * Load target taken from the intent, then overwritten by overridden links and failed
     * main-frame loads, so reloadData retries the last address seen.
     */
    String url;
    // the page the web view shows, set where it starts loading; read by the script bridge's methods
    volatile String pageUrl;
    /**
     * Set only by a main-frame error and cleared at each page start; it keeps the
     * finished-progress handler from showing the success view over an error view.
     */
    boolean loadError;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qsk;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 状态栏透明，内容延伸到状态栏下方
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // LAYOUT_FULLSCREEN lets content draw behind the now transparent status bar, and
            // LIGHT_STATUS_BAR requests dark status icons on it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    ActivityQskBinding binding;

    @Override
    protected void initView() {
        binding = (ActivityQskBinding) getViewDataBinding();
        // The title bar is sized to the status bar height, so the content below it starts under
        // the transparent bar set up in onCreate.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.getStatusHeighByDensity(this));
        binding.titleBar.setLayoutParams(linearParams);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        url = intent.getStringExtra("url");
    }
    @Override
    protected void initData() {
        carLifeViewModel = getViewModel(CarLifeViewModel.class);
    }

    @Override
    protected void initViewData() {
        initWeb();
        initBanner();
        carLifeViewModel.netAdvert();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A null or empty advert list hides the banner; any non-empty list replaces the
        // placeholder entry set in initBanner.
        carLifeViewModel.getLdAdvert().observe(this, new Observer<List<AdvertInfo>>() {
            @Override
            public void onChanged(List<AdvertInfo> advertInfos) {
                if (advertInfos!=null&&advertInfos.size()>0){
                    binding.vpBanner.setVisibility(View.VISIBLE);
                    binding.vpBanner.setList(advertInfos);
                }else
                    binding.vpBanner.setVisibility(View.GONE);
            }
        });
    }

    public void initBanner(){
        //轮播图预览
        int radios = DensityUtil.dip2px(this,12);
        // Banner width is the screen width less a margin on each side, and its height is width ×
        // 0.3428. For example, on a 1080 px screen where 12 dp is 36 px, the width is 1008 and the
        // height is (int) 345.54 = 345.
        int px = DensityUtil.getScreenWidth(this)-2*radios;

        LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams(px, (int)(px*0.3428));
        layoutParams.setMargins(radios,radios,radios,radios);
        binding.vpBanner.setLayoutParams(layoutParams);
        // One entry holding only the default image keeps the pager filled until the advert
        // observer delivers real data.
        List<AdvertInfo> advertInfos = new ArrayList<>();
        AdvertInfo advertInfo = new AdvertInfo();
        advertInfo.defaultImage=R.mipmap.service_image_default_banner;
        advertInfos.add(advertInfo);
        binding.vpBanner.setList(advertInfos);
    }



    @Override
   protected void onDestroy() {
        super.onDestroy();
        // 先从父容器中移除 WebView
        binding.flLayout.removeView(binding.wvWeb);
        // 然后再销毁 WebView
        binding.wvWeb.destroy();
    }

    /** 初始化网页 */
    private void initWeb() {
        // The address is looked up in three places in order: the string extra, the extras bundle,
        // and then the "url" query parameter of the intent's data URI. A later source is read only
        // while the earlier ones gave an empty value.
        url = getIntent().getStringExtra("url");
        if (StringUtils.isEmpty(url)){
            if (getIntent().getExtras()!=null){
                url = getIntent().getExtras().getString("url");
            }
        }
        if (StringUtils.isEmpty(url)){
            if (getIntent().getData()!=null){
                url = getIntent().getData().getQueryParameter("url");
            }
        }
        WebSettings webSettings = binding.wvWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置支持js
        webSettings.setDomStorageEnabled(true);//启用或禁用DOM缓存
        webSettings.setPluginState(WebSettings.PluginState.ON);//支持插件

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDatabaseEnabled(true);//启用或禁用数据库

        // The geolocation database is kept in an app-private directory.
        String dir = getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);//启用定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //设置页面支持双击变大变小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        // Caching is off, so each load goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP sub-resources instead of
            // blocking all of them.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.getUserAgentString();
        // pageUrl is set before the first load so the bridge methods have an address to check
        // before onPageStarted runs.
        pageUrl = url;
        binding.wvWeb.loadUrl(url);
        binding.wvWeb.setWebViewClient(client);
        binding.wvWeb.setWebChromeClient(webChromeClient);
        // Every @JavascriptInterface method of this activity becomes callable from page scripts as
        // js_android.<name>.
        binding.wvWeb.addJavascriptInterface(this, "js_android");
    }
    /**
     * Returns the stored token only when a user is logged in and the current page passes
     * UrlConfig.isAppPage; in every other case the script receives null.
     */
    @JavascriptInterface
    public String getUserToken(){
        // 获取用户token
        if (SPUserDate.isLogin() && UrlConfig.isAppPage(pageUrl)){
            return SPUserDate.getUserInfo().token;
        }else {
            return null;
        }
    }
    /**
     * Same gate as getUserToken, but returns the user's id.
     */
    @JavascriptInterface
    public String getUserId_2(){
        if (SPUserDate.isLogin() && UrlConfig.isAppPage(pageUrl)){
            return SPUserDate.getUserInfo().id;
        }else {
            return null;
        }
    }
    /**
     * Puts the given text on the clipboard through StringUtils and confirms with a toast.
     */
    @JavascriptInterface
    public void copyName(String name) {
        // 复制文字
        StringUtils.copyText(this,name);
        showToast("复制成功");
    }
    /**
     * Opens VideoActivity with the script-supplied address passed as its "url" extra.
     */
    @JavascriptInterface
    public void watchMovie(String url) {
        // 播放视频
        ActivityJumpUtil.startActivity(this,VideoActivity.class,"url",url);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The WebView is resumed and paused together with the activity, so page processing stops
        // while the activity is not in the foreground.
        binding.wvWeb.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.wvWeb.onPause();
    }

    /**
     * Handles navigation for the web view: link routing, Referer tracking, error views and the
     * page title.
     */
    private WebViewClient client = new WebViewClient() {
        // Last Referer header seen by shouldInterceptRequest; it is attached to in-view HTTP
        // navigations.
        String mReffer;
        //覆盖shouldOverrideUrlLoading 方法
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
           // The platform's default for this overload forwards to the String overload below, so
           // the routing there covers both callbacks.
           return super.shouldOverrideUrlLoading(view,request);
        }
        /**代表页面结束加载*/
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The document title is shown as the activity title whenever it is non-empty.
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title))
                setTitle(title);
        }

        @SuppressWarnings("ConstantConditions")
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // pageUrl follows every page start, so the token gate checks the page that is actually
            // loading.
            pageUrl = url;
            loadError = false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so the page is not shown.
            handler.cancel();
        }
        // 在这里显示自定义错误页
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures change the view; failed sub-resources such as images are
            // ignored. The failing address goes into url so reloadData retries it. The
            // connectivity check decides which error view appears: the empty view when online, the
            // no-network view when offline.
            if (request.isForMainFrame()) {
                url = request.getUrl().toString();
                loadError = true;
                view.stopLoading();
                if (NetworkUtils.isConnected(QSKActivity.this))
                    showNoDataView();
                else
                    showNoNetWorkView();
            }
        }
        //网页加载跳转拦截
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String loadUrl) {
            // Every intercepted link becomes the new url, whichever branch handles it.
            url = loadUrl;
            try {
                // These app schemes, and any other non-HTTP scheme in the last branch, are handed
                // to the system with ACTION_VIEW.
                if (url.startsWith("justuser://") || url.startsWith("amapuri://") || url.startsWith("bdapp://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    // HTTP links stay in this view and carry the last Referer when one is known;
                    // otherwise the header map is sent empty.
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(mReffer)) {
                        extraHeaders.put("Referer", mReffer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }


            } catch (Exception e) {
                e.printStackTrace();
                // If launching an external app throws, for example because no activity handles the
                // scheme, HTTP addresses still load in place and other schemes are dropped.
                if (url.startsWith("http:") || url.startsWith("https:"))
                    view.loadUrl(url);
            }
            // Returning true tells the WebView not to load the link itself, because each branch
            // above has already dealt with it.
            return true;
        }
        /**主要方法，可以再此方法拿到referer*/
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            request.getUrl().toString();
            Map<String, String> map = request.getRequestHeaders();
            // This runs for every resource request, so mReffer ends up holding the Referer of the
            // most recent request that carried one.
            if (map.containsKey("Referer")) {
                mReffer = map.get("Referer");
            }

            return super.shouldInterceptRequest(view, request);
        }

    };
    private WebChromeClient webChromeClient = new WebChromeClient() {
        // Null means the app has not asked for location yet; true or false caches the user's
        // answer for later prompts.
        Boolean isGeolocation =null;
        public void onReceivedTitle(WebView view, String title) {
            setTitle(title);
        }
        /** 支持js定位授权 */
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            Log.e("WebChromeClient", "onGeolocationPermissionsShowPrompt"+isGeolocation);
            // On the first prompt the runtime location permissions are requested and the result
            // answers the page. Later prompts reuse the cached answer without asking again.
            if (isGeolocation ==null) {
                new MyRxPermissions((Activity) mContext).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
                    if (aBoolean) {
                        isGeolocation = true;
                        callback.invoke(origin, true, false);
                    } else {
                        isGeolocation = false;
                        callback.invoke(origin, false, false);
                    }
                });
            } else {
                // The last argument is false, so the WebView does not retain the decision and each
                // new prompt passes through here.
                callback.invoke(origin, isGeolocation, false);// 注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        }
        // 加载进度回调
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100% the bar hides. The success view appears only when the device is online and
            // no main-frame error was flagged; offline, the no-network view appears. Below 100%,
            // the bar shows the current value.
            if (newProgress == 100) {
                binding.webPb.setVisibility(View.GONE);
                if (NetworkUtils.isConnected(QSKActivity.this)) {
                    if (!loadError)
                        showSuccess();
                } else
                    showNoNetWorkView();
            } else {
                binding.webPb.setVisibility(View.VISIBLE);
                binding.webPb.setProgress(newProgress);
            }
        }
        /**
         * 选择图片，视频
         * input file标签的回调
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Before Lollipop the type list stays empty, which makes this method return false.
            String[] acceptTypes = new String[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                acceptTypes = fileChooserParams.getAcceptTypes();
            }
            String[] acceptTypeHeads=getAcceptTypeHead(acceptTypes);
            // The chooser callback is stored before any branch runs, because each later path, in
            // this method, the photo dialog or onActivityResult, completes it.
            if (acceptTypes.length > 0&&acceptTypeHeads!=null&&acceptTypeHeads.length>0) {
                mUploadCallbackAboveL = filePathCallback;
                if (acceptTypeHeads.length>1||"other".equals(acceptTypeHeads[0])) {
                    new MyRxPermissions(QSKActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                        if (aBoolean) {
                            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                            i.setType("*/*");
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(Intent.createChooser(i, "Choose"),REQUEST_CODE_CHOOSE);
                        } else {
                            showToast("请在设置里允许拍照权限和存储权限");
                            if (mUploadCallbackAboveL!=null){
                                mUploadCallbackAboveL.onReceiveValue(null);
                            }
                        }
                    });
                }else {
                    //图片
                    if ("image".equals(acceptTypeHeads[0]) && acceptTypes.length == 1) {
                        // A single image type opens the camera directly, and the photo file is
                        // kept in imageFile for onActivityResult.
                        new MyRxPermissions(QSKActivity.this).request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                            if (aBoolean) {
                                imageFile = PhotoUtil.doTakePhoto(QSKActivity.this);
                            } else {
                                showToast("请在设置里允许拍照权限");
                                if (mUploadCallbackAboveL!=null){
                                    mUploadCallbackAboveL.onReceiveValue(null);
                                }
                            }
                        });
                    } else if ("image".equals(acceptTypeHeads[0]) && acceptTypes.length > 1) {
                        // Several types that are all images, such as image/png and image/jpeg,
                        // offer a choice between the camera and the gallery.
                        showCarCardDialog();
                    }else if ("video".equals(acceptTypeHeads[0])) {
                        // Any video type records a video, with the output file likewise kept in
                        // imageFile.
                        new MyRxPermissions(QSKActivity.this).request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                            if (aBoolean) {
                                imageFile = PhotoUtil.doTakeVideo(QSKActivity.this);
                           } else {
                                showToast("请在设置里允许拍照权限");
                                if (mUploadCallbackAboveL!=null){
                                    mUploadCallbackAboveL.onReceiveValue(null);
                                }
                            }
                        });
                    }
                }
                // True means this code owns the callback. False, returned when there are no types,
                // lets the WebView treat the request as cancelled.
                return true;
            }
            return false;
        }
    };

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        // Reloads the last recorded url only while the device is online; offline, nothing happens
        // here.
        if (NetworkUtils.isConnected(this)) {
            binding.wvWeb.loadUrl(url);
        }
    }

    /**为上传图片准备*/
    File imageFile ;
    public static final int REQUEST_CODE_CHOOSE = 1000;
    ValueCallback mUploadCallbackAboveL;

    /**
     * Reduces the accept types to the distinct kinds image, video and other, in first-seen order.
     * For example, ["image/png","video/mp4","image/jpeg"] builds "image,video," and returns
     * ["image","video"]. It returns null for a null or empty array.
     */
    public String[] getAcceptTypeHead(String[] acceptTypes){
        if (acceptTypes==null||acceptTypes.length==0)
            return null;
        String heads="";
        for (String acceptType:acceptTypes){
            if (acceptType.contains("image")){
                if (!heads.contains("image"))
                    heads=heads+"image,";
            }else if (acceptType.contains("video")){
                if (!heads.contains("video"))
                    heads=heads+"video,";
            }else {
                if (!heads.contains("other"))
                    heads=heads+"other,";
            }
        }
        // split drops the trailing empty string left by the final comma, so a single kind gives a
        // one-element array.
        return heads.split(",");
    }

    /**
     * Menu order matters: onClick treats position 0 as the camera and any other position as the
     * gallery.
     */
    public static final String[] strPhotoMenu=new String[]{"拍照","相册"};
    public void showCarCardDialog(){
        ListDialog dialog = new ListDialog();
        dialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
            @Override
            public int getCount() {
                return strPhotoMenu.length;
            }

            @Override
            public CharSequence getItemString(int position) {
                return strPhotoMenu[position];
            }

            @Override
            public void onClick(int position) {
                // Both choices request permission first; if it is refused, the page gets null, so
                // its file input is not left waiting.
                if (position == 0) {
                    new MyRxPermissions(QSKActivity.this).request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                        if (aBoolean) {
                            imageFile = PhotoUtil.doTakePhoto(QSKActivity.this);
                        } else {
                            showToast("请在设置里允许拍照权限和存储权限");
                            if (mUploadCallbackAboveL!=null){
                                mUploadCallbackAboveL.onReceiveValue(null);
                            }
                        }
                    });
                } else  {
                    new MyRxPermissions(QSKActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                        if (aBoolean) {
                            PhotoUtil.doPickPhotoFromGallery(QSKActivity.this);
                        } else {
                            showToast("请在设置里允许拍照权限和存储权限");
                            if (mUploadCallbackAboveL!=null){
                                mUploadCallbackAboveL.onReceiveValue(null);
                            }
                        }
                    });
                }
            }

            @Override
            public void dismiss() {
                // Dismissing the dialog sends null to the pending chooser callback.
                if (mUploadCallbackAboveL!=null){
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            }

            @Override
            public boolean isSelect(int position) {
                return false;
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a pending chooser callback every result is ignored, so photo or picker results
        // reach the page only after onShowFileChooser has stored one.
        if (mUploadCallbackAboveL == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            Uri result = null;
            if (resultCode == RESULT_OK) {
                // For the generic picker, the chosen URI is taken from the result intent. A cancel
                // sends null; other result codes send nothing.
                result = data == null ? null : data.getData();
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
            } else if (resultCode == RESULT_CANCELED) {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
        } else if (requestCode == PhotoUtil.REQUEST_TAKE_PHOTO
                ||requestCode == PhotoUtil.REQUEST_TAKE_VIDEO
        ) {
            // Camera and video results are read from the file created before launch, not from the
            // returned intent. The file reference is cleared once it has been delivered.
            if (imageFile != null && imageFile.exists()) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{Uri.fromFile(imageFile)});
                imageFile = null;
            } else {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
        } else if (requestCode == PhotoUtil.REQUEST_PICK_PHOTO) {
            // 从相册选择
            if (data != null) {
                // The gallery result is resolved to a file path through PhotoUtil. A path whose
                // file does not exist clears imageFile so the check below sends null.
                String imagePath = PhotoUtil.getNoCropPath(this, data);
                if (imagePath != null) {
                    imageFile = new File(imagePath);
                    if (imageFile.exists()) {
                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{Uri.fromFile(imageFile)});
                    }else {
                        imageFile=null;
                    }
                }
            }
            // imageFile is cleared afterwards in both outcomes, so the next chooser starts fresh.
            if (imageFile == null) {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
            imageFile=null;
        }
    }
    @Override
    public void onBackPressed() {
        // Back navigates the page history first and closes the activity only when there is no
        // earlier page.
        if (binding.wvWeb!=null&&binding.wvWeb.canGoBack())
            binding.wvWeb.goBack();
        else
            finish();
    }

    public void showDefaultProgress() {
        showLoadingDialog();
    }

    public void showNoDataView() {
        // Each view switch is posted to the LoadSir service with zero delay, not applied inline.
        LoadSirUtil.postCallbackDelayed(this.loadService, EmptyCallback.class,0);
    }
    public void showNoNetWorkView() {
        LoadSirUtil.postCallbackDelayed(this.loadService, NoNetWorkCallBack.class,0);
    }

    public void showLoadingView() {
        LoadSirUtil.postCallbackDelayed(this.loadService, LoadingCallback.class,0);
    }

    public void showSuccess() {
        LoadSirUtil.postSuccessDelayed(this.loadService,0);
    }


    /** 保存图片 */
    public void saveImage(String url){
        new MyRxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                showLoadingDialog("正在下载图片");
                // The image is downloaded to a file through Glide and copied into storage by
                // PhotoUtil. A non-empty returned path counts as success.
                Glide.with(this).asFile().load(url).into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        if (resource!=null){
                            // A null resource shows no toast, but the loading dialog is still
                            // hidden; a failed load hides it after a failure toast.
                            if (!TextUtils.isEmpty(PhotoUtil.saveImage(QSKActivity.this,resource)))
                                showToast("保存成功");
                            else
                                showToast("保存失败");
                        }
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
}

/*
 * Shows one web page in a WebView under a custom title bar, with a progress bar and LoadSir state
 * views for failures. The URL comes from the intent's "url" extra and falls back to a Bundle entry
 * or to the data URI's url query parameter. The optional "title" extra fixes the header text;
 * without it, page titles fill the header. The WebViewClient and WebChromeClient share
 * mainFrameError: the client sets it when the main page fails and shows the empty or no-network
 * view, and the chrome client then skips the success view when progress reaches 100. The url field
 * is overwritten as navigation goes on, so reloadData retries the last requested or failing
 * address.
 */
package com.zalvarex.module.advance.activity.etc_handle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.base.library.base.BaseActivity;
import com.base.library.callback.EmptyCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.base.library.util.DensityUtil;
import com.base.library.util.LoadSirUtil;
import com.base.library.util.NetworkUtils;
import com.base.library.util.StringUtils;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.databinding.AdvActivityWarningWebBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class WarningWebActivity extends BaseActivity {

    AdvActivityWarningWebBinding binding;
    String url;
    String title;
    /**
     * Reset on each page start, set on a main-frame error, and read when progress reaches 100.
     */
    private boolean mainFrameError;

    private WebViewClient client = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Clears an earlier failure, so a later successful load can show the success view
            // again.
            mainFrameError = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Empty page titles are ignored, so the header keeps its previous text.
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书问题，取消加载
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            //只处理主页面错误
            if (request.isForMainFrame()) {
                mainFrameError = true;
                // Keeping the failing URL lets reloadData retry this page instead of the first
                // one.
                url = request.getUrl().toString();
                view.stopLoading();
                //一般是无网络了，显示自定义视图
                if (NetworkUtils.isConnected(WarningWebActivity.this)) {
                    showNoDataView();
                } else showNoNetWorkView();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String intentUrl) {
            // Recorded before loading, so reloadData retries the newest navigation target.
            url = intentUrl;
            // The three listed custom schemes are handed to the system as ACTION_VIEW; if no app
            // handles one, the exception is printed and the current page stays as it is.
            if (intentUrl.startsWith("justuser://") || intentUrl.startsWith("amapuri://") ||
                    intentUrl.startsWith("bdapp://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Every other URL loads in this same WebView, and true is returned in both
                // branches, so the WebView never handles a navigation by itself.
                view.loadUrl(intentUrl);
                return true;
            }
            return true;
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            setTitle(title);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // OK, Cancel and dismissal each answer the callback; retain is false, so the choice is
            // not remembered and the page may ask again.
            new AlertDialog.Builder(WarningWebActivity.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton(android.R.string.ok, (d, w) -> callback.invoke(origin, true, false))
                    .setNegativeButton(android.R.string.cancel, (d, w) -> callback.invoke(origin, false, false))
                    .setOnCancelListener(d -> callback.invoke(origin, false, false))
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides. If the main page failed, the error view stays; otherwise the
            // current connection decides between the success view and the no-network view.
            if (newProgress == 100) {
                binding.webPb.setVisibility(View.GONE);//加载完成
                if (mainFrameError) {
                    return;
                }
                if (NetworkUtils.isConnected(WarningWebActivity.this)) {
                    showSuccess();
                } else {
                    showNoNetWorkView();
                }
            } else {
                binding.webPb.setVisibility(View.VISIBLE);//开始加载
                binding.webPb.setProgress(newProgress);
            }
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 21 the status bar turns transparent with dark icons and content is laid out
        // behind it, which is why initView gives the title bar extra height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置系统UI元素可见性
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_warning_web;
    }

    @Override
    protected void initView() {
        binding = (AdvActivityWarningWebBinding) getViewDataBinding();
        // The height is the status bar height plus 45dp, so the header both fills the area under
        // the transparent status bar and keeps its own row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getStatusHeighByDensity(this) + DensityUtil.dip2px(this, 45));
        binding.viewTitle.setLayoutParams(params);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // initWeb reads url again; title stays as read here and decides whether page titles may
        // replace the header text.
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initViewData() {
        // A given title is shown at once and, through setTitle, blocks later page titles.
        if (title != null) {
            binding.tvTitle.setText(title);
        }
        initWeb();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent before it is destroyed, so the layout no longer
        // holds it.
        binding.flLayout.removeView(binding.wvWeb);
        binding.wvWeb.destroy();
    }

    private void initWeb() {
        // Lookup order: the intent string extra, then the extras Bundle, then the url query
        // parameter of the intent's data URI; each step runs only while url is still empty.
        url = getIntent().getStringExtra("url");
        if (StringUtils.isEmpty(url))
            if (getIntent().getExtras() != null)
                url = getIntent().getExtras().getString("url");
        if (StringUtils.isEmpty(url))
            if (getIntent().getData() != null)
                url = getIntent().getData().getQueryParameter("url");
        WebSettings settings = binding.wvWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDatabaseEnabled(true);
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

        settings.setGeolocationDatabasePath(dir);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        //关闭webview中缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
        // On API 21 and up, HTTP content inside HTTPS pages follows the WebView's compatibility
        // mode.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.getUserAgentString();

        binding.wvWeb.loadUrl(url);

        binding.wvWeb.setWebViewClient(client);
        binding.wvWeb.setWebChromeClient(webChromeClient);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarding resume and pause lets the WebView resume and pause its own work along with
        // the activity.
        binding.wvWeb.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.wvWeb.onPause();
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        //网络判断
        if (NetworkUtils.isConnected(this)) {
            binding.wvWeb.loadUrl(url);
        }
    }


    private void setTitle(String title) {
        // Used by both clients; an intent title always wins, so page titles apply only when none
        // was given. Example: the title extra "Notice" keeps "Notice" on screen even after the
        // page reports its own title.
        if (this.title == null) binding.tvTitle.setText(title);
    }

    @Override
    public void onBackPressed() {
        //判断是否有网页可以回退
        if (binding.wvWeb != null && binding.wvWeb.canGoBack()) {
            binding.wvWeb.goBack();
        } else {
            finish();
        }
    }

    /**
     * 显示默认的进度条
     */
    public void showDefaultProgress() {
        showLoadingDialog();
    }

    /**
     * 显示自定义无数据提示布局
     */
    @Override
    public void showNoDataView() {
        LoadSirUtil.postCallbackDelayed(loadService, EmptyCallback.class, 0);
    }

    /**
     * 显示自定义无网络提示布局
     */
    @Override
    public void showNoNetWorkView() {
        LoadSirUtil.postCallbackDelayed(loadService, NoNetWorkCallBack.class, 0);
    }

    /**
     * 显示自定加载提示布局
     */
    @Override
    public void showLoadingView() {
        LoadSirUtil.postCallbackDelayed(loadService, LoadingCallback.class, 0);
    }

    /**
     * 显示自定加载成功布局
     */
    @Override
    public void showSuccess() {
        LoadSirUtil.postSuccessDelayed(loadService, 0);
    }

    /**
     * Writes bitmap as a JPEG at quality 100 to a fixed file in a fixed folder on external
     * storage, creating the folder if needed and replacing any earlier file. It then inserts the
     * image into MediaStore and broadcasts a media scan for the file. Returns false for a null
     * bitmap or when an IOException occurs.
     */
    private boolean save(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File appDir = new File(Environment.getExternalStorageDirectory() + File.separator + "51etc");
        File file = new File(appDir, "icbc.jpg");
        try {
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // 通过io流的方式来压缩保存图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // 把文件插入到系统图库
            MediaStore.Images.Media.insertImage(
                    getContentResolver(),
                    file.getAbsolutePath(),
                    "icbc.jpg",
                    "icbc.jpg");
            // 保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(new File(file.getAbsolutePath()));
            sendBroadcast(
                    new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            uri
                    ));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

}

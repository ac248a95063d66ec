package com.base.library.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.base.library.R;
import com.base.library.application.MainApplication;
import com.base.library.callback.EmptyCallback;
import com.base.library.callback.ErrorCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.base.library.dialog.DialogManage;
import com.base.library.dialog.TipDialog;
import com.base.library.http.NetDisposableInterface;
import com.base.library.util.LoadSirUtil;
import com.base.library.util.NetworkUtils;
import com.base.library.util.ToastUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the screens: binds the layout from getLayoutID, wraps getLoadSirView in LoadSir for the
 * loading/empty/error/no-network states, and runs initView, initIntent, initData, initListener and
 * initViewData in that order from onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity implements NetDisposableInterface {

    protected Context mContext;

    /**
     * 全局application
     */
    protected MainApplication mMainApplication;

    private ViewDataBinding viewDataBinding;

    protected LoadService loadService;

    /**
     * 加载动画框
     */
    private TipDialog tipLoadingDialog;

    /**
     * Queue of the dialogs that must not show on top of each other.
     */
    private DialogManage dialogManage;

    /**
     * Requests started for this screen; disposed in onDestroy.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mMainApplication = (MainApplication) getApplication();
        init();
    }

    /**
     * Sets the content view and runs the init steps. BaseTitleActivity replaces it to put the
     * layout under its title bar.
     */
    protected void init() {
        setViewDataBinding(DataBindingUtil.setContentView(this, getLayoutID()));
        initView();
        loadService = LoadSir.getDefault().register(getLoadSirView(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reloadData(v);
            }
        });
        loadService.showSuccess();
        initIntent(getIntent());
        initData();
        initListener();
        initViewData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getUMPageName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getUMPageName());
    }

    @Override
    protected void onDestroy() {
        hideDialog();
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Page name for the Umeng page statistics and the page events.
     */
    public String getUMPageName() {
        return getClass().getName();
    }

    /**
     * 引用 R.layout.ID
     */
    protected abstract int getLayoutID();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化view的数据
     */
    protected abstract void initViewData();

    /**
     * 读取启动参数
     */
    protected void initIntent(Intent intent) {

    }

    /**
     * 初始化监听
     */
    protected void initListener() {

    }

    public void setViewDataBinding(ViewDataBinding viewDataBinding) {
        this.viewDataBinding = viewDataBinding;
    }

    /**
     * Unchecked cast: T must match the binding of getLayoutID.
     */
    public <T extends ViewDataBinding> T getViewDataBinding() {
        return (T) viewDataBinding;
    }

    /**
     * The class may be chosen at run time among subclasses of T (e.g. a V2 view model).
     */
    public <T extends ViewModel> T getViewModel(Class<? extends T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    public DialogManage getDialogManage() {
        if (dialogManage == null) {
            dialogManage = new DialogManage(this);
        }
        return dialogManage;
    }

    /**
     * The view that LoadSir wraps: the whole layout unless overridden.
     */
    public View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    /**
     * 重新加载回调 (a tap on the error/empty page)
     */
    public void reloadData(View v) {

    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showToast(this, message);
    }

    /**
     * Called when a request answers that the login has expired; screens that care override it.
     */
    @Override
    public void showLoginExpires() {

    }

    /**
     * 显示加载提示框
     */
    public void showLoadingDialog(String msg) {
        // Rebuilt on each call, so it always shows the latest message text.
        if (tipLoadingDialog != null && tipLoadingDialog.isShowing()) {
            tipLoadingDialog.dismiss();
        }
        tipLoadingDialog = new TipDialog.Builder(this)
                .setIconType(TipDialog.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        if (!tipLoadingDialog.isShowing() && !isFinishing()) {
            tipLoadingDialog.show();
        }
    }

    /**
     * 显示加载提示框 无文字
     */
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * 隐藏加载提示框
     */
    public void hideDialog() {
        if (tipLoadingDialog != null && tipLoadingDialog.isShowing()) {
            tipLoadingDialog.dismiss();
        }
    }

    /**
     * 显示错误页面; without a connection the no-network page is shown instead.
     */
    public void showErrorView() {
        if (NetworkUtils.isEnable(this)) {
            showErrorView(0);
        } else {
            showNoNetWorkView();
        }
    }

    public void showErrorView(String message) {
        showErrorView(0, message, null, null);
    }

    public void showErrorView(int res) {
        showErrorView(res, null, null, null);
    }

    public void showErrorView(int res, String message) {
        showErrorView(res, message, null, null);
    }

    /**
     * A res of 0 and an empty message or retry text fall back to the default image and texts.
     */
    public void showErrorView(int res, String message, String retryMessage, View.OnClickListener onClickListener) {
        LoadSirUtil.postCallbackDelayed(loadService, ErrorCallback.class, 0, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((ImageView) view.findViewById(R.id.ivImage)).setImageResource(res != 0 ? res : R.drawable.image_error);
                ((TextView) view.findViewById(R.id.tvMessage)).setText(!TextUtils.isEmpty(message) ? message : "数据出错");
                ((TextView) view.findViewById(R.id.tvRetryMessage)).setText(!TextUtils.isEmpty(retryMessage) ? retryMessage : "点击重试");
                view.setTag(onClickListener);
            }
        });
    }

    public void showNoDataView() {
        LoadSirUtil.postCallbackDelayed(loadService, EmptyCallback.class, 0);
    }

    public void showNoNetWorkView() {
        LoadSirUtil.postCallbackDelayed(loadService, NoNetWorkCallBack.class, 0);
    }

    public void showLoadingView() {
        LoadSirUtil.postCallbackDelayed(loadService, LoadingCallback.class, 0);
    }

    public void showSuccess() {
        LoadSirUtil.postSuccessDelayed(loadService, 0);
    }
}

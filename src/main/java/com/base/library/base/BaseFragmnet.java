/*
 * Base fragment that inflates a data-binding layout, wraps a chosen view in a LoadSir status
 * layout, and drives subclass setup through a fixed sequence of hooks. onCreateView inflates
 * getLayoutId(), registers getLoadSirView() with LoadSir, and then calls init, which runs
 * initFragment, initView, initDate, initListener and initViewDate in that order. The show* methods
 * switch the registered area between the content, loading, empty, error and no-network pages
 * through LoadSirUtil. showLoadingDialog and hideDialog manage the single TipDialog held in a
 * field.
 */
package com.base.library.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.base.library.R;
import com.base.library.application.MainApplication;
import com.base.library.callback.EmptyCallback;
import com.base.library.callback.ErrorCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.base.library.dialog.TipDialog;
import com.base.library.util.LoadSirUtil;
import com.base.library.util.NetworkUtils;
import com.base.library.util.ToastUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragmnet extends Fragment {

    /**
     * Set in initFragment, so it is null until init runs, and the loading dialog builder depends
     * on that order.
     */
    protected Activity mContext;

    //ViewDataBinding 实现View 和数据双向绑定
    private ViewDataBinding viewDataBinding;

    /**
     * 全局application
     */
    MainApplication mMainApplication;

    /**
     * 加载动画框
     */
    private TipDialog tipLoadingDialog;

    /**
     * Created in onCreateView, and every show* status method posts to it, so none of them may be
     * called before the view is created.
     */
    protected LoadService loadService;

    /**
     * Set true on the first onResume and never set back to false in this class, so it tells
     * whether the fragment has resumed at least once.
     */
    boolean isOnResume = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // A reload tap on any status page is forwarded to reloadData.
        loadService = LoadSir.getDefault().register(getLoadSirView(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reloadData(v);
            }
        });
        loadService.showSuccess();
        // The hooks run while still inside onCreateView, so they receive the root as a parameter
        // rather than through getView.
        init(viewDataBinding.getRoot());
        // When the whole root is registered, LoadSir wraps it in its own layout, and that wrapper
        // must be returned as the fragment view. When a child is registered, the wrapper takes the
        // child's place inside the root, so the root is returned.
        if (getLoadSirView() == viewDataBinding.getRoot()) {
            return loadService.getLoadLayout();
        }
        return viewDataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnResume=true;
        MobclickAgent.onPageStart(getUMPageName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getUMPageName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    public boolean isOnResume(){
        return isOnResume;
    }

    public String getUMPageName(){
        // Used for both onPageStart and onPageEnd, so the value must stay stable between resume
        // and pause. It defaults to the fully qualified class name.
        return getClass().getName();
    }

    public void init(View view) {
        // initFragment comes first because the later hooks may use mContext and mMainApplication.
        initFragment(view);
        initView(view);
        initDate();
        initListener();
        initViewDate(view);
    }

    /**
     * 初始化Fragment
     *
     * @param view
     */
    public void initFragment(View view) {
        mContext = getActivity();
        mMainApplication = (MainApplication) mContext.getApplication();
    }

    /**
     * 引用 R.layout.ID
     *
     * @return ID
     */
    public abstract int getLayoutId();

    public <T extends ViewDataBinding> T getViewDataBinding() {
        return (T) viewDataBinding;
    }

    /**
     * 初始化View
     *
     * @param view
     */
    public abstract void initView(View view);

    /**
     * 初始化数据
     */
    public abstract void initDate();

    /**
     * 初始化监听
     */
    public void initListener() {

    }

    /**
     * 初始化view的数据
     *
     * @param view
     */
    public abstract void initViewDate(View view);


    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void showToast(String message) {
        ToastUtil.showToast(getActivity(), message);
    }


    /**
     * 返回事件监听
     *
     * @param keyCode
     * @param event
     * @return
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return false;
    }

    /**
     * 重新加载回调
     *
     * @param v
     */
    public void reloadData(View v) {

    }

    /**
     * Called twice in onCreateView, and the identity check there needs both calls to return the
     * same view. Overriding this with a child view limits the status pages to that part of the
     * layout.
     */
    public View getLoadSirView() {
        return viewDataBinding.getRoot();
    }


    /**
     * 显示加载提示框
     */
    public void showLoadingDialog(String msg) {
        // The dialog is rebuilt on each call, so it always shows the latest message text.
        if (tipLoadingDialog != null && tipLoadingDialog.isShowing()) {
            tipLoadingDialog.dismiss();
        }
        tipLoadingDialog = new TipDialog.Builder(mContext)
                .setIconType(TipDialog.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        if (!tipLoadingDialog.isShowing()) {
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
     * 显示错误页面
     */
    public void showErrorView() {
        // With a network available, showErrorView(0) shows the default error image and texts;
        // without one, the no-network page is shown instead.
        if (NetworkUtils.isEnable(getActivity())) {
            showErrorView(0);
        } else {
            showNoNetWorkView();
        }
    }

    /**
     * 显示错误页面
     */
    public void showErrorView(int res, String message) {
        showErrorView(res, message, null, null);
    }

    /**
     * 显示错误页面
     */
    public void showErrorView(String message) {
        showErrorView(0, message, null, null);
    }

    /**
     * 显示错误页面
     */
    public void showErrorView(int res) {
        showErrorView(res, null, null, null);
    }

    /**
     * 显示错误页面
     */
    public void showErrorView(int res, String message, String retryMessage, View.OnClickListener onClickListener) {
        // The Transport fills in the error page's image and texts on that page's view; the delay
        // is 0.
        LoadSirUtil.postCallbackDelayed(loadService, ErrorCallback.class, 0, new Transport() {
            @Override
            public void order(Context context, View view) {
                // A resource of 0 selects the default image_error drawable, so showErrorView(0)
                // and showErrorView(String) both use it.
                if (res != 0) {
                    ((ImageView) view.findViewById(R.id.ivImage)).setImageResource(res);
                } else {
                    ((ImageView) view.findViewById(R.id.ivImage)).setImageResource(R.drawable.image_error);
                }
                // A null or empty message falls back to "数据出错", the same rule the retry text
                // follows with "点击重试".
                if (!TextUtils.isEmpty(message)) {
                    ((TextView) view.findViewById(R.id.tvMessage)).setText(message);
                } else {
                    ((TextView) view.findViewById(R.id.tvMessage)).setText("数据出错");
                }
                if (!TextUtils.isEmpty(retryMessage)) {
                    ((TextView) view.findViewById(R.id.tvRetryMessage)).setText(retryMessage);
                } else {
                    ((TextView) view.findViewById(R.id.tvRetryMessage)).setText("点击重试");
                }
                // The listener is stored as the error view's tag, so passing null clears any
                // listener left there by an earlier call.
                view.setTag(onClickListener);
            }
        });
    }

    public void showNoDataView(){
        LoadSirUtil.postCallbackDelayed(loadService, EmptyCallback.class, 0);
    }
    public void showNoNetWorkView(){
        LoadSirUtil.postCallbackDelayed(loadService, NoNetWorkCallBack.class, 0);
    }
    public void showLoadingView(){
        LoadSirUtil.postCallbackDelayed(loadService, LoadingCallback.class, 0);
    }
    public void showSuccess(){
        LoadSirUtil.postSuccessDelayed(loadService,0);
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    /**
     * Unlike getViewModel, which is scoped to this fragment, this one is scoped to the host
     * activity, so fragments of one activity share a model instance.
     */
    public <T extends ViewModel> T getViewModelCurrency(Class<T> modelClass) {
        return new ViewModelProvider(getActivity()).get(modelClass);
    }
}

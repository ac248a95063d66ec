/*
 * Base for view models: it holds the CompositeDisposable that HttpManage reaches through
 * NetDisposableInterface, disposes it in onCleared, and forwards its request helpers to
 * HttpManage. The same interface gives HttpManage a toast shown on the top activity and a handler
 * for an expired login. netProcessing merges one page of results into a list and posts a
 * PageLoadStatus. The static loadStatusChange overloads turn that status into refresh-layout and
 * page-state calls on an activity or fragment.
 */
package com.zalvarex.common.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.base.library.application.MainApplication;
import com.base.library.base.BaseActivity;
import com.base.library.base.BaseFragmnet;
import com.base.library.http.NetDisposableInterface;
import com.base.library.http.model.IResultData;
import com.base.library.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BaseViewModel extends ViewModel implements NetDisposableInterface {
    /**
     * Page size offered to subclasses for paged requests.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Returned by getCompositeDisposable and disposed in onCleared; under RxJava, anything added
     * to a disposed CompositeDisposable is disposed at once.
     */
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    @Override
    public void showToast(String msg) {
        // The last activity in the list serves as the toast context, and the application is used
        // when the list is null or empty.
        if (MainApplication.mainApplication.activities == null || MainApplication.mainApplication.activities.size() <= 0) {
            ToastUtil.showToast(MainApplication.mainApplication, msg);
        } else {
            int index = MainApplication.mainApplication.activities.size();
            ToastUtil.showToast(MainApplication.mainApplication.activities.get(index - 1), msg);
        }
    }

    @Override
    public void showLoginExpires() {
        // This runs only while a login is recorded, so expiry responses after clearLogin do
        // nothing more. It then opens the main route from the first activity in the list.
        if (ServiceManage.getInstance().getUserService().isLogin()) {
            ServiceManage.getInstance().getUserService().clearLogin();
            showToast("登录失效,请重新登录");
            ActivityJumpUtil.startActivity(MainApplication.mainApplication.activities.get(0), "/app/MainActivity");
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.dispose();
    }

    /**
     * Each overload passes this view model to HttpManage along with the same false flag, so
     * requests use its disposable container and UI callbacks.
     */
    public <T, O> MutableLiveData<IResultData<O>> request(Flowable<T> body, Object tag) {
        return HttpManage.requestLD(body, this, false, tag);
    }

    public <T, O> MutableLiveData<IResultData<O>> request(Flowable<T> body) {
        return HttpManage.requestLD(body, this, false);
    }

    public <T, O> Disposable request(Flowable<T> body, HttpManage.ResultDataListener resultDataListener) {
        return HttpManage.requestData(body, this, false, resultDataListener);
    }

    public <T> T getApi(Class<T> body) {
        return HttpManage.createApi(body);
    }

    /**
     *
     * @param page 页数
     * @param ldStatus 页面状态
     * @param list 列表
     * @param reslist 返回的数据
     */
    protected List netProcessing(int page, MutableLiveData<PageLoadStatus> ldStatus, List list, List reslist, boolean isSuccess) {
        // Page 0 or 1 is a refresh, and it counts as a success only when the result is non-empty.
        // On later pages a failure gives loadMoreError, an empty success gives loadMoreComplete,
        // and any other success gives loadMoreSuccess. Example: page 1 succeeding with 5 items
        // clears the old list, adds the 5 and posts refreshSuccess.
        PageLoadStatus status;
        if (page == 1 || page == 0) {
            status = isSuccess && reslist != null && reslist.size() > 0 ? PageLoadStatus.refreshSuccess : PageLoadStatus.refreshError;
        } else if (!isSuccess) {
            // The decrement changes only this local copy, which the clear check below reads; the
            // caller's page counter is untouched.
            page--;
            status = PageLoadStatus.loadMoreError;
        } else {
            status = isSuccess && (reslist == null || reslist.size() == 0) ? PageLoadStatus.loadMoreComplete : PageLoadStatus.loadMoreSuccess;
        }
        // Only page 1 clears, so a successful page-0 refresh appends to the existing list.
        if (page == 1 && list != null && isSuccess) {
            list.clear();
        }
        if (isSuccess && reslist != null && reslist.size() > 0) {
            if (list == null) {
                list = new ArrayList();
            }
            list.addAll(reslist);
        }
        // An empty final list overrides the computed status: noData after a success and error
        // after a failure.
        if (list == null || list.size() == 0) { //没有数据
            ldStatus.postValue(isSuccess ? PageLoadStatus.noData : PageLoadStatus.error);
        } else { //有数据
            ldStatus.postValue(status);
        }
        // A new list is created when null was passed and results arrived, so callers must keep the
        // returned list.
        return list;
    }

    /**
     * Refresh and load-more statuses finish the matching refresh-layout action and show the
     * content view; noData and error end the refresh and show their own views, and loading only
     * shows the loading view.
     */
    public static void loadStatusChange(PageLoadStatus status, BaseActivity activity, SmartRefreshLayout refreshLayout) {
        switch (status) {
            case refreshSuccess:
                refreshLayout.finishRefresh(true);
                activity.showSuccess();
                break;
            case refreshError:
                refreshLayout.finishRefresh(false);
                activity.showSuccess();
                break;
            case loadMoreSuccess:
                refreshLayout.finishLoadMore(true);
                activity.showSuccess();
                break;
            case loadMoreError:
                refreshLayout.finishLoadMore(false);
                activity.showSuccess();
                break;
            case loadMoreComplete:
                refreshLayout.finishLoadMoreWithNoMoreData();
                activity.showSuccess();
                break;
            case noData:
                refreshLayout.finishRefresh(false);
                activity.showNoDataView();
                break;
            case error:
                refreshLayout.finishRefresh(false);
                activity.showErrorView();
                break;
            case loading:
                activity.showLoadingView();
                break;
        }
    }

    /**
     * Same mapping as the activity overload, except that refreshLayout may be null and is then
     * skipped.
     */
    public static void loadStatusChange(PageLoadStatus status, BaseFragmnet fragmnet, SmartRefreshLayout refreshLayout) {
        switch (status) {
            case refreshSuccess:
                if (refreshLayout != null) refreshLayout.finishRefresh(true);
                fragmnet.showSuccess();
                break;
            case refreshError:
                if (refreshLayout != null) refreshLayout.finishRefresh(false);
                fragmnet.showSuccess();
                break;
            case loadMoreSuccess:
                if (refreshLayout != null) refreshLayout.finishLoadMore(true);
                fragmnet.showSuccess();
                break;
            case loadMoreError:
                if (refreshLayout != null) refreshLayout.finishLoadMore(false);
                fragmnet.showSuccess();
                break;
            case loadMoreComplete:
                if (refreshLayout != null) refreshLayout.finishLoadMoreWithNoMoreData();
                fragmnet.showSuccess();
                break;
            case noData:
                if (refreshLayout != null) refreshLayout.finishRefresh(false);
                fragmnet.showNoDataView();
                break;
            case error:
                if (refreshLayout != null) refreshLayout.finishRefresh(false);
                fragmnet.showErrorView();
                break;
            case loading:
                fragmnet.showLoadingView();
                break;
        }
    }

    /**
     * Posted by netProcessing; loading is not produced there and is left for callers to post.
     */
    public enum PageLoadStatus {
        loading, refreshSuccess, refreshError, loadMoreSuccess, loadMoreError, loadMoreComplete, noData, error
    }
}

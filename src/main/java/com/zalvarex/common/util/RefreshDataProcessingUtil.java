/*
 * Turns the result of one page request into list and view state for a pull-to-refresh list.
 * processingData merges the new rows into the caller's list and picks a status code and the empty
 * and error flags. processingView then closes the SmartRefreshLayout header or footer to match
 * that status. It also switches the activity or fragment between its content, empty and error
 * views. Call processingData first and pass its result to processingView; the two processingView
 * overloads differ only in the host type.
 */
package com.zalvarex.common.util;

import android.text.TextUtils;

import com.base.library.base.BaseActivity;
import com.base.library.base.BaseFragmnet;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 刷新列表加载数据视图记录
 */
public class RefreshDataProcessingUtil {

    /**
     * 刷新成功
     */
    public static final int REFRESH_SUCCESS = 1;

    /**
     * 刷新错误
     */
    public static final int REFRESH_ERROR = 2;


    /**
     * 加载成功
     */
    public static final int LOAD_SUCCESS = 3;

    /**
     * 加载错误
     */
    public static final int LOAD_ERROR = 4;

    /**
     * 加载完成
     */
    public static final int LOAD_COMPLETE = 5;

    /**
     * Result of processingData: the page to keep, the merged list, one of the five status codes,
     * whether any rows remain, and an error text that is set only when the list is empty after a
     * failure.
     */
    public static class DataProcessingInfo {
        public int page;
        public List listData;
        public int status;
        public boolean haveData;
        public String errorMessage;
    }
    /**
     * 对发起网络请求后的数据进行基本处理并返回视图所需信息
     */
    public static DataProcessingInfo processingData(int initPage, List initList, List resList, boolean isSuccess, String errorMessage) {
        DataProcessingInfo dataProcessingInfo = new DataProcessingInfo();

        //处理视图状态
        int status;
        // Page 0 or 1 means a refresh; any other page means load-more. A refresh that succeeds
        // with no rows still gets REFRESH_ERROR, so the header closes as failed.
        if (initPage == 1 || initPage == 0) {
            //刷新
            if (isSuccess && resList != null && resList.size() > 0) {
                //刷新成功
                status = REFRESH_SUCCESS;

            } else if (isSuccess && (resList == null || resList.size() == 0)) {
                //刷新成功，但无数据
                status = REFRESH_ERROR;
            } else {
                //刷新失败
                status = REFRESH_ERROR;
            }
        } else {
            //加载更多
            if (!isSuccess) {
                //加载失败
                initPage = initPage - 1; //页码-1
                // Example: a failed request for page 3 returns page 2. A failed page 2 becomes
                // page 1, which makes the clear check below true, but clearing also needs
                // isSuccess, so the rows stay.
                status = LOAD_ERROR;
            } else if (isSuccess && (resList == null || resList.size() == 0)) {
                //加载成功，但数据为空
                status = LOAD_COMPLETE;
            } else {
                //加载成功，数据不为空
                status = LOAD_SUCCESS;
            }
        }

        //处理数据集合
        if ((initPage == 1 || initPage == 0) && initList != null) {
            // Only a successful refresh at page 0 or 1 clears the list. A failed refresh keeps the
            // old rows.
            if (isSuccess) {
                initList.clear();
            }
        }

        // Rows are appended to the caller's list in place, so listData is the same object as
        // initList whenever initList is non-null. A new list is made only when initList is null
        // and rows arrived.
        if (isSuccess && resList != null && resList.size() > 0) {
            if (initList == null) {
                initList = new ArrayList();
            }
            initList.addAll(resList);
        }

        // When no rows remain after a failure, the error text is kept so processingView shows the
        // error view. When rows exist, a failure only closes the header or footer and the rows
        // stay visible. A null initList with no new rows leaves listData null.
        if (initList == null || initList.size() == 0) {
            dataProcessingInfo.haveData = false;
            if (!isSuccess) {
                dataProcessingInfo.errorMessage = errorMessage;
            }
        } else {
            dataProcessingInfo.haveData = true;
        }

        dataProcessingInfo.page = initPage;
        dataProcessingInfo.status = status;
        dataProcessingInfo.listData = initList;

        return dataProcessingInfo;
    }

    /**
     * The header or footer is closed first. The page then shows content if haveData is set,
     * otherwise the error view when errorMessage is non-empty, otherwise the empty view.
     */
    public static void processingView(DataProcessingInfo dataProcessingInfo, BaseActivity baseActivity, SmartRefreshLayout viewRefreshLayout) {
        //关闭刷新、加载
        switch (dataProcessingInfo.status) {
            case REFRESH_SUCCESS: //刷新成功
                viewRefreshLayout.finishRefresh();
                break;
            case REFRESH_ERROR: //刷新失败
                // finishRefresh(delay, success, noMoreData) waits 2000 ms and marks the refresh
                // failed; finishLoadMore does the same for the footer at LOAD_ERROR.
                viewRefreshLayout.finishRefresh(2000, false, false);
                break;
            case LOAD_SUCCESS: //加载更多成功
                viewRefreshLayout.finishLoadMore();
                break;
            case LOAD_ERROR: //加载失败
                viewRefreshLayout.finishLoadMore(2000, false, false);
                break;
            case LOAD_COMPLETE: //加载完成，没有更多数据
                // Closes the footer and flags that no more data exists.
                viewRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default: //其他情况
                break;
        }

        if (dataProcessingInfo.haveData) {
            baseActivity.showSuccess();
        } else {
            if (TextUtils.isEmpty(dataProcessingInfo.errorMessage)) {
                baseActivity.showNoDataView();
            } else {
                baseActivity.showErrorView(dataProcessingInfo.errorMessage);
            }
        }
    }

    /**
     * Same steps as the BaseActivity overload, applied to a BaseFragmnet host.
     */
    public static void processingView(DataProcessingInfo dataProcessingInfo, BaseFragmnet baseFragmnet, SmartRefreshLayout viewRefreshLayout) {
        //关闭刷新、加载
        switch (dataProcessingInfo.status) {
            case REFRESH_SUCCESS: //刷新成功
                viewRefreshLayout.finishRefresh();
                break;
            case REFRESH_ERROR: //刷新失败
                viewRefreshLayout.finishRefresh(2000, false, false);
                break;
            case LOAD_SUCCESS: //加载更多成功
                viewRefreshLayout.finishLoadMore();
                break;
            case LOAD_ERROR: //加载失败
                viewRefreshLayout.finishLoadMore(2000, false, false);
                break;
            case LOAD_COMPLETE: //加载完成，没有更多数据
                viewRefreshLayout.finishLoadMoreWithNoMoreData();
                break;
            default: //其他情况
                break;
        }

        if (dataProcessingInfo.haveData) {
            baseFragmnet.showSuccess();
        } else {
            if (TextUtils.isEmpty(dataProcessingInfo.errorMessage)) {
                baseFragmnet.showNoDataView();
            } else {
                baseFragmnet.showErrorView(dataProcessingInfo.errorMessage);
            }
        }
    }
}

/*
 * Loads message types, pinned messages and a paged message list, reporting state through
 * PageLoadStatus LiveData and keeping loaded items in public lists. The message list reads two
 * feeds in sequence: latest messages page by page, then, once a latest page returns fewer than 20
 * items, the history feed. That short page is carried forward and prepended to the first history
 * page. pageMessage, historyPage and isHistory hold the position across calls, netProcessing
 * merges each page into the existing list, and a new list request disposes the one still in
 * flight.
 */
package com.zalvarex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.http.model.ListData;
import com.base.library.util.StringUtils;
import com.zalvarex.app.bean.MessageTypeBean;
import com.zalvarex.app.http.AppApi;
import com.zalvarex.common.bean.MessageBean;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagePageVM extends BaseViewModel {
    public MutableLiveData<PageLoadStatus> ldMessageType = new MutableLiveData<>();
    public List<MessageTypeBean> listMessageType;
    public MutableLiveData<PageLoadStatus> ldMessages = new MutableLiveData<>();
    public List<MessageBean> listMessage;
    /**
     * Last latest-feed page requested; a load-more advances it before the request and rolls it
     * back on error.
     */
    int pageMessage;
    /** The message type the list is limited to; null lists every type. */
    public String messageTypeId;

    public MutableLiveData<List<MessageBean>> ldTopMessage = new MutableLiveData<>();

    /**
     * Only the message-list requests are stored here; the type and pinned-message requests are not
     * cancelled by later calls.
     */
    private Disposable currentDisposable;

    public void queryMessageTypeList() {
        // Loading is shown only while nothing is loaded yet, so a reload over existing data does
        // not blank the screen.
        if (StringUtils.isListEmpty(listMessageType)) ldMessageType.postValue(PageLoadStatus.loading);
        request(getApi(AppApi.class).queryMessageTypeList(1, 20),
                new HttpManage.ResultDataListener<ListData<MessageTypeBean>>() {
                    @Override
                    public void success(IResultData<ListData<MessageTypeBean>> data) {
                        // Only the first 20 types are requested, and the response is always handed
                        // over as page 1.
                        listMessageType = netProcessing(1, ldMessageType, listMessageType, data.getData().getList(), true);
                    }

                    @Override
                    public void error(IResultData<ListData<MessageTypeBean>> data) {
                        ldMessageType.postValue(PageLoadStatus.error);
                    }
                });
    }

    public void queryTopMessageList() {
        request(getApi(AppApi.class).queryTopMessageList(),
                new HttpManage.ResultDataListener<List<MessageBean>>() {
                    @Override
                    public void success(IResultData<List<MessageBean>> data) {
                        ldTopMessage.postValue(data.getData());
                    }

                    @Override
                    public void error(IResultData<List<MessageBean>> data) {
                        // Posting null on error still notifies the observer, which must therefore
                        // handle a null list.
                        ldTopMessage.postValue(null);
                    }
                });
    }
    /**
     * 加载消息列表
     * @param isRefresh 是否刷新
     */
    public void queryMessageDetailsList(boolean isRefresh){
        queryMessageDetailsList(isRefresh, null);
    }
    /**
     * historyPage counts history-feed pages requested; isHistory records whether paging has moved
     * on to that feed.
     */
    int historyPage;
    boolean isHistory = false;
    /**
     * 查询消息数据，最新消息不足一页时继续查询历史消息
     * @param isRefresh 是否刷新
     * @param listFront 拼接在本次结果之前的消息
     */
    public void queryMessageDetailsList(boolean isRefresh, List<MessageBean> listFront) {
        // Disposing the previous request first keeps a slow earlier page, such as page 3 still
        // loading during a refresh, from landing after a newer result.
        if (currentDisposable != null) currentDisposable.dispose();
        if (StringUtils.isListEmpty(listMessage)) ldMessages.postValue(PageLoadStatus.loading);
        boolean isHis;
        int index;
        // A refresh always asks the latest feed for page 1; a load-more takes the next page of the
        // current feed and advances that counter before the request.
        if (isRefresh){
            isHis = false;
            index = 1;
        } else {
            isHis = isHistory;
            if (isHistory) {
                index = historyPage + 1;
                historyPage = index;
            }
            else {
                index = pageMessage + 1;
                pageMessage = index;
            }
        }
        // The feed flag is sent as "1" for history and "0" for latest; isHis is captured here so
        // the error callback rolls back the counter this request advanced.
        currentDisposable = request(getApi(AppApi.class).queryMessageList(index, 20, messageTypeId, isHis == true ? "1" : "0"),
                                    new HttpManage.ResultDataListener<ListData<MessageBean>>() {
            @Override
            public void success(IResultData<ListData<MessageBean>> data) {
                // Paging is reset only after a refresh succeeds, so a failed refresh leaves the
                // previous position intact.
                if (isRefresh) resetToLatestMessages();
                // A null, empty or short latest page ends the latest feed: isHistory becomes true
                // and the method calls itself as a load-more. For example, 12 latest items after a
                // refresh lead to history page 1, with those 12 passed as listFront.
                if (!isHistory && (data.getData() == null || StringUtils.isListEmpty(data.getData().getList()) || data.getData().getList().size() < 20)) {
                    isHistory = true;
                    if (data.getData() != null) {
                        queryMessageDetailsList(false, data.getData().getList());
                    } else {
                        queryMessageDetailsList(false, null);
                    }
                } else {
                    List<MessageBean> lastList = data.getData() != null ? data.getData().getList() : null;
                    if (!StringUtils.isListEmpty(listFront)) {
                        if (lastList != null) {
                            // The carried latest items go in front of the history page, so the
                            // newer messages stay first.
                            lastList.addAll(0, listFront);
                        } else {
                            lastList = listFront;
                        }
                    }
                    // The page number combines both feeds, so the merged first history page counts
                    // as the next page. With pageMessage 1 and historyPage 1 this gives 1 + 1 - 1
                    // = 1; with pageMessage 2 and historyPage 1 it gives 2.
                    listMessage = netProcessing(isHistory ? historyPage + pageMessage - 1 : pageMessage, ldMessages, listMessage, lastList, true);
                }
            }

            @Override
            public void error(IResultData<ListData<MessageBean>> data) {
                // Only a load-more advanced a counter, so only it rolls one back, and the next
                // load-more asks for the same page again.
                if (!isRefresh) {
                    if (isHis) historyPage = index - 1;
                    else pageMessage = index - 1;
                }
                ldMessages.postValue(PageLoadStatus.error);
            }
        });
    }

    /**
     * pageMessage becomes 1 because the refresh has just loaded page 1 of the latest feed.
     */
    private void resetToLatestMessages() {
        isHistory = false;
        pageMessage = 1;
        historyPage = 0;
    }

    /**
     * 查询消息详情
     *
     * @param messageId id
     * @param markStr   history参数
     */
    public void queryMessageDetails(String messageId, String markStr) {
        Map<String, String> map = new HashMap<>();
        map.put("id", messageId);
        map.put("history", markStr);
        request(getApi(AppApi.class).queryMessageDetails(messageId, markStr),
                new HttpManage.ResultDataListener<MessageBean>() {
                    @Override
                    public void success(IResultData<MessageBean> data) {

                    }

                    @Override
                    public void error(IResultData<MessageBean> data) {

                    }
                });
    }
}

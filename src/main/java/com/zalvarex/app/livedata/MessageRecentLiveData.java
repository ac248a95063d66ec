/*
 * Process-wide holder of the latest message. getInstance creates the single instance lazily under
 * the class lock, and it holds no value until one is posted.
 */
package com.zalvarex.app.livedata;

import androidx.lifecycle.MutableLiveData;

import com.zalvarex.common.bean.MessageBean;

/**
 * The most recent message of the user (queryRecentMessage).
 */
public class MessageRecentLiveData extends MutableLiveData<MessageBean> {

    static MessageRecentLiveData livedata;

    private MessageRecentLiveData() {
    }

    public synchronized static MessageRecentLiveData getInstance() {
        if (livedata == null) {
            livedata = new MessageRecentLiveData();
        }
        return livedata;
    }
}

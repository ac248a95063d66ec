package com.zalvarex.app.livedata;

import androidx.lifecycle.MutableLiveData;

import com.zalvarex.app.bean.Message;

/**
 * The latest push notification that arrived; MainActivity refreshes the unread count on each.
 */
public class MessageChangeLiveData extends MutableLiveData<Message> {

    static MessageChangeLiveData livedata;

    private MessageChangeLiveData() {
    }

    public synchronized static MessageChangeLiveData getInstance() {
        if (livedata == null) {
            livedata = new MessageChangeLiveData();
        }
        return livedata;
    }
}

package com.zalvarex.app.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * Number of unread messages; 0 until the first count arrives and whenever logged out.
 */
public class MessageNumberLiveData extends MutableLiveData<Integer> {

    static MessageNumberLiveData livedata;

    private MessageNumberLiveData() {
        super(0);
    }

    public synchronized static MessageNumberLiveData getInstance() {
        if (livedata == null) {
            livedata = new MessageNumberLiveData();
        }
        return livedata;
    }
}

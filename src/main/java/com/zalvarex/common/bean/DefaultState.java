package com.zalvarex.common.bean;

/**
 * A state code posted through LiveData (a new object each time, so equal states are delivered
 * again).
 */
public class DefaultState {
    public int state;

    public DefaultState(int state) {
        this.state = state;
    }
}

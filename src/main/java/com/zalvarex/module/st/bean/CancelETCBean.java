package com.zalvarex.module.st.bean;

/**
 * A card cancellation; status 1 means its fee payment was cancelled.
 */
public class CancelETCBean {
    public String etcCancellationId;
    public int status;
}

package com.zalvarex.module.st.bean;

/**
 * A card cancellation request; status 1 means it is complete.
 */
public class CancelETCBean {
    public String etcCancellationId;
    public int status;
}

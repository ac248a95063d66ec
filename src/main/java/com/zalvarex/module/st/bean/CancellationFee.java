package com.zalvarex.module.st.bean;

/**
 * The fee for cancelling a card, in fen, and the fee rule it came from.
 */
public class CancellationFee {
    public int cancelFee;
    public String strategyId;
}

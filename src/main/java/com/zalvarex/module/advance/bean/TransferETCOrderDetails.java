package com.zalvarex.module.advance.bean;

/**
 * The vehicle details of a transfer order, sent whole when the new vehicle is submitted.
 */
public class TransferETCOrderDetails extends EtcDetailsInfo {
    public String mobileNumber;
}

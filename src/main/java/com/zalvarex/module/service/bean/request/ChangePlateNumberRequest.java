package com.zalvarex.module.service.bean.request;

/**
 * Body of the invoice plate change.
 */
public class ChangePlateNumberRequest {
    public String mobileNo;
    public String oldPlateNumber;
    public String newPlateNumber;
}

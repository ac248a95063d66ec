package com.zalvarex.module.service.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A road-rescue application of one plate: the form fields that are submitted, and the status and
 * reason of an existing application. status 0 means none submitted yet.
 */
public class RoadRescueInfo implements Serializable {
    public String plateNumber;
    public String contactPerson;
    public String contactMobile;
    public String orderArea;
    public String orderAddress;
    public String idcard;
    public String bankAccount;
    public String bank;
    public String orderDesc;
    public List<String> imgUrls;
    public int status;
    public String reason;
}

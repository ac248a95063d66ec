package com.zalvarex.app.bean;

/**
 * One car of queryAgreementCarList: the plate its row shows and the link of its user agreement.
 */
public class AgreementCarInfo {

    public String plateNumber;
    public String agreementUrl;
}

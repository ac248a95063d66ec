package com.zalvarex.module.service.bean;

/**
 * One operation-slot config of the service pages, grouped by type (1 guide, 6 cancellation of
 * other cards). cardType and flag describe a card that another platform cancels.
 */
public class ServiceConfigBean {
    public int type;
    public String title;
    public String url;
    private String cardType;
    private String flag;

    public String getCardType() {
        return cardType;
    }

    public String getFlag() {
        return flag;
    }
}

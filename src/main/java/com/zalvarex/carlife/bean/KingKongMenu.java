package com.zalvarex.carlife.bean;

/**
 * One home menu entry ("king kong" grid) from carlife/kingkong/all.
 */
public class KingKongMenu {
    private String id;
    private String name;
    private String icon;
    private String firmId;
    private String firmType;
    /**
     * 1 means the firm's service is unavailable.
     */
    private int firmStatus;
    /**
     * 0 means a notice dialog with firmDetail is shown before the page.
     */
    private int firmIsDisplayDetail;
    private String firmDetail;
    /**
     * True when opening the entry needs a logged-in user.
     */
    private boolean auth;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getFirmId() {
        return firmId;
    }

    public String getFirmType() {
        return firmType;
    }

    public int getFirmStatus() {
        return firmStatus;
    }

    public int getFirmIsDisplayDetail() {
        return firmIsDisplayDetail;
    }

    public String getFirmDetail() {
        return firmDetail;
    }

    public boolean isAuth() {
        return auth;
    }
}

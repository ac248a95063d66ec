package com.zalvarex.app.bean;

/**
 * The logged-in user as the login calls return it; SPUserDate keeps it as JSON under
 * SP_USER_DATA.
 */
public class UserInfo {
    public String id;
    public String openId;
    public String nickname;
    public String mobileNumber;
    public String headAddr;
    public String thirdChannel;
    public String thirdUserId;
    public String companyId;
    public String channel;
    public String token;
}

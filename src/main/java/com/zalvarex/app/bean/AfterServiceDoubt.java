/*
 * One after-sales question entry, with a title, a target URL and a page button label.
 */
package com.zalvarex.app.bean;

public class AfterServiceDoubt {

    public String id;
    public String questionTitle;
    public String questionUrl;
    public String questionPageButton;
}

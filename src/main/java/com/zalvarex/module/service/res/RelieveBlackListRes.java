/*
 * Plain response holder: record id, numeric status and display text.
 */
package com.zalvarex.module.service.res;

public class RelieveBlackListRes {

    public String id;
    public int status;
    public String tips;//展示语
}

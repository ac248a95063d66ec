/*
 * Data holder for one detail-and-link item in queryHorseRaceLampList's nested lists.
 */
package com.zalvarex.carlife.bean;

public class HorseRaceLampBean {
    public String detail;
    public String link;
}

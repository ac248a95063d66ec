/*
 * Data holder for one tag; getNewcomerTitle reads only the first tag's title.
 */
package com.zalvarex.carlife.bean;

public class NewGasStationTagVo {
    public String title;
}

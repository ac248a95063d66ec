/*
 * Holds fixed remote addresses for the card-tag replacement video tutorial and an abnormal-fee
 * help page.
 */
package com.zalvarex.module.service.config;

public class ConfigUrl {
	//更换卡签视频教程
	public static final String CHAGNE_CARDTAG_VIDEO_COURSE = "https://cdn.example/app/yxt/d2d0a652e13b337f551b81cdef742410.mp4";

	public static final String USE_PROBLEM_BILL_URL = "https://cdn.example/h5/travelBillQs/abnormal-fees.html";
}

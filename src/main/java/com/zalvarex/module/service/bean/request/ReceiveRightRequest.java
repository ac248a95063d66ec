package com.zalvarex.module.service.bean.request;

import java.util.List;

/**
 * Plain holder for the request fields. Nothing here checks them, so any field, including rightIds,
 * may still be null when sent.
 */
public class ReceiveRightRequest {

	/**
	 * etcOrderId : etc单号
	 * configId : 权益所属渠道id/厂商id
	 * rightIds : 权益id列表
	 * plateNumber : 车牌号
	 * etcTypeId : 用户etc卡归属
	 * etcPlateColor:用户车牌颜色
	 * etcNo:用户车牌号
	 */

	public String etcOrderId;
	public String configId;
	public String plateNumber;
	public String etcTypeId;
	public String etcPlateColor;
	public String etcNo;
	public String etcCarType;
	public List<String> rightIds;
}

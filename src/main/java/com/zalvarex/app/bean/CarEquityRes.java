package com.zalvarex.app.bean;

import java.util.List;

/**
 * The user's equities, car by car.
 */
public class CarEquityRes {
    public List<CarEquityBean> etcRightsVOS;
}

package com.zalvarex.app.bean;

import java.util.List;

/**
 * The equities (权益) of one of the user's cars.
 */
public class CarEquityBean {
    public String etcPlateNumber;
    public List<EquityInfo> etcRightsRecords;
}

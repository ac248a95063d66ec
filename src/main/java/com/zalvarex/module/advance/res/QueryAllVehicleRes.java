/*
 * Response holding a list of card orders, their total count and an available-count number.
 */
package com.zalvarex.module.advance.res;

import com.zalvarex.module.advance.bean.AdvCardInfo;

import java.util.List;

public class QueryAllVehicleRes {
    public List<AdvCardInfo> carOrder;
    public int carOrderTotal;
    public int countAvailableNum;
}

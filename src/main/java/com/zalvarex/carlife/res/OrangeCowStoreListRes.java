package com.zalvarex.carlife.res;

import com.zalvarex.carlife.bean.OrangeCowStoreBean;

import java.util.ArrayList;

/**
 * Body of wash/cn/listV2: one page of stores.
 */
public class OrangeCowStoreListRes {
    public ArrayList<OrangeCowStoreBean> carWashStoreList;
}

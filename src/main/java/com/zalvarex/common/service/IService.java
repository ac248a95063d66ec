package com.zalvarex.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * A module's service, found by its ARouter path through ServiceManage.
 */
public interface IService extends IProvider {
    /**
     * The module's page statistics: page class name to event id.
     */
    Map<String, String> initPageEvent();
}

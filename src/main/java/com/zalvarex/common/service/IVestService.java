package com.zalvarex.common.service;

import com.zalvarex.common.bean.VestConfig;

/**
 * The identity of the build (project code, SDK keys, logo).
 */
public interface IVestService extends IService {
    VestConfig getVestConfig();
}

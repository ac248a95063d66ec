package com.zalvarex.common.flavors.config;

import com.zalvarex.common.config.BaseConfigUrl;

/**
 * 通用的url配置文件
 */
public class ConfigUrl extends BaseConfigUrl {

}

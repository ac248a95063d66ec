package com.zalvarex.module.service.livedata;

import androidx.lifecycle.MutableLiveData;

import com.zalvarex.module.service.bean.ServiceConfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder of the service page configs, filled by ServiceConfigViewModel and read when
 * a page needs a config of one type.
 */
public class LiveDataServiceConfig extends MutableLiveData<List<ServiceConfigBean>> {
    private static final LiveDataServiceConfig instance = new LiveDataServiceConfig();

    public static LiveDataServiceConfig getInstence() {
        return instance;
    }

    /**
     * The first config of the type, or null when none is loaded.
     */
    public ServiceConfigBean getServiceConfig(int type) {
        List<ServiceConfigBean> list = getServiceConfigs(type);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * All configs of the type; an empty list when none is loaded.
     */
    public List<ServiceConfigBean> getServiceConfigs(int type) {
        List<ServiceConfigBean> list = new ArrayList<>();
        if (getValue() != null) {
            for (ServiceConfigBean bean : getValue()) {
                if (bean.type == type) {
                    list.add(bean);
                }
            }
        }
        return list;
    }
}

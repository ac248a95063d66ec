package com.zalvarex.app.config;

import com.zalvarex.common.service.IService;
import com.zalvarex.common.service.ServiceManage;

import java.util.HashMap;
import java.util.Map;

/**
 * Page statistics of the whole app: each module service names its pages (class name -> event
 * id) in initPageEvent; this joins them into one map.
 */
public class ConfigStatistics {

    public static Map<String, String> getPageEventMap() {
        Map<String, String> map = new HashMap<>();
        for (IService service : ServiceManage.getInstance().getAllService()) {
            Map<String, String> pageEvent = service.initPageEvent();
            if (pageEvent != null) {
                map.putAll(pageEvent);
            }
        }
        return map;
    }
}

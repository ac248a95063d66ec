/* Stand-in for the DCloud uni-app mini-program SDK: the registry of native modules by the name JS uses. */
package io.dcloud.feature.uniapp;

import com.taobao.weex.common.WXException;

import java.util.HashMap;
import java.util.Map;

import io.dcloud.feature.uniapp.common.UniModule;

public class UniSDKEngine {

    private static final Map<String, Class<? extends UniModule>> modules = new HashMap<>();

    public static synchronized void registerModule(String name, Class<? extends UniModule> moduleClass) throws WXException {
        if (name == null || name.isEmpty() || moduleClass == null) {
            throw new WXException("module needs a name and a class");
        }
        modules.put(name, moduleClass);
    }
}

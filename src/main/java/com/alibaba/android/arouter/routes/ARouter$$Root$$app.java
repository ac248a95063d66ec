package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route index in the form arouter-compiler generates: each ARouter group and the class that
 * loads its routes. The tree has no @Route annotations (and there is no dex for ARouter to scan
 * under Robolectric), so MainApplication.initARouter registers these groups before ARouter.init.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("Advance", ARouter$$Group$$Advance.class);
    routes.put("Vest", ARouter$$Group$$Vest.class);
    routes.put("Ads", ARouter$$Group$$Ads.class);
    routes.put("ButOut", ARouter$$Group$$ButOut.class);
    routes.put("UniMP", ARouter$$Group$$UniMP.class);
    routes.put("ST", ARouter$$Group$$ST.class);
    routes.put("Service", ARouter$$Group$$Service.class);
    routes.put("carlife", ARouter$$Group$$carlife.class);
    routes.put("Bankcard", ARouter$$Group$$Bankcard.class);
  }
}

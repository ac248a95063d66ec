package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvarex.app.routerService.VestService;

import java.util.Map;

/**
 * The routes of group "Vest" in the form arouter-compiler generates for @Route(path = "/Vest/...").
 */
public class ARouter$$Group$$Vest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Vest/VestService", RouteMeta.build(RouteType.PROVIDER, VestService.class, "/Vest/VestService", "Vest", null, -1, Integer.MIN_VALUE));
  }
}

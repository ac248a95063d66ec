/*
 * Registers the two routes of group "UniMP" when ARouter first resolves a "/UniMP/..." path:
 * LoadingActivity as an ACTIVITY and UnimpService as a PROVIDER, both with default priority and
 * extra and no typed parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvarex.module.unimp.activity.LoadingActivity;
import com.zalvarex.module.unimp.routeService.UnimpService;

import java.util.Map;

/**
 * Routes of group "UniMP", in the form arouter-compiler generates.
 */
public class ARouter$$Group$$UniMP implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/UniMP/LoadingActivity", RouteMeta.build(RouteType.ACTIVITY, LoadingActivity.class, "/UniMP/LoadingActivity", "UniMP", null, -1, Integer.MIN_VALUE));
    atlas.put("/UniMP/UnimpService", RouteMeta.build(RouteType.PROVIDER, UnimpService.class, "/UniMP/UnimpService", "UniMP", null, -1, Integer.MIN_VALUE));
  }
}

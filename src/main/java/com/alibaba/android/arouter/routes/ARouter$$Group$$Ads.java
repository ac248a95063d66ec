/*
 * Registers the single route of group "Ads": ThirdAdsService as a PROVIDER under
 * "/Ads/AdsService", so lookups of that exact path resolve to one shared service instance.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvarex.ads.service.ThirdAdsService;

import java.util.Map;

/**
 * Routes of group "Ads", in the form arouter-compiler generates.
 */
public class ARouter$$Group$$Ads implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Ads/AdsService", RouteMeta.build(RouteType.PROVIDER, ThirdAdsService.class, "/Ads/AdsService", "Ads", null, -1, Integer.MIN_VALUE));
  }
}

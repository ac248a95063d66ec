/*
 * Registers the six routes of group "ButOut": the fragment BuyOutHomeFragment, the provider
 * ButOutService and four activities. ARouter fills its route map from this method when a
 * "/ButOut/..." path is first resolved. Every key equals its own path argument, and the parameter
 * map, priority and extra stay at their @Route defaults.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvarex.module.butout.activity.CreditActivity;
import com.zalvarex.module.butout.activity.MyEtcActivity;
import com.zalvarex.module.butout.activity.RefundActivity;
import com.zalvarex.module.butout.activity.RepaymentSuccessfulActivity;
import com.zalvarex.module.butout.fragment.BuyOutHomeFragment;
import com.zalvarex.module.butout.routeService.ButOutService;

import java.util.Map;

/**
 * Routes of group "ButOut", in the form arouter-compiler generates.
 */
public class ARouter$$Group$$ButOut implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key says ButOutHomeFragment while the class is BuyOutHomeFragment; lookups go by the key
    // string exactly. As a FRAGMENT route, navigation returns a new instance.
    atlas.put("/ButOut/ButOutHomeFragment", RouteMeta.build(RouteType.FRAGMENT, BuyOutHomeFragment.class, "/ButOut/ButOutHomeFragment", "ButOut", null, -1, Integer.MIN_VALUE));
    atlas.put("/ButOut/ButOutService", RouteMeta.build(RouteType.PROVIDER, ButOutService.class, "/ButOut/ButOutService", "ButOut", null, -1, Integer.MIN_VALUE));
    atlas.put("/ButOut/CreditActivity", RouteMeta.build(RouteType.ACTIVITY, CreditActivity.class, "/ButOut/CreditActivity", "ButOut", null, -1, Integer.MIN_VALUE));
    atlas.put("/ButOut/MyEtcActivity", RouteMeta.build(RouteType.ACTIVITY, MyEtcActivity.class, "/ButOut/MyEtcActivity", "ButOut", null, -1, Integer.MIN_VALUE));
    atlas.put("/ButOut/RefundActivity", RouteMeta.build(RouteType.ACTIVITY, RefundActivity.class, "/ButOut/RefundActivity", "ButOut", null, -1, Integer.MIN_VALUE));
    // This path shares its last segment with "/Advance/RepaymentSuccessfulActivity" but differs in
    // group, so the two keys never collide.
    atlas.put("/ButOut/RepaymentSuccessfulActivity", RouteMeta.build(RouteType.ACTIVITY, RepaymentSuccessfulActivity.class, "/ButOut/RepaymentSuccessfulActivity", "ButOut", null, -1, Integer.MIN_VALUE));
  }
}

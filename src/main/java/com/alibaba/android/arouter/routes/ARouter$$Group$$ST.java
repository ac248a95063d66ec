/*
 * Registers the ten routes of group "ST": eight activities, the fragment StSvcHomeFragment and the
 * provider StService. ARouter calls loadInto with its route map the first time an "/ST/..." path
 * is resolved, then serves later lookups from that map. Every key equals its path argument, with
 * default priority and extra and no typed parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvarex.module.st.activity.etc_activation.CardReadingActivity;
import com.zalvarex.module.st.activity.etc_activation.UploadCarImageActivity;
import com.zalvarex.module.st.activity.etc_function.BalanceQueryActivity;
import com.zalvarex.module.st.activity.etc_function.MyETCActivity;
import com.zalvarex.module.st.activity.etc_function.RechargeActivity;
import com.zalvarex.module.st.activity.etc_function.RechargeRecordActivity;
import com.zalvarex.module.st.activity.etc_function.TrafficRecordActivity;
import com.zalvarex.module.st.activity.pay.PaySucessActivity;
import com.zalvarex.module.st.fragment.StSvcHomeFragment;
import com.zalvarex.module.st.rouer.StService;

import java.util.Map;

/**
 * The routes of group "ST" in the form arouter-compiler generates for @Route(path = "/ST/...").
 */
public class ARouter$$Group$$ST implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys reuse the Advance group's names: "/ST/AdvMyETCActivity" opens MyETCActivity and
    // "/ST/AdvanceRechargeRecordActivity" opens RechargeRecordActivity, both from the st module.
    // The "/ST" segment keeps them apart from the "/Advance" paths of the same ending.
    atlas.put("/ST/AdvMyETCActivity", RouteMeta.build(RouteType.ACTIVITY, MyETCActivity.class, "/ST/AdvMyETCActivity", "ST", null, -1, Integer.MIN_VALUE));
    atlas.put("/ST/AdvanceRechargeRecordActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeRecordActivity.class, "/ST/AdvanceRechargeRecordActivity", "ST", null, -1, Integer.MIN_VALUE));
    atlas.put("/ST/BalanceQueryActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceQueryActivity.class, "/ST/BalanceQueryActivity", "ST", null, -1, Integer.MIN_VALUE));
    atlas.put("/ST/CardReadingActivity", RouteMeta.build(RouteType.ACTIVITY, CardReadingActivity.class, "/ST/CardReadingActivity", "ST", null, -1, Integer.MIN_VALUE));
    // "/ST/HomeFragment" maps to StSvcHomeFragment; as a FRAGMENT route, navigation hands back an
    // instance for the caller to place.
    atlas.put("/ST/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, StSvcHomeFragment.class, "/ST/HomeFragment", "ST", null, -1, Integer.MIN_VALUE));
    atlas.put("/ST/PaySucessActivity", RouteMeta.build(RouteType.ACTIVITY, PaySucessActivity.class, "/ST/PaySucessActivity", "ST", null, -1, Integer.MIN_VALUE));
    atlas.put("/ST/RechargeActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/ST/RechargeActivity", "ST", null, -1, Integer.MIN_VALUE));
    // StService is a PROVIDER, so the router creates it once and returns that same instance on
    // each lookup of "/ST/StService".
    atlas.put("/ST/StService", RouteMeta.build(RouteType.PROVIDER, StService.class, "/ST/StService", "ST", null, -1, Integer.MIN_VALUE));
    atlas.put("/ST/TrafficRecordActivity", RouteMeta.build(RouteType.ACTIVITY, TrafficRecordActivity.class, "/ST/TrafficRecordActivity", "ST", null, -1, Integer.MIN_VALUE));
    // UploadCarImageActivity here is the st module's class, a different type from the Advance
    // group's four classes of the same simple name.
    atlas.put("/ST/UploadCarImageActivity", RouteMeta.build(RouteType.ACTIVITY, UploadCarImageActivity.class, "/ST/UploadCarImageActivity", "ST", null, -1, Integer.MIN_VALUE));
  }
}

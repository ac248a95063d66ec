package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvarex.carlife.activity.CarLifeWebActivity;
import com.zalvarex.carlife.activity.KuaiDianWebActivity;
import com.zalvarex.carlife.activity.OilOrderActivity;
import com.zalvarex.carlife.activity.ThridOrderActivity;
import com.zalvarex.carlife.fragment.CarLifeFragment;

import java.util.Map;

/**
 * The routes of group "carlife" in the form arouter-compiler generates for @Route(path = "/carlife/...").
 */
public class ARouter$$Group$$carlife implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/carlife/CarLifeFragment", RouteMeta.build(RouteType.FRAGMENT, CarLifeFragment.class, "/carlife/CarLifeFragment", "carlife", null, -1, Integer.MIN_VALUE));
    atlas.put("/carlife/CarLifeWebActivity", RouteMeta.build(RouteType.ACTIVITY, CarLifeWebActivity.class, "/carlife/CarLifeWebActivity", "carlife", null, -1, Integer.MIN_VALUE));
    atlas.put("/carlife/KuaiDianWebActivity", RouteMeta.build(RouteType.ACTIVITY, KuaiDianWebActivity.class, "/carlife/KuaiDianWebActivity", "carlife", null, -1, Integer.MIN_VALUE));
    atlas.put("/carlife/OilOrderActivity", RouteMeta.build(RouteType.ACTIVITY, OilOrderActivity.class, "/carlife/OilOrderActivity", "carlife", null, -1, Integer.MIN_VALUE));
    atlas.put("/carlife/ThridOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ThridOrderActivity.class, "/carlife/ThridOrderActivity", "carlife", null, -1, Integer.MIN_VALUE));
  }
}

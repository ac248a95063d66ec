/*
 * Registers the twenty-two routes of group "app" into ARouter's route map the first time an
 * "/app/..." path is resolved. They are two providers, AppService and UserService, and twenty
 * activities. The group name is lowercase, unlike the other groups, and must match the first path
 * segment exactly, since the router picks the group by that segment. Every key equals its path
 * argument and carries no typed parameters, with priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvarex.app.activity.MainActivity;
import com.zalvarex.app.activity.StartAdvertActivity;
import com.zalvarex.app.activity.ads.AdsActivity;
import com.zalvarex.app.activity.pay.WebPayActivity;
import com.zalvarex.app.activity.tools_page.ChangeAppActivity;
import com.zalvarex.app.activity.tools_page.ImagePageActivity;
import com.zalvarex.app.activity.tools_page.PdfPageActivity;
import com.zalvarex.app.activity.tools_page.VideoActivity;
import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.activity.user.AgreementCarListActivity;
import com.zalvarex.app.activity.user.EquityActivity;
import com.zalvarex.app.activity.user.LoginActivity;
import com.zalvarex.app.activity.user.SelectConponActivity;
import com.zalvarex.app.activity.user.after_service.AfterServiceHomeActivity;
import com.zalvarex.app.activity.user.changephone.ChangeBindPhoneActivity;
import com.zalvarex.app.activity.user.message.MessageActivity;
import com.zalvarex.app.activity.vip_card.VipCardListActivity;
import com.zalvarex.app.activity.vip_card.VipCardOrderActivity;
import com.zalvarex.app.activity.vip_card.VipOpenedSuccessActivity;
import com.zalvarex.app.routerService.AppService;
import com.zalvarex.app.routerService.UserService;
import com.zalvarex.yixingetc.activity.user.address.AddressListActivity;

import java.util.Map;

/**
 * The routes of group "app" in the form arouter-compiler generates for @Route(path = "/app/...").
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Entries are put in sorted order by path. Order has no effect on lookups, since the map is
   * searched by key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/ACTIVITY_AGREEMENT_CAR_LIST", RouteMeta.build(RouteType.ACTIVITY, AgreementCarListActivity.class, "/app/ACTIVITY_AGREEMENT_CAR_LIST", "app", null, -1, Integer.MIN_VALUE));
    // AddressListActivity comes from package com.zalvarex.yixingetc, outside com.zalvarex.app, yet
    // is registered in group "app". Group membership follows the path, not the class's package.
    atlas.put("/app/AddressListActivity", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/app/AddressListActivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AdsActivity", RouteMeta.build(RouteType.ACTIVITY, AdsActivity.class, "/app/AdsActivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AfterServiceHomeActivity", RouteMeta.build(RouteType.ACTIVITY, AfterServiceHomeActivity.class, "/app/AfterServiceHomeActivity", "app", null, -1, Integer.MIN_VALUE));
    // AppService is a PROVIDER: the router makes one instance, initializes it once and returns it
    // for each lookup of "/app/AppService".
    atlas.put("/app/AppService", RouteMeta.build(RouteType.PROVIDER, AppService.class, "/app/AppService", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ChangeAppActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeAppActivity.class, "/app/ChangeAppActivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ChangeBindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeBindPhoneActivity.class, "/app/ChangeBindPhoneActivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/EquityActivity", RouteMeta.build(RouteType.ACTIVITY, EquityActivity.class, "/app/EquityActivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ImagePageActivity", RouteMeta.build(RouteType.ACTIVITY, ImagePageActivity.class, "/app/ImagePageActivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/LoginActivity", "app", null, -1, Integer.MIN_VALUE));
    // MainActivity is opened through "/app/MainActivity" like any other ACTIVITY route here, with
    // only the default priority and extra.
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/MainActivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/app/MessageActivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PdfPageActivity", RouteMeta.build(RouteType.ACTIVITY, PdfPageActivity.class, "/app/PdfPageActivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SelectConponActivity", RouteMeta.build(RouteType.ACTIVITY, SelectConponActivity.class, "/app/SelectConponActivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/StartAdvertActivity", RouteMeta.build(RouteType.ACTIVITY, StartAdvertActivity.class, "/app/StartAdvertActivity", "app", null, -1, Integer.MIN_VALUE));
    // The key is "/app/UserSerice" while the class is UserService. Lookups compare the whole
    // string, so callers must pass "/app/UserSerice" exactly as written here.
    atlas.put("/app/UserSerice", RouteMeta.build(RouteType.PROVIDER, UserService.class, "/app/UserSerice", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/VideoActivity", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/app/VideoActivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/VipCardListActivity", RouteMeta.build(RouteType.ACTIVITY, VipCardListActivity.class, "/app/VipCardListActivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/VipCardOrderActivity", RouteMeta.build(RouteType.ACTIVITY, VipCardOrderActivity.class, "/app/VipCardOrderActivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/VipOpenedSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, VipOpenedSuccessActivity.class, "/app/VipOpenedSuccessActivity", "app", null, -1, Integer.MIN_VALUE));
    // Paths are matched whole: "/app/Web" would find neither WebActivity nor WebPayActivity, and
    // each needs its full key.
    atlas.put("/app/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/WebActivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/WebPayActivity", RouteMeta.build(RouteType.ACTIVITY, WebPayActivity.class, "/app/WebPayActivity", "app", null, -1, Integer.MIN_VALUE));
  }
}

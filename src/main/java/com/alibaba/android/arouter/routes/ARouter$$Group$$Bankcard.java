/*
 * Registers the seven ACTIVITY routes of group "Bankcard", all from package
 * com.zalvarex.bankcard.activity. ARouter passes in its route map when a "/Bankcard/..." path is
 * first resolved. Each entry's key equals its path argument and its group argument is "Bankcard",
 * with no typed parameters, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvarex.bankcard.activity.AddBankCardActivity;
import com.zalvarex.bankcard.activity.AddBankCardResultActivity;
import com.zalvarex.bankcard.activity.BankCardDetailActivity;
import com.zalvarex.bankcard.activity.BankCardManageActivity;
import com.zalvarex.bankcard.activity.BankCardPayActivity;
import com.zalvarex.bankcard.activity.CanSignBanksActivity;
import com.zalvarex.bankcard.activity.CashierActivity;

import java.util.Map;

/**
 * The routes of group "Bankcard" in the form arouter-compiler generates for @Route(path = "/Bankcard/...").
 */
public class ARouter$$Group$$Bankcard implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys drop the Activity suffix of the class name. For example, "/Bankcard/AddBankCard" opens
    // AddBankCardActivity, so callers must pass the key form.
    atlas.put("/Bankcard/AddBankCard", RouteMeta.build(RouteType.ACTIVITY, AddBankCardActivity.class, "/Bankcard/AddBankCard", "Bankcard", null, -1, Integer.MIN_VALUE));
    atlas.put("/Bankcard/AddBankCardResult", RouteMeta.build(RouteType.ACTIVITY, AddBankCardResultActivity.class, "/Bankcard/AddBankCardResult", "Bankcard", null, -1, Integer.MIN_VALUE));
    atlas.put("/Bankcard/BankCardDetail", RouteMeta.build(RouteType.ACTIVITY, BankCardDetailActivity.class, "/Bankcard/BankCardDetail", "Bankcard", null, -1, Integer.MIN_VALUE));
    atlas.put("/Bankcard/BankCardManage", RouteMeta.build(RouteType.ACTIVITY, BankCardManageActivity.class, "/Bankcard/BankCardManage", "Bankcard", null, -1, Integer.MIN_VALUE));
    atlas.put("/Bankcard/BankCardPay", RouteMeta.build(RouteType.ACTIVITY, BankCardPayActivity.class, "/Bankcard/BankCardPay", "Bankcard", null, -1, Integer.MIN_VALUE));
    // The key "/Bankcard/BankTypes" does not follow the class name: it opens CanSignBanksActivity.
    atlas.put("/Bankcard/BankTypes", RouteMeta.build(RouteType.ACTIVITY, CanSignBanksActivity.class, "/Bankcard/BankTypes", "Bankcard", null, -1, Integer.MIN_VALUE));
    atlas.put("/Bankcard/Cashier", RouteMeta.build(RouteType.ACTIVITY, CashierActivity.class, "/Bankcard/Cashier", "Bankcard", null, -1, Integer.MIN_VALUE));
  }
}

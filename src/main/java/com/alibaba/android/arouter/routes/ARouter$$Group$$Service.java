/*
 * Registers the twenty-eight routes of group "Service": one provider, ServiceService, two
 * fragments and twenty-five activities. ARouter passes its route map to loadInto the first time a
 * "/Service/..." path is resolved and answers later lookups from that map without calling this
 * method again. Every key equals its path argument and every group argument is "Service", with no
 * typed parameters, priority -1 and extra Integer.MIN_VALUE. Keys are mostly class names, with a
 * few constant-style ones such as ACTIVITY_TRAFFIC_RECORD. Callers must pass a key exactly, case
 * included.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvarex.module.service.activity.etc_blacklist.RemoveBlacklistActivity;
import com.zalvarex.module.service.activity.etc_cancellation.CancelETCCompleteActivity;
import com.zalvarex.module.service.activity.etc_cancellation.CancelExplainActivity;
import com.zalvarex.module.service.activity.etc_cancellation.CancelPaySuccessActivity;
import com.zalvarex.module.service.activity.etc_change_cardtag.ChangeCardtagListActivity;
import com.zalvarex.module.service.activity.etc_change_cardtag.ExamineActivity;
import com.zalvarex.module.service.activity.function.AfterSalesOrderActivity;
import com.zalvarex.module.service.activity.function.BillingQuestionsActivity;
import com.zalvarex.module.service.activity.function.CustomerServiceActivity;
import com.zalvarex.module.service.activity.function.ETCDetailsActivity;
import com.zalvarex.module.service.activity.function.ReActivationListActivity;
import com.zalvarex.module.service.activity.function.TrafficRecordActivity;
import com.zalvarex.module.service.activity.function.TrafficRecordSwitchETCActivity;
import com.zalvarex.module.service.activity.function.WarrantyActivity;
import com.zalvarex.module.service.activity.function.WarrantySuccessActivity;
import com.zalvarex.module.service.activity.function.problem.UseProblemBillActivity;
import com.zalvarex.module.service.activity.function.problem.UseProblemDeviceFailureActivity;
import com.zalvarex.module.service.activity.function.problem.UseProblemNoLiftingRodActivity;
import com.zalvarex.module.service.activity.function.problem.UseProblemRepaymentActivity;
import com.zalvarex.module.service.activity.function.problem.UseProblemTrappingActivity;
import com.zalvarex.module.service.activity.invoice.InvoiceRecordActivity;
import com.zalvarex.module.service.activity.invoice.InvoiceRecordDetailsActivity;
import com.zalvarex.module.service.activity.invoice.InvoiceTipsActivity;
import com.zalvarex.module.service.activity.withdrawal.WithdrawalActivity;
import com.zalvarex.module.service.activity.work_order.WorkOrderListActivity;
import com.zalvarex.module.service.fragment.ServiceHomeFragment;
import com.zalvarex.module.service.fragment.ServiceHomeSubFragment;
import com.zalvarex.module.service.routerService.ServiceService;

import java.util.Map;

/**
 * The routes of group "Service" in the form arouter-compiler generates for @Route(path = "/Service/...").
 */
public class ARouter$$Group$$Service implements IRouteGroup {
  /**
   * Each put keys the entry by its path. All twenty-eight keys here are distinct, so none
   * overwrites another within this call.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // TrafficRecordActivity here is the service module's class, not the st module's class of the
    // same simple name under "/ST/TrafficRecordActivity"; the two paths stay separate because
    // their groups differ.
    atlas.put("/Service/ACTIVITY_TRAFFIC_RECORD", RouteMeta.build(RouteType.ACTIVITY, TrafficRecordActivity.class, "/Service/ACTIVITY_TRAFFIC_RECORD", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/ACTIVITY_WORK_ORDER_LIST", RouteMeta.build(RouteType.ACTIVITY, WorkOrderListActivity.class, "/Service/ACTIVITY_WORK_ORDER_LIST", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/AfterSalesOrderActivity", RouteMeta.build(RouteType.ACTIVITY, AfterSalesOrderActivity.class, "/Service/AfterSalesOrderActivity", "Service", null, -1, Integer.MIN_VALUE));
    // Three cancellation screens from package etc_cancellation, each opened by its own path.
    atlas.put("/Service/CancelETCCompleteActivity", RouteMeta.build(RouteType.ACTIVITY, CancelETCCompleteActivity.class, "/Service/CancelETCCompleteActivity", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/CancelExplainActivity", RouteMeta.build(RouteType.ACTIVITY, CancelExplainActivity.class, "/Service/CancelExplainActivity", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/CancelPaySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, CancelPaySuccessActivity.class, "/Service/CancelPaySuccessActivity", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/ChangeCardtagListActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeCardtagListActivity.class, "/Service/ChangeCardtagListActivity", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/CustomerServiceActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerServiceActivity.class, "/Service/CustomerServiceActivity", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/ETCDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ETCDetailsActivity.class, "/Service/ETCDetailsActivity", "Service", null, -1, Integer.MIN_VALUE));
    // ExamineActivity belongs to package etc_change_cardtag, alongside ChangeCardtagListActivity,
    // though its key carries no prefix naming that package.
    atlas.put("/Service/ExamineActivity", RouteMeta.build(RouteType.ACTIVITY, ExamineActivity.class, "/Service/ExamineActivity", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/InvoiceRecordActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceRecordActivity.class, "/Service/InvoiceRecordActivity", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/InvoiceRecordDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceRecordDetailsActivity.class, "/Service/InvoiceRecordDetailsActivity", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/InvoiceTipsActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceTipsActivity.class, "/Service/InvoiceTipsActivity", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/ReActivationListActivity", RouteMeta.build(RouteType.ACTIVITY, ReActivationListActivity.class, "/Service/ReActivationListActivity", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/RemoveBlacklistActivity", RouteMeta.build(RouteType.ACTIVITY, RemoveBlacklistActivity.class, "/Service/RemoveBlacklistActivity", "Service", null, -1, Integer.MIN_VALUE));
    // Despite the SERVICE_FRAGMENT prefix in the key, this entry is an ACTIVITY route to
    // BillingQuestionsActivity, so navigation starts a screen rather than returning a fragment.
    atlas.put("/Service/SERVICE_FRAGMENT_BILLING_QUESTION", RouteMeta.build(RouteType.ACTIVITY, BillingQuestionsActivity.class, "/Service/SERVICE_FRAGMENT_BILLING_QUESTION", "Service", null, -1, Integer.MIN_VALUE));
    // The provider's key is "/Service/Service", repeating the group name. The router creates one
    // ServiceService instance, initializes it once and returns it on each lookup of this path.
    atlas.put("/Service/Service", RouteMeta.build(RouteType.PROVIDER, ServiceService.class, "/Service/Service", "Service", null, -1, Integer.MIN_VALUE));
    // The two FRAGMENT routes make navigation return new ServiceHomeFragment or
    // ServiceHomeSubFragment instances for the caller to attach.
    atlas.put("/Service/ServiceHomeFragment", RouteMeta.build(RouteType.FRAGMENT, ServiceHomeFragment.class, "/Service/ServiceHomeFragment", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/ServiceHomeSubFragment", RouteMeta.build(RouteType.FRAGMENT, ServiceHomeSubFragment.class, "/Service/ServiceHomeSubFragment", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/TrafficRecordSwitchETCActivity", RouteMeta.build(RouteType.ACTIVITY, TrafficRecordSwitchETCActivity.class, "/Service/TrafficRecordSwitchETCActivity", "Service", null, -1, Integer.MIN_VALUE));
    // The five UseProblem screens share package function.problem, and each key repeats its class
    // name; for example, "/Service/UseProblemTrappingActivity" opens UseProblemTrappingActivity.
    atlas.put("/Service/UseProblemBillActivity", RouteMeta.build(RouteType.ACTIVITY, UseProblemBillActivity.class, "/Service/UseProblemBillActivity", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/UseProblemDeviceFailureActivity", RouteMeta.build(RouteType.ACTIVITY, UseProblemDeviceFailureActivity.class, "/Service/UseProblemDeviceFailureActivity", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/UseProblemNoLiftingRodActivity", RouteMeta.build(RouteType.ACTIVITY, UseProblemNoLiftingRodActivity.class, "/Service/UseProblemNoLiftingRodActivity", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/UseProblemRepaymentActivity", RouteMeta.build(RouteType.ACTIVITY, UseProblemRepaymentActivity.class, "/Service/UseProblemRepaymentActivity", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/UseProblemTrappingActivity", RouteMeta.build(RouteType.ACTIVITY, UseProblemTrappingActivity.class, "/Service/UseProblemTrappingActivity", "Service", null, -1, Integer.MIN_VALUE));
    // WarrantyActivity and WarrantySuccessActivity are separate routes. Reaching the success
    // screen depends on a caller navigating to its own path.
    atlas.put("/Service/WarrantyActivity", RouteMeta.build(RouteType.ACTIVITY, WarrantyActivity.class, "/Service/WarrantyActivity", "Service", null, -1, Integer.MIN_VALUE));
    atlas.put("/Service/WarrantySuccessActivity", RouteMeta.build(RouteType.ACTIVITY, WarrantySuccessActivity.class, "/Service/WarrantySuccessActivity", "Service", null, -1, Integer.MIN_VALUE));
    // Any "/Service/..." path not put here is absent from the table after this call, so navigating
    // to it fails with no route found.
    atlas.put("/Service/WithdrawalActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivity.class, "/Service/WithdrawalActivity", "Service", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Fills ARouter's route map with the twenty-nine paths of group "Advance": two PROVIDER services,
 * two FRAGMENT screens and twenty-five ACTIVITY screens. ARouter calls loadInto the first time any
 * "/Advance/..." path is resolved and serves later lookups from the filled map. Every key equals
 * the path passed to RouteMeta.build, and every group argument is "Advance", the path's first
 * segment. Lookups compare these strings whole and case-sensitively. Destination classes are only
 * referenced here; the router creates an instance when a path is navigated to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvarex.module.advance.activity.etc_activation.OBUActivationProcessActivity;
import com.zalvarex.module.advance.activity.etc_activation.zs.SMSVerificationActivity;
import com.zalvarex.module.advance.activity.etc_activation.zs.UploadCarImageActivity;
import com.zalvarex.module.advance.activity.etc_transfer.TransferETCExamineActivity;
import com.zalvarex.module.advance.activity.etc_transfer.TransferETCListActivity;
import com.zalvarex.module.advance.activity.etc_transfer.TransferETCPaySuccessActivity;
import com.zalvarex.module.advance.activity.etc_transfer.TransferETCRecordActivity;
import com.zalvarex.module.advance.activity.function.AccountDetailsListActivity;
import com.zalvarex.module.advance.activity.function.AdvETCOrderActivity;
import com.zalvarex.module.advance.activity.function.AdvMyETCActivity;
import com.zalvarex.module.advance.activity.function.AdvTrafficRecordActivity;
import com.zalvarex.module.advance.activity.function.AdvanceRechargeRecordActivity;
import com.zalvarex.module.advance.activity.function.BindWXListActivity;
import com.zalvarex.module.advance.activity.function.DeductionMethodActivity;
import com.zalvarex.module.advance.activity.function.ETCRepaymentActivity;
import com.zalvarex.module.advance.activity.function.ETCRepaymentV2Activity;
import com.zalvarex.module.advance.activity.function.FollowUpListActivity;
import com.zalvarex.module.advance.activity.pay.RepaymentResultActivity;
import com.zalvarex.module.advance.activity.preorder.MyPreorderActivity;
import com.zalvarex.module.advance.activity.preorder.ProcessProgressActivity;
import com.zalvarex.module.advance.activity.withholding.SelectWithholdingSignActivity;
import com.zalvarex.module.advance.activity.withholding.cls.ClsUnbindingActivity;
import com.zalvarex.module.advance.fragment.DebitHomeFragment;
import com.zalvarex.module.advance.fragment.ETCCardFragment;
import com.zalvarex.module.advance.routerService.AdvService;
import com.zalvarex.module.advance.routerService.AdvanceComponentService;

import java.util.Map;

/**
 * Routes of group "Advance", in the form arouter-compiler generates.
 */
public class ARouter$$Group$$Advance implements IRouteGroup {
  /**
   * Each put stores one RouteMeta under its path, and a repeated key would replace the earlier
   * entry; all twenty-nine keys in this method are distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order, the route type, destination class, path, group,
    // parameter-type map, priority and extra. Null for the map records no typed parameters, and -1
    // and Integer.MIN_VALUE are the @Route defaults; every entry in this method passes those same
    // three values.
    atlas.put("/Advance/AdvService", RouteMeta.build(RouteType.PROVIDER, AdvService.class, "/Advance/AdvService", "Advance", null, -1, Integer.MIN_VALUE));
    // A PROVIDER route gives back one shared instance, created and initialized on first lookup.
    // This key says "AdvComponentService", shorter than the class name AdvanceComponentService, so
    // callers must pass the key, not a name built from the class.
    atlas.put("/Advance/AdvComponentService", RouteMeta.build(RouteType.PROVIDER, AdvanceComponentService.class, "/Advance/AdvComponentService", "Advance", null, -1, Integer.MIN_VALUE));
    // FRAGMENT routes: navigation returns a new ETCCardFragment or DebitHomeFragment instance for
    // the caller to attach, rather than opening a screen.
    atlas.put("/Advance/ETCCardFragment", RouteMeta.build(RouteType.FRAGMENT, ETCCardFragment.class, "/Advance/ETCCardFragment", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/DebitHomeFragment", RouteMeta.build(RouteType.FRAGMENT, DebitHomeFragment.class, "/Advance/DebitHomeFragment", "Advance", null, -1, Integer.MIN_VALUE));
    // ACTIVITY routes from here to the end: navigating to one of these paths starts the mapped
    // activity class.
    atlas.put("/Advance/AdvMyETCActivity", RouteMeta.build(RouteType.ACTIVITY, AdvMyETCActivity.class, "/Advance/AdvMyETCActivity", "Advance", null, -1, Integer.MIN_VALUE));
    // Some keys use constant-style names, such as ACTIVITY_ACCOUNT_DETAILS_LIST for
    // AccountDetailsListActivity, instead of the class name; callers pass the key, so renaming the
    // class leaves this path unchanged.
    atlas.put("/Advance/ACTIVITY_ACCOUNT_DETAILS_LIST", RouteMeta.build(RouteType.ACTIVITY, AccountDetailsListActivity.class, "/Advance/ACTIVITY_ACCOUNT_DETAILS_LIST", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/AdvanceRechargeRecordActivity", RouteMeta.build(RouteType.ACTIVITY, AdvanceRechargeRecordActivity.class, "/Advance/AdvanceRechargeRecordActivity", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/AdvTrafficRecordActivity", RouteMeta.build(RouteType.ACTIVITY, AdvTrafficRecordActivity.class, "/Advance/AdvTrafficRecordActivity", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/ETCRepaymentActivity", RouteMeta.build(RouteType.ACTIVITY, ETCRepaymentActivity.class, "/Advance/ETCRepaymentActivity", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/ETCRepaymentV2Activity", RouteMeta.build(RouteType.ACTIVITY, ETCRepaymentV2Activity.class, "/Advance/ETCRepaymentV2Activity", "Advance", null, -1, Integer.MIN_VALUE));
    // The key ends in RepaymentSuccessfulActivity but opens RepaymentResultActivity. It cannot
    // clash with "/ButOut/RepaymentSuccessfulActivity", which opens a different class, because the
    // first segments differ.
    atlas.put("/Advance/RepaymentSuccessfulActivity", RouteMeta.build(RouteType.ACTIVITY, RepaymentResultActivity.class, "/Advance/RepaymentSuccessfulActivity", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/DeductionMethodActivity", RouteMeta.build(RouteType.ACTIVITY, DeductionMethodActivity.class, "/Advance/DeductionMethodActivity", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/BindWXListActivity", RouteMeta.build(RouteType.ACTIVITY, BindWXListActivity.class, "/Advance/BindWXListActivity", "Advance", null, -1, Integer.MIN_VALUE));
    // Withholding routes: ACTIVITY_WITHHOLDING_SIGN opens SelectWithholdingSignActivity, and
    // ACTIVITY_WITHHOLDING_THIRD_UNBIND opens ClsUnbindingActivity from package withholding.cls.
    atlas.put("/Advance/ACTIVITY_WITHHOLDING_SIGN", RouteMeta.build(RouteType.ACTIVITY, SelectWithholdingSignActivity.class, "/Advance/ACTIVITY_WITHHOLDING_SIGN", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/ACTIVITY_WITHHOLDING_THIRD_UNBIND", RouteMeta.build(RouteType.ACTIVITY, ClsUnbindingActivity.class, "/Advance/ACTIVITY_WITHHOLDING_THIRD_UNBIND", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/ACTIVITY_MY_PREORDER", RouteMeta.build(RouteType.ACTIVITY, MyPreorderActivity.class, "/Advance/ACTIVITY_MY_PREORDER", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/ACTIVITY_PROCESS_PROGRESS", RouteMeta.build(RouteType.ACTIVITY, ProcessProgressActivity.class, "/Advance/ACTIVITY_PROCESS_PROGRESS", "Advance", null, -1, Integer.MIN_VALUE));
    // UploadCarImageActivity here is the imported class from package etc_activation.zs, listed
    // beside SMSVerificationActivity from the same package.
    atlas.put("/Advance/ACTIVITY_ACTIVATION_IMAGE", RouteMeta.build(RouteType.ACTIVITY, UploadCarImageActivity.class, "/Advance/ACTIVITY_ACTIVATION_IMAGE", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/ACTIVITY_ACTIVATION_SMS", RouteMeta.build(RouteType.ACTIVITY, SMSVerificationActivity.class, "/Advance/ACTIVITY_ACTIVATION_SMS", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/ACTIVITY_ACTIVATION_PROCESS", RouteMeta.build(RouteType.ACTIVITY, OBUActivationProcessActivity.class, "/Advance/ACTIVITY_ACTIVATION_PROCESS", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/ACTIVITY_TRANSFER_ETC_LIST", RouteMeta.build(RouteType.ACTIVITY, TransferETCListActivity.class, "/Advance/ACTIVITY_TRANSFER_ETC_LIST", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/ACTIVITY_TRANSFER_ETC_EXAMINE", RouteMeta.build(RouteType.ACTIVITY, TransferETCExamineActivity.class, "/Advance/ACTIVITY_TRANSFER_ETC_EXAMINE", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/ACTIVITY_TRANSFER_ETC_RECORD_LIST", RouteMeta.build(RouteType.ACTIVITY, TransferETCRecordActivity.class, "/Advance/ACTIVITY_TRANSFER_ETC_RECORD_LIST", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/ACTIVITY_TRANSFER_PAY_SUCCESS", RouteMeta.build(RouteType.ACTIVITY, TransferETCPaySuccessActivity.class, "/Advance/ACTIVITY_TRANSFER_PAY_SUCCESS", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/AdvETCOrderActivity", RouteMeta.build(RouteType.ACTIVITY, AdvETCOrderActivity.class, "/Advance/AdvETCOrderActivity", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/ACTIVITY_FOLLOW_UP_LIST", RouteMeta.build(RouteType.ACTIVITY, FollowUpListActivity.class, "/Advance/ACTIVITY_FOLLOW_UP_LIST", "Advance", null, -1, Integer.MIN_VALUE));
    // Three more classes named UploadCarImageActivity, from packages hb, hbjt and gz, are written
    // with full package names because the import already binds the simple name to the zs class.
    // Each has its own key, so all four stay reachable.
    atlas.put("/Advance/ACTIVITY_HB_RE_ACTIVATION", RouteMeta.build(RouteType.ACTIVITY, com.zalvarex.module.advance.activity.etc_activation.hb.UploadCarImageActivity.class, "/Advance/ACTIVITY_HB_RE_ACTIVATION", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/ACTIVITY_HBJT_RE_ACTIVATION", RouteMeta.build(RouteType.ACTIVITY, com.zalvarex.module.advance.activity.etc_activation.hbjt.UploadCarImageActivity.class, "/Advance/ACTIVITY_HBJT_RE_ACTIVATION", "Advance", null, -1, Integer.MIN_VALUE));
    atlas.put("/Advance/ACTIVITY_GZ_RE_ACTIVATION", RouteMeta.build(RouteType.ACTIVITY, com.zalvarex.module.advance.activity.etc_activation.gz.UploadCarImageActivity.class, "/Advance/ACTIVITY_GZ_RE_ACTIVATION", "Advance", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Maps this module's layout resources to their generated binding classes, and answers the reverse
 * lookups the data binding runtime asks for. getDataBinder turns a resource id into a dense
 * internal id from 1 to 111 through INTERNAL_LAYOUT_ID_LOOKUP and requires the view to have a tag.
 * It then picks one of three switch helpers by (id - 1) / 50, and the matching case builds the
 * binding only if the tag equals its "layout/<name>_0" string. getLayoutId maps such a tag back to
 * a resource id, and convertBrIdToString names a variable id. Each layout must appear, in step, in
 * the constants, both lookup tables and one switch case.
 */
package com.zalvarex.module.advance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.advance.databinding.ActivityAdvEtcDetailsBindingImpl;
import com.zalvarex.module.advance.databinding.ActivityEtcExpressBindingImpl;
import com.zalvarex.module.advance.databinding.ActivityProductNotificationBindingImpl;
import com.zalvarex.module.advance.databinding.ActivityRepaymentResultBindingImpl;
import com.zalvarex.module.advance.databinding.ActivityTransferCashierBindingImpl;
import com.zalvarex.module.advance.databinding.ActivityTransferEtcPaySuccessBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityAccountDetailsBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityAccountDetailsListBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityApplyRefundBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityCashierBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityChangeGuidanceBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityChangeGuidanceV2BindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityClsAdditionalInfoBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityClsExamineBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityCommitRefundSuccessBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityConversionBuyoutBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityConversionBuyoutSuccessBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityDeductionMethodBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityEtcActivationCompleteBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityEtcRepaymentBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityEtcRepaymentV2BindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityItemFollowUpListBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityObuActivationProcessBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityPackageChangeConfirmBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityPackageChangeSuccessBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityPackageChangeWithholdingSignBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityPackageChnageWithholdingSignSuccessBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityPreorderBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityProcessProgressBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityProductNotificationSuccessBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityProductNotificationVideoBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityRechargeRecordBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivitySelectWithholdingSignBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivitySelectWxSingStatusBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivitySmsVerificationBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivitySsqCompleteBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTrafficRecordBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTransferCarForGzBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcCheckCarBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcCheckCarForHbjtBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcCheckCarForHnBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcDismantleCourseBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcExamineBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcExplainBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcIdentityBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcIdentityForGzBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcListBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcMailIntoBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcOrderBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcPreFillingBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcPreFillingExamineBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTransferEtcSelectEtcChannelBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityTransferWxsignStatusBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityUploadCarImageBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityUploadCarImageHbjtBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityWarningListBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityWarningWebBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityWithholdingBankBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityWithholdingSignSuccessBindingImpl;
import com.zalvarex.module.advance.databinding.AdvActivityZsEtcActivationBindingImpl;
import com.zalvarex.module.advance.databinding.AdvComponentConversionBuyoutBindingImpl;
import com.zalvarex.module.advance.databinding.AdvComponentEtcListBindingImpl;
import com.zalvarex.module.advance.databinding.AdvDialogClsHenanSmsCheckingBindingImpl;
import com.zalvarex.module.advance.databinding.AdvDialogEditExpressnumBindingImpl;
import com.zalvarex.module.advance.databinding.AdvDialogLetterOfAttorneyBindingImpl;
import com.zalvarex.module.advance.databinding.AdvDialogLicensePlateCheckBindingImpl;
import com.zalvarex.module.advance.databinding.AdvDialogLookDeviceInfoBindingImpl;
import com.zalvarex.module.advance.databinding.AdvDialogRefundReasonBindingImpl;
import com.zalvarex.module.advance.databinding.AdvEtcRuleComponentBindingImpl;
import com.zalvarex.module.advance.databinding.AdvFragmentDebitHomeBindingImpl;
import com.zalvarex.module.advance.databinding.AdvFragmentEtcCardBindingImpl;
import com.zalvarex.module.advance.databinding.AdvFragmentSignWebBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityAccountDetailsBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityAccountDetailsListBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityBankTypeBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityBindWxBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityCashierBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityClsProgressBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityClsUnbindBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityConversionBuyoutBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityDeductionMethodBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityEtcBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityObuActivationBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityRechargeRecordBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivitySignBankBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivitySwitchEtcBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityTrafficRecordBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityTransferEtcChannelBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityTransferEtcIdentityUserKeyvalueBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityTransferEtcListBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityTransferEtcRecordBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityVehicleManageBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemActivityWarningBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemBannerTagBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemChangeGuidanceStepBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemComponentEtcListBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemEtcDetailsTextBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemFragmentHomeCommonProblemBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemLicensePlateColorBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemPreorderBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemRefundReasonBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemUploadImageBindingImpl;
import com.zalvarex.module.advance.databinding.AdvItemWithholdingBankBindingImpl;
import com.zalvarex.module.advance.databinding.AdvLayoutPostalAddressBindingImpl;
import com.zalvarex.module.advance.databinding.AdvLayoutWithholdingBankBindingImpl;
import com.zalvarex.module.advance.databinding.AdvToDoClsExamineBindingImpl;
import com.zalvarex.module.advance.databinding.AdvToDoClsRepaymentBindingImpl;
import com.zalvarex.module.advance.databinding.AdvToDoEtcAfterSalesBindingImpl;
import com.zalvarex.module.advance.databinding.AdvToDoEtcRepaymentBindingImpl;
import com.zalvarex.module.advance.databinding.AdvToDoWithholdSignBindingImpl;
import com.zalvarex.module.advance.databinding.ItemComponentEtcAfterSalesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every instance shares the same static tables and each call
 * only reads them. The outer static block fills INTERNAL_LAYOUT_ID_LOOKUP when this class is
 * initialized. The two nested classes fill their own tables only when they are first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 111 with no gaps. The value 0 stays unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not this
   * module's layout". Id 1 gives (1 - 1) / 50 = 0, so this layout is matched in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYADVETCDETAILS = 1;

  /**
   * Id 2 also falls in the first block, since (2 - 1) / 50 = 0. Each constant is only a case label
   * and a lookup value; its number has no meaning outside this class.
   */
  private static final int LAYOUT_ACTIVITYETCEXPRESS = 2;

  private static final int LAYOUT_ACTIVITYPRODUCTNOTIFICATION = 3;

  private static final int LAYOUT_ACTIVITYREPAYMENTRESULT = 4;

  /**
   * LAYOUT_ACTIVITYTRANSFERCASHIER (5) and LAYOUT_ADVACTIVITYCASHIER (10) are both in helper 0,
   * but LAYOUT_ADVITEMACTIVITYCASHIER (77) gives (77 - 1) / 50 = 1. Similar names therefore do not
   * mean the cases sit in the same helper.
   */
  private static final int LAYOUT_ACTIVITYTRANSFERCASHIER = 5;

  private static final int LAYOUT_ACTIVITYTRANSFERETCPAYSUCCESS = 6;

  /**
   * The adv_activity_ constants start here at 7. Those up to
   * LAYOUT_ADVACTIVITYTRANSFERETCPREFILLING (50) are handled by helper 0, and those from 51 on by
   * helper 1.
   */
  private static final int LAYOUT_ADVACTIVITYACCOUNTDETAILS = 7;

  private static final int LAYOUT_ADVACTIVITYACCOUNTDETAILSLIST = 8;

  private static final int LAYOUT_ADVACTIVITYAPPLYREFUND = 9;

  private static final int LAYOUT_ADVACTIVITYCASHIER = 10;

  private static final int LAYOUT_ADVACTIVITYCHANGEGUIDANCE = 11;

  private static final int LAYOUT_ADVACTIVITYCHANGEGUIDANCEV2 = 12;

  private static final int LAYOUT_ADVACTIVITYCLSADDITIONALINFO = 13;

  /**
   * Id 14 gives 13 / 50 = 0. The tag checked for it is "layout/adv_activity_cls_examine_0", which
   * is a different string from the one for LAYOUT_ADVTODOCLSEXAMINE (106), so the two layouts
   * cannot accept each other's root view.
   */
  private static final int LAYOUT_ADVACTIVITYCLSEXAMINE = 14;

  private static final int LAYOUT_ADVACTIVITYCOMMITREFUNDSUCCESS = 15;

  private static final int LAYOUT_ADVACTIVITYCONVERSIONBUYOUT = 16;

  private static final int LAYOUT_ADVACTIVITYCONVERSIONBUYOUTSUCCESS = 17;

  private static final int LAYOUT_ADVACTIVITYDEDUCTIONMETHOD = 18;

  private static final int LAYOUT_ADVACTIVITYETCACTIVATIONCOMPLETE = 19;

  private static final int LAYOUT_ADVACTIVITYETCREPAYMENT = 20;

  /**
   * Ids 20 and 21 are separate entries. LAYOUT_ADVACTIVITYETCREPAYMENTV2 has its own layout, its
   * own tag string ending "_v2_0" and its own binding class, so changing one of the pair does not
   * carry over to the other.
   */
  private static final int LAYOUT_ADVACTIVITYETCREPAYMENTV2 = 21;

  private static final int LAYOUT_ADVACTIVITYITEMFOLLOWUPLIST = 22;

  private static final int LAYOUT_ADVACTIVITYOBUACTIVATIONPROCESS = 23;

  private static final int LAYOUT_ADVACTIVITYPACKAGECHANGECONFIRM = 24;

  private static final int LAYOUT_ADVACTIVITYPACKAGECHANGESUCCESS = 25;

  private static final int LAYOUT_ADVACTIVITYPACKAGECHANGEWITHHOLDINGSIGN = 26;

  /**
   * The spelling here follows the layout resource name exactly. The lookup entry, the tag string
   * in its case, the binding class and the InnerLayoutIdLookup key all use the same spelling, so
   * renaming any one of them alone breaks the match.
   */
  private static final int LAYOUT_ADVACTIVITYPACKAGECHNAGEWITHHOLDINGSIGNSUCCESS = 27;

  /**
   * LAYOUT_ADVACTIVITYPREORDER is 28 and goes to helper 0. LAYOUT_ADVITEMPREORDER is 100 and goes
   * to helper 1, as (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ADVACTIVITYPREORDER = 28;

  private static final int LAYOUT_ADVACTIVITYPROCESSPROGRESS = 29;

  private static final int LAYOUT_ADVACTIVITYPRODUCTNOTIFICATIONSUCCESS = 30;

  private static final int LAYOUT_ADVACTIVITYPRODUCTNOTIFICATIONVIDEO = 31;

  private static final int LAYOUT_ADVACTIVITYRECHARGERECORD = 32;

  private static final int LAYOUT_ADVACTIVITYSELECTWITHHOLDINGSIGN = 33;

  private static final int LAYOUT_ADVACTIVITYSELECTWXSINGSTATUS = 34;

  private static final int LAYOUT_ADVACTIVITYSMSVERIFICATION = 35;

  private static final int LAYOUT_ADVACTIVITYSSQCOMPLETE = 36;

  private static final int LAYOUT_ADVACTIVITYTRAFFICRECORD = 37;

  /**
   * Id 38 gives 37 / 50 = 0. Every constant below 51 must have its case in
   * internalGetViewDataBinding0, whatever group its name belongs to.
   */
  private static final int LAYOUT_ADVACTIVITYTRANSFERCARFORGZ = 38;

  private static final int LAYOUT_ADVACTIVITYTRANSFERETCCHECKCAR = 39;

  /**
   * Ids 39, 40 and 41 are three distinct layouts, each with its own tag string and binding class.
   * A root view tagged for one of them is rejected by the case of another.
   */
  private static final int LAYOUT_ADVACTIVITYTRANSFERETCCHECKCARFORHBJT = 40;

  private static final int LAYOUT_ADVACTIVITYTRANSFERETCCHECKCARFORHN = 41;

  private static final int LAYOUT_ADVACTIVITYTRANSFERETCDISMANTLECOURSE = 42;

  private static final int LAYOUT_ADVACTIVITYTRANSFERETCEXAMINE = 43;

  private static final int LAYOUT_ADVACTIVITYTRANSFERETCEXPLAIN = 44;

  private static final int LAYOUT_ADVACTIVITYTRANSFERETCIDENTITY = 45;

  private static final int LAYOUT_ADVACTIVITYTRANSFERETCIDENTITYFORGZ = 46;

  /**
   * LAYOUT_ADVACTIVITYTRANSFERETCLIST (47) sits in helper 0. LAYOUT_ADVITEMACTIVITYTRANSFERETCLIST
   * (90) sits in helper 1 because 89 / 50 = 1.
   */
  private static final int LAYOUT_ADVACTIVITYTRANSFERETCLIST = 47;

  private static final int LAYOUT_ADVACTIVITYTRANSFERETCMAILINTO = 48;

  private static final int LAYOUT_ADVACTIVITYTRANSFERETCORDER = 49;

  /**
   * Id 50 closes the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 ends with this
   * case. Giving it 51 instead would move it to helper 1.
   */
  private static final int LAYOUT_ADVACTIVITYTRANSFERETCPREFILLING = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1, so
   * its case must live there and not in helper 0.
   */
  private static final int LAYOUT_ADVACTIVITYTRANSFERETCPREFILLINGEXAMINE = 51;

  private static final int LAYOUT_ADVACTIVITYTRANSFERETCSELECTETCCHANNEL = 52;

  private static final int LAYOUT_ADVACTIVITYTRANSFERWXSIGNSTATUS = 53;

  private static final int LAYOUT_ADVACTIVITYUPLOADCARIMAGE = 54;

  /**
   * Id 55 gives 54 / 50 = 1, the same helper as LAYOUT_ADVACTIVITYUPLOADCARIMAGE at 54. The two
   * still have separate tag strings and binding classes.
   */
  private static final int LAYOUT_ADVACTIVITYUPLOADCARIMAGEHBJT = 55;

  private static final int LAYOUT_ADVACTIVITYWARNINGLIST = 56;

  private static final int LAYOUT_ADVACTIVITYWARNINGWEB = 57;

  private static final int LAYOUT_ADVACTIVITYWITHHOLDINGBANK = 58;

  private static final int LAYOUT_ADVACTIVITYWITHHOLDINGSIGNSUCCESS = 59;

  /**
   * Id 60 is the last adv_activity_ constant, and 59 / 50 = 1 keeps it in helper 1 with the
   * component, dialog and fragment constants that follow.
   */
  private static final int LAYOUT_ADVACTIVITYZSETCACTIVATION = 60;

  /**
   * Component layouts take 61 and 62; 60 / 50 and 61 / 50 both give 1.
   * LAYOUT_ADVITEMCOMPONENTETCLIST at 96 is a different layout with its own tag string.
   */
  private static final int LAYOUT_ADVCOMPONENTCONVERSIONBUYOUT = 61;

  private static final int LAYOUT_ADVCOMPONENTETCLIST = 62;

  /**
   * Dialog layouts take 63 to 68. For 63, (63 - 1) / 50 = 1, and for 68, 67 / 50 = 1, so all of
   * them are matched in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ADVDIALOGCLSHENANSMSCHECKING = 63;

  private static final int LAYOUT_ADVDIALOGEDITEXPRESSNUM = 64;

  private static final int LAYOUT_ADVDIALOGLETTEROFATTORNEY = 65;

  private static final int LAYOUT_ADVDIALOGLICENSEPLATECHECK = 66;

  private static final int LAYOUT_ADVDIALOGLOOKDEVICEINFO = 67;

  private static final int LAYOUT_ADVDIALOGREFUNDREASON = 68;

  /**
   * Id 69 gives 68 / 50 = 1. Its tag string "layout/adv_etc_rule_component_0" must match both its
   * case and its InnerLayoutIdLookup key.
   */
  private static final int LAYOUT_ADVETCRULECOMPONENT = 69;

  /**
   * Fragment layouts take 70 to 72. For 70, 69 / 50 = 1, so their cases are in helper 1.
   */
  private static final int LAYOUT_ADVFRAGMENTDEBITHOME = 70;

  private static final int LAYOUT_ADVFRAGMENTETCCARD = 71;

  private static final int LAYOUT_ADVFRAGMENTSIGNWEB = 72;

  /**
   * Item layouts start at 73. Those up to LAYOUT_ADVITEMPREORDER (100) are in helper 1, and
   * LAYOUT_ADVITEMREFUNDREASON through LAYOUT_ADVITEMWITHHOLDINGBANK (101 to 103) are in helper 2.
   */
  private static final int LAYOUT_ADVITEMACTIVITYACCOUNTDETAILS = 73;

  private static final int LAYOUT_ADVITEMACTIVITYACCOUNTDETAILSLIST = 74;

  private static final int LAYOUT_ADVITEMACTIVITYBANKTYPE = 75;

  private static final int LAYOUT_ADVITEMACTIVITYBINDWX = 76;

  private static final int LAYOUT_ADVITEMACTIVITYCASHIER = 77;

  private static final int LAYOUT_ADVITEMACTIVITYCLSPROGRESS = 78;

  private static final int LAYOUT_ADVITEMACTIVITYCLSUNBIND = 79;

  private static final int LAYOUT_ADVITEMACTIVITYCONVERSIONBUYOUT = 80;

  private static final int LAYOUT_ADVITEMACTIVITYDEDUCTIONMETHOD = 81;

  /**
   * Id 82 gives 81 / 50 = 1. Like every constant here it is private, so the only readers are this
   * class's switch cases and INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ADVITEMACTIVITYETC = 82;

  private static final int LAYOUT_ADVITEMACTIVITYOBUACTIVATION = 83;

  private static final int LAYOUT_ADVITEMACTIVITYRECHARGERECORD = 84;

  private static final int LAYOUT_ADVITEMACTIVITYSIGNBANK = 85;

  private static final int LAYOUT_ADVITEMACTIVITYSWITCHETC = 86;

  private static final int LAYOUT_ADVITEMACTIVITYTRAFFICRECORD = 87;

  private static final int LAYOUT_ADVITEMACTIVITYTRANSFERETCCHANNEL = 88;

  /**
   * Id 89 gives 88 / 50 = 1. Its tag string is the longest in the table, and it must still match
   * its InnerLayoutIdLookup key character for character.
   */
  private static final int LAYOUT_ADVITEMACTIVITYTRANSFERETCIDENTITYUSERKEYVALUE = 89;

  private static final int LAYOUT_ADVITEMACTIVITYTRANSFERETCLIST = 90;

  private static final int LAYOUT_ADVITEMACTIVITYTRANSFERETCRECORD = 91;

  private static final int LAYOUT_ADVITEMACTIVITYVEHICLEMANAGE = 92;

  private static final int LAYOUT_ADVITEMACTIVITYWARNING = 93;

  private static final int LAYOUT_ADVITEMBANNERTAG = 94;

  private static final int LAYOUT_ADVITEMCHANGEGUIDANCESTEP = 95;

  private static final int LAYOUT_ADVITEMCOMPONENTETCLIST = 96;

  /**
   * Id 97 gives 96 / 50 = 1. Ids 96 to 100 are the last five cases in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ADVITEMETCDETAILSTEXT = 97;

  private static final int LAYOUT_ADVITEMFRAGMENTHOMECOMMONPROBLEM = 98;

  private static final int LAYOUT_ADVITEMLICENSEPLATECOLOR = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 1, so internalGetViewDataBinding1 ends with
   * this case.
   */
  private static final int LAYOUT_ADVITEMPREORDER = 100;

  /**
   * Id 101 opens the third block: (101 - 1) / 50 = 2 sends it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ADVITEMREFUNDREASON = 101;

  private static final int LAYOUT_ADVITEMUPLOADIMAGE = 102;

  private static final int LAYOUT_ADVITEMWITHHOLDINGBANK = 103;

  /**
   * Layout-group constants take 104 and 105. Both give 2: 103 / 50 = 2 and 104 / 50 = 2.
   */
  private static final int LAYOUT_ADVLAYOUTPOSTALADDRESS = 104;

  private static final int LAYOUT_ADVLAYOUTWITHHOLDINGBANK = 105;

  /**
   * To-do layouts take 106 to 110. For 106, 105 / 50 = 2 and for 110, 109 / 50 = 2, so they are
   * all in helper 2.
   */
  private static final int LAYOUT_ADVTODOCLSEXAMINE = 106;

  private static final int LAYOUT_ADVTODOCLSREPAYMENT = 107;

  private static final int LAYOUT_ADVTODOETCAFTERSALES = 108;

  private static final int LAYOUT_ADVTODOETCREPAYMENT = 109;

  private static final int LAYOUT_ADVTODOWITHHOLDSIGN = 110;

  /**
   * Id 111 is the highest, and it matches the 111 used to size INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys; (111 - 1) / 50 = 2. A new id up to 150 would still land in helper
   * 2. Ids from 151 on give 3, which has no case in getDataBinder's switch, so such a layout would
   * return null without an error.
   */
  private static final int LAYOUT_ITEMCOMPONENTETCAFTERSALES = 111;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The capacity of 111
   * equals the number of entries put below, so the array never has to grow. A lookup of any other
   * resource id returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // Runs once, when the class is initialized and before any getDataBinder call can read the
    // table. There are no later writes, so the mapping stays fixed for the life of the process.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adv_etc_details, LAYOUT_ACTIVITYADVETCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_etc_express, LAYOUT_ACTIVITYETCEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_notification, LAYOUT_ACTIVITYPRODUCTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repayment_result, LAYOUT_ACTIVITYREPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_cashier, LAYOUT_ACTIVITYTRANSFERCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_etc_pay_success, LAYOUT_ACTIVITYTRANSFERETCPAYSUCCESS);
    // Each put pairs a resource id with the constant of the same name. Pairing it with another
    // constant would send the view to the wrong case, which would then throw on the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_account_details, LAYOUT_ADVACTIVITYACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_account_details_list, LAYOUT_ADVACTIVITYACCOUNTDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_apply_refund, LAYOUT_ADVACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_cashier, LAYOUT_ADVACTIVITYCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_change_guidance, LAYOUT_ADVACTIVITYCHANGEGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_change_guidance_v2, LAYOUT_ADVACTIVITYCHANGEGUIDANCEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_cls_additional_info, LAYOUT_ADVACTIVITYCLSADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_cls_examine, LAYOUT_ADVACTIVITYCLSEXAMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_commit_refund_success, LAYOUT_ADVACTIVITYCOMMITREFUNDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_conversion_buyout, LAYOUT_ADVACTIVITYCONVERSIONBUYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_conversion_buyout_success, LAYOUT_ADVACTIVITYCONVERSIONBUYOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_deduction_method, LAYOUT_ADVACTIVITYDEDUCTIONMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_etc_activation_complete, LAYOUT_ADVACTIVITYETCACTIVATIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_etc_repayment, LAYOUT_ADVACTIVITYETCREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_etc_repayment_v2, LAYOUT_ADVACTIVITYETCREPAYMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_item_follow_up_list, LAYOUT_ADVACTIVITYITEMFOLLOWUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_obu_activation_process, LAYOUT_ADVACTIVITYOBUACTIVATIONPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_package_change_confirm, LAYOUT_ADVACTIVITYPACKAGECHANGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_package_change_success, LAYOUT_ADVACTIVITYPACKAGECHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_package_change_withholding_sign, LAYOUT_ADVACTIVITYPACKAGECHANGEWITHHOLDINGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_package_chnage_withholding_sign_success, LAYOUT_ADVACTIVITYPACKAGECHNAGEWITHHOLDINGSIGNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_preorder, LAYOUT_ADVACTIVITYPREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_process_progress, LAYOUT_ADVACTIVITYPROCESSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_product_notification_success, LAYOUT_ADVACTIVITYPRODUCTNOTIFICATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_product_notification_video, LAYOUT_ADVACTIVITYPRODUCTNOTIFICATIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_recharge_record, LAYOUT_ADVACTIVITYRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_select_withholding_sign, LAYOUT_ADVACTIVITYSELECTWITHHOLDINGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_select_wx_sing_status, LAYOUT_ADVACTIVITYSELECTWXSINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_sms_verification, LAYOUT_ADVACTIVITYSMSVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_ssq_complete, LAYOUT_ADVACTIVITYSSQCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_traffic_record, LAYOUT_ADVACTIVITYTRAFFICRECORD);
    // Order inside this block does not matter for lookups, because SparseIntArray keeps its keys
    // sorted by resource id whatever order they were put in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_transfer_car_for_gz, LAYOUT_ADVACTIVITYTRANSFERCARFORGZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_transfer_etc_check_car, LAYOUT_ADVACTIVITYTRANSFERETCCHECKCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_transfer_etc_check_car_for_hbjt, LAYOUT_ADVACTIVITYTRANSFERETCCHECKCARFORHBJT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_transfer_etc_check_car_for_hn, LAYOUT_ADVACTIVITYTRANSFERETCCHECKCARFORHN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_transfer_etc_dismantle_course, LAYOUT_ADVACTIVITYTRANSFERETCDISMANTLECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_transfer_etc_examine, LAYOUT_ADVACTIVITYTRANSFERETCEXAMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_transfer_etc_explain, LAYOUT_ADVACTIVITYTRANSFERETCEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_transfer_etc_identity, LAYOUT_ADVACTIVITYTRANSFERETCIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_transfer_etc_identity_for_gz, LAYOUT_ADVACTIVITYTRANSFERETCIDENTITYFORGZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_transfer_etc_list, LAYOUT_ADVACTIVITYTRANSFERETCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_transfer_etc_mail_into, LAYOUT_ADVACTIVITYTRANSFERETCMAILINTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_transfer_etc_order, LAYOUT_ADVACTIVITYTRANSFERETCORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_transfer_etc_pre_filling, LAYOUT_ADVACTIVITYTRANSFERETCPREFILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_transfer_etc_pre_filling_examine, LAYOUT_ADVACTIVITYTRANSFERETCPREFILLINGEXAMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_transfer_etc_select_etc_channel, LAYOUT_ADVACTIVITYTRANSFERETCSELECTETCCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_transfer_wxsign_status, LAYOUT_ADVACTIVITYTRANSFERWXSIGNSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_upload_car_image, LAYOUT_ADVACTIVITYUPLOADCARIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_upload_car_image_hbjt, LAYOUT_ADVACTIVITYUPLOADCARIMAGEHBJT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_warning_list, LAYOUT_ADVACTIVITYWARNINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_warning_web, LAYOUT_ADVACTIVITYWARNINGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_withholding_bank, LAYOUT_ADVACTIVITYWITHHOLDINGBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_withholding_sign_success, LAYOUT_ADVACTIVITYWITHHOLDINGSIGNSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_activity_zs_etc_activation, LAYOUT_ADVACTIVITYZSETCACTIVATION);
    // A resource id put twice would keep only the last internal id. Each resource id appears here
    // once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_component_conversion_buyout, LAYOUT_ADVCOMPONENTCONVERSIONBUYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_component_etc_list, LAYOUT_ADVCOMPONENTETCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_dialog_cls_henan_sms_checking, LAYOUT_ADVDIALOGCLSHENANSMSCHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_dialog_edit_expressnum, LAYOUT_ADVDIALOGEDITEXPRESSNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_dialog_letter_of_attorney, LAYOUT_ADVDIALOGLETTEROFATTORNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_dialog_license_plate_check, LAYOUT_ADVDIALOGLICENSEPLATECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_dialog_look_device_info, LAYOUT_ADVDIALOGLOOKDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_dialog_refund_reason, LAYOUT_ADVDIALOGREFUNDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_etc_rule_component, LAYOUT_ADVETCRULECOMPONENT);
    // Fragment layouts are looked up the same way as activity layouts. getDataBinder gets only a
    // resource id and a view and never learns what kind of screen owns them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_fragment_debit_home, LAYOUT_ADVFRAGMENTDEBITHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_fragment_etc_card, LAYOUT_ADVFRAGMENTETCCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_fragment_sign_web, LAYOUT_ADVFRAGMENTSIGNWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_account_details, LAYOUT_ADVITEMACTIVITYACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_account_details_list, LAYOUT_ADVITEMACTIVITYACCOUNTDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_bank_type, LAYOUT_ADVITEMACTIVITYBANKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_bind_wx, LAYOUT_ADVITEMACTIVITYBINDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_cashier, LAYOUT_ADVITEMACTIVITYCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_cls_progress, LAYOUT_ADVITEMACTIVITYCLSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_cls_unbind, LAYOUT_ADVITEMACTIVITYCLSUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_conversion_buyout, LAYOUT_ADVITEMACTIVITYCONVERSIONBUYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_deduction_method, LAYOUT_ADVITEMACTIVITYDEDUCTIONMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_etc, LAYOUT_ADVITEMACTIVITYETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_obu_activation, LAYOUT_ADVITEMACTIVITYOBUACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_recharge_record, LAYOUT_ADVITEMACTIVITYRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_sign_bank, LAYOUT_ADVITEMACTIVITYSIGNBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_switch_etc, LAYOUT_ADVITEMACTIVITYSWITCHETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_traffic_record, LAYOUT_ADVITEMACTIVITYTRAFFICRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_transfer_etc_channel, LAYOUT_ADVITEMACTIVITYTRANSFERETCCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_transfer_etc_identity_user_keyvalue, LAYOUT_ADVITEMACTIVITYTRANSFERETCIDENTITYUSERKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_transfer_etc_list, LAYOUT_ADVITEMACTIVITYTRANSFERETCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_transfer_etc_record, LAYOUT_ADVITEMACTIVITYTRANSFERETCRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_vehicle_manage, LAYOUT_ADVITEMACTIVITYVEHICLEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_activity_warning, LAYOUT_ADVITEMACTIVITYWARNING);
    // The value put here is 94, so getDataBinder computes 93 / 50 = 1 and expects to find the case
    // in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_banner_tag, LAYOUT_ADVITEMBANNERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_change_guidance_step, LAYOUT_ADVITEMCHANGEGUIDANCESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_component_etc_list, LAYOUT_ADVITEMCOMPONENTETCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_etc_details_text, LAYOUT_ADVITEMETCDETAILSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_fragment_home_common_problem, LAYOUT_ADVITEMFRAGMENTHOMECOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_license_plate_color, LAYOUT_ADVITEMLICENSEPLATECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_preorder, LAYOUT_ADVITEMPREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_refund_reason, LAYOUT_ADVITEMREFUNDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_upload_image, LAYOUT_ADVITEMUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_item_withholding_bank, LAYOUT_ADVITEMWITHHOLDINGBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_layout_postal_address, LAYOUT_ADVLAYOUTPOSTALADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_layout_withholding_bank, LAYOUT_ADVLAYOUTWITHHOLDINGBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_to_do_cls_examine, LAYOUT_ADVTODOCLSEXAMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_to_do_cls_repayment, LAYOUT_ADVTODOCLSREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_to_do_etc_after_sales, LAYOUT_ADVTODOETCAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_to_do_etc_repayment, LAYOUT_ADVTODOETCREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_to_do_withhold_sign, LAYOUT_ADVTODOWITHHOLDSIGN);
    // The last put, with internal id 111. After it the table holds exactly 111 entries, matching
    // the capacity passed to its constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component_etc_after_sales, LAYOUT_ITEMCOMPONENTETCAFTERSALES);
  }

  /**
   * Handles internal ids 1 to 50. Each case builds its binding only when the tag is exactly the
   * expected string. Otherwise it throws IllegalArgumentException naming the layout and the tag
   * that was received. An id outside 1 to 50 matches no case and falls through to the null at the
   * end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder calls this helper only when (id - 1) / 50 is 0, so only ids 1 to 50 arrive
    // here while the constants and the dispatch agree.
    switch(internalId) {
      // Each case is wrapped in braces so it can return or throw on its own; no case falls through
      // into the next.
      case  LAYOUT_ACTIVITYADVETCDETAILS: {
        // Calling equals on the literal means a null tag would give false rather than a
        // NullPointerException. A tag of any type other than String also compares unequal and
        // leads to the throw. Example: a root view tagged "layout/activity_adv_etc_details_0"
        // yields an ActivityAdvEtcDetailsBindingImpl built from the given component and view.
        if ("layout/activity_adv_etc_details_0".equals(tag)) {
          return new ActivityAdvEtcDetailsBindingImpl(component, view);
        }
        // Reached when the resource id belongs to this layout but the view carries some other tag,
        // such as one for another layout. String concatenation puts the tag's toString() into the
        // message.
        throw new IllegalArgumentException("The tag for activity_adv_etc_details is invalid. Received: " + tag);
      }
      // Id 2 arrives here because (2 - 1) / 50 = 0. The binding class is constructed with the same
      // two arguments as in every other case, the component and the view.
      case  LAYOUT_ACTIVITYETCEXPRESS: {
        if ("layout/activity_etc_express_0".equals(tag)) {
          return new ActivityEtcExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_etc_express is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTNOTIFICATION: {
        if ("layout/activity_product_notification_0".equals(tag)) {
          return new ActivityProductNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAYMENTRESULT: {
        if ("layout/activity_repayment_result_0".equals(tag)) {
          return new ActivityRepaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repayment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERCASHIER: {
        if ("layout/activity_transfer_cashier_0".equals(tag)) {
          return new ActivityTransferCashierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_cashier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERETCPAYSUCCESS: {
        if ("layout/activity_transfer_etc_pay_success_0".equals(tag)) {
          return new ActivityTransferEtcPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_etc_pay_success is invalid. Received: " + tag);
      }
      // The first adv_activity_ case (id 7). Its tag string uses the "adv_" prefix of the resource
      // name, so a view tagged "layout/activity_account_details_0" would be rejected here.
      case  LAYOUT_ADVACTIVITYACCOUNTDETAILS: {
        if ("layout/adv_activity_account_details_0".equals(tag)) {
          return new AdvActivityAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYACCOUNTDETAILSLIST: {
        if ("layout/adv_activity_account_details_list_0".equals(tag)) {
          return new AdvActivityAccountDetailsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_account_details_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYAPPLYREFUND: {
        if ("layout/adv_activity_apply_refund_0".equals(tag)) {
          return new AdvActivityApplyRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_apply_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYCASHIER: {
        if ("layout/adv_activity_cashier_0".equals(tag)) {
          return new AdvActivityCashierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_cashier is invalid. Received: " + tag);
      }
      // "layout/adv_activity_change_guidance_0" and "layout/adv_activity_change_guidance_v2_0"
      // differ, so this case throws for a view inflated from the v2 layout. The next case handles
      // that view.
      case  LAYOUT_ADVACTIVITYCHANGEGUIDANCE: {
        if ("layout/adv_activity_change_guidance_0".equals(tag)) {
          return new AdvActivityChangeGuidanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_change_guidance is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYCHANGEGUIDANCEV2: {
        if ("layout/adv_activity_change_guidance_v2_0".equals(tag)) {
          return new AdvActivityChangeGuidanceV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_change_guidance_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYCLSADDITIONALINFO: {
        if ("layout/adv_activity_cls_additional_info_0".equals(tag)) {
          return new AdvActivityClsAdditionalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_cls_additional_info is invalid. Received: " + tag);
      }
      // Id 14. The message names adv_activity_cls_examine without the "layout/" prefix and "_0"
      // suffix, while the received tag is printed in full, so the two can be compared by eye.
      case  LAYOUT_ADVACTIVITYCLSEXAMINE: {
        if ("layout/adv_activity_cls_examine_0".equals(tag)) {
          return new AdvActivityClsExamineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_cls_examine is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYCOMMITREFUNDSUCCESS: {
        if ("layout/adv_activity_commit_refund_success_0".equals(tag)) {
          return new AdvActivityCommitRefundSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_commit_refund_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYCONVERSIONBUYOUT: {
        if ("layout/adv_activity_conversion_buyout_0".equals(tag)) {
          return new AdvActivityConversionBuyoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_conversion_buyout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYCONVERSIONBUYOUTSUCCESS: {
        if ("layout/adv_activity_conversion_buyout_success_0".equals(tag)) {
          return new AdvActivityConversionBuyoutSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_conversion_buyout_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYDEDUCTIONMETHOD: {
        if ("layout/adv_activity_deduction_method_0".equals(tag)) {
          return new AdvActivityDeductionMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_deduction_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYETCACTIVATIONCOMPLETE: {
        if ("layout/adv_activity_etc_activation_complete_0".equals(tag)) {
          return new AdvActivityEtcActivationCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_etc_activation_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYETCREPAYMENT: {
        if ("layout/adv_activity_etc_repayment_0".equals(tag)) {
          return new AdvActivityEtcRepaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_etc_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYETCREPAYMENTV2: {
        if ("layout/adv_activity_etc_repayment_v2_0".equals(tag)) {
          return new AdvActivityEtcRepaymentV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_etc_repayment_v2 is invalid. Received: " + tag);
      }
      // Id 22 gives 21 / 50 = 0, so this case belongs in helper 0. Moving it into another helper
      // would leave its layout returning null from getDataBinder.
      case  LAYOUT_ADVACTIVITYITEMFOLLOWUPLIST: {
        if ("layout/adv_activity_item_follow_up_list_0".equals(tag)) {
          return new AdvActivityItemFollowUpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_item_follow_up_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYOBUACTIVATIONPROCESS: {
        if ("layout/adv_activity_obu_activation_process_0".equals(tag)) {
          return new AdvActivityObuActivationProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_obu_activation_process is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYPACKAGECHANGECONFIRM: {
        if ("layout/adv_activity_package_change_confirm_0".equals(tag)) {
          return new AdvActivityPackageChangeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_package_change_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYPACKAGECHANGESUCCESS: {
        if ("layout/adv_activity_package_change_success_0".equals(tag)) {
          return new AdvActivityPackageChangeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_package_change_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYPACKAGECHANGEWITHHOLDINGSIGN: {
        if ("layout/adv_activity_package_change_withholding_sign_0".equals(tag)) {
          return new AdvActivityPackageChangeWithholdingSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_package_change_withholding_sign is invalid. Received: " + tag);
      }
      // The tag literal and the binding class keep the resource name's spelling. Changing the
      // spelling here without changing the layout file, the lookup entry and InnerLayoutIdLookup
      // would make every inflation of this layout throw.
      case  LAYOUT_ADVACTIVITYPACKAGECHNAGEWITHHOLDINGSIGNSUCCESS: {
        if ("layout/adv_activity_package_chnage_withholding_sign_success_0".equals(tag)) {
          return new AdvActivityPackageChnageWithholdingSignSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_package_chnage_withholding_sign_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYPREORDER: {
        if ("layout/adv_activity_preorder_0".equals(tag)) {
          return new AdvActivityPreorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_preorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYPROCESSPROGRESS: {
        if ("layout/adv_activity_process_progress_0".equals(tag)) {
          return new AdvActivityProcessProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_process_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYPRODUCTNOTIFICATIONSUCCESS: {
        if ("layout/adv_activity_product_notification_success_0".equals(tag)) {
          return new AdvActivityProductNotificationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_product_notification_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYPRODUCTNOTIFICATIONVIDEO: {
        if ("layout/adv_activity_product_notification_video_0".equals(tag)) {
          return new AdvActivityProductNotificationVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_product_notification_video is invalid. Received: " + tag);
      }
      // Id 32. This case, like the others, creates a new binding object on every call; nothing is
      // cached between calls.
      case  LAYOUT_ADVACTIVITYRECHARGERECORD: {
        if ("layout/adv_activity_recharge_record_0".equals(tag)) {
          return new AdvActivityRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_recharge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYSELECTWITHHOLDINGSIGN: {
        if ("layout/adv_activity_select_withholding_sign_0".equals(tag)) {
          return new AdvActivitySelectWithholdingSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_select_withholding_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYSELECTWXSINGSTATUS: {
        if ("layout/adv_activity_select_wx_sing_status_0".equals(tag)) {
          return new AdvActivitySelectWxSingStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_select_wx_sing_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYSMSVERIFICATION: {
        if ("layout/adv_activity_sms_verification_0".equals(tag)) {
          return new AdvActivitySmsVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_sms_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYSSQCOMPLETE: {
        if ("layout/adv_activity_ssq_complete_0".equals(tag)) {
          return new AdvActivitySsqCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_ssq_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYTRAFFICRECORD: {
        if ("layout/adv_activity_traffic_record_0".equals(tag)) {
          return new AdvActivityTrafficRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_traffic_record is invalid. Received: " + tag);
      }
      // Id 38. Returning from inside the if leaves the throw as the only way out when the tag does
      // not match.
      case  LAYOUT_ADVACTIVITYTRANSFERCARFORGZ: {
        if ("layout/adv_activity_transfer_car_for_gz_0".equals(tag)) {
          return new AdvActivityTransferCarForGzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_transfer_car_for_gz is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYTRANSFERETCCHECKCAR: {
        if ("layout/adv_activity_transfer_etc_check_car_0".equals(tag)) {
          return new AdvActivityTransferEtcCheckCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_transfer_etc_check_car is invalid. Received: " + tag);
      }
      // Id 40, with its own tag and binding class, separate from ids 39 and 41 on either side.
      case  LAYOUT_ADVACTIVITYTRANSFERETCCHECKCARFORHBJT: {
        if ("layout/adv_activity_transfer_etc_check_car_for_hbjt_0".equals(tag)) {
          return new AdvActivityTransferEtcCheckCarForHbjtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_transfer_etc_check_car_for_hbjt is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYTRANSFERETCCHECKCARFORHN: {
        if ("layout/adv_activity_transfer_etc_check_car_for_hn_0".equals(tag)) {
          return new AdvActivityTransferEtcCheckCarForHnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_transfer_etc_check_car_for_hn is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYTRANSFERETCDISMANTLECOURSE: {
        if ("layout/adv_activity_transfer_etc_dismantle_course_0".equals(tag)) {
          return new AdvActivityTransferEtcDismantleCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_transfer_etc_dismantle_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYTRANSFERETCEXAMINE: {
        if ("layout/adv_activity_transfer_etc_examine_0".equals(tag)) {
          return new AdvActivityTransferEtcExamineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_transfer_etc_examine is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYTRANSFERETCEXPLAIN: {
        if ("layout/adv_activity_transfer_etc_explain_0".equals(tag)) {
          return new AdvActivityTransferEtcExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_transfer_etc_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYTRANSFERETCIDENTITY: {
        if ("layout/adv_activity_transfer_etc_identity_0".equals(tag)) {
          return new AdvActivityTransferEtcIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_transfer_etc_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYTRANSFERETCIDENTITYFORGZ: {
        if ("layout/adv_activity_transfer_etc_identity_for_gz_0".equals(tag)) {
          return new AdvActivityTransferEtcIdentityForGzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_transfer_etc_identity_for_gz is invalid. Received: " + tag);
      }
      // Id 47, in helper 0. The item layout with a similar name, id 90, is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_ADVACTIVITYTRANSFERETCLIST: {
        if ("layout/adv_activity_transfer_etc_list_0".equals(tag)) {
          return new AdvActivityTransferEtcListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_transfer_etc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYTRANSFERETCMAILINTO: {
        if ("layout/adv_activity_transfer_etc_mail_into_0".equals(tag)) {
          return new AdvActivityTransferEtcMailIntoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_transfer_etc_mail_into is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYTRANSFERETCORDER: {
        if ("layout/adv_activity_transfer_etc_order_0".equals(tag)) {
          return new AdvActivityTransferEtcOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_transfer_etc_order is invalid. Received: " + tag);
      }
      // Id 50, the last case of this helper, because (50 - 1) / 50 = 0.
      case  LAYOUT_ADVACTIVITYTRANSFERETCPREFILLING: {
        if ("layout/adv_activity_transfer_etc_pre_filling_0".equals(tag)) {
          return new AdvActivityTransferEtcPreFillingBindingImpl(component, view);
        }
        // After this throw there are no more cases, so any other id leaves the switch and reaches
        // the null below.
        throw new IllegalArgumentException("The tag for adv_activity_transfer_etc_pre_filling is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case here, i.e. outside 1 to 50. getDataBinder
    // passes this null on unchanged.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, with the same test in every case as helper 0: an exact tag
   * match builds the binding, any other tag throws IllegalArgumentException, and an id with no
   * case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case of this helper, id 51. A view whose layout maps to 51 never reaches helper
      // 0, so moving this case there would make getDataBinder return null for it.
      case  LAYOUT_ADVACTIVITYTRANSFERETCPREFILLINGEXAMINE: {
        if ("layout/adv_activity_transfer_etc_pre_filling_examine_0".equals(tag)) {
          return new AdvActivityTransferEtcPreFillingExamineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_transfer_etc_pre_filling_examine is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYTRANSFERETCSELECTETCCHANNEL: {
        if ("layout/adv_activity_transfer_etc_select_etc_channel_0".equals(tag)) {
          return new AdvActivityTransferEtcSelectEtcChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_transfer_etc_select_etc_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYTRANSFERWXSIGNSTATUS: {
        if ("layout/adv_activity_transfer_wxsign_status_0".equals(tag)) {
          return new AdvActivityTransferWxsignStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_transfer_wxsign_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYUPLOADCARIMAGE: {
        if ("layout/adv_activity_upload_car_image_0".equals(tag)) {
          return new AdvActivityUploadCarImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_upload_car_image is invalid. Received: " + tag);
      }
      // Id 55 gives 54 / 50 = 1. It accepts only "layout/adv_activity_upload_car_image_hbjt_0",
      // not the tag of the layout at id 54.
      case  LAYOUT_ADVACTIVITYUPLOADCARIMAGEHBJT: {
        if ("layout/adv_activity_upload_car_image_hbjt_0".equals(tag)) {
          return new AdvActivityUploadCarImageHbjtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_upload_car_image_hbjt is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYWARNINGLIST: {
        if ("layout/adv_activity_warning_list_0".equals(tag)) {
          return new AdvActivityWarningListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_warning_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYWARNINGWEB: {
        if ("layout/adv_activity_warning_web_0".equals(tag)) {
          return new AdvActivityWarningWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_warning_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYWITHHOLDINGBANK: {
        if ("layout/adv_activity_withholding_bank_0".equals(tag)) {
          return new AdvActivityWithholdingBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_withholding_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVACTIVITYWITHHOLDINGSIGNSUCCESS: {
        if ("layout/adv_activity_withholding_sign_success_0".equals(tag)) {
          return new AdvActivityWithholdingSignSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_withholding_sign_success is invalid. Received: " + tag);
      }
      // Id 60, the last adv_activity_ case. The component, dialog, fragment and item cases follow
      // it in this same switch.
      case  LAYOUT_ADVACTIVITYZSETCACTIVATION: {
        if ("layout/adv_activity_zs_etc_activation_0".equals(tag)) {
          return new AdvActivityZsEtcActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_activity_zs_etc_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVCOMPONENTCONVERSIONBUYOUT: {
        if ("layout/adv_component_conversion_buyout_0".equals(tag)) {
          return new AdvComponentConversionBuyoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_component_conversion_buyout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVCOMPONENTETCLIST: {
        if ("layout/adv_component_etc_list_0".equals(tag)) {
          return new AdvComponentEtcListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_component_etc_list is invalid. Received: " + tag);
      }
      // Id 63, the first dialog case: (63 - 1) / 50 = 1 routes it here.
      case  LAYOUT_ADVDIALOGCLSHENANSMSCHECKING: {
        if ("layout/adv_dialog_cls_henan_sms_checking_0".equals(tag)) {
          return new AdvDialogClsHenanSmsCheckingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_dialog_cls_henan_sms_checking is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVDIALOGEDITEXPRESSNUM: {
        if ("layout/adv_dialog_edit_expressnum_0".equals(tag)) {
          return new AdvDialogEditExpressnumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_dialog_edit_expressnum is invalid. Received: " + tag);
      }
      // Id 65. As in every case, the view passed in is the one whose tag was checked. The helper
      // receives no other view.
      case  LAYOUT_ADVDIALOGLETTEROFATTORNEY: {
        if ("layout/adv_dialog_letter_of_attorney_0".equals(tag)) {
          return new AdvDialogLetterOfAttorneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_dialog_letter_of_attorney is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVDIALOGLICENSEPLATECHECK: {
        if ("layout/adv_dialog_license_plate_check_0".equals(tag)) {
          return new AdvDialogLicensePlateCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_dialog_license_plate_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVDIALOGLOOKDEVICEINFO: {
        if ("layout/adv_dialog_look_device_info_0".equals(tag)) {
          return new AdvDialogLookDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_dialog_look_device_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVDIALOGREFUNDREASON: {
        if ("layout/adv_dialog_refund_reason_0".equals(tag)) {
          return new AdvDialogRefundReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_dialog_refund_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVETCRULECOMPONENT: {
        if ("layout/adv_etc_rule_component_0".equals(tag)) {
          return new AdvEtcRuleComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_etc_rule_component is invalid. Received: " + tag);
      }
      // Id 70, the first fragment case. Fragment bindings are built the same way as activity
      // bindings, from the component and the tagged view.
      case  LAYOUT_ADVFRAGMENTDEBITHOME: {
        if ("layout/adv_fragment_debit_home_0".equals(tag)) {
          return new AdvFragmentDebitHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_fragment_debit_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVFRAGMENTETCCARD: {
        if ("layout/adv_fragment_etc_card_0".equals(tag)) {
          return new AdvFragmentEtcCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_fragment_etc_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVFRAGMENTSIGNWEB: {
        if ("layout/adv_fragment_sign_web_0".equals(tag)) {
          return new AdvFragmentSignWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_fragment_sign_web is invalid. Received: " + tag);
      }
      // Id 73, the first item case, because 72 / 50 = 1. Item cases continue here up to id 100.
      case  LAYOUT_ADVITEMACTIVITYACCOUNTDETAILS: {
        if ("layout/adv_item_activity_account_details_0".equals(tag)) {
          return new AdvItemActivityAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYACCOUNTDETAILSLIST: {
        if ("layout/adv_item_activity_account_details_list_0".equals(tag)) {
          return new AdvItemActivityAccountDetailsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_account_details_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYBANKTYPE: {
        if ("layout/adv_item_activity_bank_type_0".equals(tag)) {
          return new AdvItemActivityBankTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_bank_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYBINDWX: {
        if ("layout/adv_item_activity_bind_wx_0".equals(tag)) {
          return new AdvItemActivityBindWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_bind_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYCASHIER: {
        if ("layout/adv_item_activity_cashier_0".equals(tag)) {
          return new AdvItemActivityCashierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_cashier is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYCLSPROGRESS: {
        if ("layout/adv_item_activity_cls_progress_0".equals(tag)) {
          return new AdvItemActivityClsProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_cls_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYCLSUNBIND: {
        if ("layout/adv_item_activity_cls_unbind_0".equals(tag)) {
          return new AdvItemActivityClsUnbindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_cls_unbind is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYCONVERSIONBUYOUT: {
        if ("layout/adv_item_activity_conversion_buyout_0".equals(tag)) {
          return new AdvItemActivityConversionBuyoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_conversion_buyout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYDEDUCTIONMETHOD: {
        if ("layout/adv_item_activity_deduction_method_0".equals(tag)) {
          return new AdvItemActivityDeductionMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_deduction_method is invalid. Received: " + tag);
      }
      // Id 82. The tag must be exactly "layout/adv_item_activity_etc_0"; a longer tag that only
      // starts with it, such as the one for id 89, does not match.
      case  LAYOUT_ADVITEMACTIVITYETC: {
        if ("layout/adv_item_activity_etc_0".equals(tag)) {
          return new AdvItemActivityEtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_etc is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYOBUACTIVATION: {
        if ("layout/adv_item_activity_obu_activation_0".equals(tag)) {
          return new AdvItemActivityObuActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_obu_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYRECHARGERECORD: {
        if ("layout/adv_item_activity_recharge_record_0".equals(tag)) {
          return new AdvItemActivityRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_recharge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYSIGNBANK: {
        if ("layout/adv_item_activity_sign_bank_0".equals(tag)) {
          return new AdvItemActivitySignBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_sign_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYSWITCHETC: {
        if ("layout/adv_item_activity_switch_etc_0".equals(tag)) {
          return new AdvItemActivitySwitchEtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_switch_etc is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYTRAFFICRECORD: {
        if ("layout/adv_item_activity_traffic_record_0".equals(tag)) {
          return new AdvItemActivityTrafficRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_traffic_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYTRANSFERETCCHANNEL: {
        if ("layout/adv_item_activity_transfer_etc_channel_0".equals(tag)) {
          return new AdvItemActivityTransferEtcChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_transfer_etc_channel is invalid. Received: " + tag);
      }
      // Id 89. Its message repeats the full layout name so a mismatch can be traced to this case.
      case  LAYOUT_ADVITEMACTIVITYTRANSFERETCIDENTITYUSERKEYVALUE: {
        if ("layout/adv_item_activity_transfer_etc_identity_user_keyvalue_0".equals(tag)) {
          return new AdvItemActivityTransferEtcIdentityUserKeyvalueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_transfer_etc_identity_user_keyvalue is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYTRANSFERETCLIST: {
        if ("layout/adv_item_activity_transfer_etc_list_0".equals(tag)) {
          return new AdvItemActivityTransferEtcListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_transfer_etc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYTRANSFERETCRECORD: {
        if ("layout/adv_item_activity_transfer_etc_record_0".equals(tag)) {
          return new AdvItemActivityTransferEtcRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_transfer_etc_record is invalid. Received: " + tag);
      }
      // Id 92 gives 91 / 50 = 1.
      case  LAYOUT_ADVITEMACTIVITYVEHICLEMANAGE: {
        if ("layout/adv_item_activity_vehicle_manage_0".equals(tag)) {
          return new AdvItemActivityVehicleManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_vehicle_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMACTIVITYWARNING: {
        if ("layout/adv_item_activity_warning_0".equals(tag)) {
          return new AdvItemActivityWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_activity_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMBANNERTAG: {
        if ("layout/adv_item_banner_tag_0".equals(tag)) {
          return new AdvItemBannerTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_banner_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMCHANGEGUIDANCESTEP: {
        if ("layout/adv_item_change_guidance_step_0".equals(tag)) {
          return new AdvItemChangeGuidanceStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_change_guidance_step is invalid. Received: " + tag);
      }
      // Id 96. Its tag differs from the one for id 62, adv_component_etc_list, so the two cases
      // reject each other's views.
      case  LAYOUT_ADVITEMCOMPONENTETCLIST: {
        if ("layout/adv_item_component_etc_list_0".equals(tag)) {
          return new AdvItemComponentEtcListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_component_etc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMETCDETAILSTEXT: {
        if ("layout/adv_item_etc_details_text_0".equals(tag)) {
          return new AdvItemEtcDetailsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_etc_details_text is invalid. Received: " + tag);
      }
      // Id 98 gives 97 / 50 = 1.
      case  LAYOUT_ADVITEMFRAGMENTHOMECOMMONPROBLEM: {
        if ("layout/adv_item_fragment_home_common_problem_0".equals(tag)) {
          return new AdvItemFragmentHomeCommonProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_fragment_home_common_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMLICENSEPLATECOLOR: {
        if ("layout/adv_item_license_plate_color_0".equals(tag)) {
          return new AdvItemLicensePlateColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_license_plate_color is invalid. Received: " + tag);
      }
      // Id 100, the last case here, because (100 - 1) / 50 = 1. Id 101 and above go to
      // internalGetViewDataBinding2.
      case  LAYOUT_ADVITEMPREORDER: {
        if ("layout/adv_item_preorder_0".equals(tag)) {
          return new AdvItemPreorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_preorder is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 51 to 100.
    return null;
  }

  /**
   * Handles internal ids 101 to 111, with the same rules as the other two helpers. Ids up to 150
   * would also be sent here by getDataBinder, so new layouts numbered 112 to 150 need their cases
   * added to this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101 gives (101 - 1) / 50 = 2, which makes it the first case here.
      case  LAYOUT_ADVITEMREFUNDREASON: {
        if ("layout/adv_item_refund_reason_0".equals(tag)) {
          return new AdvItemRefundReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_refund_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMUPLOADIMAGE: {
        if ("layout/adv_item_upload_image_0".equals(tag)) {
          return new AdvItemUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_upload_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVITEMWITHHOLDINGBANK: {
        if ("layout/adv_item_withholding_bank_0".equals(tag)) {
          return new AdvItemWithholdingBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_item_withholding_bank is invalid. Received: " + tag);
      }
      // Id 104 gives 103 / 50 = 2.
      case  LAYOUT_ADVLAYOUTPOSTALADDRESS: {
        if ("layout/adv_layout_postal_address_0".equals(tag)) {
          return new AdvLayoutPostalAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_layout_postal_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVLAYOUTWITHHOLDINGBANK: {
        if ("layout/adv_layout_withholding_bank_0".equals(tag)) {
          return new AdvLayoutWithholdingBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_layout_withholding_bank is invalid. Received: " + tag);
      }
      // Id 106, the first to-do case.
      case  LAYOUT_ADVTODOCLSEXAMINE: {
        if ("layout/adv_to_do_cls_examine_0".equals(tag)) {
          return new AdvToDoClsExamineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_to_do_cls_examine is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVTODOCLSREPAYMENT: {
        if ("layout/adv_to_do_cls_repayment_0".equals(tag)) {
          return new AdvToDoClsRepaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_to_do_cls_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVTODOETCAFTERSALES: {
        if ("layout/adv_to_do_etc_after_sales_0".equals(tag)) {
          return new AdvToDoEtcAfterSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_to_do_etc_after_sales is invalid. Received: " + tag);
      }
      // Id 109 gives 108 / 50 = 2.
      case  LAYOUT_ADVTODOETCREPAYMENT: {
        if ("layout/adv_to_do_etc_repayment_0".equals(tag)) {
          return new AdvToDoEtcRepaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_to_do_etc_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADVTODOWITHHOLDSIGN: {
        if ("layout/adv_to_do_withhold_sign_0".equals(tag)) {
          return new AdvToDoWithholdSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adv_to_do_withhold_sign is invalid. Received: " + tag);
      }
      // Id 111, the highest internal id and the last case of the last helper.
      case  LAYOUT_ITEMCOMPONENTETCAFTERSALES: {
        if ("layout/item_component_etc_after_sales_0".equals(tag)) {
          return new ItemComponentEtcAfterSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_component_etc_after_sales is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case in 101 to 111.
    return null;
  }

  /**
   * Resolves a binding for one root view. It returns null for any layout not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it throws if the view has no tag, and otherwise
   * returns what the chosen helper returns: the built binding, an exception for a wrong tag, or
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to the internal id. A result of 0 means the layout is not one of
    // this module's 111.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are dispatched. For 0 the method skips the tag check and returns null at
    // the end, so an untagged view with an unknown layout id does not throw here.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on, so the helper compares the same object that was
      // checked for null.
      final Object tag = view.getTag();
      // A null tag is rejected here with a plain RuntimeException, before any helper is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits ids into blocks of 50: ids 1 to 50 give 0, 51 to 100 give 1, and
      // 101 to 111 give 2. For example, id 73 gives 72 / 50 = 1, and id 101 gives 100 / 50 = 2.
      // Subtracting 1 first keeps 50 and 100 at the end of their blocks instead of starting the
      // next one.
      final int modVal = (localizedLayoutId - 1) / 50;
      // Only 0, 1 and 2 have cases. Any other value leaves the switch and reaches the final return
      // null.
      switch(modVal) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for a block number with no case. Null tells the caller
    // that this mapper built no binding for the layout.
    return null;
  }

  /**
   * The multi-view form. It ends in null for every input. A null or empty array returns at once,
   * an unknown layout returns after the lookup, and a known layout first requires a tag on
   * views[0], throwing if that tag is missing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the array is indexed, so views[0] below always has a slot to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view form. A result of 0 skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on later views in the array are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether or not the layout was found. No binding is built on this path.
    return null;
  }

  /**
   * Maps a tag string such as "layout/adv_item_preorder_0" back to R.layout.adv_item_preorder
   * through InnerLayoutIdLookup. The first call with a non-null tag initializes that nested class
   * and fills its table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so null queries never cause its
    // table to be built.
    if (tag == null) {
      return 0;
    }
    // The match is exact. A string with different case, or without the "_0" suffix, finds no
    // entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found resource id. A missing tag gives 0, the same value as for null, so a
    // caller cannot tell the two cases apart.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id from 0 to 14 using InnerBrLookup; for example, 7 gives "item" and 0 gives
   * "_all". The first call initializes the nested class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key with no entry, so any id outside 0 to 14, such as 15
    // or -1, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The stored string is returned as is, with no fallback for a missing id.
    return tmpVal;
  }

  /**
   * Builds a new list on every call, so changes a caller makes to one list do not show in later
   * calls. It holds four mappers, each a new instance: the androidx base adapters mapper, then the
   * mappers of the com.base.library, ads and common packages, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base adapters mapper is added first, so it is the first element of the returned
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    result.add(new com.zalvarex.ads.DataBinderMapperImpl());
    // The last of the four. The list is returned with no further entries.
    result.add(new com.zalvarex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table behind convertBrIdToString. Because this is a nested class, its
   * static block runs on the first access to sKeys, not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 15 equals the keys 0 to 14 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Keys run from 0 to 14 with no gaps. After "_all" at 0, the names appear in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "card");
      sKeys.put(3, "data");
      sKeys.put(4, "image");
      sKeys.put(5, "info");
      sKeys.put(6, "isSelect");
      sKeys.put(7, "item");
      sKeys.put(8, "order");
      sKeys.put(9, "payType");
      sKeys.put(10, "postalInfo");
      sKeys.put(11, "step");
      sKeys.put(12, "summary");
      sKeys.put(13, "user");
      // 14 is the highest key, so convertBrIdToString returns null for any id above it.
      sKeys.put(14, "wallet");
    }
  }

  /**
   * Holds the tag-to-resource-id table behind getLayoutId, the reverse of the tag checks made in
   * the switch cases. Its static block runs the first time getLayoutId passes a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 111 matches the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Each key must equal the string compared in the matching switch case; this one matches the
      // check in the LAYOUT_ACTIVITYADVETCDETAILS case. If the two drift apart, getLayoutId and
      // getDataBinder disagree about which tag belongs to a layout.
      sKeys.put("layout/activity_adv_etc_details_0", R.layout.activity_adv_etc_details);
      sKeys.put("layout/activity_etc_express_0", R.layout.activity_etc_express);
      sKeys.put("layout/activity_product_notification_0", R.layout.activity_product_notification);
      sKeys.put("layout/activity_repayment_result_0", R.layout.activity_repayment_result);
      sKeys.put("layout/activity_transfer_cashier_0", R.layout.activity_transfer_cashier);
      sKeys.put("layout/activity_transfer_etc_pay_success_0", R.layout.activity_transfer_etc_pay_success);
      sKeys.put("layout/adv_activity_account_details_0", R.layout.adv_activity_account_details);
      sKeys.put("layout/adv_activity_account_details_list_0", R.layout.adv_activity_account_details_list);
      sKeys.put("layout/adv_activity_apply_refund_0", R.layout.adv_activity_apply_refund);
      sKeys.put("layout/adv_activity_cashier_0", R.layout.adv_activity_cashier);
      sKeys.put("layout/adv_activity_change_guidance_0", R.layout.adv_activity_change_guidance);
      sKeys.put("layout/adv_activity_change_guidance_v2_0", R.layout.adv_activity_change_guidance_v2);
      sKeys.put("layout/adv_activity_cls_additional_info_0", R.layout.adv_activity_cls_additional_info);
      sKeys.put("layout/adv_activity_cls_examine_0", R.layout.adv_activity_cls_examine);
      sKeys.put("layout/adv_activity_commit_refund_success_0", R.layout.adv_activity_commit_refund_success);
      sKeys.put("layout/adv_activity_conversion_buyout_0", R.layout.adv_activity_conversion_buyout);
      sKeys.put("layout/adv_activity_conversion_buyout_success_0", R.layout.adv_activity_conversion_buyout_success);
      sKeys.put("layout/adv_activity_deduction_method_0", R.layout.adv_activity_deduction_method);
      sKeys.put("layout/adv_activity_etc_activation_complete_0", R.layout.adv_activity_etc_activation_complete);
      sKeys.put("layout/adv_activity_etc_repayment_0", R.layout.adv_activity_etc_repayment);
      sKeys.put("layout/adv_activity_etc_repayment_v2_0", R.layout.adv_activity_etc_repayment_v2);
      sKeys.put("layout/adv_activity_item_follow_up_list_0", R.layout.adv_activity_item_follow_up_list);
      sKeys.put("layout/adv_activity_obu_activation_process_0", R.layout.adv_activity_obu_activation_process);
      sKeys.put("layout/adv_activity_package_change_confirm_0", R.layout.adv_activity_package_change_confirm);
      sKeys.put("layout/adv_activity_package_change_success_0", R.layout.adv_activity_package_change_success);
      sKeys.put("layout/adv_activity_package_change_withholding_sign_0", R.layout.adv_activity_package_change_withholding_sign);
      // This key keeps the same spelling as the tag literal in the case for id 27, and both keep
      // the spelling of the resource name.
      sKeys.put("layout/adv_activity_package_chnage_withholding_sign_success_0", R.layout.adv_activity_package_chnage_withholding_sign_success);
      sKeys.put("layout/adv_activity_preorder_0", R.layout.adv_activity_preorder);
      sKeys.put("layout/adv_activity_process_progress_0", R.layout.adv_activity_process_progress);
      sKeys.put("layout/adv_activity_product_notification_success_0", R.layout.adv_activity_product_notification_success);
      sKeys.put("layout/adv_activity_product_notification_video_0", R.layout.adv_activity_product_notification_video);
      sKeys.put("layout/adv_activity_recharge_record_0", R.layout.adv_activity_recharge_record);
      sKeys.put("layout/adv_activity_select_withholding_sign_0", R.layout.adv_activity_select_withholding_sign);
      sKeys.put("layout/adv_activity_select_wx_sing_status_0", R.layout.adv_activity_select_wx_sing_status);
      sKeys.put("layout/adv_activity_sms_verification_0", R.layout.adv_activity_sms_verification);
      sKeys.put("layout/adv_activity_ssq_complete_0", R.layout.adv_activity_ssq_complete);
      sKeys.put("layout/adv_activity_traffic_record_0", R.layout.adv_activity_traffic_record);
      sKeys.put("layout/adv_activity_transfer_car_for_gz_0", R.layout.adv_activity_transfer_car_for_gz);
      sKeys.put("layout/adv_activity_transfer_etc_check_car_0", R.layout.adv_activity_transfer_etc_check_car);
      sKeys.put("layout/adv_activity_transfer_etc_check_car_for_hbjt_0", R.layout.adv_activity_transfer_etc_check_car_for_hbjt);
      sKeys.put("layout/adv_activity_transfer_etc_check_car_for_hn_0", R.layout.adv_activity_transfer_etc_check_car_for_hn);
      sKeys.put("layout/adv_activity_transfer_etc_dismantle_course_0", R.layout.adv_activity_transfer_etc_dismantle_course);
      sKeys.put("layout/adv_activity_transfer_etc_examine_0", R.layout.adv_activity_transfer_etc_examine);
      sKeys.put("layout/adv_activity_transfer_etc_explain_0", R.layout.adv_activity_transfer_etc_explain);
      sKeys.put("layout/adv_activity_transfer_etc_identity_0", R.layout.adv_activity_transfer_etc_identity);
      sKeys.put("layout/adv_activity_transfer_etc_identity_for_gz_0", R.layout.adv_activity_transfer_etc_identity_for_gz);
      sKeys.put("layout/adv_activity_transfer_etc_list_0", R.layout.adv_activity_transfer_etc_list);
      sKeys.put("layout/adv_activity_transfer_etc_mail_into_0", R.layout.adv_activity_transfer_etc_mail_into);
      sKeys.put("layout/adv_activity_transfer_etc_order_0", R.layout.adv_activity_transfer_etc_order);
      sKeys.put("layout/adv_activity_transfer_etc_pre_filling_0", R.layout.adv_activity_transfer_etc_pre_filling);
      // From here on, the keys belong to layouts whose internal ids are 51 and up. This table
      // ignores internal ids, so entries for all three helpers sit together in one map.
      sKeys.put("layout/adv_activity_transfer_etc_pre_filling_examine_0", R.layout.adv_activity_transfer_etc_pre_filling_examine);
      sKeys.put("layout/adv_activity_transfer_etc_select_etc_channel_0", R.layout.adv_activity_transfer_etc_select_etc_channel);
      sKeys.put("layout/adv_activity_transfer_wxsign_status_0", R.layout.adv_activity_transfer_wxsign_status);
      sKeys.put("layout/adv_activity_upload_car_image_0", R.layout.adv_activity_upload_car_image);
      sKeys.put("layout/adv_activity_upload_car_image_hbjt_0", R.layout.adv_activity_upload_car_image_hbjt);
      sKeys.put("layout/adv_activity_warning_list_0", R.layout.adv_activity_warning_list);
      sKeys.put("layout/adv_activity_warning_web_0", R.layout.adv_activity_warning_web);
      sKeys.put("layout/adv_activity_withholding_bank_0", R.layout.adv_activity_withholding_bank);
      sKeys.put("layout/adv_activity_withholding_sign_success_0", R.layout.adv_activity_withholding_sign_success);
      sKeys.put("layout/adv_activity_zs_etc_activation_0", R.layout.adv_activity_zs_etc_activation);
      sKeys.put("layout/adv_component_conversion_buyout_0", R.layout.adv_component_conversion_buyout);
      sKeys.put("layout/adv_component_etc_list_0", R.layout.adv_component_etc_list);
      sKeys.put("layout/adv_dialog_cls_henan_sms_checking_0", R.layout.adv_dialog_cls_henan_sms_checking);
      sKeys.put("layout/adv_dialog_edit_expressnum_0", R.layout.adv_dialog_edit_expressnum);
      sKeys.put("layout/adv_dialog_letter_of_attorney_0", R.layout.adv_dialog_letter_of_attorney);
      sKeys.put("layout/adv_dialog_license_plate_check_0", R.layout.adv_dialog_license_plate_check);
      sKeys.put("layout/adv_dialog_look_device_info_0", R.layout.adv_dialog_look_device_info);
      sKeys.put("layout/adv_dialog_refund_reason_0", R.layout.adv_dialog_refund_reason);
      sKeys.put("layout/adv_etc_rule_component_0", R.layout.adv_etc_rule_component);
      sKeys.put("layout/adv_fragment_debit_home_0", R.layout.adv_fragment_debit_home);
      sKeys.put("layout/adv_fragment_etc_card_0", R.layout.adv_fragment_etc_card);
      sKeys.put("layout/adv_fragment_sign_web_0", R.layout.adv_fragment_sign_web);
      sKeys.put("layout/adv_item_activity_account_details_0", R.layout.adv_item_activity_account_details);
      sKeys.put("layout/adv_item_activity_account_details_list_0", R.layout.adv_item_activity_account_details_list);
      sKeys.put("layout/adv_item_activity_bank_type_0", R.layout.adv_item_activity_bank_type);
      sKeys.put("layout/adv_item_activity_bind_wx_0", R.layout.adv_item_activity_bind_wx);
      sKeys.put("layout/adv_item_activity_cashier_0", R.layout.adv_item_activity_cashier);
      sKeys.put("layout/adv_item_activity_cls_progress_0", R.layout.adv_item_activity_cls_progress);
      sKeys.put("layout/adv_item_activity_cls_unbind_0", R.layout.adv_item_activity_cls_unbind);
      sKeys.put("layout/adv_item_activity_conversion_buyout_0", R.layout.adv_item_activity_conversion_buyout);
      sKeys.put("layout/adv_item_activity_deduction_method_0", R.layout.adv_item_activity_deduction_method);
      sKeys.put("layout/adv_item_activity_etc_0", R.layout.adv_item_activity_etc);
      sKeys.put("layout/adv_item_activity_obu_activation_0", R.layout.adv_item_activity_obu_activation);
      sKeys.put("layout/adv_item_activity_recharge_record_0", R.layout.adv_item_activity_recharge_record);
      sKeys.put("layout/adv_item_activity_sign_bank_0", R.layout.adv_item_activity_sign_bank);
      sKeys.put("layout/adv_item_activity_switch_etc_0", R.layout.adv_item_activity_switch_etc);
      sKeys.put("layout/adv_item_activity_traffic_record_0", R.layout.adv_item_activity_traffic_record);
      sKeys.put("layout/adv_item_activity_transfer_etc_channel_0", R.layout.adv_item_activity_transfer_etc_channel);
      sKeys.put("layout/adv_item_activity_transfer_etc_identity_user_keyvalue_0", R.layout.adv_item_activity_transfer_etc_identity_user_keyvalue);
      sKeys.put("layout/adv_item_activity_transfer_etc_list_0", R.layout.adv_item_activity_transfer_etc_list);
      sKeys.put("layout/adv_item_activity_transfer_etc_record_0", R.layout.adv_item_activity_transfer_etc_record);
      sKeys.put("layout/adv_item_activity_vehicle_manage_0", R.layout.adv_item_activity_vehicle_manage);
      sKeys.put("layout/adv_item_activity_warning_0", R.layout.adv_item_activity_warning);
      sKeys.put("layout/adv_item_banner_tag_0", R.layout.adv_item_banner_tag);
      sKeys.put("layout/adv_item_change_guidance_step_0", R.layout.adv_item_change_guidance_step);
      sKeys.put("layout/adv_item_component_etc_list_0", R.layout.adv_item_component_etc_list);
      sKeys.put("layout/adv_item_etc_details_text_0", R.layout.adv_item_etc_details_text);
      sKeys.put("layout/adv_item_fragment_home_common_problem_0", R.layout.adv_item_fragment_home_common_problem);
      sKeys.put("layout/adv_item_license_plate_color_0", R.layout.adv_item_license_plate_color);
      sKeys.put("layout/adv_item_preorder_0", R.layout.adv_item_preorder);
      sKeys.put("layout/adv_item_refund_reason_0", R.layout.adv_item_refund_reason);
      sKeys.put("layout/adv_item_upload_image_0", R.layout.adv_item_upload_image);
      sKeys.put("layout/adv_item_withholding_bank_0", R.layout.adv_item_withholding_bank);
      sKeys.put("layout/adv_layout_postal_address_0", R.layout.adv_layout_postal_address);
      sKeys.put("layout/adv_layout_withholding_bank_0", R.layout.adv_layout_withholding_bank);
      sKeys.put("layout/adv_to_do_cls_examine_0", R.layout.adv_to_do_cls_examine);
      sKeys.put("layout/adv_to_do_cls_repayment_0", R.layout.adv_to_do_cls_repayment);
      sKeys.put("layout/adv_to_do_etc_after_sales_0", R.layout.adv_to_do_etc_after_sales);
      sKeys.put("layout/adv_to_do_etc_repayment_0", R.layout.adv_to_do_etc_repayment);
      sKeys.put("layout/adv_to_do_withhold_sign_0", R.layout.adv_to_do_withhold_sign);
      // The last entry, for the layout with internal id 111. The map then holds 111 keys, one for
      // each case across the three helpers.
      sKeys.put("layout/item_component_etc_after_sales_0", R.layout.item_component_etc_after_sales);
    }
  }
}

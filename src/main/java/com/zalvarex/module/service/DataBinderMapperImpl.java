/*
 * Builds the data binding object for a layout of this module, and answers the tag and
 * variable-name lookups that the AndroidX data binding library asks of a DataBinderMapper.
 * getDataBinder turns an R.layout id into a local number from 1 to 106 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and builds the binding class only
 * when the root view's tag equals the expected "layout/<name>_0" string. getLayoutId maps such a
 * tag back to the R.layout id through InnerLayoutIdLookup, and convertBrIdToString names variable
 * ids through InnerBrLookup. All three tables are static, filled once at class initialization and
 * only read afterwards.
 */
package com.zalvarex.module.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.databinding.DialogLogoutSmsCheckingBindingImpl;
import com.zalvarex.module.service.databinding.DialogWithdrawalDetailsBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityBaseProblemBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityBillingQuestionsBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityCancelCashierBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityCancelEtcCompleteBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityCancelEtcListBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityCancelExplainBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityCancelPaySuccessBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityCancellationReasonBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityChangeCardtagCashierBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityChangeCardtagListBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityChangeCardtagOrderBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityChangeCardtagPaySuccessBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityChangeCardtagStep1BindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityChangeCardtagStep2BindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityCheckCancellationBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityCheckCancellationNotYxBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityCheckCancellationV2BindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityCustomerBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityEtcDetailsBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityExamineBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityInvoiceApplyBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityInvoiceApplySuccessBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityInvoiceListBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityInvoiceNopermitBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityInvoicePreviewListBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityInvoiceRecordDetailsBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityInvoiceRecordListBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityInvoiceTipsBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityKeepEtcBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityMailIntoBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityMailOutBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityRemoveBlacklistBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityRemoveBlacklistResultBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityRoadReascueSuccessBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityRoadRescueBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityTrafficRecordBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityWarrantyBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityWarrantySuccessBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityWithdrawalBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityWithdrawalSuccessBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityWorkOrderProgressBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityWorkOrderReplenishCredentialsBindingImpl;
import com.zalvarex.module.service.databinding.ServiceActivityWorkOrderViewCredentialsBindingImpl;
import com.zalvarex.module.service.databinding.ServiceComponentWorkOrderBindingImpl;
import com.zalvarex.module.service.databinding.ServiceDialogChangeCardtagAddresBindingImpl;
import com.zalvarex.module.service.databinding.ServiceDialogChangeCardtagProcessBindingImpl;
import com.zalvarex.module.service.databinding.ServiceDialogFragmentInputBindingImpl;
import com.zalvarex.module.service.databinding.ServiceDialogInvoiceNoPermitBindingImpl;
import com.zalvarex.module.service.databinding.ServiceDialogSelectCancelWalletPayBindingImpl;
import com.zalvarex.module.service.databinding.ServiceDialogSelectReasonBindingImpl;
import com.zalvarex.module.service.databinding.ServiceFragmentHomeBindingImpl;
import com.zalvarex.module.service.databinding.ServiceFragmentHoneSubBindingImpl;
import com.zalvarex.module.service.databinding.ServiceFragmentInvoiceTipsOtherExpensesBindingImpl;
import com.zalvarex.module.service.databinding.ServiceFragmentInvoiceTipsTollBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityAfterSalesOrderBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityBillingQuestionsBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityCancelEtcCompleteBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityCancelEtcListBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityCancelEtcOtherBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityCancellationReasonBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityCancellationReasonOtherBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityCashierBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityChangeCardtagLicensePlateBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityChangeCardtagLicensePlateIntervalBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityChangeCardtagListBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityChangeCardtagProcessBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityChangeCardtagRecordKeyvalueBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityEtcDetailsImageBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityEtcDetailsTextBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityEtcOutlineBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityInvoiceListBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityInvoicePreviewListBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityInvoiceRecordBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityInvoiceRecordDetailsBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityKeepEtcBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityOrderBtnBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityOrderDataBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityReactivationBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivitySwitchEtcBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityTrafficRecordBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityUseProblemBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityWidthdrawalListBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityWorkOrderBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemActivityWorkOrderProgressBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemCannotInvoiceBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemChangeCardtagRecordBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemDialogChangeCardtagProcessBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemDialogInvoiceNoPermitBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemDialogInvoiceNoPermitTextBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemDialogSelectReasionBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemDialogWithdrawalDetailsBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemDivingBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemFileBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemFragmentHomeCommonProblemBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemFragmentHomeFunBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemFragmentHomeServiceConfigBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemFragmentHomeUseProblemBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemFragmentInvoiceTipsOtherNameBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemKeepTitleBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemKeyValueBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemLicensePlateColorBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemRoadRescueImageBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemUploadFileBindingImpl;
import com.zalvarex.module.service.databinding.ServiceItemWidthdrawalListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides DataBinderMapper. The class has no instance fields, so all
 * instances read the same static tables and give identical answers. The layout table is built when
 * the class is initialized. The two name tables are built later, on first use of their holder
 * classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 106 without gaps, one per layout put in the static block
   * below. They must stay above zero. getDataBinder treats 0, the value SparseIntArray.get returns
   * for a missing key, as meaning the layout does not belong to this mapper. A constant set to 0
   * would therefore make its layout return null instead of a binding.
   */
  private static final int LAYOUT_DIALOGLOGOUTSMSCHECKING = 1;

  private static final int LAYOUT_DIALOGWITHDRAWALDETAILS = 2;

  /**
   * The service_ group starts at 3 because the numbers follow the layout names in character order.
   * Both dialog_ names sort before every service_ name, since d comes before s.
   */
  private static final int LAYOUT_SERVICEACTIVITYBASEPROBLEM = 3;

  private static final int LAYOUT_SERVICEACTIVITYBILLINGQUESTIONS = 4;

  private static final int LAYOUT_SERVICEACTIVITYCANCELCASHIER = 5;

  private static final int LAYOUT_SERVICEACTIVITYCANCELETCCOMPLETE = 6;

  private static final int LAYOUT_SERVICEACTIVITYCANCELETCLIST = 7;

  private static final int LAYOUT_SERVICEACTIVITYCANCELEXPLAIN = 8;

  private static final int LAYOUT_SERVICEACTIVITYCANCELPAYSUCCESS = 9;

  private static final int LAYOUT_SERVICEACTIVITYCANCELLATIONREASON = 10;

  private static final int LAYOUT_SERVICEACTIVITYCHANGECARDTAGCASHIER = 11;

  private static final int LAYOUT_SERVICEACTIVITYCHANGECARDTAGLIST = 12;

  private static final int LAYOUT_SERVICEACTIVITYCHANGECARDTAGORDER = 13;

  private static final int LAYOUT_SERVICEACTIVITYCHANGECARDTAGPAYSUCCESS = 14;

  /**
   * step1 sorts before step2 by its final digit, which gives 15 and 16. Each still needs its own
   * constant, table entry and case, because nothing derives the number from the name at run time.
   */
  private static final int LAYOUT_SERVICEACTIVITYCHANGECARDTAGSTEP1 = 15;

  private static final int LAYOUT_SERVICEACTIVITYCHANGECARDTAGSTEP2 = 16;

  /**
   * The plain check_cancellation name is a prefix of the next two names, and a prefix sorts first,
   * so it takes 17.
   */
  private static final int LAYOUT_SERVICEACTIVITYCHECKCANCELLATION = 17;

  /**
   * The _not_yx variant takes 18 and _v2 takes 19. After the shared check_cancellation_ prefix the
   * next characters are n and v, and n sorts first.
   */
  private static final int LAYOUT_SERVICEACTIVITYCHECKCANCELLATIONNOTYX = 18;

  private static final int LAYOUT_SERVICEACTIVITYCHECKCANCELLATIONV2 = 19;

  private static final int LAYOUT_SERVICEACTIVITYCUSTOMER = 20;

  private static final int LAYOUT_SERVICEACTIVITYETCDETAILS = 21;

  private static final int LAYOUT_SERVICEACTIVITYEXAMINE = 22;

  private static final int LAYOUT_SERVICEACTIVITYINVOICEAPPLY = 23;

  private static final int LAYOUT_SERVICEACTIVITYINVOICEAPPLYSUCCESS = 24;

  private static final int LAYOUT_SERVICEACTIVITYINVOICELIST = 25;

  private static final int LAYOUT_SERVICEACTIVITYINVOICENOPERMIT = 26;

  private static final int LAYOUT_SERVICEACTIVITYINVOICEPREVIEWLIST = 27;

  private static final int LAYOUT_SERVICEACTIVITYINVOICERECORDDETAILS = 28;

  private static final int LAYOUT_SERVICEACTIVITYINVOICERECORDLIST = 29;

  private static final int LAYOUT_SERVICEACTIVITYINVOICETIPS = 30;

  private static final int LAYOUT_SERVICEACTIVITYKEEPETC = 31;

  private static final int LAYOUT_SERVICEACTIVITYMAILINTO = 32;

  private static final int LAYOUT_SERVICEACTIVITYMAILOUT = 33;

  private static final int LAYOUT_SERVICEACTIVITYREMOVEBLACKLIST = 34;

  private static final int LAYOUT_SERVICEACTIVITYREMOVEBLACKLISTRESULT = 35;

  /**
   * road_reascue_success gets 36 and road_rescue gets 37. After the shared road_re the names
   * differ at a versus s, and a sorts first, so the success layout comes ahead of the main one in
   * this numbering.
   */
  private static final int LAYOUT_SERVICEACTIVITYROADREASCUESUCCESS = 36;

  private static final int LAYOUT_SERVICEACTIVITYROADRESCUE = 37;

  private static final int LAYOUT_SERVICEACTIVITYTRAFFICRECORD = 38;

  private static final int LAYOUT_SERVICEACTIVITYWARRANTY = 39;

  private static final int LAYOUT_SERVICEACTIVITYWARRANTYSUCCESS = 40;

  private static final int LAYOUT_SERVICEACTIVITYWITHDRAWAL = 41;

  private static final int LAYOUT_SERVICEACTIVITYWITHDRAWALSUCCESS = 42;

  private static final int LAYOUT_SERVICEACTIVITYWORKORDERPROGRESS = 43;

  private static final int LAYOUT_SERVICEACTIVITYWORKORDERREPLENISHCREDENTIALS = 44;

  private static final int LAYOUT_SERVICEACTIVITYWORKORDERVIEWCREDENTIALS = 45;

  private static final int LAYOUT_SERVICECOMPONENTWORKORDER = 46;

  private static final int LAYOUT_SERVICEDIALOGCHANGECARDTAGADDRES = 47;

  private static final int LAYOUT_SERVICEDIALOGCHANGECARDTAGPROCESS = 48;

  private static final int LAYOUT_SERVICEDIALOGFRAGMENTINPUT = 49;

  private static final int LAYOUT_SERVICEDIALOGINVOICENOPERMIT = 50;

  private static final int LAYOUT_SERVICEDIALOGSELECTCANCELWALLETPAY = 51;

  private static final int LAYOUT_SERVICEDIALOGSELECTREASON = 52;

  /**
   * service_fragment_home (53) comes before service_fragment_hone_sub (54) because the two names
   * first differ at m versus n.
   */
  private static final int LAYOUT_SERVICEFRAGMENTHOME = 53;

  private static final int LAYOUT_SERVICEFRAGMENTHONESUB = 54;

  private static final int LAYOUT_SERVICEFRAGMENTINVOICETIPSOTHEREXPENSES = 55;

  private static final int LAYOUT_SERVICEFRAGMENTINVOICETIPSTOLL = 56;

  /**
   * Value 57 comes before every service_item_activity_ constant even though this constant's name
   * reads like the later dialog ones. The layout name is
   * service_item__dialog_change_cardtag_process, with a doubled underscore, and underscore (code
   * 95) sorts before a (code 97). The binding class name drops the doubled underscore, but the tag
   * string and the R.layout field keep it.
   */
  private static final int LAYOUT_SERVICEITEMDIALOGCHANGECARDTAGPROCESS = 57;

  /**
   * The service_item_activity_ run spans 58 to 87, thirty layouts, all sorted by the text that
   * follows activity_.
   */
  private static final int LAYOUT_SERVICEITEMACTIVITYAFTERSALESORDER = 58;

  private static final int LAYOUT_SERVICEITEMACTIVITYBILLINGQUESTIONS = 59;

  private static final int LAYOUT_SERVICEITEMACTIVITYCANCELETCCOMPLETE = 60;

  private static final int LAYOUT_SERVICEITEMACTIVITYCANCELETCLIST = 61;

  private static final int LAYOUT_SERVICEITEMACTIVITYCANCELETCOTHER = 62;

  private static final int LAYOUT_SERVICEITEMACTIVITYCANCELLATIONREASON = 63;

  private static final int LAYOUT_SERVICEITEMACTIVITYCANCELLATIONREASONOTHER = 64;

  private static final int LAYOUT_SERVICEITEMACTIVITYCASHIER = 65;

  private static final int LAYOUT_SERVICEITEMACTIVITYCHANGECARDTAGLICENSEPLATE = 66;

  private static final int LAYOUT_SERVICEITEMACTIVITYCHANGECARDTAGLICENSEPLATEINTERVAL = 67;

  private static final int LAYOUT_SERVICEITEMACTIVITYCHANGECARDTAGLIST = 68;

  private static final int LAYOUT_SERVICEITEMACTIVITYCHANGECARDTAGPROCESS = 69;

  private static final int LAYOUT_SERVICEITEMACTIVITYCHANGECARDTAGRECORDKEYVALUE = 70;

  private static final int LAYOUT_SERVICEITEMACTIVITYETCDETAILSIMAGE = 71;

  private static final int LAYOUT_SERVICEITEMACTIVITYETCDETAILSTEXT = 72;

  private static final int LAYOUT_SERVICEITEMACTIVITYETCOUTLINE = 73;

  private static final int LAYOUT_SERVICEITEMACTIVITYINVOICELIST = 74;

  private static final int LAYOUT_SERVICEITEMACTIVITYINVOICEPREVIEWLIST = 75;

  private static final int LAYOUT_SERVICEITEMACTIVITYINVOICERECORD = 76;

  private static final int LAYOUT_SERVICEITEMACTIVITYINVOICERECORDDETAILS = 77;

  private static final int LAYOUT_SERVICEITEMACTIVITYKEEPETC = 78;

  private static final int LAYOUT_SERVICEITEMACTIVITYORDERBTN = 79;

  private static final int LAYOUT_SERVICEITEMACTIVITYORDERDATA = 80;

  private static final int LAYOUT_SERVICEITEMACTIVITYREACTIVATION = 81;

  private static final int LAYOUT_SERVICEITEMACTIVITYSWITCHETC = 82;

  private static final int LAYOUT_SERVICEITEMACTIVITYTRAFFICRECORD = 83;

  private static final int LAYOUT_SERVICEITEMACTIVITYUSEPROBLEM = 84;

  private static final int LAYOUT_SERVICEITEMACTIVITYWIDTHDRAWALLIST = 85;

  private static final int LAYOUT_SERVICEITEMACTIVITYWORKORDER = 86;

  private static final int LAYOUT_SERVICEITEMACTIVITYWORKORDERPROGRESS = 87;

  /**
   * After the activity_ run, the remaining service_item_ names continue in order from
   * cannot_invoice at 88. Their first letters after service_item_ (c, d, f, k, l, r, u, w) all
   * sort after a.
   */
  private static final int LAYOUT_SERVICEITEMCANNOTINVOICE = 88;

  private static final int LAYOUT_SERVICEITEMCHANGECARDTAGRECORD = 89;

  /**
   * item_dialog_invoice_no_permit (90) comes before its _text variant (91), because a name that is
   * a prefix of another sorts first.
   */
  private static final int LAYOUT_SERVICEITEMDIALOGINVOICENOPERMIT = 90;

  private static final int LAYOUT_SERVICEITEMDIALOGINVOICENOPERMITTEXT = 91;

  private static final int LAYOUT_SERVICEITEMDIALOGSELECTREASION = 92;

  private static final int LAYOUT_SERVICEITEMDIALOGWITHDRAWALDETAILS = 93;

  private static final int LAYOUT_SERVICEITEMDIVING = 94;

  private static final int LAYOUT_SERVICEITEMFILE = 95;

  private static final int LAYOUT_SERVICEITEMFRAGMENTHOMECOMMONPROBLEM = 96;

  private static final int LAYOUT_SERVICEITEMFRAGMENTHOMEFUN = 97;

  private static final int LAYOUT_SERVICEITEMFRAGMENTHOMESERVICECONFIG = 98;

  private static final int LAYOUT_SERVICEITEMFRAGMENTHOMEUSEPROBLEM = 99;

  private static final int LAYOUT_SERVICEITEMFRAGMENTINVOICETIPSOTHERNAME = 100;

  private static final int LAYOUT_SERVICEITEMKEEPTITLE = 101;

  private static final int LAYOUT_SERVICEITEMKEYVALUE = 102;

  private static final int LAYOUT_SERVICEITEMLICENSEPLATECOLOR = 103;

  private static final int LAYOUT_SERVICEITEMROADRESCUEIMAGE = 104;

  private static final int LAYOUT_SERVICEITEMUPLOADFILE = 105;

  /**
   * 106 is both the highest local number and the number of layouts, and the SparseIntArray and
   * HashMap capacities use the same figure. Adding a layout therefore means a new constant 107
   * plus one put here, one key in InnerLayoutIdLookup and one case in getDataBinder.
   */
  private static final int LAYOUT_SERVICEITEMWIDTHDRAWALLIST = 106;

  /**
   * Keys are this module's R.layout resource ids and values are the local numbers above.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among 106
   * keys takes about seven comparisons. An id that was never put, such as a layout from another
   * module, yields the default 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(106);

  static {
    // Each put pairs one layout resource with one local number, and the pairs must match the
    // constants one to one. If two layouts were put with the same number, getDataBinder would
    // route both to one case, and the second layout's tag would fail that case's string check and
    // throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.dialog_logout_sms_checking, LAYOUT_DIALOGLOGOUTSMSCHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.dialog_withdrawal_details, LAYOUT_DIALOGWITHDRAWALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_base_problem, LAYOUT_SERVICEACTIVITYBASEPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_billing_questions, LAYOUT_SERVICEACTIVITYBILLINGQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_cancel_cashier, LAYOUT_SERVICEACTIVITYCANCELCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_cancel_etc_complete, LAYOUT_SERVICEACTIVITYCANCELETCCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_cancel_etc_list, LAYOUT_SERVICEACTIVITYCANCELETCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_cancel_explain, LAYOUT_SERVICEACTIVITYCANCELEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_cancel_pay_success, LAYOUT_SERVICEACTIVITYCANCELPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_cancellation_reason, LAYOUT_SERVICEACTIVITYCANCELLATIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_change_cardtag_cashier, LAYOUT_SERVICEACTIVITYCHANGECARDTAGCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_change_cardtag_list, LAYOUT_SERVICEACTIVITYCHANGECARDTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_change_cardtag_order, LAYOUT_SERVICEACTIVITYCHANGECARDTAGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_change_cardtag_pay_success, LAYOUT_SERVICEACTIVITYCHANGECARDTAGPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_change_cardtag_step1, LAYOUT_SERVICEACTIVITYCHANGECARDTAGSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_change_cardtag_step2, LAYOUT_SERVICEACTIVITYCHANGECARDTAGSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_check_cancellation, LAYOUT_SERVICEACTIVITYCHECKCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_check_cancellation_not_yx, LAYOUT_SERVICEACTIVITYCHECKCANCELLATIONNOTYX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_check_cancellation_v2, LAYOUT_SERVICEACTIVITYCHECKCANCELLATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_customer, LAYOUT_SERVICEACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_etc_details, LAYOUT_SERVICEACTIVITYETCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_examine, LAYOUT_SERVICEACTIVITYEXAMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_invoice_apply, LAYOUT_SERVICEACTIVITYINVOICEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_invoice_apply_success, LAYOUT_SERVICEACTIVITYINVOICEAPPLYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_invoice_list, LAYOUT_SERVICEACTIVITYINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_invoice_nopermit, LAYOUT_SERVICEACTIVITYINVOICENOPERMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_invoice_preview_list, LAYOUT_SERVICEACTIVITYINVOICEPREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_invoice_record_details, LAYOUT_SERVICEACTIVITYINVOICERECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_invoice_record_list, LAYOUT_SERVICEACTIVITYINVOICERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_invoice_tips, LAYOUT_SERVICEACTIVITYINVOICETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_keep_etc, LAYOUT_SERVICEACTIVITYKEEPETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_mail_into, LAYOUT_SERVICEACTIVITYMAILINTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_mail_out, LAYOUT_SERVICEACTIVITYMAILOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_remove_blacklist, LAYOUT_SERVICEACTIVITYREMOVEBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_remove_blacklist_result, LAYOUT_SERVICEACTIVITYREMOVEBLACKLISTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_road_reascue_success, LAYOUT_SERVICEACTIVITYROADREASCUESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_road_rescue, LAYOUT_SERVICEACTIVITYROADRESCUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_traffic_record, LAYOUT_SERVICEACTIVITYTRAFFICRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_warranty, LAYOUT_SERVICEACTIVITYWARRANTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_warranty_success, LAYOUT_SERVICEACTIVITYWARRANTYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_withdrawal, LAYOUT_SERVICEACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_withdrawal_success, LAYOUT_SERVICEACTIVITYWITHDRAWALSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_work_order_progress, LAYOUT_SERVICEACTIVITYWORKORDERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_work_order_replenish_credentials, LAYOUT_SERVICEACTIVITYWORKORDERREPLENISHCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_activity_work_order_view_credentials, LAYOUT_SERVICEACTIVITYWORKORDERVIEWCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_component_work_order, LAYOUT_SERVICECOMPONENTWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_dialog_change_cardtag_addres, LAYOUT_SERVICEDIALOGCHANGECARDTAGADDRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_dialog_change_cardtag_process, LAYOUT_SERVICEDIALOGCHANGECARDTAGPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_dialog_fragment_input, LAYOUT_SERVICEDIALOGFRAGMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_dialog_invoice_no_permit, LAYOUT_SERVICEDIALOGINVOICENOPERMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_dialog_select_cancel_wallet_pay, LAYOUT_SERVICEDIALOGSELECTCANCELWALLETPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_dialog_select_reason, LAYOUT_SERVICEDIALOGSELECTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_fragment_home, LAYOUT_SERVICEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_fragment_hone_sub, LAYOUT_SERVICEFRAGMENTHONESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_fragment_invoice_tips_other_expenses, LAYOUT_SERVICEFRAGMENTINVOICETIPSOTHEREXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_fragment_invoice_tips_toll, LAYOUT_SERVICEFRAGMENTINVOICETIPSTOLL);
    // The R.layout field here keeps the doubled underscore of the layout name, while the constant
    // and the binding class drop it. All three still refer to the same layout, local number 57.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item__dialog_change_cardtag_process, LAYOUT_SERVICEITEMDIALOGCHANGECARDTAGPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_after_sales_order, LAYOUT_SERVICEITEMACTIVITYAFTERSALESORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_billing_questions, LAYOUT_SERVICEITEMACTIVITYBILLINGQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_cancel_etc_complete, LAYOUT_SERVICEITEMACTIVITYCANCELETCCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_cancel_etc_list, LAYOUT_SERVICEITEMACTIVITYCANCELETCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_cancel_etc_other, LAYOUT_SERVICEITEMACTIVITYCANCELETCOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_cancellation_reason, LAYOUT_SERVICEITEMACTIVITYCANCELLATIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_cancellation_reason_other, LAYOUT_SERVICEITEMACTIVITYCANCELLATIONREASONOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_cashier, LAYOUT_SERVICEITEMACTIVITYCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_change_cardtag_license_plate, LAYOUT_SERVICEITEMACTIVITYCHANGECARDTAGLICENSEPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_change_cardtag_license_plate_interval, LAYOUT_SERVICEITEMACTIVITYCHANGECARDTAGLICENSEPLATEINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_change_cardtag_list, LAYOUT_SERVICEITEMACTIVITYCHANGECARDTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_change_cardtag_process, LAYOUT_SERVICEITEMACTIVITYCHANGECARDTAGPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_change_cardtag_record_keyvalue, LAYOUT_SERVICEITEMACTIVITYCHANGECARDTAGRECORDKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_etc_details_image, LAYOUT_SERVICEITEMACTIVITYETCDETAILSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_etc_details_text, LAYOUT_SERVICEITEMACTIVITYETCDETAILSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_etc_outline, LAYOUT_SERVICEITEMACTIVITYETCOUTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_invoice_list, LAYOUT_SERVICEITEMACTIVITYINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_invoice_preview_list, LAYOUT_SERVICEITEMACTIVITYINVOICEPREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_invoice_record, LAYOUT_SERVICEITEMACTIVITYINVOICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_invoice_record_details, LAYOUT_SERVICEITEMACTIVITYINVOICERECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_keep_etc, LAYOUT_SERVICEITEMACTIVITYKEEPETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_order_btn, LAYOUT_SERVICEITEMACTIVITYORDERBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_order_data, LAYOUT_SERVICEITEMACTIVITYORDERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_reactivation, LAYOUT_SERVICEITEMACTIVITYREACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_switch_etc, LAYOUT_SERVICEITEMACTIVITYSWITCHETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_traffic_record, LAYOUT_SERVICEITEMACTIVITYTRAFFICRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_use_problem, LAYOUT_SERVICEITEMACTIVITYUSEPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_widthdrawal_list, LAYOUT_SERVICEITEMACTIVITYWIDTHDRAWALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_work_order, LAYOUT_SERVICEITEMACTIVITYWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_activity_work_order_progress, LAYOUT_SERVICEITEMACTIVITYWORKORDERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_cannot_invoice, LAYOUT_SERVICEITEMCANNOTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_change_cardtag_record, LAYOUT_SERVICEITEMCHANGECARDTAGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_dialog_invoice_no_permit, LAYOUT_SERVICEITEMDIALOGINVOICENOPERMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_dialog_invoice_no_permit_text, LAYOUT_SERVICEITEMDIALOGINVOICENOPERMITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_dialog_select_reasion, LAYOUT_SERVICEITEMDIALOGSELECTREASION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_dialog_withdrawal_details, LAYOUT_SERVICEITEMDIALOGWITHDRAWALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_diving, LAYOUT_SERVICEITEMDIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_file, LAYOUT_SERVICEITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_fragment_home_common_problem, LAYOUT_SERVICEITEMFRAGMENTHOMECOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_fragment_home_fun, LAYOUT_SERVICEITEMFRAGMENTHOMEFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_fragment_home_service_config, LAYOUT_SERVICEITEMFRAGMENTHOMESERVICECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_fragment_home_use_problem, LAYOUT_SERVICEITEMFRAGMENTHOMEUSEPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_fragment_invoice_tips_other_name, LAYOUT_SERVICEITEMFRAGMENTINVOICETIPSOTHERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_keep_title, LAYOUT_SERVICEITEMKEEPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_key_value, LAYOUT_SERVICEITEMKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_license_plate_color, LAYOUT_SERVICEITEMLICENSEPLATECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_road_rescue_image, LAYOUT_SERVICEITEMROADRESCUEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_upload_file, LAYOUT_SERVICEITEMUPLOADFILE);
    // This is the last of the 106 puts. The block runs during class initialization, which finishes
    // before any instance exists, so no getDataBinder call can read a partly filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module.service.R.layout.service_item_widthdrawal_list, LAYOUT_SERVICEITEMWIDTHDRAWALLIST);
  }

  /**
   * Builds the binding for a layout with a single root view, with three outcomes. It returns null
   * when layoutId is not one of this module's layouts. It throws when the layout is known but the
   * view's tag is missing or differs from the expected string. Otherwise it returns a new binding.
   * Nothing is cached, so two calls with the same view construct two separate binding objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translating the resource id first lets the switch use the dense case values 1 to 106.
    // Example: R.layout.service_item_file gives 95, which selects the ServiceItemFileBindingImpl
    // case, while an id absent from the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check sits inside this branch. A view passed with an unknown layout id therefore
    // returns null even when it carries no tag at all, and it is never inspected further.
    if(localizedLayoutId > 0) {
      // Only the passed view's own tag is read, not its children's. That tag is the string every
      // case below compares against its expected literal.
      final Object tag = view.getTag();
      if(tag == null) {
        // With no tag there is nothing to compare in the cases, so a known layout id with an
        // untagged root stops here with a RuntimeException. For these 106 layouts the method thus
        // either returns a binding or throws, and never returns null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case is a block that either returns or throws, so no case falls through to the next
      // one. The lookup table yields only values 1 to 106, all of which have a case, so the switch
      // never completes normally and the final return null is reached only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLOGOUTSMSCHECKING: {
          // The literal is on the left of equals, so any tag object can be tested. A tag that is
          // not a String simply fails the match and reaches the throw, where string concatenation
          // puts its toString text into the message.
          if ("layout/dialog_logout_sms_checking_0".equals(tag)) {
            // The binding receives the component and the root view exactly as passed. This method
            // neither checks component for null nor keeps a reference to the object it returns.
            return new DialogLogoutSmsCheckingBindingImpl(component, view);
          }
          // The message names the expected layout and appends the tag actually found. For example,
          // a root tagged layout/dialog_withdrawal_details_0 but passed with this layout's id
          // reports that tag text directly.
          throw new IllegalArgumentException("The tag for dialog_logout_sms_checking is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWALDETAILS: {
          if ("layout/dialog_withdrawal_details_0".equals(tag)) {
            // A root tagged for the item variant, layout/service_item_dialog_withdrawal_details_0,
            // fails here. The two tags share the dialog_withdrawal_details text but not their
            // starting text, and equals compares the whole string.
            return new DialogWithdrawalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdrawal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYBASEPROBLEM: {
          if ("layout/service_activity_base_problem_0".equals(tag)) {
            return new ServiceActivityBaseProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_base_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYBILLINGQUESTIONS: {
          if ("layout/service_activity_billing_questions_0".equals(tag)) {
            return new ServiceActivityBillingQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_billing_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCANCELCASHIER: {
          if ("layout/service_activity_cancel_cashier_0".equals(tag)) {
            return new ServiceActivityCancelCashierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_cancel_cashier is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCANCELETCCOMPLETE: {
          // Activity and item layouts often share their trailing name. Here
          // layout/service_item_activity_cancel_etc_complete_0 belongs to local number 60, so a
          // view carrying it fails this check and throws instead of being bound with the activity
          // class.
          if ("layout/service_activity_cancel_etc_complete_0".equals(tag)) {
            return new ServiceActivityCancelEtcCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_cancel_etc_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCANCELETCLIST: {
          if ("layout/service_activity_cancel_etc_list_0".equals(tag)) {
            return new ServiceActivityCancelEtcListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_cancel_etc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCANCELEXPLAIN: {
          if ("layout/service_activity_cancel_explain_0".equals(tag)) {
            return new ServiceActivityCancelExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_cancel_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCANCELPAYSUCCESS: {
          if ("layout/service_activity_cancel_pay_success_0".equals(tag)) {
            return new ServiceActivityCancelPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_cancel_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCANCELLATIONREASON: {
          // The whole string must match. A root tagged
          // layout/service_activity_cancellation_reason_other_0 would not pass, but no such
          // activity layout appears in the table; the _other variant exists only as the item
          // layout numbered 64.
          if ("layout/service_activity_cancellation_reason_0".equals(tag)) {
            return new ServiceActivityCancellationReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_cancellation_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCHANGECARDTAGCASHIER: {
          if ("layout/service_activity_change_cardtag_cashier_0".equals(tag)) {
            return new ServiceActivityChangeCardtagCashierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_change_cardtag_cashier is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCHANGECARDTAGLIST: {
          if ("layout/service_activity_change_cardtag_list_0".equals(tag)) {
            return new ServiceActivityChangeCardtagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_change_cardtag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCHANGECARDTAGORDER: {
          if ("layout/service_activity_change_cardtag_order_0".equals(tag)) {
            return new ServiceActivityChangeCardtagOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_change_cardtag_order is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCHANGECARDTAGPAYSUCCESS: {
          if ("layout/service_activity_change_cardtag_pay_success_0".equals(tag)) {
            return new ServiceActivityChangeCardtagPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_change_cardtag_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCHANGECARDTAGSTEP1: {
          // The tags for step1 and step2 differ only in the digit. A step2 root passed with the
          // step1 layout id lands here and throws IllegalArgumentException, with the step2 tag
          // shown in the message.
          if ("layout/service_activity_change_cardtag_step1_0".equals(tag)) {
            return new ServiceActivityChangeCardtagStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_change_cardtag_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCHANGECARDTAGSTEP2: {
          if ("layout/service_activity_change_cardtag_step2_0".equals(tag)) {
            return new ServiceActivityChangeCardtagStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_change_cardtag_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCHECKCANCELLATION: {
          // Matching is by the whole string, not by prefix. A root tagged
          // layout/service_activity_check_cancellation_v2_0 or ..._not_yx_0 fails here even though
          // both begin with this layout's name, and the call throws instead of binding with the
          // wrong class.
          if ("layout/service_activity_check_cancellation_0".equals(tag)) {
            return new ServiceActivityCheckCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_check_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCHECKCANCELLATIONNOTYX: {
          if ("layout/service_activity_check_cancellation_not_yx_0".equals(tag)) {
            return new ServiceActivityCheckCancellationNotYxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_check_cancellation_not_yx is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCHECKCANCELLATIONV2: {
          if ("layout/service_activity_check_cancellation_v2_0".equals(tag)) {
            return new ServiceActivityCheckCancellationV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_check_cancellation_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYCUSTOMER: {
          if ("layout/service_activity_customer_0".equals(tag)) {
            return new ServiceActivityCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYETCDETAILS: {
          if ("layout/service_activity_etc_details_0".equals(tag)) {
            return new ServiceActivityEtcDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_etc_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYEXAMINE: {
          if ("layout/service_activity_examine_0".equals(tag)) {
            return new ServiceActivityExamineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_examine is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYINVOICEAPPLY: {
          // layout/service_activity_invoice_apply_success_0 starts with the same text as this tag
          // but is longer, so equals rejects it. The success layout is bound only through its own
          // case, number 24.
          if ("layout/service_activity_invoice_apply_0".equals(tag)) {
            return new ServiceActivityInvoiceApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_invoice_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYINVOICEAPPLYSUCCESS: {
          if ("layout/service_activity_invoice_apply_success_0".equals(tag)) {
            return new ServiceActivityInvoiceApplySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_invoice_apply_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYINVOICELIST: {
          if ("layout/service_activity_invoice_list_0".equals(tag)) {
            return new ServiceActivityInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYINVOICENOPERMIT: {
          if ("layout/service_activity_invoice_nopermit_0".equals(tag)) {
            return new ServiceActivityInvoiceNopermitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_invoice_nopermit is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYINVOICEPREVIEWLIST: {
          if ("layout/service_activity_invoice_preview_list_0".equals(tag)) {
            return new ServiceActivityInvoicePreviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_invoice_preview_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYINVOICERECORDDETAILS: {
          if ("layout/service_activity_invoice_record_details_0".equals(tag)) {
            return new ServiceActivityInvoiceRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_invoice_record_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYINVOICERECORDLIST: {
          if ("layout/service_activity_invoice_record_list_0".equals(tag)) {
            return new ServiceActivityInvoiceRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_invoice_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYINVOICETIPS: {
          if ("layout/service_activity_invoice_tips_0".equals(tag)) {
            return new ServiceActivityInvoiceTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_invoice_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYKEEPETC: {
          if ("layout/service_activity_keep_etc_0".equals(tag)) {
            return new ServiceActivityKeepEtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_keep_etc is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYMAILINTO: {
          // The mail_into and mail_out tags share everything up to the last word. Since each case
          // tests a single literal, a swapped layout id and view pair is reported rather than
          // bound.
          if ("layout/service_activity_mail_into_0".equals(tag)) {
            return new ServiceActivityMailIntoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_mail_into is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYMAILOUT: {
          if ("layout/service_activity_mail_out_0".equals(tag)) {
            return new ServiceActivityMailOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_mail_out is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYREMOVEBLACKLIST: {
          // The result layout's tag extends this one with _result. It is rejected here and
          // accepted only by the case for local number 35.
          if ("layout/service_activity_remove_blacklist_0".equals(tag)) {
            return new ServiceActivityRemoveBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_remove_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYREMOVEBLACKLISTRESULT: {
          if ("layout/service_activity_remove_blacklist_result_0".equals(tag)) {
            return new ServiceActivityRemoveBlacklistResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_remove_blacklist_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYROADREASCUESUCCESS: {
          // This case accepts only the reascue_success spelling exactly as it appears in the
          // layout name. The tag of the road_rescue layout, which gets the next number 37, does
          // not match here.
          if ("layout/service_activity_road_reascue_success_0".equals(tag)) {
            return new ServiceActivityRoadReascueSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_road_reascue_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYROADRESCUE: {
          if ("layout/service_activity_road_rescue_0".equals(tag)) {
            return new ServiceActivityRoadRescueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_road_rescue is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYTRAFFICRECORD: {
          if ("layout/service_activity_traffic_record_0".equals(tag)) {
            return new ServiceActivityTrafficRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_traffic_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYWARRANTY: {
          // warranty and warranty_success are numbered 39 and 40. Each accepts only its own full
          // tag, so the longer success tag cannot slip through this check.
          if ("layout/service_activity_warranty_0".equals(tag)) {
            return new ServiceActivityWarrantyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_warranty is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYWARRANTYSUCCESS: {
          if ("layout/service_activity_warranty_success_0".equals(tag)) {
            return new ServiceActivityWarrantySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_warranty_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYWITHDRAWAL: {
          // As with the other success screens, the only difference between this tag and the
          // withdrawal_success tag is the trailing _success. That difference alone routes a root
          // to 41 or to 42.
          if ("layout/service_activity_withdrawal_0".equals(tag)) {
            return new ServiceActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYWITHDRAWALSUCCESS: {
          if ("layout/service_activity_withdrawal_success_0".equals(tag)) {
            return new ServiceActivityWithdrawalSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_withdrawal_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYWORKORDERPROGRESS: {
          if ("layout/service_activity_work_order_progress_0".equals(tag)) {
            return new ServiceActivityWorkOrderProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_work_order_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYWORKORDERREPLENISHCREDENTIALS: {
          if ("layout/service_activity_work_order_replenish_credentials_0".equals(tag)) {
            return new ServiceActivityWorkOrderReplenishCredentialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_work_order_replenish_credentials is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEACTIVITYWORKORDERVIEWCREDENTIALS: {
          if ("layout/service_activity_work_order_view_credentials_0".equals(tag)) {
            return new ServiceActivityWorkOrderViewCredentialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_activity_work_order_view_credentials is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICECOMPONENTWORKORDER: {
          // The component layout's tag differs from the item layout
          // service_item_activity_work_order (local 86) in its starting text. The shared
          // work_order part does not make the two tags interchangeable.
          if ("layout/service_component_work_order_0".equals(tag)) {
            return new ServiceComponentWorkOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_component_work_order is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOGCHANGECARDTAGADDRES: {
          if ("layout/service_dialog_change_cardtag_addres_0".equals(tag)) {
            return new ServiceDialogChangeCardtagAddresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_change_cardtag_addres is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOGCHANGECARDTAGPROCESS: {
          if ("layout/service_dialog_change_cardtag_process_0".equals(tag)) {
            return new ServiceDialogChangeCardtagProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_change_cardtag_process is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOGFRAGMENTINPUT: {
          if ("layout/service_dialog_fragment_input_0".equals(tag)) {
            return new ServiceDialogFragmentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_fragment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOGINVOICENOPERMIT: {
          if ("layout/service_dialog_invoice_no_permit_0".equals(tag)) {
            return new ServiceDialogInvoiceNoPermitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_invoice_no_permit is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOGSELECTCANCELWALLETPAY: {
          if ("layout/service_dialog_select_cancel_wallet_pay_0".equals(tag)) {
            return new ServiceDialogSelectCancelWalletPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_select_cancel_wallet_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEDIALOGSELECTREASON: {
          if ("layout/service_dialog_select_reason_0".equals(tag)) {
            return new ServiceDialogSelectReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_dialog_select_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEFRAGMENTHOME: {
          // This case takes 53 and the hone_sub case takes 54. The tags differ at the m versus n
          // that also ordered their numbers.
          if ("layout/service_fragment_home_0".equals(tag)) {
            return new ServiceFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEFRAGMENTHONESUB: {
          if ("layout/service_fragment_hone_sub_0".equals(tag)) {
            return new ServiceFragmentHoneSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_fragment_hone_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEFRAGMENTINVOICETIPSOTHEREXPENSES: {
          if ("layout/service_fragment_invoice_tips_other_expenses_0".equals(tag)) {
            return new ServiceFragmentInvoiceTipsOtherExpensesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_fragment_invoice_tips_other_expenses is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEFRAGMENTINVOICETIPSTOLL: {
          if ("layout/service_fragment_invoice_tips_toll_0".equals(tag)) {
            return new ServiceFragmentInvoiceTipsTollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_fragment_invoice_tips_toll is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMDIALOGCHANGECARDTAGPROCESS: {
          // The expected tag keeps the doubled underscore from the layout name, though the class
          // built here has no doubled word break. A tag written with a single underscore would
          // fail this check and throw.
          if ("layout/service_item__dialog_change_cardtag_process_0".equals(tag)) {
            return new ServiceItemDialogChangeCardtagProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item__dialog_change_cardtag_process is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYAFTERSALESORDER: {
          if ("layout/service_item_activity_after_sales_order_0".equals(tag)) {
            return new ServiceItemActivityAfterSalesOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_after_sales_order is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYBILLINGQUESTIONS: {
          if ("layout/service_item_activity_billing_questions_0".equals(tag)) {
            return new ServiceItemActivityBillingQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_billing_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYCANCELETCCOMPLETE: {
          if ("layout/service_item_activity_cancel_etc_complete_0".equals(tag)) {
            return new ServiceItemActivityCancelEtcCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_cancel_etc_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYCANCELETCLIST: {
          if ("layout/service_item_activity_cancel_etc_list_0".equals(tag)) {
            return new ServiceItemActivityCancelEtcListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_cancel_etc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYCANCELETCOTHER: {
          if ("layout/service_item_activity_cancel_etc_other_0".equals(tag)) {
            return new ServiceItemActivityCancelEtcOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_cancel_etc_other is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYCANCELLATIONREASON: {
          if ("layout/service_item_activity_cancellation_reason_0".equals(tag)) {
            return new ServiceItemActivityCancellationReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_cancellation_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYCANCELLATIONREASONOTHER: {
          // The _other item is a separate layout with its own number, 64. A root tagged for the
          // plain cancellation_reason item (63) reaches the throw when passed with this id.
          if ("layout/service_item_activity_cancellation_reason_other_0".equals(tag)) {
            return new ServiceItemActivityCancellationReasonOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_cancellation_reason_other is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYCASHIER: {
          if ("layout/service_item_activity_cashier_0".equals(tag)) {
            return new ServiceItemActivityCashierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_cashier is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYCHANGECARDTAGLICENSEPLATE: {
          if ("layout/service_item_activity_change_cardtag_license_plate_0".equals(tag)) {
            return new ServiceItemActivityChangeCardtagLicensePlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_change_cardtag_license_plate is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYCHANGECARDTAGLICENSEPLATEINTERVAL: {
          // The _interval tag extends the license_plate tag. Exact equality keeps 66 and 67 apart
          // in both directions.
          if ("layout/service_item_activity_change_cardtag_license_plate_interval_0".equals(tag)) {
            return new ServiceItemActivityChangeCardtagLicensePlateIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_change_cardtag_license_plate_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYCHANGECARDTAGLIST: {
          if ("layout/service_item_activity_change_cardtag_list_0".equals(tag)) {
            return new ServiceItemActivityChangeCardtagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_change_cardtag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYCHANGECARDTAGPROCESS: {
          if ("layout/service_item_activity_change_cardtag_process_0".equals(tag)) {
            return new ServiceItemActivityChangeCardtagProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_change_cardtag_process is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYCHANGECARDTAGRECORDKEYVALUE: {
          if ("layout/service_item_activity_change_cardtag_record_keyvalue_0".equals(tag)) {
            return new ServiceItemActivityChangeCardtagRecordKeyvalueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_change_cardtag_record_keyvalue is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYETCDETAILSIMAGE: {
          if ("layout/service_item_activity_etc_details_image_0".equals(tag)) {
            return new ServiceItemActivityEtcDetailsImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_etc_details_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYETCDETAILSTEXT: {
          if ("layout/service_item_activity_etc_details_text_0".equals(tag)) {
            return new ServiceItemActivityEtcDetailsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_etc_details_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYETCOUTLINE: {
          if ("layout/service_item_activity_etc_outline_0".equals(tag)) {
            return new ServiceItemActivityEtcOutlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_etc_outline is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYINVOICELIST: {
          if ("layout/service_item_activity_invoice_list_0".equals(tag)) {
            return new ServiceItemActivityInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYINVOICEPREVIEWLIST: {
          if ("layout/service_item_activity_invoice_preview_list_0".equals(tag)) {
            return new ServiceItemActivityInvoicePreviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_invoice_preview_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYINVOICERECORD: {
          if ("layout/service_item_activity_invoice_record_0".equals(tag)) {
            return new ServiceItemActivityInvoiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_invoice_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYINVOICERECORDDETAILS: {
          if ("layout/service_item_activity_invoice_record_details_0".equals(tag)) {
            return new ServiceItemActivityInvoiceRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_invoice_record_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYKEEPETC: {
          // This item layout and the activity layout numbered 31 both end in keep_etc. Their tags
          // differ in the service_activity versus service_item_activity starting text, which
          // decides the match.
          if ("layout/service_item_activity_keep_etc_0".equals(tag)) {
            return new ServiceItemActivityKeepEtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_keep_etc is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYORDERBTN: {
          if ("layout/service_item_activity_order_btn_0".equals(tag)) {
            return new ServiceItemActivityOrderBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_order_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYORDERDATA: {
          if ("layout/service_item_activity_order_data_0".equals(tag)) {
            return new ServiceItemActivityOrderDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_order_data is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYREACTIVATION: {
          if ("layout/service_item_activity_reactivation_0".equals(tag)) {
            return new ServiceItemActivityReactivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_reactivation is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYSWITCHETC: {
          if ("layout/service_item_activity_switch_etc_0".equals(tag)) {
            return new ServiceItemActivitySwitchEtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_switch_etc is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYTRAFFICRECORD: {
          if ("layout/service_item_activity_traffic_record_0".equals(tag)) {
            return new ServiceItemActivityTrafficRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_traffic_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYUSEPROBLEM: {
          if ("layout/service_item_activity_use_problem_0".equals(tag)) {
            return new ServiceItemActivityUseProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_use_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYWIDTHDRAWALLIST: {
          if ("layout/service_item_activity_widthdrawal_list_0".equals(tag)) {
            return new ServiceItemActivityWidthdrawalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_widthdrawal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYWORKORDER: {
          if ("layout/service_item_activity_work_order_0".equals(tag)) {
            return new ServiceItemActivityWorkOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_work_order is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMACTIVITYWORKORDERPROGRESS: {
          if ("layout/service_item_activity_work_order_progress_0".equals(tag)) {
            return new ServiceItemActivityWorkOrderProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_activity_work_order_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMCANNOTINVOICE: {
          if ("layout/service_item_cannot_invoice_0".equals(tag)) {
            return new ServiceItemCannotInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_cannot_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMCHANGECARDTAGRECORD: {
          if ("layout/service_item_change_cardtag_record_0".equals(tag)) {
            return new ServiceItemChangeCardtagRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_change_cardtag_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMDIALOGINVOICENOPERMIT: {
          if ("layout/service_item_dialog_invoice_no_permit_0".equals(tag)) {
            return new ServiceItemDialogInvoiceNoPermitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_dialog_invoice_no_permit is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMDIALOGINVOICENOPERMITTEXT: {
          // This _text tag extends the tag of item_dialog_invoice_no_permit (90). Each case
          // accepts only its own string.
          if ("layout/service_item_dialog_invoice_no_permit_text_0".equals(tag)) {
            return new ServiceItemDialogInvoiceNoPermitTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_dialog_invoice_no_permit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMDIALOGSELECTREASION: {
          if ("layout/service_item_dialog_select_reasion_0".equals(tag)) {
            return new ServiceItemDialogSelectReasionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_dialog_select_reasion is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMDIALOGWITHDRAWALDETAILS: {
          if ("layout/service_item_dialog_withdrawal_details_0".equals(tag)) {
            return new ServiceItemDialogWithdrawalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_dialog_withdrawal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMDIVING: {
          if ("layout/service_item_diving_0".equals(tag)) {
            return new ServiceItemDivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_diving is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMFILE: {
          // service_item_file and service_item_upload_file both end in file, yet their full tags
          // differ. 95 and 105 therefore never accept each other's views.
          if ("layout/service_item_file_0".equals(tag)) {
            return new ServiceItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMFRAGMENTHOMECOMMONPROBLEM: {
          if ("layout/service_item_fragment_home_common_problem_0".equals(tag)) {
            return new ServiceItemFragmentHomeCommonProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_fragment_home_common_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMFRAGMENTHOMEFUN: {
          if ("layout/service_item_fragment_home_fun_0".equals(tag)) {
            return new ServiceItemFragmentHomeFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_fragment_home_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMFRAGMENTHOMESERVICECONFIG: {
          if ("layout/service_item_fragment_home_service_config_0".equals(tag)) {
            return new ServiceItemFragmentHomeServiceConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_fragment_home_service_config is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMFRAGMENTHOMEUSEPROBLEM: {
          if ("layout/service_item_fragment_home_use_problem_0".equals(tag)) {
            return new ServiceItemFragmentHomeUseProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_fragment_home_use_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMFRAGMENTINVOICETIPSOTHERNAME: {
          if ("layout/service_item_fragment_invoice_tips_other_name_0".equals(tag)) {
            return new ServiceItemFragmentInvoiceTipsOtherNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_fragment_invoice_tips_other_name is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMKEEPTITLE: {
          if ("layout/service_item_keep_title_0".equals(tag)) {
            return new ServiceItemKeepTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_keep_title is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMKEYVALUE: {
          // The key_value item here and the change_cardtag_record_keyvalue item (70) have
          // unrelated full tags, so each binds only views inflated with its own tag.
          if ("layout/service_item_key_value_0".equals(tag)) {
            return new ServiceItemKeyValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_key_value is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMLICENSEPLATECOLOR: {
          if ("layout/service_item_license_plate_color_0".equals(tag)) {
            return new ServiceItemLicensePlateColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_license_plate_color is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMROADRESCUEIMAGE: {
          if ("layout/service_item_road_rescue_image_0".equals(tag)) {
            return new ServiceItemRoadRescueImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_road_rescue_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMUPLOADFILE: {
          if ("layout/service_item_upload_file_0".equals(tag)) {
            return new ServiceItemUploadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_upload_file is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEITEMWIDTHDRAWALLIST: {
          // This is the last case, number 106. Its tag lacks the activity_ segment carried by the
          // tag of number 85, so the two withdrawal list items cannot be confused.
          if ("layout/service_item_widthdrawal_list_0".equals(tag)) {
            return new ServiceItemWidthdrawalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_item_widthdrawal_list is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup gave 0, meaning the layout id is not among this
    // module's 106 layouts. Null then means this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It returns null for a null or empty
   * array and for an unknown layout id. For a known layout it only checks that the first view has
   * a tag, throwing when it does not, and then also returns null, since no layout here has a case
   * in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // These checks run before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same translation as the single-view method, with 0 meaning the layout is not
    // one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined. Tags on views[1] and later elements are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends with null, whether the layout is unknown or a known
    // layout has a tagged first view.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a root tag, it returns the R.layout id whose
   * case expects exactly that tag, or 0. Example: "layout/service_activity_customer_0" gives
   * R.layout.service_activity_customer, and passing that id to getDataBinder reaches local number
   * 20. A tag from another module, the same name with a suffix other than _0, or null all give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null as a key, so without this check null would be looked up rather than
    // refused. Returning 0 here gives the same answer as an unknown tag and, on a first call, does
    // so without initializing InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call that passes the null check triggers the static block of InnerLayoutIdLookup,
    // which fills all 106 entries once. Later calls do only a hash lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when the map returned one, so a missing key gives 0 instead of a
    // NullPointerException. 0 works as the not-found answer because Android never assigns 0 as a
    // resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. Ids 0 to 13 map to the names in InnerBrLookup: for example 9
   * gives "item" and 13 gives "workOrder". Any other id, negative or above 13, gives null, which
   * is SparseArray's default for a missing key. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding four mappers in a fixed order: the library's base
   * adapters mapper first, then three from other packages. New mapper objects are constructed
   * every time, and nothing is cached in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 4 equals the number of adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    result.add(new com.zalvarex.ads.DataBinderMapperImpl());
    result.add(new com.zalvarex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. As a nested static class it is initialized on the
   * first access to sKeys, not when the outer class loads, so a run that never calls
   * convertBrIdToString never builds it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 14 matches the keys 0 through 13 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all". The remaining names follow in alphabetical order from 1 upward, so "card"
      // is 1, "color" is 2 and "position" is 12.
      sKeys.put(0, "_all");
      sKeys.put(1, "card");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "data");
      sKeys.put(5, "head");
      sKeys.put(6, "image");
      sKeys.put(7, "info");
      // isCopy comes before item because the names first differ at s versus t. These ids index
      // only this table and have nothing to do with the local layout numbers.
      sKeys.put(8, "isCopy");
      sKeys.put(9, "item");
      sKeys.put(10, "name");
      sKeys.put(11, "payType");
      sKeys.put(12, "position");
      // 13 is the highest id here, so any id from 14 upward gets null from convertBrIdToString.
      sKeys.put(13, "workOrder");
    }
  }

  /**
   * Holder for the tag-to-layout table used only by getLayoutId. As a nested static class, its 106
   * puts run on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that the cases in getDataBinder accept, and values are the
     * R.layout ids. Each key must equal the literal in the case reached from its value; otherwise
     * getLayoutId would return an id whose own case rejects the same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(106);

    static {
      // Example round trip: this key gives R.layout.dialog_logout_sms_checking,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that id into 1, and case 1 accepts exactly this string.
      sKeys.put("layout/dialog_logout_sms_checking_0", com.zalvarex.module.service.R.layout.dialog_logout_sms_checking);
      sKeys.put("layout/dialog_withdrawal_details_0", com.zalvarex.module.service.R.layout.dialog_withdrawal_details);
      sKeys.put("layout/service_activity_base_problem_0", com.zalvarex.module.service.R.layout.service_activity_base_problem);
      sKeys.put("layout/service_activity_billing_questions_0", com.zalvarex.module.service.R.layout.service_activity_billing_questions);
      sKeys.put("layout/service_activity_cancel_cashier_0", com.zalvarex.module.service.R.layout.service_activity_cancel_cashier);
      sKeys.put("layout/service_activity_cancel_etc_complete_0", com.zalvarex.module.service.R.layout.service_activity_cancel_etc_complete);
      sKeys.put("layout/service_activity_cancel_etc_list_0", com.zalvarex.module.service.R.layout.service_activity_cancel_etc_list);
      sKeys.put("layout/service_activity_cancel_explain_0", com.zalvarex.module.service.R.layout.service_activity_cancel_explain);
      sKeys.put("layout/service_activity_cancel_pay_success_0", com.zalvarex.module.service.R.layout.service_activity_cancel_pay_success);
      sKeys.put("layout/service_activity_cancellation_reason_0", com.zalvarex.module.service.R.layout.service_activity_cancellation_reason);
      sKeys.put("layout/service_activity_change_cardtag_cashier_0", com.zalvarex.module.service.R.layout.service_activity_change_cardtag_cashier);
      sKeys.put("layout/service_activity_change_cardtag_list_0", com.zalvarex.module.service.R.layout.service_activity_change_cardtag_list);
      sKeys.put("layout/service_activity_change_cardtag_order_0", com.zalvarex.module.service.R.layout.service_activity_change_cardtag_order);
      sKeys.put("layout/service_activity_change_cardtag_pay_success_0", com.zalvarex.module.service.R.layout.service_activity_change_cardtag_pay_success);
      sKeys.put("layout/service_activity_change_cardtag_step1_0", com.zalvarex.module.service.R.layout.service_activity_change_cardtag_step1);
      sKeys.put("layout/service_activity_change_cardtag_step2_0", com.zalvarex.module.service.R.layout.service_activity_change_cardtag_step2);
      sKeys.put("layout/service_activity_check_cancellation_0", com.zalvarex.module.service.R.layout.service_activity_check_cancellation);
      sKeys.put("layout/service_activity_check_cancellation_not_yx_0", com.zalvarex.module.service.R.layout.service_activity_check_cancellation_not_yx);
      sKeys.put("layout/service_activity_check_cancellation_v2_0", com.zalvarex.module.service.R.layout.service_activity_check_cancellation_v2);
      sKeys.put("layout/service_activity_customer_0", com.zalvarex.module.service.R.layout.service_activity_customer);
      sKeys.put("layout/service_activity_etc_details_0", com.zalvarex.module.service.R.layout.service_activity_etc_details);
      sKeys.put("layout/service_activity_examine_0", com.zalvarex.module.service.R.layout.service_activity_examine);
      sKeys.put("layout/service_activity_invoice_apply_0", com.zalvarex.module.service.R.layout.service_activity_invoice_apply);
      sKeys.put("layout/service_activity_invoice_apply_success_0", com.zalvarex.module.service.R.layout.service_activity_invoice_apply_success);
      sKeys.put("layout/service_activity_invoice_list_0", com.zalvarex.module.service.R.layout.service_activity_invoice_list);
      sKeys.put("layout/service_activity_invoice_nopermit_0", com.zalvarex.module.service.R.layout.service_activity_invoice_nopermit);
      sKeys.put("layout/service_activity_invoice_preview_list_0", com.zalvarex.module.service.R.layout.service_activity_invoice_preview_list);
      sKeys.put("layout/service_activity_invoice_record_details_0", com.zalvarex.module.service.R.layout.service_activity_invoice_record_details);
      sKeys.put("layout/service_activity_invoice_record_list_0", com.zalvarex.module.service.R.layout.service_activity_invoice_record_list);
      sKeys.put("layout/service_activity_invoice_tips_0", com.zalvarex.module.service.R.layout.service_activity_invoice_tips);
      sKeys.put("layout/service_activity_keep_etc_0", com.zalvarex.module.service.R.layout.service_activity_keep_etc);
      sKeys.put("layout/service_activity_mail_into_0", com.zalvarex.module.service.R.layout.service_activity_mail_into);
      sKeys.put("layout/service_activity_mail_out_0", com.zalvarex.module.service.R.layout.service_activity_mail_out);
      sKeys.put("layout/service_activity_remove_blacklist_0", com.zalvarex.module.service.R.layout.service_activity_remove_blacklist);
      sKeys.put("layout/service_activity_remove_blacklist_result_0", com.zalvarex.module.service.R.layout.service_activity_remove_blacklist_result);
      sKeys.put("layout/service_activity_road_reascue_success_0", com.zalvarex.module.service.R.layout.service_activity_road_reascue_success);
      sKeys.put("layout/service_activity_road_rescue_0", com.zalvarex.module.service.R.layout.service_activity_road_rescue);
      sKeys.put("layout/service_activity_traffic_record_0", com.zalvarex.module.service.R.layout.service_activity_traffic_record);
      sKeys.put("layout/service_activity_warranty_0", com.zalvarex.module.service.R.layout.service_activity_warranty);
      sKeys.put("layout/service_activity_warranty_success_0", com.zalvarex.module.service.R.layout.service_activity_warranty_success);
      sKeys.put("layout/service_activity_withdrawal_0", com.zalvarex.module.service.R.layout.service_activity_withdrawal);
      sKeys.put("layout/service_activity_withdrawal_success_0", com.zalvarex.module.service.R.layout.service_activity_withdrawal_success);
      sKeys.put("layout/service_activity_work_order_progress_0", com.zalvarex.module.service.R.layout.service_activity_work_order_progress);
      sKeys.put("layout/service_activity_work_order_replenish_credentials_0", com.zalvarex.module.service.R.layout.service_activity_work_order_replenish_credentials);
      sKeys.put("layout/service_activity_work_order_view_credentials_0", com.zalvarex.module.service.R.layout.service_activity_work_order_view_credentials);
      sKeys.put("layout/service_component_work_order_0", com.zalvarex.module.service.R.layout.service_component_work_order);
      sKeys.put("layout/service_dialog_change_cardtag_addres_0", com.zalvarex.module.service.R.layout.service_dialog_change_cardtag_addres);
      sKeys.put("layout/service_dialog_change_cardtag_process_0", com.zalvarex.module.service.R.layout.service_dialog_change_cardtag_process);
      sKeys.put("layout/service_dialog_fragment_input_0", com.zalvarex.module.service.R.layout.service_dialog_fragment_input);
      sKeys.put("layout/service_dialog_invoice_no_permit_0", com.zalvarex.module.service.R.layout.service_dialog_invoice_no_permit);
      sKeys.put("layout/service_dialog_select_cancel_wallet_pay_0", com.zalvarex.module.service.R.layout.service_dialog_select_cancel_wallet_pay);
      sKeys.put("layout/service_dialog_select_reason_0", com.zalvarex.module.service.R.layout.service_dialog_select_reason);
      sKeys.put("layout/service_fragment_home_0", com.zalvarex.module.service.R.layout.service_fragment_home);
      sKeys.put("layout/service_fragment_hone_sub_0", com.zalvarex.module.service.R.layout.service_fragment_hone_sub);
      sKeys.put("layout/service_fragment_invoice_tips_other_expenses_0", com.zalvarex.module.service.R.layout.service_fragment_invoice_tips_other_expenses);
      sKeys.put("layout/service_fragment_invoice_tips_toll_0", com.zalvarex.module.service.R.layout.service_fragment_invoice_tips_toll);
      // The key keeps the doubled underscore of the layout name, so a tag written with a single
      // underscore misses here and getLayoutId returns 0.
      sKeys.put("layout/service_item__dialog_change_cardtag_process_0", com.zalvarex.module.service.R.layout.service_item__dialog_change_cardtag_process);
      sKeys.put("layout/service_item_activity_after_sales_order_0", com.zalvarex.module.service.R.layout.service_item_activity_after_sales_order);
      sKeys.put("layout/service_item_activity_billing_questions_0", com.zalvarex.module.service.R.layout.service_item_activity_billing_questions);
      sKeys.put("layout/service_item_activity_cancel_etc_complete_0", com.zalvarex.module.service.R.layout.service_item_activity_cancel_etc_complete);
      sKeys.put("layout/service_item_activity_cancel_etc_list_0", com.zalvarex.module.service.R.layout.service_item_activity_cancel_etc_list);
      sKeys.put("layout/service_item_activity_cancel_etc_other_0", com.zalvarex.module.service.R.layout.service_item_activity_cancel_etc_other);
      sKeys.put("layout/service_item_activity_cancellation_reason_0", com.zalvarex.module.service.R.layout.service_item_activity_cancellation_reason);
      sKeys.put("layout/service_item_activity_cancellation_reason_other_0", com.zalvarex.module.service.R.layout.service_item_activity_cancellation_reason_other);
      sKeys.put("layout/service_item_activity_cashier_0", com.zalvarex.module.service.R.layout.service_item_activity_cashier);
      sKeys.put("layout/service_item_activity_change_cardtag_license_plate_0", com.zalvarex.module.service.R.layout.service_item_activity_change_cardtag_license_plate);
      sKeys.put("layout/service_item_activity_change_cardtag_license_plate_interval_0", com.zalvarex.module.service.R.layout.service_item_activity_change_cardtag_license_plate_interval);
      sKeys.put("layout/service_item_activity_change_cardtag_list_0", com.zalvarex.module.service.R.layout.service_item_activity_change_cardtag_list);
      sKeys.put("layout/service_item_activity_change_cardtag_process_0", com.zalvarex.module.service.R.layout.service_item_activity_change_cardtag_process);
      sKeys.put("layout/service_item_activity_change_cardtag_record_keyvalue_0", com.zalvarex.module.service.R.layout.service_item_activity_change_cardtag_record_keyvalue);
      sKeys.put("layout/service_item_activity_etc_details_image_0", com.zalvarex.module.service.R.layout.service_item_activity_etc_details_image);
      sKeys.put("layout/service_item_activity_etc_details_text_0", com.zalvarex.module.service.R.layout.service_item_activity_etc_details_text);
      sKeys.put("layout/service_item_activity_etc_outline_0", com.zalvarex.module.service.R.layout.service_item_activity_etc_outline);
      sKeys.put("layout/service_item_activity_invoice_list_0", com.zalvarex.module.service.R.layout.service_item_activity_invoice_list);
      sKeys.put("layout/service_item_activity_invoice_preview_list_0", com.zalvarex.module.service.R.layout.service_item_activity_invoice_preview_list);
      sKeys.put("layout/service_item_activity_invoice_record_0", com.zalvarex.module.service.R.layout.service_item_activity_invoice_record);
      sKeys.put("layout/service_item_activity_invoice_record_details_0", com.zalvarex.module.service.R.layout.service_item_activity_invoice_record_details);
      sKeys.put("layout/service_item_activity_keep_etc_0", com.zalvarex.module.service.R.layout.service_item_activity_keep_etc);
      sKeys.put("layout/service_item_activity_order_btn_0", com.zalvarex.module.service.R.layout.service_item_activity_order_btn);
      sKeys.put("layout/service_item_activity_order_data_0", com.zalvarex.module.service.R.layout.service_item_activity_order_data);
      sKeys.put("layout/service_item_activity_reactivation_0", com.zalvarex.module.service.R.layout.service_item_activity_reactivation);
      sKeys.put("layout/service_item_activity_switch_etc_0", com.zalvarex.module.service.R.layout.service_item_activity_switch_etc);
      sKeys.put("layout/service_item_activity_traffic_record_0", com.zalvarex.module.service.R.layout.service_item_activity_traffic_record);
      sKeys.put("layout/service_item_activity_use_problem_0", com.zalvarex.module.service.R.layout.service_item_activity_use_problem);
      sKeys.put("layout/service_item_activity_widthdrawal_list_0", com.zalvarex.module.service.R.layout.service_item_activity_widthdrawal_list);
      sKeys.put("layout/service_item_activity_work_order_0", com.zalvarex.module.service.R.layout.service_item_activity_work_order);
      sKeys.put("layout/service_item_activity_work_order_progress_0", com.zalvarex.module.service.R.layout.service_item_activity_work_order_progress);
      sKeys.put("layout/service_item_cannot_invoice_0", com.zalvarex.module.service.R.layout.service_item_cannot_invoice);
      sKeys.put("layout/service_item_change_cardtag_record_0", com.zalvarex.module.service.R.layout.service_item_change_cardtag_record);
      sKeys.put("layout/service_item_dialog_invoice_no_permit_0", com.zalvarex.module.service.R.layout.service_item_dialog_invoice_no_permit);
      sKeys.put("layout/service_item_dialog_invoice_no_permit_text_0", com.zalvarex.module.service.R.layout.service_item_dialog_invoice_no_permit_text);
      sKeys.put("layout/service_item_dialog_select_reasion_0", com.zalvarex.module.service.R.layout.service_item_dialog_select_reasion);
      sKeys.put("layout/service_item_dialog_withdrawal_details_0", com.zalvarex.module.service.R.layout.service_item_dialog_withdrawal_details);
      sKeys.put("layout/service_item_diving_0", com.zalvarex.module.service.R.layout.service_item_diving);
      sKeys.put("layout/service_item_file_0", com.zalvarex.module.service.R.layout.service_item_file);
      sKeys.put("layout/service_item_fragment_home_common_problem_0", com.zalvarex.module.service.R.layout.service_item_fragment_home_common_problem);
      sKeys.put("layout/service_item_fragment_home_fun_0", com.zalvarex.module.service.R.layout.service_item_fragment_home_fun);
      sKeys.put("layout/service_item_fragment_home_service_config_0", com.zalvarex.module.service.R.layout.service_item_fragment_home_service_config);
      sKeys.put("layout/service_item_fragment_home_use_problem_0", com.zalvarex.module.service.R.layout.service_item_fragment_home_use_problem);
      sKeys.put("layout/service_item_fragment_invoice_tips_other_name_0", com.zalvarex.module.service.R.layout.service_item_fragment_invoice_tips_other_name);
      sKeys.put("layout/service_item_keep_title_0", com.zalvarex.module.service.R.layout.service_item_keep_title);
      sKeys.put("layout/service_item_key_value_0", com.zalvarex.module.service.R.layout.service_item_key_value);
      sKeys.put("layout/service_item_license_plate_color_0", com.zalvarex.module.service.R.layout.service_item_license_plate_color);
      sKeys.put("layout/service_item_road_rescue_image_0", com.zalvarex.module.service.R.layout.service_item_road_rescue_image);
      sKeys.put("layout/service_item_upload_file_0", com.zalvarex.module.service.R.layout.service_item_upload_file);
      // This is the last of the 106 keys, and it pairs with the case for local number 106. Both
      // tables thus cover the same set of layouts.
      sKeys.put("layout/service_item_widthdrawal_list_0", com.zalvarex.module.service.R.layout.service_item_widthdrawal_list);
    }
  }
}

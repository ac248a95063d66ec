/*
 * Builds the data binding object for a view, given the layout resource id of one of this module's
 * 76 layouts, and also maps between layout tags and resource ids and between binding property ids
 * and their names. A caller passes a layout resource id to getDataBinder, and
 * INTERNAL_LAYOUT_ID_LOOKUP turns it into a dense internal id from 1 to 76. The root view's tag is
 * then read, and the internal id chooses one of two helper methods; the helper checks that the tag
 * is the one expected for that layout before it constructs the binding. getLayoutId goes the other
 * way, from a tag string to a layout resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a small property id into its name through InnerBrLookup. Every table
 * is static and filled once in a static initializer, and the shown code only reads them
 * afterwards. When a layout is added or removed, its constant, its lookup entry, its helper case
 * and its tag string must change together.
 */
package com.zalvarex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.databinding.ActivityAddressListBindingImpl;
import com.zalvarex.app.databinding.ActivityAfterServiceHomeBindingImpl;
import com.zalvarex.app.databinding.ActivityAliPayEntryBindingImpl;
import com.zalvarex.app.databinding.ActivityCancellationAccountBindingImpl;
import com.zalvarex.app.databinding.ActivityCashierBindingImpl;
import com.zalvarex.app.databinding.ActivityChangeAppBindingImpl;
import com.zalvarex.app.databinding.ActivityChangeBindPhoneBindingImpl;
import com.zalvarex.app.databinding.ActivityChangePhoneListBindingImpl;
import com.zalvarex.app.databinding.ActivityChangePhoneStep1BindingImpl;
import com.zalvarex.app.databinding.ActivityChangePhoneStep2BindingImpl;
import com.zalvarex.app.databinding.ActivityCommonProblemBindingImpl;
import com.zalvarex.app.databinding.ActivityEditAddressBindingImpl;
import com.zalvarex.app.databinding.ActivityFoldingScreenCompatibleBindingImpl;
import com.zalvarex.app.databinding.ActivityImagePageBindingImpl;
import com.zalvarex.app.databinding.ActivityItemAgreementBindingImpl;
import com.zalvarex.app.databinding.ActivityItemAgreementCarBindingImpl;
import com.zalvarex.app.databinding.ActivityLoginBindingImpl;
import com.zalvarex.app.databinding.ActivityMainBindingImpl;
import com.zalvarex.app.databinding.ActivityMessageContentBindingImpl;
import com.zalvarex.app.databinding.ActivityNavigationPageBindingImpl;
import com.zalvarex.app.databinding.ActivityPdfPageBindingImpl;
import com.zalvarex.app.databinding.ActivityPermissionManagerBindingImpl;
import com.zalvarex.app.databinding.ActivityPrivacySettingBindingImpl;
import com.zalvarex.app.databinding.ActivityRoutingTransferBindingImpl;
import com.zalvarex.app.databinding.ActivitySelectConponBindingImpl;
import com.zalvarex.app.databinding.ActivitySettingBindingImpl;
import com.zalvarex.app.databinding.ActivitySharePageBindingImpl;
import com.zalvarex.app.databinding.ActivityStartAdvertBindingImpl;
import com.zalvarex.app.databinding.ActivityStartBindingImpl;
import com.zalvarex.app.databinding.ActivityTestBindingImpl;
import com.zalvarex.app.databinding.ActivityVideoBindingImpl;
import com.zalvarex.app.databinding.ActivityVipCardDetailsBindingImpl;
import com.zalvarex.app.databinding.ActivityVipCardListBindingImpl;
import com.zalvarex.app.databinding.ActivityVipCardOrderBindingImpl;
import com.zalvarex.app.databinding.ActivityVipCardOrderDetailsBindingImpl;
import com.zalvarex.app.databinding.ActivityVipCardSettingBindingImpl;
import com.zalvarex.app.databinding.ActivityVipOpenedSuccessBindingImpl;
import com.zalvarex.app.databinding.ActivityWebDdqBindingImpl;
import com.zalvarex.app.databinding.ChangeTokenActivityBindingImpl;
import com.zalvarex.app.databinding.ComponentVipCardAdvterBindingImpl;
import com.zalvarex.app.databinding.FragmentEtcBindingImpl;
import com.zalvarex.app.databinding.FragmentMallBindingImpl;
import com.zalvarex.app.databinding.FragmentMeBindingImpl;
import com.zalvarex.app.databinding.FragmentNotCardHomeBindingImpl;
import com.zalvarex.app.databinding.ItemActivityAddressListBindingImpl;
import com.zalvarex.app.databinding.ItemActivityAfterServiceDoubtBindingImpl;
import com.zalvarex.app.databinding.ItemActivityAfterServiceMenuBindingImpl;
import com.zalvarex.app.databinding.ItemActivityAfterServiceOrderBindingImpl;
import com.zalvarex.app.databinding.ItemActivityCashierBindingImpl;
import com.zalvarex.app.databinding.ItemActivityCommonProblemBindingImpl;
import com.zalvarex.app.databinding.ItemActivityEquityDetailsBindingImpl;
import com.zalvarex.app.databinding.ItemActivityEquityLicensePlateBindingImpl;
import com.zalvarex.app.databinding.ItemActivityMessageBindingImpl;
import com.zalvarex.app.databinding.ItemActivityMessageHeaderBindingImpl;
import com.zalvarex.app.databinding.ItemActivityMessageSubHeaderBindingImpl;
import com.zalvarex.app.databinding.ItemActivityNavigationImageBindingImpl;
import com.zalvarex.app.databinding.ItemActivityPdfBindingImpl;
import com.zalvarex.app.databinding.ItemActivitySelectConponBindingImpl;
import com.zalvarex.app.databinding.ItemActivityVipCardBindingImpl;
import com.zalvarex.app.databinding.ItemActivityVipCardBuyBindingImpl;
import com.zalvarex.app.databinding.ItemActivityVipCardDetailsEquityBindingImpl;
import com.zalvarex.app.databinding.ItemActivityVipCardDetailsFuntionBindingImpl;
import com.zalvarex.app.databinding.ItemActivityVipCardOrderBindingImpl;
import com.zalvarex.app.databinding.ItemCommonProblemBindingImpl;
import com.zalvarex.app.databinding.ItemDialogPopoverApptypeBindingImpl;
import com.zalvarex.app.databinding.ItemFragmentAfterSalesBindingImpl;
import com.zalvarex.app.databinding.ItemFragmentEtcFunctionBindingImpl;
import com.zalvarex.app.databinding.ItemFragmentMeAdvterBindingImpl;
import com.zalvarex.app.databinding.ItemFragmentMeFunBindingImpl;
import com.zalvarex.app.databinding.ItemFragmentMeOrderBindingImpl;
import com.zalvarex.app.databinding.ItemFragmentMeThirdAdvterBindingImpl;
import com.zalvarex.app.databinding.ItemFragmentUseProblemBindingImpl;
import com.zalvarex.app.databinding.ItemVipCommonProblemBindingImpl;
import com.zalvarex.app.databinding.ItemVipEquityBindingImpl;
import com.zalvarex.app.databinding.ItemVipEquityV3BindingImpl;
import com.zalvarex.app.databinding.UserItemActivityMessageListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses the data binding library's DataBinderMapper. Its public methods are all overrides of
 * that class, and every other member, nested classes included, is private, so callers reach these
 * tables only through the overridden methods.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 76 and follow the layout names in alphabetical order. 0 is
   * not used, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as
   * a layout that is not in this table. The id also picks the helper: ids 1 to 50 go to
   * internalGetViewDataBinding0 and ids 51 to 76 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 1;

  private static final int LAYOUT_ACTIVITYAFTERSERVICEHOME = 2;

  private static final int LAYOUT_ACTIVITYALIPAYENTRY = 3;

  private static final int LAYOUT_ACTIVITYCANCELLATIONACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYCASHIER = 5;

  private static final int LAYOUT_ACTIVITYCHANGEAPP = 6;

  private static final int LAYOUT_ACTIVITYCHANGEBINDPHONE = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPHONELIST = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPHONESTEP1 = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPHONESTEP2 = 10;

  private static final int LAYOUT_ACTIVITYCOMMONPROBLEM = 11;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 12;

  private static final int LAYOUT_ACTIVITYFOLDINGSCREENCOMPATIBLE = 13;

  private static final int LAYOUT_ACTIVITYIMAGEPAGE = 14;

  private static final int LAYOUT_ACTIVITYITEMAGREEMENT = 15;

  private static final int LAYOUT_ACTIVITYITEMAGREEMENTCAR = 16;

  /**
   * Worked example: activity_login gets 17, and (17 - 1) / 50 = 0, so its binding is built in the
   * first helper.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMESSAGECONTENT = 19;

  private static final int LAYOUT_ACTIVITYNAVIGATIONPAGE = 20;

  private static final int LAYOUT_ACTIVITYPDFPAGE = 21;

  private static final int LAYOUT_ACTIVITYPERMISSIONMANAGER = 22;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 23;

  private static final int LAYOUT_ACTIVITYROUTINGTRANSFER = 24;

  private static final int LAYOUT_ACTIVITYSELECTCONPON = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYSHAREPAGE = 27;

  private static final int LAYOUT_ACTIVITYSTART = 28;

  private static final int LAYOUT_ACTIVITYSTARTADVERT = 29;

  private static final int LAYOUT_ACTIVITYTEST = 30;

  private static final int LAYOUT_ACTIVITYVIDEO = 31;

  private static final int LAYOUT_ACTIVITYVIPCARDDETAILS = 32;

  private static final int LAYOUT_ACTIVITYVIPCARDLIST = 33;

  private static final int LAYOUT_ACTIVITYVIPCARDORDER = 34;

  private static final int LAYOUT_ACTIVITYVIPCARDORDERDETAILS = 35;

  private static final int LAYOUT_ACTIVITYVIPCARDSETTING = 36;

  private static final int LAYOUT_ACTIVITYVIPOPENEDSUCCESS = 37;

  private static final int LAYOUT_ACTIVITYWEBDDQ = 38;

  private static final int LAYOUT_CHANGETOKENACTIVITY = 39;

  private static final int LAYOUT_COMPONENTVIPCARDADVTER = 40;

  private static final int LAYOUT_FRAGMENTETC = 41;

  private static final int LAYOUT_FRAGMENTMALL = 42;

  private static final int LAYOUT_FRAGMENTME = 43;

  private static final int LAYOUT_FRAGMENTNOTCARDHOME = 44;

  /**
   * Ids 45 to 50 are item layouts that still belong to the first helper, even though they share a
   * prefix with the item layouts from 51 upward.
   */
  private static final int LAYOUT_ITEMACTIVITYADDRESSLIST = 45;

  private static final int LAYOUT_ITEMACTIVITYAFTERSERVICEDOUBT = 46;

  private static final int LAYOUT_ITEMACTIVITYAFTERSERVICEMENU = 47;

  private static final int LAYOUT_ITEMACTIVITYAFTERSERVICEORDER = 48;

  private static final int LAYOUT_ITEMACTIVITYCASHIER = 49;

  /**
   * 50 is the last id the first helper handles: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMACTIVITYCOMMONPROBLEM = 50;

  /**
   * 51 is the first id of the second group: (51 - 1) / 50 = 1, so its case sits in
   * internalGetViewDataBinding1, not in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMACTIVITYEQUITYDETAILS = 51;

  private static final int LAYOUT_ITEMACTIVITYEQUITYLICENSEPLATE = 52;

  private static final int LAYOUT_ITEMACTIVITYMESSAGE = 53;

  private static final int LAYOUT_ITEMACTIVITYMESSAGEHEADER = 54;

  private static final int LAYOUT_ITEMACTIVITYMESSAGESUBHEADER = 55;

  private static final int LAYOUT_ITEMACTIVITYNAVIGATIONIMAGE = 56;

  private static final int LAYOUT_ITEMACTIVITYPDF = 57;

  private static final int LAYOUT_ITEMACTIVITYSELECTCONPON = 58;

  private static final int LAYOUT_ITEMACTIVITYVIPCARD = 59;

  private static final int LAYOUT_ITEMACTIVITYVIPCARDBUY = 60;

  private static final int LAYOUT_ITEMACTIVITYVIPCARDDETAILSEQUITY = 61;

  private static final int LAYOUT_ITEMACTIVITYVIPCARDDETAILSFUNTION = 62;

  private static final int LAYOUT_ITEMACTIVITYVIPCARDORDER = 63;

  private static final int LAYOUT_ITEMCOMMONPROBLEM = 64;

  private static final int LAYOUT_ITEMDIALOGPOPOVERAPPTYPE = 65;

  private static final int LAYOUT_ITEMFRAGMENTAFTERSALES = 66;

  private static final int LAYOUT_ITEMFRAGMENTETCFUNCTION = 67;

  private static final int LAYOUT_ITEMFRAGMENTMEADVTER = 68;

  private static final int LAYOUT_ITEMFRAGMENTMEFUN = 69;

  private static final int LAYOUT_ITEMFRAGMENTMEORDER = 70;

  private static final int LAYOUT_ITEMFRAGMENTMETHIRDADVTER = 71;

  private static final int LAYOUT_ITEMFRAGMENTUSEPROBLEM = 72;

  private static final int LAYOUT_ITEMVIPCOMMONPROBLEM = 73;

  private static final int LAYOUT_ITEMVIPEQUITY = 74;

  private static final int LAYOUT_ITEMVIPEQUITYV3 = 75;

  /**
   * This is the highest id, and the initial capacities of 76 given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys equal this count. A new layout given 77 would give (77 - 1) / 50
   * = 1 and land in the second helper. Ids from 101 up would give method index 2, which the switch
   * in getDataBinder has no case for, so getDataBinder would return null for them.
   */
  private static final int LAYOUT_USERITEMACTIVITYMESSAGELIST = 76;

  /**
   * Keyed by R.layout resource id, with the internal id as the value. A sparse map is used because
   * resource ids are large ints that cannot serve as array indexes. Any key not put here reads
   * back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // This block runs once, when the class is initialized, so the map is full before any
    // getDataBinder call reads it. Each R.layout constant must appear exactly once, because a
    // second put with the same key would replace the internal id stored by the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_service_home, LAYOUT_ACTIVITYAFTERSERVICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ali_pay_entry, LAYOUT_ACTIVITYALIPAYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_account, LAYOUT_ACTIVITYCANCELLATIONACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashier, LAYOUT_ACTIVITYCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_app, LAYOUT_ACTIVITYCHANGEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_bind_phone, LAYOUT_ACTIVITYCHANGEBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_list, LAYOUT_ACTIVITYCHANGEPHONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_step1, LAYOUT_ACTIVITYCHANGEPHONESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_step2, LAYOUT_ACTIVITYCHANGEPHONESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_problem, LAYOUT_ACTIVITYCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folding_screen_compatible, LAYOUT_ACTIVITYFOLDINGSCREENCOMPATIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_page, LAYOUT_ACTIVITYIMAGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_agreement, LAYOUT_ACTIVITYITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_agreement_car, LAYOUT_ACTIVITYITEMAGREEMENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_content, LAYOUT_ACTIVITYMESSAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation_page, LAYOUT_ACTIVITYNAVIGATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_page, LAYOUT_ACTIVITYPDFPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_manager, LAYOUT_ACTIVITYPERMISSIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_routing_transfer, LAYOUT_ACTIVITYROUTINGTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_conpon, LAYOUT_ACTIVITYSELECTCONPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_page, LAYOUT_ACTIVITYSHAREPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_advert, LAYOUT_ACTIVITYSTARTADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_card_details, LAYOUT_ACTIVITYVIPCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_card_list, LAYOUT_ACTIVITYVIPCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_card_order, LAYOUT_ACTIVITYVIPCARDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_card_order_details, LAYOUT_ACTIVITYVIPCARDORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_card_setting, LAYOUT_ACTIVITYVIPCARDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_opened_success, LAYOUT_ACTIVITYVIPOPENEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_ddq, LAYOUT_ACTIVITYWEBDDQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_token_activity, LAYOUT_CHANGETOKENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_vip_card_advter, LAYOUT_COMPONENTVIPCARDADVTER);
    // The four fragment layouts take ids 41 to 44, between the component layout and the item
    // layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_etc, LAYOUT_FRAGMENTETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_card_home, LAYOUT_FRAGMENTNOTCARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_address_list, LAYOUT_ITEMACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_after_service_doubt, LAYOUT_ITEMACTIVITYAFTERSERVICEDOUBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_after_service_menu, LAYOUT_ITEMACTIVITYAFTERSERVICEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_after_service_order, LAYOUT_ITEMACTIVITYAFTERSERVICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_cashier, LAYOUT_ITEMACTIVITYCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_common_problem, LAYOUT_ITEMACTIVITYCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_equity_details, LAYOUT_ITEMACTIVITYEQUITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_equity_license_plate, LAYOUT_ITEMACTIVITYEQUITYLICENSEPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_message, LAYOUT_ITEMACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_message_header, LAYOUT_ITEMACTIVITYMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_message_sub_header, LAYOUT_ITEMACTIVITYMESSAGESUBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_navigation_image, LAYOUT_ITEMACTIVITYNAVIGATIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_pdf, LAYOUT_ITEMACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_select_conpon, LAYOUT_ITEMACTIVITYSELECTCONPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_vip_card, LAYOUT_ITEMACTIVITYVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_vip_card_buy, LAYOUT_ITEMACTIVITYVIPCARDBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_vip_card_details_equity, LAYOUT_ITEMACTIVITYVIPCARDDETAILSEQUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_vip_card_details_funtion, LAYOUT_ITEMACTIVITYVIPCARDDETAILSFUNTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_vip_card_order, LAYOUT_ITEMACTIVITYVIPCARDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_problem, LAYOUT_ITEMCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_popover_apptype, LAYOUT_ITEMDIALOGPOPOVERAPPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_after_sales, LAYOUT_ITEMFRAGMENTAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_etc_function, LAYOUT_ITEMFRAGMENTETCFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_me_advter, LAYOUT_ITEMFRAGMENTMEADVTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_me_fun, LAYOUT_ITEMFRAGMENTMEFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_me_order, LAYOUT_ITEMFRAGMENTMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_me_third_advter, LAYOUT_ITEMFRAGMENTMETHIRDADVTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_use_problem, LAYOUT_ITEMFRAGMENTUSEPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_common_problem, LAYOUT_ITEMVIPCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_equity, LAYOUT_ITEMVIPEQUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_equity_v3, LAYOUT_ITEMVIPEQUITYV3);
    // The last put pairs the last layout with 76, which keeps the table's size equal to its
    // initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_activity_message_list, LAYOUT_USERITEMACTIVITYMESSAGELIST);
  }

  /**
   * Constructs the binding for internal ids 1 to 50. Each case accepts only the exact tag string
   * "layout/" + layout name + "_0". Any other tag makes the case throw an IllegalArgumentException
   * that names the layout and the tag it received. The DataBindingComponent and the view are
   * passed unchanged to the constructor of the binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // getDataBinder calls this helper only with ids whose method index is 0, so the id is always
    // between 1 and 50 here.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        // The string literal is on the left so that equals handles any tag object. A tag that is
        // not a String, or the tag of a different layout, compares false and reaches the throw.
        // getDataBinder has already rejected a null tag.
        if ("layout/activity_address_list_0".equals(tag)) {
          // Creates a new binding object on every call; the method keeps no cache.
          return new ActivityAddressListBindingImpl(component, view);
        }
        // Reaching this line means the resource id and the view's tag disagree, for example when a
        // view inflated from another layout is bound as activity_address_list. The message carries
        // the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSERVICEHOME: {
        if ("layout/activity_after_service_home_0".equals(tag)) {
          return new ActivityAfterServiceHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_service_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALIPAYENTRY: {
        if ("layout/activity_ali_pay_entry_0".equals(tag)) {
          return new ActivityAliPayEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ali_pay_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATIONACCOUNT: {
        if ("layout/activity_cancellation_account_0".equals(tag)) {
          return new ActivityCancellationAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHIER: {
        if ("layout/activity_cashier_0".equals(tag)) {
          return new ActivityCashierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEAPP: {
        if ("layout/activity_change_app_0".equals(tag)) {
          return new ActivityChangeAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEBINDPHONE: {
        if ("layout/activity_change_bind_phone_0".equals(tag)) {
          return new ActivityChangeBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONELIST: {
        if ("layout/activity_change_phone_list_0".equals(tag)) {
          return new ActivityChangePhoneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONESTEP1: {
        if ("layout/activity_change_phone_step1_0".equals(tag)) {
          return new ActivityChangePhoneStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONESTEP2: {
        if ("layout/activity_change_phone_step2_0".equals(tag)) {
          return new ActivityChangePhoneStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONPROBLEM: {
        if ("layout/activity_common_problem_0".equals(tag)) {
          return new ActivityCommonProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLDINGSCREENCOMPATIBLE: {
        if ("layout/activity_folding_screen_compatible_0".equals(tag)) {
          return new ActivityFoldingScreenCompatibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_folding_screen_compatible is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEPAGE: {
        if ("layout/activity_image_page_0".equals(tag)) {
          return new ActivityImagePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMAGREEMENT: {
        if ("layout/activity_item_agreement_0".equals(tag)) {
          return new ActivityItemAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMAGREEMENTCAR: {
        if ("layout/activity_item_agreement_car_0".equals(tag)) {
          return new ActivityItemAgreementCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_agreement_car is invalid. Received: " + tag);
      }
      // Internal id 17 is checked against the tag "layout/activity_login_0". InnerLayoutIdLookup
      // maps that same string back to R.layout.activity_login.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECONTENT: {
        if ("layout/activity_message_content_0".equals(tag)) {
          return new ActivityMessageContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAVIGATIONPAGE: {
        if ("layout/activity_navigation_page_0".equals(tag)) {
          return new ActivityNavigationPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_navigation_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFPAGE: {
        if ("layout/activity_pdf_page_0".equals(tag)) {
          return new ActivityPdfPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONMANAGER: {
        if ("layout/activity_permission_manager_0".equals(tag)) {
          return new ActivityPermissionManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTING: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTINGTRANSFER: {
        if ("layout/activity_routing_transfer_0".equals(tag)) {
          return new ActivityRoutingTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_routing_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCONPON: {
        if ("layout/activity_select_conpon_0".equals(tag)) {
          return new ActivitySelectConponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_conpon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREPAGE: {
        if ("layout/activity_share_page_0".equals(tag)) {
          return new ActivitySharePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTADVERT: {
        if ("layout/activity_start_advert_0".equals(tag)) {
          return new ActivityStartAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCARDDETAILS: {
        if ("layout/activity_vip_card_details_0".equals(tag)) {
          return new ActivityVipCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCARDLIST: {
        if ("layout/activity_vip_card_list_0".equals(tag)) {
          return new ActivityVipCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCARDORDER: {
        if ("layout/activity_vip_card_order_0".equals(tag)) {
          return new ActivityVipCardOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_card_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCARDORDERDETAILS: {
        if ("layout/activity_vip_card_order_details_0".equals(tag)) {
          return new ActivityVipCardOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_card_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPCARDSETTING: {
        if ("layout/activity_vip_card_setting_0".equals(tag)) {
          return new ActivityVipCardSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_card_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPOPENEDSUCCESS: {
        if ("layout/activity_vip_opened_success_0".equals(tag)) {
          return new ActivityVipOpenedSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_opened_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBDDQ: {
        if ("layout/activity_web_ddq_0".equals(tag)) {
          return new ActivityWebDdqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_ddq is invalid. Received: " + tag);
      }
      // This layout's name does not start with activity_, but its tag follows the same pattern:
      // its own name, with "layout/" before it and "_0" after it.
      case  LAYOUT_CHANGETOKENACTIVITY: {
        if ("layout/change_token_activity_0".equals(tag)) {
          return new ChangeTokenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_token_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTVIPCARDADVTER: {
        if ("layout/component_vip_card_advter_0".equals(tag)) {
          return new ComponentVipCardAdvterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_vip_card_advter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTETC: {
        if ("layout/fragment_etc_0".equals(tag)) {
          return new FragmentEtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_etc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALL: {
        if ("layout/fragment_mall_0".equals(tag)) {
          return new FragmentMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTCARDHOME: {
        if ("layout/fragment_not_card_home_0".equals(tag)) {
          return new FragmentNotCardHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_card_home is invalid. Received: " + tag);
      }
      // The first item layout. Its case is still in this helper because its internal id, 45, is at
      // most 50.
      case  LAYOUT_ITEMACTIVITYADDRESSLIST: {
        if ("layout/item_activity_address_list_0".equals(tag)) {
          return new ItemActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYAFTERSERVICEDOUBT: {
        if ("layout/item_activity_after_service_doubt_0".equals(tag)) {
          return new ItemActivityAfterServiceDoubtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_after_service_doubt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYAFTERSERVICEMENU: {
        if ("layout/item_activity_after_service_menu_0".equals(tag)) {
          return new ItemActivityAfterServiceMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_after_service_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYAFTERSERVICEORDER: {
        if ("layout/item_activity_after_service_order_0".equals(tag)) {
          return new ItemActivityAfterServiceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_after_service_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYCASHIER: {
        if ("layout/item_activity_cashier_0".equals(tag)) {
          return new ItemActivityCashierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_cashier is invalid. Received: " + tag);
      }
      // Internal id 50 is the last case in this switch. The next layout, 51, is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMACTIVITYCOMMONPROBLEM: {
        if ("layout/item_activity_common_problem_0".equals(tag)) {
          return new ItemActivityCommonProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_common_problem is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case above. getDataBinder never passes one, because it
    // sends ids from 51 upward to the second helper.
    return null;
  }

  /**
   * Constructs the binding for internal ids 51 to 76, using the same tag check and the same
   * exception as internalGetViewDataBinding0. Splitting the cases keeps each method's switch
   * smaller.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51 is the first case here, matching the method index (51 - 1) / 50 = 1 that
      // getDataBinder computes.
      case  LAYOUT_ITEMACTIVITYEQUITYDETAILS: {
        if ("layout/item_activity_equity_details_0".equals(tag)) {
          return new ItemActivityEquityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_equity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYEQUITYLICENSEPLATE: {
        if ("layout/item_activity_equity_license_plate_0".equals(tag)) {
          return new ItemActivityEquityLicensePlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_equity_license_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYMESSAGE: {
        if ("layout/item_activity_message_0".equals(tag)) {
          return new ItemActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYMESSAGEHEADER: {
        if ("layout/item_activity_message_header_0".equals(tag)) {
          return new ItemActivityMessageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_message_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYMESSAGESUBHEADER: {
        if ("layout/item_activity_message_sub_header_0".equals(tag)) {
          return new ItemActivityMessageSubHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_message_sub_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYNAVIGATIONIMAGE: {
        if ("layout/item_activity_navigation_image_0".equals(tag)) {
          return new ItemActivityNavigationImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_navigation_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYPDF: {
        if ("layout/item_activity_pdf_0".equals(tag)) {
          return new ItemActivityPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYSELECTCONPON: {
        if ("layout/item_activity_select_conpon_0".equals(tag)) {
          return new ItemActivitySelectConponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_select_conpon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYVIPCARD: {
        if ("layout/item_activity_vip_card_0".equals(tag)) {
          return new ItemActivityVipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_vip_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYVIPCARDBUY: {
        if ("layout/item_activity_vip_card_buy_0".equals(tag)) {
          return new ItemActivityVipCardBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_vip_card_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYVIPCARDDETAILSEQUITY: {
        if ("layout/item_activity_vip_card_details_equity_0".equals(tag)) {
          return new ItemActivityVipCardDetailsEquityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_vip_card_details_equity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYVIPCARDDETAILSFUNTION: {
        if ("layout/item_activity_vip_card_details_funtion_0".equals(tag)) {
          return new ItemActivityVipCardDetailsFuntionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_vip_card_details_funtion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYVIPCARDORDER: {
        if ("layout/item_activity_vip_card_order_0".equals(tag)) {
          return new ItemActivityVipCardOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_vip_card_order is invalid. Received: " + tag);
      }
      // The item layouts with ids 64 onward drop the "activity" word from their names, and their
      // tag strings follow the same pattern as the names.
      case  LAYOUT_ITEMCOMMONPROBLEM: {
        if ("layout/item_common_problem_0".equals(tag)) {
          return new ItemCommonProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGPOPOVERAPPTYPE: {
        if ("layout/item_dialog_popover_apptype_0".equals(tag)) {
          return new ItemDialogPopoverApptypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_popover_apptype is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTAFTERSALES: {
        if ("layout/item_fragment_after_sales_0".equals(tag)) {
          return new ItemFragmentAfterSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_after_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTETCFUNCTION: {
        if ("layout/item_fragment_etc_function_0".equals(tag)) {
          return new ItemFragmentEtcFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_etc_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTMEADVTER: {
        if ("layout/item_fragment_me_advter_0".equals(tag)) {
          return new ItemFragmentMeAdvterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_me_advter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTMEFUN: {
        if ("layout/item_fragment_me_fun_0".equals(tag)) {
          return new ItemFragmentMeFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_me_fun is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTMEORDER: {
        if ("layout/item_fragment_me_order_0".equals(tag)) {
          return new ItemFragmentMeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_me_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTMETHIRDADVTER: {
        if ("layout/item_fragment_me_third_advter_0".equals(tag)) {
          return new ItemFragmentMeThirdAdvterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_me_third_advter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTUSEPROBLEM: {
        if ("layout/item_fragment_use_problem_0".equals(tag)) {
          return new ItemFragmentUseProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_use_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPCOMMONPROBLEM: {
        if ("layout/item_vip_common_problem_0".equals(tag)) {
          return new ItemVipCommonProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_common_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPEQUITY: {
        if ("layout/item_vip_equity_0".equals(tag)) {
          return new ItemVipEquityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_equity is invalid. Received: " + tag);
      }
      // The tag here ends in "_v3_0": "_v3" is part of the layout name, and "_0" is the suffix
      // every tag in this class has.
      case  LAYOUT_ITEMVIPEQUITYV3: {
        if ("layout/item_vip_equity_v3_0".equals(tag)) {
          return new ItemVipEquityV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_equity_v3 is invalid. Received: " + tag);
      }
      // Internal id 76 is the last case. Method index (76 - 1) / 50 = 1 routes it here.
      case  LAYOUT_USERITEMACTIVITYMESSAGELIST: {
        if ("layout/user_item_activity_message_list_0".equals(tag)) {
          return new UserItemActivityMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_activity_message_list is invalid. Received: " + tag);
      }
    }
    // As in the first helper, this line is reached only for an id that has no case in this switch.
    return null;
  }

  /**
   * Builds the binding for one root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws a RuntimeException when the layout is known but the view
   * has no tag. When the tag belongs to a different layout, the chosen helper throws an
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a resource id that was never put in the table, and the test
    // below treats that 0 as a layout this class does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read here because every helper case compares against it. A view with no tag
      // cannot be matched to any expected string, so the method throws at once instead of calling
      // a helper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per helper method; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: internal id 76 gives 75 / 50 = 1 and goes to the second helper, and
      // internal id 50 gives 49 / 50 = 0 and goes to the first. Any other index falls out of the
      // switch to the null below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned both for unknown layout ids and for a method index the switch does not cover.
    return null;
  }

  /**
   * The overload for a layout bound over several root views. It returns null for a null or empty
   * array and for every layoutId. Its only other outcome is a RuntimeException, thrown when the
   * layout is in this class's table and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read below, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload; 0 again stands for a layout this class
    // does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: it maps a tag such as "layout/activity_login_0" to
   * R.layout.activity_login. It returns 0 for a null tag or for any string not in
   * InnerLayoutIdLookup, such as the tag of a layout this class does not list.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null guard returns the same 0 as an unknown tag, so callers see only one "not found"
    // value.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys triggers InnerLayoutIdLookup's static initializer, so that map is
    // built when a tag is first looked up, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and unboxing it would throw a NullPointerException. The
    // explicit test turns that case into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id from 0 to 11 into its name through InnerBrLookup. Any other id returns
   * null, because SparseArray.get gives null for a missing key. Using this method is the first
   * access to sKeys, which fills the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this class declares as its dependencies. Each call builds a new list and
   * new mapper instances. The list always holds exactly five entries, and its initial capacity of
   * 5 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The data binding library's own base-adapters mapper comes first. The four after it belong to
    // other modules of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    result.add(new com.zalvarex.ads.DataBinderMapperImpl());
    result.add(new com.zalvarex.common.DataBinderMapperImpl());
    result.add(new com.zalvarex.module.unimp.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding property ids. Because it is a private static nested class, Java
   * initializes it, and so fills sKeys, only on the first access from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 12 matches the twelve entries, ids 0 to 11.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is given the name "_all". Ids 1 to 11 follow the remaining names in alphabetical
      // order, so a new name inserted mid-list would shift every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "conpon");
      sKeys.put(2, "data");
      sKeys.put(3, "image");
      sKeys.put(4, "isVip");
      sKeys.put(5, "item");
      sKeys.put(6, "message");
      sKeys.put(7, "messageType");
      sKeys.put(8, "order");
      sKeys.put(9, "payType");
      sKeys.put(10, "type");
      sKeys.put(11, "user");
    }
  }

  /**
   * The reverse table for getLayoutId, from tag string to R.layout id. Its keys must be the same
   * strings the helper cases compare against; otherwise getDataBinder would accept a tag that
   * getLayoutId maps to 0.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity is 76, one slot per layout listed below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each key is "layout/" + layout name + "_0", and each value is that layout's R.layout
      // constant. For example, "layout/activity_address_list_0" maps to
      // R.layout.activity_address_list, whose internal id in INTERNAL_LAYOUT_ID_LOOKUP is 1.
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_after_service_home_0", R.layout.activity_after_service_home);
      sKeys.put("layout/activity_ali_pay_entry_0", R.layout.activity_ali_pay_entry);
      sKeys.put("layout/activity_cancellation_account_0", R.layout.activity_cancellation_account);
      sKeys.put("layout/activity_cashier_0", R.layout.activity_cashier);
      sKeys.put("layout/activity_change_app_0", R.layout.activity_change_app);
      sKeys.put("layout/activity_change_bind_phone_0", R.layout.activity_change_bind_phone);
      sKeys.put("layout/activity_change_phone_list_0", R.layout.activity_change_phone_list);
      sKeys.put("layout/activity_change_phone_step1_0", R.layout.activity_change_phone_step1);
      sKeys.put("layout/activity_change_phone_step2_0", R.layout.activity_change_phone_step2);
      sKeys.put("layout/activity_common_problem_0", R.layout.activity_common_problem);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_folding_screen_compatible_0", R.layout.activity_folding_screen_compatible);
      sKeys.put("layout/activity_image_page_0", R.layout.activity_image_page);
      sKeys.put("layout/activity_item_agreement_0", R.layout.activity_item_agreement);
      sKeys.put("layout/activity_item_agreement_car_0", R.layout.activity_item_agreement_car);
      // The activity_login tag maps back to R.layout.activity_login. getDataBinder turns that
      // resource id into internal id 17, which closes the loop from tag to layout to binding.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_content_0", R.layout.activity_message_content);
      sKeys.put("layout/activity_navigation_page_0", R.layout.activity_navigation_page);
      sKeys.put("layout/activity_pdf_page_0", R.layout.activity_pdf_page);
      sKeys.put("layout/activity_permission_manager_0", R.layout.activity_permission_manager);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_routing_transfer_0", R.layout.activity_routing_transfer);
      sKeys.put("layout/activity_select_conpon_0", R.layout.activity_select_conpon);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_page_0", R.layout.activity_share_page);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_start_advert_0", R.layout.activity_start_advert);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_vip_card_details_0", R.layout.activity_vip_card_details);
      sKeys.put("layout/activity_vip_card_list_0", R.layout.activity_vip_card_list);
      sKeys.put("layout/activity_vip_card_order_0", R.layout.activity_vip_card_order);
      sKeys.put("layout/activity_vip_card_order_details_0", R.layout.activity_vip_card_order_details);
      sKeys.put("layout/activity_vip_card_setting_0", R.layout.activity_vip_card_setting);
      sKeys.put("layout/activity_vip_opened_success_0", R.layout.activity_vip_opened_success);
      sKeys.put("layout/activity_web_ddq_0", R.layout.activity_web_ddq);
      sKeys.put("layout/change_token_activity_0", R.layout.change_token_activity);
      sKeys.put("layout/component_vip_card_advter_0", R.layout.component_vip_card_advter);
      sKeys.put("layout/fragment_etc_0", R.layout.fragment_etc);
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_not_card_home_0", R.layout.fragment_not_card_home);
      sKeys.put("layout/item_activity_address_list_0", R.layout.item_activity_address_list);
      sKeys.put("layout/item_activity_after_service_doubt_0", R.layout.item_activity_after_service_doubt);
      sKeys.put("layout/item_activity_after_service_menu_0", R.layout.item_activity_after_service_menu);
      sKeys.put("layout/item_activity_after_service_order_0", R.layout.item_activity_after_service_order);
      sKeys.put("layout/item_activity_cashier_0", R.layout.item_activity_cashier);
      sKeys.put("layout/item_activity_common_problem_0", R.layout.item_activity_common_problem);
      // The entries keep the same order as the internal ids, but this map does not depend on
      // order: internal id 51 and the helper split play no part in getLayoutId.
      sKeys.put("layout/item_activity_equity_details_0", R.layout.item_activity_equity_details);
      sKeys.put("layout/item_activity_equity_license_plate_0", R.layout.item_activity_equity_license_plate);
      sKeys.put("layout/item_activity_message_0", R.layout.item_activity_message);
      sKeys.put("layout/item_activity_message_header_0", R.layout.item_activity_message_header);
      sKeys.put("layout/item_activity_message_sub_header_0", R.layout.item_activity_message_sub_header);
      sKeys.put("layout/item_activity_navigation_image_0", R.layout.item_activity_navigation_image);
      sKeys.put("layout/item_activity_pdf_0", R.layout.item_activity_pdf);
      sKeys.put("layout/item_activity_select_conpon_0", R.layout.item_activity_select_conpon);
      sKeys.put("layout/item_activity_vip_card_0", R.layout.item_activity_vip_card);
      sKeys.put("layout/item_activity_vip_card_buy_0", R.layout.item_activity_vip_card_buy);
      sKeys.put("layout/item_activity_vip_card_details_equity_0", R.layout.item_activity_vip_card_details_equity);
      sKeys.put("layout/item_activity_vip_card_details_funtion_0", R.layout.item_activity_vip_card_details_funtion);
      sKeys.put("layout/item_activity_vip_card_order_0", R.layout.item_activity_vip_card_order);
      sKeys.put("layout/item_common_problem_0", R.layout.item_common_problem);
      sKeys.put("layout/item_dialog_popover_apptype_0", R.layout.item_dialog_popover_apptype);
      sKeys.put("layout/item_fragment_after_sales_0", R.layout.item_fragment_after_sales);
      sKeys.put("layout/item_fragment_etc_function_0", R.layout.item_fragment_etc_function);
      sKeys.put("layout/item_fragment_me_advter_0", R.layout.item_fragment_me_advter);
      sKeys.put("layout/item_fragment_me_fun_0", R.layout.item_fragment_me_fun);
      sKeys.put("layout/item_fragment_me_order_0", R.layout.item_fragment_me_order);
      sKeys.put("layout/item_fragment_me_third_advter_0", R.layout.item_fragment_me_third_advter);
      sKeys.put("layout/item_fragment_use_problem_0", R.layout.item_fragment_use_problem);
      sKeys.put("layout/item_vip_common_problem_0", R.layout.item_vip_common_problem);
      sKeys.put("layout/item_vip_equity_0", R.layout.item_vip_equity);
      sKeys.put("layout/item_vip_equity_v3_0", R.layout.item_vip_equity_v3);
      // The last entry, the 76th, pairs with LAYOUT_USERITEMACTIVITYMESSAGELIST. The entry count
      // here should equal the count in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/user_item_activity_message_list_0", R.layout.user_item_activity_message_list);
    }
  }
}

/*
 * Builds data binding objects for this module's layouts. getDataBinder takes an inflated root view
 * and its layout resource id. It translates the id through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * number from 1 to 44, checks the root view's tag against the one string accepted for that layout,
 * and constructs the matching binding class. getLayoutId works the other way, from a tag string to
 * a layout resource id, using InnerLayoutIdLookup, while convertBrIdToString turns a
 * bindable-property number into its name through InnerBrLookup. All tables are static and filled
 * once by static initializers, so each layout must appear consistently in the constants, the
 * resource-id table, the switch and the tag table.
 */
package com.zalvarex.module.st;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.databinding.ActivityAbcBankBindingImpl;
import com.zalvarex.module.st.databinding.ActivityBalanceQueryBindingImpl;
import com.zalvarex.module.st.databinding.ActivityCancelEtcCompleteBindingImpl;
import com.zalvarex.module.st.databinding.ActivityCardReadingBindingImpl;
import com.zalvarex.module.st.databinding.ActivityCheckCancellationBindingImpl;
import com.zalvarex.module.st.databinding.ActivityEtcActivationBindingImpl;
import com.zalvarex.module.st.databinding.ActivityEtcActivationCompleteBindingImpl;
import com.zalvarex.module.st.databinding.ActivityObuActivationProcessBindingImpl;
import com.zalvarex.module.st.databinding.ActivityPaySucessBindingImpl;
import com.zalvarex.module.st.databinding.ActivityRechargeRecordBindingImpl;
import com.zalvarex.module.st.databinding.ActivityRechargeSuccessBindingImpl;
import com.zalvarex.module.st.databinding.ActivitySwitchBindingImpl;
import com.zalvarex.module.st.databinding.ActivityTeamCashierBindingImpl;
import com.zalvarex.module.st.databinding.ActivityTeamRechargeBindingImpl;
import com.zalvarex.module.st.databinding.ActivityTeamRechargeDetailsBindingImpl;
import com.zalvarex.module.st.databinding.ActivityTeamRechargeOrderBindingImpl;
import com.zalvarex.module.st.databinding.ActivityUploadCarImageBindingImpl;
import com.zalvarex.module.st.databinding.DialogFragmentBleGuideBindingImpl;
import com.zalvarex.module.st.databinding.DialogRechargeAmountBindingImpl;
import com.zalvarex.module.st.databinding.FragmentHomeBindingImpl;
import com.zalvarex.module.st.databinding.FragmentServiceBindingImpl;
import com.zalvarex.module.st.databinding.ItemActivityCancelEtcCompleteBindingImpl;
import com.zalvarex.module.st.databinding.ItemActivityCancelEtcListBindingImpl;
import com.zalvarex.module.st.databinding.ItemActivityChoiceEtcBindingImpl;
import com.zalvarex.module.st.databinding.ItemActivityMyEtcBindingImpl;
import com.zalvarex.module.st.databinding.ItemActivityObuActivationBindingImpl;
import com.zalvarex.module.st.databinding.ItemActivityRechargeRecordBindingImpl;
import com.zalvarex.module.st.databinding.ItemActivityRechargeRecordTitleBindingImpl;
import com.zalvarex.module.st.databinding.ItemActivitySwitchEtcBindingImpl;
import com.zalvarex.module.st.databinding.ItemActivityTeamRechargeBindingImpl;
import com.zalvarex.module.st.databinding.ItemActivityTeamRechargeDetailsBindingImpl;
import com.zalvarex.module.st.databinding.ItemActivityTeamRechargeOrderBindingImpl;
import com.zalvarex.module.st.databinding.ItemActivityTrafficRecordBindingImpl;
import com.zalvarex.module.st.databinding.ItemDialogFragmentBleGuideBindingImpl;
import com.zalvarex.module.st.databinding.ItemFragmentHomeEtcActivationBindingImpl;
import com.zalvarex.module.st.databinding.ItemFragmentServiceHelpBindingImpl;
import com.zalvarex.module.st.databinding.ItemFragmentServiceVideoTutorialBindingImpl;
import com.zalvarex.module.st.databinding.StActivityCashierBindingImpl;
import com.zalvarex.module.st.databinding.StActivityRechargeBindingImpl;
import com.zalvarex.module.st.databinding.StComponentEtcListBindingImpl;
import com.zalvarex.module.st.databinding.StComponentEtcWriteCardListBindingImpl;
import com.zalvarex.module.st.databinding.StItemActivityCashierBindingImpl;
import com.zalvarex.module.st.databinding.StItemBannerTagBindingImpl;
import com.zalvarex.module.st.databinding.StItemComponentEtcListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four lookup methods of the library's DataBinderMapper. It holds no instance state,
 * only static tables, so every instance behaves the same and creating several costs only the
 * objects themselves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 44 with no gaps. 0 is deliberately unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads a 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYABCBANK = 1;

  private static final int LAYOUT_ACTIVITYBALANCEQUERY = 2;

  private static final int LAYOUT_ACTIVITYCANCELETCCOMPLETE = 3;

  private static final int LAYOUT_ACTIVITYCARDREADING = 4;

  private static final int LAYOUT_ACTIVITYCHECKCANCELLATION = 5;

  private static final int LAYOUT_ACTIVITYETCACTIVATION = 6;

  private static final int LAYOUT_ACTIVITYETCACTIVATIONCOMPLETE = 7;

  private static final int LAYOUT_ACTIVITYOBUACTIVATIONPROCESS = 8;

  private static final int LAYOUT_ACTIVITYPAYSUCESS = 9;

  private static final int LAYOUT_ACTIVITYRECHARGERECORD = 10;

  private static final int LAYOUT_ACTIVITYRECHARGESUCCESS = 11;

  private static final int LAYOUT_ACTIVITYSWITCH = 12;

  private static final int LAYOUT_ACTIVITYTEAMCASHIER = 13;

  private static final int LAYOUT_ACTIVITYTEAMRECHARGE = 14;

  private static final int LAYOUT_ACTIVITYTEAMRECHARGEDETAILS = 15;

  private static final int LAYOUT_ACTIVITYTEAMRECHARGEORDER = 16;

  private static final int LAYOUT_ACTIVITYUPLOADCARIMAGE = 17;

  private static final int LAYOUT_DIALOGFRAGMENTBLEGUIDE = 18;

  private static final int LAYOUT_DIALOGRECHARGEAMOUNT = 19;

  /**
   * Used in the trace on the fragment_home case: R.layout.fragment_home is stored against this 20
   * and reaches that case of the switch.
   */
  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTSERVICE = 21;

  private static final int LAYOUT_ITEMACTIVITYCANCELETCCOMPLETE = 22;

  private static final int LAYOUT_ITEMACTIVITYCANCELETCLIST = 23;

  private static final int LAYOUT_ITEMACTIVITYCHOICEETC = 24;

  private static final int LAYOUT_ITEMACTIVITYMYETC = 25;

  private static final int LAYOUT_ITEMACTIVITYOBUACTIVATION = 26;

  private static final int LAYOUT_ITEMACTIVITYRECHARGERECORD = 27;

  private static final int LAYOUT_ITEMACTIVITYRECHARGERECORDTITLE = 28;

  private static final int LAYOUT_ITEMACTIVITYSWITCHETC = 29;

  private static final int LAYOUT_ITEMACTIVITYTEAMRECHARGE = 30;

  private static final int LAYOUT_ITEMACTIVITYTEAMRECHARGEDETAILS = 31;

  private static final int LAYOUT_ITEMACTIVITYTEAMRECHARGEORDER = 32;

  private static final int LAYOUT_ITEMACTIVITYTRAFFICRECORD = 33;

  private static final int LAYOUT_ITEMDIALOGFRAGMENTBLEGUIDE = 34;

  private static final int LAYOUT_ITEMFRAGMENTHOMEETCACTIVATION = 35;

  private static final int LAYOUT_ITEMFRAGMENTSERVICEHELP = 36;

  private static final int LAYOUT_ITEMFRAGMENTSERVICEVIDEOTUTORIAL = 37;

  private static final int LAYOUT_STACTIVITYCASHIER = 38;

  private static final int LAYOUT_STACTIVITYRECHARGE = 39;

  private static final int LAYOUT_STCOMPONENTETCLIST = 40;

  private static final int LAYOUT_STCOMPONENTETCWRITECARDLIST = 41;

  private static final int LAYOUT_STITEMACTIVITYCASHIER = 42;

  private static final int LAYOUT_STITEMBANNERTAG = 43;

  /**
   * The last number, 44, equals the count of layouts and matches the initial capacities given to
   * both layout tables.
   */
  private static final int LAYOUT_STITEMCOMPONENTETCLIST = 44;

  /**
   * Maps each R.layout resource id, which is an arbitrary large integer, to the small local number
   * above, so the switch in getDataBinder can branch on compact constants. Its initial capacity of
   * 44 matches the number of put calls, so the backing arrays need not grow during the static
   * block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Filled once when the class is initialized, before any method can read it. A layout whose
    // resource id is missing here makes getDataBinder return null even if a switch case exists for
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abc_bank, LAYOUT_ACTIVITYABCBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_query, LAYOUT_ACTIVITYBALANCEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_etc_complete, LAYOUT_ACTIVITYCANCELETCCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_reading, LAYOUT_ACTIVITYCARDREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_cancellation, LAYOUT_ACTIVITYCHECKCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_etc_activation, LAYOUT_ACTIVITYETCACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_etc_activation_complete, LAYOUT_ACTIVITYETCACTIVATIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obu_activation_process, LAYOUT_ACTIVITYOBUACTIVATIONPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_sucess, LAYOUT_ACTIVITYPAYSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_record, LAYOUT_ACTIVITYRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_success, LAYOUT_ACTIVITYRECHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch, LAYOUT_ACTIVITYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_cashier, LAYOUT_ACTIVITYTEAMCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_recharge, LAYOUT_ACTIVITYTEAMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_recharge_details, LAYOUT_ACTIVITYTEAMRECHARGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_recharge_order, LAYOUT_ACTIVITYTEAMRECHARGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_car_image, LAYOUT_ACTIVITYUPLOADCARIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_ble_guide, LAYOUT_DIALOGFRAGMENTBLEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_amount, LAYOUT_DIALOGRECHARGEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_cancel_etc_complete, LAYOUT_ITEMACTIVITYCANCELETCCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_cancel_etc_list, LAYOUT_ITEMACTIVITYCANCELETCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_choice_etc, LAYOUT_ITEMACTIVITYCHOICEETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_my_etc, LAYOUT_ITEMACTIVITYMYETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_obu_activation, LAYOUT_ITEMACTIVITYOBUACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_recharge_record, LAYOUT_ITEMACTIVITYRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_recharge_record_title, LAYOUT_ITEMACTIVITYRECHARGERECORDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_switch_etc, LAYOUT_ITEMACTIVITYSWITCHETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_team_recharge, LAYOUT_ITEMACTIVITYTEAMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_team_recharge_details, LAYOUT_ITEMACTIVITYTEAMRECHARGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_team_recharge_order, LAYOUT_ITEMACTIVITYTEAMRECHARGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_traffic_record, LAYOUT_ITEMACTIVITYTRAFFICRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_fragment_ble_guide, LAYOUT_ITEMDIALOGFRAGMENTBLEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_etc_activation, LAYOUT_ITEMFRAGMENTHOMEETCACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_service_help, LAYOUT_ITEMFRAGMENTSERVICEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_service_video_tutorial, LAYOUT_ITEMFRAGMENTSERVICEVIDEOTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.st_activity_cashier, LAYOUT_STACTIVITYCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.st_activity_recharge, LAYOUT_STACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.st_component_etc_list, LAYOUT_STCOMPONENTETCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.st_component_etc_write_card_list, LAYOUT_STCOMPONENTETCWRITECARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.st_item_activity_cashier, LAYOUT_STITEMACTIVITYCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.st_item_banner_tag, LAYOUT_STITEMBANNERTAG);
    // This table and the tag table in InnerLayoutIdLookup list the same 44 layouts in the same
    // order. A layout added to one and not the other breaks the path from tag to resource id to
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.st_item_component_etc_list, LAYOUT_STITEMCOMPONENTETCLIST);
  }

  /**
   * Builds the binding for a single root view. The layout resource id is first turned into a local
   * number, then the view's tag must equal the one string accepted for that layout before the
   * binding class is constructed from the given component and view. Trace: for
   * R.layout.activity_switch the lookup gives 12 and case LAYOUT_ACTIVITYSWITCH runs. Only a tag
   * equal to "layout/activity_switch_0" yields an ActivitySwitchBindingImpl; any other non-null
   * tag raises IllegalArgumentException naming activity_switch and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0, the SparseIntArray default. Resource ids this
    // mapper does not list therefore skip the switch and fall through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values count as found. Every stored value lies between 1 and 44, so this test
    // is the same as checking that the key is present.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here, so views of unlisted
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag is a hard error. It throws RuntimeException
      // rather than returning null, so the caller cannot mistake it for an unhandled layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: equals is called on the string literal, and the case
      // either returns a new binding or throws. No case falls through to the next. A tag that is
      // not a String simply compares unequal and ends in the IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABCBANK: {
          // Each case accepts exactly one tag string ending in _0. The same string is this
          // layout's key in InnerLayoutIdLookup, so the two must be edited together.
          if ("layout/activity_abc_bank_0".equals(tag)) {
            return new ActivityAbcBankBindingImpl(component, view);
          }
          // The message carries both the layout name and the tag actually found. The missing-tag
          // case was already rejected above, so reaching here means a tag was present but did not
          // match.
          throw new IllegalArgumentException("The tag for activity_abc_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEQUERY: {
          if ("layout/activity_balance_query_0".equals(tag)) {
            return new ActivityBalanceQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELETCCOMPLETE: {
          if ("layout/activity_cancel_etc_complete_0".equals(tag)) {
            return new ActivityCancelEtcCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_etc_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDREADING: {
          if ("layout/activity_card_reading_0".equals(tag)) {
            return new ActivityCardReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKCANCELLATION: {
          if ("layout/activity_check_cancellation_0".equals(tag)) {
            return new ActivityCheckCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYETCACTIVATION: {
          if ("layout/activity_etc_activation_0".equals(tag)) {
            return new ActivityEtcActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_etc_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYETCACTIVATIONCOMPLETE: {
          if ("layout/activity_etc_activation_complete_0".equals(tag)) {
            return new ActivityEtcActivationCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_etc_activation_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOBUACTIVATIONPROCESS: {
          if ("layout/activity_obu_activation_process_0".equals(tag)) {
            return new ActivityObuActivationProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_obu_activation_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCESS: {
          if ("layout/activity_pay_sucess_0".equals(tag)) {
            return new ActivityPaySucessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_sucess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGERECORD: {
          if ("layout/activity_recharge_record_0".equals(tag)) {
            return new ActivityRechargeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGESUCCESS: {
          if ("layout/activity_recharge_success_0".equals(tag)) {
            return new ActivityRechargeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCH: {
          if ("layout/activity_switch_0".equals(tag)) {
            return new ActivitySwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMCASHIER: {
          if ("layout/activity_team_cashier_0".equals(tag)) {
            return new ActivityTeamCashierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_cashier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMRECHARGE: {
          if ("layout/activity_team_recharge_0".equals(tag)) {
            return new ActivityTeamRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMRECHARGEDETAILS: {
          if ("layout/activity_team_recharge_details_0".equals(tag)) {
            return new ActivityTeamRechargeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_recharge_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMRECHARGEORDER: {
          if ("layout/activity_team_recharge_order_0".equals(tag)) {
            return new ActivityTeamRechargeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_recharge_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADCARIMAGE: {
          if ("layout/activity_upload_car_image_0".equals(tag)) {
            return new ActivityUploadCarImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_car_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTBLEGUIDE: {
          if ("layout/dialog_fragment_ble_guide_0".equals(tag)) {
            return new DialogFragmentBleGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_ble_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGEAMOUNT: {
          if ("layout/dialog_recharge_amount_0".equals(tag)) {
            return new DialogRechargeAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_amount is invalid. Received: " + tag);
        }
        // Trace: getLayoutId("layout/fragment_home_0") yields R.layout.fragment_home, which
        // INTERNAL_LAYOUT_ID_LOOKUP maps to 20. With that tag still on the view, this case returns
        // a FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYCANCELETCCOMPLETE: {
          if ("layout/item_activity_cancel_etc_complete_0".equals(tag)) {
            return new ItemActivityCancelEtcCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_cancel_etc_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYCANCELETCLIST: {
          if ("layout/item_activity_cancel_etc_list_0".equals(tag)) {
            return new ItemActivityCancelEtcListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_cancel_etc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYCHOICEETC: {
          if ("layout/item_activity_choice_etc_0".equals(tag)) {
            return new ItemActivityChoiceEtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_choice_etc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYMYETC: {
          if ("layout/item_activity_my_etc_0".equals(tag)) {
            return new ItemActivityMyEtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_my_etc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYOBUACTIVATION: {
          if ("layout/item_activity_obu_activation_0".equals(tag)) {
            return new ItemActivityObuActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_obu_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYRECHARGERECORD: {
          if ("layout/item_activity_recharge_record_0".equals(tag)) {
            return new ItemActivityRechargeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_recharge_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYRECHARGERECORDTITLE: {
          if ("layout/item_activity_recharge_record_title_0".equals(tag)) {
            return new ItemActivityRechargeRecordTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_recharge_record_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYSWITCHETC: {
          if ("layout/item_activity_switch_etc_0".equals(tag)) {
            return new ItemActivitySwitchEtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_switch_etc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYTEAMRECHARGE: {
          if ("layout/item_activity_team_recharge_0".equals(tag)) {
            return new ItemActivityTeamRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_team_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYTEAMRECHARGEDETAILS: {
          if ("layout/item_activity_team_recharge_details_0".equals(tag)) {
            return new ItemActivityTeamRechargeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_team_recharge_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYTEAMRECHARGEORDER: {
          if ("layout/item_activity_team_recharge_order_0".equals(tag)) {
            return new ItemActivityTeamRechargeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_team_recharge_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYTRAFFICRECORD: {
          if ("layout/item_activity_traffic_record_0".equals(tag)) {
            return new ItemActivityTrafficRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_traffic_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGFRAGMENTBLEGUIDE: {
          if ("layout/item_dialog_fragment_ble_guide_0".equals(tag)) {
            return new ItemDialogFragmentBleGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_fragment_ble_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTHOMEETCACTIVATION: {
          if ("layout/item_fragment_home_etc_activation_0".equals(tag)) {
            return new ItemFragmentHomeEtcActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_home_etc_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTSERVICEHELP: {
          if ("layout/item_fragment_service_help_0".equals(tag)) {
            return new ItemFragmentServiceHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_service_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTSERVICEVIDEOTUTORIAL: {
          if ("layout/item_fragment_service_video_tutorial_0".equals(tag)) {
            return new ItemFragmentServiceVideoTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_service_video_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_STACTIVITYCASHIER: {
          if ("layout/st_activity_cashier_0".equals(tag)) {
            return new StActivityCashierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for st_activity_cashier is invalid. Received: " + tag);
        }
        case  LAYOUT_STACTIVITYRECHARGE: {
          if ("layout/st_activity_recharge_0".equals(tag)) {
            return new StActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for st_activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_STCOMPONENTETCLIST: {
          if ("layout/st_component_etc_list_0".equals(tag)) {
            return new StComponentEtcListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for st_component_etc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STCOMPONENTETCWRITECARDLIST: {
          if ("layout/st_component_etc_write_card_list_0".equals(tag)) {
            return new StComponentEtcWriteCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for st_component_etc_write_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_STITEMACTIVITYCASHIER: {
          if ("layout/st_item_activity_cashier_0".equals(tag)) {
            return new StItemActivityCashierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for st_item_activity_cashier is invalid. Received: " + tag);
        }
        case  LAYOUT_STITEMBANNERTAG: {
          if ("layout/st_item_banner_tag_0".equals(tag)) {
            return new StItemBannerTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for st_item_banner_tag is invalid. Received: " + tag);
        }
        // Last of the 44 cases. A new layout needs a constant numbered 45, a put in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a tag entry in InnerLayoutIdLookup. Without
        // the put or the case, getDataBinder returns null for it; without the tag entry,
        // getLayoutId returns 0 for its tag.
        case  LAYOUT_STITEMCOMPONENTETCLIST: {
          if ("layout/st_item_component_etc_list_0".equals(tag)) {
            return new StItemComponentEtcListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for st_item_component_etc_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every case above either
    // returns or throws, and the switch covers all 44 local numbers, so a listed layout never gets
    // here. A null result marks a layout this mapper has no binding for.
    return null;
  }

  /**
   * Handles a layout given as an array of root views. A null or empty array returns null at once.
   * Otherwise only the first view's tag is checked, and only for a layout listed in
   * INTERNAL_LAYOUT_ID_LOOKUP. Every path that does not throw ends in null, so this overload
   * returns no binding object for any input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check runs before the lookup so that views[0] below is never read from a null or
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected; tags on the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a listed layout whose first root view has no tag throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource id. For example,
   * "layout/fragment_home_0" gives R.layout.fragment_home, and 0 means no layout of this mapper
   * uses that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before sKeys is touched means a null tag never triggers loading of
    // InnerLayoutIdLookup's table. The answer would be 0 either way, since no null key is stored.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer
    // under Java's class-initialization rules. The 44-entry map is therefore built on the first
    // non-null lookup, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the map, and it is turned into 0 here. Returning the Integer
    // directly would unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property number into its name: 12 gives "item" and 0 gives "_all". Numbers
   * outside 0 to 16 are absent from the SparseArray, whose get returns null, so the caller
   * receives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call here initializes InnerBrLookup and fills its 17
    // entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the further mappers that DataBinderMapper lets a module declare alongside its own
   * tables: the androidx base adapters mapper and three other DataBinderMapperImpl classes named
   * by their full package. Each call builds a fresh list holding fresh instances, so a caller may
   * keep or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    result.add(new com.zalvarex.ads.DataBinderMapperImpl());
    result.add(new com.zalvarex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the bindable-property names in a nested class so that, under Java's class-initialization
   * rules, the table is built only on the first access to sKeys from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 equals the number of entries, keys 0 through 16 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Key 0 is "_all", and the remaining names follow in alphabetical order from 1 to 16; for
      // example, a lookup of 9 returns "isBottom". A name inserted in the middle would shift every
      // later number, so the numbers are fixed by this list rather than by name.
      sKeys.put(0, "_all");
      sKeys.put(1, "btnText");
      sKeys.put(2, "card");
      sKeys.put(3, "data");
      sKeys.put(4, "head");
      sKeys.put(5, "help");
      sKeys.put(6, "hint");
      sKeys.put(7, "image");
      sKeys.put(8, "info");
      sKeys.put(9, "isBottom");
      sKeys.put(10, "isSelect");
      sKeys.put(11, "isTop");
      sKeys.put(12, "item");
      sKeys.put(13, "message");
      sKeys.put(14, "order");
      sKeys.put(15, "payType");
      sKeys.put(16, "record");
    }
  }

  /**
   * Maps tag strings back to layout resource ids for getLayoutId. It is loaded lazily in the same
   * way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 44 up to a table of 64 buckets, with a resize
     * threshold of 48 at the default load factor of 0.75. The 44 entries below are therefore
     * inserted without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is the exact tag string checked in the matching switch case of getDataBinder.
      // Each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that layout's local
      // number, so getLayoutId followed by getDataBinder lands in the case for the same layout.
      // The fully qualified R here is the same class as the plain R used above, since this file
      // sits in that package.
      sKeys.put("layout/activity_abc_bank_0", com.zalvarex.module.st.R.layout.activity_abc_bank);
      sKeys.put("layout/activity_balance_query_0", com.zalvarex.module.st.R.layout.activity_balance_query);
      sKeys.put("layout/activity_cancel_etc_complete_0", com.zalvarex.module.st.R.layout.activity_cancel_etc_complete);
      sKeys.put("layout/activity_card_reading_0", com.zalvarex.module.st.R.layout.activity_card_reading);
      sKeys.put("layout/activity_check_cancellation_0", com.zalvarex.module.st.R.layout.activity_check_cancellation);
      sKeys.put("layout/activity_etc_activation_0", com.zalvarex.module.st.R.layout.activity_etc_activation);
      sKeys.put("layout/activity_etc_activation_complete_0", com.zalvarex.module.st.R.layout.activity_etc_activation_complete);
      sKeys.put("layout/activity_obu_activation_process_0", com.zalvarex.module.st.R.layout.activity_obu_activation_process);
      sKeys.put("layout/activity_pay_sucess_0", com.zalvarex.module.st.R.layout.activity_pay_sucess);
      sKeys.put("layout/activity_recharge_record_0", com.zalvarex.module.st.R.layout.activity_recharge_record);
      sKeys.put("layout/activity_recharge_success_0", com.zalvarex.module.st.R.layout.activity_recharge_success);
      sKeys.put("layout/activity_switch_0", com.zalvarex.module.st.R.layout.activity_switch);
      sKeys.put("layout/activity_team_cashier_0", com.zalvarex.module.st.R.layout.activity_team_cashier);
      sKeys.put("layout/activity_team_recharge_0", com.zalvarex.module.st.R.layout.activity_team_recharge);
      sKeys.put("layout/activity_team_recharge_details_0", com.zalvarex.module.st.R.layout.activity_team_recharge_details);
      sKeys.put("layout/activity_team_recharge_order_0", com.zalvarex.module.st.R.layout.activity_team_recharge_order);
      sKeys.put("layout/activity_upload_car_image_0", com.zalvarex.module.st.R.layout.activity_upload_car_image);
      sKeys.put("layout/dialog_fragment_ble_guide_0", com.zalvarex.module.st.R.layout.dialog_fragment_ble_guide);
      sKeys.put("layout/dialog_recharge_amount_0", com.zalvarex.module.st.R.layout.dialog_recharge_amount);
      sKeys.put("layout/fragment_home_0", com.zalvarex.module.st.R.layout.fragment_home);
      sKeys.put("layout/fragment_service_0", com.zalvarex.module.st.R.layout.fragment_service);
      sKeys.put("layout/item_activity_cancel_etc_complete_0", com.zalvarex.module.st.R.layout.item_activity_cancel_etc_complete);
      sKeys.put("layout/item_activity_cancel_etc_list_0", com.zalvarex.module.st.R.layout.item_activity_cancel_etc_list);
      sKeys.put("layout/item_activity_choice_etc_0", com.zalvarex.module.st.R.layout.item_activity_choice_etc);
      sKeys.put("layout/item_activity_my_etc_0", com.zalvarex.module.st.R.layout.item_activity_my_etc);
      sKeys.put("layout/item_activity_obu_activation_0", com.zalvarex.module.st.R.layout.item_activity_obu_activation);
      sKeys.put("layout/item_activity_recharge_record_0", com.zalvarex.module.st.R.layout.item_activity_recharge_record);
      sKeys.put("layout/item_activity_recharge_record_title_0", com.zalvarex.module.st.R.layout.item_activity_recharge_record_title);
      sKeys.put("layout/item_activity_switch_etc_0", com.zalvarex.module.st.R.layout.item_activity_switch_etc);
      sKeys.put("layout/item_activity_team_recharge_0", com.zalvarex.module.st.R.layout.item_activity_team_recharge);
      sKeys.put("layout/item_activity_team_recharge_details_0", com.zalvarex.module.st.R.layout.item_activity_team_recharge_details);
      sKeys.put("layout/item_activity_team_recharge_order_0", com.zalvarex.module.st.R.layout.item_activity_team_recharge_order);
      sKeys.put("layout/item_activity_traffic_record_0", com.zalvarex.module.st.R.layout.item_activity_traffic_record);
      sKeys.put("layout/item_dialog_fragment_ble_guide_0", com.zalvarex.module.st.R.layout.item_dialog_fragment_ble_guide);
      sKeys.put("layout/item_fragment_home_etc_activation_0", com.zalvarex.module.st.R.layout.item_fragment_home_etc_activation);
      sKeys.put("layout/item_fragment_service_help_0", com.zalvarex.module.st.R.layout.item_fragment_service_help);
      sKeys.put("layout/item_fragment_service_video_tutorial_0", com.zalvarex.module.st.R.layout.item_fragment_service_video_tutorial);
      sKeys.put("layout/st_activity_cashier_0", com.zalvarex.module.st.R.layout.st_activity_cashier);
      sKeys.put("layout/st_activity_recharge_0", com.zalvarex.module.st.R.layout.st_activity_recharge);
      sKeys.put("layout/st_component_etc_list_0", com.zalvarex.module.st.R.layout.st_component_etc_list);
      sKeys.put("layout/st_component_etc_write_card_list_0", com.zalvarex.module.st.R.layout.st_component_etc_write_card_list);
      sKeys.put("layout/st_item_activity_cashier_0", com.zalvarex.module.st.R.layout.st_item_activity_cashier);
      sKeys.put("layout/st_item_banner_tag_0", com.zalvarex.module.st.R.layout.st_item_banner_tag);
      sKeys.put("layout/st_item_component_etc_list_0", com.zalvarex.module.st.R.layout.st_item_component_etc_list);
    }
  }
}

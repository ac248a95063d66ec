/*
 * Finds the binding class for each of 24 layout resources in this module so the data binding
 * library can wrap an inflated view. A static SparseIntArray turns a resource id into a local
 * index from 1 to 24. getDataBinder then switches on that index, checks the root view's tag string
 * and constructs the matching binding. getLayoutId works the other way, from tag string to
 * resource id, through a HashMap. convertBrIdToString turns a numeric id into a property name.
 * collectDependencies supplies the mappers of other modules. The static tables are filled once
 * when the class initializes, and the code shown here only reads them afterward.
 */
package com.zalvarex.carlife;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.carlife.databinding.CarlifeActivityCarLifeBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeActivityConsultationRecordBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeActivityFinanceBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeActivityOilOrderBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeActivityThirdOrderBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeCompoentHomeAdvterBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeComponentKuhaikanProgressBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeFragmentCarLifeBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeFragmentKuaidianBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeFragmentOrangeCowBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeFragmentXiaojuOilBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeItemActivityThridOrderBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeItemCarlifeFragmentDisplayBarBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeItemConsulationRecordBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeItemFragmentKuaidianBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeItemFragmentOrangeCowBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeItemFragmentOrangeCowNewBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeItemFragmentXiaojuOilAdBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeItemFragmentXjOilBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeItemFragmentXjOilLableBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeItemFragmentXjOilNewBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeItemFragmetnOrangeCowCategoriesBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeItemTabLayoutBindingImpl;
import com.zalvarex.carlife.databinding.CarlifeItemTabTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups that miss return 0 or null instead of throwing. A view that belongs to a known layout
 * but has a missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key. This leaves 0
   * free to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_CARLIFEACTIVITYCARLIFE = 1;

  private static final int LAYOUT_CARLIFEACTIVITYCONSULTATIONRECORD = 2;

  private static final int LAYOUT_CARLIFEACTIVITYFINANCE = 3;

  private static final int LAYOUT_CARLIFEACTIVITYOILORDER = 4;

  private static final int LAYOUT_CARLIFEACTIVITYTHIRDORDER = 5;

  private static final int LAYOUT_CARLIFECOMPOENTHOMEADVTER = 6;

  private static final int LAYOUT_CARLIFECOMPONENTKUHAIKANPROGRESS = 7;

  private static final int LAYOUT_CARLIFEFRAGMENTCARLIFE = 8;

  private static final int LAYOUT_CARLIFEFRAGMENTKUAIDIAN = 9;

  private static final int LAYOUT_CARLIFEFRAGMENTORANGECOW = 10;

  private static final int LAYOUT_CARLIFEFRAGMENTXIAOJUOIL = 11;

  private static final int LAYOUT_CARLIFEITEMACTIVITYTHRIDORDER = 12;

  private static final int LAYOUT_CARLIFEITEMCARLIFEFRAGMENTDISPLAYBAR = 13;

  private static final int LAYOUT_CARLIFEITEMCONSULATIONRECORD = 14;

  private static final int LAYOUT_CARLIFEITEMFRAGMENTKUAIDIAN = 15;

  private static final int LAYOUT_CARLIFEITEMFRAGMENTORANGECOW = 16;

  private static final int LAYOUT_CARLIFEITEMFRAGMENTORANGECOWNEW = 17;

  private static final int LAYOUT_CARLIFEITEMFRAGMENTXIAOJUOILAD = 18;

  private static final int LAYOUT_CARLIFEITEMFRAGMENTXJOIL = 19;

  private static final int LAYOUT_CARLIFEITEMFRAGMENTXJOILLABLE = 20;

  private static final int LAYOUT_CARLIFEITEMFRAGMENTXJOILNEW = 21;

  private static final int LAYOUT_CARLIFEITEMFRAGMETNORANGECOWCATEGORIES = 22;

  private static final int LAYOUT_CARLIFEITEMTABLAYOUT = 23;

  /**
   * The highest index, 24, equals the number of layouts. So the indexes 1 to 24 match the switch
   * cases in getDataBinder one to one.
   */
  private static final int LAYOUT_CARLIFEITEMTABTYPE = 24;

  /**
   * Keyed by R.layout resource id, with the local index as the value. The capacity of 24 matches
   * the 24 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each layout is paired with its own constant. If a pair were left out, getDataBinder would
    // return null for that layout even though its case and binding class exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_activity_car_life, LAYOUT_CARLIFEACTIVITYCARLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_activity_consultation_record, LAYOUT_CARLIFEACTIVITYCONSULTATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_activity_finance, LAYOUT_CARLIFEACTIVITYFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_activity_oil_order, LAYOUT_CARLIFEACTIVITYOILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_activity_third_order, LAYOUT_CARLIFEACTIVITYTHIRDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_compoent_home_advter, LAYOUT_CARLIFECOMPOENTHOMEADVTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_component_kuhaikan_progress, LAYOUT_CARLIFECOMPONENTKUHAIKANPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_fragment_car_life, LAYOUT_CARLIFEFRAGMENTCARLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_fragment_kuaidian, LAYOUT_CARLIFEFRAGMENTKUAIDIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_fragment_orange_cow, LAYOUT_CARLIFEFRAGMENTORANGECOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_fragment_xiaoju_oil, LAYOUT_CARLIFEFRAGMENTXIAOJUOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_item_activity_thrid_order, LAYOUT_CARLIFEITEMACTIVITYTHRIDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_item_carlife_fragment_display_bar, LAYOUT_CARLIFEITEMCARLIFEFRAGMENTDISPLAYBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_item_consulation_record, LAYOUT_CARLIFEITEMCONSULATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_item_fragment_kuaidian, LAYOUT_CARLIFEITEMFRAGMENTKUAIDIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_item_fragment_orange_cow, LAYOUT_CARLIFEITEMFRAGMENTORANGECOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_item_fragment_orange_cow_new, LAYOUT_CARLIFEITEMFRAGMENTORANGECOWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_item_fragment_xiaoju_oil_ad, LAYOUT_CARLIFEITEMFRAGMENTXIAOJUOILAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_item_fragment_xj_oil, LAYOUT_CARLIFEITEMFRAGMENTXJOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_item_fragment_xj_oil_lable, LAYOUT_CARLIFEITEMFRAGMENTXJOILLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_item_fragment_xj_oil_new, LAYOUT_CARLIFEITEMFRAGMENTXJOILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_item_fragmetn_orange_cow_categories, LAYOUT_CARLIFEITEMFRAGMETNORANGECOWCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_item_tab_layout, LAYOUT_CARLIFEITEMTABLAYOUT);
    // After this last put the array holds 24 entries, one per LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carlife_item_tab_type, LAYOUT_CARLIFEITEMTABTYPE);
  }

  /**
   * Builds the binding for a single root view by going from resource id to local index, then to a
   * switch case, a tag check and a constructor. For example, R.layout.carlife_fragment_kuaidian
   * looks up to 9, so case LAYOUT_CARLIFEFRAGMENTKUAIDIAN runs. A tag of
   * "layout/carlife_fragment_kuaidian_0" then yields a new CarlifeFragmentKuaidianBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup gives 0 for any resource id not put in the static block, such as a layout from
    // another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall through to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other layouts
      // are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to any case, so the method
        // throws here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with "layout/" in front and "_0" after
      // it. Any other value, including a tag that is not a String at all, reaches the throw in
      // that case.
      switch(localizedLayoutId) {
        case  LAYOUT_CARLIFEACTIVITYCARLIFE: {
          // Calling equals on the literal lets a tag of any type be compared without a cast. A
          // non-String tag simply fails the test.
          if ("layout/carlife_activity_car_life_0".equals(tag)) {
            // The component and the tagged root view are handed straight to the binding
            // constructor.
            return new CarlifeActivityCarLifeBindingImpl(component, view);
          }
          // The message includes the received tag, so the mismatch can be read from the exception
          // alone.
          throw new IllegalArgumentException("The tag for carlife_activity_car_life is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEACTIVITYCONSULTATIONRECORD: {
          if ("layout/carlife_activity_consultation_record_0".equals(tag)) {
            return new CarlifeActivityConsultationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_activity_consultation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEACTIVITYFINANCE: {
          if ("layout/carlife_activity_finance_0".equals(tag)) {
            return new CarlifeActivityFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_activity_finance is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEACTIVITYOILORDER: {
          if ("layout/carlife_activity_oil_order_0".equals(tag)) {
            return new CarlifeActivityOilOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_activity_oil_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEACTIVITYTHIRDORDER: {
          if ("layout/carlife_activity_third_order_0".equals(tag)) {
            return new CarlifeActivityThirdOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_activity_third_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFECOMPOENTHOMEADVTER: {
          if ("layout/carlife_compoent_home_advter_0".equals(tag)) {
            return new CarlifeCompoentHomeAdvterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_compoent_home_advter is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFECOMPONENTKUHAIKANPROGRESS: {
          if ("layout/carlife_component_kuhaikan_progress_0".equals(tag)) {
            return new CarlifeComponentKuhaikanProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_component_kuhaikan_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEFRAGMENTCARLIFE: {
          if ("layout/carlife_fragment_car_life_0".equals(tag)) {
            return new CarlifeFragmentCarLifeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_fragment_car_life is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEFRAGMENTKUAIDIAN: {
          if ("layout/carlife_fragment_kuaidian_0".equals(tag)) {
            return new CarlifeFragmentKuaidianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_fragment_kuaidian is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEFRAGMENTORANGECOW: {
          if ("layout/carlife_fragment_orange_cow_0".equals(tag)) {
            return new CarlifeFragmentOrangeCowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_fragment_orange_cow is invalid. Received: " + tag);
        }
        // This case follows the same pattern as the first. Only the constant, the expected tag and
        // the binding class differ.
        case  LAYOUT_CARLIFEFRAGMENTXIAOJUOIL: {
          if ("layout/carlife_fragment_xiaoju_oil_0".equals(tag)) {
            return new CarlifeFragmentXiaojuOilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_fragment_xiaoju_oil is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEITEMACTIVITYTHRIDORDER: {
          if ("layout/carlife_item_activity_thrid_order_0".equals(tag)) {
            return new CarlifeItemActivityThridOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_item_activity_thrid_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEITEMCARLIFEFRAGMENTDISPLAYBAR: {
          if ("layout/carlife_item_carlife_fragment_display_bar_0".equals(tag)) {
            return new CarlifeItemCarlifeFragmentDisplayBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_item_carlife_fragment_display_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEITEMCONSULATIONRECORD: {
          if ("layout/carlife_item_consulation_record_0".equals(tag)) {
            return new CarlifeItemConsulationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_item_consulation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEITEMFRAGMENTKUAIDIAN: {
          if ("layout/carlife_item_fragment_kuaidian_0".equals(tag)) {
            return new CarlifeItemFragmentKuaidianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_item_fragment_kuaidian is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEITEMFRAGMENTORANGECOW: {
          if ("layout/carlife_item_fragment_orange_cow_0".equals(tag)) {
            return new CarlifeItemFragmentOrangeCowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_item_fragment_orange_cow is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEITEMFRAGMENTORANGECOWNEW: {
          if ("layout/carlife_item_fragment_orange_cow_new_0".equals(tag)) {
            return new CarlifeItemFragmentOrangeCowNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_item_fragment_orange_cow_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEITEMFRAGMENTXIAOJUOILAD: {
          if ("layout/carlife_item_fragment_xiaoju_oil_ad_0".equals(tag)) {
            return new CarlifeItemFragmentXiaojuOilAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_item_fragment_xiaoju_oil_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEITEMFRAGMENTXJOIL: {
          if ("layout/carlife_item_fragment_xj_oil_0".equals(tag)) {
            return new CarlifeItemFragmentXjOilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_item_fragment_xj_oil is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEITEMFRAGMENTXJOILLABLE: {
          if ("layout/carlife_item_fragment_xj_oil_lable_0".equals(tag)) {
            return new CarlifeItemFragmentXjOilLableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_item_fragment_xj_oil_lable is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEITEMFRAGMENTXJOILNEW: {
          if ("layout/carlife_item_fragment_xj_oil_new_0".equals(tag)) {
            return new CarlifeItemFragmentXjOilNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_item_fragment_xj_oil_new is invalid. Received: " + tag);
        }
        // The tag compared here must equal the key stored for this layout in InnerLayoutIdLookup.
        // That keeps getLayoutId and this method in agreement about which tag means which layout.
        case  LAYOUT_CARLIFEITEMFRAGMETNORANGECOWCATEGORIES: {
          if ("layout/carlife_item_fragmetn_orange_cow_categories_0".equals(tag)) {
            return new CarlifeItemFragmetnOrangeCowCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_item_fragmetn_orange_cow_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEITEMTABLAYOUT: {
          if ("layout/carlife_item_tab_layout_0".equals(tag)) {
            return new CarlifeItemTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_item_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARLIFEITEMTABTYPE: {
          if ("layout/carlife_item_tab_type_0".equals(tag)) {
            return new CarlifeItemTabTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carlife_item_tab_type is invalid. Received: " + tag);
        }
      }
    }
    // Only layouts absent from INTERNAL_LAYOUT_ID_LOOKUP reach this line, because every index from
    // 1 to 24 either returns or throws inside its case.
    return null;
  }

  /**
   * Variant for a layout whose root is several views, where the first view's tag is the one
   * checked. No layout in this module has a case here, so any input that passes the checks below
   * ends with null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-index lookup as the single-view method, giving 0 for layouts this module
    // does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws instead of
      // yielding null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup for when only the tag string is known. For example,
   * "layout/carlife_item_tab_type_0" gives R.layout.carlife_item_tab_type, and any other string
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup. Since SparseArray.get returns null for a
   * missing key, an id with no entry gives null, as does any negative id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list of five new mapper instances, one from the base adapters library
   * and four from other modules, in the order they are added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 matches the five adds that follow, so the list never grows during filling.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    result.add(new com.zalvarex.ads.DataBinderMapperImpl());
    result.add(new com.zalvarex.common.DataBinderMapperImpl());
    result.add(new com.zalvarex.module.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names that convertBrIdToString can return. Like the other lookup class, it is a
   * nested holder whose static block fills the table once, when the class initializes.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 15 matches the 15 entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Ids run from 0 to 14 with one name each, and id 0 is "_all". An id outside 0 to 14 has no
      // entry here.
      sKeys.put(0, "_all");
      sKeys.put(1, "card");
      sKeys.put(2, "color");
      sKeys.put(3, "config");
      sKeys.put(4, "connHis");
      sKeys.put(5, "data");
      sKeys.put(6, "head");
      sKeys.put(7, "image");
      sKeys.put(8, "info");
      sKeys.put(9, "isCopy");
      sKeys.put(10, "item");
      sKeys.put(11, "name");
      sKeys.put(12, "payType");
      sKeys.put(13, "position");
      // With this last entry the table holds its full 15 names, and nothing shown adds or removes
      // entries afterward.
      sKeys.put(14, "workOrder");
    }
  }

  /**
   * Maps each tag string to its R.layout id. The keys are the same 24 strings that getDataBinder
   * compares against, so both directions cover the same layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Filled once in the static block below and read only by getLayoutId, which treats a missing
     * key as 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key is the tag the matching getDataBinder case expects, and each value is the
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's index.
      sKeys.put("layout/carlife_activity_car_life_0", com.zalvarex.carlife.R.layout.carlife_activity_car_life);
      sKeys.put("layout/carlife_activity_consultation_record_0", com.zalvarex.carlife.R.layout.carlife_activity_consultation_record);
      sKeys.put("layout/carlife_activity_finance_0", com.zalvarex.carlife.R.layout.carlife_activity_finance);
      sKeys.put("layout/carlife_activity_oil_order_0", com.zalvarex.carlife.R.layout.carlife_activity_oil_order);
      sKeys.put("layout/carlife_activity_third_order_0", com.zalvarex.carlife.R.layout.carlife_activity_third_order);
      sKeys.put("layout/carlife_compoent_home_advter_0", com.zalvarex.carlife.R.layout.carlife_compoent_home_advter);
      sKeys.put("layout/carlife_component_kuhaikan_progress_0", com.zalvarex.carlife.R.layout.carlife_component_kuhaikan_progress);
      sKeys.put("layout/carlife_fragment_car_life_0", com.zalvarex.carlife.R.layout.carlife_fragment_car_life);
      sKeys.put("layout/carlife_fragment_kuaidian_0", com.zalvarex.carlife.R.layout.carlife_fragment_kuaidian);
      sKeys.put("layout/carlife_fragment_orange_cow_0", com.zalvarex.carlife.R.layout.carlife_fragment_orange_cow);
      sKeys.put("layout/carlife_fragment_xiaoju_oil_0", com.zalvarex.carlife.R.layout.carlife_fragment_xiaoju_oil);
      sKeys.put("layout/carlife_item_activity_thrid_order_0", com.zalvarex.carlife.R.layout.carlife_item_activity_thrid_order);
      sKeys.put("layout/carlife_item_carlife_fragment_display_bar_0", com.zalvarex.carlife.R.layout.carlife_item_carlife_fragment_display_bar);
      sKeys.put("layout/carlife_item_consulation_record_0", com.zalvarex.carlife.R.layout.carlife_item_consulation_record);
      sKeys.put("layout/carlife_item_fragment_kuaidian_0", com.zalvarex.carlife.R.layout.carlife_item_fragment_kuaidian);
      sKeys.put("layout/carlife_item_fragment_orange_cow_0", com.zalvarex.carlife.R.layout.carlife_item_fragment_orange_cow);
      sKeys.put("layout/carlife_item_fragment_orange_cow_new_0", com.zalvarex.carlife.R.layout.carlife_item_fragment_orange_cow_new);
      sKeys.put("layout/carlife_item_fragment_xiaoju_oil_ad_0", com.zalvarex.carlife.R.layout.carlife_item_fragment_xiaoju_oil_ad);
      sKeys.put("layout/carlife_item_fragment_xj_oil_0", com.zalvarex.carlife.R.layout.carlife_item_fragment_xj_oil);
      sKeys.put("layout/carlife_item_fragment_xj_oil_lable_0", com.zalvarex.carlife.R.layout.carlife_item_fragment_xj_oil_lable);
      sKeys.put("layout/carlife_item_fragment_xj_oil_new_0", com.zalvarex.carlife.R.layout.carlife_item_fragment_xj_oil_new);
      sKeys.put("layout/carlife_item_fragmetn_orange_cow_categories_0", com.zalvarex.carlife.R.layout.carlife_item_fragmetn_orange_cow_categories);
      sKeys.put("layout/carlife_item_tab_layout_0", com.zalvarex.carlife.R.layout.carlife_item_tab_layout);
      // After this put the map holds all 24 layouts, one entry for each LAYOUT_ constant.
      sKeys.put("layout/carlife_item_tab_type_0", com.zalvarex.carlife.R.layout.carlife_item_tab_type);
    }
  }
}

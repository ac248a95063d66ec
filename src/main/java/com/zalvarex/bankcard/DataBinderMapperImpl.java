/*
 * Lets the androidx data binding runtime turn a view inflated from one of this module's twelve
 * binding layouts into the matching binding object. getDataBinder first maps the R.layout id to a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected "layout/<name>_0" string and constructs the corresponding BindingImpl.
 * getLayoutId goes the other way, from a tag string to an R.layout id, and convertBrIdToString
 * turns a variable id into its name. collectDependencies returns the mappers of five other
 * libraries, which the runtime consults for layouts this class does not know.
 */
package com.zalvarex.bankcard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.bankcard.databinding.BankcardActivityAddBankCardBindingImpl;
import com.zalvarex.bankcard.databinding.BankcardActivityBankCardDetailBindingImpl;
import com.zalvarex.bankcard.databinding.BankcardActivityBankCardManageBindingImpl;
import com.zalvarex.bankcard.databinding.BankcardActivityBankcardPayBindingImpl;
import com.zalvarex.bankcard.databinding.BankcardActivityCashierBindingImpl;
import com.zalvarex.bankcard.databinding.BankcardActivityQuickAddBankCardBindingImpl;
import com.zalvarex.bankcard.databinding.BankcardAddBankcardResultBindingImpl;
import com.zalvarex.bankcard.databinding.BankcardItemBankCardBindingImpl;
import com.zalvarex.bankcard.databinding.BankcardItemBankTypeBindingImpl;
import com.zalvarex.bankcard.databinding.BankcardItemPayTypeBindingImpl;
import com.zalvarex.bankcard.databinding.BankcardLayoutQuickAddBankBindingImpl;
import com.zalvarex.bankcard.databinding.BankcardWithholdingBankBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not one of this module's layouts", and the "> 0" tests in both getDataBinder
   * overloads rely on that.
   */
  private static final int LAYOUT_BANKCARDACTIVITYADDBANKCARD = 1;

  private static final int LAYOUT_BANKCARDACTIVITYBANKCARDDETAIL = 2;

  private static final int LAYOUT_BANKCARDACTIVITYBANKCARDMANAGE = 3;

  private static final int LAYOUT_BANKCARDACTIVITYBANKCARDPAY = 4;

  private static final int LAYOUT_BANKCARDACTIVITYCASHIER = 5;

  private static final int LAYOUT_BANKCARDACTIVITYQUICKADDBANKCARD = 6;

  private static final int LAYOUT_BANKCARDADDBANKCARDRESULT = 7;

  private static final int LAYOUT_BANKCARDITEMBANKCARD = 8;

  private static final int LAYOUT_BANKCARDITEMBANKTYPE = 9;

  private static final int LAYOUT_BANKCARDITEMPAYTYPE = 10;

  private static final int LAYOUT_BANKCARDLAYOUTQUICKADDBANK = 11;

  private static final int LAYOUT_BANKCARDWITHHOLDINGBANK = 12;

  /**
   * This table is keyed by R.layout resource value and sized for its twelve entries; the static
   * block below fills it once, when the class is loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankcard_activity_add_bank_card, LAYOUT_BANKCARDACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankcard_activity_bank_card_detail, LAYOUT_BANKCARDACTIVITYBANKCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankcard_activity_bank_card_manage, LAYOUT_BANKCARDACTIVITYBANKCARDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankcard_activity_bankcard_pay, LAYOUT_BANKCARDACTIVITYBANKCARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankcard_activity_cashier, LAYOUT_BANKCARDACTIVITYCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankcard_activity_quick_add_bank_card, LAYOUT_BANKCARDACTIVITYQUICKADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankcard_add_bankcard_result, LAYOUT_BANKCARDADDBANKCARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankcard_item_bank_card, LAYOUT_BANKCARDITEMBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankcard_item_bank_type, LAYOUT_BANKCARDITEMBANKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankcard_item_pay_type, LAYOUT_BANKCARDITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankcard_layout_quick_add_bank, LAYOUT_BANKCARDLAYOUTQUICKADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bankcard_withholding_bank, LAYOUT_BANKCARDWITHHOLDINGBANK);
  }

  /**
   * Returns null for a layout id this mapper does not own. It throws a RuntimeException when the
   * root view carries no tag, and an IllegalArgumentException when the tag is not the string
   * expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.bankcard_item_pay_type gives 10, so the tag must equal
    // "layout/bankcard_item_pay_type_0", and a BankcardItemPayTypeBindingImpl is returned for the
    // view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case compares with equals on a constant string, so a tag that is not an equal String
      // never matches and falls through to that case's exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is a case for each of the local ids 1 to 12, and each case either returns or throws,
      // so execution reaches the final return only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_BANKCARDACTIVITYADDBANKCARD: {
          if ("layout/bankcard_activity_add_bank_card_0".equals(tag)) {
            return new BankcardActivityAddBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bankcard_activity_add_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKCARDACTIVITYBANKCARDDETAIL: {
          if ("layout/bankcard_activity_bank_card_detail_0".equals(tag)) {
            return new BankcardActivityBankCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bankcard_activity_bank_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKCARDACTIVITYBANKCARDMANAGE: {
          if ("layout/bankcard_activity_bank_card_manage_0".equals(tag)) {
            return new BankcardActivityBankCardManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bankcard_activity_bank_card_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKCARDACTIVITYBANKCARDPAY: {
          if ("layout/bankcard_activity_bankcard_pay_0".equals(tag)) {
            return new BankcardActivityBankcardPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bankcard_activity_bankcard_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKCARDACTIVITYCASHIER: {
          if ("layout/bankcard_activity_cashier_0".equals(tag)) {
            return new BankcardActivityCashierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bankcard_activity_cashier is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKCARDACTIVITYQUICKADDBANKCARD: {
          if ("layout/bankcard_activity_quick_add_bank_card_0".equals(tag)) {
            return new BankcardActivityQuickAddBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bankcard_activity_quick_add_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKCARDADDBANKCARDRESULT: {
          if ("layout/bankcard_add_bankcard_result_0".equals(tag)) {
            return new BankcardAddBankcardResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bankcard_add_bankcard_result is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKCARDITEMBANKCARD: {
          if ("layout/bankcard_item_bank_card_0".equals(tag)) {
            return new BankcardItemBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bankcard_item_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKCARDITEMBANKTYPE: {
          if ("layout/bankcard_item_bank_type_0".equals(tag)) {
            return new BankcardItemBankTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bankcard_item_bank_type is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKCARDITEMPAYTYPE: {
          if ("layout/bankcard_item_pay_type_0".equals(tag)) {
            return new BankcardItemPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bankcard_item_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKCARDLAYOUTQUICKADDBANK: {
          if ("layout/bankcard_layout_quick_add_bank_0".equals(tag)) {
            return new BankcardLayoutQuickAddBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bankcard_layout_quick_add_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKCARDWITHHOLDINGBANK: {
          if ("layout/bankcard_withholding_bank_0".equals(tag)) {
            return new BankcardWithholdingBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bankcard_withholding_bank is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * This overload handles a layout whose content is several root views. Null or empty arrays
   * return null at once, and a missing tag on the first view throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still reaches the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id, returning 0 for a null tag or for any tag
   * not in InnerLayoutIdLookup. For example, "layout/bankcard_item_bank_card_0" yields
   * R.layout.bankcard_item_bank_card.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before returning avoids the NullPointerException that unboxing a missing
    // map value would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an absent key, so any id outside 0 to 21 comes back as null
   * rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the number of mappers added below, so the list never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper comes first, followed by the mappers of four other
    // modules; each one answers only for its own layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    result.add(new com.zalvarex.ads.DataBinderMapperImpl());
    result.add(new com.zalvarex.common.DataBinderMapperImpl());
    result.add(new com.zalvarex.module.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, this table is built only when convertBrIdToString first reads sKeys,
   * not when the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * It holds 22 entries, ids 0 through 21, each mapped to a variable name string.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "addCardVm");
      sKeys.put(3, "bank");
      sKeys.put(4, "bankCard");
      sKeys.put(5, "bankcard");
      sKeys.put(6, "card");
      sKeys.put(7, "cashierVm");
      sKeys.put(8, "color");
      sKeys.put(9, "config");
      sKeys.put(10, "data");
      sKeys.put(11, "head");
      sKeys.put(12, "image");
      sKeys.put(13, "info");
      sKeys.put(14, "isCopy");
      sKeys.put(15, "item");
      sKeys.put(16, "name");
      sKeys.put(17, "payService");
      sKeys.put(18, "payType");
      sKeys.put(19, "position");
      sKeys.put(20, "result");
      sKeys.put(21, "workOrder");
    }
  }

  /**
   * This table is also built lazily, on the first getLayoutId call. Its keys are the same tag
   * strings that getDataBinder compares against, and its values are R.layout ids. A tag can
   * therefore go through getLayoutId and then getDataBinder to reach its binding class.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/bankcard_activity_add_bank_card_0", R.layout.bankcard_activity_add_bank_card);
      sKeys.put("layout/bankcard_activity_bank_card_detail_0", R.layout.bankcard_activity_bank_card_detail);
      sKeys.put("layout/bankcard_activity_bank_card_manage_0", R.layout.bankcard_activity_bank_card_manage);
      sKeys.put("layout/bankcard_activity_bankcard_pay_0", R.layout.bankcard_activity_bankcard_pay);
      sKeys.put("layout/bankcard_activity_cashier_0", R.layout.bankcard_activity_cashier);
      sKeys.put("layout/bankcard_activity_quick_add_bank_card_0", R.layout.bankcard_activity_quick_add_bank_card);
      sKeys.put("layout/bankcard_add_bankcard_result_0", R.layout.bankcard_add_bankcard_result);
      sKeys.put("layout/bankcard_item_bank_card_0", R.layout.bankcard_item_bank_card);
      sKeys.put("layout/bankcard_item_bank_type_0", R.layout.bankcard_item_bank_type);
      sKeys.put("layout/bankcard_item_pay_type_0", R.layout.bankcard_item_pay_type);
      sKeys.put("layout/bankcard_layout_quick_add_bank_0", R.layout.bankcard_layout_quick_add_bank);
      sKeys.put("layout/bankcard_withholding_bank_0", R.layout.bankcard_withholding_bank);
    }
  }
}

/*
 * Resolves layout resource ids and root-view tags to the generated binding classes of this module.
 * getDataBinder turns an R.layout id into a local number from 1 to 16 and switches on it. It
 * checks that the view's tag names the same layout, then builds the matching *BindingImpl.
 * getLayoutId goes the other way, from a tag string to an R.layout id, and convertBrIdToString
 * turns a variable id into its name. Each of these works from static tables. collectDependencies
 * lists the mappers of four other libraries that handle layouts this module does not.
 */
package com.zalvarex.module.butout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.butout.databinding.ButoutActivityArrearsRecordBindingImpl;
import com.zalvarex.module.butout.databinding.ButoutActivityCreditBindingImpl;
import com.zalvarex.module.butout.databinding.ButoutActivityRepaymentSuccessfulBindingImpl;
import com.zalvarex.module.butout.databinding.ButoutActivityWxSignPageBindingImpl;
import com.zalvarex.module.butout.databinding.ButoutComponentEtcCreditBindingImpl;
import com.zalvarex.module.butout.databinding.ButoutComponentEtcDebtBindingImpl;
import com.zalvarex.module.butout.databinding.ButoutComponentEtcListBindingImpl;
import com.zalvarex.module.butout.databinding.ButoutComponentWxSignBindingImpl;
import com.zalvarex.module.butout.databinding.ButoutHomeFragmentBindingImpl;
import com.zalvarex.module.butout.databinding.ButoutItemActivityArrearsRecordBindingImpl;
import com.zalvarex.module.butout.databinding.ButoutItemActivityEtcBindingImpl;
import com.zalvarex.module.butout.databinding.ButoutItemActivityRefundBindingImpl;
import com.zalvarex.module.butout.databinding.ButoutItemActivityRefundTotalBindingImpl;
import com.zalvarex.module.butout.databinding.ButoutItemComponentEtcListBindingImpl;
import com.zalvarex.module.butout.databinding.ButoutItemFragmentHomeFunBindingImpl;
import com.zalvarex.module.butout.databinding.ButoutItemHomeEtcBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That
     * makes 0 mean "not a layout of this module", so none of these constants may be 0.
     */
    private static final int LAYOUT_BUTOUTACTIVITYARREARSRECORD = 1;

    private static final int LAYOUT_BUTOUTACTIVITYCREDIT = 2;

    private static final int LAYOUT_BUTOUTACTIVITYREPAYMENTSUCCESSFUL = 3;

    private static final int LAYOUT_BUTOUTACTIVITYWXSIGNPAGE = 4;

    private static final int LAYOUT_BUTOUTCOMPONENTETCCREDIT = 5;

    private static final int LAYOUT_BUTOUTCOMPONENTETCDEBT = 6;

    private static final int LAYOUT_BUTOUTCOMPONENTETCLIST = 7;

    private static final int LAYOUT_BUTOUTCOMPONENTWXSIGN = 8;

    private static final int LAYOUT_BUTOUTHOMEFRAGMENT = 9;

    private static final int LAYOUT_BUTOUTITEMACTIVITYARREARSRECORD = 10;

    private static final int LAYOUT_BUTOUTITEMACTIVITYETC = 11;

    private static final int LAYOUT_BUTOUTITEMACTIVITYREFUND = 12;

    private static final int LAYOUT_BUTOUTITEMACTIVITYREFUNDTOTAL = 13;

    private static final int LAYOUT_BUTOUTITEMCOMPONENTETCLIST = 14;

    private static final int LAYOUT_BUTOUTITEMFRAGMENTHOMEFUN = 15;

    private static final int LAYOUT_BUTOUTITEMHOMEETC = 16;

    /**
     * Maps each R.layout id to its local number, so the switch can use small compile-time
     * constants instead of resource ids. Sized for the 16 layouts.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        // The literal numbers here must stay equal to the LAYOUT_ constants above. For example,
        // butout_home_fragment must map to 9, or getDataBinder would take the wrong case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butout_activity_arrears_record, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butout_activity_credit, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butout_activity_repayment_successful, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butout_activity_wx_sign_page, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butout_component_etc_credit, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butout_component_etc_debt, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butout_component_etc_list, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butout_component_wx_sign, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butout_home_fragment, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butout_item_activity_arrears_record, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butout_item_activity_etc, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butout_item_activity_refund, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butout_item_activity_refund_total, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butout_item_component_etc_list, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butout_item_fragment_home_fun, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.butout_item_home_etc, 16);
    }

    /**
     * Builds the binding for a single-root layout. Worked case: R.layout.butout_home_fragment maps
     * to 9 and reaches LAYOUT_BUTOUTHOMEFRAGMENT. A root tag of "layout/butout_home_fragment_0"
     * then yields a new ButoutHomeFragmentBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A result of 0 means the id is not in the table, so the method skips straight to
        // returning null without reading the tag.
        if(localizedLayoutId > 0) {
            // Only layouts of this module reach this point, and each one needs a tagged root view.
            // A missing tag is an error here, not a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_BUTOUTACTIVITYARREARSRECORD: {
                    // The tag must equal this exact string, and the same string is a key in
                    // InnerLayoutIdLookup. Renaming one without the other breaks the round trip
                    // between getLayoutId and getDataBinder.
                    if("layout/butout_activity_arrears_record_0".equals(tag)) {
                        return new ButoutActivityArrearsRecordBindingImpl(component, view);
                    }
                    // Reached when the id is known but the tag belongs to something else, for
                    // example a view built from another layout. The received tag is put in the
                    // message to show the mismatch.
                    throw new IllegalArgumentException("The tag for butout_activity_arrears_record is invalid. Received: " + tag);
                }
                case  LAYOUT_BUTOUTACTIVITYCREDIT: {
                    if("layout/butout_activity_credit_0".equals(tag)) {
                        return new ButoutActivityCreditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for butout_activity_credit is invalid. Received: " + tag);
                }
                case  LAYOUT_BUTOUTACTIVITYREPAYMENTSUCCESSFUL: {
                    if("layout/butout_activity_repayment_successful_0".equals(tag)) {
                        return new ButoutActivityRepaymentSuccessfulBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for butout_activity_repayment_successful is invalid. Received: " + tag);
                }
                case  LAYOUT_BUTOUTACTIVITYWXSIGNPAGE: {
                    if("layout/butout_activity_wx_sign_page_0".equals(tag)) {
                        return new ButoutActivityWxSignPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for butout_activity_wx_sign_page is invalid. Received: " + tag);
                }
                case  LAYOUT_BUTOUTCOMPONENTETCCREDIT: {
                    if("layout/butout_component_etc_credit_0".equals(tag)) {
                        return new ButoutComponentEtcCreditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for butout_component_etc_credit is invalid. Received: " + tag);
                }
                case  LAYOUT_BUTOUTCOMPONENTETCDEBT: {
                    if("layout/butout_component_etc_debt_0".equals(tag)) {
                        return new ButoutComponentEtcDebtBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for butout_component_etc_debt is invalid. Received: " + tag);
                }
                case  LAYOUT_BUTOUTCOMPONENTETCLIST: {
                    if("layout/butout_component_etc_list_0".equals(tag)) {
                        return new ButoutComponentEtcListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for butout_component_etc_list is invalid. Received: " + tag);
                }
                case  LAYOUT_BUTOUTCOMPONENTWXSIGN: {
                    if("layout/butout_component_wx_sign_0".equals(tag)) {
                        return new ButoutComponentWxSignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for butout_component_wx_sign is invalid. Received: " + tag);
                }
                case  LAYOUT_BUTOUTHOMEFRAGMENT: {
                    if("layout/butout_home_fragment_0".equals(tag)) {
                        return new ButoutHomeFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for butout_home_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_BUTOUTITEMACTIVITYARREARSRECORD: {
                    if("layout/butout_item_activity_arrears_record_0".equals(tag)) {
                        return new ButoutItemActivityArrearsRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for butout_item_activity_arrears_record is invalid. Received: " + tag);
                }
                case  LAYOUT_BUTOUTITEMACTIVITYETC: {
                    if("layout/butout_item_activity_etc_0".equals(tag)) {
                        return new ButoutItemActivityEtcBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for butout_item_activity_etc is invalid. Received: " + tag);
                }
                case  LAYOUT_BUTOUTITEMACTIVITYREFUND: {
                    if("layout/butout_item_activity_refund_0".equals(tag)) {
                        return new ButoutItemActivityRefundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for butout_item_activity_refund is invalid. Received: " + tag);
                }
                case  LAYOUT_BUTOUTITEMACTIVITYREFUNDTOTAL: {
                    if("layout/butout_item_activity_refund_total_0".equals(tag)) {
                        return new ButoutItemActivityRefundTotalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for butout_item_activity_refund_total is invalid. Received: " + tag);
                }
                case  LAYOUT_BUTOUTITEMCOMPONENTETCLIST: {
                    if("layout/butout_item_component_etc_list_0".equals(tag)) {
                        return new ButoutItemComponentEtcListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for butout_item_component_etc_list is invalid. Received: " + tag);
                }
                case  LAYOUT_BUTOUTITEMFRAGMENTHOMEFUN: {
                    if("layout/butout_item_fragment_home_fun_0".equals(tag)) {
                        return new ButoutItemFragmentHomeFunBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for butout_item_fragment_home_fun is invalid. Received: " + tag);
                }
                case  LAYOUT_BUTOUTITEMHOMEETC: {
                    if("layout/butout_item_home_etc_0".equals(tag)) {
                        return new ButoutItemHomeEtcBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for butout_item_home_etc is invalid. Received: " + tag);
                }
            }
        }
        // Also reached for a known local number that has no case. None exists for 1 through 16,
        // but adding a table entry without a case would end here.
        return null;
    }

    /**
     * Variant for layouts whose root is several views. The tag is read from the first view only.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] is never read out of
        // bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout, the only work done is the tag check, and an untagged first view
        // still throws. The switch has no cases, so every path that does not throw returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, which is also the result for any unknown tag.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/butout_item_home_etc_0" gives R.layout.butout_item_home_etc, while
        // any tag not in the table gives 0. Unboxing is done only after the null check, so a
        // missing key cannot throw.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key. For example, 7 gives "plateNumber",
        // while 9 or any negative id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * A new list with new mapper instances is built on every call. Each entry covers one library
     * module whose layouts this module uses, and the capacity 4 matches the four entries.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.base.library.DataBinderMapperImpl());
        result.add(new com.zalvarex.ads.DataBinderMapperImpl());
        result.add(new com.zalvarex.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Being a static nested class, its table is built only when convertBrIdToString first touches
     * it, not when the outer class loads. Its numbering is separate from BR: "data" is 1 here but
     * 13 in BR.
     */
    private static class InnerBrLookup {
        /**
         * Holds nine names under keys 0 through 8. Keys from 9 up have no name here.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(9);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "data");
            sKeys.put(2, "head");
            sKeys.put(3, "image");
            sKeys.put(4, "info");
            sKeys.put(5, "isSign");
            sKeys.put(6, "item");
            sKeys.put(7, "plateNumber");
            sKeys.put(8, "total");
        }
    }

    /**
     * Reverse of the tag checks in getDataBinder: it maps each root-view tag string to its
     * R.layout id. Like InnerBrLookup, it is only built on first use by getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
            // Each key must be the same string that the matching case in getDataBinder compares
            // against. Each value must be a layout present in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/butout_activity_arrears_record_0", com.zalvarex.module.butout.R.layout.butout_activity_arrears_record);
            sKeys.put("layout/butout_activity_credit_0", com.zalvarex.module.butout.R.layout.butout_activity_credit);
            sKeys.put("layout/butout_activity_repayment_successful_0", com.zalvarex.module.butout.R.layout.butout_activity_repayment_successful);
            sKeys.put("layout/butout_activity_wx_sign_page_0", com.zalvarex.module.butout.R.layout.butout_activity_wx_sign_page);
            sKeys.put("layout/butout_component_etc_credit_0", com.zalvarex.module.butout.R.layout.butout_component_etc_credit);
            sKeys.put("layout/butout_component_etc_debt_0", com.zalvarex.module.butout.R.layout.butout_component_etc_debt);
            sKeys.put("layout/butout_component_etc_list_0", com.zalvarex.module.butout.R.layout.butout_component_etc_list);
            sKeys.put("layout/butout_component_wx_sign_0", com.zalvarex.module.butout.R.layout.butout_component_wx_sign);
            sKeys.put("layout/butout_home_fragment_0", com.zalvarex.module.butout.R.layout.butout_home_fragment);
            sKeys.put("layout/butout_item_activity_arrears_record_0", com.zalvarex.module.butout.R.layout.butout_item_activity_arrears_record);
            sKeys.put("layout/butout_item_activity_etc_0", com.zalvarex.module.butout.R.layout.butout_item_activity_etc);
            sKeys.put("layout/butout_item_activity_refund_0", com.zalvarex.module.butout.R.layout.butout_item_activity_refund);
            sKeys.put("layout/butout_item_activity_refund_total_0", com.zalvarex.module.butout.R.layout.butout_item_activity_refund_total);
            sKeys.put("layout/butout_item_component_etc_list_0", com.zalvarex.module.butout.R.layout.butout_item_component_etc_list);
            sKeys.put("layout/butout_item_fragment_home_fun_0", com.zalvarex.module.butout.R.layout.butout_item_fragment_home_fun);
            sKeys.put("layout/butout_item_home_etc_0", com.zalvarex.module.butout.R.layout.butout_item_home_etc);
        }
    }
}

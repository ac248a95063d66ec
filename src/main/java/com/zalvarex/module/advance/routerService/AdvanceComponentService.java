/*
 * Supplies UI components for the advance module's screens: a list component, a rules component and
 * the to-do view components, each built around the given ViewModelStoreOwner. It keeps no state,
 * and every call constructs new component instances.
 */
package com.zalvarex.module.advance.routerService;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zalvarex.common.component.UIComponent;
import com.zalvarex.common.service.IAdvanceComponentService;
import com.zalvarex.module.advance.component.ClsExamineViewComponent;
import com.zalvarex.module.advance.component.ClsRepaymentViewComponent;
import com.zalvarex.module.advance.component.ConversionBuyoutComponent;
import com.zalvarex.module.advance.component.ETCListComponent;
import com.zalvarex.module.advance.component.ETCRepaymentViewComponent;
import com.zalvarex.module.advance.component.ETCRuleComponent;
import com.zalvarex.module.advance.component.ETCWithholdingSignComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdvanceComponentService implements IAdvanceComponentService {
    /**
     * Returns a new instance on each call, so repeated calls never share component state.
     */
    @Override
    public UIComponent getETCListComponent(ViewModelStoreOwner viewModelStoreOwner) {
        return new ETCListComponent(viewModelStoreOwner);
    }

    /**
     * The rule component fills the "other" slot.
     */
    @Override
    public UIComponent getETCOtherComponent(ViewModelStoreOwner viewModelStoreOwner) {
        return new ETCRuleComponent(viewModelStoreOwner);
    }

    @Override
    public List<UIComponent> getToDoViewComponent(ViewModelStoreOwner viewModelStoreOwner) {
        // Fragment and Activity owners get the same five components in the same order. Any other
        // owner gets null rather than an empty list, so callers must check for null.
        List<UIComponent> list = new ArrayList<>();
        if (viewModelStoreOwner instanceof Fragment) {
            list.add(new ETCWithholdingSignComponent(viewModelStoreOwner));
            list.add(new ClsExamineViewComponent(viewModelStoreOwner));
            list.add(new ClsRepaymentViewComponent(viewModelStoreOwner));
            list.add(new ETCRepaymentViewComponent(viewModelStoreOwner));
            list.add(new ConversionBuyoutComponent(viewModelStoreOwner));
            return list;
        } else if (viewModelStoreOwner instanceof Activity) {
            list.add(new ETCWithholdingSignComponent(viewModelStoreOwner));
            list.add(new ClsExamineViewComponent(viewModelStoreOwner));
            list.add(new ClsRepaymentViewComponent(viewModelStoreOwner));
            list.add(new ETCRepaymentViewComponent(viewModelStoreOwner));
            list.add(new ConversionBuyoutComponent(viewModelStoreOwner));
            return list;
        } else {
            return null;
        }
    }

    /**
     * Returns null, not an empty map, so any caller collecting page events from this service has
     * to handle null.
     */
    @Override
    public Map<String, String> initPageEvent() {
        return null;
    }

    /**
     * Does nothing, since this service has no setup.
     */
    @Override
    public void init(Context context) {

    }
}

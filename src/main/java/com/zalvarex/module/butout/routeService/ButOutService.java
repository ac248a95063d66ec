/*
 * Hands out this module's home-page UI components through the IButOutService contract. Each getter
 * builds new component instances bound to the given ViewModelStoreOwner, and the setup hooks keep
 * no state.
 */
package com.zalvarex.module.butout.routeService;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.zalvarex.common.component.UIComponent;
import com.zalvarex.common.service.IButOutService;
import com.zalvarex.module.butout.component.ETCCreditComponent;
import com.zalvarex.module.butout.component.ETCDebtComponent;
import com.zalvarex.module.butout.component.ETCListComponent;
import com.zalvarex.module.butout.component.ETCWxSignComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ButOutService implements IButOutService {


    @Override
    public void init(Context context) {

    }

    @Override
    public Map<String, String> initPageEvent() {
        // Returns a new empty map on every call, so callers get no page events from this module
        // and may change the result freely.
        return new HashMap<>();
    }

    //主页 我的ETC列表
    @Override
    public UIComponent getETCListComponent(ViewModelStoreOwner context) {
        return new ETCListComponent(context);
    }

    //主页 信用
    @Override
    public UIComponent getETCCreditComponent(ViewModelStoreOwner context) {
        return new ETCCreditComponent(context);
    }


    @Override
    public ArrayList<UIComponent> getTodoViewListComponent(ViewModelStoreOwner context) {
        // Built fresh on each call, with the debt component first and the WeChat re-sign component
        // second.
        ArrayList<UIComponent> list = new ArrayList<>();
        list.add(new ETCDebtComponent(context));
        list.add(new ETCWxSignComponent(context));
        return list;
    }

}

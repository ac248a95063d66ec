/*
 * Connects the common IStService interface to this module. Questions about card state go to the
 * shared DefaultCardLiveData, and list screens get UI components built for the caller's
 * ViewModelStoreOwner.
 */
package com.zalvarex.module.st.rouer;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.zalvarex.common.component.UIComponent;
import com.zalvarex.common.service.IStService;
import com.zalvarex.module.st.component.ETCListComponent;
import com.zalvarex.module.st.component.ETCWriteCardListComponent;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;
import com.zalvarex.yixingetc.obu.ble.OBUManagerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes calls on IStService to the st module. init does nothing here; initObuInterface sets up
 * the OBU Bluetooth layer (com.zalvarex.yixingetc.obu) that the card screens use.
 */
public class StService implements IStService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void initObuInterface(Context context) {
        OBUManagerFactory.initialize();
    }

    @Override
    public Map<String, String> initPageEvent() {
        // Returns a fresh empty map each time, so this module adds no page events.
        return new HashMap<>();
    }


    @Override
    public boolean isBindCard() {
        // True when the default card holds any value; cards posted with an empty etcNo become null
        // and so count as unbound.
        return DefaultCardLiveData.getInstance().getValue()!=null;
    }

    @Override
    public void clearDefaultCard() {

        // setValue must run on the main thread and does not go through the overridden postValue,
        // so only the in-memory value is cleared, not the JSON kept in preferences.
        DefaultCardLiveData.getInstance().setValue(null);
    }

    @Override
    public UIComponent getETCListComponent(ViewModelStoreOwner storeOwner) {
        return new ETCListComponent(storeOwner);
    }

    @Override
    public ArrayList<UIComponent> getTodoViewListComponent(ViewModelStoreOwner storeOwner) {
        // A new list holding a single write-card component is built on each call.
        ArrayList<UIComponent> list=new ArrayList<>();
        list.add(new ETCWriteCardListComponent(storeOwner));
        return list;
    }
}

/*
 * Declares the ButOut module's ETC credit component, ETC list component and to-do list components,
 * each built for a ViewModelStoreOwner.
 */
package com.zalvarex.common.service;

import androidx.lifecycle.ViewModelStoreOwner;

import com.zalvarex.common.component.UIComponent;

import java.util.ArrayList;

/**
 * @Description: 买卖
 */
public interface IButOutService extends IService{
    public UIComponent getETCCreditComponent(ViewModelStoreOwner owner);

    public UIComponent getETCListComponent(ViewModelStoreOwner viewModelStoreOwner);

    public ArrayList<UIComponent> getTodoViewListComponent(ViewModelStoreOwner owner);
}

/*
 * Declares ST-module operations: a bound-card check, OBU interface setup, clearing the default
 * card, and to-do and ETC list components for a ViewModelStoreOwner.
 */
package com.zalvarex.common.service;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import com.zalvarex.common.component.UIComponent;

import java.util.ArrayList;

public interface IStService extends IService {
    boolean isBindCard();

    void initObuInterface(Context context);

    void clearDefaultCard();

    public ArrayList<UIComponent> getTodoViewListComponent(ViewModelStoreOwner owner);

    public UIComponent getETCListComponent(ViewModelStoreOwner owner);
}

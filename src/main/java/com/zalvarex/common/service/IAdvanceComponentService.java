/*
 * Declares how a module supplies ETC-related UI components, each built for a given
 * ViewModelStoreOwner: one for a list, one for other content, and a list of to-do view components.
 */
package com.zalvarex.common.service;

import androidx.lifecycle.ViewModelStoreOwner;

import com.zalvarex.common.component.UIComponent;

import java.util.List;

public interface IAdvanceComponentService extends IService {
    UIComponent getETCListComponent(ViewModelStoreOwner owner);

    UIComponent getETCOtherComponent(ViewModelStoreOwner owner);

    List<UIComponent> getToDoViewComponent(ViewModelStoreOwner owner);

}

/*
 * Base for the carlife view components, adding a selection flag that subclasses read when
 * refreshing.
 */
package com.zalvarex.carlife.component;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zalvarex.common.component.BaseViewComponent;

public abstract class BaseCarLifeViewCompoent extends BaseViewComponent {


    /**
     * Package-private and only set through setSelect; KuaidianProgressComponent reads it in
     * refresh.
     */
    boolean isSelect;


    public BaseCarLifeViewCompoent(@NonNull ViewModelStoreOwner owner) {
        super(owner);
    }


    public void setSelect(boolean select) {
        isSelect = select;

    }

}

/*
 * Adds an optional visibility listener to the base component; subclasses report changes through
 * changeVisibility, and with no listener set the report is dropped.
 */
package com.zalvarex.common.component;

import androidx.lifecycle.ViewModelStoreOwner;

public abstract class BaseViewComponent extends BaseUIComponent implements ViewComponent {
    public BaseViewComponent(ViewModelStoreOwner owner) {
        super(owner);
    }

    OnVisibilityChangeListener onVisibilityChangeListener;

    public void setOnVisibilityChangeListener(OnVisibilityChangeListener onVisibilityChangeListener) {
        this.onVisibilityChangeListener = onVisibilityChangeListener;
    }

    protected void changeVisibility(int visible) {
        if (onVisibilityChangeListener != null) {
            onVisibilityChangeListener.onChange(visible);
        }
    }

    public interface OnVisibilityChangeListener {
        void onChange(int visible);
    }
}

/*
 * Component contract for pieces that supply a View for a layout.
 */
package com.zalvarex.common.component;

import android.view.View;

public interface ViewComponent extends UIComponent{
    View getView();
}

/*
 * Declares the banner dot binding's single variable, a boolean held in mIsSelect. The subclass
 * supplies the setter, so that changing the value can recolour the dot. The static factories
 * inflate or bind this layout with the default component.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

/**
 * Binding for st_item_banner_tag: one dot of the advert pager's indicator, marked when its page
 * is shown.
 */
public abstract class StItemBannerTagBinding extends ViewDataBinding {
  @Bindable
  protected boolean mIsSelect;

  protected StItemBannerTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSelect(boolean isSelect);

  /**
   * Returns the last value stored by setIsSelect, not anything read back from the view.
   */
  public boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static StItemBannerTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.st_item_banner_tag, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StItemBannerTagBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.st_item_banner_tag, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static StItemBannerTagBinding bind(@NonNull View view) {
    return (StItemBannerTagBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.st_item_banner_tag);
  }
}

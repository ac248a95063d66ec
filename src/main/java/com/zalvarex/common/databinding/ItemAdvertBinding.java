/*
 * Binds the item_advert layout, whose only named view is an AdvertViewPage banner. Instances come
 * from inflate, which builds the views from R.layout.item_advert, or from bind, which attaches to
 * a view tree built earlier. Each short overload calls its deprecated counterpart with
 * DataBindingUtil's default component.
 */
package com.zalvarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.common.R;
import com.zalvarex.common.view.AdvertViewPage;

public abstract class ItemAdvertBinding extends ViewDataBinding {
  @NonNull
  public final AdvertViewPage vpBanner;

  /**
   * vpBanner is set once here from the view the subclass found in the layout.
   */
  protected ItemAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvertViewPage vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static ItemAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component, then inflates under root as attachToRoot directs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvertBinding>inflateInternal(inflater, R.layout.item_advert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields an unparented view, leaving attachment to the caller.
    return ViewDataBinding.<ItemAdvertBinding>inflateInternal(inflater, R.layout.item_advert, null, false, component);
  }

  @NonNull
  public static ItemAdvertBinding bind(@NonNull View view) {
    // Wraps an existing item_advert root rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdvertBinding)bind(component, view, R.layout.item_advert);
  }
}

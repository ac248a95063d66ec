/*
 * Inflates or attaches the item_activity_obu_activation layout and returns a typed binding that
 * exposes the tvVideo view and an item variable of type OBUActivationProcessBean. Every static
 * inflate and bind helper here passes DataBindingUtil's default component. The concrete subclass
 * supplies setItem, which stores the bean in mItem and schedules a rebind. getItem just reads that
 * field back.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.advance.bean.OBUActivationProcessBean;
import com.zalvarex.module.st.R;

/**
 * Binding for item_activity_obu_activation: one activation step (its text and picture).
 */
public abstract class ItemActivityObuActivationBinding extends ViewDataBinding {
  /**
   * Located by id rather than filled from item, so code outside the binding must set its text and
   * listeners.
   */
  @NonNull
  public final TextView tvVideo;

  /**
   * May be null. setItem in the subclass writes this together with its dirty flag, and a direct
   * write here would not schedule a rebind.
   */
  @Bindable
  protected OBUActivationProcessBean mItem;

  protected ItemActivityObuActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVideo = tvVideo;
  }

  public abstract void setItem(@Nullable OBUActivationProcessBean item);

  @Nullable
  public OBUActivationProcessBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivityObuActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_obu_activation, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityObuActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_obu_activation, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivityObuActivationBinding bind(@NonNull View view) {
    // The view must be the root of an item_activity_obu_activation layout, since the result is
    // cast to this binding type.
    return (ItemActivityObuActivationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_activity_obu_activation);
  }
}

/*
 * Creates or attaches the item_fragment_service_video_tutorial binding: both inflate overloads
 * load the layout through ViewDataBinding.inflateInternal and bind wraps an already inflated view,
 * each using DataBindingUtil's default component and returning the generated implementation as
 * this abstract type.
 */
package com.zalvarex.module.st.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.st.R;

/**
 * Binding for item_fragment_service_video_tutorial. The layout binds no variables and the program reads none of its views.
 */
public abstract class ItemFragmentServiceVideoTutorialBinding extends ViewDataBinding {
  /**
   * Pure pass-through; this base keeps no views or variables of its own.
   */
  protected ItemFragmentServiceVideoTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFragmentServiceVideoTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root immediately; false only uses root for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_service_video_tutorial, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragmentServiceVideoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_service_video_tutorial, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemFragmentServiceVideoTutorialBinding bind(@NonNull View view) {
    // The inherited bind returns ViewDataBinding, hence the cast to this type.
    return (ItemFragmentServiceVideoTutorialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fragment_service_video_tutorial);
  }
}

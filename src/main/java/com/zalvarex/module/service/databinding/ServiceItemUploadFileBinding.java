/*
 * Offers the static factories for the service_item_upload_file layout. The inflate overloads give
 * inflateInternal that layout id and DataBindingUtil.getDefaultComponent(). bind wraps an existing
 * view inflated from the same layout.
 */
package com.zalvarex.module.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module.service.R;

/**
 * Binding for service_item_upload_file. The layout binds no variables and the program reads none of its views.
 */
public abstract class ServiceItemUploadFileBinding extends ViewDataBinding {
  protected ServiceItemUploadFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ServiceItemUploadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_item_upload_file, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceItemUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller adds the returned root to a view
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_item_upload_file, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ServiceItemUploadFileBinding bind(@NonNull View view) {
    // The cast relies on the layout id mapping to this binding type.
    return (ServiceItemUploadFileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.service_item_upload_file);
  }
}

/*
 * Declares the typed binding for item_activity_pdf, exposing its single ImageView as ivImage and
 * taking no variables. The static inflate methods inflate the layout with or without a parent, and
 * bind wraps an existing view; the forms without a component pass the default one.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;

/**
 * Binding for one rendered PDF page.
 */
public abstract class ItemActivityPdfBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor; the binding never writes an image into it.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Forwards the base arguments, then keeps the image view.
   */
  protected ItemActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemActivityPdfBinding>inflateInternal(inflater, R.layout.item_activity_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemActivityPdfBinding>inflateInternal(inflater, R.layout.item_activity_pdf, null, false, component);
  }

  public static ItemActivityPdfBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created over view for the pdf layout id.
    return (ItemActivityPdfBinding)bind(component, view, R.layout.item_activity_pdf);
  }
}

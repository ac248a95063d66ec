/*
 * Wraps the component_advert layout so callers reach its close icon, card, text row, frame and
 * AdvertViewPage banner through typed fields instead of looking them up by id. An instance comes
 * either from an inflate overload, which creates the views, or from bind, which wraps a view tree
 * already inflated from this layout. Each non-deprecated overload delegates to its deprecated twin
 * and adds DataBindingUtil's default binding component. The views are fixed once in the
 * constructor.
 */
package com.zalvarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.TintImageView;
import com.zalvarex.common.R;
import com.zalvarex.common.view.AdvertViewPage;

public abstract class ComponentAdvertBinding extends ViewDataBinding {
  @NonNull
  public final TintImageView ivClose;

  @NonNull
  public final CardView layoutThirdAdvert;

  @NonNull
  public final LinearLayout llAdvertText;

  @NonNull
  public final FrameLayout viewThirdAdvertGroup;

  @NonNull
  public final AdvertViewPage vpBanner;

  /**
   * Receives views already found in the inflated tree; the base class keeps the binding component,
   * root view and local field count.
   */
  protected ComponentAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintImageView ivClose, CardView layoutThirdAdvert, LinearLayout llAdvertText,
      FrameLayout viewThirdAdvertGroup, AdvertViewPage vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutThirdAdvert = layoutThirdAdvert;
    this.llAdvertText = llAdvertText;
    this.viewThirdAdvertGroup = viewThirdAdvertGroup;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static ComponentAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers of this overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ComponentAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the returned views stay
    // unattached.
    return ViewDataBinding.<ComponentAdvertBinding>inflateInternal(inflater, R.layout.component_advert, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ComponentAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentAdvertBinding>inflateInternal(inflater, R.layout.component_advert, null, false, component);
  }

  @NonNull
  public static ComponentAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ComponentAdvertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding for view; the cast assumes view came from
    // component_advert.
    return (ComponentAdvertBinding)bind(component, view, R.layout.component_advert);
  }
}

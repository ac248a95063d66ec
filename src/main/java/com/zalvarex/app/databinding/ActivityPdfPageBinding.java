/*
 * Holds typed references to the two named views of activity_pdf_page, a TextView tvProgress and a
 * ViewPager2 vpPdf. It also offers static factories that inflate that layout or bind an existing
 * view tree of it. Overloads without a component look up DataBindingUtil's default and delegate,
 * so only the component-taking inflate and bind variants name the layout id.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvarex.app.R;

/**
 * Binding for the PDF viewer: one page a row.
 */
public abstract class ActivityPdfPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ViewPager2 vpPdf;

  /**
   * The parameter order matches the field order, which the implementation fills from slots 1 and 2
   * of its mapped array.
   */
  protected ActivityPdfPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvProgress, ViewPager2 vpPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgress = tvProgress;
    this.vpPdf = vpPdf;
  }

  @NonNull
  public static ActivityPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; with attachToRoot true the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfPageBinding>inflateInternal(inflater, R.layout.activity_pdf_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityPdfPageBinding>inflateInternal(inflater, R.layout.activity_pdf_page, null, false, component);
  }

  public static ActivityPdfPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfPageBinding)bind(component, view, R.layout.activity_pdf_page);
  }
}

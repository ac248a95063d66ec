/*
 * Gives typed access to the permission screen's eight named views: four Switch fields and four
 * plain View fields, paired by the suffixes Ble, Camera, Location and Storage. It also provides
 * the static inflate and bind factories for activity_permission_manager. The implementation
 * subclass supplies all eight views through the protected constructor. The factories forward
 * component-free calls to component-taking ones, which reach ViewDataBinding.inflateInternal or
 * bind with this layout id.
 */
package com.zalvarex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.R;

/**
 * Binding for the permission overview: one switch and one click area per permission.
 */
public abstract class ActivityPermissionManagerBinding extends ViewDataBinding {
  @NonNull
  public final Switch swBle;

  @NonNull
  public final Switch swCamera;

  @NonNull
  public final Switch swLocation;

  @NonNull
  public final Switch swStorage;

  @NonNull
  public final View viewClickBle;

  @NonNull
  public final View viewClickCamera;

  @NonNull
  public final View viewClickLocation;

  @NonNull
  public final View viewClickStorage;

  /**
   * The argument order is switches first, then click views, each group ordered Ble, Camera,
   * Location, Storage. The implementation passes mapped slots 1 to 8 in that same order.
   */
  protected ActivityPermissionManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch swBle, Switch swCamera, Switch swLocation, Switch swStorage, View viewClickBle, View viewClickCamera, View viewClickLocation, View viewClickStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swBle = swBle;
    this.swCamera = swCamera;
    this.swLocation = swLocation;
    this.swStorage = swStorage;
    this.viewClickBle = viewClickBle;
    this.viewClickCamera = viewClickCamera;
    this.viewClickLocation = viewClickLocation;
    this.viewClickStorage = viewClickStorage;
  }

  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; a root with attachToRoot true receives the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionManagerBinding>inflateInternal(inflater, R.layout.activity_permission_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the detached form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionManagerBinding>inflateInternal(inflater, R.layout.activity_permission_manager, null, false, component);
  }

  public static ActivityPermissionManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view is the root of an inflated activity_permission_manager, since the
    // layout id picks the binding class.
    return (ActivityPermissionManagerBinding)bind(component, view, R.layout.activity_permission_manager);
  }
}

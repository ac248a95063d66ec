/*
 * Declares the integer step variable of adv_item_change_guidance_step and the factories that
 * inflate or bind that layout. Each overload without a component forwards to a deprecated overload
 * that takes one, passing the default component. That overload hands
 * R.layout.adv_item_change_guidance_step to the data binding library. setStep is left to the
 * implementation, which records the value and schedules a rebind, and getStep returns the stored
 * field.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;

/**
 * Binding for adv_item_change_guidance_step.
 */
public abstract class AdvItemChangeGuidanceStepBinding extends ViewDataBinding {

    /**
     * Starts at 0 until setStep runs; setVariable turns a null Integer into 0 before it arrives
     * here.
     */
    @Bindable
    protected int mStep;

    protected AdvItemChangeGuidanceStepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the value, raises the step dirty flag and notifies listeners.
     */
    public abstract void setStep(int step);

    public int getStep() {
        return mStep;
    }

    @NonNull
    public static AdvItemChangeGuidanceStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemChangeGuidanceStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot false it only supplies layout parameters and the
        // view is not added to it.
        return ViewDataBinding.<AdvItemChangeGuidanceStepBinding>inflateInternal(inflater, R.layout.adv_item_change_guidance_step, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemChangeGuidanceStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemChangeGuidanceStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvItemChangeGuidanceStepBinding>inflateInternal(inflater, R.layout.adv_item_change_guidance_step, null, false, component);
    }

    public static AdvItemChangeGuidanceStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemChangeGuidanceStepBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from adv_item_change_guidance_step.
        return (AdvItemChangeGuidanceStepBinding) bind(component, view, R.layout.adv_item_change_guidance_step);
    }
}

/*
 * Declares the QuestionInfo item variable of adv_item_fragment_home_common_problem and exposes
 * five of its views as public final fields. The implementation maps the views by id and passes
 * them in constructor order. The static inflate and bind overloads without a component pass the
 * default component on to the deprecated variants, which give the layout id to the data binding
 * library. The item can be read back through getItem, but no view takes its text from it inside
 * this binding.
 */
package com.zalvarex.module.advance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.QuestionInfo;

/**
 * Binding for adv_item_fragment_home_common_problem.
 */
public abstract class AdvItemFragmentHomeCommonProblemBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and stays fixed for the life of the
     * binding.
     */
    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final RelativeLayout rlProblem;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvQuestion;

    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewDiving;

    /**
     * Holds the last QuestionInfo set, possibly null; the implementation's executeBindings never
     * reads it, so a new item changes no view.
     */
    @Bindable
    protected QuestionInfo mItem;

    /**
     * The parameters must stay in the order of slots 1 to 5 in the implementation's sViewsWithIds:
     * ivMore, rlProblem, tvAnswer, tvQuestion, viewDiving.
     */
    protected AdvItemFragmentHomeCommonProblemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivMore
            , RelativeLayout rlProblem
            , TextView tvAnswer
            , TextView tvQuestion
            , View viewDiving) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.rlProblem = rlProblem;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
        this.viewDiving = viewDiving;
    }

    /**
     * Implementations store the item, raise its dirty flag, notify listeners of BR.item and
     * schedule a rebind.
     */
    public abstract void setItem(@Nullable QuestionInfo item);

    @Nullable
    public QuestionInfo getItem() {
        return mItem;
    }

    @NonNull
    public static AdvItemFragmentHomeCommonProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemFragmentHomeCommonProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot false the view is returned without being added to
        // it.
        return ViewDataBinding.<AdvItemFragmentHomeCommonProblemBinding>inflateInternal(inflater, R.layout.adv_item_fragment_home_common_problem, root, attachToRoot, component);
    }

    @NonNull
    public static AdvItemFragmentHomeCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvItemFragmentHomeCommonProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdvItemFragmentHomeCommonProblemBinding>inflateInternal(inflater, R.layout.adv_item_fragment_home_common_problem, null, false, component);
    }

    public static AdvItemFragmentHomeCommonProblemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvItemFragmentHomeCommonProblemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from adv_item_fragment_home_common_problem.
        return (AdvItemFragmentHomeCommonProblemBinding) bind(component, view, R.layout.adv_item_fragment_home_common_problem);
    }
}

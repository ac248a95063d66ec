/*
 * Binds one OilTag to a single TextView label. It shows the tag name and, depending on isMark,
 * picks either the red color with the carlife_shape_rect_light_red_r5 background or
 * text_color_light with the shape_rect_gray_r5 background. setItem sets bit 0x1 and invalidateAll
 * sets bit 0x2 in mDirtyFlags. executeBindings clears the bits and applies text, color and
 * background together when either bit is set. Nothing inside the tag is observed, so a changed
 * mark appears only after setItem or invalidateAll.
 */
package com.zalvarex.carlife.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.OilTag;

public class CarlifeItemFragmentXjOilLableBindingImpl extends CarlifeItemFragmentXjOilLableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-only slot, so mapBindings needs just one entry, for the label
        // itself.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public CarlifeItemFragmentXjOilLableBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CarlifeItemFragmentXjOilLableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view, which here is the label TextView.
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // Clears the tag that mapBindings used to locate the label.
        this.tvLable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits; 0x2 passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type makes the cast throw.
        if (BR.item == variableId) {
            setItem((OilTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OilTag Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flags of 0x2 from construction become 0x3 here, and the next pass resets
            // them to 0 and restyles the label once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps bits set during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Item_name = null;
        boolean Item_mark = false;
        int tvLableAndroidColorTextColorLight = 0;
        Drawable AppCompatResourcesTvLableContextShapeRectGrayR5TvLableContextCarlifeShapeRectLightRedR5 = null;
        OilTag Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null and the mark false, so the label gets the
                // unmarked gray style.
                if (Item != null) {
                    // read Item.name
                    Item_name = Item.getName();
                    // read Item.isMark
                    Item_mark = Item.isMark();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(Item_mark) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // read Item.isMark ? @color/red : @color/text_color_light
                tvLableAndroidColorTextColorLight = Item_mark ? getColorFromResource(tvLable, R.color.red) : getColorFromResource(tvLable, R.color.text_color_light);
                // read Item.isMark ? @drawable/carlife_shape_rect_light_red_r5 : @drawable/shape_rect_gray_r5
                AppCompatResourcesTvLableContextShapeRectGrayR5TvLableContextCarlifeShapeRectLightRedR5 = Item_mark ? AppCompatResources.getDrawable(tvLable.getContext(), R.drawable.carlife_shape_rect_light_red_r5) : AppCompatResources.getDrawable(tvLable.getContext(), R.drawable.shape_rect_gray_r5);
        }
        // Background, text and color are all rewritten on every pass that has a dirty bit, even if
        // only one of them changed.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.tvLable, AppCompatResourcesTvLableContextShapeRectGrayR5TvLableContextCarlifeShapeRectLightRedR5);
            TextViewBindingAdapter.setText(this.tvLable, Item_name);
            // The color is an int resolved by getColorFromResource from the label's context, so it
            // is set directly on the view.
            this.tvLable.setTextColor(tvLableAndroidColorTextColorLight);
        }
    }
}

/*
 * Binds one MessageTypeBean to a message row showing a sender name, a title line and an unread
 * badge. The public constructor resolves six view slots: four by binding tag, and the head image
 * and message container by id through sViewsWithIds. It then clears the tags and invalidates
 * everything. setMessageType records the bean and raises bit 0x1 under the object lock.
 * executeBindings takes and clears the flags, reads the name, title, unread count and its text,
 * and sets text and visibility on the three text views; the head image and container are exposed
 * but never written here.
 */
package com.zalvarex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;

public class ItemActivityMessageBindingImpl extends ItemActivityMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 4 and 5, after the root (0) and the three tagged text views (1 to
        // 3).
        sViewsWithIds.put(R.id.ivHead, 4);
        sViewsWithIds.put(R.id.llMessage, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three tagged text views and two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root and the tagged views carry binding tags to clear; the id-mapped views are
        // left as they are.
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvUnread.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        // Called last so the scheduled pass finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 makes the 0x3 test in executeBindings pass without a bean, giving a full
            // refresh.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value, reports that a pass is still owed.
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
        // Unknown ids return false so the caller can tell this layout has no such variable.
        if (BR.messageType == variableId) {
            setMessageType((com.zalvarex.app.bean.MessageTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageType(@Nullable com.zalvarex.app.bean.MessageTypeBean MessageType) {
        this.mMessageType = MessageType;
        synchronized(this) {
            // Set under the same lock executeBindings takes, so an update made during a pass is
            // kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setMessageType that races this pass
            // triggers another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvarex.app.bean.MessageTypeBean messageType = mMessageType;
        int messageTypeNoReadNum = 0;
        boolean messageTypeNoReadNumInt0 = false;
        int messageTypeNoReadNumInt0ViewGONEViewVISIBLE = 0;
        boolean stringUtilsIsEmptyMessageTypeTitle = false;
        java.lang.String messageTypeNoReadNumText = null;
        java.lang.String messageTypeName = null;
        java.lang.String messageTypeTitle = null;
        int stringUtilsIsEmptyMessageTypeTitleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves noReadNum at 0 and every string null, so the unread badge is
                // hidden.
                if (messageType != null) {
                    // read messageType.noReadNum
                    messageTypeNoReadNum = messageType.noReadNum;
                    // read messageType.noReadNumText
                    messageTypeNoReadNumText = messageType.getNoReadNumText();
                    // read messageType.name
                    messageTypeName = messageType.name;
                    // read messageType.title
                    messageTypeTitle = messageType.title;
                }


                // read messageType.noReadNum <= 0
                messageTypeNoReadNumInt0 = (messageTypeNoReadNum <= 0);
                // read StringUtils.isEmpty(messageType.title)
                stringUtilsIsEmptyMessageTypeTitle = com.base.library.util.StringUtils.isEmpty(messageTypeTitle);
            // Examples: noReadNum 3 gives false, bit 0x4 and a visible badge; 0 or -1 gives true,
            // bit 0x8 and GONE. Both visibilities are computed unconditionally below, so these
            // bits are not read again.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageTypeNoReadNumInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // StringUtils.isEmpty decides title emptiness; an empty title sets bit 0x20 and hides
            // tvMessage, otherwise bit 0x10 is set.
            if((dirtyFlags & 0x3L) != 0) {
                if(stringUtilsIsEmptyMessageTypeTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read messageType.noReadNum <= 0 ? View.GONE : View.VISIBLE
                messageTypeNoReadNumInt0ViewGONEViewVISIBLE = ((messageTypeNoReadNumInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtils.isEmpty(messageType.title) ? View.GONE : View.VISIBLE
                stringUtilsIsEmptyMessageTypeTitleViewGONEViewVISIBLE = ((stringUtilsIsEmptyMessageTypeTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when the bean changed or a full pass was forced; the title text is set even when
        // tvMessage is then hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, messageTypeTitle);
            this.tvMessage.setVisibility(stringUtilsIsEmptyMessageTypeTitleViewGONEViewVISIBLE);
            // The badge's visibility and its text come from different sources: noReadNum decides
            // whether it shows, and getNoReadNumText supplies the displayed string.
            this.tvUnread.setVisibility(messageTypeNoReadNumInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnread, messageTypeNoReadNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, messageTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageType
        flag 1 (0x2L): null
        flag 2 (0x4L): messageType.noReadNum <= 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): messageType.noReadNum <= 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): StringUtils.isEmpty(messageType.title) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): StringUtils.isEmpty(messageType.title) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

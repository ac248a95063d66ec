/*
 * Fills a message row from a MessageBean: tvMessage shows the title, tvTime the send-time text,
 * tvUser the name, and viewRead is shown only while the message is unread. The constructor maps
 * the inflated hierarchy into eight slots, passes the typed views up and marks the binding dirty.
 * setMessage and invalidateAll only record bits and request a rebind. executeBindings later copies
 * and clears the bits under the lock, reads the message once and writes all four views.
 */
package com.zalvarex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.app.BR;
import com.zalvarex.app.R;

public class UserItemActivityMessageListBindingImpl extends UserItemActivityMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three have ids but no expressions, so they are found by id in slots 5 to 7; slots
        // 1 to 4 hold tvTime, tvUser, viewRead and tvMessage.
        sViewsWithIds.put(R.id.layoutTitle, 5);
        sViewsWithIds.put(R.id.ivHead, 6);
        sViewsWithIds.put(R.id.tvDetails, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public UserItemActivityMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root LinearLayout plus seven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserItemActivityMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the markers that mapBindings used to find the bound views, which frees their tags
        // for other code.
        this.layoutRoot.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTime.setTag(null);
        this.tvUser.setTag(null);
        this.viewRead.setTag(null);
        setRootTag(root);
        // Queues the first full pass so the row is written even if no message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which on its own satisfies the 0x3 test in
                // executeBindings.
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
        // Any other id returns false, which tells generic callers that this layout has no such
        // variable.
        if (BR.message == variableId) {
            setMessage((com.zalvarex.common.bean.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.zalvarex.common.bean.MessageBean Message) {
        this.mMessage = Message;
        // Locked because executeBindings reads and resets mDirtyFlags under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed fields can report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageSendTimeText = null;
        java.lang.String messageName = null;
        com.zalvarex.common.bean.MessageBean message = mMessage;
        java.lang.String messageTitle = null;
        int viewReadVisibilityMessageReadAndroidVisibilityGoneViewVisible = 0;
        boolean messageRead = false;

        // With a null message every string stays null and messageRead stays false, so the three
        // texts are cleared and the unread marker stays visible.
        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.sendTimeText
                    messageSendTimeText = message.getSendTimeText();
                    // read message.name
                    messageName = message.name;
                    // read message.read
                    messageRead = message.read;
                    // read message.title
                    messageTitle = message.title;
                }


                // read message.read ? View.GONE : View.VISIBLE
                viewReadVisibilityMessageReadAndroidVisibilityGoneViewVisible = ((messageRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, read=true hides viewRead with GONE, removing its space, while read=false
        // shows it; TextViewBindingAdapter skips a text that has not changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, messageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, messageSendTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, messageName);
        this.viewRead.setVisibility(viewReadVisibilityMessageReadAndroidVisibilityGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Base for UI pieces hosted by an Activity or Fragment. The constructor keeps the
 * ViewModelStoreOwner and derives a Context from it: the Fragment's host activity, or the activity
 * itself. getActivityOwner later uses that context to reach activity-scoped ViewModels.
 * Loading-dialog calls are forwarded to the owner only when it is the library's BaseActivity or
 * BaseFragmnet; for any other owner they do nothing. Arguments are carried in a Bundle set through
 * putArguments.
 */
package com.zalvarex.common.component;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.base.BaseActivity;
import com.base.library.base.BaseFragmnet;
import com.base.library.dialog.DialogManage;
import com.base.library.util.UidGenerator;

public class BaseUIComponent {

    protected ViewModelStoreOwner owner;
    protected Context mContext;
    protected int priority = 1;


    public BaseUIComponent(ViewModelStoreOwner owner) {
        this.owner = owner;
        // Fragment.getActivity() returns null while the fragment is not attached, so build this
        // after attachment. An owner that is neither a Fragment nor a ComponentActivity leaves
        // mContext null.
        if (owner instanceof Fragment) {
            mContext = ((Fragment) owner).getActivity();
        } else if (owner instanceof ComponentActivity) {
            mContext = (ComponentActivity) owner;
        }
    }

    //获取一个ViewModelStoreOwner（与activity生命周期一致的ViewModel）
    public ViewModelStoreOwner getActivityOwner() {
        // For a fragment owner this returns its activity, so ViewModels fetched through it are
        // shared by every fragment of that activity. It falls back to the owner itself when no
        // such context exists.
        if (mContext != null && mContext instanceof ViewModelStoreOwner) {
            return (ViewModelStoreOwner) mContext;
        }
        return owner;
    }


    protected void showLoadingDialog() {
        if (owner instanceof BaseActivity) {
            ((BaseActivity) owner).showLoadingDialog();
        } else if (owner instanceof BaseFragmnet) {
            ((BaseFragmnet) owner).showLoadingDialog();
        }
    }

    protected void hideLoadingDialog() {
        if (owner instanceof BaseActivity) {
            ((BaseActivity) owner).hideDialog();
        } else if (owner instanceof BaseFragmnet) {
            ((BaseFragmnet) owner).hideDialog();
        }
    }

    public <T extends ViewModel> T getViewModel(ViewModelStoreOwner activityeViewModelStoreOwner, Class<T> clazz) {
        return new ViewModelProvider(activityeViewModelStoreOwner).get(clazz);
    }


    /**
     * The ViewModel is keyed by UidGenerator's string rather than by class alone as in
     * getViewModel, so distinct keys give distinct instances in the same store.
     */
    public <T extends ViewModel> T getNewViewModel(ViewModelStoreOwner activityeViewModelStoreOwner, Class<T> clazz) {
        return new ViewModelProvider(activityeViewModelStoreOwner).get(UidGenerator.getStringUid(), clazz);
    }


    protected DialogManage dialogManage;


    protected Bundle mArguments;

    public void putArguments(Bundle args) {
        mArguments = args;
    }

    public Bundle getArguments() {
        return mArguments;
    }
}

/*
 * Shared base for the app's view models. It owns one CompositeDisposable for Rx work and shows
 * toasts on the topmost known activity. It also handles an expired login by clearing it and
 * returning to MainActivity, and it disposes all tracked work when the view model is cleared.
 */
package com.zalvarex.yixingetc.viewmodel;

import androidx.lifecycle.ViewModel;

import com.base.library.application.MainApplication;
import com.base.library.http.NetDisposableInterface;
import com.base.library.util.ActivityJumpUtil;
import com.base.library.util.ToastUtil;
import com.zalvarex.yixingetc.activity.MainActivity;
import com.zalvarex.yixingetc.util.SPUserDate;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel implements NetDisposableInterface {
    /**
     * Page size that the list view models send along with each page number.
     */
    public static final int PAGE_SIZE = 20;

    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    @Override
    public void showToast(String message) {
        // The last entry in the activity list serves as the toast context; with no activities
        // recorded, the application context is used instead.
        if (MainApplication.mainApplication.activities != null && MainApplication.mainApplication.activities.size() > 0) {
            ToastUtil.showToast(MainApplication.mainApplication.activities.get(MainApplication.mainApplication.activities.size() - 1), message);
        } else {
            ToastUtil.showToast(MainApplication.mainApplication, message);
        }
    }

    @Override
    public void showLoginExpires() {
        SPUserDate.clearLogin();
        showToast("登录失效,请重新登录");
        ActivityJumpUtil.startActivity(MainApplication.mainApplication.activities.get(0), MainActivity.class);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.dispose();
    }

}

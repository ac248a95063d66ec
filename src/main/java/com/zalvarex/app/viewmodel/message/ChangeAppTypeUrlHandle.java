/*
 * Switches the app to the type named by a link's appType parameter, provided the user is logged in
 * and the value parses as an int. A type AppTypeLiveData already knows is switched at once;
 * otherwise the type list is refreshed through MainViewModel.netAppType and the switch is tried
 * again when that reports success.
 */
package com.zalvarex.app.viewmodel.message;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.base.BaseActivity;
import com.zalvarex.app.livedata.AppTypeLiveData;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.MainViewModel;
import com.zalvarex.common.service.ServiceManage;

public class ChangeAppTypeUrlHandle extends BaseUrlHandle{
    @Override
    public void handle(Context context, String content, String appId) {
        if (!SPUserDate.isLogin()) {
            handleSuccess(false);
            return;
        }
        Uri uri = Uri.parse(content);
        String appType = uri.getQueryParameter("appType");
        String isShowLoading = uri.getQueryParameter("isShowLoading");//是否显示loading 非0：显示

        int type;
        try {
            type = Integer.parseInt(appType);
        } catch (Exception e) {
            handleSuccess(false);
            return;
        }

        if (switchAppType(type)) {
            handleSuccess(true);
            return;
        }

        // A missing isShowLoading parameter also shows the dialog, since only the exact value "0"
        // suppresses it.
        if (context instanceof BaseActivity && !"0".equals(isShowLoading)) {
            ((BaseActivity) context).showLoadingDialog();
        }
        // context is cast to both ViewModelStoreOwner and LifecycleOwner, so it must be an
        // activity or similar; the dialog is hidden whatever the outcome.
        ServiceManage.getInstance().getViewModel((ViewModelStoreOwner) context, MainViewModel.class).netAppType().observe((LifecycleOwner) context, success -> {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).hideDialog();
            }
            if (success) {
                switchAppType(type);
            }
        });

        // Success is reported before the refresh finishes, and also when the type turns out to be
        // unknown after it.
        handleSuccess(true);
    }

    public boolean switchAppType(int type) {
        //已存在的appType直接切换，不需要调接口
        if (AppTypeLiveData.getInstance().isExistType(type)) {
            AppTypeLiveData.getInstance().changeAppType(type);
            return true;
        }
        return false;
    }

    @Override
    public boolean isLogin() {
        return true;
    }
}

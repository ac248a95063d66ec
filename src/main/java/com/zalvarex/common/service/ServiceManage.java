/*
 * Looks up module services by ARouter path and offers a process-wide singleton through which the
 * rest of the app reaches them. getService navigates to a path with the application context and
 * casts the result to IService. Each typed getter passes a fixed path and casts again to its own
 * interface. getAllService gathers the non-null results of seven getters into a list, and
 * getViewModel obtains ViewModels scoped to a given owner. OnServiceCallback is the shared result
 * channel that the service interfaces take for asynchronous work.
 */
package com.zalvarex.common.service;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.library.application.MainApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 模块管理类
 */
public class ServiceManage {
    /**
     * Single-method result hook passed to asynchronous service methods, carrying an int type, a
     * message and an optional Bundle.
     */
    public static interface OnServiceCallback {
        void callback(int type, String msg, Bundle bundle);
    }

    /**
     * Not final and not assigned in this class, so it reads 0 unless other code sets it.
     */
    public static int CALLBACK_SUCCESS;

    private ServiceManage() {
    }

    static ServiceManage mServiceManage;

    /**
     * synchronized makes the lazy null check and the creation one atomic step, so concurrent first
     * calls still share one instance; every later call also takes the lock.
     */
    public synchronized static ServiceManage getInstance() {
        if (mServiceManage == null) {
            mServiceManage = new ServiceManage();
        }
        return mServiceManage;
    }

    /**
     * Returns whatever object is registered at path, and the cast throws ClassCastException if
     * that object is not an IService. A null from navigation passes through the cast as null. The
     * callback only logs each navigation event.
     */
    public IService getService(String path) {
        return (IService) (ARouter.getInstance().build(path).navigation(MainApplication.appContext, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
                Log.e("Callback", "onFound!");
            }

            @Override
            public void onLost(Postcard postcard) {
                Log.e("Callback", "onLost!");
            }

            @Override
            public void onArrival(Postcard postcard) {
                Log.e("Callback", "onArrival!");
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                Log.e("Callback", "onInterrupt!");
            }
        }));
    }

    /**
     * Each typed getter runs a new getService lookup on every call; the path string must match the
     * route the module registers.
     */
    public IUserService getUserService() {
        return (IUserService) getService("/app/UserSerice");
    }

    public IAppService getAppService() {
        return (IAppService) getService("/app/AppService");
    }

    public IStService getSTService() {
        return (IStService) getService("/ST/StService");
    }

    public IAdvanceService getAdvService() {
        return (IAdvanceService) getService("/Advance/AdvService");
    }

    public IAdvanceComponentService getAdvComponentService() {
        return (IAdvanceComponentService) getService("/Advance/AdvComponentService");
    }

    public IServiceService getServiceService() {
        return (IServiceService) getService("/Service/Service");
    }

    public IUnimpService getUnimpService() {
        return (IUnimpService) getService("/UniMP/UnimpService");
    }

    public IButOutService getButOutService() {
        return (IButOutService) getService("/ButOut/ButOutService");
    }

    public IVestService getVestService() {
        return (IVestService) getService("/Vest/VestService");
    }

    /**
     * ViewModelProvider returns the instance already held in owner's store for cls and creates one
     * only the first time, so repeated calls with the same owner share state.
     */
    public <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> cls) {
        ViewModelProvider provider = new ViewModelProvider(owner);
        return provider.get(cls);
    }

    /**
     * Each getter is called twice, once for the null test and once to add, so every present
     * service is looked up twice. The list order is app, user, advance, ST, UniMP, ButOut, Vest;
     * getAdvComponentService and getServiceService are not included.
     */
    public List<IService> getAllService() {
        List<IService> services = new ArrayList<>();
        if (getAppService() != null) {
            services.add(getAppService());
        }
        if (getUserService() != null) {
            services.add(getUserService());
        }
        if (getAdvService() != null) {
            services.add(getAdvService());
        }
        if (getSTService() != null) {
            services.add(getSTService());
        }
        if (getUnimpService() != null) {
            services.add(getUnimpService());
        }

        if (getButOutService() != null) {
            services.add(getButOutService());
        }

        if (getVestService() != null) {
            services.add(getVestService());
        }
        return services;
    }
}

package com.base.library.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.library.callback.EmptyCallback;
import com.base.library.callback.ErrorCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base application: keeps the static context and version, tracks the open activities (oldest
 * first) and sets up ARouter and LoadSir.
 */
public class MainApplication extends Application {

    public static Context appContext;
    public static MainApplication mainApplication;
    /**
     * versionCode and versionName of the installed package.
     */
    public static int version;
    public static String versionName;

    public List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        mainApplication = this;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionCode;
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        initARouter();
        initLoadSir();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        destroyARouter();
    }

    public static String getApplicationId() {
        return appContext.getPackageName();
    }

    /**
     * Registers the route index (the app's groups and ARouter's own group with its interceptor and
     * autowired services) and then starts ARouter.
     */
    public void initARouter() {
        try {
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            new com.alibaba.android.arouter.routes.ARouter$$Root$$app().loadInto(groups);
            for (Map.Entry<String, Class<? extends IRouteGroup>> entry : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(entry.getKey(), entry.getValue().newInstance());
            }
            LogisticsCenter.addRouteGroupDynamic("arouter", new com.alibaba.android.arouter.routes.ARouter$$Group$$arouter());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ARouter.init(this);
    }

    protected void destroyARouter() {
        ARouter.getInstance().destroy();
    }

    protected void initLoadSir() {
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new NoNetWorkCallBack())
                .commit();
    }

    public List<Activity> getActivitys() {
        return activities;
    }

    /**
     * The most recently opened activity still alive, or null when none is open.
     */
    public Activity getLastActivity() {
        if (activities.size() == 0) {
            return null;
        }
        return activities.get(activities.size() - 1);
    }

    /**
     * Finishes every open activity of the given class name.
     */
    public void FinishActivity(String name) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getName().equals(name)) {
                activity.finish();
            }
        }
    }

    public void FinishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    private final ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    };
}

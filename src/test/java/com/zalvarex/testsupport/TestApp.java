package com.zalvarex.testsupport;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.library.util.LocationUtil;
import com.base.library.util.MMKVUtil;
import com.base.library.util.SPUtils;
import com.zalvarex.app.application.YiXingAppliction;
import com.zalvarex.app.config.ConfigWhitelist;
import com.zalvarex.app.livedata.AppTypeLiveData;
import com.zalvarex.app.livedata.MessageChangeLiveData;
import com.zalvarex.app.livedata.MessageNumberLiveData;
import com.zalvarex.app.livedata.MessageRecentLiveData;
import com.zalvarex.app.livedata.UploadAppProgressLive;
import com.zalvarex.app.livedata.UserLiveData;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.util.LiveDataBus;
import com.zalvarex.module.advance.livedata.UserWalletLiveData;
import com.zalvarex.module.advance.viewmodel.etcActivation.OBUManagerFactory;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;
import com.zalvarex.module.unimp.manage.MiniProgramManage;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The program's application for tests: use it with @Config(application = TestApp.class).
 * Robolectric makes a new Application for every test, but ARouter's state and the stores that the
 * program keeps in static fields outlive it. So before YiXingAppliction.onCreate runs (which
 * registers the route groups and starts ARouter) this undoes an earlier ARouter.init and drops
 * the cached stores, so each test starts as a fresh install.
 */
public class TestApp extends YiXingAppliction {
    @Override
    public void onCreate() {
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notInitializedYet) {
            // first ARouter use in this JVM
        }
        clearStatic(SPUtils.class, "INSTANCES");
        clearStatic(MMKVUtil.class, "instance");
        clearStatic(ConfigWhitelist.class, "whitelist");
        SPUserDate.userInfo = null;
        // singletons bound to the old Application (its context, its location service) or to the
        // activities of an earlier test (a dialog, the observers of app-wide LiveData and their
        // values, an OBU manager marked connected)
        clearStatic(LocationUtil.class, "instance");
        clearStatic(MiniProgramManage.class, "miniProgramManage");
        SPUserDate.LoginExpiresDialog = null;
        for (Class<?> c : new Class<?>[]{UserLiveData.class, AppTypeLiveData.class, MessageNumberLiveData.class,
                MessageChangeLiveData.class, MessageRecentLiveData.class, UploadAppProgressLive.class,
                UserWalletLiveData.class, DefaultCardLiveData.class}) {
            clearStatic(c, "livedata");
        }
        clearStatic(LiveDataBus.class, "instance");
        clearStatic(OBUManagerFactory.class, "factory");
        // the FileProvider's roots, which lie in an earlier test's folders
        clearStatic(FileProvider.class, "sCache");
        super.onCreate();
    }

    /**
     * Empties a static map, or sets another static field to null.
     */
    private static void clearStatic(Class<?> c, String name) {
        try {
            Field field = c.getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(null);
            if (value instanceof Map) {
                ((Map<?, ?>) value).clear();
            } else {
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

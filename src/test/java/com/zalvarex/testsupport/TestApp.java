package com.zalvarex.testsupport;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.library.util.MMKVUtil;
import com.base.library.util.SPUtils;
import com.zalvarex.app.application.YiXingAppliction;
import com.zalvarex.app.util.SPUserDate;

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
        SPUserDate.userInfo = null;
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

package com.zalvarex.seedprobe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zalvarex.app.activity.MainActivity;
import com.zalvarex.app.bean.UserInfo;
import com.zalvarex.app.livedata.AppTypeLiveData;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Temporary probe of the seed store (helper seed); not a test. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SeedProbe {
    ApiStandIn api;
    int seen;

    void idle(int ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            try { shadowOf(Looper.getMainLooper()).idle(); } catch (Throwable t) { System.out.println("PROBE idle error " + t); }
            try { Thread.sleep(20); } catch (InterruptedException e) { }
        }
    }

    void report(String phase, View root) throws Exception {
        Field f = ApiStandIn.class.getDeclaredField("answers");
        f.setAccessible(true);
        Set<String> keys = ((Map<String, ?>) f.get(api)).keySet();
        Method m = ApiStandIn.class.getDeclaredMethod("findKey", String.class, okhttp3.HttpUrl.class, Iterable.class);
        m.setAccessible(true);
        List<ApiStandIn.Received> all = api.requests();
        Set<String> got = new LinkedHashSet<>(), missing = new LinkedHashSet<>();
        for (int i = seen; i < all.size(); i++) {
            ApiStandIn.Received r = all.get(i);
            Object k = m.invoke(null, r.path, r.url, keys);
            (k == null ? missing : got).add(r.method + " " + r.url.encodedPath() + (r.url.query() == null ? "" : "?" + r.url.query()) + (r.body.isEmpty() ? "" : " BODY " + r.body));
        }
        seen = all.size();
        System.out.println("PROBE ===== " + phase);
        for (String s : got) System.out.println("PROBE   ok   " + s);
        for (String s : missing) System.out.println("PROBE   MISS " + s);
        if (root != null) {
            layoutLists(root);
            List<String> out = new ArrayList<>();
            collect(root, out);
            System.out.println("PROBE   texts " + out);
        }
    }

    static void layoutLists(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            try {
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
                view.layout(0, 0, 1080, 20000);
                System.out.println("PROBE   list items " + ((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount());
            } catch (Throwable t) { System.out.println("PROBE   layout error " + t); }
            return;
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layoutLists(((ViewGroup) view).getChildAt(i));
    }

    static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    Activity open(Activity from, String path) {
        try {
            ARouter.getInstance().build(path).navigation(from);
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) { System.out.println("PROBE no intent for " + path); return null; }
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(c, intent).create().start().resume().get();
            idle(1500);
            report(path, a.getWindow().getDecorView());
            return a;
        } catch (Throwable t) {
            System.out.println("PROBE open " + path + " failed " + t);
            t.printStackTrace(System.out);
            return null;
        }
    }

    @Test
    public void probe() throws Exception {
        api = new ApiStandIn().load(ApiStandIn.DEFAULT_STORE).start(0).pointAppHere();
        HttpManage.clear();
        SPUserDate.setUserInfo(new Gson().fromJson("{\"id\":\"U1\",\"token\":\"T1\",\"nickname\":\"张三\",\"mobileNumber\":\"13800000001\"}", UserInfo.class));
        SPUserDate.save();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        idle(2000);
        report("main start (home tab)", main.getWindow().getDecorView());
        ViewGroup bar = main.findViewById(com.zalvarex.app.R.id.bottomBar);
        try { bar.getChildAt(1).performClick(); } catch (Throwable t) { System.out.println("PROBE tab " + t); }
        idle(2000);
        report("ETC tab type " + AppTypeLiveData.getInstance().getValue(), main.getWindow().getDecorView());
        System.out.println("PROBE types " + new Gson().toJson(AppTypeLiveData.getInstance().getListAppType()));
        for (int type : new int[]{1, 9, 2}) {
            try { AppTypeLiveData.getInstance().changeAppType(type); } catch (Throwable t) { System.out.println("PROBE type " + t); t.printStackTrace(System.out); }
            idle(2500);
            report("ETC tab after changeAppType(" + type + ") -> " + AppTypeLiveData.getInstance().getValue(), main.getWindow().getDecorView());
        }
        try { bar.getChildAt(bar.getChildCount() - 1).performClick(); } catch (Throwable t) { System.out.println("PROBE tab " + t); }
        idle(2000);
        report("me tab", main.getWindow().getDecorView());
        String paths = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/tmp/seed-paths.txt"))).trim();
        for (String p : paths.split(",")) {
            if (!p.isEmpty()) open(main, p);
        }
        api.shutdown();
    }

    @Test
    public void meTab() throws Exception {
        api = new ApiStandIn().load(System.getProperty("user.dir") + "/" + (new java.io.File("/tmp/seed-store.json").exists() ? "../../tmp/seed-store.json" : ApiStandIn.DEFAULT_STORE)).start(0).pointAppHere();
        HttpManage.clear();
        SPUserDate.setUserInfo(new Gson().fromJson("{\"id\":\"U1\",\"token\":\"T1\",\"nickname\":\"张三\",\"mobileNumber\":\"13800000000\"}", UserInfo.class));
        SPUserDate.save();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = main.findViewById(com.zalvarex.app.R.id.bottomBar);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        idle(3000);
        System.out.println("PROBE fragments " + ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments());
        System.out.println("PROBE dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        System.out.println("PROBE tvPhone " + main.findViewById(com.zalvarex.app.R.id.tvPhone));
        report("meTab", main.getWindow().getDecorView());
        api.shutdown();
    }
}

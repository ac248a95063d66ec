/*
 * Checks the car-life home tab and its pages under Robolectric against an ApiStandIn. setUp
 * registers answers for the tab config, the menu list, a menu's authorisation URL, fuel stations,
 * charging sites and wash services and stores. It also grants location permissions and places the
 * phone at a fixed network location. Tests open MainActivity through ARouter and find the
 * CarLifeFragment among its fragments. They then wait on the main looper for the tabs or list rows
 * the answers produce, and check the rows shown and the query parameters the pages sent. openTab
 * and page locate a tab's child fragment once its view exists.
 */
package com.zalvarex.carlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.zalvarex.app.activity.MainActivity;
import com.zalvarex.carlife.activity.CarLifeWebActivity;
import com.zalvarex.carlife.activity.KuaiDianWebActivity;
import com.zalvarex.carlife.databinding.CarlifeItemTabLayoutBinding;
import com.zalvarex.carlife.fragment.CarLifeFragment;
import com.zalvarex.carlife.fragment.KuaidianFragment;
import com.zalvarex.carlife.fragment.OrangeCowFragmemnt;
import com.zalvarex.carlife.fragment.XiaoJuOilFragment;
import com.zalvarex.carlife.utils.KuaidianJSBridge;
import com.zalvarex.common.rouer.RouterUniMP;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * The home tab: MainActivity's first tab is /carlife/CarLifeFragment; it shows the
 * stand-in's menus and its recommend tabs in index order, and the tab pages list the stand-in's
 * fuel stations, charging sites and wash stores near the phone's location.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CarLifeJobTest {
    /**
     * Four entries out of index order, with beauty at show 0. The home is expected to show the
     * other three sorted by index: 加油 (1), 加电 (3), 洗车 (4). That is why the tests wait for three
     * tabs and why tab index 1 is charging and 2 is wash.
     */
    static final String TABS = "[{\"show\":1,\"index\":3,\"key\":\"k_charge\",\"name\":\"加电\",\"tips\":\"优惠省钱\"},"
            + "{\"show\":1,\"index\":1,\"key\":\"oil\",\"name\":\"加油\",\"tips\":\"优惠至85折\"},"
            + "{\"show\":0,\"index\":2,\"key\":\"beauty\",\"name\":\"美容\",\"tips\":\"打蜡杀菌\"},"
            + "{\"show\":1,\"index\":4,\"key\":\"washCar\",\"name\":\"洗车\",\"tips\":\"全国门店通用\"}]";
    /**
     * Two stations, the nearer (800) listed first. vipPrice 720 is expected on screen as "7.20",
     * that is, divided by 100 with two decimals.
     */
    static final String STATIONS = "[{\"storeId\":\"G1\",\"storeName\":\"中石化城北站\",\"address\":\"北环路1号\",\"distance\":\"800\",\"vipPrice\":\"720\",\"cityPrice\":\"780\"},"
            + "{\"storeId\":\"G2\",\"storeName\":\"中石油南站\",\"address\":\"南环路2号\",\"distance\":\"2300\",\"vipPrice\":\"710\",\"cityPrice\":\"775\"}]";
    ApiStandIn api;

    /**
     * Every answer is registered before a screen opens, because the home and its first tab page
     * ask as soon as they open.
     */
    @Before
    public void setUp() throws Exception {
        api = Screens.startApi();
        api.answer("carlife/kingkong/queryHomePageShowTab", TABS);
        // One menu, M1. A tap on it is expected to open the answered authorisation URL, which
        // comes back as a bare JSON string.
        api.answer("carlife/kingkong/all", "[{\"id\":\"M1\",\"name\":\"找代驾\",\"firmId\":\"F1\",\"firmType\":\"2\",\"auth\":false,\"firmIsDisplayDetail\":1}]");
        api.answer("carlife/kingkong/anon/authorization/url", "\"https://h5.example/chauffeur\"");
        api.answer("diDiRefueling/findStoreList", STATIONS);
        // directFeeRemark 1.25 is expected to show as a price starting "1.25元/度".
        api.answer("kuaiDian/getStations", "[{\"stationId\":\"K1\",\"stationName\":\"城北充电站\",\"address\":\"北环路9号\",\"directCount\":4,\"directFreeCount\":2,\"directFeeRemark\":\"1.25\"}]");
        // One service type with two codes; picking it on the wash page is expected to send them
        // joined as "W1,W2".
        api.answer("wash/cn/getServices", "[{\"name\":\"标准洗车\",\"serviceCodes\":[\"W1\",\"W2\"]}]");
        api.answer("wash/cn/listV2", "{\"carWashStoreList\":[{\"shopCode\":\"S1\",\"shopName\":\"城北洗车店\",\"isOpen\":1,\"distance\":\"1500\",\"serviceList\":[{\"serviceCode\":\"W1\",\"serviceName\":\"标准洗车\"}]}]}");
        // The location answers the pages read: both location permissions granted, the network
        // provider on, and a last known fix at 38.04, 114.51, stamped with the current time. The
        // fuel request later carries lat=38.04.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(38.04);
        here.setLongitude(114.51);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    @After
    public void tearDown() throws Exception {
        Screens.stopApi(api);
    }

    /**
     * Takes a one-element array so the caller also gets the MainActivity, which the tests need to
     * check what it starts. Among the activity's fragments, the last CarLifeFragment found is
     * kept.
     */
    private CarLifeFragment openHome(MainActivity[] main) {
        main[0] = Screens.open(Screens.route("/app/MainActivity", new Bundle()));
        // a first launch also opens the guide pages (NavigationPageActivity): only later starts count
        shadowOf(main[0]).clearNextStartedActivities();
        // Stays null if the first tab's fragment is not a CarLifeFragment, which the assertion
        // below turns into a readable failure.
        CarLifeFragment home = null;
        for (Fragment f : main[0].getSupportFragmentManager().getFragments()) {
            if (f instanceof CarLifeFragment) {
                home = (CarLifeFragment) f;
            }
        }
        assertNotNull("the first tab is not the car-life page", home);
        return home;
    }

    /** Opens the car-life home, taps its tab at index once the three tabs are there, and gives that tab's page. */
    private <T extends Fragment> T openTab(int index, Class<T> c) {
        // The MainActivity is not needed here, so a throwaway array is passed.
        CarLifeFragment home = openHome(new MainActivity[1]);
        TabLayout tabs = home.getView().findViewById(R.id.tabLayout);
        // Tapping is only meaningful once all three tabs of TABS exist.
        Screens.waitUntil(() -> tabs.getTabCount() == 3);
        // The tab's custom view is clicked, the way a user tap reaches it.
        tabs.getTabAt(index).getCustomView().performClick();
        return page(home, c);
    }

    /**
     * Polls the home's child fragments until an instance of c exists and has its view, since
     * callers look up views in it straight away. The array lets the lambda set a result. The cast
     * of a Fragment array to T[] passes at runtime because T erases to Fragment.
     */
    private static <T extends Fragment> T page(CarLifeFragment home, Class<T> c) {
        T[] found = (T[]) new Fragment[1];
        Screens.waitUntil(() -> {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (c.isInstance(f)) {
                    found[0] = c.cast(f);
                }
            }
            return found[0] != null && found[0].getView() != null;
        });
        return found[0];
    }

    /**
     * Covers the tab order, the menu list, the menu's web page with a bridge-set header, and the
     * points icon.
     */
    @Test
    public void homeShowsTheMenusAndTheTabsInIndexOrderAndAMenuOpensItsPage() {
        MainActivity[] main = new MainActivity[1];
        CarLifeFragment home = openHome(main);
        TabLayout tabs = home.getView().findViewById(R.id.tabLayout);
        Screens.waitUntil(() -> tabs.getTabCount() == 3);
        // Each tab's name is read through the data binding of its custom view.
        String[] names = new String[3];
        for (int i = 0; i < 3; i++) {
            CarlifeItemTabLayoutBinding tab = DataBindingUtil.getBinding(tabs.getTabAt(i).getCustomView());
            names[i] = tab.tvName.getText().toString();
        }
        // 加油 (index 1), 加电 (3) and 洗车 (4); 美容 is left out by show 0.
        assertEquals("加油,加电,洗车", String.join(",", names));

        RecyclerView menus = home.getView().findViewById(R.id.rv_menu);
        Screens.waitUntil(() -> menus.getAdapter().getItemCount() == 1);
        // Screens.row with id 0 gives the whole row view of the single menu M1.
        Screens.row(menus, 0, 0).performClick();
        Screens.waitUntil(() -> shadowOf(main[0]).peekNextStartedActivity() != null);
        Intent web = shadowOf(main[0]).getNextStartedActivity();
        assertEquals(CarLifeWebActivity.class.getName(), web.getComponent().getClassName());
        // The started web page gets the URL the authorisation path answered.
        assertEquals("https://h5.example/chauffeur", web.getStringExtra("url"));
        // a header the page sets through the dadaInfo bridge goes with the next page it loads
        CarLifeWebActivity page = Screens.open(web);
        // The KuaidianJSBridge registered as "dadaInfo" receives a header as the page's script
        // would set it. The next URL the page intercepts is loaded with that header, which
        // ShadowWebView records as the last additional headers.
        ShadowWebView view = shadowOf((WebView) page.findViewById(com.base.library.R.id.wv_web));
        ((KuaidianJSBridge) view.getJavascriptInterface("dadaInfo")).setExtraInfoHead("x-token", "K1");
        assertTrue(page.interceptUrl("https://h5.example/chauffeur/order"));
        assertEquals("K1", view.getLastAdditionalHttpHeaders().get("x-token"));

        // the points icon opens the points mini-program, the one the Me tab opens
        Screens.signIn();
        // The sign-in above comes first because the points mini-program is a signed-in
        // destination; the tap starts it from MainActivity.
        home.getView().findViewById(R.id.ivIntegral).performClick();
        Screens.waitUntil(() -> shadowOf(main[0]).peekNextStartedActivity() != null);
        Intent points = shadowOf(main[0]).getNextStartedActivity();
        // The started intent names the same appId and page constants from RouterUniMP.
        assertEquals(RouterUniMP.SERVICE_INTEGRAL_UNIMP_ID, points.getStringExtra("appId"));
        assertEquals(RouterUniMP.INTEGRAL_HOME_PATH, points.getStringExtra("page"));
    }

    /**
     * The charging page hands user data to its own pages through the bridge. Once a page on
     * another host starts, the bridge reports no token or user id and refuses in-app jumps.
     */
    @Test
    public void theChargingPageKeepsTheUserTokenFromAPageItLinksToElsewhere() {
        // Stores token T1, which the bridge reports while the page's own URL is loaded.
        Screens.signIn();
        Bundle extras = new Bundle();
        extras.putString("url", "https://h5.example/charging");
        KuaiDianWebActivity page = Screens.open(Screens.route("/carlife/KuaiDianWebActivity", extras));
        WebView view = page.findViewById(com.base.library.R.id.wv_web);
        // The activity itself is registered as the "dadaInfo" interface, so the bridge here is the
        // page.
        KuaiDianWebActivity bridge = (KuaiDianWebActivity) shadowOf(view).getJavascriptInterface("dadaInfo");
        assertEquals("T1", bridge.getUserToken());

        // A page start on a different host clears what the bridge hands out.
        shadowOf(view).getWebViewClient().onPageStarted(view, "https://news.example.org/today", null);
        assertNull(bridge.getUserToken());
        assertNull(bridge.getUserId_2());
        // An in-app jump asked from that foreign page must start nothing, even after the looper
        // has run.
        bridge.appInternalJump("yxtService://yixingtong:2000/start?page=vip_card_list");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /**
     * With the tab config failing (500), the home falls back to five built-in tabs, the last being
     * 保养.
     */
    @Test
    public void withoutTheTabConfigTheHomeShowsTheBuiltInTabs() {
        api.fail("carlife/kingkong/queryHomePageShowTab", 500, "busy");
        CarLifeFragment home = openHome(new MainActivity[1]);
        TabLayout tabs = home.getView().findViewById(R.id.tabLayout);
        Screens.waitUntil(() -> tabs.getTabCount() == 5);
        CarlifeItemTabLayoutBinding last = DataBindingUtil.getBinding(tabs.getTabAt(4).getCustomView());
        assertEquals("保养", last.tvName.getText().toString());
    }

    @Test
    public void tabsCachedInAnOlderShapeStillLeaveTheHomeWithItsTabs() {
        // an earlier version kept "show" as text
        SPUtils.instance().put("SP_CARLIFE_HOME_TAB_CONFIG", "[{\"show\":\"yes\",\"index\":1,\"key\":\"oil\",\"name\":\"加油\"}]").apply();
        // The cached entry's show is text, not a number. The home still ends with the three tabs
        // the TABS answer shows.
        CarLifeFragment home = openHome(new MainActivity[1]);
        TabLayout tabs = home.getView().findViewById(R.id.tabLayout);
        Screens.waitUntil(() -> tabs.getTabCount() == 3);
    }

    /**
     * The fuel page is the home's first page, so it is found without a tap.
     */
    @Test
    public void fuelPageListsTheStandInStationsNearestFirst() {
        CarLifeFragment home = openHome(new MainActivity[1]);
        XiaoJuOilFragment fuel = page(home, XiaoJuOilFragment.class);
        RecyclerView list = fuel.getView().findViewById(R.id.rvData);
        // Both entries of STATIONS arrive as rows.
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Nearest first: 中石化城北站 at distance 800 comes before the one at 2300.
        assertEquals("中石化城北站", ((TextView) Screens.row(list, 0, R.id.tvName)).getText().toString());
        // vipPrice 720 shows as 7.20.
        assertEquals("7.20", ((TextView) Screens.row(list, 0, R.id.tvPreferentialPrice)).getText().toString());
        List<ApiStandIn.Received> asked = api.requests("diDiRefueling/findStoreList");
        // The first fuel request asks for distance priority ("dis"), grade 92#, and the latitude
        // set in setUp.
        assertEquals("dis", asked.get(0).url.queryParameter("priority"));
        assertEquals("92#", asked.get(0).url.queryParameter("itemName"));
        assertEquals("38.04", asked.get(0).url.queryParameter("lat"));
    }

    /**
     * Tab 1 is 加电 after sorting by index. The first charging type sends chargeType=1.
     */
    @Test
    public void chargingPageListsSitesAndFiltersFastCharging() {
        KuaidianFragment charging = openTab(1, KuaidianFragment.class);
        RecyclerView list = charging.getView().findViewById(R.id.rvData);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("城北充电站", ((TextView) Screens.row(list, 0, R.id.tvName)).getText().toString());
        // Only the start is fixed; the price text goes on after the unit.
        assertTrue(((TextView) Screens.row(list, 0, R.id.tvPrice)).getText().toString().startsWith("1.25元/度"));

        TabLayout types = charging.getView().findViewById(R.id.tabType);
        types.getTabAt(0).getCustomView().performClick();
        // Earlier station requests lack chargeType=1, so any request carrying it counts.
        Screens.waitUntil(() -> api.requests("kuaiDian/getStations").stream().anyMatch(r -> "1".equals(r.url.queryParameter("chargeType"))));
    }

    /**
     * A failed load-more must not advance the page: the retry asks for page 2 again.
     */
    @Test
    public void aFailedLoadMoreOfChargingSitesAsksForTheSamePageAgain() {
        KuaidianFragment charging = openTab(1, KuaidianFragment.class);
        RecyclerView list = charging.getView().findViewById(R.id.rvData);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 1);

        // The failure is registered only after page 1 has loaded, so it hits the load-more alone.
        api.fail("kuaiDian/getStations", 500, "busy");
        // Requests so far; the next two indexes are the failed and the retried load-more.
        int asked = api.requests("kuaiDian/getStations").size();
        charging.onLoadMore();
        Screens.waitUntil(() -> api.requests("kuaiDian/getStations").size() > asked);
        // Lets a second of wall time pass while waitUntil keeps running the looper, so the failed
        // answer is handled before the next load-more.
        long answered = System.currentTimeMillis() + 1000;
        Screens.waitUntil(() -> System.currentTimeMillis() > answered);
        // An empty list answers the retry successfully.
        api.answer("kuaiDian/getStations", "[]");
        charging.onLoadMore();
        Screens.waitUntil(() -> api.requests("kuaiDian/getStations").size() > asked + 1);
        List<ApiStandIn.Received> pages = api.requests("kuaiDian/getStations");
        // Both the failed request and its retry ask for page 2.
        assertEquals("2", pages.get(asked).url.queryParameter("page"));
        assertEquals("2", pages.get(asked + 1).url.queryParameter("page"));
    }

    /**
     * Tab 2 is 洗车. With no service type picked, no store request carries serviceCodes, including a
     * refresh's.
     */
    @Test
    public void washStoresStayUnfilteredUntilATypeIsPicked() {
        OrangeCowFragmemnt wash = openTab(2, OrangeCowFragmemnt.class);
        TabLayout types = wash.getView().findViewById(R.id.tabType);
        Screens.waitUntil(() -> types.getTabCount() == 1);
        // -1: the single service tab exists but is not selected.
        assertEquals(-1, types.getSelectedTabPosition());

        int asked = api.requests("wash/cn/listV2").size();
        wash.onRefresh();
        Screens.waitUntil(() -> api.requests("wash/cn/listV2").size() > asked);
        // Every listV2 request so far, both the initial one and the refresh, is checked.
        for (ApiStandIn.Received r : api.requests("wash/cn/listV2")) {
            assertNull(r.url.queryParameter("serviceCodes"));
        }
    }

    /**
     * The wash page lists the stores and the one service type; picking that type filters the
     * stores by its codes.
     */
    @Test
    public void washPageListsTheServiceTypesAndTheStores() {
        OrangeCowFragmemnt wash = openTab(2, OrangeCowFragmemnt.class);
        RecyclerView list = wash.getView().findViewById(R.id.rvData);
        // Waits for both answers: the store row and the service-type tab.
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 1
                && ((TabLayout) wash.getView().findViewById(R.id.tabType)).getTabCount() == 1);
        assertEquals("城北洗车店", ((TextView) Screens.row(list, 0, R.id.tvName)).getText().toString());
        // The first store request carries types=1.
        assertEquals("1", api.requests("wash/cn/listV2").get(0).url.queryParameter("types"));

        TabLayout types = wash.getView().findViewById(R.id.tabType);
        types.getTabAt(0).getCustomView().performClick();
        // The picked type's two codes go out comma-joined; earlier requests lack them, so any
        // match counts.
        Screens.waitUntil(() -> api.requests("wash/cn/listV2").stream().anyMatch(r -> "W1,W2".equals(r.url.queryParameter("serviceCodes"))));
    }
}

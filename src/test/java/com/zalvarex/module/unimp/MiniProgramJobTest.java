/*
 * Drives the mini-program module under Robolectric: each test opens, upgrades, closes or deletes
 * mini-programs through the service and manager singletons, with an ApiStandIn answering the
 * upgrade query and loopback HttpServers serving package files. setUp starts the API server,
 * clears HttpManage and initialises the SDK before building a host activity. tearDown closes
 * KUAIDIAN and MALL and stops the server. Asynchronous work is awaited with waitUntil, which pumps
 * the main looper while it polls.
 */
package com.zalvarex.module.unimp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.zalvarex.app.bean.UserInfo;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.IUnimpService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.module.unimp.activity.LoadingActivity;
import com.zalvarex.module.unimp.event_processing.EventProcessingFactory;
import com.zalvarex.module.unimp.event_processing.MessageEventActivity;
import com.zalvarex.module.unimp.manage.MiniProgramManage;
import com.zalvarex.module.unimp.manage.UniMPUpgradeManage;
import com.zalvarex.module.unimp.unimodule.PermissionModule;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import com.sun.net.httpserver.HttpServer;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.uniapp.UniSDKInstance;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Mini-programs: opening one goes through LoadingActivity, the upgrade check against the
 * API stand-in and the SDK stand-in; events the mini-program sends reach their processors; an
 * upgrade interrupted for another app's is resumed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MiniProgramJobTest {
    /**
     * App ids used as keys throughout. REFUSED, NOT_A_ZIP and CUT_SHORT are tied to their download
     * paths by projectSign in one bySign reply, and FIRST and SECOND serve the interrupted-upgrade
     * test.
     */
    static final String KUAIDIAN = "__UNI__E8F591B";
    static final String MALL = "__UNI__FCD0734";
    static final String WASH = "__UNI__AF787D1";
    static final String REFUSED = "__UNI__0A0B0C1";
    static final String NOT_A_ZIP = "__UNI__0A0B0C2";
    static final String CUT_SHORT = "__UNI__0A0B0C3";
    static final String FIRST = "__UNI__0A0B0C4";
    static final String SECOND = "__UNI__0A0B0C5";

    /**
     * Answers the app's requests for the paths registered with answer and records each request for
     * requests().
     */
    ApiStandIn api;
    FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        api = new ApiStandIn().start(0).pointAppHere();
        HttpManage.clear();
        // what YiXingAppliction.initSdk does once the privacy agreement is accepted
        MiniProgramManage.getInstance().initUniSdk(RuntimeEnvironment.getApplication());
        // The activity every open call starts from; setup() takes it through create, start and
        // resume so it can start LoadingActivity.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Only these two are closed, because they are the ones the tests open; the other ids are
        // never opened or end with isOpenMP false.
        MiniProgramManage.getInstance().closeMP(KUAIDIAN);
        MiniProgramManage.getInstance().closeMP(MALL);
        api.shutdown();
        HttpManage.clear();
    }

    /** Opens the mini-program the way the charging list and in-app links do, then runs the loading screen. */
    private LoadingActivity open(String appId, Map<String, String> params) {
        // openAndUpgradeMP does not open the mini-program itself but starts LoadingActivity.
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the host and the activity is built from it here.
        ServiceManage.getInstance().getUnimpService().openAndUpgradeMP(host, appId, "pages/index/index", params, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
    }

    /**
     * Polls for up to 30 seconds and idles the main looper before each 10 ms sleep, so callbacks
     * posted from download and SDK threads get to run. The final idle flushes work posted just as
     * the condition turned true.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensAfterTheUpgradeCheckAndAnswersItsEvents() {
        // An empty list means no upgrade is listed, so the loading screen goes on to open
        // KUAIDIAN.
        api.answer("app/projects/bySign", "[]");
        Map<String, String> params = new HashMap<>();
        params.put("stationId", "S1");
        LoadingActivity loading = open(KUAIDIAN, params);

        // Opening follows the asynchronous upgrade check, hence the wait; the loading screen
        // finishes once it is done.
        waitUntil(() -> MiniProgramManage.getInstance().isOpenMP(KUAIDIAN));
        assertTrue(loading.isFinishing());
        // The upgrade query posts the app id as sign in its JSON body.
        assertTrue(api.requests("app/projects/bySign").get(0).body.contains("\"sign\":\"" + KUAIDIAN + "\""));

        // the mini-program asks for the user's token: empty when signed out, the token when signed in
        List<Object> replies = new ArrayList<>();
        // Replies are added in call order, so index 0 is the answer while signed out and index 1
        // the answer after sign-in.
        DCUniMPSDK.getInstance().deliverUniMPEvent(KUAIDIAN, "uni_get_token", null, replies::add);
        // Signs in by storing a UserInfo parsed from JSON; only its token shows up in the reply.
        SPUserDate.setUserInfo(new Gson().fromJson("{\"id\":\"U1\",\"token\":\"T1\",\"nickname\":\"张三\"}", UserInfo.class));
        DCUniMPSDK.getInstance().deliverUniMPEvent(KUAIDIAN, "uni_get_token", null, replies::add);
        assertEquals("", replies.get(0));
        assertEquals("T1", replies.get(1));

        // closing drops the handle, so the next open starts it again
        ServiceManage.getInstance().getUnimpService().closeMP(KUAIDIAN);
        assertFalse(MiniProgramManage.getInstance().isOpenMP(KUAIDIAN));
    }

    @Test
    public void aForcedUpgradeThatCannotDownloadDoesNotOpen() throws Exception {
        // A forced update with buildCode 200 and an empty downloadUrl: no package can be fetched,
        // and because the update is forced the app is not opened either.
        api.answer("app/projects/bySign", "[{\"projectSign\":\"" + MALL + "\",\"buildCode\":200,\"downloadUrl\":\"\",\"forcedUpdating\":1}]");
        LoadingActivity loading = open(MALL, null);

        waitUntil(loading::isFinishing);
        // Failure shows the toast 加载资源失败 (failed to load resources) and the loading screen
        // finishes.
        assertEquals("加载资源失败", ShadowToast.getTextOfLatestToast());
        assertFalse(MiniProgramManage.getInstance().isOpenMP(MALL));

        // a download the server refuses, a package that is no zip archive, and a download cut short
        // end the same way
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // One handler serves three cases: /cut.wgt aborts mid-body, /gone.wgt answers 404, and any
        // other path answers 200 with text that is no zip.
        files.createContext("/", exchange -> {
            byte[] body = "no package here".getBytes(StandardCharsets.UTF_8);
            if (exchange.getRequestURI().getPath().equals("/cut.wgt")) {
                // the connection drops halfway through the package
                exchange.sendResponseHeaders(200, body.length * 2);
                exchange.getResponseBody().write(body);
                exchange.getResponseBody().flush();
                throw new IOException("connection lost");
            }
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/gone.wgt") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        files.start();
        String base = "http://127.0.0.1:" + files.getAddress().getPort() + "/";
        try {
            // One reply lists all three ids, each pointing at a different path of the file server.
            api.answer("app/projects/bySign", "[{\"projectSign\":\"" + REFUSED + "\",\"buildCode\":200,\"downloadUrl\":\"" + base + "gone.wgt\",\"forcedUpdating\":1},"
                    + "{\"projectSign\":\"" + NOT_A_ZIP + "\",\"buildCode\":200,\"downloadUrl\":\"" + base + "text.wgt\",\"forcedUpdating\":1},"
                    + "{\"projectSign\":\"" + CUT_SHORT + "\",\"buildCode\":200,\"downloadUrl\":\"" + base + "cut.wgt\",\"forcedUpdating\":1}]");
            for (String appId : new String[]{REFUSED, NOT_A_ZIP, CUT_SHORT}) {
                // Counting toasts before each open shows that every failure adds exactly one
                // toast, rather than matching a text left from the previous round.
                int toasts = ShadowToast.shownToastCount();
                LoadingActivity next = open(appId, null);
                waitUntil(next::isFinishing);
                assertEquals(toasts + 1, ShadowToast.shownToastCount());
                assertEquals("加载资源失败", ShadowToast.getTextOfLatestToast());
                assertFalse(MiniProgramManage.getInstance().isOpenMP(appId));
            }
        } finally {
            // Stops the file server even when an assertion failed.
            files.stop(0);
        }
    }

    @Test
    public void aResultComesBackUnderTheFlagHandedToTheMiniProgram() {
        Map<String, String> params = new HashMap<>();
        List<Bundle> results = new ArrayList<>();
        // openMPForResult puts a generated flag into params under appResult. An event sent under
        // that name reaches the callback, which gets a Bundle holding the event's data: orderNo O1
        // comes back as getString("orderNo").
        ServiceManage.getInstance().getUnimpService().openMPForResult(host, KUAIDIAN, null, params, (code, msg, bundle) -> results.add(bundle));
        String flag = params.get("appResult");

        com.alibaba.fastjson.JSONObject data = new com.alibaba.fastjson.JSONObject();
        data.put("orderNo", "O1");
        DCUniMPSDK.getInstance().deliverUniMPEvent(KUAIDIAN, flag, data, null);
        assertEquals("O1", results.get(0).getString("orderNo"));
    }

    @Test
    public void unknownTaskOrOddParametersAreRefused() {
        // A task class that does not exist makes LoadingActivity finish during setup.
        Intent intent = new Intent(host, LoadingActivity.class).putExtra("task", "no.such.Task");
        assertTrue(Robolectric.buildActivity(LoadingActivity.class, intent).setup().get().isFinishing());
        try {
            // Parameters go in as key, value pairs; three strings leave b without a value, so
            // openMP throws with the message data数据数量不匹配 and nothing opens.
            ServiceManage.getInstance().getUnimpService().openMP(host, KUAIDIAN, null, "a", "1", "b");
            throw new AssertionError("odd parameter count accepted");
        } catch (Exception e) {
            assertEquals("data数据数量不匹配", e.getMessage());
        }
        assertFalse(MiniProgramManage.getInstance().isOpenMP(KUAIDIAN));
    }

    @Test
    public void eventsMapToTheirProcessors() {
        // The factory returns a processor class for a known event name and null for an unknown
        // one.
        assertSame(MessageEventActivity.class, EventProcessingFactory.getEventProcessing(KUAIDIAN, "yxt-message-event"));
        assertNull(EventProcessingFactory.getEventProcessing(KUAIDIAN, "unknown"));
        IUnimpService unimp = ServiceManage.getInstance().getUnimpService();
        // __UNI__C29157C and the unlisted __UNI__UNKNOWN both answer true, while KUAIDIAN answers
        // false.
        assertTrue(unimp.isnNeedLoginOpen("__UNI__C29157C"));
        assertFalse(unimp.isnNeedLoginOpen(KUAIDIAN));
        assertTrue(unimp.isnNeedLoginOpen("__UNI__UNKNOWN"));
    }

    @Test
    public void anInstalledVersionDecidesWhatIsUpgraded() throws Exception {
        // Builds the smallest package the manager accepts here: a zip whose manifest.json carries
        // version code 120.
        File wgt = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wash.wgt");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(wgt))) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write("{\"version\":{\"name\":\"1.2.0\",\"code\":120}}".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        // Installs WASH from the local file with no callback, so the version checks below see code
        // 120.
        DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(WASH, wgt.getPath(), null);

        MiniProgramManage manage = MiniProgramManage.getInstance();
        // Both the running version and the highest local version read 120 from the installed
        // manifest.
        assertEquals(120, manage.getMPVersion(WASH));
        assertEquals(120, manage.getLocalMaximumVersion(WASH));
        assertTrue(manage.queryAllInstallMP().contains(WASH));
        // not newer than the installed 120: nothing to do
        assertFalse(UniMPUpgradeManage.getInstance().addUpgrade(WASH, 115, "https://cdn.example/wash.wgt"));

        List<Integer> deleted = new ArrayList<>();
        // Deletion reports through the callback, possibly on a later turn of the looper, so the
        // test waits for any code. Afterwards the version reads -1, meaning not installed.
        manage.deleteMP(WASH, (code, msg, bundle) -> deleted.add(code));
        waitUntil(() -> !deleted.isEmpty());
        assertEquals(-1, manage.getMPVersion(WASH));
    }

    @Test
    public void permissionModuleAnswersWhetherTheGroupIsGranted() {
        // Built directly and given a UniSDKInstance on host, so its checks run against the host
        // activity.
        PermissionModule module = new PermissionModule();
        module.mUniSDKInstance = new UniSDKInstance(host);
        List<Object> replies = new ArrayList<>();
        com.alibaba.fastjson.JSONObject request = com.alibaba.fastjson.JSON.parseObject("{\"permission\":[\"camera\"]}");

        // Three replies come back in order: 0 from this check before CAMERA is granted, 0 by the
        // time the request results report a denial and then an empty array, and 1 from the check
        // after the grant.
        module.checkPermission(request, replies::add);
        module.onRequestPermissionsResult(PermissionModule.REQ_PERMISSIONS, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        module.onRequestPermissionsResult(PermissionModule.REQ_PERMISSIONS, new String[0], new int[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        module.checkPermission(request, replies::add);

        assertEquals(0, ((com.alibaba.fastjson.JSONObject) replies.get(0)).getIntValue("isGranted"));
        assertEquals(0, ((com.alibaba.fastjson.JSONObject) replies.get(1)).getIntValue("isGranted"));
        assertEquals(1, ((com.alibaba.fastjson.JSONObject) replies.get(2)).getIntValue("isGranted"));
    }

    /** A mini-program package of version 120, with enough content to be downloaded in parts. */
    private static byte[] wgt() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write("{\"version\":{\"name\":\"1.2.0\",\"code\":120}}".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("app-service.js"));
            // 32 KB of random bytes barely compress, so the archive is large enough to be sent in
            // two halves; seed 1 makes it the same on every run.
            byte[] content = new byte[32 * 1024];
            new Random(1).nextBytes(content);
            zip.write(content);
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    @Test
    public void anUrgentUpgradeInterruptedForAnotherAppIsResumedAfterwards() throws Exception {
        byte[] wgt = wgt();
        CountDownLatch halfSent = new CountDownLatch(1);
        CountDownLatch goOn = new CountDownLatch(1);
        // Counts requests for /first.wgt so that only the first one stalls and a repeated download
        // gets the full body at once.
        AtomicInteger firstDownloads = new AtomicInteger();
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, wgt.length);
            OutputStream out = exchange.getResponseBody();
            // The full length is declared first, then half the body goes out, halfSent tells the
            // test, and the rest waits on goOn for up to 30 seconds.
            if (exchange.getRequestURI().getPath().equals("/first.wgt") && firstDownloads.incrementAndGet() == 1) {
                // the first download of the first app is slow: half now, the rest later
                out.write(wgt, 0, wgt.length / 2);
                out.flush();
                halfSent.countDown();
                try {
                    goOn.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                out.write(wgt, wgt.length / 2, wgt.length - wgt.length / 2);
            } else {
                out.write(wgt);
            }
            exchange.close();
        });
        files.start();
        String base = "http://127.0.0.1:" + files.getAddress().getPort() + "/";
        MiniProgramManage manage = MiniProgramManage.getInstance();
        try {
            // FIRST starts downloading, and the test waits until half of it has arrived, so SECOND
            // interrupts a download that is really running.
            UniMPUpgradeManage.getInstance().startUrgentUpgrade(FIRST, 120, base + "first.wgt", task -> { });
            assertTrue(halfSent.await(10, TimeUnit.SECONDS));
            // the user opens another app that must be upgraded first: the first one goes back to the queue
            UniMPUpgradeManage.getInstance().startUrgentUpgrade(SECOND, 120, base + "second.wgt", task -> { });
            // Releasing goOn lets the stalled request end; the wait then needs both FIRST and
            // SECOND installed at 120.
            goOn.countDown();
            waitUntil(() -> manage.getMPVersion(SECOND) == 120 && manage.getMPVersion(FIRST) == 120);
        } finally {
            // A second countDown has no effect on a released latch, but it frees the handler
            // thread if the test failed before the first.
            goOn.countDown();
            files.stop(0);
        }
    }
}

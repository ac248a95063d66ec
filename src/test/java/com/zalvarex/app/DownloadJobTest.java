/*
 * Opens WebActivity through MessageViewModel.uriHandle, then calls downloadFile on the object the
 * page registered as its js_android interface, as page script would. Robolectric only records the
 * service start, so the test builds and starts DownloadFileService itself from the recorded
 * intent. It then waits for the script evaluated on the page, checks that the server saw one
 * request for the file, and reads the view intent started from the application.
 */
package com.zalvarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.activity.user.message.MessageContentActivity;
import com.zalvarex.app.service.DownloadFileService;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * File download: an H5 page asks for a file through js_android.downloadFile; the download
 * service fetches it, the page is told "下载完成", and the file opens through the app's file
 * provider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class DownloadJobTest {
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = AppScreens.startApi();
    }

    @After
    public void tearDown() throws Exception {
        AppScreens.stopApi(api);
    }

    @Test
    public void pageDownloadIsFetchedReportedAndOpened() {
        Activity from = Robolectric.buildActivity(MessageContentActivity.class).setup().get();
        MessageViewModel.uriHandle(from, "https://h5.example/etc/guide");
        WebActivity page = AppScreens.next(from);
        // ShadowWebView keeps the registered JavaScript interfaces and the last evaluated script,
        // so the test needs no real page.
        ShadowWebView web = shadowOf((WebView) page.findViewById(com.base.library.R.id.wv_web));

        // The file is served by the ApiStandIn server, so its single recorded request shows that
        // the service fetched it.
        String file = api.baseUrl() + "files/guide.pdf";
        ((WebActivity) web.getJavascriptInterface("js_android")).downloadFile(file);
        AppScreens.waitUntil(() -> shadowOf(page).peekNextStartedService() != null);
        Intent start = shadowOf(page).getNextStartedService();
        assertEquals(DownloadFileService.class.getName(), start.getComponent().getClassName());
        // Passes flags 0 and start id 1 to onStartCommand, as a system start would.
        Robolectric.buildService(DownloadFileService.class, start).create().startCommand(0, 1);

        AppScreens.waitUntil(() -> String.valueOf(web.getLastEvaluatedJavascript()).contains("下载完成"));
        assertEquals(1, api.requests("files/guide.pdf").size());
        // The file is opened from the application context, so the start is recorded on the
        // application's shadow, not on the page's.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the file was not opened", open);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The data is a content URI under the app's provider authority, not a plain file path.
        assertTrue(open.getData().toString().startsWith("content://com.zalvarex.app.provider/"));
    }
}

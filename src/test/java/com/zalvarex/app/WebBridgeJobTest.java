/*
 * Tests WebActivity, the in-app web container, through Robolectric's ShadowWebView. openWeb hands
 * PAGE to MessageViewModel.uriHandle from a message screen and takes the WebActivity it starts.
 * The tests read the last loaded url and fetch the objects registered under js_android (the
 * activity itself) and dadaInfo (a KuaidianJSBridge), then call their methods as page script
 * would. The token, user data and jumps are withheld from a page opened from an outside link until
 * that page starts loading PAGE, and a token request while signed out opens LoginActivity. The
 * last test calls the WebViewClient and WebChromeClient callbacks by hand to check the error
 * state.
 */
package com.zalvarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.zalvarex.app.activity.tools_page.WebActivity;
import com.zalvarex.app.activity.user.LoginActivity;
import com.zalvarex.app.activity.user.message.MessageContentActivity;
import com.zalvarex.app.activity.vip_card.VipCardListActivity;
import com.zalvarex.app.util.KuaidianJSBridge;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.testsupport.TestApp;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * The H5 container: a web link opens WebActivity, which loads it and offers its JS
 * objects js_android and dadaInfo; a call from the page reaches the Java method (user token,
 * in-app jump, closing the page), the token and the jump only from the app's own pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class WebBridgeJobTest {
    /**
     * An address on the app's own pages. The outside-link test starts loading it on an open page
     * to give that page the token.
     */
    static final String PAGE = "https://h5.example/etc/apply";

    private WebActivity openWeb() {
        Activity from = Robolectric.buildActivity(MessageContentActivity.class).setup().get();
        MessageViewModel.uriHandle(from, PAGE);
        return AppScreens.next(from);
    }

    /**
     * The WebView must be the layout's wv_web view; its shadow records the loads, the headers and
     * the registered interfaces.
     */
    private static ShadowWebView web(WebActivity activity) {
        return shadowOf((WebView) activity.findViewById(com.base.library.R.id.wv_web));
    }

    @Test
    public void pageLoadsAndItsCallsReachTheApp() {
        // The user is signed in first, and getUserToken is then expected to return "T1".
        AppScreens.signIn();
        WebActivity activity = openWeb();
        ShadowWebView web = web(activity);
        assertEquals(PAGE, web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("dadaInfo") instanceof KuaidianJSBridge);
        // a header the page sets through dadaInfo goes with the next page it loads
        ((KuaidianJSBridge) web.getJavascriptInterface("dadaInfo")).setExtraInfoHead("x-token", "K1");
        // interceptUrl returning true means the activity loads the url itself, sending the header
        // set through dadaInfo; the shadow records it among the last additional headers.
        assertTrue(activity.interceptUrl(PAGE + "/next"));
        assertEquals("K1", web.getLastAdditionalHttpHeaders().get("x-token"));

        WebActivity bridge = (WebActivity) web.getJavascriptInterface("js_android");
        assertEquals("T1", bridge.getUserToken());
        // The jump is carried out through the main looper, so the looper is idled before the
        // started intent is read.
        bridge.appInternalJump("yxtService://yixingtong:2000/start?page=vip_card_list");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipCardListActivity.class.getName(), next.getComponent().getClassName());

        // closePage must finish the activity.
        bridge.closePage();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageFromAnOutsideLinkLoadsButGetsNoTokenIdOrJump() {
        AppScreens.signIn();
        String outside = "https://news.example.org/today";
        Activity from = Robolectric.buildActivity(MessageContentActivity.class).setup().get();
        // createPageUrl("web") gives the app's link for a web page. Uri.encode keeps the outside
        // address, with its ":" and "/", intact as a single url parameter.
        MessageViewModel.uriHandle(from, MessageViewModel.createPageUrl("web") + "&url=" + Uri.encode(outside));
        WebActivity activity = AppScreens.next(from);
        ShadowWebView web = web(activity);
        assertEquals(outside, web.getLastLoadedUrl());

        WebActivity bridge = (WebActivity) web.getJavascriptInterface("js_android");
        // For the outside page every user getter returns null, and the jump below starts nothing.
        assertNull(bridge.getUserToken());
        assertNull(bridge.getUserId_2());
        assertNull(bridge.getUserInfo());
        bridge.appInternalJump("yxtService://yixingtong:2000/start?page=vip_card_list");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a link of that page to the app's own page gives that page the user's token
        web.getWebViewClient().onPageStarted(activity.findViewById(com.base.library.R.id.wv_web), PAGE, null);
        assertEquals("T1", bridge.getUserToken());
    }

    @Test
    public void tokenRequestOfLoggedOutUserOpensLogin() {
        // There is no signIn here, and the test expects initLogin to leave the user signed out.
        // Asking for the token then returns null and starts LoginActivity.
        ServiceManage.getInstance().getUserService().initLogin();
        WebActivity activity = openWeb();
        WebActivity bridge = (WebActivity) web(activity).getJavascriptInterface("js_android");
        assertNull(bridge.getUserToken());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void aPageThatFailsToLoadKeepsTheErrorPage() {
        WebActivity activity = openWeb();
        WebView view = activity.findViewById(com.base.library.R.id.wv_web);
        ShadowWebView web = shadowOf(view);
        // the page's host does not answer, while the phone itself is online
        WebResourceRequest page = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(PAGE); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        // The callbacks come in the order of a failed load: start, then error, then progress 100.
        // The WebView must stay hidden afterwards.
        web.getWebViewClient().onPageStarted(view, PAGE, null);
        web.getWebViewClient().onReceivedError(view, page, null);
        web.getWebChromeClient().onProgressChanged(view, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the browser's error page is shown instead of the app's", view.isShown());

        // a later load that goes through shows the page again
        web.getWebViewClient().onPageStarted(view, PAGE, null);
        web.getWebChromeClient().onProgressChanged(view, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isShown());
    }
}

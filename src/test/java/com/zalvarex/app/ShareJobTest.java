package com.zalvarex.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalvarex.app.activity.tools_page.SharePageActivity;
import com.zalvarex.app.activity.user.message.MessageContentActivity;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.dialog.ShareDialog;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Sharing: a "share" link opens the share sheet for its page, and a share link without
 * anything to share closes at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ShareJobTest {
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = AppScreens.startApi();
        AppScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        AppScreens.stopApi(api);
    }

    private SharePageActivity share(String query) {
        Activity from = Robolectric.buildActivity(MessageContentActivity.class).setup().get();
        MessageViewModel.uriHandle(from, "yxtService://yixingtong:2000/start?page=share" + query);
        return AppScreens.next(from);
    }

    @Test
    public void shareLinkOpensTheShareSheet() {
        SharePageActivity page = share("&shareUrl=https://h5.example/etc/apply&title=ETC办理");
        ShareDialog sheet = null;
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareDialog) {
                sheet = (ShareDialog) f;
            }
        }
        assertNotNull("no share sheet", sheet);
        assertTrue(share("").isFinishing());
    }
}

/*
 * Walks the SMS-code login through the real LoginActivity, against ApiStandIn answers for the
 * image code, the SMS code and the login call. setUp starts the API and registers those answers
 * before initLogin, and tearDown stops the API after each test. openLogin asks the user service
 * for the login dialog from a MessageContentActivity and builds the LoginActivity it starts. The
 * tests then type into the data-bound fields and inspect toasts, the activity result, the stored
 * user and the recorded request bodies.
 */
package com.zalvarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zalvarex.app.activity.user.LoginActivity;
import com.zalvarex.app.activity.user.message.MessageContentActivity;
import com.zalvarex.app.databinding.ActivityLoginBinding;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Login: a screen that needs a user asks through the user service; one-key login is not
 * available, so the SMS-code login screen opens; logging in there stores the user the stand-in
 * returns and hands RESULT_OK back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LoginJobTest {
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = AppScreens.startApi();
        // The image-code answer carries an empty image, and the SMS-code answer carries no data at
        // all.
        api.answer("send/imgCode", "{\"image\":\"\"}");
        api.answer("send/verifyCodeMsg", "null");
        // The user in this answer is what SPUserDate must hold after a successful login; the test
        // checks its token T9.
        api.answer("app/login", "{\"id\":\"U9\",\"token\":\"T9\",\"mobileNumber\":\"13900000009\"}");
        ServiceManage.getInstance().getUserService().initLogin();
    }

    @After
    public void tearDown() throws Exception {
        AppScreens.stopApi(api);
    }

    private LoginActivity openLogin() {
        Activity page = Robolectric.buildActivity(MessageContentActivity.class).setup().get();
        // showLoginDialog must report true, and the screen it starts must be LoginActivity rather
        // than a one-key login.
        assertTrue(ServiceManage.getInstance().getUserService().showLoginDialog(page));
        Intent login = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        return AppScreens.open(login);
    }

    private static void type(EditText field, String text) {
        field.setText(text);
        // Idling the main looper lets posted work, such as listeners reacting to the new text, run
        // before the next click reads the field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void smsLoginStoresTheUser() {
        LoginActivity login = openLogin();
        ActivityLoginBinding views = login.getViewDataBinding();
        type(views.etPhone, "13900000009");
        type(views.etImageCode, "ab12");
        views.btnGetCode.performClick();
        // The code request completes in the background, so the test polls the request log instead
        // of asserting at once.
        AppScreens.waitUntil(() -> !api.requests("send/verifyCodeMsg").isEmpty());
        assertTrue(api.requests("send/verifyCodeMsg").get(0).body.contains("mobile=13900000009"));

        type(views.etCode, "123456");
        views.cbAgreement.setChecked(true);
        views.btnLogin.performClick();
        // Login completes asynchronously; the activity finishing is the signal that the response
        // has been handled.
        AppScreens.waitUntil(login::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(SPUserDate.isLogin());
        assertEquals("T9", SPUserDate.getUserInfo().token);
        assertTrue(api.requests("app/login").get(0).body.contains("\"verifyCode\":\"123456\""));
    }

    @Test
    public void loginIsRefusedWithoutAgreementOrWithAShortNumber() {
        LoginActivity login = openLogin();
        ActivityLoginBinding views = login.getViewDataBinding();
        type(views.etPhone, "13900000009");
        type(views.etCode, "123456");
        views.btnLogin.performClick();
        // With the agreement unticked, the refusal names the agreement even though the number is
        // valid.
        assertEquals("登录前请阅读并同意相关协议", ShadowToast.getTextOfLatestToast());

        views.cbAgreement.setChecked(true);
        // A seven-digit number is refused even with the agreement ticked; neither refusal sends a
        // login request or closes the screen.
        type(views.etPhone, "1390000");
        views.btnLogin.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests("app/login").isEmpty());
        assertFalse(login.isFinishing());
    }
}

/* Stand-in for the Aliyun one-key (carrier number) login SDK (not served here): a sign-in service
   that is never available in this build. checkEnvAvailable, accelerateLoginPage and getLoginToken
   answer through the listeners with a failure, so the app falls back to its own login screen.
   The page settings and custom views are accepted and not used, because no page is ever shown. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {

    /** Code of every failure this stand-in reports. */
    private static final String CODE_UNAVAILABLE = "-1";
    private static final String MSG_UNAVAILABLE = "one-key login is not available in this build";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener authListener;

    private PhoneNumberAuthHelper() {
    }

    /** The one helper, whose result listener becomes listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void checkEnvAvailable(int type) {
        reportFailure();
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
        }
    }

    public void getLoginToken(Context context, int timeout) {
        reportFailure();
    }

    private void reportFailure() {
        if (authListener != null) {
            authListener.onTokenFailed("{\"code\":\"" + CODE_UNAVAILABLE + "\",\"msg\":\"" + MSG_UNAVAILABLE + "\"}");
        }
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void quitPrivacyPage() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void addPrivacyAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    public void setActivityResultListener(ActivityResultListener listener) {
    }
}

package com.zalvarex.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.base.library.util.SPUtils;
import com.zalvarex.common.config.ConstSP;
import com.zalvarex.testsupport.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The API address follows the environment chosen on the environment screen; the stand-in
 * setting overrides the address of every host but not the environment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class UrlConfigTest {
    @After
    public void tearDown() {
        System.clearProperty(UrlConfig.PROPERTY_API_BASE);
        SPUtils.instance().remove(ConstSP.SP_NET_TYPE).remove(ConstSP.SP_NET_HOST).apply();
    }

    @Test
    public void unsetEnvironmentIsRelease() {
        assertTrue(UrlConfig.isRelease());
        assertEquals("pro", UrlConfig.getENV());
        assertEquals("https://api.etc-service.example/", UrlConfig.getBaseIP());
        assertEquals("https://carlife.etc-service.example/", UrlConfig.getBaseIP(UrlModule.CARLIFE));
    }

    @Test
    public void preReleaseIsNeitherReleaseNorTest() {
        SPUtils.instance().put(ConstSP.SP_NET_TYPE, UrlConfig.NET_PRE_RELEASE).apply();

        assertTrue(UrlConfig.isProRelease());
        assertFalse(UrlConfig.isRelease());
        assertFalse(UrlConfig.isTest());
        assertEquals("planPro", UrlConfig.getENV());
        assertEquals("https://pre-oss.etc-service.example/", UrlConfig.getBaseIP(UrlModule.OSS));
    }

    @Test
    public void customHostServesEveryModule() {
        SPUtils.instance().put(ConstSP.SP_NET_TYPE, UrlConfig.NET_CUSTOM).put(ConstSP.SP_NET_HOST, "http://10.0.0.5:8080").apply();

        assertTrue(UrlConfig.isTest());
        assertEquals("http://10.0.0.5:8080/", UrlConfig.getBaseIP());
        assertEquals("http://10.0.0.5:8080/", UrlConfig.getBaseIP(UrlModule.PAY));
    }

    @Test
    public void standInSettingOverridesTheAddressOnly() {
        System.setProperty(UrlConfig.PROPERTY_API_BASE, "http://127.0.0.1:8866");

        assertEquals("http://127.0.0.1:8866/", UrlConfig.getBaseIP(UrlModule.BACKLOG));
        assertTrue(UrlConfig.isRelease());
    }
}

package com.zalvarex.common.http;

/**
 * The API hosts an interface method picks with its URL_MODULE header; the header value is the
 * ordinal (0, BASE, is the Retrofit base address itself).
 */
public enum UrlModule {
    BASE("api"),
    CARLIFE("carlife"),
    PAY("pay"),
    BACKLOG("backlog"),
    EVENT("event"),
    EVENT_NO_LOGIN("event"),
    RESERVED("api"),
    OSS("oss");

    /**
     * The host's name in front of the environment's domain.
     */
    public final String host;

    UrlModule(String host) {
        this.host = host;
    }
}

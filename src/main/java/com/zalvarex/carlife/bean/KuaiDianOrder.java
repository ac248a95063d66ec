/*
 * Data holder for the order that queryKuaiDianIncompleteOrder returns: a type code, a URL and seq.
 */
package com.zalvarex.carlife.bean;

public class KuaiDianOrder {
    public int type;
    public String url;
    public String seq;

}

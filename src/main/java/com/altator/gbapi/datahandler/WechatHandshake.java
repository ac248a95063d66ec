/*
 * Declares an empty public class with no fields or methods.
 */
package com.altator.gbapi.datahandler;

public class WechatHandshake {
}

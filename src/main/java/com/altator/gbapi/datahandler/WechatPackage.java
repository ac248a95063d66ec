/*
 * Holds one mutable static int, version, initialised to 0x03.
 */
package com.altator.gbapi.datahandler;

public class WechatPackage {

    public static int version = 0x03;
}

/*
 * Exposes one mutable static byte, startMarker, initialised to 0x01.
 */
package com.altator.gbapi.datahandler;

public class DataFrame {
    public static byte startMarker = 0x01;
}

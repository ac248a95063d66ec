package com.zalvarex.common.util;

/**
 * Hex text and byte conversions for OBU and card data.
 */
public class ByteUtil {
    /**
     * "0A1B" gives {0x0A, 0x1B}; null gives an empty array. An odd length is read as if a "0"
     * came first.
     */
    public static byte[] hexToBin(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * The first length bytes read as an unsigned big-endian number (fewer if the array is
     * shorter): {0x01, 0x02} with length 2 gives 258.
     */
    public static int bigBytesToInt(byte[] bytes, int length) {
        int value = 0;
        for (int i = 0; i < length && i < bytes.length; i++) {
            value = (value << 8) | (bytes[i] & 0xff);
        }
        return value;
    }
}

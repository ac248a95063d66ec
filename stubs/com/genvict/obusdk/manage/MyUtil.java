/* Stand-in for the Genvict OBU SDK's byte helpers, which the app also uses for its own card
   (APDU) work: hex text <-> bytes, and ints <-> bytes. */
package com.genvict.obusdk.manage;

import java.nio.charset.Charset;

public class MyUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** Bytes of hex text, two digits a byte ("00A4" -> {0x00, 0xA4}); null for null. */
    public static byte[] hexToBin(String hex) {
        if (hex == null) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** Upper-case hex text of len bytes from offset; null for null. */
    public static String binToHex(byte[] bytes, int offset, int len) {
        if (bytes == null) {
            return null;
        }
        StringBuilder text = new StringBuilder(len * 2);
        for (int i = offset; i < offset + len; i++) {
            text.append(HEX[(bytes[i] >> 4) & 0x0F]).append(HEX[bytes[i] & 0x0F]);
        }
        return text.toString();
    }

    /** The first len bytes read as an unsigned big-endian number ({0,0,0,0xC8} -> 200). */
    public static int bigBytesToInt(byte[] bytes, int len) {
        int value = 0;
        for (int i = 0; i < len; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /** The 4 bytes of value, most significant first. */
    public static byte[] bigIntToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /** The 4 bytes of value, least significant first (so [0] is the low byte). */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** Text (GBK, as on the cards) of len bytes from offset, up to the first 0x00 or 0xFF padding byte. */
    public static String byteToString(byte[] bytes, int offset, int len) {
        int end = offset;
        while (end < offset + len && bytes[end] != 0 && bytes[end] != (byte) 0xFF) {
            end++;
        }
        return new String(bytes, offset, end - offset, Charset.forName("GBK"));
    }
}

package com.base.library.util;

public class MD5Uitls {
    /**
     * Lower-case hex MD5 of the text, used for file names.
     */
    public static String encode(String text) {
        return Md5Util.GetMD5Code(text);
    }
}

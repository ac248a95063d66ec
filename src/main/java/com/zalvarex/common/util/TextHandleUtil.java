package com.zalvarex.common.util;

import android.text.SpannableString;

/**
 * Display forms of plate numbers, card numbers, amounts and phone numbers.
 */
public class TextHandleUtil {
    /**
     * "AB12345" becomes "AB·12345" with the first character a little smaller and centred; text of
     * 2 characters or less gives "".
     */
    public static CharSequence licensePlateTextHandle(String originText) {
        if (originText == null || originText.length() <= 2) {
            return "";
        }
        StringBuilder builder = new StringBuilder(originText);
        builder.insert(2, "·");
        SpannableString spannableString = SpannableString.valueOf(builder.toString());
        TextSpanUtil.setCustomVerticalCenterSpan(spannableString, 0.92f, 0, 1);
        return spannableString;
    }

    /**
     * A space after every 4 characters: "12345678" gives "1234 5678 ".
     */
    public static CharSequence etcNoTextHandle(String originText) {
        if (originText == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(originText);
        int length = builder.length();
        for (int i = 1; i <= length / 4; i++) {
            builder.insert(i * 4 + i - 1, " ");
        }
        return builder.toString();
    }

    /**
     * The first "元", "¥" and "其他金额" shown at 70% size.
     */
    public static CharSequence amountTextHandle(String originText) {
        if (originText == null) {
            return "";
        }
        SpannableString spannableString = SpannableString.valueOf(originText);
        for (String mark : new String[]{"元", "¥", "其他金额"}) {
            int index = originText.indexOf(mark);
            if (index != -1) {
                TextSpanUtil.setRelativeSizeSpan(spannableString, 0.7f, index, index + mark.length());
            }
        }
        return spannableString;
    }

    /**
     * "13812345678" gives "138****5678"; 4 characters or less give "".
     */
    public static CharSequence phoneTextHandle(String origin) {
        if (origin == null || origin.length() <= 4) {
            return "";
        }
        int length = origin.length();
        return origin.substring(0, 3) + "****" + origin.substring(length - 4, length);
    }
}

/*
 * Formats strings for display by inserting separators, masking digits or shrinking marker
 * characters. Methods that need styling return a SpannableString, and a null or too-short input
 * always returns an empty string.
 */
package com.zalvarex.common.util;

import android.text.SpannableString;

public class TextHandleUtil {


    /**
     * 车牌号处理
     */
    public static final CharSequence licensePlateTextHandle(String originText){
        // Needs at least three characters, so the separator is never inserted at the end of the
        // text.
        if(originText == null || originText.length() <= 2){//长度校验
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(originText);
        // Puts the dot after the first two characters, for example "AB123" becomes "AB·123".
        stringBuffer.insert(2,"·");
        SpannableString spannableString = SpannableString.valueOf(stringBuffer.toString());
        // Only index 0 is scaled to 92% and re-centred.
        TextSpanUtil.setCustomVerticalCenterSpan(spannableString,0.92f,0,1);//处理首位与“·”的对齐问题
        return spannableString;
    }


    /**
     * ETC码处理
     */
    public static final CharSequence etcNoTextHandle(String originText){
        if(originText == null){
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(originText);
        int length = stringBuffer.length();
        // Each insert position counts the spaces already added: i=1 inserts at 4 and i=2 at 9. The
        // count uses the original length, so a length that is a multiple of 4 gets a trailing
        // space, for example 8 characters gives "1234 5678 ".
        for(int i = 1;i <= length / 4; i++){
            stringBuffer.insert(i * 4 + i - 1, " ");
        }
        return stringBuffer.toString();
    }


    /**
     * 账户余额金额处理
     */
    public static final CharSequence amountTextHandle(String originText){
        if(originText == null){
            return "";
        }
        SpannableString spannableString = SpannableString.valueOf(originText);
        // Only the first occurrence of each marker is shrunk to 70%.
        if(originText.indexOf("元") != -1){
            TextSpanUtil.setRelativeSizeSpan(spannableString,0.7f,originText.indexOf("元"),originText.indexOf("元")+1);
        }
        if(originText.indexOf("¥") != -1){
            TextSpanUtil.setRelativeSizeSpan(spannableString,0.7f,originText.indexOf("¥"),originText.indexOf("¥")+1);
        }
        if(originText.indexOf("其他金额") != -1){
            TextSpanUtil.setRelativeSizeSpan(spannableString,0.7f,originText.indexOf("其他金额"),originText.indexOf("其他金额")+"其他金额".length());
        }

        return spannableString;
    }


    /**
     * 手机脱敏
     */
    public static final CharSequence phoneTextHandle(String origin){
        // Keeps the first 3 and last 4 characters, for example "13812345678" becomes
        // "138****5678". For lengths 5 to 7 the two parts overlap, for example "12345" becomes
        // "123****2345".
        if(origin == null || origin.length() <= 4){
            return "";
        }
        int length = origin.length();
        return  origin.substring(0,3)+"****"+origin.substring(length - 4,length);
    }
}

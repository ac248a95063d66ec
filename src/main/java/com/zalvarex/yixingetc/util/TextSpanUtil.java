/*
 * Static helpers that attach a single span to a range of a Spannable. Start and end follow the
 * setSpan convention of a start index and an exclusive end. Every span uses
 * SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge later is not covered.
 */
package com.zalvarex.yixingetc.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

public class TextSpanUtil {


    /**
     * 设置文字大小
     *
     * @param span 用SpannableString来修改TextView
     */
    public static void setTextSize(SpannableString span, int textSize, int start, int end) {
        // AbsoluteSizeSpan(int) takes the size in pixels, not sp.
        span.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }




    /**
     * 设置按比例缩放并垂直居中的文字
     *
     * @param span 用SpannableString来修改TextView
     */
    public static void setCustomVerticalCenterSpan(SpannableString span, float proportion, int start, int end) {
        // Width and vertical placement come from CustomVerticalCenterSpan rather than from the
        // line's normal baseline.
        span.setSpan(new CustomVerticalCenterSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }




    /**
     * 设置文字相对大小
     *
     * @param span 用SpannableString来修改TextView
     */
    public static void setRelativeSizeSpan(SpannableString span, float proportion, int start, int end) {
        // RelativeSizeSpan multiplies the current size, so 0.7 on 20px text gives 14px.
        span.setSpan(new RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }




    /**
     * 设置文字颜色
     *
     * @param span        用SpannableString来修改TextView
     * @param textColorId 要设置的颜色
     */
    public static void setSpanColor(Spannable span, int textColorId, int start, int end) {
        // The value is used directly as a color int.
        span.setSpan(new ForegroundColorSpan(textColorId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }



    /**
     * 设置文字可点击事件
     *
     * @param span 用SpannableString来修改TextView
     */
    public static void setSpanClick(Spannable span, int start, int end, ClickableSpan clickableSpan) {
        // The span is attached as given, and a TextView usually needs a movement method such as
        // LinkMovementMethod before clicks reach it.
        span.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }



}

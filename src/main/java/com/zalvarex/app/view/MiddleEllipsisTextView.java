/*
 * Shortens text that would overflow maxLines by keeping its beginning and its last fixedEndLength
 * characters, with "..." between them; on multiple lines only the last allowed line is shortened.
 * The overridden setText saves each caller-supplied text in fullText. Each onMeasure runs
 * processTextIfNeeded, which builds the shortened form from fullText at the measured width and
 * writes it with super.setText. isProcessing marks that internal write, so it is not saved as
 * fullText and does not start another pass. When an end text is set, its length becomes the kept
 * tail, and those final characters are coloured with endTextColor.
 */
package com.zalvarex.app.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalvarex.common.util.TextSpanUtil;

/**
 * 智能中间省略文本框
 * 规则：
 * 1. 当文本超过最大长度时，保留开头和尾部各一部分，中间用"..."替代
 * 2. 尾部保留长度可配置
 * 3. 单行显示时：完全按照规则处理
 * 4. 多行显示时：只对最后一行进行省略处理，保持其他行正常显示
 */

public class MiddleEllipsisTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private String endText;
    private int endTextColor = Color.BLUE;
    /**
     * Number of trailing characters kept when the text is shortened; setEndText replaces it with
     * the end text's length.
     */
    private int fixedEndLength = 4;
    private boolean isProcessing = false;
    /**
     * The untruncated text from the last outside setText call. Shortening always starts from this
     * text, so earlier cuts never pile up.
     */
    private CharSequence fullText;

    public MiddleEllipsisTextView(Context context) {
        super(context);
    }

    public MiddleEllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MiddleEllipsisTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setEndText(String endText) {
        this.endText = endText;
        // endText must not be null, because its length is read here. requestLayout leads to a new
        // measure pass, which applies the shortening again.
        fixedEndLength = endText.length();
        requestLayout();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Calls made while isProcessing is set come from processTextIfNeeded itself, so they must
        // not overwrite the saved full text.
        if (!isProcessing) fullText = text;
        super.setText(text, type);
    }

    public void setEndTextColor(int endTextColor) {
        this.endTextColor = endTextColor;
    }

    private void init() {
        // Turns off the platform's own ellipsizing, so that only this class shortens the text.
        setEllipsize(null);
    }

    /**
     * 设置尾部固定保留的长度
     * 默认值为4
     */
    public void setFixedEndLength(int length) {
        // Negative lengths are clamped to 0. A length of 0 keeps no tail, leaving only the fitted
        // start and the ellipsis.
        this.fixedEndLength = Math.max(0, length);
        requestLayout();
    }

    public int getFixedEndLength() {
        return fixedEndLength;
    }

    /**
     * 强制重新处理文本
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shortening needs the measured width, so it runs only after super.onMeasure has set that
        // width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        processTextIfNeeded();
    }

    /**
     * 安全处理文本
     */
    private void processTextIfNeeded() {
        // Re-entry guard: the super.setText call below can trigger another measure while a pass is
        // still running.
        if (isProcessing) return;

        CharSequence originalText = fullText != null ? fullText : getText();
        // Text no longer than the kept tail has nothing in front of it to shorten.
        if (originalText == null || originalText.length() <= fixedEndLength) return;
        if (getMaxLines() <= 0) return;
        if (!needEllipsis()) return;
        // Set before the write so the overridden setText keeps fullText, and cleared afterwards so
        // later measures can run again.
        isProcessing = true;
        CharSequence newText = createEllipsizedText(originalText.toString());
        if (endText!=null){
            SpannableString spannableString = new SpannableString(newText);
        // The span starts endText.length() characters from the end, which are the same characters
        // kept as the tail.
        TextSpanUtil.setSpanColor(spannableString,endTextColor,spannableString.length() - endText.length(),spannableString.length());
        super.setText(spannableString);
        }else {
            super.setText(newText);
        }
        isProcessing = false;
    }

    /**
     * 判断是否需要省略号
     */
    private boolean needEllipsis() {
        // Once the shown text matches the fitted full text (coloured when an end text is set),
        // there is nothing more to do, and nothing more is posted.
        CharSequence shown = getText();
        String full = fullText != null ? fullText.toString() : shown.toString();
        if (createEllipsizedText(full).toString().equals(shown.toString())
                && (endText == null || shown instanceof Spanned)) return false;
        // The posted run repeats the check on a later turn of the message loop, after the current
        // measure and layout have finished.
        post(new Runnable() {
            @Override
            public void run() {
                if (!isProcessing) {
                    processTextIfNeeded();
                }
            }
        });
        return true; // 延迟到post中处理
    }

    /**
     * 创建带省略号的文本
     */
    private CharSequence createEllipsizedText(String fullText) {
        int maxLines = getMaxLines();
        if (maxLines <= 0) return fullText;

        int maxWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // Before the first measure the width is 0, so the text comes back unchanged.
        if (maxWidth <= 0) return fullText;

        TextPaint paint = getPaint();

        if (maxLines == 1) {
            return createSingleLineEllipsis(fullText, maxWidth, paint);
        } else {
            return createMultiLineEllipsis(fullText, maxWidth, paint, maxLines);
        }
    }

    /**
     * 单行中间省略处理
     */
    private CharSequence createSingleLineEllipsis(String text, int maxWidth, TextPaint paint) {
        if (text.length() <= fixedEndLength) return text;

        String endPart = text.substring(Math.max(0, text.length() - fixedEndLength));
        float endPartWidth = paint.measureText(endPart);
        float ellipsisWidth = paint.measureText(ELLIPSIS);
        // Example: maxWidth 200px, a 4-character tail 40px wide and an ellipsis 15px wide leave
        // 145px for the start.
        float availableWidth = maxWidth - endPartWidth - ellipsisWidth;

        if (availableWidth <= 0) {
            // When the tail and the ellipsis already fill the width, the start is dropped
            // entirely.
            return ELLIPSIS + endPart;
        }

        // The start is everything before the tail, so no character appears in both parts.
        String startPart = text.substring(0, text.length() - fixedEndLength);
        startPart = fitTextToWidth(startPart, availableWidth, paint);

        return startPart + ELLIPSIS + endPart;
    }

    /**
     * 多行中间省略处理
     * 只对最后一行进行省略处理，保持其他行正常显示
     */
    private CharSequence createMultiLineEllipsis(String text, int maxWidth, TextPaint paint, int maxLines) {
        StaticLayout layout = createStaticLayout(text, paint, maxWidth);
        // Text that fits within maxLines is returned whole.
        if (layout.getLineCount() <= maxLines) {
            return text;
        }

        // 如果最大行数大于1，确保至少有前N-1行完整显示
        if (maxLines > 1 && layout.getLineCount() >= maxLines) {
            // 获取前N-1行的结束位置
            int endIndex = layout.getLineStart(maxLines - 1);
            // 保留前N-1行，对第N行及以后进行省略处理
            String beforeLastLine = text.substring(0, endIndex);
            // Example: with maxLines 2 and a layout of four lines, getLineStart(1) gives the first
            // character of line two. Everything before that point stays intact, and the rest is
            // squeezed into one line that ends with the tail.
            String lastLinePart = text.substring(endIndex);

            // 对最后一行应用中间省略
            CharSequence lastLineEllipsized = createSingleLineEllipsis(lastLinePart, maxWidth, paint);
            return beforeLastLine + lastLineEllipsized;
        } else {
            // 最大行数为1，直接使用单行处理
            return createSingleLineEllipsis(text, maxWidth, paint);
        }
    }

    /**
     * 创建StaticLayout
     */
    private StaticLayout createStaticLayout(String text, TextPaint paint, int maxWidth) {
        // StaticLayout.Builder exists from API 23. Older versions use the constructor with normal
        // alignment, a spacing multiplier of 1, no extra spacing and no font padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, maxWidth).build();
        } else {
            return new StaticLayout(text, paint, maxWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        }
    }

    /**
     * 根据宽度截取文本
     */
    private String fitTextToWidth(String text, float availableWidth, TextPaint paint) {
        float textWidth = paint.measureText(text);
        if (textWidth <= availableWidth) {
            return text;
        }

        int endIndex = text.length();
        // Drops one character at a time from the end and measures the remaining prefix again each
        // time. It can return an empty string when even the first character is too wide.
        while (endIndex > 0 && paint.measureText(text.substring(0, endIndex)) > availableWidth) {
            endIndex--;
        }
        return text.substring(0, endIndex);
    }
}

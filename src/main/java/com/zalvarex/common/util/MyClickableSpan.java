package com.zalvarex.common.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable text span in the link colour, without underline or shadow.
 */
public abstract class MyClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}

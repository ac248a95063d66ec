package com.zalvarex.common.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 自定义点击事件
 */
public abstract class MyClickableSpan extends ClickableSpan {
    /**
     * 修改样式
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        //设置文字颜色
        ds.setColor(ds.linkColor);
        //不显示下划线
        ds.setUnderlineText(false);
        //清除文字阴影
        ds.clearShadowLayer();
    }
}

/* Stand-in for the CJ ad SDK's CornerTagView: a small label ("广告" when the config has no text) with its own FrameLayout params. */
package cj.mobile.jt.core.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CornerTagView extends TextView {

    public CornerTagView(Context context, ViewConfig config) {
        super(context);
        setText(TextUtils.isEmpty(config.text) ? "广告" : config.text);
        setTextSize(10);
        setTextColor(config.textColor != null ? Color.parseColor(config.textColor) : Color.WHITE);
        setBackgroundColor(config.bgColor != null ? Color.parseColor(config.bgColor) : Color.parseColor("#80000000"));
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}

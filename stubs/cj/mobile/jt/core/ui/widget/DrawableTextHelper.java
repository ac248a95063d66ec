/* Stand-in for the CJ ad SDK's DrawableTextHelper: a text with an icon of a given size (dp) on one side (0 left, 1 top, 2 right, 3 bottom) and a padding (dp). */
package cj.mobile.jt.core.ui.widget;

import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.widget.TextView;

import cj.mobile.jt.common.utils.ViewUtils;

public final class DrawableTextHelper {

    public static void setDrawableText(TextView view, Drawable icon, Pair<Float, Float> sizeDp, String text, int side, int paddingDp) {
        view.setText(text);
        if (icon == null) {
            return;
        }
        icon.setBounds(0, 0, ViewUtils.dp2px(view.getContext(), sizeDp.first), ViewUtils.dp2px(view.getContext(), sizeDp.second));
        Drawable[] sides = new Drawable[4];
        sides[side] = icon;
        view.setCompoundDrawables(sides[0], sides[1], sides[2], sides[3]);
        view.setCompoundDrawablePadding(ViewUtils.dp2px(view.getContext(), paddingDp));
    }
}

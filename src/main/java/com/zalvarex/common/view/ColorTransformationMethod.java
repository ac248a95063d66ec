package com.zalvarex.common.view;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows every '色' as '牌' (plate colour names as plate names); the text itself is unchanged.
 */
public class ColorTransformationMethod extends ReplacementTransformationMethod {
    @Override
    protected char[] getOriginal() {
        return new char[]{'色'};
    }

    @Override
    protected char[] getReplacement() {
        return new char[]{'牌'};
    }
}

/*
 * Display transformation that shows every '色' character as '牌', without changing the underlying
 * text.
 */
package com.zalvarex.common.view;

import android.text.method.ReplacementTransformationMethod;

public class ColorTransformationMethod extends ReplacementTransformationMethod {
    @Override
    protected char[] getOriginal() {
        return new char[] {'色'};
    }

    @Override
    protected char[] getReplacement() {
        return new char[] {'牌'};
    }
}

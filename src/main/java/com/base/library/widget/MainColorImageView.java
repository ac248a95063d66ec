package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.base.library.R;

/**
 * TintImageView tinted with the app's main colour.
 */
public class MainColorImageView extends TintImageView {

    public MainColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTintColor(ContextCompat.getColor(context, R.color.mainColor));
    }

    public MainColorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTintColor(ContextCompat.getColor(context, R.color.mainColor));
    }
}

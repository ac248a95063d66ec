package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.base.library.R;

/**
 * TextView in the app's main colour.
 */
public class MainColorTextView extends AppCompatTextView {

    public MainColorTextView(Context context) {
        this(context, null);
    }

    public MainColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(ContextCompat.getColor(context, R.color.mainColor));
    }
}

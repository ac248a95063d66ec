/* Stand-in for Bigkoo Android-PickerView (not served here): told the date picked on confirm. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

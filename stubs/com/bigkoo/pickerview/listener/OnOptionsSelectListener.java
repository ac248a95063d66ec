/* Stand-in for Bigkoo Android-PickerView: told the positions picked on confirm (0 for a level not shown). */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

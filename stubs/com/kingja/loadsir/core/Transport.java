/* Stand-in for LoadSir: changes a state's view (for example its text) before or while it shows. */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}

package com.base.library.callback;

import com.base.library.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state: shows the no-network page.
 */
public class NoNetWorkCallBack extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_callback_no_network;
    }
}

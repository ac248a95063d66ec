package com.base.library.callback;

import com.base.library.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state: shows the loading page.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_callback_loading;
    }
}

package com.base.library.callback;

import android.content.Context;
import android.view.View;

import com.base.library.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state: shows the error page (image, message and retry text; BaseFragmnet and
 * BaseActivity fill them in through a Transport).
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_callback_error;
    }

    /**
     * A click listener that showErrorView left as the page's tag handles the click instead of the
     * reload.
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        if (view.getTag() instanceof View.OnClickListener) {
            ((View.OnClickListener) view.getTag()).onClick(view);
            return true;
        }
        return false;
    }
}

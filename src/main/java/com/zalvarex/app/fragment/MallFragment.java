/*
 * Mall tab that only inflates fragment_mall; every lifecycle hook is left empty.
 */
package com.zalvarex.app.fragment;

import android.view.View;

import com.zalvarex.app.R;
import com.zalvarex.common.base.YXTBaseFragment;

public class MallFragment extends YXTBaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    public void initView(View views) { }

    @Override
    public void initDate() {}

    @Override
    public void initViewDate(View views) { }
}

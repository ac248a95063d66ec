package com.zalvarex.module.unimp.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zalvarex.module.unimp.R;

/**
 * Start view the uni SDK shows while a mini program opens (set as splashClass in
 * MiniProgramManage.openMP): the same loading look as LoadingActivity.
 */
public class MySplashView extends FrameLayout {

    public MySplashView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.uni_activity_loading, this, true);
    }
}

/*
 * Wraps click handling so that a click less than 1000 ms after the last accepted click is dropped;
 * only accepted clicks update lastTime and reach onPreventDoubleClick.
 */
package com.base.library.viewListener;

import android.view.View;

/**
 * 用于点击事件防止重复点击
 *
 */
public abstract class OnPreventDoubleClickListener implements View.OnClickListener {
    //1秒内的重复点击被忽略
    long lastTime = 0;

    @Override
    public void onClick(View v) {
        long time = System.currentTimeMillis();
        if (time - lastTime < 1000) {
            return;
        } else {
            lastTime = time;
            onPreventDoubleClick(v);
        }
    }

    /**
     * 已处理了重复点击问题，实现该方法以进行业务处理
     *
     * @param view 被点击view
     */
    public abstract void onPreventDoubleClick(View view);

}

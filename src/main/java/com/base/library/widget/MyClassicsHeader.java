/*
 * Pull-to-refresh header for SmartRefreshLayout made of a single status TextView from
 * layout_header. It has no drag animation and no color support. The refresh layout drives it
 * through onStateChanged, which sets the pulling, release and refreshing labels, and through
 * onFinish, which shows the success or failure label. The labels are public static fields, so
 * assigning them changes the text every instance shows on its next update.
 */
package com.base.library.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.library.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class MyClassicsHeader implements RefreshHeader {
    public static String REFRESH_HEADER_PULLING = "下拉刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新";
    public static String REFRESH_HEADER_LOADING = "正在加载";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";
    View rootView;
    TextView tvStatus;
    public MyClassicsHeader(Context context) {
        // With a null parent, the layout_* attributes of the XML root are not applied, and
        // attaching the view is left to the refresh layout.
        rootView= LayoutInflater.from(context).inflate(R.layout.layout_header,null);
        tvStatus=rootView.findViewById(R.id.tvStatus);
    }
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onInitialized(RefreshKernel refreshKernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (success) {
            tvStatus.setText(REFRESH_HEADER_FINISH);
        } else {
            tvStatus.setText(REFRESH_HEADER_FAILED);
        }
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None and any state not listed leave the current text as it is; Refreshing and
        // RefreshReleased share one label.
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                tvStatus.setText(REFRESH_HEADER_PULLING);
                break;
            case Refreshing:
            case RefreshReleased:
                tvStatus.setText(REFRESH_HEADER_REFRESHING);
                break;
            case ReleaseToRefresh:
                tvStatus.setText(REFRESH_HEADER_RELEASE);
                break;
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header together with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

}

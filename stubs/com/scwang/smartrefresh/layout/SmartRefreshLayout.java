/* Stand-in for SmartRefreshLayout v1 (not served here), built on the served v2 layout
   (io.github.scwang90:refresh-layout-kernel), which does the pulling, the header and the footer.
   It adds the two v1 members the app calls that v2 spells otherwise. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The v1 listener is told with this layout when a pull starts a refresh. */
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : layout -> listener.onRefresh(this));
        return this;
    }

    /** Ends the refresh after delayed ms, showing success or failure; "no more data" stays as it was. */
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        super.finishRefresh(delayed, success, Boolean.FALSE);
        return this;
    }
}

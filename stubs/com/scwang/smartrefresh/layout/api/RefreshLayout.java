/* Stand-in for SmartRefreshLayout v1: the layout handed to OnRefreshListener; the served v2
   interface under its v1 name. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}

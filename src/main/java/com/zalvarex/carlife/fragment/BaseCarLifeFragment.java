/*
 * Abstract base for car-life list fragments that support paging and a sticky tab bar. A host
 * registers an OnRefreshListener and an OnScrollFragmentListener, and the fragment forwards
 * refresh completion and scroll-start events to them; when a listener is unset the call is
 * dropped. Subclasses implement the refresh, paging, scroll-to-top and sticky-tab hooks
 * themselves.
 */
package com.zalvarex.carlife.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import com.base.library.base.BaseFragmnet;
import com.zalvarex.carlife.component.BaseCarLifeViewCompoent;

public abstract class BaseCarLifeFragment extends BaseFragmnet {

    protected OnRefreshListener onRefreshListener;

    /**
     * Package-private, unlike onRefreshListener, so subclasses elsewhere reach it only through the
     * getter and setter.
     */
    OnScrollFragmentListener onScrollFragmentListener;

    /**
     * 刷新布局
     */
    public void finishRefresh(boolean success) {
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(success);
        }
    }

    public abstract void onRefresh();

    public abstract void onLoadMore();

    /**
     * 控制回到置顶方法
     */
    public abstract void scrollToTop();

    public abstract void finishLoadMore(boolean success);

    public abstract void finishLoadMoreWithNoMoreData();

    public void startScrollFragment() {
        if (onScrollFragmentListener != null) {
            onScrollFragmentListener.startScrollFragment();
        }
    }

    /**
     * 标签是否被设置为吸顶，来修改Tab选中效果
     */
    public abstract void onTopSpacing(float topSpacing);

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public OnScrollFragmentListener getOnScrollFragmentListener() {
        return onScrollFragmentListener;
    }

    public void setOnScrollFragmentListener(OnScrollFragmentListener onScrollFragmentListener) {
        this.onScrollFragmentListener = onScrollFragmentListener;
    }

    public interface OnRefreshListener {
        void finishRefresh(boolean success);

        void finishLoadMoreWithNoMoreData();
    }

    public interface OnScrollFragmentListener {
        void startScrollFragment();
    }

    /**
     * Defaults to null; subclasses that provide a header component override this.
     */
    public BaseCarLifeViewCompoent getComponent(ViewModelStoreOwner viewModelStoreOwner) {
        return null;
    }
}

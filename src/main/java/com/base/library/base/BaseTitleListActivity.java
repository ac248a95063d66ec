/*
 * Supplies a list screen on top of BaseTitleActivity. initView finds the SmartRefreshLayout and
 * RecyclerView in the bound layout, initData installs the inner Adapter, and initListener connects
 * pull-to-refresh, load-more and the LoadSir reload callback to reloadData. The Adapter passes
 * every layout, binding and count decision to the subclass's getItemLayout, onBindView and
 * getCount, and optionally getItemType. The page field is the shared paging state: refresh and
 * reload reset it to 0, and netProcessing reads it to decide whether a response ends a refresh or
 * a load-more, then merges the items and picks the empty, error or content view. initView must run
 * before initData, initListener and the setters, because they use the views it looks up.
 */
package com.base.library.base;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.R;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.widget.MyClassicsHeader;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * *************************************************************************
 * <p>
 * 带title有刷新加载更多的基类
 * 必须继承该父类才能够插入Item
 * =========================================================================
 */

public abstract class BaseTitleListActivity extends BaseTitleActivity {
    /**
     * Looked up by id rvData in initView and null until then; initData, setInterval and both
     * notify helpers need it set.
     */
    protected RecyclerView rvData;
    /**
     * Paging counter read by netProcessing, where 0 or 1 means first page and any other value
     * means a load-more page. Refresh and reload reset it to 0, and a failed load-more lowers it
     * by one.
     */
    protected int page;
    /**
     * Null when the layout has no view with this id; the refresh and load setters then return
     * without effect.
     */
    protected SmartRefreshLayout viewRefreshLayout;
    protected ViewDataBinding viewBind;
    /**
     * Kept so the next setInterval call can remove it before adding a new one.
     */
    RecyclerView.ItemDecoration itemDecoration;//分隔线

    @Override
    protected int getLayoutID() {
        // This layout must contain the ids viewRefreshLayout and rvData for initView to find them.
        return R.layout.activity_base_list;
    }

    /**
     * 初始化
     */
    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected void initViewData() {

    }

    /**
     * 设计视图
     */
    @Override
    protected void initView() {
        viewBind = getViewDataBinding();
        viewRefreshLayout = viewBind.getRoot().findViewById(R.id.viewRefreshLayout);
        rvData = viewBind.getRoot().findViewById(R.id.rvData);
        if (viewRefreshLayout != null) {
            // Refresh and load-more both start disabled; subclasses turn them on with setRefresh
            // and setLoad.
            viewRefreshLayout.setEnableRefresh(false);//关闭下拉刷新
            viewRefreshLayout.setEnableLoadMore(false);
            viewRefreshLayout.setRefreshHeader(new MyClassicsHeader(this));
            viewRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvData.setLayoutManager(manager);
    }

    /**
     * 设计数据
     */
    @Override
    protected void initData() {
        // rvData must already be set by initView; from here on, item count and content come from
        // the abstract hooks.
        rvData.setAdapter(new Adapter());
    }

    /**
     * 初始化监听
     */
    @Override
    protected void initListener() {
        super.initListener();
        // LoadSir wraps the view returned by getLoadSirView, here the refresh layout; a reload
        // from its state views restarts at page 0.
        loadService = LoadSir.getDefault().register(getLoadSirView(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 0;
                reloadData(v);
            }
        });
        if (viewRefreshLayout != null) {
            viewRefreshLayout.setOnRefreshListener(refreshlayout -> {
                page = 0;
                reloadData(rvData);
                // Clears the no-more-data state left by finishLoadMoreWithNoMoreData so load-more
                // can fire again after a refresh.
                viewRefreshLayout.resetNoMoreData();
            });
            viewRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
                // Load-more leaves page unchanged here, so netProcessing judges the response by
                // whatever value page holds when it runs.
                reloadData(rvData);
            });
        }
    }

    @Override
    public View getLoadSirView() {
        return viewRefreshLayout;
    }

    /**
     * 设置间距
     *
     * @param intervalHorizontal 水平间距
     * @param intervalVertical   垂直间距
     */
    public void setInterval(final int intervalHorizontal, final int intervalVertical) {
        // Returns without effect if called before initView.
        if (rvData == null) {
            return;
        }
        // Removing the previous decoration first keeps repeated calls from stacking their offsets.
        if (itemDecoration != null) {
            rvData.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                // Only the first item gets a top offset. With setInterval(10, 20), item 0 has 20
                // above and 20 below and each later item 20 below, so there is a 20 gap at both
                // ends and between items, and 10 on each side.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = intervalVertical;
                }
                outRect.bottom = intervalVertical;
                outRect.left = intervalHorizontal;
                outRect.right = intervalHorizontal;
            }
        };
        rvData.addItemDecoration(itemDecoration);
    }

    /**
     * 设置刷新
     *
     * @param isRefresh true 下啦刷新 false 不允许下拉刷新
     */
    public void setRefresh(boolean isRefresh) {
        if (viewRefreshLayout == null) {
            return;
        }
        viewRefreshLayout.setEnableRefresh(isRefresh);
    }

    /**
     * 设置加载
     *
     * @param isLoad true 允许加载 false 不允许加载
     */
    public void setLoad(boolean isLoad) {
        if (viewRefreshLayout == null) {
            return;
        }
        viewRefreshLayout.setEnableLoadMore(isLoad);
    }

    /**
     * 加载更多完成，但是没有更多数据了
     */
    public void finishLoadMoreWithNoMoreData() {
        // Ends load-more and blocks further loading until resetNoMoreData, which the refresh
        // listener calls.
        viewRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * 结束刷新
     */
    public void finishRefresh(boolean isSuccess) {
        if (viewRefreshLayout == null) {
            return;
        }
        //页面刷新
        if (isSuccess) {
            viewRefreshLayout.finishRefresh();
        } else {
            // On failure the refresh ends after a 2000 ms delay, marked unsuccessful, without
            // setting no-more-data.
            viewRefreshLayout.finishRefresh(2000, isSuccess, false);
        }
    }

    /**
     * 结束加载
     */
    public void finishLoadMore(boolean isSuccess) {
        if (viewRefreshLayout == null) {
            return;
        }
        //页面加载
        if (isSuccess) {
            viewRefreshLayout.finishLoadMore();
        } else {
            // This branch runs only when isSuccess is false, so load-more ends after 2000 ms with
            // both the success and no-more-data flags false.
            viewRefreshLayout.finishLoadMore(2000, isSuccess, isSuccess);
        }
    }

    /**
     * 更新适配器
     */
    public void notifyDataSetChanged() {
        // The adapter is null until initData runs, and until then this does nothing.
        if (rvData.getAdapter() != null) {
            rvData.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 更新适配器 根据position
     */
    public void notifyItemChanged(int position) {
        if (rvData.getAdapter() != null) {
            rvData.getAdapter().notifyItemChanged(position);
        }
    }

    /**
     * 数据处理
     *
     * @param list      数据
     * @param reslist   网络请求拿到的数据
     * @param isSuccess 是否请求成功
     */
    protected List netProcessing(List list, List reslist, boolean isSuccess) {//result success or fail

        // Pages other than 0 and 1 are load-more results. On failure page drops by one, so 3
        // becomes 2; a successful but empty result ends loading with no more data.
        if (page != 1 && page != 0) {
            if (!isSuccess) {
                page -= 1;
                finishLoadMore(false);
            } else if (isSuccess && (reslist == null || reslist.size() == 0)) {
                finishLoadMoreWithNoMoreData();
            } else {
                finishLoadMore(true);
            }
        } else {//刷新数据
            // Page 0 or 1 counts as a refresh. It is reported as successful only when reslist has
            // items, so an empty successful response also takes the delayed failure ending.
            finishRefresh(isSuccess && reslist != null && reslist.size() > 0 ? true : false);
        }

        // Only page 1 clears the old items before appending; on page 0 new items are added to
        // whatever the list already holds.
        if (page == 1 && list != null && isSuccess) {
            list.clear();
        }
        // 获取数据成功 并且新的reslist不为空 就追加到原list中
        if (isSuccess && reslist != null && reslist.size() > 0) {
            // A null list is replaced only when there are items to add, so the return value can
            // still be null.
            if (list == null) {
                list = new ArrayList();
            }
            list.addAll(reslist);
        }
        // An empty or null result after merging shows the no-data view on success and the error
        // view on failure; any items at all show content. Example: page 1, success, 5 new items
        // replace 10 old ones, and 5 are shown.
        if (list == null || list.size() == 0) {// 无数据 显示缺省
            if (isSuccess) {
                showNoDataView();
            } else {
                showErrorView();
            }
        } else {// 有数据直接展示出来
            showSuccess();
        }
        // Callers should keep the returned list, since it may be a new ArrayList rather than the
        // one passed in.
        return list;
    }

    /**
     * Item layouts must be data-binding layouts, so that a binding exists for every holder this
     * adapter creates.
     */
    class Adapter extends RecyclerView.Adapter<DefaultViewHolder> {

        @Override
        public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int itemLayout = getItemLayout(viewType);
            // Inflating through DataBindingUtil ties the binding to the root view, which
            // onBindViewHolder later fetches with getBinding.
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseTitleListActivity.this), itemLayout, parent, false);
            return new DefaultViewHolder(viewDataBinding.getRoot());
        }

        @Override
        public void onBindViewHolder(DefaultViewHolder holder, int position) {
            ViewDataBinding viewDataBinding = DataBindingUtil.getBinding(holder.itemView);
            onBindView(holder, position, viewDataBinding);
            // Applies the variables set in onBindView at once, so a recycled row shows its new
            // data in this frame.
            viewDataBinding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return getCount();
        }

        @Override
        public int getItemViewType(int position) {
            return getItemType(position);
        }
    }

    /**
     * 选择布局
     */
    public abstract int getItemLayout(int viewType);

    /**
     * 选择布局类型
     */
    public int getItemType(int index) {
        // The default gives a single type 0, so getItemLayout always receives 0 unless this is
        // overridden.
        return 0;
    }

    /**
     * 绑定item
     */
    public abstract void onBindView(DefaultViewHolder holder, int index, ViewDataBinding binding);

    /**
     * 设置数据数量
     */
    public abstract int getCount();
}

package com.base.library.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认适配器
 */
public class DefaultAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    protected List<BaseItem> list;
    protected Activity activity;

    public DefaultAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The list is stored as given, without notifying. The add methods later mutate this same list.
     */
    public void setList(List<BaseItem> list) {
        this.list = list;
    }

    public int getVariableId(int position) {
        return list.get(position).getVariableId();
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the row's layout resource id, as getItemViewType returns
        // BaseItem.viewType. Every distinct layout therefore gets its own view type and recycling
        // pool.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), viewType, parent, false);
        return new DefaultViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        // The holder keeps no binding. It is looked up again from the root that onCreateViewHolder
        // inflated through DataBindingUtil.
        ViewDataBinding viewDataBinding = DataBindingUtil.getBinding(holder.itemView);
        // This records the position of the last bind. It is not updated until the row is bound
        // again.
        list.get(position).position = position;
        // A VariableId of 0 means the bean is not handed to the layout at all.
        if (getVariableId(position)!=0){
            viewDataBinding.setVariable(getVariableId(position), list.get(position).bean);
        }
        // The tag and listener are only set when a listener exists. Otherwise they are cleared, so
        // a recycled view does not keep whatever the last item with a listener gave it.
        if (list.get(position).onClickListener!=null){
            // The bean is stored as the tag so that one listener shared by all rows can tell which
            // item was clicked, via v.getTag().
            viewDataBinding.getRoot().setTag(list.get(position).bean);
            viewDataBinding.getRoot().setOnClickListener(list.get(position).onClickListener);
        } else {
            viewDataBinding.getRoot().setTag(null);
            viewDataBinding.getRoot().setOnClickListener(null);
        }

        // The item hook runs after the variable and the listener are applied, so it can override
        // them. Pending bindings are then flushed right away, so a recycled row never shows the
        // previous item's data.
        list.get(position).onBindViewHolder(holder, viewDataBinding, position);
        viewDataBinding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        // Before any list is set, the adapter reports zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * One row: a layout id used as view type, the bound bean, its binding variable id and an
     * optional click listener.
     */
    public static class BaseItem {
        int viewType;
        protected Object bean;
        protected View.OnClickListener onClickListener;
        int position;

        int VariableId;

        public BaseItem(int viewType, Object bean, int VariableId) {
            this.viewType = viewType;
            this.bean = bean;
            this.VariableId = VariableId;
        }

        public BaseItem(int viewType, Object bean, int VariableId, View.OnClickListener onClickListener) {
            this.viewType = viewType;
            this.bean = bean;
            this.onClickListener = onClickListener;
            this.VariableId = VariableId;
        }

        public Object getBean() {
            return bean;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        public int getVariableId() {
            return VariableId;
        }

        /**
         * Per-row hook for extra binding work. The default does nothing.
         */
        public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {

        }
    }

    /**
     * 设置列表
     *
     * @param list       数据集合
     * @param layoutId   布局id
     * @param VariableId 数据绑定的id
     * @param <T>
     */
    public <T> void setList(List<T> list, int layoutId, int VariableId) {
        setList(list, layoutId, VariableId, null);
    }

    /**
     * 设置列表
     *
     * @param list            数据集合
     * @param layoutId        布局id
     * @param VariableId      数据绑定的id
     * @param onClickListener 子布局的点击事件
     * @param <T>
     */
    public <T> void setList(List<T> list, int layoutId, int VariableId, View.OnClickListener onClickListener) {
        // This builds a new list, so it replaces earlier rows instead of appending. Every element
        // shares one layout, variable id and listener.
        List<BaseItem> items = new ArrayList<>();
        for (T bean : list
        ) {
            items.add(new BaseItem(layoutId, bean, VariableId, onClickListener));
        }
        this.list = items;
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     *
     * @param list 数据集合
     */
    public void addList(List<BaseItem> list) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param list       数据集合
     * @param layoutId   布局id
     * @param VariableId 数据绑定的id
     * @param <T>
     */
    public <T> void addList(List<T> list, int layoutId, int VariableId) {
        addList(list, layoutId, VariableId, null);
    }

    /**
     * 添加数据
     *
     * @param list            数据集合
     * @param layoutId        布局id
     * @param VariableId      数据绑定的id
     * @param onClickListener 子布局的点击事件
     * @param <T>
     */
    public <T> void addList(List<T> list, int layoutId, int VariableId, View.OnClickListener onClickListener) {
        List<BaseItem> items = new ArrayList<BaseItem>();
        for (T bean : list
        ) {
            items.add(new BaseItem(layoutId, bean, VariableId, onClickListener));
        }
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 重置列表
     */
    public void clear() {
        // A null list is left null and no refresh is sent.
        if (this.list != null) {
            this.list.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据
     *
     * @param t          数据对象
     * @param layoutId   布局id
     * @param VariableId 数据绑定的id
     * @param <T>
     */
    public <T> void addItem(T t, int layoutId, int VariableId) {
        addItem(t, layoutId, VariableId, null);
    }

    /**
     * 添加数据
     *
     * @param t               数据对象
     * @param layoutId        布局id
     * @param VariableId      数据绑定的id
     * @param onClickListener 子布局的点击事件
     * @param <T>
     */
    public <T> void addItem(T t, int layoutId, int VariableId, View.OnClickListener onClickListener) {
        BaseItem item = new BaseItem(layoutId, t, VariableId, onClickListener);
        addItem(item);
    }

    /**
     * 添加baseitem
     *
     * @param baseItem
     * @param <T>
     */
    public <T> void addItem(BaseItem baseItem) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(baseItem);
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     *
     * @return 数据源
     */
    public List<BaseItem> getItemList() {
        // This is the live backing list, or null before anything was set.
        return list;
    }
}

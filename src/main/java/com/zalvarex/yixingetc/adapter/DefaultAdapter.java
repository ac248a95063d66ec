/*
 * Wraps beans of any type in BaseItem records, each carrying a view type and an optional click
 * listener, and binds them through data binding. The view type doubles as the layout resource id:
 * getItemViewType returns it and onCreateViewHolder inflates it directly. The generic setList,
 * addList and addItem methods build BaseItems and refresh the whole list, while onBindViewHolder
 * pushes the bean and first-row and last-row flags into fixed binding variables.
 */
package com.zalvarex.yixingetc.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DefaultAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    List<BaseItem> list;
    Activity activity;

    public DefaultAdapter(Activity activity){
        this.activity = activity;
    }

    /**
     * Stores the caller's list itself and does not notify, so the caller must trigger a refresh.
     * clear() later empties this same list object.
     */
    public void setList(List<BaseItem> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType must be a layout resource id whose layout uses data binding; any other value
        // fails to inflate.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), viewType, parent ,false);
        return new DefaultViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Records the current position on the item each time it is bound.
        list.get(position).position = position;
        // binding variable 1 gets the bean, 7 flags the first row, 4 flags the last row
        binding.setVariable(1,list.get(position).bean);
        // With a single row, both the first-row and last-row flags are true.
        if(position == 0){
            binding.setVariable(7,true);
        }else{
            binding.setVariable(7,false);
        }
        if(position == list.size() - 1){
            binding.setVariable(4,true);
        }else{
            binding.setVariable(4,false);
        }
        // The listener receives the bean as its view tag. Both are cleared otherwise, because
        // reused holders would keep the previous row's listener.
        if(list.get(position).onClickListener != null){
            binding.getRoot().setTag(list.get(position).bean);
            binding.getRoot().setOnClickListener(list.get(position).onClickListener);
        }else{
            binding.getRoot().setTag(null);
            binding.getRoot().setOnClickListener(null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        if(list == null){
            return 0;
        }
        return list.size();
    }

    public <T>void setList(List<T> list, int viewType){
        setList(list,viewType,null);
    }

    /**
     * Replaces any existing items with a fresh ArrayList; all items share one view type and
     * listener.
     */
    public <T>void setList(List<T> list, int viewType, View.OnClickListener onClickListener){
        List<BaseItem> baseItems = new ArrayList<>();
        for(T t : list){
            baseItems.add(new BaseItem(viewType,t,onClickListener));
        }
        this.list = baseItems;
        notifyDataSetChanged();
    }

    public <T>void addList(List<T> list,int viewType){
        addList(list,viewType,null);
    }

    /**
     * Appends to the existing list, creating it if null, then refreshes every row rather than only
     * the inserted range.
     */
    public <T>void addList(List<T> list,int viewType,View.OnClickListener onClickListener){
        List<BaseItem> baseItems = new ArrayList<>();
        for(T t : list){
            baseItems.add(new BaseItem(viewType,t,onClickListener));
        }
        if(this.list == null){
            this.list = new ArrayList<>();
        }
        this.list.addAll(baseItems);
        notifyDataSetChanged();
    }

    public void clear(){
        if(list != null){
            list.clear();
            notifyDataSetChanged();
        }
    }

    public <T>void addItem(T t,int viewType){
        addItem(t,viewType,null);
    }

    /**
     * Adds one item at the end, creating the list on first use.
     */
    public <T>void addItem(T t, int viewType, View.OnClickListener onClickListener){
        if(list == null){
            list = new ArrayList<>();
        }
        list.add(new BaseItem(viewType,t,onClickListener));
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list. Changes made through it are not shown until the adapter is
     * notified.
     */
    public List<BaseItem> getItemList() {
        return list;
    }

    class BaseItem{
        Object bean;
        View.OnClickListener onClickListener;
        int viewType;
        int position;
        /**
         * This constructor assigns the field to itself, so the listener stays null unless
         * setOnClickListener is called.
         */
        public BaseItem(int viewType,Object bean){
            this.viewType = viewType;
            this.bean = bean;
            this.onClickListener = onClickListener;
        }

        public BaseItem(int viewType,Object bean,View.OnClickListener onClickListener){
            this.viewType = viewType;
            this.bean = bean;
            this.onClickListener = onClickListener;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public void setOnClickListener(View.OnClickListener listener) {
            this.onClickListener = listener;
        }
    }
}

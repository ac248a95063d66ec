package com.base.library.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain ViewHolder of the app's adapters, with lookups into its row view and a free tag.
 */
public class DefaultViewHolder extends RecyclerView.ViewHolder {

    private Object tag;

    public DefaultViewHolder(View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }

    public <T extends View> T findViewById(int id, Class<T> viewClass) {
        return viewClass.cast(itemView.findViewById(id));
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}

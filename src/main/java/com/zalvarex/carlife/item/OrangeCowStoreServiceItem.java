package com.zalvarex.carlife.item;

import android.content.Context;

import com.base.library.adapter.DefaultAdapter;
import com.zalvarex.carlife.BR;
import com.zalvarex.carlife.R;
import com.zalvarex.carlife.bean.OrangeCowStoreService;

/**
 * One service row inside a store row. The adapter tags the row with its service, so a click
 * listener set through setOnClickListener reads it from the clicked view.
 */
public class OrangeCowStoreServiceItem extends DefaultAdapter.BaseItem {

    public OrangeCowStoreServiceItem(Context context, OrangeCowStoreService service) {
        super(R.layout.carlife_item_fragmetn_orange_cow_categories, service, BR.item);
    }
}

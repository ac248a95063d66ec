/*
 * A list item without data. On a tap it reads the type-6 configs from LiveDataServiceConfig at
 * that moment and starts CheckCancellationNotYXActivity with the chosen config's card type and
 * flag. Because the configs are read on each tap, a tap before they are loaded finds an empty list
 * and does nothing.
 */
package com.zalvarex.module.service.item;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.activity.etc_cancellation.CheckCancellationNotYXActivity;
import com.zalvarex.module.service.bean.ServiceConfigBean;
import com.zalvarex.module.service.livedata.LiveDataServiceConfig;

import java.util.List;

/**
 * Last row of the cancellation list: cancel an ETC card issued elsewhere. The card types come from
 * the type-6 configs; one opens the form directly, several are offered in a list.
 */
public class CancelEtcOhterItem extends DefaultAdapter.BaseItem {

    public CancelEtcOhterItem() {
        super(R.layout.service_item_activity_cancel_etc_other, null, 0);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        // The view's context is cast to Activity, and for the list also to FragmentActivity, so
        // the row must sit directly in a FragmentActivity.
        viewBind.getRoot().setOnClickListener(v -> {
            List<ServiceConfigBean> configs = LiveDataServiceConfig.getInstence().getServiceConfigs(6);
            // Exactly one config opens the form at once. An empty list matches neither branch, so
            // the tap is ignored.
            if (configs.size() == 1) {
                open((Activity) v.getContext(), configs.get(0));
            } else if (configs.size() > 1) {
                ListDialog dialog = new ListDialog();
                dialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
                    @Override
                    public int getCount() {
                        return configs.size();
                    }

                    @Override
                    public CharSequence getItemString(int index) {
                        return configs.get(index).title;
                    }

                    @Override
                    public boolean isSelect(int index) {
                        // No entry is ever shown as selected.
                        return false;
                    }

                    @Override
                    public void onClick(int index) {
                        // The index picks the config shown at that position, because getItemString
                        // reads the same list.
                        open((Activity) v.getContext(), configs.get(index));
                    }

                    // Left empty: nothing extra happens when the list dialog closes.
                    @Override
                    public void dismiss() {
                    }
                });
                dialog.show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), null);
            }
        });
    }

    /**
     * Passes the card type and flag as extras under the keys "cardType" and "flag".
     */
    static void open(Activity activity, ServiceConfigBean config) {
        ActivityJumpUtil.startActivity(activity, CheckCancellationNotYXActivity.class,
                "cardType", config.getCardType(), "flag", config.getFlag());
    }
}

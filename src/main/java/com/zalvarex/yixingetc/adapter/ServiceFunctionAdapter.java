/*
 * Shows a list of FunctionBean entries as image-and-name cells and sends every tap through the
 * same gates. The bean is stored as the cell's tag, so the click listener reads it back from the
 * view. The login requirement is checked before the bound-card requirement. Only after both pass
 * does the tap reach the bean's own listener, or start its activityClass when it has no listener.
 */
package com.zalvarex.yixingetc.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseActivity;
import com.base.library.util.ActivityJumpUtil;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.bean.FunctionBean;
import com.zalvarex.yixingetc.livedata.DefaultCardLiveData;
import com.zalvarex.yixingetc.util.SPUserDate;

import java.util.List;

public class ServiceFunctionAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    List<FunctionBean> list;
    Activity context;

    /**
     * The context must be a BaseActivity, because the gated clicks cast it to show toasts.
     */
    public ServiceFunctionAdapter(Activity context, List<FunctionBean> list) {
        this.list = list;
        this.context = context;
    }


    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DefaultViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fragment_service_fun, null));
    }


    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        FunctionBean bean = list.get(position);
        holder.findViewById(R.id.ivImage, ImageView.class).setImageResource(bean.image);
        holder.findViewById(R.id.tvText, TextView.class).setText(bean.name);

        // Tagging the view lets the listener fetch the bean currently bound to the cell, so a
        // recycled cell acts on its current entry.
        holder.itemView.setTag(bean);
        if (bean.onClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FunctionBean bean = (FunctionBean) v.getTag();
                    // If SPUserDate.isLogin returns false, the login dialog is shown and the tap
                    // stops here, before the card check.
                    if (bean.isLogin && !SPUserDate.isLogin()) {
                        SPUserDate.showLoginDialog(context);
                        return;
                    }
                    // A null value in DefaultCardLiveData counts as no bound device, so the tap
                    // ends with a toast.
                    if (bean.isBindCard && DefaultCardLiveData.getInstance().getValue() == null) {
                        ((BaseActivity) context).showToast("请绑定设备");
                        return;
                    }
                    bean.onClickListener.onClick(v);
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FunctionBean bean = (FunctionBean) v.getTag();
                    if (bean.isLogin && !SPUserDate.isLogin()) {
                        SPUserDate.showLoginDialog(context);
                        return;
                    }
                    if (bean.isBindCard && DefaultCardLiveData.getInstance().getValue() == null) {
                        ((BaseActivity) context).showToast("请绑定设备");
                        return;
                    }
                    // With neither a listener nor an activity class, the entry only shows a
                    // not-yet-available toast.
                    if (bean.activityClass == null) {
                        ((BaseActivity) context).showToast("功能暂未开放，敬请期待");
                        return;
                    }

                    ActivityJumpUtil.startActivity(context, bean.activityClass);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return list == null ? 0 : list.size();
    }
}

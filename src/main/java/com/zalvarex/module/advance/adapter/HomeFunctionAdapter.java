/*
 * Shows FunctionBean entries as icon and name cells and sends each tap to that entry's action.
 * Each bean is stored as its row's tag, so the click handler reads the item the row shows now and
 * not one captured at an earlier bind. On a tap, entries marked isLogin first pass a login check.
 * After that, one action runs, chosen in order: the bean's click listener, then its activity
 * class, then its activity path.
 */
package com.zalvarex.module.advance.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;

import java.util.List;

/**
 * Function grid of the debit home page. A function that needs login asks for it first.
 */
public class HomeFunctionAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    /**
     * May be null; getItemCount then reports 0 and nothing is bound.
     */
    List<FunctionBean> list;
    Activity context;

    public HomeFunctionAdapter(Activity context, List<FunctionBean> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DefaultViewHolder(LayoutInflater.from(context).inflate(R.layout.adv_item_fragment_home_fun, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        FunctionBean functionBean = list.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.ivImage)).setImageResource(functionBean.image);
        ((TextView) holder.itemView.findViewById(R.id.tvText)).setText(functionBean.name);
        // The handler reads the bean from this tag at click time, so a recycled row always acts
        // for its current entry.
        holder.itemView.setTag(functionBean);
        holder.itemView.setOnClickListener(v -> {
            FunctionBean bean = (FunctionBean) v.getTag();
            // A true result from showLoginDialog ends the tap. Entries without isLogin never call
            // it, because && stops at the first false operand.
            if (bean.isLogin && ServiceManage.getInstance().getUserService().showLoginDialog(context)) {
                return;
            }
            // Only the first non-null action runs. An entry with no listener, class or path does
            // nothing on tap.
            if (bean.onClickListener != null) {
                bean.onClickListener.onClick(v);
            } else if (bean.activityClass != null) {
                ActivityJumpUtil.startActivity(context, bean.activityClass);
            } else if (bean.activityPath != null) {
                ActivityJumpUtil.startActivity(context, bean.activityPath);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows no cells.
        return list == null ? 0 : list.size();
    }
}

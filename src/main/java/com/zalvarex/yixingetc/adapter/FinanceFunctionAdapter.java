/*
 * Shows a list of FunctionBean entries as rows with an icon, a name, a count badge and an optional
 * tips image. Each row's click handler reads the bean back from the item view's tag and passes
 * through gates in order: login required, a bound device required, then an optional analytics
 * event. After the gates, a bean's own click listener runs if it has one; otherwise the adapter
 * opens an activity by class or by path, or shows a "not yet open" toast. The context must be a
 * BaseActivity, because both toasts cast it.
 */
package com.zalvarex.yixingetc.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseActivity;
import com.base.library.util.ActivityJumpUtil;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.service.IStService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.util.SPUserDate;

import java.util.List;

public class FinanceFunctionAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    List<FunctionBean> list;
    Activity context;

    public FinanceFunctionAdapter(Activity context, List<FunctionBean> list) {
        this.list = list;
        this.context = context;
    }

    public void setList(List<FunctionBean> list) {
        // Replaces the whole list and redraws every row, with no item-level diffing.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_ attributes on the item layout's root are not
        // applied.
        return new DefaultViewHolder(LayoutInflater.from(context).inflate(R.layout.item_activity_finance, null));
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        FunctionBean bean = list.get(position);
        holder.findViewById(R.id.ivImage, ImageView.class).setImageResource(bean.image);
        holder.findViewById(R.id.tvText, TextView.class).setText(bean.name);

        // A zero or negative count hides the badge entirely.
        if (bean.dotNum <= 0) {
            holder.findViewById(R.id.tvNum, TextView.class).setVisibility(View.GONE);
        } else {
            holder.findViewById(R.id.tvNum, TextView.class).setVisibility(View.VISIBLE);
            // Caps the badge at 99, so a count of 150 shows "99" and a count of 5 shows "5".
            holder.findViewById(R.id.tvNum, TextView.class).setText((bean.dotNum > 99 ? 99 : bean.dotNum) + "");

        }

        // Handlers read the bean from this tag at click time, so a recycled holder always acts on
        // the bean it was last bound to.
        holder.itemView.setTag(bean);
        // A zero resource id means no tips image, and the view's image is cleared.
        if (bean.tipsImage != 0) {
            holder.findViewById(R.id.ivTips, ImageView.class).setImageResource(bean.tipsImage);
        } else {
            holder.findViewById(R.id.ivTips, ImageView.class).setImageDrawable(null);
        }

        // A bean with its own listener skips the built-in navigation entirely.
        if (bean.onClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FunctionBean bean = (FunctionBean) v.getTag();
                    // Stops at the login dialog; the user must click again after logging in.
                    if (bean.isLogin && !SPUserDate.isLogin()) {
                        SPUserDate.showLoginDialog(context);
                        return;
                    }
                    IStService stService = ServiceManage.getInstance().getSTService();
                    // A missing device service counts the same as no bound device.
                    if (bean.isBindCard && (stService == null || !stService.isBindCard())) {
                        ((BaseActivity) context).showToast("请绑定设备");
                        return;
                    }
                    // The analytics event fires only after both gates pass and only when an event
                    // key is set.
                    if (!TextUtils.isEmpty(bean.um_event)) {
                        ConfigStatistics.onEventObject(context, bean.um_event);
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
                    IStService stService = ServiceManage.getInstance().getSTService();
                    if (bean.isBindCard && (stService == null || !stService.isBindCard())) {
                        ((BaseActivity) context).showToast("请绑定设备");
                        return;
                    }
                    if (!TextUtils.isEmpty(bean.um_event)) {
                        ConfigStatistics.onEventObject(context, bean.um_event);
                    }
                    // A bean with neither a class nor a path shows a toast saying the feature is
                    // not yet open.
                    if (bean.activityClass == null && bean.activityPath == null) {
                        ((BaseActivity) context).showToast("功能暂未开放，敬请期待");
                    } else {
                        // When both are set, the activity class takes precedence over the path.
                        if (bean.activityClass != null) {
                            ActivityJumpUtil.startActivity(context, bean.activityClass);
                        } else {
                            if (bean.activityPath != null) {
                                ActivityJumpUtil.startActivity(context, bean.activityPath);
                            }
                        }
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}

/*
 * Lists the home-screen functions, each FunctionBean giving its icon and name. A click first
 * checks the bean's needs: if it needs a login and the user is not logged in, the login dialog
 * opens; if it needs a bound device and DefaultCardLiveData has no value, a toast asks to bind
 * one. When both pass, the bean's own click listener runs. Without such a listener, its
 * activityClass is started, or a "not open yet" toast is shown when none is set.
 */
package com.zalvarex.module.st.adapter;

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
import com.zalvarex.module.st.R;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;
import com.zalvarex.common.service.ServiceManage;

import java.util.List;

public class HomeFunctionAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    List<FunctionBean> list;
    Activity context;
    public HomeFunctionAdapter(Activity context, List<FunctionBean> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DefaultViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fragment_home_fun,null));
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        FunctionBean functionBean = list.get(position);
        holder.findViewById(R.id.ivImage, ImageView.class).setImageResource(functionBean.image);
        holder.findViewById(R.id.tvText, TextView.class).setText(functionBean.name);
        // The click handlers read the bean back from this tag, so a recycled view always acts for
        // the bean it was bound to last.
        holder.itemView.setTag(functionBean);
        // Both branches run the same login and device checks and differ only in what happens once
        // those pass.
        if(functionBean.onClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FunctionBean functionBean = (FunctionBean) v.getTag();
                    // Login is checked before the bound device, so a logged-out user sees the
                    // login dialog and not the bind toast.
                    if(functionBean.isLogin && !ServiceManage.getInstance().getUserService().isLogin()){
                        ServiceManage.getInstance().getUserService().showLoginDialog(context);
                        return;
                    }
                    if(functionBean.isBindCard && DefaultCardLiveData.getInstance().getValue() == null){
                        ((BaseActivity)context).showToast("请绑定设备");
                        return;
                    }
                    functionBean.onClickListener.onClick(v);
                }
            });
        }else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FunctionBean functionBean = (FunctionBean) view.getTag();
                    if (functionBean.isLogin && !ServiceManage.getInstance().getUserService().isLogin()) {
                        ServiceManage.getInstance().getUserService().showLoginDialog(context);
                        return;
                    }
                    if (functionBean.isBindCard && DefaultCardLiveData.getInstance().getValue() == null) {
                        ((BaseActivity) context).showToast("请绑定设备");
                        return;
                    }
                    // A bean with neither a listener nor an activity still shows a tile, but
                    // clicking it only gives a toast.
                    if (functionBean.activityClass == null) {
                        ((BaseActivity) context).showToast("功能暂未开放，敬请期待");
                    } else {
                        ActivityJumpUtil.startActivity(context, functionBean.activityClass);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty list.
        if(list == null){
            return 0;
        }
        return list.size();
    }
}

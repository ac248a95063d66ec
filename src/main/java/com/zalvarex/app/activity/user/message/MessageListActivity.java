/*
 * initData stores the "typeId" extra on MessagePageVM before initListener subscribes to
 * ldMessages. initViewData then sets the title and makes the first request through reloadData.
 * Every ldMessages update goes to loadStatusChange together with the refresh layout, and then the
 * list is redrawn from listMessage. Tapping a row reports the message as read, marks it read
 * locally, and opens either its text or its link.
 */
package com.zalvarex.app.activity.user.message;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.DensityUtil;
import com.base.library.util.ImageViewAttrAdapter;
import com.zalvarex.app.R;
import com.zalvarex.app.databinding.UserItemActivityMessageListBinding;
import com.zalvarex.app.viewmodel.MessagePageVM;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.bean.MessageBean;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;

/**
 * A paged list of messages with refresh and load-more, of the type in the "typeId" extra. The
 * title comes from the "name" extra.
 */
public class MessageListActivity extends BaseTitleListActivity {

    MessagePageVM messageVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // 透明状态栏，深色状态栏图标
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            int vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(vis);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleColor(Color.TRANSPARENT);
        setTitleDate("消息中心");
        setRefresh(true);
        setLoad(true);
        viewBindTitle.getRoot().setBackgroundResource(R.drawable.bg_message_list);
        setTitleBackgroundResource(R.color.transparent);
        viewBind.getRoot().setBackgroundResource(R.color.bg_color);
        // Each card gets 10dp on the left, right and bottom, and only the first card also gets
        // 10dp on top, so the gap above the first card matches the gaps between cards.
        rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.bottom = DensityUtil.dip2px(mContext, 10);

                outRect.left = DensityUtil.dip2px(mContext, 10);

                outRect.right = DensityUtil.dip2px(mContext, 10);

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = outRect.bottom;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        messageVM = getViewModel(MessagePageVM.class);
        messageVM.messageTypeId = getIntent().getStringExtra("typeId");
    }

    @Override
    public void initListener() {
        super.initListener();

        messageVM.ldMessages.observe(this, data -> {
            BaseViewModel.loadStatusChange(data, this, viewRefreshLayout);
            notifyDataSetChanged();
        });
    }

    @Override
    protected void initViewData() {
        super.initViewData();

        String name = getIntent().getStringExtra("name");

        // initView already set a title; this replaces it with the "name" extra, or with a generic
        // list title when the extra is missing.
        if (name != null) {
            setTitleDate(name);
        } else {
            setTitleDate("消息列表");
        }

        reloadData(viewRefreshLayout);
    }

    @Override
    public int getCount() {
        // listMessage can still be null before the first response, and that case counts as an
        // empty list.
        if (messageVM.listMessage == null) {
            return 0;
        }
        return messageVM.listMessage.size();
    }

    @Override
    public int getItemLayout(int viewType) {

        return R.layout.user_item_activity_message_list;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {

        UserItemActivityMessageListBinding binding = (UserItemActivityMessageListBinding) viewBind;

        MessageBean message = messageVM.listMessage.get(position);

        binding.setMessage(message);

        ImageViewAttrAdapter.loadImageCrop(binding.ivHead, message.icoUrl, R.mipmap.default_message_head);

        binding.getRoot().setOnClickListener(v -> {
            messageVM.queryMessageDetails(message.messageId, message.history);
            // read is set locally and only this row is redrawn, so the row shows as read right
            // away instead of waiting for a new list.
            message.read = true;
            notifyItemChanged(position);
            // skipType 1 shows the full text in MessageContentActivity; other values pass content
            // to uriHandle as a URI.
            if (message.skipType == 1) {
                ActivityJumpUtil.startActivity((Activity) mContext, MessageContentActivity.class, "content", message.getCompleteContent());
            } else {
                MessageViewModel.uriHandle(mContext, message.content);
            }
        });
    }


    @Override
    public void reloadData(View v) {
        super.reloadData(v);

        // The flag passed is page == 0, so it is true only while the inherited page counter is
        // still 0.
        messageVM.queryMessageDetailsList(page == 0);
    }

}

/*
 * Shows one paged list of messages, with an optional header row at position 0 holding a pager of
 * top messages. The header exists only while ldTopMessage holds a non-empty list. getCount,
 * getItemType and onBindView all test that same condition, so counts, view types and list indexes
 * stay consistent with each other. Observers on ldMessages and ldTopMessage redraw the whole list
 * whenever either result arrives, which also re-checks whether the header is present. reloadData
 * drives paging itself: it fetches top messages only for page 0 and advances page after each
 * request.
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
import com.base.library.util.StringUtils;
import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ItemActivityMessageHeaderBinding;
import com.zalvarex.app.databinding.UserItemActivityMessageListBinding;
import com.zalvarex.app.view.MessageViewPage;
import com.zalvarex.app.viewmodel.MessagePageVM;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.bean.MessageBean;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;

/**
 * 消息列表页
 **/
public class MessageV2Activity extends BaseTitleListActivity {

    MessagePageVM messageVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window calls are limited to API 21 and up. Content is drawn under a transparent
        // status bar, and dark status bar icons are requested.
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


        viewBind.getRoot().setBackgroundResource(R.color.transparent);

        // Cards get 10dp left, right and bottom margins. Only adapter position 0 also gets 10dp on
        // top, and that position is the header when top messages exist.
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
    }

    @Override
    public void initListener() {
        super.initListener();

        messageVM.ldMessages.observe(this, data -> {
            BaseViewModel.loadStatusChange(data, this, viewRefreshLayout);
            notifyDataSetChanged();
        });

        messageVM.ldTopMessage.observe(this, data -> {

            notifyDataSetChanged();
        });
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        setTitleDate("消息中心");
        reloadData(viewRefreshLayout);
    }

    @Override
    public int getCount() {
        // An empty message list hides everything, header included, even if top messages have
        // loaded. Otherwise the header adds one row: 5 messages with top messages present give 6
        // rows, and with no top messages they give 5.
        if (StringUtils.isListEmpty(messageVM.listMessage)) {
            return 0;
        }
        return !StringUtils.isListEmpty(messageVM.ldTopMessage.getValue()) ? messageVM.listMessage.size() + 1 : messageVM.listMessage.size();
    }

    @Override
    public int getItemLayout(int viewType) {

        if (viewType == 0) {
            return R.layout.item_activity_message_header;
        }

        return R.layout.user_item_activity_message_list;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {

        if (getItemType(position) == 0) {
            ItemActivityMessageHeaderBinding binding = (ItemActivityMessageHeaderBinding) viewBind;

            if (StringUtils.isListEmpty(messageVM.ldTopMessage.getValue())) {
                binding.vpMessage.setVisibility(View.GONE);
            } else {
                // The listener is reattached on every bind. It sends skipType 1 to
                // MessageContentActivity and every other value to uriHandle.
                binding.vpMessage.setOnClickMessageListener(new MessageViewPage.OnClickMessageListener() {
                    @Override
                    public void onClickMessage(MessageBean messageBean) {
                        //已读
                        messageVM.queryMessageDetails(messageBean.messageId, messageBean.history);

                        if (messageBean.skipType == 1) {
                            ActivityJumpUtil.startActivity((Activity) mContext, MessageContentActivity.class, "content", messageBean.getCompleteContent());
                        } else {
                            MessageViewModel.uriHandle(mContext, messageBean.content);
                        }
                    }
                });

                binding.vpMessage.setVisibility(View.VISIBLE);
                binding.vpMessage.setList(messageVM.ldTopMessage.getValue());
            }

        } else {

            // The header offset is removed only when a header exists: with top messages, position
            // 3 reads message 2; without them, position 3 reads message 3.
            int index = position;

            if (!StringUtils.isListEmpty(messageVM.ldTopMessage.getValue())) {
                index = position - 1;
            }

            UserItemActivityMessageListBinding binding = (UserItemActivityMessageListBinding) viewBind;

            MessageBean message = messageVM.listMessage.get(index);

            binding.setMessage(message);

            ImageViewAttrAdapter.loadImageCrop(binding.ivHead, message.icoUrl, R.mipmap.default_message_head);

            binding.getRoot().setOnClickListener(v -> {
                messageVM.queryMessageDetails(message.messageId, message.history);

                // read is set locally so the row shows as read at once. The whole list is redrawn
                // because a row's adapter position differs from its list index by the header
                // offset.
                message.read = true;
                notifyDataSetChanged();
                if (message.skipType == 1) {
                    ActivityJumpUtil.startActivity((Activity) mContext, MessageContentActivity.class, "content", message.getCompleteContent());
                } else {
                    MessageViewModel.uriHandle(mContext, message.content);
                }
            });
        }
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);

        // The first-page flag is page == 0, and top messages are refetched only together with the
        // first page.
        messageVM.queryMessageDetailsList(page == 0);

        if (page == 0) {
            messageVM.queryTopMessageList();
        }

        // This class advances page itself after each request. The first call runs with page 0,
        // fetches both lists and leaves page at 1, so the next call asks only for messages and
        // passes the flag as false.
        page++;
    }

    @Override
    public int getItemType(int position) {

        // Position 0 has the header type only while top messages exist; without them, position 0
        // is an ordinary message row.
        if (!StringUtils.isListEmpty(messageVM.ldTopMessage.getValue()) && position == 0) {
            return 0;
        } else {
            return 1;
        }
    }
}

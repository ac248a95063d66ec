/*
 * Builds the message center screen: a header row with a pager of top messages, then one row per
 * message type, each opening MessageListActivity for its type. The ldMessageType and ldTopMessage
 * observers set up in initListener both redraw the whole list, so the two queries fired by
 * reloadData can return in either order. reloadData runs once from initViewData and again from
 * onRestart, so the screen refetches whenever it comes back from a stopped state. Adapter
 * positions are shifted by one for the header, and getItemType and onBindView both rely on that
 * shift.
 */
package com.zalvarex.app.activity.user.message;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleListActivity;
import com.base.library.util.DensityUtil;
import com.base.library.util.ImageViewAttrAdapter;
import com.base.library.util.StringUtils;
import com.base.library.widget.DivisionItemDecoration;
import com.zalvarex.app.R;
import com.zalvarex.app.bean.MessageTypeBean;
import com.zalvarex.app.databinding.ItemActivityMessageBinding;
import com.zalvarex.app.databinding.ItemActivityMessageHeaderBinding;
import com.zalvarex.app.view.MessageViewPage;
import com.zalvarex.app.viewmodel.MessagePageVM;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.bean.MessageBean;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.viewmodel.BaseViewModel;

/**
 * 消息中心页
 **/
public class MessageActivity extends BaseTitleListActivity {

    MessagePageVM messageVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window flags and setStatusBarColor are used only from API 21. Content is laid out
        // under a transparent status bar, and dark status bar icons are requested through
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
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

        // Dividers use the diving color at 0.5dp thickness, and the other sizes are also converted
        // to pixels for the current density.
        DivisionItemDecoration itemDecoration = new DivisionItemDecoration(getResources().getColor(R.color.diving),
                DensityUtil.dip2px(mContext, 0.5f),
                DensityUtil.dip2px(mContext, 70),
                (int) getResources().getDimension(com.base.library.R.dimen.default_margin));

        itemDecoration.setOnDivisionIgnoreListener((itemIndex) -> {
            // Indexes 0 and 1, the header and the first message type row, are reported as ignored;
            // every later row returns false.
            if (itemIndex == 0 || itemIndex == 1) {
                return true;
            }

            return false;
        });

        rvData.addItemDecoration(itemDecoration);
        rvData.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void initData() {
        super.initData();

        messageVM = getViewModel(MessagePageVM.class);
    }


    @Override
    public void initListener() {
        super.initListener();

        messageVM.ldMessageType.observe(this, data -> {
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


        reloadData(viewRefreshLayout);

    }

    @Override
    public int getCount() {
        // With no message types the list is empty, header included, even if top messages have
        // loaded. Otherwise the count is the number of types plus one, so 3 types give 4 rows.
        if (StringUtils.isListEmpty(messageVM.listMessageType)) {
            return 0;
        }

        return messageVM.listMessageType.size() + 1;
    }

    @Override
    public int getItemLayout(int viewType) {
        if (viewType == 0) {
            return R.layout.item_activity_message_header;
        }
        return R.layout.item_activity_message;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {

        if (getItemType(position) == 0) {
            ItemActivityMessageHeaderBinding binding = (ItemActivityMessageHeaderBinding) viewBind;

            // Without top messages the pager is hidden, but the header still occupies position 0,
            // so type indexes stay shifted by one.
            if (StringUtils.isListEmpty(messageVM.ldTopMessage.getValue())) {
                binding.vpMessage.setVisibility(View.GONE);
            } else {
                binding.vpMessage.setOnClickMessageListener(new MessageViewPage.OnClickMessageListener() {
                    @Override
                    public void onClickMessage(MessageBean messageBean) {
                        //已读
                        messageVM.queryMessageDetails(messageBean.messageId, messageBean.history);

                        // skipType 1 opens the full message text in MessageContentActivity; any
                        // other value passes content to uriHandle as a URI.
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

            ItemActivityMessageBinding binding = (ItemActivityMessageBinding) viewBind;

            // Position 1 is the first type because position 0 is the header; for example, position
            // 3 reads index 2.
            MessageTypeBean bean = messageVM.listMessageType.get(position - 1);

            binding.setMessageType(bean);
            ImageViewAttrAdapter.loadImageCrop(binding.ivHead, bean.icoUrl, R.mipmap.default_message_head);

            binding.getRoot().setOnClickListener(v -> {

                ActivityJumpUtil.startActivity((Activity) mContext, MessageListActivity.class, "typeId", bean.messageTypeId, "name", bean.name);
            });

        }


    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Refetches types and top messages when the screen returns from the background, such as
        // after a type's list was opened from it.
        reloadData(viewRefreshLayout);
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);

        messageVM.queryMessageTypeList();
        messageVM.queryTopMessageList();
    }

    @Override
    public int getItemType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }
}

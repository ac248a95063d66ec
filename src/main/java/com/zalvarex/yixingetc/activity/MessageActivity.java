/*
 * Shows the logged-in user's messages page by page, using the base list activity's refresh and
 * load-more support. Each reload asks MessageViewModel for the next page and merges it through
 * netProcessing. Tapping a row marks the message read, lowers the shared unread count and opens
 * the page the message points to.
 */
package com.zalvarex.yixingetc.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.bean.Message;
import com.zalvarex.yixingetc.databinding.ItemActivityMessageBinding;
import com.zalvarex.yixingetc.livedata.MessageNumberLiveData;
import com.zalvarex.yixingetc.util.SPUserDate;
import com.zalvarex.yixingetc.viewmodel.message.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends YXTBaseTitleListActivity {
    List<Message> list;
    MessageViewModel vmMessage;

    @Override
    protected void initView() {
        super.initView();
        setTitleDate("消息通知");
        setRefresh(true);
        setLoad(true);
    }

    @Override
    protected void initData() {
        super.initData();
        list = new ArrayList<>();
        vmMessage = getViewModel(MessageViewModel.class);
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        reloadData(rvData);
    }

    @Override
    public int getCount() {
        if (list == null) return 0;
        return list.size();
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_activity_message;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewBind) {
        ItemActivityMessageBinding binding = (ItemActivityMessageBinding) viewBind;
        binding.setMessage(list.get(position));
        binding.setPosition(position);

        // The Message is stored as the row's tag, so the click handler reads the item from the
        // view instead of capturing position.
        binding.getRoot().setTag(list.get(position));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = (Message) v.getTag();
                readMessage(message);
                String path = MessageViewModel.createPageUrl(message.page, message.url);
                MessageViewModel.uriHandle(MessageActivity.this, path);
            }
        });
    }

    //消息阅读
    public void readMessage(Message message) {
        // The unread count is changed only when the server call reports back and the message was
        // not already read.
        vmMessage.editMessageStatus(message.id + "")
                .observe(this, data -> {
                    if (message.readStatus == 1) return;
                    int num = MessageNumberLiveData.getInstance().getValue();
                    // The count floors at zero: 3 becomes 2, while 0 stays 0.
                    if (num <= 0) num = 0;
                    else num -= 1;
                    MessageNumberLiveData.getInstance().postValue(num);
                    message.readStatus = 1;
                    notifyDataSetChanged();
                });
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        // Without a login, the activity shows a toast and closes before any request is sent.
        if (!SPUserDate.isLogin()) {
            showToast("登录过期,请重新登录");
            finish();
            return;
        }
        if (getCount() == 0)
            showLoadingView();
        // page is incremented before the request, so each call asks for the page after the
        // previous one.
        vmMessage.getMessageList(++page).observe(this, data -> {
            list = netProcessing(list, data.getData(), data.isSuccess());
            notifyDataSetChanged();
        });
    }
}

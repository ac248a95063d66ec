/*
 * A bottom-sheet share dialog, shown through one of four static factories that store a share type
 * and its content in the fragment arguments. On creation it picks the share targets offered for
 * that type and puts them in a five-column grid. It then slides the panel up. Each target's click
 * handler sends the content out and reports the chosen method to the statistics helper and the
 * optional OnShareCheckListener. There are three ways to send: the Umeng ShareAction, an SMS
 * intent, or a plain-text ACTION_SEND intent. Every dismissal goes through the animated close(),
 * which finally calls dismissAllowingStateLoss() and then the optional OnCloseListner.
 */
package com.zalvarex.common.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.dialog.BaseDialogFragment;
import com.base.library.util.DensityUtil;
import com.base.library.util.StringUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.zalvarex.common.BR;
import com.zalvarex.common.R;
import com.zalvarex.common.bean.FunctionBean;
import com.zalvarex.common.config.ConfigStatistics;
import com.zalvarex.common.databinding.DialogShareBinding;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BaseDialogFragment {

    private static final String TAG = "ShareDialog";

    /**
     * Share kinds stored under "type" by the factories. initData uses the kind to choose the
     * targets, and the click handlers and share() use it to choose how the content is packed.
     */
    private static final int TYPE_MESSAGE = 1;
    private static final int TYPE_IMAGE = 2;
    private static final int TYPE_WEB = 3;
    private static final int TYPE_MP = 4;

    /**
     * Set in onCreateView before any other method touches it. close() and initViewData() both read
     * views from it.
     */
    DialogShareBinding binding;
    /**
     * Filled by initData() and read by initViewData(). If the kind is unknown it stays empty and
     * the grid shows no targets.
     */
    List<FunctionBean> list;
    /**
     * Set once by the first close() call and never cleared, so any later close() or dismiss() on
     * this instance does nothing.
     */
    private boolean closing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters. The binding must exist before initView sets the grid, and initData
        // must fill list before initViewData iterates it.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share, container, false);
        initView();
        initData();
        initViewData();
        return binding.getRoot();
    }

    public void initView(){
        binding.rvData.setLayoutManager(new GridLayoutManager(getActivity(), 5));
    }

    public void initData(){
        // The factories always put "type", so this read assumes the dialog was built by one of
        // them.
        int type = getArguments().getInt("type");
        FunctionBean functionBeanWx = new FunctionBean(R.mipmap.icon_share_wx, "微信", false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() is overridden to run the animated close(), so the panel slides out
                // while the Umeng share is still starting.
                share(v, type, SHARE_MEDIA.WEIXIN);
                dismiss();
            }
        });
        FunctionBean functionBeanWxCircleFriends = new FunctionBean(R.mipmap.icon_share_wx_circle_friends, "朋友圈", false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(v, type, SHARE_MEDIA.WEIXIN_CIRCLE);
                dismiss();
            }
        });
        FunctionBean functionBeanMessage = new FunctionBean(R.mipmap.icon_share_text_message, "短信", false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An SMS carries text only, so an image goes as its address, like a web page's
                // url.
                String message = "";
                // Only the message and web kinds list this target with text to build. The image
                // kind also offers it, and its factory stores only "url", so the SMS body for an
                // image is just that url.
                if (TYPE_MESSAGE == type) {
                    message = getArguments().getString("message");
                    ConfigStatistics.onEventObjectParameter(getActivity(), "event_10063", v, "message", message, "methods", "短信");
                    shareObserve("短信");
                } else if (type == TYPE_WEB || type == TYPE_IMAGE) {
                    String url =  getArguments().getString("url");
                    String title = getArguments().getString("title");
                    String description = getArguments().getString("description");
                    // Missing optional fields are skipped. Title "A", description "B" and url "u"
                    // give "A\nB\nu".
                    if (null != title) {
                        // The factories store optional fields only when they are non-empty, so a
                        // field the caller left empty reads back as null here and is left out of
                        // the text.
                        message = message + title + "\n";
                    }
                    if (null != description) {
                        message = message + description + "\n";
                    }
                    if (null != url) {
                        message = message + url;
                    }
                    ConfigStatistics.onEventObjectParameter(getActivity(), "event_10063", v, "url", url, "methods", "短信");
                    shareObserve("短信");
                }
                // If no text was built, or the stored text is empty, only a toast is shown and the
                // dialog stays open.
                if (!TextUtils.isEmpty(message)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setType("vnd.android-dir/mms-sms");
                    intent.putExtra("sms_body", message);
                    // startActivity throws when no app handles the intent. That case shows a
                    // toast, and dismiss() is skipped so the user can pick another target.
                    try {
                        startActivity(intent);
                        dismiss();
                    } catch (Exception e) {
                        showToast("未找到可分享应用");
                    }
                }
                else {
                    showToast("分享内容不能为空");
                }
            }
        });
        FunctionBean functionBeanCopyLink = new FunctionBean(R.mipmap.icon_share_copy_links, "复制链接", false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This target is listed only for the web kind, whose factory always stores a
                // non-empty "url".
                String url =  getArguments().getString("url");
                StringUtils.copyText(getActivity(), url);
                showToast("链接已复制到剪切板");
                ConfigStatistics.onEventObjectParameter(getActivity(), "event_10063", v, "url", url, "methods", "复制链接");
                shareObserve("复制链接");
                dismiss();
            }
        });
        FunctionBean functionBeanMore = new FunctionBean(R.mipmap.icon_share_more, "更多", false, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = "";
                // The image and mini-program kinds never list this target. If the kind is
                // something else, message stays empty and the empty-content toast is shown.
                if (TYPE_MESSAGE == type) {
                    message = getArguments().getString("message");
                    ConfigStatistics.onEventObjectParameter(getActivity(), "event_10063", v, "message", message, "methods", "更多分享方式");
                    shareObserve("更多分享方式");
                }
                else if (type == TYPE_WEB) {
                    String url =  getArguments().getString("url");
                    String title = getArguments().getString("title");
                    String description = getArguments().getString("description");
                    if (null != title) {
                        message = message + title + "\n";
                    }
                    if (null != description) {
                        message = message + description + "\n";
                    }
                    if (null != url) {
                        message = message + url;
                    }
                    ConfigStatistics.onEventObjectParameter(getActivity(), "event_10063", v, "url", url, "methods", "更多分享方式");
                    shareObserve("更多分享方式");
                }
                if (!TextUtils.isEmpty(message)) {
                    // FLAG_ACTIVITY_NEW_TASK starts the receiving app in its own task.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, message);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                        dismiss();
                    } catch (Exception e) {
                        showToast("未找到可分享应用");
                    }
                }
                else {
                    showToast("分享内容不能为空");
                }
            }
        });
        list = new ArrayList<>();
        // The kind decides both which targets are offered and their order in the grid. The web
        // kind gets all five targets; the mini-program kind gets only the two SHARE_MEDIA.WEIXIN
        // targets.
        switch (type) {
            //文字消息
            case TYPE_MESSAGE:
                list.add(functionBeanWx);
                list.add(functionBeanWxCircleFriends);
                list.add(functionBeanMessage);
                list.add(functionBeanMore);
                break;
            //图片
            case TYPE_IMAGE:
                list.add(functionBeanWx);
                list.add(functionBeanWxCircleFriends);
                list.add(functionBeanMessage);
                break;
            case TYPE_WEB:
                list.add(functionBeanWx);
                list.add(functionBeanWxCircleFriends);
                list.add(functionBeanMessage);
                list.add(functionBeanCopyLink);
                list.add(functionBeanMore);
                break;
            case TYPE_MP:
                //微信小程序分享去掉更多，短信，复制链接
                list.add(functionBeanWx);
                list.add(functionBeanWxCircleFriends);
                break;
        }
    }

    public void initViewData(){
        // The close control and the dimmed background both start the same guarded exit animation.
        binding.tvColse.setOnClickListener(view -> close());
        binding.viewBackground.setOnClickListener(view -> close());
        DefaultAdapter defaultAdapter = new DefaultAdapter(getActivity());
        for (FunctionBean functionBean : list) {
            // Each item gets its bean's own click listener, so the tap handling is the listener
            // built in initData.
            defaultAdapter.addItem(new ShareItem(functionBean, functionBean.onClickListener));
        }
        binding.rvData.setAdapter(defaultAdapter);
        AnimatorSet animatorSet = new AnimatorSet();
        // The entry animation starts the panel's y at the screen height, just below the visible
        // area, and moves it to 0. At the same time the background fades from 0 to 1, all over 250
        // ms.
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewLayout, "y", DensityUtil.getScreenHeight(getActivity()),0)).
                with(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 0f, 1f));
        animatorSet.setDuration(250);
        animatorSet.start();
    }

    public void close(){
        // Stops a second exit animation, for example when the background is tapped while an item's
        // dismiss() is already running.
        if (closing) {
            return;
        }
        closing = true;
        AnimatorSet animatorSet = new AnimatorSet();
        // The panel starts from its current y and alpha, not fixed values, so a close during the
        // entry animation continues smoothly from wherever the panel is.
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewLayout, "y", binding.viewLayout.getY(), DensityUtil.getScreenHeight(getActivity()))).
                with(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", binding.viewBackground.getAlpha(),0f));
        animatorSet.setDuration(250);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The real removal happens only here, after the slide-out ends.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled animation also removes the dialog, so the fragment is not left up
                // with a hidden panel.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start();
    }
    /**
     * Every dismiss() call goes through the animation, including those from the share handlers.
     * dismissAllowingStateLoss() is what really removes the fragment.
     */
    @Override
    public void dismiss() {
        close();
    }

    /**
     * Binds a FunctionBean into the item layout through the BR.data variable. initViewData uses
     * only the constructor that also takes a click listener.
     */
    class ShareItem extends DefaultAdapter.BaseItem {

        FunctionBean functionBean;

        public ShareItem(FunctionBean functionBean) {
            super(R.layout.item_dialog_share, functionBean, BR.data);
            this.functionBean = functionBean;
        }

        public ShareItem(FunctionBean functionBean, View.OnClickListener onClickListener) {
            super(R.layout.item_dialog_share, functionBean, BR.data, onClickListener);
            this.functionBean = functionBean;
        }

        @Override
        public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
            super.onBindViewHolder(holder, viewBind, position);
        }
    }


    /**
     * Gives the method label that is sent to statistics and to shareObserve. Only
     * SHARE_MEDIA.WEIXIN and SHARE_MEDIA.WEIXIN_CIRCLE have labels; any other platform returns an
     * empty string.
     */
    public String getShareMethods(SHARE_MEDIA share_media){
        String message ="";
        switch (share_media) {
            case WEIXIN:
                message = "微信";
                break;
            case WEIXIN_CIRCLE:
                message = "微信朋友圈";
                break;
        }
        return message;
    }

    private void share(View view, int type, SHARE_MEDIA share_media) {
        // The listener only logs. The one visible effect is a toast on error, and that toast shows
        // the throwable's message.
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e(TAG, "umShareListener.onStart");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Log.e(TAG, "umShareListener.onResult");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Log.e(TAG, "umShareListener.onError" + throwable.getMessage());
                showToast(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Log.e(TAG, "umShareListener.onCancel");
            }
        };
        //微信小程序
        if (TYPE_MP == type) {
            // The UMMin is built with an empty string. Each field is set only when its argument is
            // non-empty, and the factory already requires "mpId". This branch records no
            // statistics event and does not call shareObserve.
            UMMin min = new UMMin("");
            String MiniPrgramId = getArguments().getString("mpId");
            String MiniPrgramPagePath = getArguments().getString("path");
            String MiniPrgramTitle = getArguments().getString("title");
            String MiniPrgramThumb = getArguments().getString("thumb");
            String description = getArguments().getString("description");

            if (!TextUtils.isEmpty(MiniPrgramId)) {
                min.setUserName(MiniPrgramId);
            }

            if (!TextUtils.isEmpty(MiniPrgramPagePath)) {
                min.setPath(MiniPrgramPagePath);
            }

            if (!TextUtils.isEmpty(MiniPrgramTitle)) {
                min.setTitle(MiniPrgramTitle);
            }

            if (!TextUtils.isEmpty(description)) {
                min.setDescription(description);
            }

            if (!TextUtils.isEmpty(MiniPrgramThumb)) {
                min.setThumb(new UMImage(getActivity(), MiniPrgramThumb));
            }

            new ShareAction(getActivity()).setPlatform(share_media)
                    .withMedia(min)
                    .setCallback(umShareListener).share();

        }
        //分享网页
        else if (TYPE_WEB == type) {
            String url =  getArguments().getString("url");
            String title = getArguments().getString("title");
            String thumb = getArguments().getString("thumb");
            String description = getArguments().getString("description");
            // The factory requires a non-empty url, so UMWeb always gets one. A missing thumbnail
            // falls back to the bundled R.mipmap.logo.
            UMWeb umWeb = new UMWeb(url);
            if (!TextUtils.isEmpty(title)) {
                umWeb.setTitle(title);
            }
            if (!TextUtils.isEmpty(description)) {
                umWeb.setDescription(description);
            }
            if (!TextUtils.isEmpty(thumb)) {
                umWeb.setThumb(new UMImage(getActivity(), thumb));
            }
            else {
                umWeb.setThumb(new UMImage(getActivity(), R.mipmap.logo));
            }

            new ShareAction(getActivity()).setPlatform(share_media)
                    .withMedia(umWeb)
                    .setCallback(umShareListener).share();
            // The event and shareObserve run right after share() is called, whatever result the
            // listener later reports.
            ConfigStatistics.onEventObjectParameter(getActivity(), "event_10063", view, "url", url, "methods", getShareMethods(share_media));
            shareObserve(getShareMethods(share_media));
        }
        //分享网路图片
        else if (TYPE_IMAGE == type) {
            // For the image kind the argument named "url" holds the image address, which is passed
            // to UMImage.
            String imgUrl =  getArguments().getString("url");
            new ShareAction(getActivity()).setPlatform(share_media)
                    .withMedia(new UMImage(getActivity(), imgUrl))
                    .setCallback(umShareListener).share();
            ConfigStatistics.onEventObjectParameter(getActivity(), "event_10063", view, "url", imgUrl, "methods", getShareMethods(share_media));
            shareObserve(getShareMethods(share_media));
        }
        //分享文字
        else if (TYPE_MESSAGE == type) {
            // The message kind's factory rejects empty text, so withText always gets a non-empty
            // string.
            String message = getArguments().getString("message");
            new ShareAction(getActivity()).setPlatform(share_media)
                    .withText(message)
                    .setCallback(umShareListener).share();
            ConfigStatistics.onEventObjectParameter(getActivity(), "event_10063", view, "message", message, "methods", getShareMethods(share_media));
            shareObserve(getShareMethods(share_media));
        }
    }

    /**
     * Returns null and shows nothing when url is empty. Optional fields are stored only when
     * non-empty, which is what the null checks in the SMS and "more" handlers rely on. For
     * example, shareWeb(a, "u", "A", "", "B", l) later gives an SMS body of "A\nB\nu".
     */
    public static ShareDialog shareWeb(FragmentActivity fragmentActivity, String url, String title, String thumb, String description, OnShareCheckListener onShareCheckListener) {
        if (TextUtils.isEmpty(url)){
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_WEB);
        bundle.putString("url", url);
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }

        if (!TextUtils.isEmpty(thumb)) {
            bundle.putString("thumb", thumb);
        }

        if (!TextUtils.isEmpty(description)) {
            bundle.putString("description", description);
        }

        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setArguments(bundle);
        // The listener is set before show(), so it is in place before any item can be tapped.
        shareDialog.setOnShareCheckListener(onShareCheckListener);
        // The fragment is added with a null tag, so several calls can stack several dialogs.
        shareDialog.show(fragmentActivity.getSupportFragmentManager(), null);
        return shareDialog;
    }

    /**
     * Same contract as shareWeb, but the required field is mpId. Path, title, thumb and
     * description are each optional.
     */
    public static ShareDialog shareWXMP(FragmentActivity fragmentActivity,
                                                String mpId, String path, String title, String thumb, String description, OnShareCheckListener onShareCheckListener) {
        if (TextUtils.isEmpty(mpId)){
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_MP);
        bundle.putString("mpId", mpId);

        if (!TextUtils.isEmpty(path)) {
            bundle.putString("path", path);
        }

        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }

        if (!TextUtils.isEmpty(thumb)) {
            bundle.putString("thumb", thumb);
        }

        if (!TextUtils.isEmpty(description)) {
            bundle.putString("description", description);
        }

        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setArguments(bundle);
        shareDialog.setOnShareCheckListener(onShareCheckListener);
        shareDialog.show(fragmentActivity.getSupportFragmentManager(), null);
        return shareDialog;
    }

    /**
     * Stores only the image address. Because of that, the SMS target gets that address as its
     * whole body.
     */
    public static ShareDialog shareImage(FragmentActivity fragmentActivity,
                                                   String url, OnShareCheckListener onShareCheckListener) {
        if (TextUtils.isEmpty(url)){
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_IMAGE);
        bundle.putString("url", url);
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setArguments(bundle);
        shareDialog.setOnShareCheckListener(onShareCheckListener);
        shareDialog.show(fragmentActivity.getSupportFragmentManager(), null);
        return shareDialog;
    }

    /**
     * Returns null for empty text, so the message handlers can expect a stored message.
     */
    public static ShareDialog shareMessage(FragmentActivity fragmentActivity,
                                                 String message, OnShareCheckListener onShareCheckListener) {
        if (TextUtils.isEmpty(message)){
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_MESSAGE);
        bundle.putString("message", message);
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setArguments(bundle);
        shareDialog.setOnShareCheckListener(onShareCheckListener);
        shareDialog.show(fragmentActivity.getSupportFragmentManager(), null);
        return shareDialog;
    }

    @Override
    public void dismissAllowingStateLoss() {
        // The close listener runs before the fragment is removed. The exit animation reaches this
        // method both when it ends and when it is cancelled.
        if (null != onCloseListner) {
            onCloseListner.close();
        }
        super.dismissAllowingStateLoss();
    }

    /**
     * Optional. It is told which method label was used; shareObserve skips it when it is null.
     */
    OnShareCheckListener onShareCheckListener;

    public void setOnShareCheckListener(OnShareCheckListener onShareCheckListener) {
        this.onShareCheckListener = onShareCheckListener;
    }

    /**
     * Optional. It is called from dismissAllowingStateLoss, which is the last step of every close
     * in this class.
     */
    OnCloseListner onCloseListner;

    public void setOnCloseListner(OnCloseListner onCloseListner) {
        this.onCloseListner = onCloseListner;
    }

    /**
     * 分享监听
     */
    public interface OnShareCheckListener {
        /**
         * type is the label of the chosen method, as reported by shareObserve. For the Umeng
         * targets it comes from getShareMethods.
         */
        void onClickListener(String type);
    }

    public interface OnCloseListner {
        void close();
    }

    /**
     * Called by every handler that reports a share, right after its statistics event.
     */
    public void shareObserve(String type) {
        if (null != onShareCheckListener) {
            onShareCheckListener.onClickListener(type);
        }
    }
}

/*
 * Shows a list of MessageBean items as a looping, auto-paging carousel inside a card, with a row
 * of page dots along the bottom. Construction adds the full-size LoopViewPager first and the dot
 * row second, so the dots draw on top of the pages. setList stores the list, tells the pager to
 * rebuild its pages through the adapter, and redraws the dots. Each page selection then records
 * its index in nowSelect and redraws the dots again. Tapping a page passes that page's bean to the
 * registered OnClickMessageListener.
 */
package com.zalvarex.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.base.library.util.DensityUtil;
import com.base.library.widget.LoopViewPager;
import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ItemActivityMessageSubHeaderBinding;
import com.zalvarex.common.bean.MessageBean;

import java.util.List;

public class MessageViewPage extends CardView {
    LoopViewPager vpMessage;
    LinearLayout dotlayout;
    /**
     * Read by both the adapter and drawDots. While it is null the pager has no pages and the dot
     * row stays hidden.
     */
    List<MessageBean> list;
    private int dotSelected = R.drawable.dot_message_select;
    private int dotNormal = R.drawable.dot_message_no_select;
    /**
     * Index last reported by onPageSelected; drawDots draws the dot at this index wider than the
     * others.
     */
    private int nowSelect;
    private String event;
    private OnClickMessageListener onClickMessageListener;

    public MessageViewPage(Context context) {
        super(context);
        init();
    }

    public MessageViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageViewPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        initMessage();
        initDotView();
    }

    public void initDotView() {
        dotlayout = new LinearLayout(getContext());
        // -2 is WRAP_CONTENT, so the row is only as wide as its dots. With bottom and
        // horizontal-centre gravity and a 10dp bottom margin, it sits centred just above the
        // card's lower edge.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(getContext(), 10));
        dotlayout.setLayoutParams(layoutParams);
        addView(dotlayout);
    }

    public void startAutoChangePage() {
        vpMessage.startAutoChangePage();
    }

    public void stopAutoChangePage() {
        vpMessage.stopAutoChangePage();
    }

    public void initMessage() {
        vpMessage = new LoopViewPager(getContext());
        // -1 is MATCH_PARENT, so the pager fills the whole card.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        vpMessage.setLayoutParams(params);
        // Auto paging starts as soon as the pager exists; hosts pause and resume it through the
        // public stopAutoChangePage and startAutoChangePage pair.
        startAutoChangePage();

        vpMessage.setLoopPageAdapter(new LoopViewPager.LoopPageAdapter() {
            @Override
            public int getCount() {
                // Until setList supplies a list, the pager reports zero pages.
                if (list == null) return 0;
                return list.size();
            }

            @Override
            public View getView(int position) {
                MessageBean messageBean = list.get(position);
                return createMessageView(messageBean);
            }

            // Nothing is released here; getView inflates a brand-new view each time a page is
            // requested.
            @Override
            public void destroyItem(View view) {

            }
        });
        vpMessage.addOnPageChangeListener(new LoopViewPager.OnLoopPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                nowSelect = position;
                drawDots();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        addView(vpMessage);
    }

    private View createMessageView(MessageBean messageBean) {
        ItemActivityMessageSubHeaderBinding messageBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_activity_message_sub_header, null, false);
        // The same label is appended to the title and passed to setEndText, so the text ends with
        // exactly the end text the view is given.
        messageBinding.tvMessage.setText(messageBean.title + "查看详情>>");
        messageBinding.tvMessage.setEndText("查看详情>>");
        messageBinding.tvMessage.setEndTextColor(getResources().getColor(R.color.blue));
        messageBinding.tvMessage.setMaxLines(2);
        // The listener field is read at click time, so a listener set after the pages were built
        // still receives the clicks.
        messageBinding.getRoot().setOnClickListener(view -> {
            if (onClickMessageListener != null){
                onClickMessageListener.onClickMessage(messageBean);
            }
        });
        return messageBinding.getRoot();
    }

    public void setList(List<MessageBean> list) {
        this.list = list;
        vpMessage.notifyDataSetChanged();
        // The dots are redrawn after the pager is notified, so the row matches the size of the new
        // list.
        drawDots();
    }

    private void drawDots() {
        // With zero or one message there is nothing to page through, so the row is hidden and its
        // old dots are left in place.
        if (list == null || list.size() <= 1) {
            dotlayout.setVisibility(GONE);
            return;
        } else {
            dotlayout.setVisibility(VISIBLE);
        }
        // Every call rebuilds all the dots from scratch instead of updating the existing ones.
        dotlayout.removeAllViews();
        int sizeDot = DensityUtil.dip2px(getContext(), 4);
        // Example: for three messages with nowSelect 1, this adds dots 4dp, 10dp and 4dp wide,
        // each 4dp high, separated by 4dp left margins, 26dp in total.
        for (int i = 0; i < list.size(); i++) {
            ImageView iv = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(sizeDot, sizeDot);
            if (i != 0) {
                layoutParams.leftMargin = sizeDot;
            }
            iv.setLayoutParams(layoutParams);
            // The width is changed after setLayoutParams, but on the same params object and before
            // addView, so the new width is the one that gets laid out.
            if (i == nowSelect) {
                iv.setImageResource(dotSelected);
                layoutParams.width = DensityUtil.dip2px(getContext(), 10);
            } else {
                iv.setImageResource(dotNormal);
                layoutParams.width = sizeDot;
            }
            dotlayout.addView(iv);
        }
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setOnClickMessageListener(OnClickMessageListener onClickMessageListener) {
        this.onClickMessageListener = onClickMessageListener;
    }

    public interface OnClickMessageListener{
        void onClickMessage(MessageBean messageBean);
    }
}

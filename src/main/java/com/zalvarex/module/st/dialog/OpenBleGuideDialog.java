/*
 * Shows a dialog with a title and a one-column list of guide entries, each with a text, a hint and
 * an image, telling the user how to activate a device. The constructor that is used decides which
 * entries the dialog lists. onCreateView inflates the binding, sets the title and attaches an
 * inner adapter that reads the shared list. It also wires the close icon and then plays a 250 ms
 * scale-and-fade-in. Closing, from the icon or from dismiss(), plays the reverse animation and
 * removes the dialog only when that animation ends.
 */
package com.zalvarex.module.st.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.dialog.BaseDialogFragment;
import com.bumptech.glide.Glide;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.bean.BleGuideBean;
import com.zalvarex.module.st.databinding.DialogFragmentBleGuideBinding;

import java.util.ArrayList;
import java.util.List;

public class OpenBleGuideDialog extends BaseDialogFragment {
    DialogFragmentBleGuideBinding viewBind;
    String title;
    List<BleGuideBean> list;

    /**
     * Uses a fixed title and the same two Bluetooth OBU entries as the non-NFC branch of the other
     * constructor.
     */
    public OpenBleGuideDialog(){
        title="如何打开蓝牙设备";
        list=new ArrayList<>();
        list.add(new BleGuideBean("中国交通蓝牙OBU激活","快速插卡-拔卡-插卡",R.mipmap.image_obu_ble_jt));
        list.add(new BleGuideBean("万科科技蓝牙OBU激活","快速插卡-拔卡-插卡",R.mipmap.image_obu_ble_wk));
    }

    /**
     * When isNfc is true the list holds one NFC entry, otherwise the two Bluetooth entries. A null
     * title shows as empty text in onCreateView.
     */
    public OpenBleGuideDialog(boolean isNfc, String title) {
        this.title=title;
        list=new ArrayList<>();
        if (isNfc){
            list.add(new BleGuideBean("NFC充值","将片卡贴合与手机背面",R.mipmap.image_obu_nfc));
        }else {
            list.add(new BleGuideBean("中国交通蓝牙OBU激活","快速插卡-拔卡-插卡",R.mipmap.image_obu_ble_jt));
            list.add(new BleGuideBean("万科科技蓝牙OBU激活","快速插卡-拔卡-插卡",R.mipmap.image_obu_ble_wk));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // The layout is inflated with no parent and not attached, and its root is returned as the
        // dialog's view.
        viewBind = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_ble_guide, null, false);
        viewBind.tvText.setText(title==null?"":title);
        // A grid with a span count of 1 lays the entries out as a single column.
        GridLayoutManager manager=new GridLayoutManager(getActivity(),1);
        viewBind.rvData.setLayoutManager(manager);
        viewBind.rvData.setAdapter(new BleGuideAdapter());
        viewBind.ivClose.setOnClickListener(view -> animClose());
        // animStart reads viewBind, so it can only run after the inflation above.
        animStart();
        return viewBind.getRoot();
    }

    private void animStart(){
        AnimatorSet set=new AnimatorSet();
        // rlContent grows from 0 to full size on both axes while viewBackground fades in, all at
        // once over 250 ms.
        set.play(ObjectAnimator.ofFloat(viewBind.rlContent,"scaleX",0,1))
                .with(ObjectAnimator.ofFloat(viewBind.rlContent,"scaleY",0,1))
                .with(ObjectAnimator.ofFloat(viewBind.viewBackground,"alpha",0,1));
        set.setDuration(250);
        set.start();
    }

    private void animClose(){
        AnimatorSet set=new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(viewBind.rlContent,"scaleX",1,0))
                .with(ObjectAnimator.ofFloat(viewBind.rlContent,"scaleY",1,0))
                .with(ObjectAnimator.ofFloat(viewBind.viewBackground,"alpha",1,0));
        set.setDuration(250);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // dismissAllowingStateLoss is used here because dismiss() is overridden to call
                // animClose, so calling dismiss() would only start another close animation.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.start();
    }

    @Override
    public void dismiss() {
        animClose();
    }

    /**
     * Reads the enclosing dialog's list directly, so the item count is always the list size.
     */
    class BleGuideAdapter extends RecyclerView.Adapter<DefaultViewHolder>{

        @NonNull
        @Override
        public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DefaultViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_dialog_fragment_ble_guide,null));
        }

        @Override
        public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
            BleGuideBean bean=list.get(position);
            // Each row's text and hint come from the bean at that position.
            holder.findViewById(R.id.tvText, TextView.class).setText(bean.text);
            holder.findViewById(R.id.tvHint,TextView.class).setText(bean.hint);
            // Glide loads the bean's drawable resource id into the row image and is tied to the
            // hosting activity.
            Glide.with(getActivity()).load(bean.imageRes).into(holder.findViewById(R.id.ivImage,ImageView.class));

        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}

/*
 * Lists the user's bound ETC cards and checks the one passed in as etcNo. The user can switch to a
 * card, unbind one, or add one by reading it. Each action starts a view-model request, and the
 * matching LiveData observer handles the reply. A switch success returns the tapped card as the
 * "card" result and finishes. An unbind success removes that card from the local list, and an add
 * success asks the refresh layout to refresh. changeCard is written on tap and read by the switch
 * observer, so it always holds the last card tapped.
 */
package com.zalvarex.module.st.activity.etc_function;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.dialog.MyDialog;
import com.base.library.util.DensityUtil;
import com.zalvarex.common.base.YXTBaseTitleListActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.st.BR;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.activity.etc_activation.CardReadingActivity;
import com.zalvarex.module.st.bean.CardInfo;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.databinding.ActivitySwitchBinding;
import com.zalvarex.module.st.databinding.ItemActivitySwitchEtcBinding;
import com.zalvarex.module.st.viewmodel.SwitchETCViewModel;

import java.util.List;

/**
 * 更换ETC
 */
public class SwitchETCActivity extends YXTBaseTitleListActivity {
    ActivitySwitchBinding viewBind;
    SwitchETCViewModel viewModel;
    /**
     * Replaced as a whole by each list response and null until the first one arrives.
     */
    List<CardInfo> listCard;//已绑定的全部ETC
    public static final int BIND_CARD_REQ=100;
    /**
     * May be null, in which case no row is checked.
     */
    String oldEtcNo;//用户进入此界面选中的ETC
    /**
     * Set when a row is tapped and returned as the activity result once the switch succeeds.
     */
    CardInfo changeCard;//将要切换的卡片
    @Override
    protected int getLayoutID() {
        return R.layout.activity_switch;
    }

    @Override
    protected void initView() {
        viewBind= (ActivitySwitchBinding) getViewDataBinding();
        super.initView();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        oldEtcNo=intent.getStringExtra("etcNo");
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel =getViewModel(SwitchETCViewModel.class);
        setTitleDate("更换车辆");
        setTitleColor(getResources().getColor(R.color.bg_color));
        // Items are spaced 12dp in both directions.
        setInterval(DensityUtil.dip2px(this,12),DensityUtil.dip2px(this,12));
        setRefresh(true);
    }
    @Override
    protected void initListener() {
        super.initListener();
        viewBind.btnAdd.setOnClickListener(view -> {
            // The button is disabled so a second tap cannot launch another read; onRestart enables
            // it again on return.
            view.setEnabled(false);
            // Unlike the balance query, no "isNfc" extra is passed to the reader here.
            ActivityJumpUtil.startActivityForResult(this, CardReadingActivity.class,BIND_CARD_REQ, "obuhandle"
                    , OBUHandle.getCardInfo.ordinal());
        });
        viewModel.getLiveDataSwitchCard().observe(this,data -> {
            hideDialog();
            if (data.isSuccess()){
                //返回切换后的卡片
                Intent intent=new Intent();
                intent.putExtra("card",changeCard);
                setResult(RESULT_OK,intent);
                finish();
            }else showToast(data.getMessage());
        });
        viewModel.getLiveDataCard().observe(this, data -> {
            if (data.isSuccess()){
                showSuccess();
                listCard=data.getData();
                // Only a null list shows the empty view; an empty list is shown as zero rows.
                if (listCard==null){
                    showNoDataView();
                }
                notifyDataSetChanged();
                finishRefresh(true);
            }else {
                finishRefresh(false);
                showNoNetWorkView();
            }
        });
        viewModel.getLiveDataAddCard().observe(this, data -> {
            hideDialog();
            if (data.isSuccess()){
                // After a card is added, the list is refreshed so the new card appears.
                viewRefreshLayout.autoRefresh();
            }
        });
        viewModel.getLiveDataRemoveBind().observe(this,data -> {
            hideDialog();
            // The tag is the card passed to removeBind, i.e. the instance taken from listCard, so
            // remove finds that same entry.
            CardInfo cardInfo=(CardInfo) data.getTag();
            if (data.isSuccess()){
                listCard.remove(cardInfo);
                notifyDataSetChanged();
                showToast("解绑成功");
                // Removing the last card switches to the empty view.
                if (listCard.size()==0)showNoDataView();
            }else showToast(data.getMessage());
        });

    }

    @Override
    protected void initViewData() {
        showLoadingView();
        reloadData(rvData);
    }



    @Override
    public void reloadData(View view) {
        super.reloadData(view);
        // Every reload asks for the full card list; there is no paging here.
        viewModel.netQueryCardList();
    }

    @Override
    public int getCount() {
        return listCard==null?0:listCard.size();
    }

    @Override
    public int getItemLayout(int position) {
        return R.layout.item_activity_switch_etc;
    }

    @Override
    public void onBindView(DefaultViewHolder holder, int position, ViewDataBinding viewDataBinding) {
        viewDataBinding.setVariable(BR.card,listCard.get(position));
        ItemActivitySwitchEtcBinding bind=(ItemActivitySwitchEtcBinding) viewDataBinding;
        bind.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
        // Both branches are needed because row views are reused, so a stale check mark would
        // otherwise remain.
        if (oldEtcNo!=null&&oldEtcNo.equals(listCard.get(position).etcNo))bind.cbSelect.setChecked(true);
        else bind.cbSelect.setChecked(false);
        // Each row stores its card as the view tag, so a click handler reads the card of the row
        // it now belongs to.
        bind.viewClick.setTag(listCard.get(position));//点击View
        bind.viewClick.setOnClickListener(view -> {
            showLoadingDialog();
            changeCard= (CardInfo) view.getTag();
            // The switch starts without confirmation; the loading dialog is hidden by the switch
            // observer.
            viewModel.netSwitchCard(changeCard.etcNo);
        });
        bind.tvRelieveBind.setTag(listCard.get(position));
        bind.tvRelieveBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardInfo cardInfo = (CardInfo) view.getTag();
                showRelieveBindDialog(cardInfo);
            }
        });
    }

    public void showRelieveBindDialog(CardInfo cardInfo) {
        MyDialog.Builder builder = new MyDialog.Builder(this);
        builder.setTitle("确认解绑");
        builder.setMessage("ETC卡解绑是解除您的App与该ETC卡的绑定关系，不会影响该ETC正常使用");
        builder.setNegativeButton("暂不解绑",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        builder.setPositiveTextColor(getResources().getColor(R.color.mainColor));
        builder.setPositiveButton("确定解绑",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLoadingDialog();
                        // The card goes along as the tag and comes back in the unbind reply, where
                        // it is removed from the list.
                        viewModel.removeBind(cardInfo.id,cardInfo);
                        dialog.cancel();
                    }
                });
        builder.create().show();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewBind.btnAdd.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is ignored; a cancelled read sends nothing to the server.
        if (requestCode!=BIND_CARD_REQ)return;
        if (resultCode==RESULT_OK&&data!=null){
            //初始化解析数据
            String color=data.getStringExtra("color");//车牌颜色
            String etcNo=data.getStringExtra("cardId");//etc卡号
            String plateNumber=data.getStringExtra("plateNumber");//车牌号
            String obuNo=data.getStringExtra("obuNo");//obu设备串号
            // Strips every NUL character from the plate number before it is sent.
            plateNumber=plateNumber.replace("\0","");
            showLoadingDialog();
            //添加到服务器
            viewModel.netAddCard(color,etcNo,plateNumber,obuNo);
        }
    }
}

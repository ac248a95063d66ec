/*
 * Shows the default card's balance by reading it from the card itself. initView binds the default
 * card from DefaultCardLiveData. initViewData immediately opens CardReadingActivity for a result,
 * using the getCardInfo handle with NFC off. onActivityResult accepts the balance only when the
 * returned card number matches the default card; otherwise it shows a toast and closes.
 */
package com.zalvarex.yixingetc.activity.etc_function;

import android.content.Intent;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.ActivityJumpUtil;
import com.zalvarex.yixingetc.R;
import com.zalvarex.yixingetc.activity.etc_activation.CardReadingActivity;
import com.zalvarex.yixingetc.bean.OBUHandle;
import com.zalvarex.yixingetc.databinding.ActivityBalanceQueryBinding;
import com.zalvarex.yixingetc.livedata.DefaultCardLiveData;
import com.zalvarex.yixingetc.view.ColorTransformationMethod;

import java.math.BigDecimal;

public class BalanceQueryActivity extends BaseTitleActivity {

    /**
     * Request code compared in onActivityResult to recognise the card reading result.
     */
    public static final int GET_CARD_INFO_REQ = 100;

    ActivityBalanceQueryBinding viewBind;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_balance_query;
    }

    @Override
    protected void initView() {
        setTitleDate("余额查询");
        viewBind = (ActivityBalanceQueryBinding) getViewDataBinding();
        viewBind.setCard(DefaultCardLiveData.getInstance().getValue());
        viewBind.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewData() {
        ActivityJumpUtil.startActivityForResult(this, CardReadingActivity.class, GET_CARD_INFO_REQ,
                "obuhandle", OBUHandle.getCardInfo.ordinal() , "isNfc", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result is ignored and leaves the screen open.
        if(requestCode == GET_CARD_INFO_REQ && resultCode == RESULT_OK) {
            if(data != null) {
                String cardId = data.getStringExtra("cardId");
                if(null != cardId && cardId.equals(DefaultCardLiveData.getInstance().getValue().etcNo)){
                    int balance = data.getIntExtra("balance", 0);
                    // balance arrives as an int in hundredths: 12345 divides to 123.45 and prints
                    // as 123.45. A missing extra falls back to 0 and prints 0.00.
                    BigDecimal balanceBigDecimal = new BigDecimal(balance).divide(new BigDecimal(100));
                    viewBind.tvBalance.setText(String.format("%.2f", balanceBigDecimal));
                }else{
                    showToast("获取余额失败");
                    finish();
                }

            }else{
                finish();
            }

        }
    }
}

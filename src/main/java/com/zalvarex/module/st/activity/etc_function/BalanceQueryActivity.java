/*
 * Shows the balance of the default ETC card. On start it opens the card-reading screen for a
 * card-info read over NFC. When that screen returns OK, the balance is shown only if the returned
 * card number matches the default card. A mismatch, a missing card number or missing result data
 * closes the screen, while any other request code or result leaves it open with no balance.
 */
package com.zalvarex.module.st.activity.etc_function;

import android.content.Intent;

import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.view.ColorTransformationMethod;
import com.zalvarex.module.st.R;
import com.zalvarex.module.st.activity.etc_activation.CardReadingActivity;
import com.zalvarex.module.st.bean.CardInfo;
import com.zalvarex.module.st.bean.OBUHandle;
import com.zalvarex.module.st.databinding.ActivityBalanceQueryBinding;
import com.zalvarex.module.st.livedata.DefaultCardLiveData;

import java.math.BigDecimal;

/**
 * [余额查询]
 */
public class BalanceQueryActivity extends YXTBaseTitleActivity {
    ActivityBalanceQueryBinding viewBind;
    public static final int GET_CARD_INFO_REQ = 100;//读取ETC余额请求码

    @Override
    protected int getLayoutID() {
        return R.layout.activity_balance_query;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleDate("余额查询");
        viewBind= (ActivityBalanceQueryBinding) getViewDataBinding();
        // The default card may be null here; the layout binding receives whatever value the
        // LiveData currently holds.
        viewBind.setCard( DefaultCardLiveData.getInstance().getValue());
        viewBind.tvLicensePlateColor.setTransformationMethod(new ColorTransformationMethod());
    }

    @Override
    protected void initViewData() {
        // The handle travels as the enum ordinal, so reordering the OBUHandle constants changes
        // which operation the reader performs.
        ActivityJumpUtil.startActivityForResult(this, CardReadingActivity.class,GET_CARD_INFO_REQ, "obuhandle"
                , OBUHandle.getCardInfo.ordinal()
                //true 走Nfc流程
                ,"isNfc",true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode!=GET_CARD_INFO_REQ||resultCode!=RESULT_OK)return;
        if (data!=null){
            String etcNo = data.getStringExtra("cardId");
            // Matching against the default card's number keeps a balance read from a different
            // card from being shown.
            if (etcNo!=null&&DefaultCardLiveData.getInstance().getValue()!=null&&etcNo.equals(DefaultCardLiveData.getInstance().getValue().etcNo)) {
                int balance = data.getIntExtra("balance", 0);
                // The extra holds hundredths and a missing extra gives 0. Dividing by 100 always
                // terminates, so BigDecimal never throws here. For example 12345 becomes 123.45
                // and is shown as "123.45".
                BigDecimal bigDecimal = new BigDecimal(balance).divide(new BigDecimal(100));
                viewBind.tvBalance.setText(String.format("%.2f", bigDecimal));
            }else {
                showToast("获取余额失败");
                finish();
            }
        }else {
            finish();
        }
    }
}

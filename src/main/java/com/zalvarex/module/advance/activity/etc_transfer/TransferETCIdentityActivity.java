/*
 * Gathers the new plate, plate colour, phone and SMS code for a transfer, sends them with
 * subDriver, and moves on to the vehicle screen chosen by TransferETCJumpFactory. The code
 * request, the request map and the next screen all use getTransferEtcTypeId, so a new channel,
 * when given, decides the card type throughout. checkData must pass before assemblyData builds the
 * map, which keeps colorCode non-null there. The returned record supplies the next screen's order
 * id and transferId.
 */
package com.zalvarex.module.advance.activity.etc_transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.base.library.base.BaseTitleActivity;
import com.base.library.util.StringUtils;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.TransferETCRecord;
import com.zalvarex.module.advance.viewmodel.transferETC.TransferETCCheckViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Transfer: the new plate, its colour and the new owner's phone, confirmed by an SMS code. The
 * server answers with the transfer record, and the user goes on to the new vehicle's licence.
 * Views are found by id, so card types with their own layout (same ids) can extend this screen.
 */
public class TransferETCIdentityActivity extends BaseTitleActivity {

    /**
     * Protected so that subclasses reuse the same view model and flows.
     */
    protected TransferETCCheckViewModel vm;
    protected String etcTypeId;
    protected String newEtcTypeId;
    protected String etcOrderId;

    EditText etNewPlateNumber;
    EditText etPhone;
    EditText etCode;
    RadioGroup rgPlateColor;
    RadioButton rbtnColor1;
    RadioButton rbtnColor2;
    Button btnGetCode;
    Button btnNext;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_transfer_etc_identity;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        etcTypeId = intent.getStringExtra("etcTypeId");
        newEtcTypeId = intent.getStringExtra("newEtcTypeId");
        etcOrderId = intent.getStringExtra("etcOrderId");
    }

    @Override
    protected void initView() {
        setTitleDate("新车信息");
        etNewPlateNumber = findViewById(R.id.etNewPlateNumber);
        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        rgPlateColor = findViewById(R.id.rgPlateColor);
        rbtnColor1 = findViewById(R.id.rbtnColor1);
        rbtnColor2 = findViewById(R.id.rbtnColor2);
        btnGetCode = findViewById(R.id.btnGetCode);
        btnNext = findViewById(R.id.btnNext);
    }

    @Override
    protected void initData() {
        vm = getViewModel(TransferETCCheckViewModel.class);
    }

    @Override
    protected void initViewData() {
        // Only the first two labels are used. colorCode maps the chosen button back to a code by
        // its text.
        String[] colors = vm.getRadioColor("1", "");
        rbtnColor1.setText(colors[0]);
        rbtnColor2.setText(colors[1]);
    }

    @Override
    protected void initListener() {
        super.initListener();
        btnGetCode.setOnClickListener(v -> {
            String phone = etPhone.getText().toString();
            // Checked here as well as in checkData, because a code can be requested before the
            // rest of the form is filled.
            if (!StringUtils.isPhoneMobile(phone)) {
                showToast("请输入正确的手机号");
                return;
            }
            showLoadingDialog();
            // Sent with the same card type that the submission uses.
            vm.getPhoneCode(phone, getTransferEtcTypeId()).observe(this, data -> {
                hideDialog();
                showToast(data.isSuccess() ? "验证码已发送" : data.getMessage());
            });
        });
        btnNext.setOnClickListener(v -> {
            if (!checkData()) return;
            showLoadingDialog();
            vm.subDriver(assemblyData()).observe(this, data -> {
                hideDialog();
                if (!data.isSuccess()) {
                    showToast(data.getMessage());
                    return;
                }
                TransferETCRecord record = data.getData();
                Bundle bundle = new Bundle();
                bundle.putString("etcTypeId", getTransferEtcTypeId());
                // A null record falls back to the current order id and gives no transferId.
                bundle.putString("etcOrderId", record == null ? etcOrderId : record.newOrderId);
                bundle.putString("transferId", record == null ? null : record.id);
                bundle.putParcelable("record", record);
                // The same record is put under both "record" and "transferType".
                bundle.putParcelable("transferType", record);
                // Passes type 1 for this path; the factory chooses the vehicle screen from the
                // card type and that number.
                ActivityJumpUtil.startActivity((Activity) mContext, TransferETCJumpFactory.getTransferCarClass(getTransferEtcTypeId(), 1), bundle);
                finish();
            });
        });
    }

    /**
     * The card type the new vehicle gets: the chosen channel, else the old card's.
     */
    protected String getTransferEtcTypeId() {
        // For example, a null or empty newEtcTypeId gives etcTypeId.
        return TextUtils.isEmpty(newEtcTypeId) ? etcTypeId : newEtcTypeId;
    }

    /**
     * Plate colour code of the chosen button (0 blue, 1 yellow, 4 gradient green, 5 yellow-green),
     * null when none is chosen.
     */
    String colorCode() {
        // RadioGroup returns -1 when no button is checked.
        int id = rgPlateColor.getCheckedRadioButtonId();
        if (id == -1) return null;
        // Maps by the button's text, so it depends on the labels set in initViewData. For example,
        // "黄牌" gives "1", and any label not listed gives "0".
        String name = ((RadioButton) findViewById(id)).getText().toString();
        switch (name) {
            case "黄牌":
                return "1";
            case "渐变绿牌":
                return "4";
            case "黄绿双拼牌":
                return "5";
            default:
                return "0";
        }
    }

    public boolean checkData() {
        // Only the trimmed length is checked: fewer than 7 characters is rejected, for example a
        // 6-character plate. Longer input passes without any content check here.
        if (etNewPlateNumber.getText().toString().trim().length() < 7) {
            showToast("请输入正确的车牌号");
            return false;
        }
        if (colorCode() == null) {
            showToast("请选择车牌颜色");
            return false;
        }
        if (!StringUtils.isPhoneMobile(etPhone.getText().toString())) {
            showToast("请输入正确的手机号");
            return false;
        }
        // Any non-empty code passes here.
        if (TextUtils.isEmpty(etCode.getText())) {
            showToast("请输入验证码");
            return false;
        }
        return true;
    }

    public Map<String, String> assemblyData() {
        Map<String, String> map = new HashMap<>();
        map.put("etcTypeId", getTransferEtcTypeId());
        map.put("etcOrderId", etcOrderId);
        // The plate is trimmed and upper-cased, so lower-case letters typed by the user are sent
        // as capitals. The phone and code are sent as typed.
        map.put("newPlateNumber", etNewPlateNumber.getText().toString().trim().toUpperCase());
        map.put("newPlateColorCode", colorCode());
        map.put("mobileNumber", etPhone.getText().toString());
        map.put("verificationCode", etCode.getText().toString());
        return map;
    }
}

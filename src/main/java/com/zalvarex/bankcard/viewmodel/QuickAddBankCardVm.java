/*
 * Collects holder details for a quick bank-card bind. It validates the card type, name and ID
 * number, then posts a pre-bind request that includes the chosen bank's pay-method config id.
 * netWalletInfo can prefill name and ID from the wallet without overwriting what the user has
 * typed.
 */
package com.zalvarex.bankcard.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.google.gson.Gson;
import com.zalvarex.bankcard.api.BankApiService;
import com.zalvarex.bankcard.bean.CanSignBank;
import com.zalvarex.bankcard.bean.PreBindResult;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.bean.WalletInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QuickAddBankCardVm extends BaseViewModel {

    public ObservableField<CanSignBank> bankField = new ObservableField<>();//银行卡类别
    public ObservableField<String> holdNameField = new ObservableField<>("");//持卡人姓名
    public ObservableField<String> idCardNumField = new ObservableField<>("");//持卡人身份证号码
    public ObservableField<Integer> cardTypeField = new ObservableField<>(0);//银行卡类型
    /**
     * Holds false after any failed check and true only after checkPreBindParams passes.
     */
    public ObservableField<Boolean> checkInputSuccess = new ObservableField<>();
    public String payScene;//缴费场景


    public String checkPreBindParams() {
        // Reset first, so a stale true never survives a failed check.
        checkInputSuccess.set(false);
        // The field starts at 0, so this fails only if a caller sets it to null.
        if (cardTypeField.get() == null) {
            return "请选择银行卡类型";
        }
        if (TextUtils.isEmpty(holdNameField.get())) {
            return "请输入持卡人姓名";
        }
        // An empty or null ID returns the "enter ID" prompt. Otherwise the length must be 15 or
        // 18; 17 characters, for example, returns the "correct ID" prompt.
        if (idCardNumField.get() != null && !(idCardNumField.get().isEmpty())) {
            if (idCardNumField.get() == null
                    || !(idCardNumField.get().length() == 15 || idCardNumField.get().length() == 18)) {
                return "请输入正确的持卡人身份证号码";
            } else {
                checkInputSuccess.set(true);
                return null;
            }
        } else {
            return "请输入持卡人身份证号码";
        }
    }


    /**
     * 预绑定快捷银行卡
     */
    public MutableLiveData<IResultData<PreBindResult>> preBindBank() {
        // certType is always sent as the fixed code "01".
        Map<String, Object> map = new HashMap<>();
        map.put("owner", holdNameField.get());
        map.put("certType", "01");
        map.put("certNo", idCardNumField.get());
        map.put("cardType", cardTypeField.get());
        // Requires bankField to hold a selected bank; checkPreBindParams does not verify this.
        map.put("tenantPayMethodConfigId", bankField.get().getTenantPayMethodConfigId());
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return request(HttpManage.createApi(BankApiService.class).preQuickBindBank(body));
    }

    /**
     * 获取钱包信息
     */
    public void netWalletInfo() {
        HttpManage.request(HttpManage.createApi(BankApiService.class).queryWalletAccountInfo(), this, false, new HttpManage.ResultListener<WalletInfo>() {
            @Override
            public void success(WalletInfo body) {
                // Each field is filled only while still blank, so typed input wins.
                if (TextUtils.isEmpty(idCardNumField.get())) {
                    idCardNumField.set(body.idNo);
                }
                if (TextUtils.isEmpty(holdNameField.get())) {
                    holdNameField.set(body.name);
                }
            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }
}

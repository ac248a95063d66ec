/*
 * Runs the screen where a user picks and completes a withholding sign-up for one vehicle order, by
 * bank card, Wx or Cls. initIntent reads the order ids, an optional sign config and signScene.
 * initViewData uses that config or fetches it through queryConfig, and initSignView then shows
 * only the allowed methods and may load bank cards already signed. Bank sign-up validates its
 * inputs with checkBank and checkSmsCode, which also drive checkNextBtn; Wx sign-up checks status,
 * launches an authorization and rechecks in onRestart through isJumpWx. Every successful or
 * skipped sign-up ends in signSuccess, which builds a result bundle for nextPage before finishing.
 */
package com.zalvarex.module.advance.activity.withholding;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseTitleActivity;
import com.base.library.http.model.ResponseData;
import com.base.library.util.DensityUtil;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.StringUtils;
import com.base.library.util.ToastUtil;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.activity.etc_transfer.TransferETCWxSignStatusActivity;
import com.zalvarex.module.advance.activity.package_changes.PackageChangesWithholdingSignSuccessActivity;
import com.zalvarex.module.advance.activity.withholding.cls.ClsAdditionalInfoActivity;
import com.zalvarex.module.advance.bean.UserSignBank;
import com.zalvarex.module.advance.bean.WalletInfo;
import com.zalvarex.module.advance.bean.WithholdingSignBankType;
import com.zalvarex.module.advance.bean.WithholdingSignType;
import com.zalvarex.module.advance.fragment.SignWebFragment;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.item.WithholdingSignBankItem;
import com.zalvarex.module.advance.livedata.UserWalletLiveData;
import com.zalvarex.module.advance.res.WithholdingSignConfigVehicleRes;
import com.zalvarex.module.advance.viewmodel.AdvETCViewModel;
import com.zalvarex.module.advance.viewmodel.ClsViewModel;
import com.zalvarex.module.advance.viewmodel.WalletViewModel;
import com.zalvarex.module.advance.viewmodel.WithholdingViewModel;
import com.zalvarex.module.advance.viewmodel.WxJumpViewModel;

import java.util.List;
import java.util.Map;

/**
 * Holds the selected bank type, the loaded sign config and the method radio state for the whole
 * sign-up; most actions read signConfig, so they assume initSignView has already accepted a
 * non-null config.
 */
public class SelectWithholdingSignActivity extends BaseTitleActivity {

    /**
     * Request codes for the two result screens, matched in onActivityResult: one for a previously
     * signed bank card, one for the bank type picker.
     */
    private static final int BANK_SIGNED_REQ = 101;
    private static final int BANK_TYPE_REQ = 100;
    /**
     * Sign type codes compared against the types in signConfig (getSignType, signOrder) and used
     * as fragment tags in showSignFragment.
     */
    private static final int SIGN_TYPE_BANK = 1;
    private static final int SIGN_TYPE_WX = 2;
    private static final int SIGN_TYPE_CLS = 5;
    TextView btnGetCode;
    CheckBox cbAgreement;
    EditText etCode;
    EditText etBankNo;
    EditText etBankUserID;
    EditText etBankUserName;
    EditText etPhone;
    WithholdingViewModel viewModel;
    WithholdingSignBankType selectBank;
    View llBank;
    View llSignedBank;
    RadioButton rbtnBank;
    RadioButton rbtnWx;
    RadioButton rbtnCls;
    View viewFragment;
    String etcOrderId;
    String etcTypeId;
    TextView btnSkipSign;
    TextView btnSign;
    TextView tvLicensePlate;
    TextView tvBank;
    RadioGroup rgMethod;
    RadioGroup rgIsSelf;
    TextView tvWithholdingTitle;
    TextView tvWithholdingMessage;
    RecyclerView rvExistingBankCard;
    WxJumpViewModel wxJumpViewModel;
    AdvETCViewModel advETCViewModel;
    WithholdingSignConfigVehicleRes signConfig;
    WalletViewModel walletViewModel;
    ClsViewModel clsViewModel;
    View viewWithholdingBank;
    View viewBankUser;
    /**
     * Phone text kept for each choice of rgIsSelf, so switching between self and other holder
     * restores what was typed for that choice instead of keeping one shared value.
     */
    String strSelfTruePhone = "";
    String strSelfFalsePhone = "";
    /**
     * Set once an external Wx authorization has been launched; onRestart and queryWxStatus read it
     * to tell a status recheck apart from a first check.
     */
    boolean isJumpWx;
    /**
     * Selects the follow-up screen in nextPage and which controls initSignView hides; after
     * initIntent it is never 0.
     */
    int signScene;
    int signServiceType;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_select_withholding_sign;
    }

    @Override
    protected void initView() {
        viewWithholdingBank = findViewById(R.id.viewWithholdingBank);
        rvExistingBankCard = findViewById(R.id.rvExistingBankCard);
        etPhone = viewWithholdingBank.findViewById(R.id.etPhone);
        etBankNo = viewWithholdingBank.findViewById(R.id.etBankNo);
        etBankUserID = viewWithholdingBank.findViewById(R.id.etBankUserID);
        etBankUserName = viewWithholdingBank.findViewById(R.id.etBankUserName);
        etCode = viewWithholdingBank.findViewById(R.id.etCode);
        cbAgreement = findViewById(R.id.cbAgreement);
        rgMethod = findViewById(R.id.rgMethod);
        rgIsSelf = viewWithholdingBank.findViewById(R.id.rgIsSelf);
        llBank = viewWithholdingBank;
        viewBankUser = findViewById(R.id.viewBankUser);
        llSignedBank = findViewById(R.id.llSignedBank);
        tvBank = findViewById(R.id.tvBank);
        tvWithholdingTitle = findViewById(R.id.tvWithholdingTitle);
        tvWithholdingMessage = findViewById(R.id.tvWithholdingMessage);
        tvLicensePlate = findViewById(R.id.tvLicensePlate);
        btnGetCode = findViewById(R.id.btnGetCode);
        btnSign = findViewById(R.id.btnSign);
        btnSkipSign = findViewById(R.id.btnSkipSign);
        rbtnBank = findViewById(R.id.rbtnBank);
        rbtnWx = findViewById(R.id.rbtnWx);
        rbtnCls = findViewById(R.id.rbtnCls);
        viewFragment = findViewById(R.id.viewFragment);
        // Vertical list of cards already signed, each item pushed 15dp down from the one above by
        // the decoration.
        rvExistingBankCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvExistingBankCard.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtil.dip2px(mContext, 15);
            }
        });
        setTitleDate("代扣签约");
    }

    @Override
    protected void initData() {
        viewModel = getViewModel(WithholdingViewModel.class);
        wxJumpViewModel = getViewModel(WxJumpViewModel.class);
        advETCViewModel = getViewModel(AdvETCViewModel.class);
        walletViewModel = getViewModel(WalletViewModel.class);
        clsViewModel = getViewModel(ClsViewModel.class);
        // refreshBank casts the adapter back to DefaultAdapter, so the adapter must be set here
        // before any signed-bank query returns.
        rvExistingBankCard.setAdapter(new DefaultAdapter((Activity) mContext));
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        etcTypeId = intent.getStringExtra("etcTypeId");
        etcOrderId = intent.getStringExtra("etcOrderId");
        signConfig = intent.getParcelableExtra("signConfig");
        signScene = intent.getIntExtra("signScene", 0);
        signServiceType = intent.getIntExtra("signServiceType", 0);
        // Fallback chain for signScene: the int extra first, then the string extra "pageType"
        // parsed as a number, then 1. For example, no int extra and pageType "3" gives 3; a
        // missing or non-numeric pageType throws, is swallowed and leaves 0, which then becomes 1.
        if (signScene == 0) {
            try {
                signScene = Integer.valueOf(intent.getStringExtra("pageType"));
            } catch (Exception e) {
            }
        }
        if (signScene == 0) {
            signScene = 1;
        }
    }

    @Override
    protected void initViewData() {
        // Prefills the bank reserved phone with the logged-in user's phone when the user service
        // is available.
        IUserService userService = ServiceManage.getInstance().getUserService();
        if (userService != null) {
            etPhone.setText(userService.getUserPhone());
        }
        // Builds the agreement text with a clickable span that opens the agreement page;
        // LinkMovementMethod is what lets the span receive taps inside the CheckBox text, and the
        // transparent highlight stops the tapped span from being tinted.
        SpannableString spanClick = new SpannableString("我已阅读并同意" + "《银行卡代扣协议》");
        TextSpanUtil.setSpanClick(spanClick, "《银行卡代扣协议》", new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityJumpUtil.startActivity((Activity) mContext, "/app/WebActivity",
                        "url", "https://oss.app.example/h5/bankCardAgreement/index.html",
                        "title", "银行卡代扣协议");
            }
        });
        TextSpanUtil.setSpanColor(spanClick, getResources().getColor(R.color.mainColor), "《银行卡代扣协议》");
        cbAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        cbAgreement.setText(spanClick);

        //默认选择签约银行卡
        rgMethod.check(R.id.rbtnBank);
        // A config passed in the intent skips the network query; without one the view is built
        // only after queryConfig succeeds.
        if (signConfig == null) {
            queryConfig();
        } else {
            initSignView();
        }
        viewModel.checkBankSms();
        // Wallet info is fetched only if nothing is cached yet; its idNo and name stand in for the
        // holder fields when the card holder is the user, and are required for Wx sign-up on
        // carType 1.
        if (UserWalletLiveData.getInstance().getValue() == null) {
            walletViewModel.netWalletInfo();
        }
        checkNextBtn();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The bank form and agreement are shown only for the bank method; the sign button is then
        // re-evaluated, because checkNextBtn only validates for bank, and the fragment area is
        // switched to the chosen type.
        rgMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbtnBank) {
                    llBank.setVisibility(View.VISIBLE);
                    cbAgreement.setVisibility(View.VISIBLE);
                } else {
                    llBank.setVisibility(View.GONE);
                    cbAgreement.setVisibility(View.GONE);
                }
                checkNextBtn();
                showSignFragment(getSignTypeByRadio(checkedId));
            }
        });

        // On each switch the phone currently shown is saved under the choice being left and the
        // other choice's saved phone is restored; holder name and id fields are visible only when
        // the holder is not the user.
        rgIsSelf.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbtnIsSelfTrue) {
                strSelfFalsePhone = etPhone.getText().toString();
                etPhone.setText(strSelfTruePhone);
                viewBankUser.setVisibility(View.GONE);
            } else {
                strSelfTruePhone = etPhone.getText().toString();
                etPhone.setText(strSelfFalsePhone);
                viewBankUser.setVisibility(View.VISIBLE);
            }
            checkNextBtn();
        });

        // Opens the bank type picker with the payScene list of the bank sign type; the chosen
        // WithholdingSignBankType comes back in onActivityResult under BANK_TYPE_REQ.
        tvBank.setOnClickListener(view -> {
            WithholdingSignType signType = signConfig.signConfig.getSignType(SIGN_TYPE_BANK);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("banks", signType.payScene);
            ActivityJumpUtil.myStartActivityForResult((Activity) mContext, BankTypeActivity.class,
                    bundle, BANK_TYPE_REQ);
        });

        btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is requested only after the same field validation used for signing, so
                // selectBank and signConfig are known to be usable below.
                String msg = checkBank();
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                    return;
                }
                String bankNo = etBankNo.getText().toString();
                String bankCode = selectBank.bankCode;
                String bankName = selectBank.bankName;
                int carType = signConfig.carType;
                String bankUserId = etBankUserID.getText().toString();
                String bankUserName = etBankUserName.getText().toString();
                String phone = etPhone.getText().toString();
                // Unless "not self" is checked, the holder id and name come from the cached wallet
                // rather than the hidden input fields; without wallet data the typed values are
                // sent.
                if (rgIsSelf.getCheckedRadioButtonId() != R.id.rbtnIsSelfFalse) {
                    if (UserWalletLiveData.getInstance().getValue() != null) {
                        bankUserId = UserWalletLiveData.getInstance().getValue().idNo;
                        bankUserName = UserWalletLiveData.getInstance().getValue().name;
                    }
                }
                showLoadingDialog();
                viewModel.sendBankSms(etcOrderId, bankNo, bankCode, bankName, carType, bankUserId, phone,
                        bankUserName, selectBank.payChannel, selectBank.payBrand);
            }
        });
        // Closes the loading dialog from the code request and shows the server message only on
        // failure.
        viewModel.getCodeSuccess.observe(this, data -> {
            hideDialog();
            if (!data.isSuccess()) {
                showToast(data.getMessage());
            }
        });
        // Countdown in seconds from the view model: a positive value disables the button and shows
        // the remaining time, so 42 shows "重新获取(42s)"; zero or less re-enables it.
        viewModel.smsTimeLiveData.observe(this, data -> {
            if (data <= 0) {
                btnGetCode.setText("获取验证码");
                btnGetCode.setEnabled(true);
            } else {
                btnGetCode.setText("重新获取(" + data + "s)");
                btnGetCode.setEnabled(false);
            }
        });
        btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Wx branch queries the vehicle's Wx state first; goWxSign runs only if
                // queryWxStatus finds it unsigned.
                if (rgMethod.getCheckedRadioButtonId() == R.id.rbtnBank) {
                    goBankSign();
                } else if (rgMethod.getCheckedRadioButtonId() == R.id.rbtnWx) {
                    queryWxStatus(signConfig.plateNumber, signConfig.colorCode + "", etcTypeId);
                } else if (rgMethod.getCheckedRadioButtonId() == R.id.rbtnCls) {
                    goClsSign();
                }
            }
        });

        btnSkipSign.setOnClickListener(view -> {
            // Skipping applies to the checked method; getSignTypeByRadio maps an unknown or
            // unchecked id to the bank type.
            jumpSign(getSignTypeByRadio(rgMethod.getCheckedRadioButtonId()));
        });

        // Each keystroke in any bank form field re-runs checkNextBtn, so the sign button follows
        // the form's validity live.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkNextBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etBankNo.addTextChangedListener(textWatcher);
        etBankUserName.addTextChangedListener(textWatcher);
        etBankUserID.addTextChangedListener(textWatcher);
        etPhone.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkNextBtn();
            }
        });
    }

    public void initSignView() {
        // A missing config or missing inner config ends the screen, because every later action
        // reads signConfig.signConfig.
        if (signConfig == null || signConfig.signConfig == null) {
            showToast("获取签约信息失败");
            finish();
            return;
        }
        // The view model picks the allowed sign types for this config and scene; null ends the
        // screen, otherwise the array order decides which radio is checked first.
        int signType[] = viewModel.getSignTypes(signConfig, signScene);
        if (signType == null) {
            showToast("获取代扣方式失败");
            finish();
            return;
        }
        // All method radios are hidden first, then only the ones named in signType are shown.
        rbtnBank.setVisibility(View.GONE);
        rbtnWx.setVisibility(View.GONE);
        rbtnCls.setVisibility(View.GONE);
        boolean needQueryBank = false;
        // Title, message and skip text are overwritten on each pass, so with one type they match
        // that type, and with several the last type's texts are replaced after the loop. For
        // example, types [1, 2] set bank texts, then Wx texts, then the combined texts.
        for (int i = 0; i < signType.length; i++) {
            int type = signType[i];
            WithholdingSignType sign = signConfig.signConfig.getSignType(type);
            String name = "";
            RadioButton rbtn = null;
            switch (type) {
                case SIGN_TYPE_BANK:
                    rbtn = rbtnBank;
                    name = "银行卡";
                    tvWithholdingTitle.setText("通行费银行卡代扣");
                    tvWithholdingMessage.setVisibility(View.VISIBLE);
                    tvWithholdingMessage.setText("支持主流银行借记卡");
                    btnSkipSign.setText("跳过银行卡签约");
                    needQueryBank = true;
                    break;
                case SIGN_TYPE_WX:
                    rbtn = rbtnWx;
                    name = "微信";
                    tvWithholdingTitle.setText("通行费微信代扣");
                    tvWithholdingMessage.setText("");
                    tvWithholdingMessage.setVisibility(View.GONE);
                    btnSkipSign.setText("跳过微信签约");
                    break;
                case SIGN_TYPE_CLS:
                    rbtn = rbtnCls;
                    name = "车来顺";
                    tvWithholdingTitle.setText("通行费车来顺代扣");
                    tvWithholdingMessage.setText("");
                    tvWithholdingMessage.setVisibility(View.GONE);
                    btnSkipSign.setText("跳过车来顺签约");
                    break;
            }
            // serviceType 1 or 3 overrides the per-type texts on every pass; for 3 the title uses
            // the name of the type being processed.
            if (signConfig.serviceType == 1) {
                tvWithholdingTitle.setText("会员综合权益服务费代扣");
                tvWithholdingMessage.setText("");
                tvWithholdingMessage.setVisibility(View.GONE);
                btnSkipSign.setText("跳过代扣签约");
            } else if (signConfig.serviceType == 3) {
                tvWithholdingTitle.setText("会员卡" + name + "代扣");
                tvWithholdingMessage.setText("");
                tvWithholdingMessage.setVisibility(View.GONE);
                btnSkipSign.setText("跳过代扣签约");
            }
            // A type with force 1 hides the skip button for good; no later step here shows it
            // again.
            if (sign != null && sign.force == 1) {
                btnSkipSign.setVisibility(View.GONE);
            }

            if (rbtn != null) {
                rbtn.setVisibility(View.VISIBLE);
                // The first allowed type becomes the checked method, which fires the rgMethod
                // listener and shows its form and fragment.
                if (i == 0) {
                    rgMethod.check(rbtn.getId());
                }
            }
        }
        // With more than one type the combined texts replace whatever the loop set, including the
        // serviceType titles.
        if (signType.length > 1) {
            tvWithholdingTitle.setText("通行费代扣");
            tvWithholdingMessage.setVisibility(View.VISIBLE);
            tvWithholdingMessage.setText("支持主流银行借记卡和微信代扣");
            btnSkipSign.setText("跳过签约");
        }

        // signScene 2 never allows skipping, whatever the config says.
        if (signScene == 2) {
            btnSkipSign.setVisibility(View.GONE);
        }

        // Highlights the plate number inside the vehicle prompt in the main color.
        if (!TextUtils.isEmpty(signConfig.plateNumber)) {
            String strPlateNumber = String.format("选择车辆%s的扣款方式", signConfig.plateNumber);
            SpannableString spanClick = new SpannableString(strPlateNumber);
            TextSpanUtil.setSpanColor(spanClick, getResources().getColor(R.color.mainColor), signConfig.plateNumber);
            tvLicensePlate.setText(spanClick);
        }

        // Signed bank cards are loaded only when the bank type is among the allowed ones.
        if (needQueryBank) {
            querySignedBank();
        }
    }

    public void showSignFragment(int type) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments are tagged with the sign type as a string, so the Cls web fragment is created
        // once and reused on later switches.
        Fragment fragment = fragmentManager.findFragmentByTag(type + "");
        // Only Cls builds a fragment; this class adds none under the bank or Wx tags, so for them
        // the lookup finds nothing here and the container is hidden.
        switch (type) {
            case SIGN_TYPE_BANK:
                break;
            case SIGN_TYPE_WX:
                break;
            case SIGN_TYPE_CLS:
                if (fragment == null) {
                    fragment = new SignWebFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://oss.app.example/h5/adImages/index.html");
                    fragment.setArguments(bundle);
                    transaction.add(R.id.viewFragment, fragment, type + "");
                }
        }
        List<Fragment> fragmentList = fragmentManager.getFragments();
        // Every existing fragment is hidden before the chosen one is shown, so at most one is
        // visible.
        for (Fragment f : fragmentList) {
            transaction.hide(f);
        }
        if (fragment != null) {
            viewFragment.setVisibility(View.VISIBLE);
            transaction.show(fragment);
        } else {
            viewFragment.setVisibility(View.GONE);
        }
        // Allows the commit even after the state has been saved, since this can run from a radio
        // change at any point in the lifecycle.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Maps a radio id to a sign type; any other id, including none checked, falls back to bank.
     */
    public int getSignTypeByRadio(int rbtnID) {
        if (rbtnID == R.id.rbtnBank) {
            return SIGN_TYPE_BANK;
        } else if (rbtnID == R.id.rbtnWx) {
            return SIGN_TYPE_WX;
        } else if (rbtnID == R.id.rbtnCls) {
            return SIGN_TYPE_CLS;
        }
        return SIGN_TYPE_BANK;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the external Wx authorization triggers a status recheck; without a
        // launched jump nothing is queried.
        if (isJumpWx) {
            queryWxStatus(signConfig.plateNumber, signConfig.colorCode + "", etcTypeId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked bank type replaces selectBank and its label; a RESULT_OK from the signed-bank
        // screen counts as a bank sign-up that was not skipped.
        if (BANK_TYPE_REQ == requestCode && resultCode == RESULT_OK) {
            selectBank = data.getParcelableExtra("bank");
            if (selectBank != null) {
                tvBank.setText(selectBank.bankName);
            }
        } else if (BANK_SIGNED_REQ == requestCode && resultCode == RESULT_OK) {
            signSuccess(SIGN_TYPE_BANK, false);
        }
    }

    /**
     * 这里只检查了手机号和银行卡信息是否输入，没有对手机号做输入合法的检测，防止用户误操作，有输入的数据的合理的就可以进行下一步操作
     */
    public String checkBank() {
        if (selectBank == null) {
            return "请选择银行卡类别";
        }
        if (etBankNo.getText().length() < 10) {
            return "请录入银行卡号";
        }
        if (rgIsSelf.getCheckedRadioButtonId() == R.id.rbtnIsSelfFalse) {
            if (etBankUserName.getText().length() < 1) {
                return "请录入持卡人姓名";
            }
            if (etBankUserID.getText().length() == 0) {
                return "请录入持卡人身份证号";
            }
            int size = etBankUserID.getText().length();
            // 只进行简单的判断（15 或 18 位数据）
            if (size != 15 && size != 18) {
                return "请录入正确的持卡人身份证号";
            }
        }
        if (etPhone.getText().length() == 0) {
            return "请输入银行预留手机号";
        } else if (etPhone.getText().length() != 11) {
            return "请输入正确的银行预留手机号";
        }
        return null;
    }

    /**
     * 校验短信验证码是否合理
     */
    public String checkSmsCode() {
        // Returns "" when the code has at least 4 characters; callers test with isEmpty, so "" and
        // null both mean valid.
        if (etCode.getText().length() == 0) {
            return "请录入验证码";
        } else if (etCode.getText().length() < 4) {
            return "请录入正确的验证码";
        }
        return "";
    }

    /**
     * 检查下一步按钮是否可以点击
     */
    public void checkNextBtn() {
        // Only the bank method is gated: bank fields, SMS code and agreement must all pass, while
        // any other method leaves the button enabled.
        if (rgMethod.getCheckedRadioButtonId() == R.id.rbtnBank) {
            if (!TextUtils.isEmpty(checkBank())) {
                btnSign.setEnabled(false);
                return;
            } else if (!TextUtils.isEmpty(checkSmsCode())) {
                btnSign.setEnabled(false);
                return;
            } else if (!cbAgreement.isChecked()) {
                btnSign.setEnabled(false);
                return;
            }
        }
        btnSign.setEnabled(true);
    }

    public void refreshBank(List<UserSignBank> signedBanks) {
        // Clearing first keeps repeated loads from adding duplicate items; a null or empty list
        // hides the signed-card section.
        DefaultAdapter adapter = (DefaultAdapter) rvExistingBankCard.getAdapter();
        adapter.clear();
        if (StringUtils.isListEmpty(signedBanks)) {
            llSignedBank.setVisibility(View.GONE);
            return;
        }
        llSignedBank.setVisibility(View.VISIBLE);
        for (UserSignBank userSignBank : signedBanks) {
            // Tapping a signed card opens its detail screen with the order data; a RESULT_OK there
            // finishes sign-up through onActivityResult.
            adapter.addItem(new WithholdingSignBankItem(mContext, userSignBank, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bank", userSignBank);
                    bundle.putString("etcTypeId", etcTypeId);
                    bundle.putString("etcOrderId", etcOrderId);
                    bundle.putInt("carType", signConfig.carType);
                    ActivityJumpUtil.myStartActivityForResult((Activity) mContext,
                            WithholdingBankActivity.class, bundle, BANK_SIGNED_REQ);
                }
            }));
        }
    }

    public void queryConfig() {
        showLoadingView();
        // The change type sent is derived from signScene by the view model; loading is shown until
        // the reply arrives.
        viewModel.querySignConfig(etcOrderId, viewModel.getChangeType(signScene), signServiceType)
                .observe(this, data -> {
                    showSuccess();
                    if (data.isSuccess()) {
                        signConfig = data.getData();
                        // An etcTypeId from the intent wins, and the config value is used only
                        // when none was passed.
                        etcTypeId = etcTypeId == null ? signConfig.etcTypeId : etcTypeId;
                        // A config with no entries in its sign list ends the screen, since
                        // initSignView would have no method to show.
                        if (signConfig.signConfig == null || StringUtils.isListEmpty(signConfig.signConfig.signConfig)) {
                            ToastUtil.showToast(mContext, "获取签约列表失败");
                            finish();
                            return;
                        }
                        initSignView();
                    } else {
                        finish();
                        showToast(data.getMessage());
                    }
                });
    }

    public void querySignedBank() {
        // Failed queries are ignored, leaving the signed-card section as it was.
        viewModel.queryUserSignBankList(signConfig.carType, etcOrderId)
                .observe(this, data -> {
                    if (data.isSuccess()) {
                        refreshBank(data.getData());
                    }
                });
    }

    public void goBankSign() {
        // Runs the same checks as checkNextBtn in the same order, here showing the first failing
        // message before anything is sent.
        String msg = checkBank();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
            return;
        }
        msg = checkSmsCode();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
            return;
        }
        if (!cbAgreement.isChecked()) {
            showToast("绑定代扣前请阅读并同意相关协议");
            return;
        }

        String bankNo = etBankNo.getText().toString();
        String bankCode = selectBank.bankCode;
        String bankName = selectBank.bankName;
        int carType = signConfig.carType;
        String bankUserId = etBankUserID.getText().toString();
        String bankUserName = etBankUserName.getText().toString();

        // 选择的本人的时候用户id等取当前用户id
        if (rgIsSelf.getCheckedRadioButtonId() != R.id.rbtnIsSelfFalse) {
            if (UserWalletLiveData.getInstance().getValue() != null) {
                bankUserId = UserWalletLiveData.getInstance().getValue().idNo;
                bankUserName = UserWalletLiveData.getInstance().getValue().name;
            }
        }
        String phone = etPhone.getText().toString();
        String smsCode = etCode.getText().toString();
        showLoadingDialog();
        viewModel.createBankSign(etcOrderId, bankNo, bankCode, bankName, carType, bankUserId, phone,
                bankUserName, smsCode, selectBank.payChannel, selectBank.payBrand)
                .observe(this, data -> {
                    hideDialog();
                    if (data.isSuccess()) {
                        signSuccess(SIGN_TYPE_BANK, false);
                    } else {
                        showToast(data.getMessage());
                    }
                });
    }

    public void goWxSign() {
        boolean success = false;
        // carType 1 passes the wallet's id and name; without cached wallet data no jump happens
        // and success stays false.
        if (signConfig.carType == 1) {
            WalletInfo wallet = UserWalletLiveData.getInstance().getValue();
            if (wallet != null) {
                success = wxJumpViewModel.wxJumpAuthorized(etcOrderId,
                        null, wallet.idNo, wallet.name, etcTypeId);
                isJumpWx = true;
            }
        } else {
            success = wxJumpViewModel.wxJumpAuthorized(etcOrderId, null, etcTypeId);
            isJumpWx = true;
        }
        // A failed launch clears isJumpWx so returning to the screen does not trigger a recheck.
        if (!success) {
            showToast("跳转微信签约失败");
            isJumpWx = false;
        }
    }

    public void queryWxStatus(String plateNumber, String color, String etcTypeId) {
        showLoadingDialog();
        advETCViewModel.<ResponseData<Map<String, String>>, Map<String, String>>request(HttpManage.createApi(AdvApi.class)
                .queryUserWXState(plateNumber, etcTypeId, color))
                .observe(this, data -> {
                    hideDialog();
                    if (data.isSuccess()) {
                        String state = data.getData().get("wxUserState");
                        // Only the states NORMAL and OPENED count as signed; a missing state
                        // counts as unsigned.
                        boolean wxIsSign = "NORMAL".equals(state) || "OPENED".equals(state);
                        // After a jump, signed means success and unsigned just clears the flag;
                        // before a jump, signed shows a notice and unsigned starts the
                        // authorization.
                        if (wxIsSign && isJumpWx) {
                            signSuccess(SIGN_TYPE_WX, false);
                            isJumpWx = false;
                        } else if (!wxIsSign && isJumpWx) {
                            isJumpWx = false;
                        } else if (wxIsSign) {
                            DialogBaseManager.showTitleYesNoDialog(mContext, "提示", "车辆已签约微信，无法再次签约微信，请更换签约方式进行签约。",
                                    "确定", null, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                        } else {
                            goWxSign();
                        }
                    } else {
                        showToast("查询微信签约状态失败");
                    }
                });
    }

    public void goClsSign() {
        showLoadingDialog();
        clsViewModel.queryClsExamine(etcOrderId).observe(this, data -> {
            hideDialog();
            // Examine state 3 continues to the additional-info screen with the order data and
            // forwarded tag bundle; 0, 1 and 2 only show fixed messages; a failed request shows
            // the server message.
            if (data.isSuccess() && data.getData() == 3) {
                Bundle bundle = new Bundle();
                Bundle preBundle = getIntent().getBundleExtra("tag");
                if (preBundle != null) {
                    bundle.putBundle("tag", preBundle);
                }
                bundle.putString("etcTypeId", etcTypeId);
                bundle.putString("etcOrderId", etcOrderId);
                bundle.putParcelable("signConfig", signConfig);
                bundle.putInt("signScene", signScene);
                ActivityJumpUtil.startActivity((Activity) mContext, ClsAdditionalInfoActivity.class, bundle);
            } else if (data.isSuccess() && data.getData() == 0) {
                showToast("您的保理签约正在审核中，请耐心等待。如审核通过，请进入首页“我的ETC”激活设备");
            } else if (data.isSuccess() && data.getData() == 1) {
                showToast("您的保理签约已拒绝，请联系客服取消订单");
            } else if (data.isSuccess() && data.getData() == 2) {
                showToast("保理签约已通过");
            } else {
                showToast(data.getMessage());
            }
        });
    }

    private void signSuccess(int type, boolean isSkip) {
        Bundle bundle = new Bundle();
        // isNext is set only for scenes 1 and 3 and is false when this type is the last entry of
        // signOrder. For example, with signOrder [1, 2], bank gives true and Wx gives false.
        if (signScene == 1 || signScene == 3) {
            boolean isNext = true;
            int order[] = signConfig.signConfig.signOrder;
            if (type == order[order.length - 1]) {
                isNext = false;
            }
            bundle.putBoolean("isNext", isNext);
        }
        bundle.putInt("signType", type);
        bundle.putString("etcOrderId", etcOrderId);
        bundle.putString("etcTypeId", etcTypeId);
        bundle.putBoolean("isSkip", isSkip);
        bundle.putInt("signScene", signScene);
        bundle.putString("plateNumber", signConfig.plateNumber);
        bundle.putString("color", signConfig.color);
        bundle.putString("colorCode", signConfig.colorCode + "");
        bundle.putInt("signServiceType", signServiceType);
        // The screen finishes after handing over, so back navigation does not return to a
        // completed sign-up.
        nextPage(bundle);
        finish();
    }

    public void jumpSign(int type) {
        // Skipping still reports to the server using the first payScene entry's channel and brand;
        // an empty payScene stops with a message.
        WithholdingSignType signType = signConfig.signConfig.getSignType(type);
        if (StringUtils.isListEmpty(signType.payScene)) {
            showToast("获取签约配置失败");
            return;
        }
        int faceType = 0;
        // faceType is 2 only for signScene 6 and 0 otherwise.
        if (signScene == 6) {
            faceType = 2;
        }
        showLoadingDialog();
        WithholdingSignBankType bankType = signType.payScene.get(0);
        viewModel.jumpSign(etcOrderId, type + "", bankType.payChannel, bankType.payBrand, signConfig.carType + "",
                signConfig.serviceType, faceType)
                .observe(this, data -> {
                    hideDialog();
                    if (data.isSuccess()) {
                        // A confirmed skip reuses the success path with isSkip true, so the next
                        // screen can tell skip from sign-up.
                        signSuccess(type, true);
                    } else {
                        showToast(data.getMessage());
                    }
                });
    }

    private void nextPage(Bundle bundle) {
        // Cancels the SMS countdown before leaving so it does not keep running for a screen that
        // is finishing.
        viewModel.cancelSmsCheck();
        // The caller's "tag" bundle is passed on unchanged so the follow-up screens receive it.
        Bundle preBundle = getIntent().getBundleExtra("tag");
        if (preBundle != null) {
            bundle.putBundle("tag", preBundle);
        }
        switch (signScene) {
            case 1:
            case 2:
            case 4:
                ActivityJumpUtil.startActivity((Activity) mContext, WithholdingSignSuccessActivity.class, bundle);
                break;
            case 6:
                ActivityJumpUtil.startActivity((Activity) mContext, PackageChangesWithholdingSignSuccessActivity.class, bundle);
                break;
            // Scene 3 goes to the success screen while more sign types remain; after the last one
            // it goes to the status screen with the tag bundle's entries also copied to the top
            // level.
            case 3:
                if (bundle.getBoolean("isNext")) {
                    ActivityJumpUtil.startActivity((Activity) mContext, WithholdingSignSuccessActivity.class, bundle);
                } else {
                    if (preBundle != null) {
                        bundle.putAll(preBundle);
                    }
                    ActivityJumpUtil.startActivity((Activity) mContext, TransferETCWxSignStatusActivity.class, bundle);
                }
                break;
        }
    }
}

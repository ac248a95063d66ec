/*
 * Collects a new plate number, plate colour and an optional SMS code for an existing ETC order,
 * shows the owner's name, ID number and phone from the order's fetched details, and submits a
 * plate-change pre-application. The ids come from the intent, and the view models are fetched
 * before the view data is built. Once the details query returns, its observer either closes the
 * screen on null or refills the owner rows. Those details stay in the view model's LiveData and
 * are read again by the code button, the request map and the submit. Next runs checkData, then
 * subDriver, then nextPage on success.
 */
package com.zalvarex.module.advance.activity.etc_transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.base.BaseTitleActivity;
import com.base.library.http.model.IResultData;
import com.base.library.util.DensityUtil;
import com.base.library.util.KeyboardUtil;
import com.base.library.util.StringUtils;
import com.zalvarex.common.bean.KeyValueBean;
import com.zalvarex.common.config.ConfigEtcData;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.module.advance.BR;
import com.zalvarex.module.advance.R;
import com.zalvarex.module.advance.bean.EtcDetailsInfo;
import com.zalvarex.module.advance.viewmodel.transferETC.TransferETCCheckViewModel;
import com.zalvarex.module.advance.viewmodel.transferETC.TransferETCViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TransferETCPreFillingActivity extends BaseTitleActivity {

    protected EditText etLicensePlate;
    protected Button btnGetCode;
    protected Button btnNext;
    protected Button btnBack;
    protected EditText etCode;
    protected ViewGroup rlSmsVerification;
    protected RecyclerView rvUserData;
    protected TextView tvTips;
    protected RadioGroup rgLicensePlateColor;
    protected ViewGroup scrollView;
    /**
     * Holds the fetched order details LiveData and the selected plate colour label that the check,
     * submit and request-map code all read back.
     */
    protected TransferETCCheckViewModel vm;

    /**
     * Created lazily on the first finger-up on the plate field, so it stays null until then and
     * every use checks for null.
     */
    protected KeyboardUtil keyboardUtil;
    /**
     * Current SMS countdown subscription; it is replaced on each new countdown and disposed in
     * onDestroy so the timer stops touching views.
     */
    DisposableSubscriber intervalDisposable;
    protected String etcTypeId, newEtcTypeId;
    protected String etcOrderId;
    protected TransferETCViewModel transferETCViewModel;
    protected String transferId;

    @Override
    protected int getLayoutID() {
        return R.layout.adv_activity_transfer_etc_pre_filling;
    }

    @Override
    protected void initView() {
        setTitleDate("申请信息");


        tvTips = findViewById(R.id.tvTips);
        etLicensePlate = findViewById(R.id.etLicensePlate);
        rgLicensePlateColor = findViewById(R.id.rgLicensePlateColor);
        btnGetCode = findViewById(R.id.btnGetCode);
        btnNext = findViewById(R.id.btnNext);
        btnBack = findViewById(R.id.btnBack);
        etCode = findViewById(R.id.etCode);
        scrollView = findViewById(R.id.scrollView);
        rlSmsVerification = findViewById(R.id.rlSmsVerification);

        rvUserData = findViewById(R.id.rvUserData);
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // These ids are read once here and passed unchanged into the details query, the colour
        // options, the code request and the submitted data.
        etcTypeId = intent.getStringExtra("etcTypeId");
        newEtcTypeId = intent.getStringExtra("newEtcTypeId");
        etcOrderId = intent.getStringExtra("etcOrderId");
    }

    @Override
    protected void initData() {
        // The details query, the colour options and every listener go through these view models,
        // so they must exist before initViewData runs.
        vm = getViewModel(TransferETCCheckViewModel.class);
        transferETCViewModel = getViewModel(TransferETCViewModel.class);
    }

    @Override
    protected void initViewData() {
        // Vertical scrolling is turned off so the short owner list scrolls with the page instead
        // of on its own.
        rvUserData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        DefaultAdapter defaultAdapter = new DefaultAdapter((Activity) this.mContext);
        rvUserData.setAdapter(defaultAdapter);
        // Placeholder rows with empty values keep the layout in shape until the details arrive;
        // initOwnerViewData clears them and adds filled rows.
        defaultAdapter.addItem(new KeyValueBean("车主姓名", ""), R.layout.adv_item_activity_transfer_etc_identity_user_keyvalue, BR.item);
        defaultAdapter.addItem(new KeyValueBean("身份证号", ""), R.layout.adv_item_activity_transfer_etc_identity_user_keyvalue, BR.item);
        defaultAdapter.addItem(new KeyValueBean("联系电话", ""), R.layout.adv_item_activity_transfer_etc_identity_user_keyvalue, BR.item);

        // The colour options are built from the plate text at this moment, which is normally still
        // empty.
        addLicensePlateColorView();
        // The observer is attached before the query starts, and it hides the loading dialog opened
        // on the next line.
        initLDObserve();
        showLoadingDialog();
        vm.queryEtcDetails(etcTypeId, etcOrderId);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // On finger-up this hides the system keyboard from the code field and shows the custom
        // plate keyboard, creating it on first use; returning false lets the field still take
        // focus and place the cursor.
        etLicensePlate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideSoftKeyboard(etCode);
                    if (keyboardUtil == null) {
                        keyboardUtil = new KeyboardUtil((Activity) mContext, etLicensePlate, (KeyboardView) findViewById(R.id.keyboard_view));
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    } else {
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    }
                }
                return false;
            }
        });
        etLicensePlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The second character of a plate must be an upper-case letter
                if (s.length() >= 2 && (s.toString().charAt(1) > 'Z' || s.toString().charAt(1) < 'A')) {
                    // When the second character is not A–Z, only the first character is kept, so
                    // typing "京1" leaves "京". The watcher is removed around setText so the change
                    // does not call afterTextChanged again.
                    CharSequence text = s.subSequence(0, 1);
                    etLicensePlate.removeTextChangedListener(this);
                    etLicensePlate.setText(text);
                    // Puts the cursor after the single remaining character.
                    etLicensePlate.setSelection(1);
                    etLicensePlate.addTextChangedListener(this);
                }
            }
        });

        rgLicensePlateColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The id is -1 after clearCheck, so that case is skipped. Otherwise the button's
                // hidden text, the colour name, goes into vm.licensePlateColor for checkData and
                // subDriver.
                if (checkedId != -1) {
                    RadioButton button = rgLicensePlateColor.findViewById(group.getCheckedRadioButtonId());
                    vm.licensePlateColor.setValue(button.getText().toString());
                    if (keyboardUtil != null) {
                        keyboardUtil.hideKeyboard();
                    }
                }
            }
        });

        // Tapping the code field hides the custom plate keyboard so it does not show together with
        // the system keyboard.
        View.OnTouchListener lsnr = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (keyboardUtil != null) {
                        keyboardUtil.hideKeyboard();
                    }
                }
                return false;
            }
        };
        etCode.setOnTouchListener(lsnr);

        btnGetCode.setOnClickListener(view -> {
            // The number comes from the fetched order details, not from anything the user typed.
            String mobileNumber = vm.getEtcDetalsLiveData().getValue().mobileNumber;
            if (!StringUtils.isPhoneMobile(mobileNumber)) {
                showToast("请输入正确的手机号");
                return;
            }
            showLoadingDialog();
            // A new observer is added on each click; on success a 60-second countdown locks the
            // button.
            vm.getPhoneCode(mobileNumber, newEtcTypeId).observe(this, (IResultData<Object> data) -> {
                hideDialog();
                if (data.isSuccess()) {
                    showToast("验证码发送成功，请注意查收");
                    countdownCode();
                } else {
                    showToast(data.getMessage());
                }
            });
        });

        btnNext.setOnClickListener(view -> {
            // subDriver is only reached when every check in checkData passes.
            if (!checkData()) {
                return;
            }
            subDriver();

        });

        btnBack.setOnClickListener(v -> {
            finish();
        });
    }

    public void initLDObserve() {
        // A null value means the details query failed, so the screen shows a toast and closes; any
        // other value refills the owner rows.
        vm.getEtcDetalsLiveData().observe(this, (EtcDetailsInfo details) -> {
            hideDialog();
            if (details == null) {
                showToast("获取订单信息失败");
                finish();
                return;
            }
            initOwnerViewData();
        });
    }


    protected void initOwnerViewData() {
        if (vm.getEtcDetalsLiveData().getValue() == null) {
            return;
        }
        EtcDetailsInfo data = vm.getEtcDetalsLiveData().getValue();
        tvTips.setText("当前更换新车牌需要先进行新车牌信息预申请,请先填写新车牌信息，" +
                "2个工作日内高速审核通过后，即可提交换牌订单\n" +
                "当前车牌号:" + data.plateNumber);
        DefaultAdapter adapter = (DefaultAdapter) rvUserData.getAdapter();
        // Clearing first stops the placeholder rows from staying above the filled ones.
        adapter.clear();
        adapter.addItem(new KeyValueBean("车主姓名", data.name), R.layout.adv_item_activity_transfer_etc_identity_user_keyvalue, BR.item);
        adapter.addItem(new KeyValueBean("身份证号", data.idNum), R.layout.adv_item_activity_transfer_etc_identity_user_keyvalue, BR.item);
        adapter.addItem(new KeyValueBean("联系电话", data.mobileNumber), R.layout.adv_item_activity_transfer_etc_identity_user_keyvalue, BR.item);
    }

    public void addLicensePlateColorView() {
        // The group is rebuilt from scratch and any previous selection is cleared.
        rgLicensePlateColor.removeAllViews();
        rgLicensePlateColor.clearCheck();
        // Which colours are offered depends on newEtcTypeId and the current plate text.
        String[] color = vm.getRadioColor(newEtcTypeId, etLicensePlate.getText().toString());
        for (int i = 0; i < color.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            // Each button is 104×44 dp converted to pixels, and every button after the first gets
            // an 8 dp left margin.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(DensityUtil.dip2px(mContext, 104),
                    DensityUtil.dip2px(mContext, 44));
            if (i != 0) {
                params.setMargins(DensityUtil.dip2px(this, 8), 0, 0, 0);
            }
            radioButton.setLayoutParams(params);
            // Only the background drawn for the colour is visible: the radio circle is removed and
            // the text, which carries the colour name, is transparent.
            radioButton.setButtonDrawable(null);
            radioButton.setBackgroundResource(ConfigEtcData.getColorRadioBg(color[i]));
            rgLicensePlateColor.addView(radioButton);
            // The id is the index (0, 1, 2…), so no button shares the -1 value that means no
            // selection.
            radioButton.setId(i);
            radioButton.setText(color[i]);
            radioButton.setTextColor(Color.TRANSPARENT);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param editText
     */
    public void hideSoftKeyboard(View editText) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Interval emits 0, 1, 2… each second starting at once. For 0 to 60 the button is disabled and
     * shows 60 − n seconds, so it counts from 60s down to 0s. At n = 61 it is re-enabled with its
     * plain label and the subscription is disposed, about 61 seconds in all.
     */
    private void countdownCode() {
        if (intervalDisposable != null) intervalDisposable.dispose();
        intervalDisposable = new DisposableSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                if (60 - aLong >= 0) {
                    btnGetCode.setEnabled(false);
                    btnGetCode.setTextColor(Color.GRAY);
                    btnGetCode.setText("获取验证码" + (60 - aLong) + "s");
                } else {
                    btnGetCode.setEnabled(true);
                    btnGetCode.setTextColor(getResources().getColor(R.color.white));
                    btnGetCode.setText("获取验证码");
                    if (intervalDisposable != null)
                        intervalDisposable.dispose();
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        };

        // Emissions are moved to the main thread because onNext changes the button.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intervalDisposable);
    }

    public boolean checkData() {
        // Only the length is checked here: the plate must have at least 7 characters.
        if (etLicensePlate.getText().length() < 7) {
            showToast("请输入车牌号");
            return false;
        }
        if (rgLicensePlateColor.getCheckedRadioButtonId() == -1) {
            showToast("请选择车牌颜色");
            return false;
        }

        // The colour name is mapped to its code, parsed as an int and checked against the plate
        // text by ConfigEtcData.isRightColor.
        String curColorCode = ConfigEtcData.getColorCode(vm.licensePlateColor.getValue());
        if (!ConfigEtcData.isRightColor(etLicensePlate.getText().toString(), Integer.parseInt(curColorCode))) {
            showToast("请选择正确的车牌颜色");
            return false;
        }

        // The code is required only while the SMS row is visible; nothing in this class changes
        // that visibility.
        if (rlSmsVerification.getVisibility() == View.VISIBLE) {
            if (etCode.getText().length() < 1) {
                showToast("请输入验证码");
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a map of seven string fields; verificationCode is an empty string when no code was
     * typed.
     */
    public Map<String, String> assemblyData() {
        String newPlate = etLicensePlate.getText().toString();
        String curColorCode = ConfigEtcData.getColorCode(vm.licensePlateColor.getValue());
        String code = etCode.getText().toString();
        String mobileNumber = vm.getEtcDetalsLiveData().getValue().mobileNumber;
        Map<String, String> param = new HashMap<>();
        param.put("etcTypeId", etcTypeId);
        param.put("etcOrderId", etcOrderId);
        param.put("newEtcTypeId", newEtcTypeId);
        param.put("newPlateColorCode", curColorCode);
        param.put("newPlateNumber", newPlate);
        param.put("mobileNumber", mobileNumber);
        param.put("verificationCode", code);
        return param;
    }

    /**
     * Next stays disabled while the request runs, so it cannot be submitted twice. It is enabled
     * again only on failure, and success moves on through nextPage.
     */
    public void subDriver() {
        String newPlate = etLicensePlate.getText().toString();
        // The colour label is sent with one character swapped for another, so it does not match
        // the form used by ConfigEtcData.getColorCode.
        String color = vm.licensePlateColor.getValue().replace("牌", "色");


        String code = etCode.getText().toString();
        String mobileNumber = vm.getEtcDetalsLiveData().getValue().mobileNumber;
        // The details' color field is sent as the scheme name.
        String schemeName = vm.getEtcDetalsLiveData().getValue().color;
        String plateNumber = vm.getEtcDetalsLiveData().getValue().plateNumber;

        showLoadingDialog();
        btnNext.setEnabled(false);
        transferETCViewModel.subPreOrder(mobileNumber, color, newPlate, schemeName, etcOrderId, plateNumber, code).observe(this, (IResultData<Object> data) -> {
            hideDialog();
            if (data.isSuccess()) {
                nextPage();
            } else {
                btnNext.setEnabled(true);
                showToast(data.getMessage());
            }
        });
    }

    public void nextPage() {
        // The incoming extras are reused with oldEtcOrderId added and preOrder removed. This makes
        // the result screen query the pre-order by order id instead of using one passed in.
        Bundle bundle = getIntent().getExtras();
        bundle.putString("oldEtcOrderId", etcOrderId);
        bundle.remove("preOrder");
        ActivityJumpUtil.startActivity((Activity) mContext, TransferETCPreFillingExamineActivity.class, bundle);
        // Earlier screens of this flow are closed by class name before this one finishes.
        mMainApplication.FinishActivity(TransferETCExplainActivity.class.getName());
        mMainApplication.FinishActivity(TransferETCSelectEtcChannelActivity.class.getName());
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first hides the custom plate keyboard if it is showing; otherwise it closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null) {
                if (keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (intervalDisposable != null) intervalDisposable.dispose();
    }
}

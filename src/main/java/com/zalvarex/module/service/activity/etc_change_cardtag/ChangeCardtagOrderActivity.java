/*
 * Shows the order confirmation step for replacing an ETC card or OBU device, using the bean,
 * replace way and picture data passed in the intent. On open it loads the price, and it loads the
 * default address unless the replace way is "1". The user can pick another address or a coupon on
 * separate screens whose results come back through onActivityResult. initAmount recomputes the
 * totals whenever the price or the coupon changes. Submitting posts a form; a zero payment opens
 * ExamineActivity, a positive one creates a payment and opens the cashier, and both paths close
 * ChangeCardtagStep1Activity and this screen.
 */
package com.zalvarex.module.service.activity.etc_change_cardtag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.base.library.application.MainApplication;
import com.base.library.base.BaseTitleActivity;
import com.zalvarex.common.service.IUserService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.ChangeCardtagBean;
import com.zalvarex.module.service.databinding.ServiceActivityChangeCardtagOrderBinding;
import com.zalvarex.module.service.viewmodel.ChangeCardtagOrderViewModel;
import com.zalvarex.module.service.viewmodel.ChangeCardtagViewModel;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：更换卡类-确认订单
 */
public class ChangeCardtagOrderActivity extends BaseTitleActivity {

  /**
   * Request code for the address picker; onActivityResult matches it to fill the address fields.
   */
  public static final int REQ_ADDRESS = 1;
  /**
   * Request code for the coupon picker; its result resets or sets the discount and then recomputes
   * the totals.
   */
  public static final int REQ_CONPON = 2;

  ServiceActivityChangeCardtagOrderBinding binding;
  ChangeCardtagOrderViewModel viewModel;
  ChangeCardtagViewModel changeCardtagViewModel;

  @Override
  protected int getLayoutID() {
    return R.layout.service_activity_change_cardtag_order;
  }

  @Override
  protected void initView() {
    setTitleDate("确认订单");
    binding = (ServiceActivityChangeCardtagOrderBinding) getViewDataBinding();
    viewModel = getViewModel(ChangeCardtagOrderViewModel.class);
    changeCardtagViewModel = getViewModel(ChangeCardtagViewModel.class);
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void initIntent(Intent intent) {
    super.initIntent(intent);
    // initViewData and submit read changeCardtag's fields directly, so the caller must pass this
    // parcelable.
    viewModel.changeCardtag = intent.getParcelableExtra("changeCardtag");
    viewModel.replaceWay = intent.getStringExtra("replaceWay");
    viewModel.picData = intent.getStringExtra("picData");
  }

  @Override
  protected void initViewData() {
    // Picks the fee label: warranty 1 with way "2" shows the mailing fee only, way "1" shows the
    // device fee, and any other case shows the device and mailing fee.
    if (viewModel.changeCardtag.warranty == 1 && "2".equals(viewModel.replaceWay)) {
      binding.tvGoodsName.setText("设备邮寄费");
    } else {
      if ("1".equals(viewModel.replaceWay)) {
        binding.tvGoodsName.setText("设备费");
      } else {
        binding.tvGoodsName.setText("设备及邮寄费");
      }
    }
    if (viewModel.changeCardtag != null && !TextUtils.isEmpty(viewModel.changeCardtag.getWarrantyText())) {
      binding.tvOriginalPriceText.setText("原价(" + viewModel.changeCardtag.getWarrantyText() + ")");
    }
    // replaceType 1 to 4 each pick a product image; any other value keeps the layout's own image.
    switch (viewModel.changeCardtag.replaceType) {
      case 1:
        binding.ivGoodsImage.setImageResource(R.mipmap.service_image_change_cardtag_card_check);
        break;
      case 2:
        binding.ivGoodsImage.setImageResource(R.mipmap.service_image_change_cardtag_obu_check);
        break;
      case 3:
        binding.ivGoodsImage.setImageResource(R.mipmap.service_image_change_cardtag_cardandobu_check);
        break;
      case 4:
        binding.ivGoodsImage.setImageResource(R.mipmap.service_image_change_cardtag_aio_check);
        break;
    }
    // Way "1" hides the address card, and the pay button checks the address only while the card is
    // visible.
    if ("1".equals(viewModel.replaceWay)) {
      binding.cardAddress.setVisibility(View.GONE);
    } else {
      binding.cardAddress.setVisibility(View.VISIBLE);
      queryDefaultAddress();
    }
    // The price query runs in every case, alongside any address query; both results arrive
    // asynchronously.
    queryChangeCardtagPayment();
  }

  @Override
  protected void initListener() {
    super.initListener();
    binding.cardAddress.setOnClickListener(view -> ActivityJumpUtil.myStartActivity(ChangeCardtagOrderActivity.this, "/app/AddressListActivity", null, REQ_ADDRESS, new Object[]{
        "isSelect", true
    }));
    // Sends the current price as a two-decimal string and a fixed productId of "24"; selectId is
    // an empty string, not null, when no coupon is chosen.
    binding.rlConpon.setOnClickListener(view -> ActivityJumpUtil.myStartActivity(this, "/app/SelectConponActivity", REQ_CONPON, new Object[]{
        "amountStr", String.format("%.2f", viewModel.changeCardtagPayment),
        "productId", "24",
        "selectId", TextUtils.isEmpty(viewModel.conponId) ? "" : viewModel.conponId
    }));
    binding.btnPay.setOnClickListener(view -> {
      // An address is required only when the address card is shown.
      if (binding.cardAddress.getVisibility() == View.VISIBLE && TextUtils.isEmpty(viewModel.addressId)) {
        showToast("请选择收货地址");
        return;
      }
      submit();
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQ_ADDRESS && resultCode == Activity.RESULT_OK) {
      viewModel.addressId = data.getStringExtra("id");
      viewModel.name = data.getStringExtra("name");
      viewModel.phone = data.getStringExtra("phone");
      viewModel.address = data.getStringExtra("address");
      viewModel.detail = data.getStringExtra("detail");
      binding.tvUser.setText(viewModel.name + "\t\t\t" + viewModel.phone);
      binding.tvAddress.setText(viewModel.address + viewModel.detail);
    } else if (requestCode == REQ_CONPON && resultCode == Activity.RESULT_OK) {
      // A result with no data or an empty id clears the coupon and resets the discount to 0 cents.
      if (data == null || TextUtils.isEmpty(data.getStringExtra("id"))) {
        viewModel.conponId = null;
        viewModel.discountAmount = 0;
        binding.tvCouponPrice.setText("请选择优惠券");
      } else {
        viewModel.conponId = data.getStringExtra("id");
        viewModel.discountAmount = data.getIntExtra("discountAmount", 0);
        binding.tvCouponPrice.setText("-¥" + AmountUtil.centToYuanString(viewModel.discountAmount));
      }
      initAmount();
    }
  }

  /**
   * 查询更换卡类金额
   */
  public void queryChangeCardtagPayment() {
    showLoadingDialog();
    // On success the price in cents becomes a yuan float; on failure the screen closes, since no
    // total can be shown.
    viewModel.queryChangeCardtagPayment().observe(this, data -> {
      hideDialog();
      if (data.isSuccess()) {
        viewModel.changeCardtagPayment = AmountUtil.centToYuan(data.getData()).floatValue();
        initAmount();
      } else {
        showToast(data.getMessage());
        finish();
      }
    });
  }

  /**
   * 初始化金额
   */
  public void initAmount() {
    binding.tvOriginalPrice.setText(String.format("¥%.2f", viewModel.changeCardtagPayment));
    binding.tvGoodsPrice.setText(String.format("¥%.2f", viewModel.changeCardtagPayment));
    // Example: price 30.00 and discount 500 cents gives 30.00 - 5.00 = 25.00 and the button reads
    // "去支付". A discount of 4000 cents gives -10.00, which is clamped to 0, and the button reads
    // "下一步".
    float payAmount = new BigDecimal(viewModel.changeCardtagPayment).subtract(AmountUtil.centToYuan(viewModel.discountAmount)).floatValue();
    payAmount = payAmount < 0 ? 0F : payAmount;
    binding.btnPay.setText(payAmount == 0 ? "下一步" : "去支付");
    binding.tvTotal.setText(String.format("¥%.2f", payAmount));
    // The shown discount is the price minus the clamped payment, so it never exceeds the price:
    // 30.00 with a 40.00 coupon shows 30.00.
    float discountAmount = new BigDecimal(viewModel.changeCardtagPayment).subtract(new BigDecimal(payAmount)).floatValue();
    binding.tvDiscountAmount.setText(String.format("共优惠：¥%.2f", discountAmount));
  }

  /**
   * 查询默认收货地址
   */
  public void queryDefaultAddress() {
    IUserService service = ServiceManage.getInstance().getUserService();

    // Without a user service the address stays empty, and paying is blocked until the user picks
    // one.
    if (service == null) {
      return;
    }

    service.queryDefaultAddress(this, new ServiceManage.OnServiceCallback() {
      @Override
      public void callback(int resultCode, String errorMessage, Bundle result) {
        // Only CALLBACK_SUCCESS fills the address. Any other code leaves the card empty.
        if (resultCode == ServiceManage.CALLBACK_SUCCESS) {
          viewModel.addressId = result.getString("id");
          viewModel.name = result.getString("name");
          viewModel.phone = result.getString("phone");
          viewModel.address = result.getString("address");
          viewModel.detail = result.getString("detail");
          binding.tvUser.setText(viewModel.name + "\t\t\t" + viewModel.phone);
          binding.tvAddress.setText(viewModel.address + viewModel.detail);
        }
      }
    });
  }

  /**
   * 提交
   */
  public void submit() {
    showLoadingDialog();
    Map<String, String> map = new HashMap<>();
    // addressId may be null when the replace way is "1", because no address was loaded or chosen.
    map.put("etcOrderId", viewModel.changeCardtag.etcOrderId);
    map.put("plateNumber", viewModel.changeCardtag.plateNumber);
    map.put("color", viewModel.changeCardtag.color);
    map.put("oldEtcCard", viewModel.changeCardtag.oldEtcCard);
    map.put("oldObuNumber", viewModel.changeCardtag.oldObuNumber);
    map.put("warranty", "" + viewModel.changeCardtag.warranty);
    map.put("replaceType", "" + viewModel.changeCardtag.replaceType);
    map.put("replaceWay", viewModel.replaceWay);
    map.put("addressId", viewModel.addressId);
    map.put("detachUrl", "-");
    // discountId and picData are sent only when they are non-empty.
    if (!TextUtils.isEmpty(viewModel.conponId)) {
      map.put("discountId", viewModel.conponId);
    }
    if (!TextUtils.isEmpty(viewModel.picData)) {
      map.put("picData", viewModel.picData);
    }
    viewModel.submitChangeCardtag(map).observe(this, data -> {
      hideDialog();
      if (data.isSuccess()) {
        // A payment of 0 goes straight to the examine screen, a positive payment goes to the
        // cashier, and missing data counts as a failed submit.
        if (data.getData() != null && data.getData().getPaymentInt() == 0) {
          ActivityJumpUtil.startActivity((Activity) mContext, ExamineActivity.class, "id", data.getData().id);
          MainApplication.mainApplication.FinishActivity(ChangeCardtagStep1Activity.class.getName());
          finish();
        } else if (data.getData() != null && data.getData().getPaymentInt() > 0) {
          skipPlay(data.getData().id);
        } else {
          showToast("提交订单信息失败");
        }
      } else {
        showToast(data.getMessage());
      }
    });
  }

  /**
   * 跳转支付
   */
  public void skipPlay(String changeId) {
    changeCardtagViewModel.createPayment(changeId).observe(this, data -> {
      hideDialog();
      if (data.isSuccess()) {
        // The cashier receives the examine page URL with the change id added as an id parameter,
        // plus the payment amount converted from cents to yuan.
        String nextPage = ServiceManage.getInstance().getAppService().createPageUrl("change_cardtag_examine") + "&id=" + changeId;
        ActivityJumpUtil.startActivity((Activity) mContext, "/Bankcard/Cashier",
            "payScene", data.getData().bizCode,
            "orderNo", data.getData().orderNo,
            "prePayId", data.getData().preOrderId,
            "amount", AmountUtil.centToYuan(data.getData().payAmount).floatValue(),
            "nextPage", nextPage);
        MainApplication.mainApplication.FinishActivity(ChangeCardtagStep1Activity.class.getName());
        finish();
      } else {
        showToast(data.getMessage());
      }
    });
  }


}

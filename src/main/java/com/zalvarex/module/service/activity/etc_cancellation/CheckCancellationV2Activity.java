/*
 * Runs the screen where a user applies to cancel an ETC card. It collects the plate, a
 * cancellation reason and uploaded photos of both card sides, then builds a cancellation record
 * and submits it through the view model. Startup begins the isCode query that supplies
 * bizContentStr, the fee-config query and a quiet reason-list query; when an orderNo arrives, the
 * existing record is loaded into the form for resubmission. Submitting needs every field plus the
 * fee config, and a disabled send button marks a submit that is waiting for that config. Except
 * for two etcTypeId values, a submit first passes through guide dialogs, then a keep-card page or
 * a savings dialog, before directCancel posts the record, which can chain to a fee payment or a
 * wallet top-up and a retry.
 */
package com.zalvarex.module.service.activity.etc_cancellation;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.base.library.dialog.BaseListDialogFragment;
import com.base.library.dialog.ListDialog;
import com.base.library.dialog.MyDialog;
import com.base.library.http.model.IResultData;
import com.base.library.util.DensityUtil;
import com.base.library.util.DialogBaseManager;
import com.base.library.util.PhotoUtil;
import com.base.library.util.StringUtils;
import com.base.library.viewListener.OnPreventDoubleClickListener;
import com.bumptech.glide.Glide;
import com.zalvarex.common.base.YXTBaseTitleActivity;
import com.zalvarex.common.config.ConfigEtcData;
import com.zalvarex.common.service.IServiceService;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.util.ActivityJumpUtil;
import com.zalvarex.common.util.AmountUtil;
import com.zalvarex.common.util.MyClickableSpan;
import com.zalvarex.common.util.TextSpanUtil;
import com.zalvarex.module.service.R;
import com.zalvarex.module.service.bean.CancelConfigBean;
import com.zalvarex.module.service.bean.CancelReasonBean;
import com.zalvarex.module.service.bean.CancellationRecordBean;
import com.zalvarex.module.service.databinding.ServiceActivityCheckCancellationV2Binding;
import com.zalvarex.module.service.viewmodel.CancellationV2ViewModel;
import com.zalvarex.module.service.viewmodel.CancellationViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注销申请页面
 */
public class CheckCancellationV2Activity extends YXTBaseTitleActivity {

	public static final int CANCELLATION_VERSION = 2;

	/**
	 * Menu order matters: showSelectImageMode opens the camera for position 0 and the gallery for
	 * any other position.
	 */
	public static final String[] strPhotoMenu = new String[] { "拍照", "相册" };

	/**
	 * Request code for CancellationReasonActivity; an OK result carries the chosen reason in the
	 * "reason" extra.
	 */
	public static final int REQ_SELECT_CANCEL_REASON = 0x001;
	//已跳转充值界面
	public static final int REQ_SELECT_REPAYMENT = 0x002;
	/**
	 * Marks passed with each upload and returned as thirdMark, so the upload observer can tell
	 * which slot the finished image fills.
	 */
	private static final int CARD_BACK = 1;
	private static final int CARD_FRONT = 2;
	ServiceActivityCheckCancellationV2Binding binding;
	CancellationViewModel viewModel;
	/**
	 * Set by tapping the front or back image before the picker opens, then read when the photo
	 * result arrives to choose the upload mark.
	 */
	boolean isUploadCardFront;

	String orderNo;
	String phone;
	String etcTypeId;
	String etcNo;
	String bizContentStr;

	/**
	 * Fee config from netCancelConfig. It stays null until a successful reply, and submit does not
	 * go on while it is null, so the dialogs reached after submit can read it.
	 */
	CancelConfigBean configBean;
	/**
	 * Holds the echoed record when opened with an orderNo, otherwise it is created at submit. The
	 * form fills it before directCancel sends it or KeepETCActivity receives it.
	 */
	CancellationRecordBean recordBean;
	private CancelReasonBean selectReason;

	/**
	 * 已上传的卡正反面
	 */
	String urlCardFront;
	String urlCardBack;
	/**
	 * The url fields are what Glide shows and what submit checks for null; the Key fields go into
	 * the record as cpuUrlUp and cpuUrlDown. An upload sets them from uploadPath and uploadKey,
	 * while an echoed record sets both from the same stored value.
	 */
	String urlCardFrontKey;
	String urlCardBackKey;
	String vehiclePlate;//车牌号
	String vehiclePlateColor;//车牌颜色
	/**
	 * Camera target returned by doTakePhoto before the camera opens; the camera result reads it
	 * back, and both photo paths replace it with the compressed copy.
	 */
	File ImageFile;



	@Override
	protected int getLayoutID() {
		return R.layout.service_activity_check_cancellation_v2;
	}

	@Override
	protected void initView() {
		binding = (ServiceActivityCheckCancellationV2Binding) getViewDataBinding();
		setTitleDate("注销申请");
		// Each card image gets half the screen width minus 18dp and a 33:21 aspect. Example:
		// 1080px screen at 3x density gives w 540, realWidth 540 - 54 = 486, h 486 / 33 * 21 ≈
		// 309px.
		int w = DensityUtil.getScreenWidth(this) / 2;
		float realWidth = w - DensityUtil.dip2px(this, 18f);
		float h = realWidth / 33f * 21f;
		RelativeLayout.LayoutParams frontParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) h);
		binding.ivCardFront.setLayoutParams(frontParams);
		RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) h);
		binding.ivCardBack.setLayoutParams(backParams);

		binding.tvCustomerService.setText("若您对于所选注销原因存在疑问，可先咨询了解后再进行注销处理。");
	}

	@Override
	protected void initIntent(Intent intent) {
		super.initIntent(intent);
		orderNo = intent.getStringExtra("orderNo");
		phone = intent.getStringExtra("phone");
		etcTypeId = intent.getStringExtra("etcTypeId");
		etcNo = intent.getStringExtra("etcNo");
		vehiclePlate = intent.getStringExtra("vehiclePlate");
		vehiclePlateColor = intent.getStringExtra("vehiclePlateColor");
	}

	@Override
	protected void initData() {

		viewModel = getViewModel(CancellationV2ViewModel.class);
	}

	@Override
	protected void initViewData() {

		// The false tag only caches the reason list in ldReason for the later guide dialogs; the
		// ldReason observer opens the reason picker only for a true tag.
		viewModel.isCode();
		netCancelConfig();
		viewModel.queryCancelReason(false, etcTypeId);
		// The plate from the intent is shown at once; a loaded record can overwrite it later in
		// initRecordViewData.
		if (vehiclePlate != null) {
			binding.etName.setText(vehiclePlate + "  " + ConfigEtcData.getColorText(vehiclePlateColor));
		}
		if (!TextUtils.isEmpty(orderNo)) {
			// On failure the message is toasted and the screen closes; on success the record fills
			// the form.
			viewModel.queryCancellationDetails(orderNo).observe(this, cancellationRecordBeanIResultData -> {
				if (cancellationRecordBeanIResultData.isSuccess()) {
					//显示上传数据
					recordBean = cancellationRecordBeanIResultData.getData();
					initRecordViewData();
				} else {
					showToast(cancellationRecordBeanIResultData.getMessage());
					finish();
				}
			});
		}

	}

	/**
	 * 展示注销回显数据列表
	 */
	public void initRecordViewData() {
		if (recordBean == null)
			return;
		binding.tvReason.setText(recordBean.refundReason);
		// The stored reason text fills both fields of a reason bean, so a resubmission already has
		// a selected reason without opening the picker.
		selectReason = new CancelReasonBean(recordBean.refundReason, recordBean.refundReason, false);
		urlCardFront = recordBean.cpuUrlUp;
		urlCardBack = recordBean.cpuUrlDown;
		// Display url and submit key take the same stored value, so resubmitting without a new
		// upload sends the stored value back unchanged.
		urlCardFrontKey = recordBean.cpuUrlUp;
		urlCardBackKey = recordBean.cpuUrlDown;
		phone = recordBean.mobileNumber;
		vehiclePlate = recordBean.plateNumber;
		vehiclePlateColor = recordBean.getColorCode();
		etcTypeId = recordBean.etcTypeId;
		if (vehiclePlate != null) {
			binding.etName.setText(vehiclePlate + "  " + ConfigEtcData.getColorText(vehiclePlateColor));
		}

		// Placeholder and error images keep the card slot showing its default artwork while
		// loading or if the stored url fails.
		Glide.with(this).load(urlCardFront)
				.placeholder(R.mipmap.service_image_card_front)
				.error(R.mipmap.service_image_card_front)
				.into(binding.ivCardFront);
		Glide.with(this).load(urlCardBack)
				.placeholder(R.mipmap.service_image_card_back)
				.error(R.mipmap.service_image_card_back)
				.into(binding.ivCardBack);

	}

	/**
	 * The send button's listener, kept so that netCancelConfig can replay a waiting submit past
	 * its one-second double-tap guard.
	 */
	private OnPreventDoubleClickListener sendListener;

	@Override
	protected void initListener() {
		super.initListener();
		binding.tvCustomerService.setOnClickListener(v -> {
			ServiceManage.getInstance().getServiceService().JumpCustomerService((Activity) mContext, null);
		});
		binding.btnDeviceLoss.setOnClickListener(v -> {
			DialogBaseManager.showTitleYesDialog(mContext, "提示", "如您的设备已丢失，无法上传剪卡图片或设备拆卸图片的，请您上传车头照和车身照图片。", "我已知晓", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		});
		binding.ivCardFront.setOnClickListener(v -> {
			isUploadCardFront = true;
			showSelectImageMode();
		});
		binding.ivCardBack.setOnClickListener(v -> {
			isUploadCardFront = false;
			showSelectImageMode();
		});
		// Clearing the url and key makes the submit check stop at the upload prompt until a new
		// back image is uploaded.
		binding.ivBackDelete.setOnClickListener(v -> {
			Glide.with(this).load(R.mipmap.service_image_card_back)
					.placeholder(R.mipmap.service_image_card_back)
					.error(R.mipmap.service_image_card_back)
					.into(binding.ivCardBack);
			binding.ivBackDelete.setVisibility(View.GONE);
			urlCardBack = null;
			urlCardBackKey = null;
		});
		// Same reset for the front slot: default artwork, delete icon hidden, url and key cleared.
		binding.ivFrontDelete.setOnClickListener(v -> {
			Glide.with(this).load(R.mipmap.service_image_card_front)
					.placeholder(R.mipmap.service_image_card_front)
					.error(R.mipmap.service_image_card_front)
					.into(binding.ivCardFront);
			binding.ivFrontDelete.setVisibility(View.GONE);
			urlCardFront = null;
			urlCardFrontKey = null;
		});
		//上传图片结果
		viewModel.ldUploadImage.observe(this, imageData -> {
			// The loading dialog shown before uploadImage is closed on both outcomes; a failed
			// upload leaves the slot's previous url untouched.
			hideDialog();
			if (!imageData.isUpload()) {
				showToast("上传图片失败");
				return;
			}
			//上传成功
			int mark = (int) imageData.thirdMark;
			if (mark == CARD_FRONT) {
				urlCardFront = imageData.uploadPath;
				urlCardFrontKey = imageData.uploadKey;
				binding.ivFrontDelete.setVisibility(View.VISIBLE);
				Glide.with(this).load(urlCardFront)
						.placeholder(R.mipmap.service_image_card_front)
						.error(R.mipmap.service_image_card_front)
						.into(binding.ivCardFront);
			} else if (mark == CARD_BACK) {
				urlCardBack = imageData.uploadPath;
				urlCardBackKey = imageData.uploadKey;
				binding.ivBackDelete.setVisibility(View.VISIBLE);
				Glide.with(this).load(urlCardBack)
						.placeholder(R.mipmap.service_image_card_back)
						.error(R.mipmap.service_image_card_back)
						.into(binding.ivCardBack);
			}
		});
		binding.tvReason.setOnClickListener(v -> {
			// The loading dialog is shown only when queryCancelReason returns true; the list
			// arrives through the ldReason observer with a true tag, which opens the picker.
			if (viewModel.queryCancelReason(true, etcTypeId))
				showLoadingDialog();
		});
		binding.btnSend.setOnClickListener(sendListener = new OnPreventDoubleClickListener() {
			@Override
			public void onPreventDoubleClick(View v) {
				// Checks run in order and the first failure toasts and stops. The name check reads
				// etName, which holds the plate text set from the intent or record.
				if (binding.etName.getText().length() <= 0) {
					showToast("请输入姓名");
					return;
				}
				if (binding.tvReason.getText().length() <= 0) {
					showToast("请选择注销原因");
					return;
				}
				if (urlCardFront == null) {
					showToast("请上传卡正面图片");
					return;
				}
				if (urlCardBack == null) {
					showToast("请上传卡背面图片");
					return;
				}
				// With no config yet, the button is disabled as a flag and the config fetched
				// again; netCancelConfig sees the disabled button and replays this listener once
				// the config arrives.
				if (configBean == null) {
					showLoadingDialog();
					binding.btnSend.setEnabled(false);
					netCancelConfig();
					return;
				}
				String name = binding.etName.getText().toString();
				String reason = binding.tvReason.getText().toString();

				// An echoed record is reused, so its other fields survive; only the fields below
				// are overwritten.
				if (recordBean == null) recordBean = new CancellationRecordBean();
				recordBean.type = "1";//申请注销
				// Stays null if the isCode result has not arrived or failed.
				recordBean.versionNo = bizContentStr;
				recordBean.setColorCode(vehiclePlateColor);
				recordBean.cpuUrlDown = urlCardBackKey;
				recordBean.cpuUrlUp = urlCardFrontKey;
				recordBean.etcOrderId = configBean.etcOrderId; //订单id
				recordBean.etcTypeId = etcTypeId;
				recordBean.mobileNumber = phone;
				recordBean.packageTypeId = "" + configBean.packageTypeId;
				recordBean.plateNumber = vehiclePlate;
				recordBean.refundReason = reason;
				// Holds the intent's orderNo, which is null for a new application.
				recordBean.subOrderId = orderNo;

				// These two etcTypeId values skip the reason and retention dialogs and submit
				// straight away.
				if ("32012".equals(etcTypeId) || "320122".equals(etcTypeId)) {
					directCancel();

				} else {
					// Starts the guide dialog chain at the first cached reason.
					showCancelReasonPopDialog(0);
				}

			}
		});
		viewModel.ldCodeSuccess.observe(this, data -> {
			// bizContentStr changes only on a successful reply with data; the dialog is closed
			// either way.
			if (data.isSuccess() && data.getData() != null) {
				bizContentStr = data.getData().get("bizContentStr");

			}
			hideDialog();
		});
		viewModel.ldReason.observe(this, data -> {
			hideDialog();
			if (data == null) return;

			// A false tag comes from the startup query, and a failed reply with a true tag only
			// closes the dialog.
			if ((Boolean) data.getTag() && data.isSuccess()) {//点击查询需要跳转
				Bundle bundle = new Bundle();
				bundle.putParcelableArrayList("reasons", new ArrayList<>(data.getData()));
				ActivityJumpUtil.myStartActivityForResult((Activity) mContext, CancellationReasonActivity.class, bundle,
						REQ_SELECT_CANCEL_REASON);
			}

		});

	}

	/**
	 * 展示注销理由弹框
	 * 效果为 弹出弹框，可点击按钮关闭
	 * 关闭后，进入二次弹框
	 *
	 * @param index
	 */
	private void showCancelReasonPopDialog(int index) {
		// No cached reply or an empty list falls back to the fixed default dialog.
		if (viewModel.ldReason.getValue() == null || StringUtils.isListEmpty(viewModel.ldReason.getValue().getData())) {
			showDefaultCancelDialog();
		} else {

			List<CancelReasonBean> data = viewModel.ldReason.getValue().getData();
			// index is always inside the list: the chain starts at 0 only for a non-empty list and
			// advances only while nextIndex < data.size().
			CancelReasonBean item = data.get(index);

			String guideDesc = "";
			if (item.guideDesc == null) {
				guideDesc = "";
			} else {
				guideDesc = item.guideDesc;
			}

			SpannableString str = new SpannableString(guideDesc);
			// Each bracketed label is six characters, so +6 spans it; the risk sentence found by
			// idDanger is ten characters, hence +10. Missing text gives -1 and that span is
			// skipped.
			int idCustomer = guideDesc.indexOf("【在线客服】");
			int idSolution = guideDesc.indexOf("【解决办法】");

			//注销风险提示
			int idDanger = guideDesc.indexOf("ETC卡注销后不可逆");
			if (idCustomer != -1) {
				TextSpanUtil.setSpanClick(str, idCustomer, idCustomer + 6, new MyClickableSpan() {
					@Override
					public void onClick(View widget) {
						IServiceService serviceService = ServiceManage.getInstance().getServiceService();
						if (serviceService != null) {
							serviceService.JumpCustomerService(CheckCancellationV2Activity.this);
						}
					}
				});
			}
			if (idSolution != -1) {
				TextSpanUtil.setSpanClick(str, idSolution, idSolution + 6, new MyClickableSpan() {
					@Override
					public void onClick(View widget) {
						ActivityJumpUtil.startActivity(CheckCancellationV2Activity.this, "/Service/UseProblemNoLiftingRodActivity");
					}
				});
			}
			if (idCustomer != -1)
				TextSpanUtil.setSpanColor(str, getResources().getColor(R.color.mainColor), idCustomer, idCustomer + 6);
			if (idSolution != -1) {
				TextSpanUtil.setSpanColor(str, getResources().getColor(R.color.mainColor), idSolution, idSolution + 6);
			}
			if (idDanger != -1) {
				TextSpanUtil.setSpanColor(str, getResources().getColor(R.color.red), idDanger, idDanger + 10);
			}
			// The negative button continues the chain, while the positive button follows the
			// reason's own guide and leaves the submit unfinished.
			new MyDialog.Builder(mContext, "提示", str, null)
					.setCloseVisible(true)
					.setNegativeButton("继续注销", (dialog, which) -> {
						dialog.dismiss();
						int nextIndex = index + 1;
						if (nextIndex < data.size()) {
							showCancelReasonPopDialog(nextIndex);
						} else {
							//保留卡二次弹框
							if (configBean.cancelRightConfigDetail != null && configBean.cancelRightConfigDetail.popUp != null && configBean.cancelRightConfigDetail.popUp) {
								ActivityJumpUtil.startActivity((Activity) mContext, KeepETCActivity.class,
										"etcNo", etcNo,
										"etcTypeId", etcTypeId,
										"vehiclePlate", vehiclePlate,
										"vehiclePlateColor", vehiclePlateColor,
										"cancelRecord", recordBean
								);
							} else {
								//展示金额节省二次弹框
								showSaveMoneyDialog();
							}
						}
					})
					.setPositiveButton(item.getGuideBtnText(), (dialog, which) -> {
						dialog.dismiss();
						cancelDialogRightJumpOption(item.guideFunction);

					})
					.create().show();
		}
	}

	/**
	 * 无注销原因数据时的默认提示
	 */
	private void showDefaultCancelDialog() {
		String strDangerTip = "设备不好用？不抬杆？【解决办法】\n产品或费用有疑问？【在线客服】\nETC卡注销后不可逆，再次办理不方便。建议您继续使用，如有疑问可联系客服。";
		SpannableString str = new SpannableString(strDangerTip);
		// Offsets are fixed to the text above: 10 chars precede 【解决办法】 at 10–16, 【在线客服】 follows at
		// 26–32, and the ten-character risk sentence sits at 33–43 after the second newline.
		TextSpanUtil.setSpanClick(str, 10, 16, new MyClickableSpan() {
			@Override
			public void onClick(View widget) {
				ActivityJumpUtil.startActivity(CheckCancellationV2Activity.this, "/Service/UseProblemNoLiftingRodActivity");
			}

		});
		TextSpanUtil.setSpanClick(str, 26, 32, new MyClickableSpan() {
			@Override
			public void onClick(View widget) {
				IServiceService serviceService = ServiceManage.getInstance().getServiceService();
				if (serviceService != null) {
					serviceService.JumpCustomerService(CheckCancellationV2Activity.this);
				}
			}

		});
		TextSpanUtil.setSpanColor(str, getResources().getColor(R.color.mainColor), 10, 16);
		TextSpanUtil.setSpanColor(str, getResources().getColor(R.color.mainColor), 26, 32);
		TextSpanUtil.setSpanColor(str, getResources().getColor(R.color.red), 33, 43);

		new MyDialog.Builder(mContext, "提示", str, null)
				.setCloseVisible(true)
				.setNegativeButton("继续注销", (dialog, which) -> {
					dialog.dismiss();
					//保留卡二次弹框
					if (configBean.cancelRightConfigDetail != null && configBean.cancelRightConfigDetail.popUp != null && configBean.cancelRightConfigDetail.popUp) {
						ActivityJumpUtil.startActivity((Activity) mContext, KeepETCActivity.class,
								"etcNo", etcNo,
								"etcTypeId", etcTypeId,
								"vehiclePlate", vehiclePlate,
								"vehiclePlateColor", vehiclePlateColor,
								"cancelRecord", recordBean,
								"isV2", true
						);
					} else {
						//展示金额节省二次弹框
						showSaveMoneyDialog();
					}
				})
				.setPositiveButton("联系客服", (dialog, which) -> {
					dialog.dismiss();
					//跳转客服
					IServiceService serviceService = ServiceManage.getInstance().getServiceService();
					if (serviceService != null) {
						serviceService.JumpCustomerService(this);
					}
				})
				.create().show();
	}

	/**
	 * 展示节省金额弹框
	 * 无弹框数据时直接提交注销
	 */
	private void showSaveMoneyDialog() {
		String guideDesc = "";
		// With no popup data the savings dialog is skipped and the record is submitted at once.
		if (configBean.billPopupVo != null) {
			if (configBean.billPopupVo.guideDesc == null) {
				guideDesc = "";
			} else {
				guideDesc = configBean.billPopupVo.guideDesc;
			}
			SpannableString str = new SpannableString(guideDesc);
			// Null amounts become "0" before the search texts are built. Example: savedAmount "36"
			// and accumulatedSaveAmount "120" look for "节省36元" and "再节省120元" in guideDesc.
			String save = configBean.billPopupVo.savedAmount == null ? "0" : configBean.billPopupVo.savedAmount;
			String save2 = configBean.billPopupVo.accumulatedSaveAmount == null ? "0" : configBean.billPopupVo.accumulatedSaveAmount;
			save = "节省" + save + "元";
			save2 = "再节省" + save2 + "元";
			int id1 = guideDesc.indexOf(save);
			int id2 = guideDesc.indexOf(save2);
			if (id1 != -1) {
				TextSpanUtil.setSpanColor(str, getResources().getColor(R.color.mainColor), id1, id1 + save.length());
			}
			if (id2 != -1) {
				TextSpanUtil.setSpanColor(str, getResources().getColor(R.color.red), id2, id2 + save2.length());
			}
			new MyDialog.Builder(mContext, "提示", str, null)
					.setCloseVisible(true)
					.setNegativeButton("仍要注销", (dialog, which) -> {
						dialog.dismiss();
						//提交注销
						directCancel();
					})
					.setPositiveButton("继续使用", (dialog, which) -> {
						// Keeping the card ends the flow by closing the screen without submitting.
						dialog.dismiss();
						finish();
					})
					.create().show();
		} else {
			directCancel();
		}
	}

	/**
	 * 根据引导类型跳转对应页面
	 *
	 * @param guide_code
	 */
	private void cancelDialogRightJumpOption(int guide_code) {
		// Each listed guide code opens one fixed page; any other value, including an unknown one,
		// falls to online customer service.
		switch (guide_code) {
			case 4:
				//跳转ETC卡现绑定APP
				ActivityJumpUtil.startActivity(CheckCancellationV2Activity.this, "/Service/ChangeCardtagListActivity");
				break;
			case 10:
			case 11:
				ActivityJumpUtil.startActivity(CheckCancellationV2Activity.this, "/app/WebActivity",  "url", "https://static.example/h5/etc-tranfer/index.html");
				break;
			case 12:
				ActivityJumpUtil.startActivity(CheckCancellationV2Activity.this, "/Service/UseProblemDeviceFailureActivity");
				break;
			case 13:
				ActivityJumpUtil.startActivity(CheckCancellationV2Activity.this, "/Service/UseProblemBillActivity");
				break;
			default:
				//在线客服
				IServiceService serviceService = ServiceManage.getInstance().getServiceService();
				if (serviceService != null) {
					serviceService.JumpCustomerService(this);
				}
				break;
		}
	}

	private void directCancel() {
		// Disabling the button blocks repeat submits while the request runs; only the failure
		// branch enables it again.
		showLoadingDialog();
		binding.btnSend.setEnabled(false);
		viewModel.subCancellationRecord(recordBean).observe((LifecycleOwner) mContext, map -> {
			if (map.isSuccess()) {

				// A success without a subOrderId counts as finished: toast and close.
				if (map.getData() == null || map.getData().get("subOrderId") == null) {
					showToast("提交成功");
					finish();
					return;
				}
				String orderNo = map.getData().get("subOrderId");
				// The local orderNo is the returned subOrderId, while this.orderNo is the intent
				// value. A fee order is created only for a new application with a nonzero
				// servicefee, and the loading dialog stays open until that result closes it.
				if (TextUtils.isEmpty(this.orderNo) && configBean.servicefee != 0) {//需要支付注销费用
					createCancelPayOrder(orderNo);
				} else {
					//关闭界面
					hideDialog();
					ActivityJumpUtil.startActivity(CheckCancellationV2Activity.this, CancelPaySuccessActivity.class, "orderNo", orderNo);

					// The completed-cancellation screen is closed through the application before
					// this screen finishes.
					mMainApplication.FinishActivity(CancelETCCompleteActivity.class.getName());
					finish();
				}
			} else {
				// Any failure re-enables the send button, but only code 8000005 opens the top-up
				// dialog; other failures show nothing further.
				hideDialog();
				binding.btnSend.setEnabled(true);
				if (map.getCode() == 8000005) {//余额不足的时候
					showRepaymentDialog(map.getMessage());
				}
			}
		});
	}

	public void showRepaymentDialog(String message) {
		String content = message;
		try {
			// Only the first space-separated token of the message is shown. If message is null,
			// the catch keeps content as it was.
			content = message.split(" ")[0];
		} catch (Exception e) {

		}
		DialogBaseManager.showTitleYesNoDialog(
			mContext,
			"提示",
			content,
			"去充值",
			"联系客服",
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (which == DialogInterface.BUTTON_POSITIVE) {

						// The amount comes from the full message rather than the shortened
						// content; if it does not parse as a float, repayment is not started and
						// nothing is shown.
						String money = StringUtils.extractNumber(message);
						try {
							repayment(Float.parseFloat(money));
						} catch (Exception ignored) {
						}


					} else {
						IServiceService serviceService = ServiceManage.getInstance().getServiceService();
						if (serviceService != null) {
							serviceService.JumpCustomerService(CheckCancellationV2Activity.this);
						}
					}
				}
			});
	}

	/**
	 * ETC卡注销充值
	 * 传入金额单位为元
	 *
	 * @param amount
	 */
	public void repayment(float amount) {
		Map<String, Object> m = new HashMap<String, Object>();
		// The yuan amount is sent as integer cents, e.g. 12.5 becomes 1250.
		m.put("rechargeAmount", (int) (amount * 100f));
		m.put("model", 1);
		showLoadingDialog();
		viewModel.createPayment(m)
				.observe(this, data -> {
					hideDialog();
					if (data.isSuccess() && data.getData() != null) {
						String path = ServiceManage.getInstance().getAppService().createPageUrl("repayment_pay_success");
						// The cashier is opened for a result, so an OK return on
						// REQ_SELECT_REPAYMENT retries directCancel with the same record.
						ActivityJumpUtil.startActivityForResult((Activity) mContext, "/Bankcard/Cashier", REQ_SELECT_REPAYMENT,
								"payScene", "WALLET_RECHARGE"
								, "orderNo", data.getData().orderNo
								, "prePayId", data.getData().preOrderId
								, "amount", amount
								, "nextPage", path);
					} else {
						showToast(data.getMessage());
					}
				});
	}

	/***************************上传图片-开始************************************/
	public void showSelectImageMode() {
		//选择拍照或相册
		ListDialog dialog = new ListDialog();
		dialog.setStringAdapter(new BaseListDialogFragment.StringAdapter() {
			@Override
			public CharSequence getItemString(int index) {
				return strPhotoMenu[index];
			}

			@Override
			public int getCount() {
				return strPhotoMenu.length;
			}

			@Override
			public void onClick(int position) {
				if (position == 0) {
					// Only the camera path keeps a file here; the gallery path gets its file from
					// the result intent.
					ImageFile = PhotoUtil.doTakePhoto(CheckCancellationV2Activity.this);
				} else {
					PhotoUtil.doPickPhotoFromGallery(CheckCancellationV2Activity.this);
				}
			}

			@Override
			public boolean isSelect(int position) {
				return false;
			}

			@Override
			public void dismiss() {

			}
		});
		dialog.show(getSupportFragmentManager(), null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case PhotoUtil.REQUEST_PICK_PHOTO: { //相册获取原图返回
				// A cancelled gallery pick returns no data and is ignored, as is a path that
				// cannot be resolved.
				if (data == null)
					return;
				String path = PhotoUtil.getNoCropPath(this, data);
				if (path == null) return;
				File file = new File(path);
				if (file.exists()) {
					// Compression replaces the file before upload; a null result toasts and
					// uploads nothing, and a missing file does nothing at all.
					ImageFile = PhotoUtil.compress(file, this);
					if (ImageFile == null) {
						hideDialog();
						showToast("获取图片失败");
						return;
					}
					showLoadingDialog();
					viewModel.uploadImage(ImageFile, isUploadCardFront ? CARD_FRONT : CARD_BACK);
				}
				break;
			}
			case PhotoUtil.REQUEST_TAKE_PHOTO: { //拍照返回
				// Needs the file from doTakePhoto; if the camera wrote nothing the result is
				// ignored.
				if (ImageFile != null && ImageFile.exists()) {
					ImageFile = PhotoUtil.compress(ImageFile, this);
					if (ImageFile == null) {
						hideDialog();
						showToast("获取图片失败");
						return;
					}
					showLoadingDialog();
					viewModel.uploadImage(ImageFile, isUploadCardFront? CARD_FRONT : CARD_BACK);
				}
				break;
			}
			case REQ_SELECT_CANCEL_REASON:
				if (resultCode == Activity.RESULT_OK) {
					// Showing the customer-service row after a choice lets the user ask about the
					// selected reason.
					selectReason = data.getParcelableExtra("reason");
					binding.tvReason.setText(selectReason.value);
					binding.viewCustomerService.setVisibility(View.VISIBLE);

				}
				break;
			case REQ_SELECT_REPAYMENT:
				if (resultCode == Activity.RESULT_OK) {
					// Returning OK from the cashier means the top-up went through, so the same
					// record is submitted again.
					directCancel();
				}
				break;
		}
	}

	/**************************上传图片-结束*************************************/

	/**
	 * 查询当前卡的注销费用配置
	 */
	public void netCancelConfig() {
		LiveData<IResultData<CancelConfigBean>> liveData;
		// A new application looks up the fee by etcNo and plate; a resubmission looks it up by
		// orderNo.
		if (TextUtils.isEmpty(orderNo))
			liveData = viewModel.queryDepositCancellationFee(etcNo, vehiclePlate, null);
		else
			liveData = viewModel.queryDepositCancellationFee(orderNo);
		liveData.observe(this, data -> {
			if (data.isSuccess() && data.getData() != null) {
				configBean = data.getData();
				// The penalty line shows only for a new application with a positive fee,
				// converting cents to yuan and colouring the amount red.
				if (configBean.servicefee > 0 && TextUtils.isEmpty(orderNo)) {
					String str = AmountUtil.centToYuanString(configBean.servicefee) + "元";
					SpannableString strTip = new SpannableString("不满足合约期条件，注销违约金" + str);
					TextSpanUtil.setSpanColor(strTip, getResources().getColor(R.color.red), str);
					binding.tvCancelAmount.setText(strTip);
					binding.tvCancelAmount.setVisibility(View.VISIBLE);
				} else {
					binding.tvCancelAmount.setVisibility(View.GONE);
				}

				if (!TextUtils.isEmpty(configBean.promptInfo)) {
					binding.tvPromptInfo.setText(configBean.promptInfo);
					binding.tvPromptInfo.setVisibility(View.VISIBLE);
				} else {
					binding.tvPromptInfo.setVisibility(View.GONE);
				}

				// A disabled send button means a submit was already waiting for this config, so
				// the button is enabled again, the loading dialog closed and the submit replayed.
				// With no pending submit, only the loading dialog is closed.
				if (!binding.btnSend.isEnabled()) {//所有内容获取完成，再提交
					binding.btnSend.setEnabled(true);
					hideDialog();
					sendListener.onPreventDoubleClick(binding.btnSend);
				} else {
					hideDialog();
				}

			} else {
				// A failed reply during a waiting submit toasts the message, or "提交失败" when the
				// reply succeeded without data, and enables the button again so the user can
				// retry.
				if (!binding.btnSend.isEnabled()) {
					showToast(data.isSuccess() ? "提交失败" : data.getMessage());
					hideDialog();
					binding.btnSend.setEnabled(true);
				}
				hideDialog();
			}
		});
	}

	/**
	 * 创建注销费用支付订单
	 *
	 * @param subOrderId 注销提交返回的子订单号
	 */
	public void createCancelPayOrder(String subOrderId) {
		// The screen closes after any reply, so on success the cashier is left as the next page
		// and on failure only the toast remains.
		viewModel.createCancelPayOrder(subOrderId).observe(this, data -> {
			hideDialog();
			if (data.isSuccess()) {

				String payOrderNo = data.getData().get("orderNo");
				String prePayId = data.getData().get("preOrderId");
				int amountInt = 0;
				try {
					// payAmount is in cents; a missing or unparsable value leaves 0, which the
					// cashier receives as 0 yuan.
					amountInt = Integer.parseInt(data.getData().get("payAmount"));
				} catch (Exception e) {

				}
				String path = ServiceManage.getInstance().getAppService().createPageUrl("etc_cancel_pay_success");
				ActivityJumpUtil.startActivity((Activity) mContext, "/Bankcard/Cashier",
						"payScene", "CANCELLATION"
						, "orderNo", payOrderNo
						, "prePayId", prePayId
						, "amount", AmountUtil.centToYuan(amountInt).floatValue()
						, "nextPage", path);
			} else {
				showToast(data.getMessage());
			}
			//返回
			finish();
		});
	}
}

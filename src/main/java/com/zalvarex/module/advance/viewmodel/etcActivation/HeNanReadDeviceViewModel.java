/*
 * Reads the OBU and the card inside it over Bluetooth and reports their fields without writing
 * anything. operation chains getObuInfo into getCardInformation on a new thread and keeps the OBU
 * data in a field between the two steps. On the main thread, it packs both objects into a Bundle
 * posted with postStatus. The photo step does nothing here.
 */
package com.zalvarex.module.advance.viewmodel.etcActivation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResultException;
import com.zalvarex.common.etc.bean.ETCCardInfo;
import com.zalvarex.common.etc.bean.ObuData;
import com.zalvarex.common.etc.bean.ObuResult;
import com.zalvarex.module.advance.bean.ETCActivationStatus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

//获取etc卡信息，不做任何操作
public class HeNanReadDeviceViewModel extends DefaultETCOperationViewModel {

    /**
     * obuData is set inside the chain before the card read, so onNext can use it; etcCardInfo is
     * set only when the card read returns status 0.
     */
    ObuData obuData;
    ETCCardInfo etcCardInfo;

    @Override
    public MutableLiveData<IResultData<Map<String, String>>> submitPicturep(Context context, String bussType, String imgCarFront, String urlCarFront, String imgCarFrontBlock, String urlCarFrontBlock) {
        // A plain read has no photo upload, so null is returned and callers must check for it.
        return null;
    }



    /**
     * Reads OBU info, then card info, and posts both; nothing is written to the device. A stop or
     * a failed OBU read throws ResultException into onError. A card read with a non-zero status
     * posts a failure.
     */
    @Override
    public void operation() {
        if (isStopOperation()) {
            postStatus(false,"用户主动中断操作");
            return;
        }
        // Marks the card-info step before any device call starts.
        switchStep(ETCActivationStatus.Step.getCardInfo);
        getObuManage().getObuInfo().
                concatMap(result -> {
                    if (isStopOperation()) {
                        throw new ResultException(-1,"用户主动中断操作");
                    }
                    if (result.status != 0) {
                        throw new ResultException(-1,"获取设备信息失败");
                    }
                    obuData = getObuManage().createObuData(result.data);
                    return getObuManage().getCardInformation();
                }).
                subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObuResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ObuResult result) {
                        if (result.status == 0) {
                            etcCardInfo = getObuManage().createEtcCardInfo(result.data);
                            // The receiver of the status reads these Bundle keys, so renaming one
                            // here breaks that lookup. Key spelling follows the bean fields, as in
                            // DateOfSigning and ExpirationData.
                            Bundle bundle = new Bundle();
                            bundle.putString("obuNo",obuData.obuNo);
                            bundle.putString("supplier",obuData.supplier);
                            bundle.putString("type",obuData.type);
                            bundle.putString("version",obuData.version);
                            bundle.putString("DateOfSigning",obuData.DateOfSigning);
                            bundle.putString("ExpirationData",obuData.ExpirationData);
                            bundle.putString("obuTagStatus",obuData.obuTagStatus);

                            bundle.putString("cardId",etcCardInfo.cardId);
                            bundle.putString("cardType",etcCardInfo.cardType);
                            bundle.putString("cardVersion",etcCardInfo.cardVersion);
                            bundle.putString("provider",etcCardInfo.provider);
                            bundle.putString("signedDate",etcCardInfo.signedDate);
                            bundle.putString("expiredDate",etcCardInfo.expiredDate);
                            bundle.putString("vehicleNumber",etcCardInfo.vehicleNumber);
                            bundle.putString("userType",etcCardInfo.userType);
                            bundle.putString("plateColor",etcCardInfo.plateColor);
                            postStatus(true,"读取成功", bundle);
                        } else {
                            postStatus(false,"获取卡片信息失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A non-Exception Throwable is reported with a fixed text rather than its
                        // own message.
                        if (e instanceof ResultException) {
                            postStatus(false,((ResultException) e).getMessage());
                        } else if (e instanceof Exception) {
                            postStatus(false,((Exception) e).getMessage());
                        } else {
                            postStatus(false,"ETC校验错误");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

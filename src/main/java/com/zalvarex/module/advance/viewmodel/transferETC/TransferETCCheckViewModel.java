/*
 * Drives the ETC transfer check screen: it offers plate-colour choices, compresses and uploads
 * driving-licence photos, runs OCR on both sides of the licence, and sends the driver, vehicle and
 * SMS-code requests. Upload and request methods return a new LiveData for each call, while OCR
 * results and order details are posted into shared fields that the screen observes.
 * queryEtcDetails must fill ldEtcDetals before subVehicle runs, because subVehicle sends that
 * stored value as its request body. Rx subscriptions are added to the inherited
 * mCompositeDisposable.
 */
package com.zalvarex.module.advance.viewmodel.transferETC;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.util.Compressor;
import com.base.library.util.PhotoUtil;
import com.google.gson.Gson;
import com.zalvarex.common.bean.UploadFileInfo;
import com.zalvarex.common.bean.VehicleBack;
import com.zalvarex.common.bean.VehicleFace;
import com.zalvarex.common.config.ConfigEtcData;
import com.zalvarex.common.config.OssBizSceneEnum;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.OSSManagerV2;
import com.zalvarex.common.util.OcrUtils;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.TransferETCOrderDetails;
import com.zalvarex.module.advance.bean.TransferETCRecord;
import com.zalvarex.module.advance.http.AdvApi;
import com.zalvarex.module.advance.res.QueryEtcDetailsRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TransferETCCheckViewModel extends BaseViewModel {
    /**
     * Business scene code sent with every SMS verification request in getPhoneCode.
     */
    public static final String BIZ="DEP_OPEN_ETC";
    /**
     * Shared with the screen; no method in this class sets it.
     */
    public MutableLiveData<String> licensePlateColor = new MutableLiveData<>();
    /**
     * Returns the two labels for the plate-colour radio buttons; non-trucks get blue and gradient
     * green, and for trucks the plate length picks the pair.
     */
    public String[] getRadioColor(String carType,String licensePlate){
        if(!ConfigEtcData.isTruck(carType)) {
            return new String[]{"蓝牌", "渐变绿牌"};//  车

        }
        else {
            // For example, a 7-character plate gives blue and yellow, and an 8-character plate
            // gives gradient green and yellow-green. This check runs only for trucks.
            if(licensePlate.length()<=7){//  货
                return new String[]{"蓝牌", "黄牌"};
            }
            else return new String[]{"渐变绿牌", "黄绿双拼牌"};
        }
    }
    /**
     * 行驶证照片正面
     */
    public MutableLiveData<UploadFileInfo> imgCarCardFront = new MutableLiveData<>();
    /**
     * 行驶证照片反面
     */
    public MutableLiveData<UploadFileInfo> imgCarCardBack = new MutableLiveData<>();
    /**
     * 行驶证识别结果
     */
    public MutableLiveData<VehicleFace> ocrCarCardFaceData = new MutableLiveData<>();
    /**
     * Back-side OCR result; it is posted null when recognition or parsing fails, so observers must
     * handle null.
     */
    public MutableLiveData<VehicleBack> ocrCarCardBackData = new MutableLiveData<>();
    /**
     * Order details loaded by queryEtcDetails; whatever this holds at submit time is what
     * subVehicle sends.
     */
    MutableLiveData<TransferETCOrderDetails> ldEtcDetals = new MutableLiveData<>();
    /**
     * Never assigned in this class, so it stays null until the screen sets it.
     */
    public MutableLiveData<UploadFileInfo> nowImageUpload;
    /**
     * Compresses the photo twice, uploads it through ossManagerV2 under the given scene and
     * returns at once with a new LiveData. That LiveData later receives the uploaded file info, or
     * null on any failure; context must be an Activity because of the casts below.
     */
    public LiveData<UploadFileInfo> uploadImage(Context context, String path, OssBizSceneEnum.Scene sence) {
        MutableLiveData<UploadFileInfo> uploadResultData = new MutableLiveData<>();
        UploadFileInfo fileInfo = new UploadFileInfo();
        // Kept so the info still carries the user's own path after localPath moves to the
        // compressed copies.
        fileInfo.localOriginalPath = path;
        mCompositeDisposable.add(new Compressor(context)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(fileInfo.localOriginalPath))
                .doOnNext(file -> {
                    // First pass: localPath now points at the JPEG written by the Compressor.
                    fileInfo.localPath = file.getAbsolutePath();
                }).flatMap(file -> {
            // Reads the file from localPath, so the doOnNext step above must run first. localPath
            // then moves to the twice-compressed file, and base64 is taken from that same file
            // before the upload.
            File jpegFile = new File(fileInfo.localPath);
            File compressedFile = PhotoUtil.compress(jpegFile, null, (Activity) context);
            fileInfo.localPath = compressedFile.getAbsolutePath();
            fileInfo.base64 = PhotoUtil.toBase64(compressedFile, (Activity) context);
            // Whatever the upload Flowable emits is what the subscriber below receives.
            return ossManagerV2.uploadFile(sence, fileInfo);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    uploadResultData.postValue(info);
                }, throwable -> {
                    // Any failure in compression, encoding or upload ends here as a null value
                    // instead of an error.
                    uploadResultData.postValue(null);
                }))
        ;
        return uploadResultData;
    }
    /**
     * Field initialisers run when the object is built, so this exists before uploadImage can be
     * called.
     */
    OSSManagerV2 ossManagerV2=new OSSManagerV2();
    /**
     * 识别行驶证正面
     */
    public void ocrCarCardFront(String paths, Context context) {
        // Compresses the front photo, decodes it to a Bitmap and runs OCR with side "face". The
        // JSON reply is parsed into VehicleFace and posted to ocrCarCardFaceData.
        mCompositeDisposable.add(new Compressor(context)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(paths))
                .flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(file.getAbsolutePath()),"face"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // If parsing throws here, RxJava routes the exception to the error handler
                    // below, which posts null.
                    VehicleFace carCard = new Gson().fromJson(result, VehicleFace.class);
                    ocrCarCardFaceData.postValue(carCard);
                }, throwable -> {
                    ocrCarCardFaceData.postValue(null);
                }));
    }

    /**
     * 识别行驶证反面
     */
    public void ocrCarCardBack(String paths, Context context) {
        // Follows the same path as ocrCarCardFront, but with side "back" and feeding VehicleBack
        // into ocrCarCardBackData; a parse failure also ends as null.
        mCompositeDisposable.add(new Compressor(context)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(paths))
                .flatMap(file -> OcrUtils.vehicleRecognition(BitmapFactory.decodeFile(file.getAbsolutePath()),"back"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    VehicleBack carCard = new Gson().fromJson(result, VehicleBack.class);
                    ocrCarCardBackData.postValue(carCard);
                }, throwable -> {
                    ocrCarCardBackData.postValue(null);
                }));
    }
    /**
     * Builds the driver-transfer form from separate fields. newPlateColor is sent under
     * newPlateColorCode and newOwnersPhone under mobileNumber.
     */
    public LiveData<IResultData<TransferETCRecord>> subDriver(String etcTypeId, String etcOrderId, String newPlateNumber, String newPlateColor, String newOwnersPhone, String vcode){
        Map<String,String> map=new HashMap<>();
        map.put("etcTypeId",etcTypeId);
        map.put("etcOrderId",etcOrderId);
        map.put("newPlateColorCode",newPlateColor);
        map.put("newPlateNumber",newPlateNumber);
        map.put("mobileNumber",newOwnersPhone);
        map.put("verificationCode",vcode);
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).transferSubDriver(map),TransferETCCheckViewModel.this,false);
    }
    /**
     * Overload for callers that already hold the whole form; its keys must match those built by
     * the six-argument version.
     */
    public LiveData<IResultData<TransferETCRecord>> subDriver(Map<String,String> map){
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).transferSubDriver(map),TransferETCCheckViewModel.this,false);
    }
    /**
     * Sends the details stored in ldEtcDetals, so a successful queryEtcDetails must come first. An
     * etcTypeId of 1 uses the vehicle-only endpoint, and any other value uses the full vehicle
     * endpoint.
     */
    public LiveData<IResultData<Map<String, String>>> subVehicle(int etcTypeId){
        if(etcTypeId==1){
            return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).transferSubOnlyVehicle(ldEtcDetals.getValue()),this,false);
        }
        else {
            // Logs the outgoing details under the tag http.
            Log.e("http",ldEtcDetals.getValue().toString());
            return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).transferSubVehicle(ldEtcDetals.getValue()),this,false);
        }
    }
    /**
     * Requests an SMS code for the phone under the fixed BIZ scene and the given ETC type.
     */
    public LiveData<IResultData<Object>> getPhoneCode(String phone,String etcTypeId){
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).verifyCodeMsg(BIZ,phone,etcTypeId),this,false);
    }

    /**
     * Returns the mutable holder itself, so the screen can observe it and also replace the details
     * that subVehicle will send.
     */
    public MutableLiveData<TransferETCOrderDetails> getEtcDetalsLiveData() {
        return ldEtcDetals;
    }

    /**
     * The API call takes etcOrderId first and etcTypeId second, which is the reverse of this
     * method's parameters. On error, null is posted, and subVehicle then has no details to send.
     */
    public void queryEtcDetails(String etcTypeId,String etcOrderId) {
        HttpManage.request(HttpManage.createApi(AdvApi.class).queryTruckEtcDetails(etcOrderId,etcTypeId), this, false, new HttpManage.ResultListener<QueryEtcDetailsRes>() {
            @Override
            public void success(QueryEtcDetailsRes data) {
                // A fresh object each time; getEtcDetailsInfo copies the response fields into it.
                TransferETCOrderDetails etcOrderDetail=new TransferETCOrderDetails();
                data.getEtcDetailsInfo(etcOrderDetail);
                ldEtcDetals.postValue(etcOrderDetail);
            }

            @Override
            public void error(int code, String msg) {
                ldEtcDetals.postValue(null);
            }
        });
    }
}

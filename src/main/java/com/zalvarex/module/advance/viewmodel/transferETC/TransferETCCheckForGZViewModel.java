package com.zalvarex.module.advance.viewmodel.transferETC;

import androidx.lifecycle.MutableLiveData;

import com.zalvarex.common.bean.UploadFileInfo;

/**
 * Transfer checks of the GZ card, which also need the vehicle letter of attorney of a non-owner.
 */
public class TransferETCCheckForGZViewModel extends TransferETCCheckViewModel {
    /**
     * 车辆委托书
     */
    public MutableLiveData<UploadFileInfo> imgLetterOfAttorneyFront = new MutableLiveData<>();
}

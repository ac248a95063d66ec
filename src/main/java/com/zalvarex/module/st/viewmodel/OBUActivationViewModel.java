/*
 * Holds the fixed four-step OBU activation guide, built once in the constructor and exposed
 * read-only as LiveData for a list screen.
 */
package com.zalvarex.module.st.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvarex.module.st.R;
import com.zalvarex.module.advance.bean.OBUActivationProcessBean;
import com.zalvarex.common.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class OBUActivationViewModel extends BaseViewModel {
    MutableLiveData<List<OBUActivationProcessBean>> liveDataOBUActivationBean = new MutableLiveData<>();
    public OBUActivationViewModel() {
        // The list is set before any observer can attach, so adding to it in place afterwards
        // needs no second setValue.
        liveDataOBUActivationBean.setValue(new ArrayList<>());
        liveDataOBUActivationBean.getValue().add(new OBUActivationProcessBean("1.准备OBU设备及ETC卡", R.mipmap.image_obu_activation_process_1));
        liveDataOBUActivationBean.getValue().add(new OBUActivationProcessBean("2.打开设备蓝牙", R.mipmap.image_obu_activation_process_2));
        // Only this step passes 0 where the others pass an image resource.
        liveDataOBUActivationBean.getValue().add(new OBUActivationProcessBean("3.撕开OBU背面贴纸,贴在前挡风玻璃后视镜附近", 0));
        liveDataOBUActivationBean.getValue().add(new OBUActivationProcessBean("4.打开手机蓝牙,点击下方的“立即激活”按钮", R.mipmap.image_obu_activation_process_4));
    }

    public LiveData<List<OBUActivationProcessBean>> getOBUActivationProcessBeanList() {
        return liveDataOBUActivationBean;
    }
}

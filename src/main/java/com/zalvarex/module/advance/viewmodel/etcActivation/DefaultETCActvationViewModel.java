package com.zalvarex.module.advance.viewmodel.etcActivation;

import com.zalvarex.common.http.HttpManage;
import com.zalvarex.module.advance.bean.ETCActivationStatus;
import com.zalvarex.module.advance.bean.EtcDetailsInfo;
import com.zalvarex.module.advance.http.AdvApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Account activation (handle Activation) of the cards whose OBU manager is any IObuManage (41014,
 * 52012, 13021, 13022): the steps of the HN activation, whose OBU id is the OBU number of the
 * system file here rather than HNAtsObuManage's read. The issue state decides where the writes
 * resume: the OBU files, the card files, or only the vehicle sync.
 */
public class DefaultETCActvationViewModel extends HNETCActvationViewModel {

    @Override
    public void operation() {
        if (isStopOperation()) {
            postStatus(false, "用户主动中断操作");
            return;
        }
        switchStep(ETCActivationStatus.Step.activation);
        getObuManage().getObuInfo().concatMap(result -> {
            check(result.status, "获取设备信息失败");
            obuData = getObuManage().createObuData(result.data);
            OBU_ID = obuData.obuNo;
            return getObuManage().getCardInformation();
        }).concatMap(result -> {
            check(result.status, "获取设备信息失败");
            etcCardInfo = getObuManage().createEtcCardInfo(result.data);
            EtcDetailsInfo info = ldEtcDetals.getValue();
            Map<String, String> map = new HashMap<>();
            map.put("etcTypeId", info.etcTypeId);
            map.put("etcOrderId", info.etcOrderId);
            map.put("vehiclePlate", info.plateNumber);
            map.put("vehiclePlateColor", info.colorCode);
            return HttpManage.createApi(AdvApi.class).getObservableIssueStateForObservable(map);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (!res.isSuccess()) {
                        postStatus(false, res.message);
                        return;
                    }
                    listNo = res.data.jsonObject.get("listNo");
                    if (!"2".equals(res.data.jsonObject.get("writeObuState"))) {
                        actvationOBUVhicle();
                    } else if (!"2".equals(res.data.jsonObject.get("writeCardState"))) {
                        actvationETC0016();
                    } else {
                        syncVehicle();
                    }
                }, e -> postStatus(false, e.getMessage() == null ? "ETC校验错误" : e.getMessage()));
    }
}

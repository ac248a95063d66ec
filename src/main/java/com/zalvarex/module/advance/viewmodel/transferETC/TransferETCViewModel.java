/*
 * Serves the ETC transfer list, detail, channel, pre-order, notice and payment screens. Most
 * methods build one AdvApi call and return a new LiveData that receives its IResultData result.
 * The notice query is the exception: its data is posted into the shared ldNotice, and errors are
 * ignored, so ldNotice keeps its last value. The three list fields are caches the screens fill; no
 * method here writes them.
 */
package com.zalvarex.module.advance.viewmodel.transferETC;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.EtcChannelBean;
import com.zalvarex.module.advance.bean.PaymentInfo;
import com.zalvarex.module.advance.bean.TransferETCCarBean;
import com.zalvarex.module.advance.bean.TransferETCNotice;
import com.zalvarex.module.advance.bean.TransferETCRecord;
import com.zalvarex.module.advance.bean.TransferEtcPreOrder;
import com.zalvarex.module.advance.http.AdvApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferETCViewModel extends BaseViewModel {
    /**
     * No method in this class assigns this or the two lists below.
     */
    public List<TransferETCCarBean> listCar;
    public List<EtcChannelBean> listETCChannel;
    public List<TransferETCRecord> listRecordCar;

    /**
     * Takes no parameters; the list covers the records the server returns for the current session.
     */
    public MutableLiveData<IResultData<List<TransferETCRecord>>> queryCarRecordList() {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryTransferCarRecordList(), this, false);
    }

    /*查询过桥车辆*/
    public MutableLiveData<IResultData<List<TransferETCCarBean>>> queryCarList() {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryTransferCarList(), this, false);
    }

    /*查询过桥详情*/
    public MutableLiveData<IResultData<TransferETCRecord>> queryTransferETCRrecord(String id) {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryTransferRrecord(id), this, false);
    }

    /*修改ETC转移地址*/
    public MutableLiveData<IResultData<Map<String, String>>> changeTransferAddress(String transferId, String aid) {
        // Sends only the transfer id and the address id, with no discountId key, unlike
        // TransferETCOrderViewModel's version.
        Map<String, String> map = new HashMap<>();
        map.put("id", transferId);
        map.put("addressId", aid);
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).changeTransferAddress(map), this, false);
    }

    /*计算费用*/
    public MutableLiveData<IResultData<Map<String, String>>> queryFee(String id) {
        // Same endpoint as TransferETCOrderViewModel.queryFee.
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryTransferFee(id), this, false);
    }

    /*查询过 渠道状态*/
    public MutableLiveData<IResultData<List<EtcChannelBean>>> queryTransferETCChannel(String oldEtcOrderId) {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryTransferETCChannel(oldEtcOrderId), this, false);
    }

    /*预下单查询查*/
    public MutableLiveData<IResultData<TransferEtcPreOrder>> queryPreOrderQuery(String oldEtcOrderId) {
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).queryPreOrder(oldEtcOrderId), this, false);
    }

    /*预下单提交
     * mobileNumber: "手机号"
     * newPlateColorCode: "新车牌颜色编码"
     * newPlateNumber: "新车牌号"
     * oldPlateColorCode: "老车牌颜色编码"
     * oldEtcOrderId: "老渠道ETC订单号"
     * oldPlateNumber: "老车牌号"
     * verificationCode": "验证码"
     * */
    public MutableLiveData<IResultData<Object>> subPreOrder(String newOwnersPhone, String selectColor, String newPlateNumber, String plateColorCode, String etcOrderId, String vehicleNumEdi, String vcode) {
        // Arguments pass through in the order of the field list above: selectColor is the new
        // colour code, plateColorCode the old one, etcOrderId the old order id and vehicleNumEdi
        // the old plate number.
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).subTransferPreOrder(newOwnersPhone, selectColor, newPlateNumber, plateColorCode, etcOrderId, vehicleNumEdi, vcode), this, false);
    }

    /*创建支付*/
    public MutableLiveData<IResultData<PaymentInfo>> createPayment(String transferId) {
        // The transfer id goes under the key transferId here, while changeTransferAddress uses id.
        Map<String, String> map = new HashMap<>();
        map.put("transferId", transferId);
        return HttpManage.requestLD(HttpManage.createApi(AdvApi.class).createTransferPayment(map), this, false);
    }

    /**
     * Latest notice; only queryTransferETCNotice writes it.
     */
    public MutableLiveData<TransferETCNotice> ldNotice = new MutableLiveData<>();

    public void queryTransferETCNotice() {
        request(getApi(AdvApi.class).queryTransferETCNotice(), new HttpManage.ResultDataListener<TransferETCNotice>() {
            @Override
            public void success(IResultData<TransferETCNotice> data) {
                // Posts only the data part of the result, so a success whose data is null posts
                // null.
                ldNotice.postValue(data.getData());
            }

            // A failed query leaves ldNotice unchanged, so observers receive nothing.
            @Override
            public void error(IResultData<TransferETCNotice> data) {
            }
        });
    }
    /*记录 ETC通知书浏览提醒
    id":"记录id",
    "operationType":"操作状态：0-仅首次打开小程序时提醒，1-离开小程序时也提醒"
    */

    public MutableLiveData<IResultData<Object>> recordTransferETCNotice(String id, String operationType) {
        // operationType carries the 0 or 1 reminder mode described above, as a string.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("operationType", operationType);
        // Uses the base class request helper without a listener; the LiveData it returns carries
        // the result.
        return request(getApi(AdvApi.class).recordTransferETCNotice(map));
    }
}

/*
 * Keeps the invoice selection state and issues the invoice-related requests. The constructor seeds
 * the lists and maps with empty values, so callers can read getValue() without a null check, and
 * computeSelectAmount totals the selected map. Filter options come from zipping the invoice-type
 * and plate-number Flowables into one ConditionData: a cost-type group followed by a plate group.
 * A PDF download reuses an existing file named after the URL's hash; otherwise it reports progress
 * through a LiveData created for that call.
 */
package com.zalvarex.module.service.viewmodel;

import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import com.base.library.application.MainApplication;
import com.base.library.bean.DownloadBean;
import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.base.library.manage.DownloadTask;
import com.base.library.util.ArrayHashMap;
import com.base.library.util.Md5Util;
import com.base.library.util.StringUtils;
import com.base.library.util.SystemUtil;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.bean.AgentSignStatus;
import com.zalvarex.module.service.bean.CarPlateNumber;
import com.zalvarex.module.service.bean.InvoiceOrderBean;
import com.zalvarex.module.service.bean.InvoicePreviewBean;
import com.zalvarex.module.service.bean.InvoiceRecordBean;
import com.zalvarex.module.service.bean.InvoiceTypeBean;
import com.zalvarex.module.service.bean.Local_business.Condition;
import com.zalvarex.module.service.bean.Local_business.ConditionData;
import com.zalvarex.module.service.bean.Local_business.ConditionGroup;
import com.zalvarex.module.service.bean.Local_business.ConditionType;
import com.zalvarex.module.service.bean.ResponseMsg;
import com.zalvarex.module.service.bean.request.ApplyInvoiceRequest;
import com.zalvarex.module.service.bean.request.ChangePlateNumberRequest;
import com.zalvarex.module.service.http.ServiceAPI;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceViewModel extends BaseViewModel {

    //未开发票列表
    public MutableLiveData<List<InvoiceOrderBean>> listUnInvoice = new MutableLiveData<>();
    //已开发票列表
    public MutableLiveData<List<InvoiceRecordBean>> listInvoiceRecord = new MutableLiveData<>();
    //选中的未开发票列表
    public MutableLiveData<ArrayHashMap<String, InvoiceOrderBean>> mapSelectInvoice = new MutableLiveData<>();

    //不可开票列表
    public MutableLiveData<Map<String, InvoiceOrderBean>> mapCannoInvoice = new MutableLiveData<>();
    public MutableLiveData<List<InvoiceOrderBean>> listCannotInvoice = new MutableLiveData<>();

    /**
     * Uses setValue, not postValue, so the fields hold their empty values as soon as construction
     * returns. LiveData requires setValue to run on the main thread.
     */
    public InvoiceViewModel() {
        mapSelectInvoice.setValue(new ArrayHashMap<>());
        mapCannoInvoice.setValue(new HashMap<>());
        listUnInvoice.setValue(new ArrayList<>());
        listCannotInvoice.setValue(new ArrayList<>());
    }

    /**
     *  获取发票类型
     *  */
    public MutableLiveData<IResultData<List<InvoiceTypeBean>>> queryInvoiceType(int ableStatus) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryInvoiceType(ableStatus),
                this, false);
    }

    /**
     * 获取代开电子发票列表
     */
    public MutableLiveData<IResultData<List<InvoiceOrderBean>>> queryUnInvoiceList(String startTime, String endTime, int pageNum, String costType, String plateNum) {
        // Page size is fixed at 20, the same size that queryInvoiceRecord and cannotInvoiceList
        // use.
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryUnInvoiceList(startTime, endTime, pageNum, 20, costType, plateNum),
                this, false);
    }

    /**
     * 获取开票记录
     */
    public MutableLiveData<IResultData<List<InvoiceRecordBean>>> queryInvoiceRecord(int pageNum, String costType) {
        // The first argument is always an empty string, and the page size is 20.
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryInvoiceRecord("",pageNum, costType, 20),
                this, false);
    }

    public MutableLiveData<IResultData<InvoiceRecordBean>> queryInvoiceRecordDetails(String invoiceId) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryInvoiceRecordDetails(invoiceId),this,false);
    }

    public MutableLiveData<IResultData<InvoicePreviewBean>> queryPreviewList(String tradeNos) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryInvoicePreview(tradeNos),this,false);
    }

    /**
     *  获取不可开票
     *  */
    public MutableLiveData<IResultData<List<InvoiceOrderBean>>> cannotInvoiceList(String startTime, String endTime,int pageNum, String costType, String plateNum) {
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).queryCannotInvoiceList(startTime, endTime, pageNum, 20, costType, plateNum),
                this, false);
    }

    /**
     * 电子发票申请
     */
    public MutableLiveData<IResultData<Object>> subInvoiceCommit(String invoiceHeader, String invoiceType, String buyName, String buyDutyParagraph, String invoiceContent, String totalMoney,
                                                                 List<ApplyInvoiceRequest.OrderListBean> orderList){
        // The user id is read from the user service when the request is built, rather than taken
        // as a parameter.
        String userId = ServiceManage.getInstance().getUserService().getUserId();
        ApplyInvoiceRequest applyInvoiceRequest = new ApplyInvoiceRequest();
        applyInvoiceRequest.setBuyDutyParagraph(buyDutyParagraph);
        applyInvoiceRequest.setBuyName(buyName);
        applyInvoiceRequest.setInvoiceContent(invoiceContent);
        applyInvoiceRequest.setInvoiceHeader(invoiceHeader);
        applyInvoiceRequest.setInvoiceType(invoiceType);
        applyInvoiceRequest.setOrderList(orderList);
        applyInvoiceRequest.setTotalMoney(totalMoney);
        applyInvoiceRequest.setUserId(userId);
        return HttpManage.requestLD(HttpManage.createApi(ServiceAPI.class).subInvoiceCommit(applyInvoiceRequest),this, false);


    }

    /**
     * 计算选中订单的总金额（元，保留两位小数）
     */
    public String computeSelectAmount() {
        // The keys are the selected trade numbers. The map value must be non-null, which the
        // constructor ensures unless a caller later sets null.
        BigDecimal amountBd = new BigDecimal("0");
        for (String tsn : mapSelectInvoice.getValue().getKeys()) {
            // Sums costCount exactly with BigDecimal; for example, 1234 and 66 give 1300.
            amountBd = amountBd.add(new BigDecimal(mapSelectInvoice.getValue().get(tsn).costCount));
        }

        // Dividing by 100 always terminates, because 100 has only the factors 2 and 5, so no
        // ArithmeticException can occur. A total of 1300 becomes "13.00", and an empty selection
        // gives "0.00".
        return String.format("%.2f", amountBd.divide(new BigDecimal("100")));
    }

    /**
     * 下载Pdf文件
     */
    public MutableLiveData<DownloadBean> downloadPdf(final String url) {
        // A new LiveData per call, so each download has its own stream of status beans.
        MutableLiveData<DownloadBean> downloadPdfProgress = new MutableLiveData<>();

        String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        DownloadTask task = new DownloadTask();


        // Naming the file by the URL's MD5 maps the same URL to the same file every time, which
        // lets the existence check below skip repeat downloads.
        String fileName = SystemUtil.getAppName(MainApplication.appContext) + "电子发票文件" + "-" + Md5Util.GetMD5Code(url) + ".pdf";

        if (new File(downloadDir + "/" + fileName).exists()) {
            // Posts status 2, the same status onDownloadSuccess posts, so an already-downloaded
            // file looks like a finished download carrying its full path.
            downloadPdfProgress.postValue(DownloadBean.createDownloadBean(2, url, downloadDir + "/" + fileName));

        } else {

            task.download(url, downloadDir, fileName, new DownloadTask.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    DownloadBean bean = DownloadBean.createDownloadBean(2, url, path);
                    downloadPdfProgress.postValue(bean);
                }

                @Override
                public void onDownloading(int progress) {
                    // Progress updates use status 1 and carry the directory, not the file path;
                    // only success beans carry the full path.
                    DownloadBean bean = DownloadBean.createDownloadBean(1, url, downloadDir);
                    bean.progress = progress;
                    downloadPdfProgress.postValue(bean);
                }

                @Override
                public void onDownloadFailed() {
                    // Status 0 marks failure, with a fixed reason text the screen can display.
                    DownloadBean bean = DownloadBean.createDownloadBean(0, url, downloadDir);
                    bean.reason = "下载失败";
                    downloadPdfProgress.postValue(bean);
                }
            });
        }
        return downloadPdfProgress;
    }

    /**
     * Returns the raw Flowable rather than LiveData, so concatCondition can combine it with
     * getCarPlateNumber.
     */
    public Flowable<ResponseData<List<InvoiceTypeBean>>> getInvoiceType(int ableStatus) {
        return HttpManage.createApi(ServiceAPI.class).queryInvoiceType(ableStatus);
    }

    public Flowable<ResponseData<List<CarPlateNumber>>> getCarPlateNumber(String mobile) {
        return HttpManage.createApi(ServiceAPI.class).getCarPlateNumber(mobile);
    }

    /**
     * Each plate becomes a condition whose name and value are both the plate number. When the list
     * is reported empty, the group is still returned, with no conditions.
     */
    private ConditionGroup buildPlateConditionGroup(boolean select,List<CarPlateNumber> list) {
        ConditionGroup group = new ConditionGroup();
        group.setType(ConditionType.PlateNumber);
        group.setSelect(select);
        List<Condition> values = new ArrayList<>();
        if (!StringUtils.isListEmpty(list)) {
            for (CarPlateNumber carPlateNumber : list) {
                Condition condition = new Condition();
                condition.setName(carPlateNumber.getPlateNumber());
                condition.setValue(carPlateNumber.getPlateNumber());
                values.add(condition);
            }
        }

        group.setConditions(values);
        return group;
    }

    private ConditionGroup buildCostTypeConditionGroup(boolean select,List<InvoiceTypeBean> list) {
        ConditionGroup group = new ConditionGroup();
        group.setType(ConditionType.CostType);
        group.setSelect(select);
        List<Condition> values = new ArrayList<>();
        if (!StringUtils.isListEmpty(list)) {
            for (InvoiceTypeBean invoiceTypeBean : list) {
                Condition condition = new Condition();
                // Uses feeName as the display name and costType, converted with String.valueOf, as
                // the value.
                condition.setName(invoiceTypeBean.feeName);
                condition.setValue(String.valueOf(invoiceTypeBean.costType));
                values.add(condition);
            }
        }
        group.setConditions(values);
        return group;
    }

    /**
     * Builds a single-group form in which the cost-type group starts selected.
     */
    public ConditionData buildCostTypeCondition(List<InvoiceTypeBean> data) {
        ConditionData conditionData = new ConditionData();
        List<ConditionGroup> groups = new ArrayList<>();
        groups.add(buildCostTypeConditionGroup(true,data));
        conditionData.setGroups(groups);

        return conditionData;
    }

    public ConditionData buildPlateCondition(List<CarPlateNumber> data) {
        ConditionData conditionData = new ConditionData();
        List<ConditionGroup> groups = new ArrayList<>();
        groups.add(buildPlateConditionGroup(true,data));
        conditionData.setGroups(groups);

        return conditionData;
    }

    public ConditionData buildConcatCondition(ResponseData<List<InvoiceTypeBean>> invoiceTypeBean, ResponseData<List<CarPlateNumber>> carPlateNumber) {
        ConditionData conditionData = new ConditionData();
        // The cost-type group comes first and starts selected; the plate group comes second and
        // starts unselected.
        ConditionGroup typeGroup = buildCostTypeConditionGroup(true,invoiceTypeBean.getData());
        ConditionGroup plateGroup = buildPlateConditionGroup(false,carPlateNumber.getData());

        List<ConditionGroup> groups = new ArrayList<>();
        groups.add(typeGroup);
        groups.add(plateGroup);
        conditionData.setGroups(groups);

        return conditionData;
    }

    public MutableLiveData<IResultData<ConditionData>> concatCondition(String mobile, int ableStatus) {
        // zip waits for both requests and pairs their first emissions. If either Flowable errors,
        // the combined Flowable errors too.
        Flowable<ResponseData<ConditionData>> concat = Flowable.zip(getInvoiceType(ableStatus), getCarPlateNumber(mobile), new BiFunction<ResponseData<List<InvoiceTypeBean>>, ResponseData<List<CarPlateNumber>>, ResponseData<ConditionData>>() {
            @Override
            public ResponseData<ConditionData> apply(ResponseData<List<InvoiceTypeBean>> invoiceTypeBean, ResponseData<List<CarPlateNumber>> carPlateNumber) throws Exception {
                // Wraps the result as a success whatever each response's own status is; only
                // getData() from each response is used.
                return ResponseData.createSuccess(buildConcatCondition(invoiceTypeBean, carPlateNumber));
            }
        });
        return request(concat);
    }

    public Flowable<ResponseData<ResponseMsg>> changePlateNum(ChangePlateNumberRequest changePlateNumberRequest){
        return HttpManage.createApi(ServiceAPI.class).changeCarPlateNumber(changePlateNumberRequest);
    }

    /**
     * 筛选订单号
     */
    public MutableLiveData<IResultData<List<InvoiceOrderBean>>> queryfilterNonInvoicable(List<InvoiceOrderBean> data) {
        List<String> list = new ArrayList<>();
        // Collects the trade numbers in input order, keeping any duplicates; an empty input sends
        // an empty list.
        for (InvoiceOrderBean item : data) {
            list.add(item.tradeNo);
        }
        return request(HttpManage.createApi(ServiceAPI.class).queryfilterNonInvoicable(list));
    }

    /**
     * 获取车牌
     */
    public MutableLiveData<IResultData<List<CarPlateNumber>>> queryHasPlate(String mobile) {
        // Calls the same endpoint as getCarPlateNumber, but passes it through request so the
        // result comes back as LiveData.
        return request(HttpManage.createApi(ServiceAPI.class).getCarPlateNumber(mobile));
    }

    /**
     * 获取委托开票状态
     */
    public MutableLiveData<IResultData<AgentSignStatus>> queryAgentSignStatus(String userId) {
        return request(HttpManage.createApi(ServiceAPI.class).queryAgentSignStatus(userId));
    }
}

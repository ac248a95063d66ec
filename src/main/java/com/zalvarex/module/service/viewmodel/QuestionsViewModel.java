/*
 * Holds one LiveData for each kind of request about a bill question: the question thread, the
 * transaction record, a submission and a resolve. Each method sends its request with the record id
 * through the shared Listener. Each method posts its outcome to its own LiveData whether the
 * request succeeded or failed, so observers must check isSuccess on each value.
 */
package com.zalvarex.module.service.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.service.bean.QuestionsInfo;
import com.zalvarex.module.service.bean.TrafficRecordInfo;
import com.zalvarex.module.service.http.ServiceAPI;

import java.util.List;

/**
 * Bill questions of one transaction: the thread, the record, submitting and resolving.
 */
public class QuestionsViewModel extends BaseViewModel {
    MutableLiveData<IResultData<List<QuestionsInfo>>> questionsListLiveData = new MutableLiveData<>();
    MutableLiveData<IResultData<TrafficRecordInfo>> trafficRecordLiveData = new MutableLiveData<>();
    MutableLiveData<IResultData<Object>> sendQuestionsLiveData = new MutableLiveData<>();
    MutableLiveData<IResultData<Object>> resolveLiveData = new MutableLiveData<>();

    public MutableLiveData<IResultData<List<QuestionsInfo>>> getQuestionsListLiveData() {
        return questionsListLiveData;
    }

    public MutableLiveData<IResultData<TrafficRecordInfo>> getTrafficRecordLiveData() {
        return trafficRecordLiveData;
    }

    public MutableLiveData<IResultData<Object>> getSendQuestionsLiveData() {
        return sendQuestionsLiveData;
    }

    public MutableLiveData<IResultData<Object>> getResolveLiveData() {
        return resolveLiveData;
    }

    public void getQuestionsList(String id) {
        HttpManage.requestData(HttpManage.createApi(ServiceAPI.class).getQuestionsRecordlog(id), this, false, new Listener<>(questionsListLiveData));
    }

    public void getTrafficRecordInfo(String id) {
        HttpManage.requestData(HttpManage.createApi(ServiceAPI.class).getQuestionsRecord(id), this, false, new Listener<>(trafficRecordLiveData));
    }

    /**
     * isAgain sends the follow-up of an unresolved question to its own path.
     */
    public void submitQuestions(String id, String content, boolean isAgain) {
        ServiceAPI api = HttpManage.createApi(ServiceAPI.class);
        // Only the branch picked by isAgain is evaluated, so exactly one request is built and
        // sent.
        HttpManage.requestData(isAgain ? api.submitQuestionsAgen(id, content) : api.submitQuestions(id, content),
                this, false, new Listener<>(sendQuestionsLiveData));
    }

    public void resolve(String id) {
        HttpManage.requestData(HttpManage.createApi(ServiceAPI.class).resolveQuestions(id), this, false, new Listener<>(resolveLiveData));
    }

    /**
     * Posts success and failure alike to the given LiveData.
     */
    static class Listener<O> implements HttpManage.ResultDataListener<O> {
        /**
         * Each Listener is tied to one LiveData for its whole lifetime.
         */
        final MutableLiveData<IResultData<O>> liveData;

        Listener(MutableLiveData<IResultData<O>> liveData) {
            this.liveData = liveData;
        }

        @Override
        public void success(IResultData<O> data) {
            // postValue accepts results from a background callback. If two results arrive before
            // delivery, observers see only the later one.
            liveData.postValue(data);
        }

        @Override
        public void error(IResultData<O> data) {
            // Failures go to the same LiveData as successes, so observers tell them apart only by
            // the result object.
            liveData.postValue(data);
        }
    }
}

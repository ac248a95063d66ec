package com.base.library.http;

import com.base.library.http.model.IResultData;

import io.reactivex.subscribers.DisposableSubscriber;

import java.lang.ref.WeakReference;

/**
 * Receives envelopes (IResultData) from a Flowable of any declared type and hands out only their
 * parts: onSuccess gets the code and the data of a successful envelope, onError the code and
 * message of a failed one or of a thrown error. The base onError sends an expired login to the owner and, when isShowToast, shows the
 * message. Registered in the owner's composite, so it is disposed with the owner.
 */
public abstract class ResultDataSubscriber<T> extends DisposableSubscriber<Object> {
    protected WeakReference<NetDisposableInterface> disposable;
    protected boolean isShowToast;

    public ResultDataSubscriber(NetDisposableInterface disposable, boolean isShowToast) {
        this.disposable = new WeakReference<>(disposable);
        this.isShowToast = isShowToast;
        disposable.getCompositeDisposable().add(this);
    }

    public abstract void onSuccess(int code, T value);

    public void onError(int code, String message) {
        ResultAllDataSubscriber.handleError(disposable.get(), isShowToast, code, message);
    }

    /**
     * Anything but an envelope counts as bad data.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object value) {
        if (!(value instanceof IResultData)) {
            onError(0, "数据异常");
            return;
        }
        IResultData<T> resultData = (IResultData<T>) value;
        if (resultData.isSuccess()) {
            onSuccess(resultData.getCode(), resultData.getData());
        } else {
            onError(resultData.getCode(), resultData.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        IResultData<T> resultData = ResultAllDataSubscriber.toResultData(e);
        onError(resultData.getCode(), resultData.getMessage());
    }

    @Override
    public void onComplete() {
    }
}

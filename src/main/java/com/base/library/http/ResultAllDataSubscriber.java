package com.base.library.http;

import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.base.library.http.model.ResultException;

import io.reactivex.FlowableSubscriber;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.reactivestreams.Subscription;

import retrofit2.HttpException;

/**
 * Receives whole envelopes (IResultData) from a Flowable or an Observable of any declared type:
 * a successful one goes to onSuccess, a failed envelope or a thrown error to onError(IResultData).
 * The base onError sends an expired login to the owner and, when isShowToast, shows the message. Registered in the owner's
 * composite, so it is disposed with the owner.
 */
public abstract class ResultAllDataSubscriber<T> implements FlowableSubscriber<Object>, Observer<Object>, Disposable {
    protected WeakReference<NetDisposableInterface> disposable;
    protected boolean isShowToast;
    private Subscription subscription;
    private Disposable upstream;
    private volatile boolean disposed;

    public ResultAllDataSubscriber(NetDisposableInterface disposable, boolean isShowToast) {
        this.disposable = new WeakReference<>(disposable);
        this.isShowToast = isShowToast;
        disposable.getCompositeDisposable().add(this);
    }

    public abstract void onSuccess(IResultData<T> resultData);

    public void onError(IResultData<T> resultData) {
        handleError(disposable.get(), isShowToast, resultData.getCode(), resultData.getMessage());
    }

    @Override
    public void onSubscribe(Subscription s) {
        subscription = s;
        if (disposed) {
            s.cancel();
        } else {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        if (disposed) {
            d.dispose();
        }
    }

    /**
     * Anything but an envelope counts as bad data.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object value) {
        if (!(value instanceof IResultData)) {
            onError(ResponseData.<T>createError(0, "数据异常"));
            return;
        }
        IResultData<T> resultData = (IResultData<T>) value;
        if (resultData.isSuccess()) {
            onSuccess(resultData);
        } else {
            onError(resultData);
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(ResultAllDataSubscriber.<T>toResultData(e));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
        disposed = true;
        if (subscription != null) {
            subscription.cancel();
        }
        if (upstream != null) {
            upstream.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * A thrown error as a failed envelope: a ResultException keeps its code, an HTTP error carries
     * the HTTP status, anything else (no network, timeout, bad data) code 0.
     */
    public static <T> IResultData<T> toResultData(Throwable e) {
        if (e instanceof ResultException) {
            return ResponseData.createError(((ResultException) e).getCode(), e.getMessage());
        }
        if (e instanceof HttpException) {
            return ResponseData.createError(((HttpException) e).code(), "网络错误(" + ((HttpException) e).code() + ")");
        }
        if (e instanceof IOException) {
            return ResponseData.createError(0, "网络连接失败,请检查网络");
        }
        return ResponseData.createError(0, e.getMessage() == null ? "数据异常" : e.getMessage());
    }

    static void handleError(NetDisposableInterface owner, boolean isShowToast, int code, String message) {
        if (owner == null) {
            return;
        }
        if (code == ResponseData.LOGIN_EXPIRES_CODE) {
            owner.showLoginExpires();
        } else if (isShowToast && message != null && message.length() > 0) {
            owner.showToast(message);
        }
    }
}

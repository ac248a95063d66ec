package com.base.library.http;

import io.reactivex.subscribers.DisposableSubscriber;

import java.lang.ref.WeakReference;

/**
 * A plain Flowable subscriber (timers, polls) registered in its owner's composite, so that it is
 * disposed together with the owner. The owner is only weakly held.
 */
public abstract class ResultSubscriber<T> extends DisposableSubscriber<T> {
    protected WeakReference<NetDisposableInterface> disposable;

    public ResultSubscriber(NetDisposableInterface disposable) {
        super();
        this.disposable = new WeakReference<>(disposable);
        disposable.getCompositeDisposable().add(this);
    }
}

/*
 * Base for RxJava single observers that add themselves, when constructed, to the given owner's
 * composite disposable and keep that non-null owner only through a weak reference.
 */
package com.base.library.http;

import io.reactivex.observers.DisposableSingleObserver;

import java.lang.ref.WeakReference;

/**
 * Describe:切记：在网络请求的地方也用弱引用接收Disposable，不然会造成内存泄漏。
 */
public abstract class YXDisposableSingleObserver<T> extends DisposableSingleObserver<T> {
    protected WeakReference<NetDisposableInterface> disposable;

    public YXDisposableSingleObserver(NetDisposableInterface disposable) {
        super();
        this.disposable = new WeakReference<>(disposable);
        disposable.getCompositeDisposable().add(this);
    }

}

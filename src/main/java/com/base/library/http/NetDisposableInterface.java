package com.base.library.http;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Owner of network requests: the subscribers register in its composite (disposed with the owner)
 * and report messages and an expired login through it.
 */
public interface NetDisposableInterface {
    CompositeDisposable getCompositeDisposable();

    void showToast(String message);

    void showLoginExpires();
}

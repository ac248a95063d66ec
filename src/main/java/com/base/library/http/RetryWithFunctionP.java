package com.base.library.http;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/**
 * retryWhen policy for a Flowable request: a network failure (IOException) is retried up to
 * maxRetries times, one second apart; any other error, or the last failure, goes on to the
 * subscriber.
 */
public class RetryWithFunctionP implements Function<Flowable<Throwable>, Publisher<?>> {
    private final int maxRetries;
    private int retryCount;

    public RetryWithFunctionP(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> errors) {
        return errors.flatMap(throwable -> {
            if (throwable instanceof IOException && ++retryCount <= maxRetries) {
                return Flowable.timer(1, TimeUnit.SECONDS);
            }
            return Flowable.error(throwable);
        });
    }
}
